package com.ralvetec.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;
import org.junit.Test;

/**
 * Drives the level to game over and checks the game-over screen. This covers its score lines, its
 * stars for each score threshold passed, and its replay and menu buttons. Replay must give a fresh
 * level and menu must return to the main menu, and each screen left behind must release its
 * resources.
 */
public class GameOverTest extends PruebaJuego {

	/** Plays a level until the ship dies with this score and the game-over screen has its buttons. */
	private GameOver finDelJuego(int score) {
		// Builds a level, puts in the given score and life -1, and lets the ship's loss run its
		// course.
		nivel();
		Datos.score = score;
		Datos.VIDA_NAVE_PRINCIPAL = -1;
		Juego_MundoL1.refresca_barra();
		// 4.1 s covers the wait before GameOver is set.
		actuar(Juego_MundoL1.stage, 4.1f);
		GameOver fin = (GameOver) game.getScreen();
		fin.resize(800, 480);
		// 0.4 s lets the screen's buttons appear before the test touches them.
		actuar(fin.stage, 0.4f);
		return fin;
	}

	/**
	 * Counts the glow images in the foreground layer; each passed score threshold adds one.
	 */
	private static int estrellas(GameOver fin) {
		int n = 0;
		for (Actor a : fin.stagefg.getChildren()) {
			if (a instanceof Image && ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == Insumos.imgresplandor) n++;
		}
		return n;
	}

	@Test
	public void muestraLosPuntajesYUnaEstrellaPorCadaUmbralPasado() {
		// The best score is cleared first. Since the scores rise, each one also becomes the best
		// score.
		Datos.setHighScore(0);
		// Thresholds are 50, 500 and 4000. A score equal to one earns no star, and one point more
		// earns it.
		int[] puntajes = {50, 51, 500, 501, 4000, 4001};
		int[] esperadas = {0, 1, 1, 2, 2, 3};
		for (int i = 0; i < puntajes.length; i++) {
			GameOver fin = finDelJuego(puntajes[i]);
			assertEquals("score " + puntajes[i], esperadas[i], estrellas(fin));
			StringBuilder textos = new StringBuilder();
			for (TextoDesgradado t : de(fin.stage.getRoot(), TextoDesgradado.class)) textos.append(campo(t, "fontText")).append('|');
			assertEquals("Your Score :    " + puntajes[i] + "|Best Score :    " + puntajes[i] + "|", textos.toString());
		}
	}

	@Test
	public void repetirEmpiezaUnNivelNuevoYMenuVuelveAlMenu() {
		GameOver fin = finDelJuego(600);
		HeadlessApplication app = (HeadlessApplication) Gdx.app;
		// Runs the posted runnables, such as the disposal the level queued in hide, before the
		// shader count is taken.
		app.executeRunnables();
		String recursos = ShaderProgram.getManagedStatus();
		// The fire rate is dirtied so that replay can be seen putting back 3.
		Datos.CANTIDAD_BALAS_BASICAS = 0.8f;
		// The replay button is at (550, 110) and the menu button at (250, 110).
		tocar(fin.stage, 550, 110);
		actuar(fin.stage, 0.3f);
		assertTrue(game.getScreen() instanceof Juego_MundoL1);
		assertEquals(0, Datos.score);
		assertEquals(1, Datos.VIDA_NAVE_PRINCIPAL, 0);
		assertEquals(3, Datos.CANTIDAD_BALAS_BASICAS, 0);
		assertTrue(Datos.isNAVE_ACTIVA);

		fin = finDelJuego(600);
		app.executeRunnables();
		assertEquals("each screen left releases its stage and batch", recursos, ShaderProgram.getManagedStatus());
		tocar(fin.stage, 250, 110);
		actuar(fin.stage, 0.3f);
		assertTrue(game.getScreen() instanceof Menu_Principal);
	}
}
