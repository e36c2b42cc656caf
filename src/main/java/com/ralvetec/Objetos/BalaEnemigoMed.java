package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

/**
 * A medium enemy's or the boss's shot, one of a fan of five fired from one point: n 1 falls
 * straight down, 2 and 3 lean left and right, 4 and 5 lean further. It falls at three times the
 * speed of the ship that fired it and takes a tenth of the life bar from the player's ship it
 * touches; it stops while the game is paused.
 */
public class BalaEnemigoMed extends Image {
	/**
	 * Sideways speed as a share of the falling speed, by n.
	 */
	static final float[] DESVIO = {0, -0.3f, 0.3f, -0.7f, 0.7f};
	float SPEED, SPEEDX;
	Rectangle bounds;

	public BalaEnemigoMed(TextureRegion image_pixmal, float velocidad, int n) {
		super(image_pixmal);
		this.SPEED = velocidad * 3;
		this.SPEEDX = SPEED * DESVIO[n - 1];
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
			setXY(getX() + SPEEDX * delta, getY() - SPEED * delta);
			if (Datos.isNAVE_ACTIVA && bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
				Datos.VIDA_NAVE_PRINCIPAL -= 0.1f;
				Juego_MundoL1.refresca_barra();
				remove();
			} else if (getY() < -getHeight() || getX() < -getWidth() || getX() > 800) {
				remove();
			}
		}
		super.act(delta);
	}
}
