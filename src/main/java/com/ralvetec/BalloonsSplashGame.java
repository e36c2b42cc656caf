/*
 * Loads every shared asset once, then opens the main menu screen.
 */
package com.ralvetec;

import com.badlogic.gdx.Game;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Menu_Principal;

public class BalloonsSplashGame extends Game {

	@Override
	public void create() {
		Insumos.cargar();
		setScreen(new Menu_Principal(this));
	}
}
