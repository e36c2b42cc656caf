/*
 * Opens the game in an 800x480 desktop window with the LWJGL backend. This matches the screens'
 * 800x480 viewports.
 */
package com.ralvetec.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.ralvetec.BalloonsSplashGame;

/**
 * The start: an 800x480 desktop window on the game.
 */
public class DesktopLauncher {
	public static void main(String[] arg) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 800;
		config.height = 480;
		new LwjglApplication(new BalloonsSplashGame(), config);
	}
}
