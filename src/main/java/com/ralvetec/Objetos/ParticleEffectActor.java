package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that runs a particle effect file, with its images beside it, at the actor's position.
 */
public class ParticleEffectActor extends Actor {
	ParticleEffect efecto;

	public ParticleEffectActor(String effectFileName) {
		efecto = new ParticleEffect();
		efecto.load(Gdx.files.internal(effectFileName), Gdx.files.internal(""));
	}

	public void start() {
		efecto.start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		efecto.setPosition(getX(), getY());
		efecto.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		efecto.draw(batch);
	}
}
