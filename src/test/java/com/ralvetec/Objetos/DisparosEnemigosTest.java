package com.ralvetec.Objetos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.ralvetec.Screens.GameOver;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.PruebaJuego;
import com.ralvetec.balloonssplash.Datos;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks enemy shots and the boss laser against the player's ship: the damage they do, the life
 * bar redraw, and when game over comes. It also checks that the five shots of a fan take separate
 * paths, and that the laser stops hurting and leaves once LASER_ACTIVO is false.
 */
public class DisparosEnemigosTest extends PruebaJuego {

	@Test
	public void unDisparoQueTocaLaNaveLeQuitaVidaYRedibujaLaBarra() {
		nivel();
		Rectangle nave = Juego_MundoL1.navePrincipal.getBounds();
		// The shot starts 20 px above the ship's box and falls at 3 × 60 = 180 px/s. In 0.2 s it
		// drops 36 px and reaches the ship.
		Juego_MundoL1.disparar_bala_enemigo_peq(nave.x, nave.y + 20, 60);
		actuar(Juego_MundoL1.stage, 0.2f);

		assertEquals(0.9f, Datos.VIDA_NAVE_PRINCIPAL, 0.0001f);
		// The bar is cut to life times 330 px: 0.9 × 330 = 297.
		assertEquals(297, Juego_MundoL1.ibarra_gui.getWidth(), 0);
		assertEquals(0, de(Juego_MundoL1.stageL4, BalaEnemigoPeq.class).size);
	}

	@Test
	public void conLaVidaBajoCeroLlegaElFinDelJuego() {
		nivel();
		// A 0.1 hit takes 0.05 to -0.05, below zero.
		Datos.VIDA_NAVE_PRINCIPAL = 0.05f;
		Rectangle nave = Juego_MundoL1.navePrincipal.getBounds();
		Juego_MundoL1.disparar_bala_enemigo_med(nave.x, nave.y + 20, 60);
		actuar(Juego_MundoL1.stage, 0.2f);
		assertTrue(Datos.VIDA_NAVE_PRINCIPAL < 0);
		assertTrue(!Datos.isNAVE_ACTIVA);

		// The switch to GameOver waits about four seconds after the ship is lost.
		actuar(Juego_MundoL1.stage, 4.2f);
		assertTrue(game.getScreen() instanceof GameOver);
	}

	@Test
	public void losCincoDisparosDelAbanicoVanPorCincoCaminos() {
		nivel();
		// The ship is moved to a corner so no shot of the fan hits it.
		Juego_MundoL1.navePrincipal.setPosition(-30, -30);
		Juego_MundoL1.disparar_bala_enemigo_med(400, 400, 60);
		// At 180 px/s, in 0.5 s each shot drops 90 px. Sideways they move 0, ∓27 and ∓63 px for
		// DESVIO 0, ±0.3 and ±0.7.
		actuar(Juego_MundoL1.stage, 0.5f);

		Array<BalaEnemigoMed> balas = de(Juego_MundoL1.stageL4, BalaEnemigoMed.class);
		assertEquals(5, balas.size);
		Set<Float> caminos = new HashSet<Float>();
		for (BalaEnemigoMed bala : balas) {
			assertTrue(bala.getY() < 400);
			caminos.add(bala.getX());
		}
		assertEquals(5, caminos.size());
		assertEquals("n 1 falls straight down", 400, balas.first().getX(), 0);
	}

	@Test
	public void elLaserHiereSoloMientrasEstaActivoYDespuesSeVa() {
		nivel();
		Juego_MundoL1.dispara_laser();
		Array<LaserBoss> rayos = de(Juego_MundoL1.stageL4, LaserBoss.class);
		assertEquals(2, rayos.size);
		Rectangle nave = Juego_MundoL1.navePrincipal.getBounds();
		// Beam 1 sits 100 px right of pxLaserBoss, which puts it on the ship's x.
		Datos.pxLaserBoss = nave.x - 100;
		actuar(Juego_MundoL1.stage, 0.5f);
		float vida = Datos.VIDA_NAVE_PRINCIPAL;
		// 0.5 s at 0.5 per second takes about 0.25 from a full bar.
		assertTrue(vida < 0.8f);

		Datos.LASER_ACTIVO = false;
		actuar(Juego_MundoL1.stage, 0.5f);
		assertEquals(vida, Datos.VIDA_NAVE_PRINCIPAL, 0);
		assertNull(rayos.get(0).getParent());
		assertNull(rayos.get(1).getParent());
	}
}
