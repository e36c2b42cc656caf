/*
 * Small enemy ship that falls at a random speed, may zig-zag sideways, and fires on a short random
 * timer. It dies from a single bullet, a missile, a collision with the player or a ray roll. act
 * does all of this on each unpaused frame, using the shared lists on Juego_MundoL1. Die adds 5 to
 * the score; Die0, used for the player collision, only refreshes the score display.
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

import java.util.Iterator;

public class EnemigoPeq extends Image
{
	float vpx;
	float vpy;
	/**
	 * Fall speed in pixels per second, from 40 to 90 per ship. It also scales the sideways step
	 * and is handed to each bullet.
	 */
	int SPEED = MathUtils.random(40,90);

	protected Animation animation= null;
    private float stateTime = 0.0f;
	private boolean vivo = true;
	/**
	 * vderecha is the current sideways direction. vderecho is fixed at creation and turns the
	 * zig-zag off when true, so about half the ships fall straight.
	 */
	private boolean vderecha = MathUtils.randomBoolean();
	private boolean vderecho = MathUtils.randomBoolean();
	
	float vtimer = 0;
	float vdelay = 0;
	/**
	 * Starting at 5, above the largest possible delay of 3.2, makes the ship fire on its first
	 * unpaused frame.
	 */
	float vtimerbala = 5;
	float vesperalabas = MathUtils.random(2.1f,3.2f);

    Rectangle bounds;
    
	public EnemigoPeq(Animation animation) {
		super(animation.getKeyFrame(0));
		this.animation = animation;

		// The hitbox uses the full scaled size, with no trim as in EnemigoMed. It stays at the
		// origin until setXY runs on the first unpaused frame.
		bounds = new Rectangle((int)getX(),(int)getY(),(int)getWidth()*Datos.SCALA,(int)getHeight()*Datos.SCALA);

		}
	
	
	public void Die(int itemindex)
	{
     vivo = false;      
     if (Datos.getConfiSound()){
    	 Insumos.explosionpeqfx.play();
     }		
     Juego_MundoL1.mostrar_efecto(getX(),getY(),"explosionp.p");
     Datos.score = Datos.score + 5;
     Juego_MundoL1.muestra_score();
     borrar(itemindex);
		
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	public void Die0() {
		
	     vivo = false;      
	     if (Datos.getConfiSound()){
	    	 Insumos.explosionpeqfx.play();
	     }
	     Juego_MundoL1.mostrar_efecto(getX(),getY(),"explosionp.p");
	     Juego_MundoL1.muestra_score();
	     borrar(1);
			
			} 	
	
	
	/**
	 * Unlike EnemigoMed.borrar, this changes no shared enemy counter.
	 */
	public void borrar(int itemindex)
	{
		remove();

	}
	

	
    private void setXY(float pX, float pY) {
        setPosition(pX, pY);
        // The hitbox is offset by half the scaled size, plus 2 on x.
        bounds.setX((int)pX+getWidth()*Datos.SCALA/2+2);
        bounds.setY((int)pY+getHeight()*Datos.SCALA/2);
        
    }


	
	@Override
	public void act (float delta) {

	   	    ((TextureRegionDrawable)getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta,true));
	        super.act(delta);
	        if (!Datos.isPAUSE){
	        setXY(getX(),getY()-SPEED*delta);
        	vtimerbala+=delta;

        	// Zig-zag sideways, switching direction every 40 steps
        	if (vderecho == false){
	        // At SPEED 60 and 60 frames a second, vdelay grows by 1 per frame and passes 5 on the
	        // sixth frame, and any leftover is dropped. So a tick takes 6 frames, and a flip needs
	        // 41 ticks, or 246 frames.
	        vdelay +=SPEED*delta;
        	if (vdelay > 5){
        		vtimer = vtimer+1;
        		vdelay = 0;
        	}
        	
        	if (vtimer > 40){
        		vderecha = !vderecha;
        	    vtimer = 0;
        	}

            if (vderecha){
        	// MathUtils.sin(6) reads 6 radians, about -0.28, so the sideways step is near 28% of
        	// the fall step and this branch moves x toward smaller values. Because setX is used,
        	// the hitbox x catches up only at the next setXY call.
        	vpx = getX()+ MathUtils.sin(6)*(SPEED*delta);
        	this.setX(vpx);
        	  }
        	else{
        		vpx = getX() - MathUtils.sin(6)*(SPEED*delta);
        		this.setX(vpx);
        	}
        	       	
        	}




        	// The bullet starts at the scaled width minus 2 to the right and 10 above y.
        	if ((vtimerbala > vesperalabas)&&(vivo==true)) {
        		
        	     Juego_MundoL1.disparar_bala_enemigo_peq(getX()+getWidth()*Datos.SCALA-2,getY()+10,SPEED);
        	     vtimerbala=0;
        	}
             
        	// One bullet kills the ship. Removal through the iterator keeps the shared list
        	// consistent, and the break stops after the first hit.
        	for (Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator(); it_balabasica.hasNext();) {
        	        BallaBasica ballabasica = it_balabasica.next();
        			if (this.getBounds().overlaps(ballabasica.getBounds()))
                    {
                    	ballabasica.remove();
                    	it_balabasica.remove();
                    	this.Die(1);
                    break;
                    }
                	}
        		
        	
        	
        	

     		for (Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator(); it_misilN.hasNext();) {
    		MisilN misiln = it_misilN.next();
            // The vivo check keeps a ship already killed by a bullet this frame from also using up
            // a missile.
            if (vivo && this.getBounds().overlaps(misiln.getBounds()))
            {

               misiln.remove();
               it_misilN.remove();
               
               this.Die(1);
               break;
            }
		}

   		
     		// A collision removes the ship without score, and unlike EnemigoMed it does not touch
     		// the player's life value here.
     		if(vivo && this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds()))
	        {
            	Juego_MundoL1.mostrar_fondo_rojo();
      	        this.Die0();
	        	
	        }
     		
     		
     		if ((Datos.ARMA_RAYO_ACTIVA) && vivo)
    		{
    			// While the ray weapon is on, each frame has the same 1 in 99 chance of a kill as
    			// in EnemigoMed.
    			int v = MathUtils.random(1, 99);
    			if (v == 69){
    	    		this.Die(1);
    			}
    		}
    		
	        }
        }
	}
