/*
 * Keeps all game state in public static fields that every screen and object reads and writes
 * directly. Values therefore carry across screens until resetear_valores puts the per-game ones
 * back. Saved settings and the best score go through a libGDX Preferences store. The best score is
 * cached in highscore and read from storage only by CargarScore.
 */
package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's state, its tuning and its saved settings, shared by every screen and object.
 */
public class Datos {
	public enum GameState { RUNNING, GAMEOVER }
	public static GameState currentState = GameState.RUNNING;

	public static int score = 0;
	public static int complejidad = 0;
	/**
	 * resetear_valores sets this back to 3.
	 */
	public static int globosperdidos = 3;
	public static int CANTIDAD_NAVE_PEQ = 1;
	public static int CANTIDAD_NAVE_MED = 0;
	public static int CANTIDAD_NAVE_MED_ACTUAL = 0;
	/**
	 * A medium ship survives this many bullet hits and dies on the next one. A single missile
	 * kills it at once.
	 */
	public static int CANTIDAD_VIDA_NAVMED = 3;
	public static int ESPERA_PARA_INC_NAVES_PEQ = 3;
	public static int ESPERA_PARA_INC_NAVES_MED = 5;
	public static int CONTEO = 0;

	/**
	 * The fire timer loses 0.1 a frame, so 3 is a volley every 30 frames; the basic weapon sets 2
	 * and the super weapon 0.8.
	 */
	public static float CANTIDAD_BALAS_BASICAS = 3;
	public static float CANTIDAD_MISIL_N = 0;
	public static float TIMER_MISIL_N = 5;
	public static float TIMER_ESPERA_BOSS = 0.5f;
	/**
	 * Level progress, where 1 is full. The boss comes once it passes 1, and the world bar shows it
	 * as a percentage.
	 */
	public static float ESPERA_AL_BOSS = 0;
	/**
	 * Boss life as a share of its bar. One basic bullet takes 0.001, so 0.999 reads as 99 %.
	 */
	public static float VIDA_BOSS = 1;
	/**
	 * Ship life as a share of its bar. An enemy shot takes 0.1, the laser takes 0.5 per second,
	 * and below 0 the ship is lost.
	 */
	public static float VIDA_NAVE_PRINCIPAL = 1;
	public static float POS_Y_NAVE = 100;
	public static float DIRECCION_NP_X = 0;
	/**
	 * The boss's x, which both laser beams follow each act.
	 */
	public static float pxLaserBoss = 0;

	/**
	 * Scale factors for sprites and hit boxes. resetear_valores leaves them alone.
	 */
	public static float SCALA = 0.5f;
	public static float SCALA_ARMAS = 0.5f;
	public static float SCALA_BALAS = 0.5f;
	public static float SCALA_MISILN = 0.5f;
	public static float SCALA_ESTRELLAS = 1;
	public static float SCALA_NUBES = 0.8f;
	public static float SCALA_NUBES_APLHA = 1.2f;

	public static boolean bombaactivada = false;
	public static boolean isGAMEOVER = false;
	public static boolean isPAUSE = false;
	public static boolean isNAVE_ACTIVA = true;
	public static boolean isDIBUJARSCOREGO = false;
	public static boolean ARMA_RAYO_ACTIVA = false;
	public static boolean BOSS_ACTIVO = false;
	public static boolean LASER_ACTIVO = false;
	public static boolean AMARUNO_SALIO = false;

	private static int highscore = 0;

	private static Preferences preferencias() {
		// Looked up on every call rather than held in a field.
		return Gdx.app.getPreferences("Datos");
	}

	public static boolean getConfiSound() {
		// A setting that has never been saved counts as on.
		return preferencias().getBoolean("sonido", true);
	}

	public static boolean getConfiMusic() {
		return preferencias().getBoolean("musica", true);
	}

	public static void CargarScore() {
		// Until this runs, getHighScore returns the cached value, which starts at 0.
		highscore = preferencias().getInteger("highscore", 0);
	}

	public static int getHighScore() {
		return highscore;
	}

	public static void setHighScore(int vscore) {
		highscore = vscore;
		preferencias().putInteger("highscore", vscore);
		// The flush writes the new best score to storage at once.
		preferencias().flush();
	}

	/**
	 * Puts back every value that a game changes, so a replay starts fresh.
	 */
	public static void resetear_valores() {
		score = 0;
		complejidad = 0;
		globosperdidos = 3;
		CANTIDAD_NAVE_PEQ = 1;
		CANTIDAD_NAVE_MED = 0;
		CANTIDAD_NAVE_MED_ACTUAL = 0;
		CONTEO = 0;
		CANTIDAD_BALAS_BASICAS = 3;
		CANTIDAD_MISIL_N = 0;
		ESPERA_AL_BOSS = 0;
		VIDA_BOSS = 1;
		VIDA_NAVE_PRINCIPAL = 1;
		DIRECCION_NP_X = 0;
		pxLaserBoss = 0;
		bombaactivada = false;
		isPAUSE = false;
		isNAVE_ACTIVA = true;
		ARMA_RAYO_ACTIVA = false;
		BOSS_ACTIVO = false;
		LASER_ACTIVO = false;
		AMARUNO_SALIO = false;
	}
}
