/*
 * Medium enemy ship that loops through a descend, pause and climb patrol, fires on a random timer,
 * and checks itself each frame against the player's bullets and missiles, the player ship and the
 * ray weapon. All of this runs inside act, which reads and edits shared lists and counters on
 * Juego_MundoL1 and Datos. A kill goes through Die, which scores, or Die0, which doesn't. Both end
 * in borrar, which lowers the live medium-enemy count and takes the actor off the stage.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

import java.util.Iterator;

public class EnemigoMed extends Image
{

	/**
	 * Remaining hits, starting at Datos.CANTIDAD_VIDA_NAVMED. The ship only dies when this drops
	 * below zero, so a value of 3 takes four bullet hits.
	 */
	int vidamed;
	float vtimer = 0;
	float vdelay = 0;
	float vtimerbala = 0;
	/**
	 * Seconds between shots, drawn once per ship between 3 and 6.
	 */
	float vesperalabas = MathUtils.random(3.0f,6.0f);

	/**
	 * Patrol settings used by act. Level 1 descends to posicion_final, level 2 descends to
	 * posicion_media, and level 3 climbs to 50 above posicion_final. espera counts down by 0.1 per
	 * frame, not per second.
	 */
	float posicion_final = 320;	
	float posicion_media = 120; 
	float espera = 10;
	int posicion_nivel = 1;
	
	
	int opc;
	float vpx;
	float vpy;
	/**
	 * Fall and climb speed in pixels per second, random from 40 to 90 per ship; it is also passed
	 * on to each bullet this ship fires.
	 */
	int SPEED = MathUtils.random(40,90);

	protected Animation animation= null;
    private float stateTime = 0.0f;
	private boolean vivo = true;
	
    Rectangle bounds;
  
    
	public EnemigoMed(Animation animacion) {
		super(animacion.getKeyFrame(0));
		this.animation = animacion;

		vidamed  =Datos.CANTIDAD_VIDA_NAVMED;  
		

			
			// The bounds are built before any position is set, so they sit at the origin until the
			// first setXY call. The int cast applies to width and height before scaling, and 25 is
			// taken off the height.
			bounds = new Rectangle((int)getX(),(int)getY(),(int)getWidth()*Datos.SCALA,(int)getHeight()*Datos.SCALA-25);

		}
	
	
	public void Die() {
	vivo = false;      

       Juego_MundoL1.mostrar_explosion2(getX(),getY());
       if (Datos.getConfiSound()){
    	   Insumos.shipexplosionmedfx.play();
    	   }
       Datos.score = Datos.score +20;
       Juego_MundoL1.muestra_score();

       borrar();
	
	}
	
	
	/**
	 * This is a collision kill. It adds no score.
	 */
	public void Die0() {
	vivo = false;
	       Juego_MundoL1.mostrar_explosion2(getX(),getY());
	       if (Datos.getConfiSound()){
	    	   Insumos.shipexplosionmedfx.play();
	       }
	       borrar();
		
		} 
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	
	public void borrar()
	{
		// Shared count of live medium ships; a kill through either Die path lowers it by one here.
		Datos.CANTIDAD_NAVE_MED_ACTUAL--;
		remove();
	}


			private void setXY(float pX, float pY) {
				setPosition(pX, pY);
			// The hitbox is offset from the drawn position by half the scaled size, plus 18 on x
			// and plus 3 on y. Moving the ship any other way than setXY leaves the hitbox behind.
			bounds.setX((int)pX+getWidth()*Datos.SCALA/2+18);
			bounds.setY((int)pY+getHeight()*Datos.SCALA/2+3);
	}




	public void sum(float vida){
	
		// The float is added and then truncated toward zero, so sum(-1.5f) on 3 gives 1.
		vidamed= (int) (vidamed+vida);
	}

	public int getvida() {
		return vidamed;
	}

	@Override
	public void act (float delta) {
   	    ((TextureRegionDrawable)getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));
        super.act(delta); 
        if (!Datos.isPAUSE){
        	vtimerbala+=delta;

        	// Descend to posicion_final, then to posicion_media, then climb back, waiting at each stop
        	switch(posicion_nivel){
        		
        	case 1: if (getY()> posicion_final)
        				setXY(getX(),getY()-SPEED*delta);
        			else{
        				// With espera at 10 and 0.1 taken per frame, the stop lasts about 100
        				// frames, so its length in seconds depends on the frame rate.
        				espera = espera - 0.1f;
        				if (espera <0){
        					posicion_nivel = 2;
        					espera = 10;
        				}
        			}
        	break;
        	case 2: if (getY() > posicion_media)
						setXY(getX(), getY() - SPEED * delta);
        			else {
        				espera = espera - 0.1f;
        				if (espera <0){
        					posicion_nivel = 3;
        					// The stop at posicion_media starts from 5, so it lasts about 50
        					// frames.
        					espera = 5;
        				}
        			}
        	break;
        	// The ship climbs to 370 before waiting, then case 1 brings it back down to 320, so it
        	// moves between 370 and 120.
        	case 3: if (getY() < (posicion_final+50))
						setXY(getX(), getY() + SPEED * delta);
        			else{ 
        				espera = espera - 0.1f;
        				if (espera <0){
        					posicion_nivel = 1;
        					espera = 10;
        				}
        			}
        	break;
        	}
        	
  
        	// The ship fires once vtimerbala passes this ship's delay, then the timer restarts
        	// from 0. The bullet starts at the scaled width plus 10 to the right and 35 above y.
        	if ((vtimerbala > vesperalabas)&&(vivo==true)) {
        		
        	     Juego_MundoL1.disparar_bala_enemigo_med(getX()+getWidth()*Datos.SCALA+10,getY()+35,SPEED);
        	     vtimerbala=0;

        	}
        	
            // Removing through the iterator keeps the shared list in step without a
            // ConcurrentModificationException. The break means at most one bullet is taken per
            // frame.
            for (Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator(); it_balabasica.hasNext();) {
            BallaBasica ballabasica = it_balabasica.next();
			if (this.getBounds().overlaps(ballabasica.getBounds()))
            {
            	ballabasica.remove();
            	it_balabasica.remove();
            	// A near-instant red tint followed by a return to white gives a hit flash.
            	this.addAction( Actions.sequence(Actions.color(Color.RED, 0.001f),Actions.color(Color.WHITE)));
            	this.sum(-1);
            	if (this.getvida()<0){
            		this.Die();
            	}
            break;
            }
        	}
              
        	
     		// A missile kills outright regardless of remaining life and scores like a bullet kill.
     		// The vivo check stops a ship that just died to a bullet this frame from also using up
     		// a missile.
     		for (Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator(); it_misilN.hasNext();) {
    		MisilN misiln = it_misilN.next();
            if (vivo && this.getBounds().overlaps(misiln.getBounds()))
            {

               misiln.remove();
               it_misilN.remove();
               
               this.Die();
               break;
            }
		}
     		// Hitting the player shows the red backdrop, sets the player's life value, refreshes
     		// the bar and removes this ship without score.
     		if(vivo && this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds()))
     	        {
                    	Juego_MundoL1.mostrar_fondo_rojo();

     	        	Datos.VIDA_NAVE_PRINCIPAL=-1;
 		    		Juego_MundoL1.refresca_barra();
                 	this.Die0();
     	              }
     		
    		if ((Datos.ARMA_RAYO_ACTIVA) && vivo)
    		{
    			// While the ray weapon is on, each frame has a 1 in 99 chance of killing the ship,
    			// since random(1, 99) includes both ends.
    			int v = MathUtils.random(1, 99);
    			if (v == 38){
    	    		this.Die();
    			}
    		}

      }
     		
		}
        
	}
