/*
 * A falling basic weapon pickup: each frame it shows the next animation frame, sinks by its random
 * speed and checks its hit box against the player's ship. On contact it sets the basic bullet
 * amount to 2, adds 100 points, shows '+100' at its position, refreshes the score, shows the basic
 * weapon icon and a 'Basic Weapon!' banner, and removes itself.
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

public class Armauno extends Image {
	 int SPEED = MathUtils.random(10, 20);
	 protected Animation animation = null;
	 Rectangle bounds;  	 
	 private float stateTime=0;	 
	   
    public Armauno(Animation animation_pixmal) {
        super(animation_pixmal.getKeyFrame(0));
        this.animation=animation_pixmal;
        // The box starts at the actor's origin and only its size matters here, scaled width and
        // height minus 11; setXY places it later.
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
        bounds.setX((int)pX+getWidth()*Datos.SCALA_ARMAS/2-12);
        bounds.setY((int)pY+getHeight()*Datos.SCALA_ARMAS/2-12);        
    }
    
    @Override
    public void act(float delta) {               
    	((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));    	    	
	    super.act(delta);    	    	    	                            	    
	    setXY(getX(),getY()-SPEED*delta);
	    // The ship is read through a static field of the game screen, so that screen must have set
	    // it before any pickup acts.
	    if(bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {	    	
        	if (Datos.getConfiSound()) {Insumos.pickupfx.play();}
        	Datos.CANTIDAD_BALAS_BASICAS=2;        	
        	Datos.score+=100;  
        	Juego_MundoL1.mostrar_mensaje_mas("+100", this.getX(), this.getY());
        	Juego_MundoL1.muestra_score();    		
        	Juego_MundoL1.mostrar_arma_selecionada(Insumos.trarmauno);
        	Juego_MundoL1.mostrar_mensajes_grande("Basic Weapon!",.5f,55);        	
    		this.remove();
        }        
    }    
}
