/*
 * An actor that draws a fixed line of text with a shared bitmap font and sizes itself to the
 * text's measured bounds.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CaptionString extends Actor {
	private float posX,posY;
	private String fontText;
	/**
	 * One font for every caption, all white at half scale.
	 */
	private static BitmapFont font = new BitmapFont(Gdx.files.internal("font/numeros.fnt"));
		
	public CaptionString(float posX, float posY,String fontText) {
		super();
		this.posX = posX;
		this.posY = posY;
		this.fontText = fontText;
		// Setting colour and scale on the static font changes it for every caption, not only this
		// one.
		font.setColor(Color.WHITE);
		font.setScale(.5f);
		
		setX(posX);
		setY(posY);
		setWidth(font.getBounds(fontText).width);
		setHeight(font.getBounds(fontText).height);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Text is drawn at the position captured in the constructor, so moving the actor later
		// does not move the text.
		font.draw(batch, fontText, posX, posY);
	}	
}
