/*
 * A falling power-up that animates and sinks at a random slow speed. When its hit box meets the
 * player's ship, it turns on the ray weapon flag, adds 2000 points, shows '+2000' where it was and
 * refreshes the score. It then removes itself from its stage, so act is not called on it again.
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

public class ArmaRayo extends Image {
	 int SPEED = MathUtils.random(10, 20);
	 protected Animation animation = null;
	 Rectangle bounds;     
	 private float stateTime=0;	 
	   
    public ArmaRayo(Animation animation_pixmal) {
        super(animation_pixmal.getKeyFrame(0));
        this.animation=animation_pixmal;        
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
        // The box goes to the sprite's scaled centre less 12 pixels, so the hit area sits inside
        // the picture rather than at its corner; for example x 100, width 40 and scale 2 give 128.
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
        	Datos.ARMA_RAYO_ACTIVA=true;
        	Datos.score+=2000;  
        	Juego_MundoL1.mostrar_mensaje_mas("+2000", this.getX(), this.getY());
        	Juego_MundoL1.muestra_score();    		
    		this.remove();	
        }        
    }    
}
