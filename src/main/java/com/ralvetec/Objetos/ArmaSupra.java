/*
 * A falling power-up that, on touching the player's ship, sets the basic bullet amount to 0.8,
 * adds 1000 points, shows '+1000', refreshes the score, shows the super weapon icon and a 'Super
 * Weapon' banner, then removes itself. Its animation, slow descent and hit box tracking work the
 * same way as the other weapon pickups.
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

public class ArmaSupra extends Image {
	 int SPEED = MathUtils.random(10, 20);
	 protected Animation animation = null;
	 Rectangle bounds;     
	 private float stateTime=0;	 
	   
    public ArmaSupra(Animation animation_pixmal) {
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
        bounds.setX((int)pX + getWidth()*Datos.SCALA_ARMAS/2-12);
        bounds.setY((int)pY + getHeight()*Datos.SCALA_ARMAS/2-12);        
    }
    
    @Override
    public void act(float delta) {               
    	((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));
	    super.act(delta);    	                            
	    // Moving after super.act means any queued actions apply first and this fall is added on
	    // top of them.
	    setXY(getX(),getY()-SPEED*delta);
        if(bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
        	if (Datos.getConfiSound()) {Insumos.pickupfx.play();}
        	Datos.CANTIDAD_BALAS_BASICAS=0.8f;        	
        	Datos.score+=1000;  
        	Juego_MundoL1.mostrar_mensaje_mas("+1000", this.getX(), this.getY());
        	Juego_MundoL1.muestra_score();    		
        	Juego_MundoL1.mostrar_arma_selecionada(Insumos.trarmasup);
        	Juego_MundoL1.mostrar_mensajes_grande("Super Weapon",.5f,55);        	
    		this.remove();	
        }        
    }    
}
