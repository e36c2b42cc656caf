/*
 * Falling cloud at 58 pixels per second, also with no pause check. Below y = -200 it removes
 * itself and calls Juego_MundoL1.dibuja_nube_p2; starting from y = 380, that takes 10 seconds.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;

public class NubeP2 extends Image
{
    static Image pelota;
	int SPEED = 58; 
	protected TextureRegion image= null;

    Rectangle bounds;
	
	public NubeP2(TextureRegion imagen) {
		super(imagen);
		this.image = imagen;
		bounds = new Rectangle((int)getX(),(int)getY(),(int)getWidth()*0.3f,(int)getHeight()*0.3f);
		}

	public Rectangle getBounds() {
		return bounds;
	}
	
    private void setXY(float pX, float pY) {
        setPosition(pX, pY);
        bounds.setX((int)pX);
        bounds.setY((int)pY);
        // The bounds are 30% of the image size and shift past the position by that size plus 5 on
        // each axis.
        bounds.setX(getBounds().getX()+getBounds().width+5);
        bounds.setY(getBounds().getY()+getBounds().height+5);

        
    }


	
	@Override
	public void act (float delta) {
	    setXY(getX(),getY()-SPEED*delta);
	    if (this.getY() < -200 ){
	    	    this.remove();
	    	    Juego_MundoL1.dibuja_nube_p2();
	    	    
	    	}

        super.act(delta);
	}
}
