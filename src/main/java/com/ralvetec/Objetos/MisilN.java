/*
 * Player missile actor that only moves itself: a timed sideways drift, then a straight climb. Its
 * bounds travel with it through setXY. Enemy ships test overlap against them and remove the
 * missile from Juego_MundoL1.arrMisiles when hit.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.balloonssplash.Datos;

/**
 * Player missile: it drifts sideways at speed_incial for limite_deriva seconds, then flies straight up
 * at 320.
 */
public class MisilN extends Image
{
	float vpx;
	float vpy;
	/**
	 * Starts at 200 but is replaced by 320 when the drift ends, before the climb branch ever reads
	 * it.
	 */
	int SPEED = 200;
	/**
	 * Sideways speed during the drift, in pixels per second.
	 */
	int speed_incial = 50;

	protected Animation animation= null;
    private float stateTime = 0.0f;
    private float tiempo_deriva = 0.0f;
    private boolean pinicial = true;
    private float limite_deriva = 0;
	float vtimer = 0;
	float vdelay = 0;
	float vtimerbala = 5;
	float vesperalabas = MathUtils.random(2.1f,3.2f);
	
    Rectangle bounds;
    private boolean derecha;
	
	public MisilN(Animation animation, boolean lderecha, float inlimite_deriva) {
		super(animation.getKeyFrame(0));
		this.animation = animation;
		this.derecha = lderecha;
		this.limite_deriva = inlimite_deriva;
		// The bounds start at the origin and first move with the first unpaused setXY call.
		bounds = new Rectangle((int)getX(),(int)getY(),(int)getWidth()*Datos.SCALA,(int)getHeight()*Datos.SCALA);

		}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	
	public void borrar()
	{
		remove();

	}
	

	
    private void setXY(float pX, float pY) {
        setPosition(pX, pY);
        // The hitbox is offset by half the scaled size, plus 10 on x.
        bounds.setX((int)pX+getWidth()*Datos.SCALA/2+10);
        bounds.setY((int)pY+getHeight()*Datos.SCALA/2);
        
    }


	
	@Override
	public void act (float delta) {

 	    ((TextureRegionDrawable)getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));
 	    super.act(delta);
 	    if (!Datos.isPAUSE){

 	    	// Drift sideways until limite_deriva seconds have passed, then fly upwards
 	    	if (pinicial){
 	    	   // Drift time only grows while unpaused. With limite_deriva at 0.5 and steps of 1/60
 	    	   // second, the drift ends after about 31 frames and some 25 pixels sideways.
 	    	   tiempo_deriva +=delta;
 	           if (this.derecha){
 	    	      setXY(getX()+speed_incial*delta,getY());

 	           }
 	           else{
  	    	      setXY(getX()-speed_incial*delta,getY());
 	           }
 	           // The check runs after the move, so even when limite_deriva <= 0 there is one sideways
 	           // step before the climb.
 	           if (tiempo_deriva > limite_deriva){
 	        	   pinicial = false;
 	        	   SPEED = 320;
 	           }
 	    	}
 	    	else{
 	    		 setXY(getX(),getY()+SPEED*delta);
 	    		 }
	}
}
}
