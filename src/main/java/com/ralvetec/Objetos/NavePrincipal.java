/*
 * Player ship actor whose hitbox follows its position every frame, and whose Die plays a one-time
 * flash, explosion and removal. Movement comes from outside the class. act only updates the
 * animation, runs actions and re-syncs the bounds, with no pause check.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class NavePrincipal extends Image
{


	protected Animation animation= null;
    private float stateTime = 0.0f;
   	/**
   	 * Set by the first Die call, so later calls don't queue another death sequence.
   	 */
   	boolean die = false;


    Rectangle bounds;
	
	public NavePrincipal(Animation animacion) {
		super(animacion.getKeyFrame(0));
		this.animation = animacion;
		// The scaled size is trimmed by 10 in width and 25 in height.
		bounds = new Rectangle((int)getX(),(int)getY(),((int)getWidth()*Datos.SCALA-10),(int)getHeight()*Datos.SCALA-25);
		}

	public Rectangle getBounds() {
		return bounds;
	}
     
	public void Die(){
    	 if (!die){
    	 // Four red and white flashes of 0.15 seconds each take 0.6 seconds. Only then do the
    	 // explosion and sound run at the ship's position at that moment, followed by removal.
    	 die = true;
    	 // Flash red a few times, explode, then remove the ship
 		 this.addAction(Actions.sequence(
   		Actions.color(Color.RED, 0.05f),
		Actions.color(Color.WHITE, 0.10f),
		Actions.color(Color.RED, 0.05f),
		Actions.color(Color.WHITE, 0.10f),
	    Actions.color(Color.RED, 0.05f),
		Actions.color(Color.WHITE, 0.10f),
	    Actions.color(Color.RED, 0.05f),
		Actions.color(Color.WHITE, 0.10f),
	    Actions.run(new Runnable() {
	    @Override
		public void run() {
	      	 Juego_MundoL1.mostrar_explosion_die(getX(),getY());
	      	 if (Datos.getConfiSound()){
	      	 Insumos.explosionnavepfx.play();
	      	 }

		}
	}),
		Actions.removeActor()
		));
	}
	}
	
	
	
    private void setXY(float pX, float pY) {
       setPosition(pX, pY);
       bounds.setX((int)pX+getWidth()*Datos.SCALA/2+12);
       bounds.setY((int)pY+getHeight()*Datos.SCALA/2+21);
        
    }


	
	@Override
	public void act (float delta) {
       ((TextureRegionDrawable)getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));
       super.act(delta);
       // Re-applying the current position lets the hitbox follow moves made elsewhere, such as
       // setPosition or actions. It is offset by half the scaled size plus 12 on x and 21 on y.
       setXY(getX(),getY());
      
       
	}
}
