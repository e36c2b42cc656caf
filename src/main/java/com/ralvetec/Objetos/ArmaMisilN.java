/*
 * A falling power-up that animates, sinks slowly and, when its hit box meets the player's ship,
 * adds one missile and 2000 points, shows a floating '+2000', refreshes the score, shows a large
 * 'Misil' banner and then removes itself. Each frame act swaps the drawn region, runs queued
 * actions, moves the actor and then tests the hit box, which setXY keeps in step with the
 * position.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class ArmaMisilN extends Image {
	 /**
	  * Fall speed in pixels per second, chosen once per pickup between 10 and 20 inclusive.
	  */
	 int SPEED = MathUtils.random(10, 20);
	 protected Animation animation = null;
	 Rectangle bounds;     
	 private float stateTime=0;	 
	   
    public ArmaMisilN(Animation animation_pixmal) {
        super(animation_pixmal.getKeyFrame(0));
        this.animation=animation_pixmal;        
        // The cast applies before the multiply, so a 40-pixel frame at a scale of 2 gives a box 69
        // wide; the box's position is only set by the first setXY.
        bounds = new Rectangle((int)getX(), (int)getY(),(int)getWidth()*Datos.SCALA_ARMAS-11,(int)getHeight()*Datos.SCALA_ARMAS-11);
	} 
    
    public Rectangle getBounds() {
        return bounds;
    }
    public void borrar() {   	    		
    		this.remove();    		
    }
    private void setXY(float pX, float pY) {    	
        setPosition(pX, pY);
        bounds.setX((int)pX + getWidth()*Datos.SCALA_ARMAS/2-12);
        bounds.setY((int)pY + getHeight()*Datos.SCALA_ARMAS/2-12);        
    }
    
    @Override
    public void act(float delta) {               
    	((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));
	    super.act(delta);    	                            
	    setXY(getX(),getY()-SPEED*delta);
        if(bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
        	if (Datos.getConfiSound()) {Insumos.pickupfx.play();}
        	Datos.CANTIDAD_MISIL_N+=1;
        	Datos.score+=2000;  
        	Juego_MundoL1.mostrar_mensaje_mas("+2000", this.getX(), this.getY());
        	Juego_MundoL1.muestra_score();    		
        	Juego_MundoL1.mostrar_mensajes_grande("Misil",.5f,60);        	
    		this.remove();	
        }        
    }    
}
