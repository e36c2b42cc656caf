/*
 * Tests the static game state held by Datos: the high score round-trips through libGDX
 * preferences, resetear_valores restores starting values, and the sound and music flags follow
 * their preference keys. It extends PruebaJuego so a headless Gdx.app exists and Datos is reset
 * before each test.
 */
package com.ralvetec.balloonssplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.ralvetec.Screens.PruebaJuego;
import org.junit.Test;

public class DatosTest extends PruebaJuego {

	@Test
	public void elMejorPuntajeSeGuardaYSeLeeDeNuevo() {
		Datos.setHighScore(4321);
		// A fresh read of the file, as the next run of the game makes it.
		assertEquals(4321, new HeadlessPreferences("Datos", ".prefs/").getInteger("highscore"));

		// No flush follows, so this expects CargarScore to read the preferences object Gdx.app
		// holds rather than the file on disk.
		Gdx.app.getPreferences("Datos").putInteger("highscore", 77);
		Datos.CargarScore();
		assertEquals(77, Datos.getHighScore());
	}

	@Test
	public void resetearValoresDejaElJuegoComoAlEmpezar() {
		// Every field below is set away from its starting value, so each assertion after the reset
		// proves that resetear_valores touched it.
		Datos.score = 900;
		Datos.complejidad = 7;
		Datos.globosperdidos = 0;
		Datos.CANTIDAD_NAVE_PEQ = 8;
		Datos.CANTIDAD_NAVE_MED = 6;
		Datos.CANTIDAD_NAVE_MED_ACTUAL = 4;
		Datos.CONTEO = 5;
		Datos.CANTIDAD_BALAS_BASICAS = 0.8f;
		Datos.CANTIDAD_MISIL_N = 3;
		Datos.ESPERA_AL_BOSS = 1;
		Datos.VIDA_BOSS = 0.2f;
		Datos.VIDA_NAVE_PRINCIPAL = -1;
		Datos.bombaactivada = Datos.isPAUSE = Datos.ARMA_RAYO_ACTIVA = Datos.BOSS_ACTIVO = Datos.LASER_ACTIVO = Datos.AMARUNO_SALIO = true;
		Datos.isNAVE_ACTIVA = false;

		Datos.resetear_valores();

		assertEquals(0, Datos.score);
		assertEquals(0, Datos.complejidad);
		assertEquals(3, Datos.globosperdidos);
		assertEquals(1, Datos.CANTIDAD_NAVE_PEQ);
		assertEquals(0, Datos.CANTIDAD_NAVE_MED);
		assertEquals(0, Datos.CANTIDAD_NAVE_MED_ACTUAL);
		assertEquals(0, Datos.CONTEO);
		assertEquals(3, Datos.CANTIDAD_BALAS_BASICAS, 0);
		assertEquals(0, Datos.CANTIDAD_MISIL_N, 0);
		assertEquals(0, Datos.ESPERA_AL_BOSS, 0);
		assertEquals(1, Datos.VIDA_BOSS, 0);
		assertEquals(1, Datos.VIDA_NAVE_PRINCIPAL, 0);
		assertFalse(Datos.bombaactivada || Datos.isPAUSE || Datos.ARMA_RAYO_ACTIVA || Datos.BOSS_ACTIVO || Datos.LASER_ACTIVO || Datos.AMARUNO_SALIO);
		assertTrue(Datos.isNAVE_ACTIVA);
	}

	@Test
	public void sonidoYMusicaSiguenLasPreferenciasYEstanEncendidosPorDefecto() {
		Preferences prefs = Gdx.app.getPreferences("Datos");
		// Clearing first tests the defaults with neither key present; clearing again at the end
		// leaves later tests with the defaults.
		prefs.clear();
		assertTrue(Datos.getConfiSound());
		assertTrue(Datos.getConfiMusic());

		// Turning sound off while music stays on shows that each flag reads its own key.
		prefs.putBoolean("sonido", false);
		assertFalse(Datos.getConfiSound());
		assertTrue(Datos.getConfiMusic());
		prefs.putBoolean("musica", false);
		assertFalse(Datos.getConfiMusic());
		prefs.clear();
	}
}
