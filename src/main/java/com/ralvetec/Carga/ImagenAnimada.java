/*
 * Drives an animation through a scene2d Image by pointing its drawable at the frame for the time
 * gathered over all acts.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Image that plays its animation in a loop as it acts.
 */
public class ImagenAnimada extends Image {
	protected Animation animation = null;
	private float stateTime = 0.0f;

	public ImagenAnimada(Animation animacion) {
		// Frame 0 sets the image's size and gives it the TextureRegionDrawable whose region act
		// later swaps.
		super(animacion.getKeyFrame(0));
		this.animation = animacion;
	}

	@Override
	public void act(float delta) {
		((TextureRegionDrawable) getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
		super.act(delta);
	}
}
