/*
 * Builds the title screen on its own stage: the level's falling sky, optional looping menu music,
 * and a play button that grows into view. When pressed, the button bounces, resets the shared game
 * state and opens Juego_MundoL1. show does all the setup, render acts and then draws, and hide
 * defers releasing the stage until the next frame.
 */
package com.ralvetec.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.Datos;

/**
 * The main menu: the level's sky behind one button that starts a fresh game.
 */
public class Menu_Principal implements Screen {
	/**
	 * Public so tests can act on the stage and touch it.
	 */
	public Stage stage;
	OrthographicCamera camera;
	BalloonsSplashGame game;

	public Menu_Principal(BalloonsSplashGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		camera = new OrthographicCamera();
		camera.setToOrtho(true);
		stage = new Stage(new StretchViewport(800, 480));
		stage.getViewport().setCamera(camera);
		// The stage must take input, or the play button never gets its touchDown.
		Gdx.input.setInputProcessor(stage);

		// The level's own background tiles and clouds, which keep falling here.
		new Juego_MundoL1(game).Dibuja_fondo();
		// Adding the level's shared layers moves them into this stage. The play action clears them
		// before the level is built.
		stage.addActor(Juego_MundoL1.stageL1);
		stage.addActor(Juego_MundoL1.stageL2);

		// Music plays only when the saved music setting is on, which it is by default.
		if (Datos.getConfiMusic()) {
			Insumos.menufx.play();
			Insumos.menufx.setLooping(true);
			Insumos.menufx.setVolume(0.75f);
		}

		final Image ibotonjugar = new Image(Insumos.imgreplay_boton);
		// Starts at scale 0 and grows by 0.5 over 0.3 s, so it settles at half size. The centred
		// origin makes it grow from the middle of the 800x480 view.
		ibotonjugar.setScale(0.0f);
		ibotonjugar.setOrigin(ibotonjugar.getWidth() / 2, ibotonjugar.getHeight() / 2);
		ibotonjugar.setPosition(400 - (ibotonjugar.getWidth() / 2), 240 - (ibotonjugar.getHeight() / 2));
		ibotonjugar.addAction(Actions.scaleBy(0.5f, 0.5f, 0.3f));
		ibotonjugar.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (Datos.getConfiSound()) {
					Insumos.botonpushfx.play();
				}
				// Shrinks by 0.3 in 0.05 s and regrows in 0.1 s. Only then, 0.15 s after the
				// touch, does the run step switch screens.
				ibotonjugar.addAction(Actions.sequence(
						Actions.scaleBy(-0.3f, -0.3f, 0.05f),
						Actions.scaleBy(0.3f, 0.3f, 0.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// As GameOver's replay: a fresh game on empty layers.
								stage.clear();
								// Reset runs before the new level is built, so the level starts
								// from default values.
								Datos.resetear_valores();
								Juego_MundoL1.bg.clear();
								Juego_MundoL1.stageL1.clear();
								Juego_MundoL1.stageL2.clear();
								Juego_MundoL1.stageL3.clear();
								Juego_MundoL1.stageL4.clear();
								Juego_MundoL1.stageL5.clear();
								game.setScreen(new Juego_MundoL1(game));
							}
						})));
				// InputListener's default returns false, so no touchUp or drag reaches this
				// listener.
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		stage.addActor(ibotonjugar);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
		// Matches the camera to the viewport's 800 by 480 world with y pointing up.
		camera.setToOrtho(false, 800, 480);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// As GameOver's: released on the next frame.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				stage.dispose();
			}
		});
	}

	@Override
	public void dispose() {
	}
}
