/*
 * A level boss that descends into place and then cycles through horizontal sweeps, firing bullet
 * volleys every two seconds and a laser during its rightward pass. Each unpaused frame act
 * advances the movement state, fires, takes damage from the game screen's bullet and missile
 * lists, dies when the shared boss life reaches zero and kills the ship on contact. Its life is a
 * shared static value, and its x is published each frame for the laser.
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

public class BossL1 extends Image {
	int SPEED = MathUtils.random(40, 90);
	protected Animation animation = null;
	/**
	 * This small 25 by 15 box is what player shots must hit; the wider boundscompleto is used only
	 * for contact with the ship.
	 */
	Rectangle bounds;
	Rectangle boundscompleto;
	private float stateTime = 0;
	private boolean vivo=true;
	int opc;
	float vtimer=0,vdelay=0, vtimerbala=0, vesperalabas=2,vpx, vpy;
	float vtimerposision=0;
	/**
	 * Movement targets: stop descending at y 220, sweep left to x -60, right to 520, then back to
	 * 245. espera is a pause between legs, counted in frames.
	 */
	float vposision=10,posicion_final=220,posicion_media=120,xposicion_i=-60 ,xposicion_d=520,xposicion_m=245,espera=20;
	/**
	 * Movement state: 1 descent, 2 left sweep, 3 right sweep with laser, 4 return to the middle;
	 * after that, states 2 to 4 repeat.
	 */
	int posicion_nivel=1;	



	public BossL1(Animation animation_pixmal) {
		super(animation_pixmal.getKeyFrame(0));
		this.animation = animation_pixmal;
		this.boundscompleto = new Rectangle((int) getX(), (int) getY(),
				(int) getWidth() * Datos.SCALA, (int) getHeight() * Datos.SCALA/2);		
		this.bounds = new Rectangle((int) getX(), (int) getY(),
				25, 15);
		
	}

	/**
	 * Killing path: clears vivo so no more volleys fire, stops the laser and its sound, shows the
	 * explosion, adds 20 points and removes the boss.
	 */
	public void Die() {	
		vivo=false;		
		Datos.LASER_ACTIVO=false;
		Insumos.laserbossseqfx.stop();
    	Juego_MundoL1.mostrar_explosion2(getX(), getY());
    	if (Datos.getConfiSound()) {
			Insumos.shipexplosionmedfx.play();
		}	
    	Datos.score+=20;
		Juego_MundoL1.muestra_score();
		borrar();
	}
	public void Die0() {				
    	Juego_MundoL1.mostrar_explosion2(getX(), getY());
    	if (Datos.getConfiSound()) {
			Insumos.shipexplosionmedfx.play();
		}			
		borrar();
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	public Rectangle getBoundsCompleto() {
		return boundscompleto;
	}

	public void borrar() {
		// Both Die and Die0 pass through here, so each removal lowers the shared medium ship count
		// once.
		Datos.CANTIDAD_NAVE_MED_ACTUAL--;
		this.remove();
	}

	private void setXY(float pX, float pY) {
		setPosition(pX, pY);
		bounds.setX((int) pX + getWidth() * Datos.SCALA / 2+50);
		bounds.setY((int) pY + getHeight() * Datos.SCALA / 2+10);
		boundscompleto.setX((int) pX + getWidth() * Datos.SCALA / 2 -45 );
		boundscompleto.setY((int) pY + getHeight() * Datos.SCALA / 2 + 30);
	}
	public void sum (float vida){
		Datos.VIDA_BOSS=Datos.VIDA_BOSS+vida;
	}
	public float getvida (){
		return 	Datos.VIDA_BOSS;
	}	
	
	/**
	 * One volley is a flash image that lives 0.05 seconds on the main stage, plus three enemy
	 * bullets of kinds 1, 4 and 5 from the same point on stageL4.
	 */
	public static void disparar_balas(float ipx,float ipy, float velocidad) {
		Image iexbasica1 = new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);	
		iexbasica1.setPosition(ipx,ipy);
		iexbasica1.addAction(Actions.sequence(Actions.moveBy(0,0,.05f),Actions.removeActor()));	
		Juego_MundoL1.stage.addActor(iexbasica1);		
		BalaEnemigoMed ibalaenep = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,1);
		ibalaenep.setScale(Datos.SCALA_BALAS);		
		ibalaenep.setPosition(ipx, ipy);
		Juego_MundoL1.stageL4.addActor(ibalaenep);
		BalaEnemigoMed ibalaenep4 = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,4);
		ibalaenep4.setScale(Datos.SCALA_BALAS);		
		ibalaenep4.setPosition(ipx, ipy);
		Juego_MundoL1.stageL4.addActor(ibalaenep4);
		BalaEnemigoMed ibalaenep5 = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,5);
		ibalaenep5.setScale(Datos.SCALA_BALAS);		
		ibalaenep5.setPosition(ipx, ipy);
		Juego_MundoL1.stageL4.addActor(ibalaenep5);

	}
	
	@Override public void act(float delta) {
		((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
		super.act(delta);			
		if (!Datos.isPAUSE) {			
			vtimerbala+=delta;			
			vtimerposision+=delta;			
			switch(posicion_nivel){
			case 1:
				if (this.getY()>posicion_final) {
					setXY(getX(), getY() - SPEED * delta);
				}else {
					// espera drops by 0.1 per frame whatever delta is, so a wait that starts at 20
					// lasts about 201 frames.
					espera-=0.1f;
					if (espera<0) {
						posicion_nivel=2;
						espera=20f;
					}					
				}
				break;
			case 2:
				if (this.getX()>xposicion_i) {
					setXY(getX() - SPEED * delta, getY());
				}else {
					espera-=0.1f;
					if (espera<0) {
						posicion_nivel=3;
						espera=20f;
					}					
				}
				break;
			case 3:
				if (this.getX()<xposicion_d) {
					Juego_MundoL1.dispara_laser();
					setXY(getX() + SPEED * delta, getY());
				}else {
					espera-=0.1f;
					if (espera<0) {
						Datos.LASER_ACTIVO=false;
						if (Datos.getConfiSound()) {
						Insumos.laserbossseqfx.stop();						
						}
						posicion_nivel=4;
						espera=20f;

					}					
				}

				break;
			case 4:
				if (this.getX()>xposicion_m) {
					setXY(getX() - SPEED * delta, getY());
				}else {
					espera-=0.1f;
					if (espera<0) {
						posicion_nivel=2;
						// Returning to the left sweep with espera at 40 makes later left-edge
						// pauses about 401 frames, twice the first.
						espera=40f;
					}					
				}
				break;
			default:
				break;
				
			}			
			if (vtimerbala > vesperalabas && vivo) {
				// Two volleys 20 pixels apart near the sprite's right side give six bullets every
				// two seconds.
				disparar_balas(getX()+getWidth()*Datos.SCALA-58,getY()+62,SPEED+5);
				disparar_balas(getX()+getWidth()*Datos.SCALA-38,getY()+62,SPEED+5);
				vtimerbala = 0;
			}

	    	Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();		
			while (it_balabasica.hasNext()) {
				BallaBasica ballabasica = it_balabasica.next();
				if (getBounds().overlaps(ballabasica.getBounds())) {
					ballabasica.remove();
					it_balabasica.remove();
					this.addAction(Actions.sequence(Actions.color(Color.RED,.001f),Actions.color(Color.WHITE)));
					this.sum(-.001f);
					Juego_MundoL1.refresca_barra_boss();
					// Only one bullet is taken per frame. Each hit costs 0.001 life and flashes
					// the boss red, so one missile's 0.01 equals ten bullet hits.
					break;
				}
			}
	    	Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator();
			while (it_misilN.hasNext()) {
				MisilN misiln = it_misilN.next();
				if (getBounds().overlaps(misiln.getBounds())) {
					misiln.remove();
					it_misilN.remove();
					this.sum(-.01f);
					Juego_MundoL1.refresca_barra_boss();
					break;
				}
			}		
			if (Datos.VIDA_BOSS <= 0) {
				Die();
			}
			
			if (getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds())||getBoundsCompleto().overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
					Juego_MundoL1.mostrar_fondo_rojo();
	    			// Contact through either box sets the ship's life to -1, whatever it was
	    			// before.
	    			Datos.VIDA_NAVE_PRINCIPAL = -1;
	    			Juego_MundoL1.refresca_barra();						
			}
			Datos.pxLaserBoss=getX();


		}
	}
}
