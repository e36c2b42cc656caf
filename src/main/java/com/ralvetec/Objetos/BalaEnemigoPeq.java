package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A small enemy's shot: the straight-down shot of a fan, with its own image.
 */
public class BalaEnemigoPeq extends BalaEnemigoMed {

	public BalaEnemigoPeq(TextureRegion image_pixmal, float velocidad) {
		super(image_pixmal, velocidad, 1);
	}
}
