package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

/**
 * A small enemy's shot: it falls at three times the speed of the ship that fired it and takes a
 * tenth of the life bar from the player's ship it touches.
 */
public class BalaEnemigoPeq extends Image {
	float SPEED;
	protected TextureRegion image = null;
	Rectangle bounds;

	public BalaEnemigoPeq(TextureRegion image_pixmal, float velocidad) {
		super(image_pixmal);
		this.image = image_pixmal;
		this.SPEED = velocidad * 3;
		bounds = new Rectangle((int)getX(), (int)getY(), (int)getWidth()*Datos.SCALA_BALAS, (int)getHeight()*Datos.SCALA_BALAS);
	}

	private void setXY(float pX, float pY) {
		setPosition(pX, pY);
		bounds.setX(pX);
		bounds.setY(pY);
	}

	@Override
	public void act(float delta) {
		if (!Datos.isPAUSE) {
			setXY(getX(), getY() - SPEED * delta);
			if (Datos.isNAVE_ACTIVA && bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
				Datos.VIDA_NAVE_PRINCIPAL -= 0.1f;
				Juego_MundoL1.refresca_barra();
				remove();
			} else if (getY() < -getHeight()) {
				remove();
			}
		}
		super.act(delta);
	}
}
