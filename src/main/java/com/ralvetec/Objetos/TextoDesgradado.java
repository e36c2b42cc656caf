/*
 * Text label actor drawn with one shared bitmap font and sized from its text at its own scale.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextoDesgradado extends Actor{

	/**
	 * One font for every label; each label sets its own scale before measuring and drawing.
	 */
	private static BitmapFont font = new BitmapFont(Gdx.files.internal("font/rationale.fnt"));
	private String fontText;
	private float inscale;
	
	public TextoDesgradado(float posX, float posY, String fontText, float inscale) {
	
		this.fontText = fontText;
		this.inscale = inscale;
		// The size is measured at this label's scale. Because the font is shared, draw sets the
		// scale again every time.
		font.setScale(inscale);

		setX(posX);
		setY(posY);
		setWidth(font.getBounds(fontText).width);
		setHeight(font.getBounds(fontText).height);
		
	}
	
	@Override
	public void draw(Batch batch, float alpha) {
		
		font.setScale(inscale);
		// The colour comes from the actor, but alpha is the parent alpha passed in, so the actor's
		// own alpha is not applied.
		font.setColor(getColor().r, getColor().g, getColor().b, alpha);
		
		font.draw(batch, fontText, getX(), getY());
		
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
}
