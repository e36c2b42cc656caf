package com.ralvetec.Objetos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.PruebaJuego;
import org.junit.Test;

/**
 * Checks that each cloud kind is replaced at the top once it falls below -200. It also checks that
 * a started particle effect follows the actor's position and finishes.
 */
public class EscenarioTest extends PruebaJuego {

	@Test
	public void unaNubeQueBajaDeMenos200DejaOtraArriba() {
		nivel();
		for (Class<? extends Image> clase : new Class[] {NubeDerecha.class, NubeIzquierda.class, NubeIzquierdaAplha.class}) {
			Array<? extends Image> antes = de(nubes(), clase);
			Image vieja = antes.first();
			// At -199, one 0.1 s act at 45 px/s or more takes the cloud past -200.
			vieja.setY(-199);
			actuar(Juego_MundoL1.stage, 0.1f);

			assertNull(clase.getSimpleName(), vieja.getParent());
			Array<? extends Image> despues = de(nubes(), clase);
			// One cloud is removed and one is added, so the count holds.
			assertEquals(clase.getSimpleName(), antes.size, despues.size);
			assertTrue(clase.getSimpleName(), despues.peek().getY() > 400);
		}
	}

	@Test
	public void unEfectoIniciadoAvanzaAlActuar() {
		ParticleEffectActor efecto = new ParticleEffectActor("explosionp.p");
		efecto.setPosition(100, 50);
		efecto.start();
		// The first act after start puts out particles at the position act sets.
		efecto.act(0.05f);

		assertTrue(efecto.efecto.getEmitters().first().getActiveCount() > 0);
		assertEquals(100, efecto.efecto.getEmitters().first().getX(), 0);
		// Two seconds take the effect to completion.
		efecto.act(2f);
		assertTrue(efecto.efecto.isComplete());
	}
}
