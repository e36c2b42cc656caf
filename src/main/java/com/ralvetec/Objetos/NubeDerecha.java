package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;

public class NubeDerecha extends Image {
	int SPEED = 50;

	public NubeDerecha(TextureRegion imagen) {
		super(imagen);
	}

	@Override
	public void act(float delta) {
		setY(getY()-SPEED*delta);

		// Once below -200 the cloud makes way for a new one at the top.
		if (this.getY() < -200) {
			this.remove();
			Juego_MundoL1.dibuja_nube_derecha();
		}

		super.act(delta);
	}
}
