/*
 * A player bullet image that climbs 280 pixels per second while the game isn't paused, with a hit
 * box that setXY keeps offset from its position; other actors read the box through getBounds to
 * detect hits.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.balloonssplash.Datos;

public class BallaBasica extends Image {
	 static Image pelota;
	 int SPEED = 280;
        protected TextureRegion image = null;
        Rectangle bounds;
	       
    public BallaBasica(TextureRegion image_pixmal) {
        super(image_pixmal);
        this.image=image_pixmal;  
        bounds = new Rectangle((int)getX(), (int)getY(),(int)getWidth()*Datos.SCALA_BALAS-4,(int)getHeight()*Datos.SCALA_BALAS-5);
	} 
    
    public Rectangle getBounds() {
        return bounds;
    }
    public void borrar() {    	
    		this.remove();    		
    }
    
    private void setXY(float pX, float pY) {    	
        setPosition(pX, pY);
        // The box sits at the scaled centre plus 15 and 10 pixels, so it follows the visible shot
        // rather than the image corner.
        bounds.setX((int)pX+getWidth()*Datos.SCALA_BALAS/2+15);
        bounds.setY((int)pY+getHeight()*Datos.SCALA_BALAS/2+10);        
    }
    
    @Override
    public void act(float delta) {
    	if (!Datos.isPAUSE) { 	
    		setXY(getX(),getY() + SPEED * delta);		 	
    	}   
	    super.act(delta);

    }    
}
