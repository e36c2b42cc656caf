/*
 * Checks that the game opens on the main menu. It also checks that pressing the centred play
 * button resets dirtied shared state and opens the level.
 */
package com.ralvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.Screens.PruebaJuego;
import com.ralvetec.balloonssplash.Datos;
import org.junit.Test;

public class BalloonsSplashGameTest extends PruebaJuego {

	@Test
	public void arrancaEnElMenuYSuBotonEmpiezaUnJuegoNuevo() {
		game.create();
		assertTrue(game.getScreen() instanceof Menu_Principal);
		Menu_Principal menu = (Menu_Principal) game.getScreen();
		menu.resize(800, 480);
		// These values are dirtied so the reset done by the play button can be seen.
		Datos.score = 300;
		Datos.VIDA_NAVE_PRINCIPAL = 0.2f;
		Datos.BOSS_ACTIVO = true;

		// 0.5 s lets the button's 0.3 s grow finish before it is touched.
		actuar(menu.stage, 0.5f);
		tocar(menu.stage, 400, 240);
		// 0.3 s covers the 0.15 s press bounce that comes before the screen switch.
		actuar(menu.stage, 0.3f);

		assertTrue(game.getScreen() instanceof Juego_MundoL1);
		assertEquals(0, Datos.score);
		assertEquals(1, Datos.VIDA_NAVE_PRINCIPAL, 0);
		assertFalse(Datos.BOSS_ACTIVO);
		assertTrue("Get Ready pauses the new level", Datos.isPAUSE);
	}
}
