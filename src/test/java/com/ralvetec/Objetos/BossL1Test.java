package com.ralvetec.Objetos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.PruebaJuego;
import com.ralvetec.balloonssplash.Datos;
import org.junit.Test;

/**
 * Checks that a boss killed by one bullet leaves once, scores 20 and ends its laser.
 */
public class BossL1Test extends PruebaJuego {

	@Test
	public void unJefeSinVidaMuereUnaVezYDa20Puntos() {
		nivel();
		// Progress just past 1 makes the world bar bring in the boss.
		Datos.ESPERA_AL_BOSS = 1.01f;
		Juego_MundoL1.refresca_barra_mundo();
		BossL1 jefe = de(Juego_MundoL1.stageL4, BossL1.class).first();
		actuar(Juego_MundoL1.stage, 0.1f);
		// The laser is fired so that its ending can be seen when the boss dies.
		Juego_MundoL1.dispara_laser();

		// One bullet takes 0.001 of boss life, so 0.0005 drops below zero.
		Datos.VIDA_BOSS = 0.0005f;
		BallaBasica bala = new BallaBasica(Insumos.imgbalabasica);
		// The bullet's box is put on the boss's box, so the next act registers the hit.
		bala.getBounds().set(jefe.getBounds());
		Juego_MundoL1.arrBalasBasicas.add(bala);
		actuar(Juego_MundoL1.stage, 1f);

		assertNull(jefe.getParent());
		assertEquals(20, Datos.score);
		assertFalse(Datos.LASER_ACTIVO);
		assertEquals(0, de(Juego_MundoL1.stageL4, LaserBoss.class).size);
	}
}
