package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The ship's full life bar as the level starts; refresca_barra replaces it with a cut bar.
 */
public class BarradeVida extends Image {

	public BarradeVida(TextureRegion imagen) {
		super(imagen);
	}
}
