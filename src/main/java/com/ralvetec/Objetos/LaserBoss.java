package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

/**
 * One of the boss's two beams (n 1 and 2), from the bottom of the screen up to the boss, under
 * the boss's x in Datos.pxLaserBoss. While Datos.LASER_ACTIVO it takes half the life bar a second
 * from the player's ship inside it; once the laser ends it removes itself.
 */
public class LaserBoss extends Image {
	Rectangle bounds;
	int n;

	public LaserBoss(TextureRegion image_pixmal, int n) {
		super(image_pixmal);
		this.n = n;
		bounds = new Rectangle((int)getX(), (int)getY(), (int)getWidth()*Datos.SCALA_ARMAS, (int)getHeight()*Datos.SCALA_ARMAS);
	}

	private void setXY(float pX, float pY) {
		setPosition(pX, pY);
		bounds.setX(pX);
		bounds.setY(pY);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!Datos.LASER_ACTIVO) {
			remove();
			return;
		}
		// Beam 1 falls 100 px and beam 2 220 px right of the boss's x, inside its sprite.
		setXY(Datos.pxLaserBoss + (n == 1 ? 100 : 220), 0);
		if (!Datos.isPAUSE && Datos.isNAVE_ACTIVA && bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
			Datos.VIDA_NAVE_PRINCIPAL -= 0.5f * delta;
			Juego_MundoL1.refresca_barra();
		}
	}
}
