/*
 * A libGDX Screen that runs one level of a vertical shooter on a Stage with an 800x480
 * FitViewport. show() builds the stage, stacks the static layer groups, draws the background and
 * HUD, and calls gameover(), which creates the player ship and starts the repeating enemy and
 * power-up timers. render() acts the stage every frame; while the game is not paused and the ship
 * is active, it counts down frame-based timers for basic shots, missiles and progress toward the
 * boss. Other game objects reach this screen through static methods and fields to spawn bullets,
 * explosions, particles and messages and to redraw the life, progress and boss bars, with most
 * shared state held in Datos.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.ArmaMisilN;
import com.ralvetec.Objetos.ArmaRayo;
import com.ralvetec.Objetos.ArmaSupra;
import com.ralvetec.Objetos.Armauno;
import com.ralvetec.Objetos.BalaEnemigoMed;
import com.ralvetec.Objetos.BalaEnemigoPeq;
import com.ralvetec.Objetos.BallaBasica;
import com.ralvetec.Objetos.BarradeVida;
import com.ralvetec.Objetos.BossL1;
import com.ralvetec.Objetos.CaptionString;
import com.ralvetec.Objetos.EnemigoMed;
import com.ralvetec.Objetos.EnemigoPeq;
import com.ralvetec.Objetos.LaserBoss;
import com.ralvetec.Objetos.MisilN;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Objetos.NubeDerecha;
import com.ralvetec.Objetos.NubeIzquierda;
import com.ralvetec.Objetos.NubeIzquierdaAplha;
import com.ralvetec.Objetos.NubeP1;
import com.ralvetec.Objetos.NubeP2;
import com.ralvetec.Objetos.NubeP3;
import com.ralvetec.Objetos.ParticleEffectActor;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;

import java.util.ArrayList;
import java.util.Iterator;

public class Juego_MundoL1 implements Screen {
	/**
	 * Basic bullets are kept here as well as in stageL4 so that verificar_coliciones can drop
	 * those that pass the top edge. show() replaces the list each time.
	 */
	public static ArrayList<BallaBasica> arrBalasBasicas;
	/**
	 * Missiles are tracked the same way as the basic bullets, both in this list and in stageL4.
	 */
	public static ArrayList<MisilN> arrMisiles;
	/**
	 * Static so that the static game_over() can switch screens without an instance.
	 */
	static BalloonsSplashGame game;
	/**
	 * Counts ticks of the 4-second spawn timer since the last forced medium enemy. It resets to 0
	 * only when that forced spawn happens.
	 */
	public static float vespera_temp=0;
	boolean evalua=true;
	
	/**
	 * Tick counters of the 40-second timer. When one equals its Datos threshold, the matching
	 * enemy count grows and the counter restarts at 0.
	 */
	private int vtimerpeq=0;
	private int vtimermed=0;
	/**
	 * Reload countdown for basic shots. It drops by 0.1 per rendered frame, not by delta, so a
	 * period of 1 fires about once every ten frames, whatever the frame time.
	 */
	private float vtimer=Datos.CANTIDAD_BALAS_BASICAS;
	/**
	 * Missile countdown, stepped by 0.1 per frame in the same way as vtimer.
	 */
	private float vtimer_misil=Datos.TIMER_MISIL_N;
	/**
	 * Stepped by 0.01 per frame. Each time it falls below zero, world progress grows by 0.01, so
	 * the boss appears after a little over 100 such wraps.
	 */
	private float vtimer_espera_boss=Datos.TIMER_ESPERA_BOSS;
	
	public boolean pasapantalla =false;
	public boolean evaluacollisiones=true;
	public float duracion=0;
	public Timer tglobos,tbomba,tbombamagica,tnubesd,tnubesi;
	public ImagenAnimada actor_hormiga;
	public Image ic,igameovergb,ilogros,ioportunidades,ipuntos,iscore,igooglep,igrama,itierra,ilogo,ifondocasa,ifondo,ifondo1
	,ibotonreplay,ihormiga1,iconfsound,iconfdisablesound,iconfmusic,iconfdisablemusic,iconfinfo,ibgconfig,ibgmasconfig
	,iboungImage;
	/**
	 * These groups are created once when the class loads and outlive each Stage; show() adds them
	 * to every new stage. Adding order sets draw order: bg, stageL1 background tiles, stageL2
	 * clouds, stageL3 particles, stageL4 gameplay actors, stageL5 HUD, then fg. Actors added
	 * straight to the stage later are drawn above fg.
	 */
	static Group bg=new Group(),fg=new Group(),stageL1=new Group(),stageL2=new Group(),stageL3=new Group();
	public static Group stageL4=new Group();
	static Group stageL5=new Group(),sBarra=new Group();
	/**
	 * Static so the static helpers can read its size and add actors. Each show() replaces it.
	 */
	public static Stage stage;
	public SpriteBatch batch;		
	public static NavePrincipal navePrincipal;
	/**
	 * Holds only the most recently created particle effect. Each mostrar_efecto* call overwrites
	 * it.
	 */
	private static ParticleEffectActor particleEffectActor;
	public static CaptionString txtScore;
	public static TextoDesgradado txtvidaboss,txtprogresomundo;
	public static Image iarma_selecionada,ibarra_gui,ibaramundo,ibarajefe,ilimite_barra_gui,ilaser;
	OrthographicCamera camera;
	private Viewport vp;
	
	
	/**
	 * Only stores the game. All stage and actor setup waits for show().
	 */
	public Juego_MundoL1(BalloonsSplashGame game){
		Juego_MundoL1.game=game;
	}
	
	/**
	 * Puts the bomb-explosion image at the given point, shifted 20 px left, directly on the stage,
	 * and hands it to setActionexplosionbombaEFE. That action ends by calling gameover().
	 */
	private Actor getEfectoExplosionbomba(float px,float py){
		Image imgbm =  new Image(Insumos.imgefectobomba);
		imgbm.setScale(0.8f);
		imgbm.setPosition(px-20, py);
		stage.addActor(imgbm);
		
		setActionexplosionbombaEFE(imgbm);
		
		
		return imgbm;
	}
	
	/**
	 * The move sequence queued first is discarded by clearActions right after it. Only the second
	 * sequence runs: a 0.1 s fade while scaling to 2x, then gameover(), then removal.
	 */
	public void setActionexplosionbombaEFE(Actor actor){
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		actor.setPosition(actor.getX(),actor.getY());
		actor.addAction(sequence(moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)),removeActor()));
		
		actor.clearActions();
		actor.addAction(sequence(parallel(
				fadeOut(0.1f),//aparece
				scaleTo(2, 2,0.1f)//A tamaño normal
				),
				run(new Runnable(){
					public void run() {
						gameover();
					}	
				}),
				removeActor()));
	}
	
	/**
	 * Spins 1360 degrees and back 360 degrees, a net 1000, then fades. After that it wipes the
	 * background and cloud layers, redraws them, sets complejidad to 295 and adds 100 to the
	 * score.
	 */
	protected void setFinalEfectBombaMagica(Image imgbm) {
		imgbm.clearActions();
		imgbm.addAction(sequence(
				rotateBy(1360,0.5f),
				rotateBy(-360,0.3f),
				parallel(fadeOut(0.1f),//aparece
				scaleTo(1, 1,0.1f)//A tamaño normal
				),
				run(new Runnable(){
					public void run() {
						stageL1.clear();
						stageL2.clear();
						Dibuja_fondo();
						Datos.complejidad=295;
						Datos.score+=100;
					}	
				}),
				removeActor()));
		Datos.getConfiSound();
	}
	
	/**
	 * bombaactivada is set before the animation starts, so setFinalGloboEfect stops scoring from
	 * this point. After the spin, the layers are rebuilt and an explosion is spawned at the bomb's
	 * last position; that explosion's action calls gameover().
	 */
	protected void setFinalEfectBomba(Image bombaimg) {
		Datos.bombaactivada=true;
		bombaimg.clearActions();
		bombaimg.addAction(sequence(
				rotateBy(1360,0.5f),
				rotateBy(-360,0.3f),
				parallel(fadeOut(0.1f),//aparece
				scaleTo(1, 1,0.1f)//A tamaño normal
				),
				run(new Runnable(){
					public void run() {
						stageL1.clear();
						stageL2.clear();
						Dibuja_fondo();
						getEfectoExplosionbomba(bombaimg.getX(),bombaimg.getY());
					}	
				}),
				removeActor()));
		Datos.getConfiSound();
	}
	
	/**
	 * Sound plays only if it is enabled in settings. Score and complejidad rise by one per balloon
	 * only while no bomb has been triggered.
	 */
	protected void setFinalGloboEfect(Image globoimg) {
		if(Datos.getConfiSound()){
			Insumos.globofx.play();
		}
		if(!Datos.bombaactivada){
			Datos.score++;
			Datos.complejidad++;
		}
		globoimg.clearActions();
		globoimg.addAction(sequence(
				parallel(fadeOut(0.1f),//aparece
						scaleTo(1, 1,0.1f)//A tamaño normal
						),
						removeActor()));
	}
	
	/**
	 * The actor starts on the top edge (y=480) at a random x that may hang up to half its width,
	 * less 20 px, off either side. For width 100 that range is -30 to 730. It then falls by
	 * 2*height+480 over a whole number of seconds from 5 to 30, because random(int,int) is used.
	 * Once off screen and while not game over, it uses up one entry of globosperdidos; at zero or
	 * below, the count is clamped to 0 and gameover() runs.
	 */
	public void setAction(Actor actor){
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		actor.setBounds(actor.getX(), actor.getY(),actor.getWidth(),actor. getHeight());
		actor.setPosition(MathUtils.random(((actor.getWidth()/2)*-1)+20, 800-(actor.getWidth()/2)-20),480);
		actor.addAction(sequence(
				moveBy(0, (actor.getHeight()*2+480)*-1, MathUtils.random(5, 30)),
				run(new Runnable(){
					public void run() {
						if(!Datos.isGAMEOVER){
							Datos.globosperdidos--;
							if (Datos.globosperdidos <=0){
								Datos.bombaactivada=true;
								Datos.globosperdidos=0;
								Datos.bombaactivada=true;
								gameover();
							}
						}
					}	
				}),
				removeActor()));
	}	
	
	
	
	/**
	 * The actor starts just below the bottom edge at -(height+3) and rises by 480+height+3, so it
	 * ends with its bottom on the top edge, then it is removed. A second action runs in parallel:
	 * six 2-second rocks that alternate up to 25 degrees each way, 12 seconds in all.
	 */
	public void setActionBomba(Actor actor){
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		actor.setPosition(MathUtils.random(0, 800-actor.getWidth()),(-1*(actor.getHeight()+3)));
		actor.addAction(sequence(
				moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)),
				removeActor()));
		
		actor.addAction(sequence(
				rotateBy(MathUtils.random(0, 25), 2f),
				rotateBy(MathUtils.random(-25,0), 2f),
				rotateBy(MathUtils.random(0, 25), 2f),
				rotateBy(MathUtils.random(-25,0), 2f),
				rotateBy(MathUtils.random(0, 25), 2f),
				rotateBy(MathUtils.random(-25,0), 2f)
				));
	}	
	
	/**
	 * As in setActionexplosionbombaEFE, the first sequence is cleared at once, so only the 0.05 s
	 * fade-and-grow followed by removal takes effect.
	 */
	public void setActionexplosiongloboEFE(Actor actor){
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		actor.setPosition(actor.getX(),actor.getY());
		actor.addAction(sequence(moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)),removeActor()));
		
		actor.clearActions();
		actor.addAction(sequence(parallel(
				fadeOut(0.05f),//aparece
				scaleTo(2, 2,0.05f)//A tamaño normal
				),removeActor()));		
	}	
	
	@Override
	public void dispose() {
	}

	@Override
	public void resize(int width, int height) {
		// Scaling.fit keeps the 800x480 aspect. For a 1600x1200 window the scale is min(2, 2.5)=2,
		// which gives 1600x960 with offsets (0,120) as letterbox bars.
		Vector2 size = Scaling.fit.apply(800, 480, width, height);
		int viewportX = (int)(width - size.x) / 2;
		int viewportY = (int)(height - size.y) / 2;
		int viewportWidth = (int)size.x;
		int viewportHeight = (int)size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		// Make sure to update the actors
		stage.getViewport().update(width, height, true);
		// Resetear cámara
		camera.setToOrtho(false, 800, 480);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		// The stage acts even while paused, so message slides such as "Get Ready?" keep running.
		// Only the gameplay block below is gated.
		stage.act(delta);
		
		// Every timer in this block steps once per frame and ignores delta.
		if(!Datos.isPAUSE && Datos.isNAVE_ACTIVA){
			verificar_coliciones();
			
			//DISPARAR BALAS BASICAS
			vtimer=vtimer-0.1f;
			if (vtimer < 0){
				disparar_bala_basica();
				vtimer=Datos.CANTIDAD_BALAS_BASICAS;
			}
			
			//DISPARAR MISILES
			vtimer_misil=vtimer_misil-0.1f;
			if (vtimer_misil < 0){
				
				// CONTEO counts missile cycles whether or not the ray is on. The ray turns off,
				// and CONTEO resets, only on a cycle where the ray is active and CONTEO is already
				// above 6. Counting up from 0, that happens on the eighth cycle.
				if(Datos.ARMA_RAYO_ACTIVA && Datos.CONTEO > 6){
					Datos.ARMA_RAYO_ACTIVA=false;
					Datos.CONTEO=0;
				}else{
					Datos.CONTEO=Datos.CONTEO+1;
				}
				
				dispara_misil_n();
				vtimer_misil=Datos.TIMER_MISIL_N;
			}
			
			//TIMPO DE ESPERA AL BOSS
			vtimer_espera_boss=vtimer_espera_boss-0.01f;
			if (vtimer_espera_boss < 0){
				Datos.ESPERA_AL_BOSS=Datos.ESPERA_AL_BOSS+0.01f;
				vtimer_espera_boss=Datos.TIMER_ESPERA_BOSS;
				refresca_barra_mundo();
			}
		}
		
		// Stage draws after acting. The batch begin/end pair that follows draws nothing.
		stage.draw();
		batch.begin();		
		batch.end();	
	}
	
	
	/**
	 * VIDA_NAVE_PRINCIPAL is read as a fraction of a 330-px-wide texture strip. At 0.5 the region
	 * is 165 px wide, or 82.5 px on screen at 0.5 scale. A negative value ends the game instead of
	 * redrawing, and 0 gives an empty region. The old bar image is removed and a new one is built
	 * on every call.
	 */
	public static void refresca_barra(){
		if(Datos.VIDA_NAVE_PRINCIPAL < 0){
			game_over();
		}else{
			int pw=(int) (330*Datos.VIDA_NAVE_PRINCIPAL);			
			ibarra_gui.remove();
			TextureRegion ttr = new TextureRegion(Insumos.ttbara, 0, 0, pw, 28);
			ibarra_gui = new Image(ttr);
			ibarra_gui.setScale(0.5f);
			ibarra_gui.setPosition(5, (stage.getHeight())-((ibarra_gui.getHeight()*0.50f)+14));
			stageL5.addActor(ibarra_gui);
			
			// The animated edge marker follows the bar's right end only at or below 0.98 life.
			// Until then it stays parked at (-20,-20), where show() put it. Example: at 0.5 life
			// it moves to x = 3.5 + 82.5 = 86.
			if(Datos.VIDA_NAVE_PRINCIPAL <= 0.98f){
				ilimite_barra_gui.setPosition(3.5f+ibarra_gui.getWidth()*0.5f,ibarra_gui.getY()-2);
			}
		}
	}
	
	public static
	void refresca_barra_mundo(){
		// Progress is clamped to 1. The boss is shown once, because BOSS_ACTIVO is set before
		// muestra_bossL1 runs.
		if(Datos.ESPERA_AL_BOSS > 1f){
			Datos.ESPERA_AL_BOSS=1f;
			if(!Datos.BOSS_ACTIVO){
				Datos.BOSS_ACTIVO=true;
				muestra_bossL1();
			}
		}
		// The bar region is 800*progress px wide and shown at 0.4 scale, so it is at most 320 px
		// on screen. The label percent is truncated, so 0.999 shows 99 %.
		int pw = (int) (800* Datos.ESPERA_AL_BOSS);
		ibaramundo.remove();
		TextureRegion ttr = new TextureRegion(Insumos.ttbaramundo, 0, 0, pw, 28);
		ibaramundo = new Image(ttr);
		ibaramundo.setScale(0.4f);
		ibaramundo.setPosition(5,2);		
		stageL5.addActor(ibaramundo);
		txtprogresomundo.remove();
		txtprogresomundo = new TextoDesgradado(8,23,"World Progress "+(int)(Datos.ESPERA_AL_BOSS*100)+" %",0.20f);
		stageL5.addActor(txtprogresomundo);
	}
	
	public static void refresca_barra_boss(){
		
		// Boss life is clamped at 0. BOSS_ACTIVO is set before muestra_bossL1, which itself calls
		// back into this method, so the flag stops that loop after one round.
		if(Datos.VIDA_BOSS < 0){
			Datos.VIDA_BOSS=0;
			if(!Datos.BOSS_ACTIVO){
				Datos.BOSS_ACTIVO=true;
				muestra_bossL1();
			}
		}
		
		// Same 800-px strip and 0.4 scale as the world bar, placed at x=475 on the right half of
		// the HUD.
		int pw = (int) (800* Datos.VIDA_BOSS);
		ibarajefe.remove();
		TextureRegion ttr = new TextureRegion(Insumos.ttbarajefe, 0, 0, pw, 28);
		ibarajefe = new Image(ttr);
		ibarajefe.setScale(0.4f);
		ibarajefe.setPosition(475,2);		
		stageL5.addActor(ibarajefe);
		txtvidaboss.remove();
		txtvidaboss = new TextoDesgradado(480,23,"Boss "+(int)(Datos.VIDA_BOSS*100)+" %",0.20f);
		stageL5.addActor(txtvidaboss);
		
	}
	
	/**
	 * Left-pads the score with zeros to nine characters. Score 1234 has length 4, gets 5 zeros and
	 * shows "000001234". Scores of nine or more digits get no padding.
	 */
	public static void muestra_score(){
		txtScore.remove();
		String ceros="";
		float tamtexto=(Datos.score+"").length();			
		for (int i=0;i<9.0f-tamtexto;i++){ceros=ceros+"0";}		
		txtScore = new CaptionString(220, 465, ceros+Datos.score);
		stageL5.addActor(txtScore);
	}
	
	
	/**
	 * Each loop removes at most one out-of-screen projectile per frame because of the break;
	 * others that are past the top are taken on later frames. Only the top edge is checked.
	 */
	private void verificar_coliciones() {		
		Iterator<BallaBasica> it_balabasica = arrBalasBasicas.iterator();  
			while (it_balabasica.hasNext()) {
				BallaBasica ballabasica = it_balabasica.next();
				if(ballabasica.getY()>stage.getHeight()){
					ballabasica.remove();
					it_balabasica.remove();
					break;
				}
		}
		
		Iterator<MisilN> it_misilN = arrMisiles.iterator();  
		while (it_misilN.hasNext()) {
			MisilN misiln = it_misilN.next();
			if(misiln.getY()>stage.getHeight()){
				misiln.remove();
				it_misilN.remove();
				break;
			}
		}
		
	}

	@Override
	public void show() {
		// Per-run flags are reset before any actor exists, because the timers and callbacks
		// started below read them.
		Datos.CargarScore();
		Datos.currentState=Datos.GameState.RUNNING;
		Datos.isGAMEOVER=false;
		Datos.isDIBUJARSCOREGO=false;
		arrBalasBasicas = new ArrayList<BallaBasica>();
		arrMisiles = new ArrayList<MisilN>();
		// Empty placeholder texts, along with iarma_selecionada and txtScore below, exist so that
		// the first refresh call's remove() has an object to act on.
		txtvidaboss=new TextoDesgradado(0, 0, "", 0.01f);
		txtprogresomundo=new TextoDesgradado(0, 0, "", 0.01f);
				
		arrBalasBasicas.clear();
		arrMisiles.clear();
		
		iarma_selecionada=new Image();
		camera = new OrthographicCamera();
        camera.setToOrtho(true);
        vp = new FitViewport(800,480);
        stage = new Stage(vp);		
		stage.getViewport().setCamera(camera);
		
		batch = new SpriteBatch();
		
		// The stage must be the input processor for the pan listener added below to receive drags.
		Gdx.input.setInputProcessor(stage);
		Dibuja_fondo();
		
		txtScore = new CaptionString(365, 290, ""+Datos.score);
		
		stage.addActor(bg);
		stage.addActor(stageL1);
		stage.addActor(stageL2);
		stage.addActor(stageL3);
		stage.addActor(stageL4);
		stage.addActor(stageL5);
		stage.addActor(fg);
		
		// gameover() sets the state to GAMEOVER and isGAMEOVER to true. It then calls
		// dibujagameover, which creates the player ship and starts the spawn and power-up timers
		// used for play.
		gameover();
		
		if(Datos.getConfiMusic()){
			Insumos.menufx.stop();
			Insumos.musicfx1.play();
			Insumos.musicfx1.setLooping(true);
			Insumos.musicfx1.setVolume(0.4f);
		}
		
		
        // A drag moves the ship by 0.8 of the stage-space delta, so a 50 px drag moves it 40 px.
        // The position is then clamped to x in [-30,735] and y in [-30,360]. Drags are ignored
        // while paused.
        stage.addListener(new ActorGestureListener(){

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				if(!Datos.isPAUSE){
					navePrincipal.moveBy((deltaX*0.8f) ,(0.8f)*deltaY);
					Datos.DIRECCION_NP_X=deltaX;
					
					if(navePrincipal.getX() < -30){
						navePrincipal.setPosition(-30, navePrincipal.getY());
					}
					
					if(navePrincipal.getX() > 735){
						navePrincipal.setPosition(735, navePrincipal.getY());
					}
					
					if(navePrincipal.getY() > 360){
						navePrincipal.setPosition(navePrincipal.getX(), 360);
					}
					
					if(navePrincipal.getY() < -30){
						navePrincipal.setPosition(navePrincipal.getX(), -30);
					}
					
				}
			}
        });
        
        Image ibarra_gui_gb = new Image(Insumos.img_gui_barra_gb);
    	ibarra_gui_gb.setPosition(5,stage.getHeight()-ibarra_gui_gb.getHeight()*0.5f-5);
    	ibarra_gui_gb.setScale(0.5f);
    	stageL5.addActor(ibarra_gui_gb);
    	
    	Image ifondo_barra_l =new Image(Insumos.imgfondo_barra_l);
    	ifondo_barra_l.setPosition(5, 5);
    	ifondo_barra_l.setScale(0.4f);
    	stageL5.addActor(ifondo_barra_l);
    	
    	txtprogresomundo.remove();
    	txtprogresomundo=new TextoDesgradado(8, 23, "World Progress "+(int)(Datos.ESPERA_AL_BOSS*100)+" %", 0.20f);
    	stageL5.addActor(txtprogresomundo);
    	
    	// These two bars are not added to the stage. They only give refresca_barra_mundo and
    	// refresca_barra_boss something to remove on their first call.
    	ibaramundo=new Image(Insumos.img_gui_barra);
    	ibarajefe=new Image(Insumos.img_gui_barra);
    	
    	ibarra_gui  =new BarradeVida(Insumos.img_gui_barra);
    	ibarra_gui.setPosition(5,(stage.getHeight())-((ibarra_gui.getHeight()*0.50f)+14));
    	
    	ibarra_gui.setScale(0.5f);
    	stageL5.addActor(ibarra_gui);
    	
    	
    	
    	// Parked off screen at (-20,-20) until refresca_barra places it at the end of the life
    	// bar.
    	ilimite_barra_gui = new ImagenAnimada(Insumos.aalimite_barra);
    	ilimite_barra_gui.setScale(0.6f);
    	ilimite_barra_gui.setPosition(-20,-20);
    	stageL5.addActor(ilimite_barra_gui);
    	
    	
    	muestra_score();
    	
    	// This pauses the game: render's gameplay block and both timers' bodies are skipped until
    	// the "Go!" message finishes.
    	mostrar_getready();
    	
		
	}
	
	/**
	 * Runs only while LASER_ACTIVO is false and sets it true at once, so repeated calls add no
	 * more lasers. When sound is on, a zero-scale image with a 0.5 s no-op move acts as a delay
	 * before the looping laser sound starts. Two LaserBoss actors, variants 1 and 2, blink magenta
	 * forever: 0.1 s out, 0.1 s in, 0.5 s hold. ilaser ends up pointing at the second one.
	 */
	public static void dispara_laser(){
		if(!Datos.LASER_ACTIVO){
			Datos.LASER_ACTIVO = true;
			
			if(Datos.getConfiSound()){
				Insumos.laserbossfx.play();
				Image delay=  new Image(Insumos.imgbalabasica);
				delay.setScale(0);
				delay.addAction(sequence(moveBy(0,0,0.5f),
						run(new Runnable(){
								public void run() {
									Insumos.laserbossseqfx.play();
									Insumos.laserbossseqfx.setLooping(true);
								}	
						}),
						removeActor()));
				stageL4.addActor(delay);
			}
			
			ilaser = new LaserBoss(Insumos.imglaser,1);
			ilaser.setScale(Datos.SCALA_ARMAS);
			ilaser.setColor(Color.MAGENTA);
			ilaser.addAction(forever(sequence(fadeOut(0.1f),fadeIn(0.1f),moveBy(0,0,0.5f))));
			stageL4.addActor(ilaser);
			
			ilaser = new LaserBoss(Insumos.imglaser,2);
			ilaser.setScale(Datos.SCALA_ARMAS);
			ilaser.setColor(Color.MAGENTA);
			ilaser.addAction(forever(sequence(fadeOut(0.1f),fadeIn(0.1f),moveBy(0,0,0.5f))));
			stageL4.addActor(ilaser);
			
		}
	}
	
	/**
	 * The idle 0.465 s move only keeps the animated explosion on screen that long before it is
	 * removed.
	 */
	public static void mostrar_explosion1(float Px, float Py){
		ImagenAnimada iexplosion1 = new ImagenAnimada(Insumos.aexplosion1);
		iexplosion1.setPosition(Px,Py);
		iexplosion1.setScale(0.8f);
		iexplosion1.addAction(sequence(moveBy(0,0,0.465f),removeActor()));
		stageL4.addActor(iexplosion1);
	}
	
	public static void mostrar_explosion2(float Px, float Py){
		ImagenAnimada iexplosion1 = new ImagenAnimada(Insumos.aexplosion2);
		iexplosion1.setPosition(Px,Py);
		iexplosion1.setScale(0.8f);
		iexplosion1.addAction(sequence(moveBy(0,0,0.465f),removeActor()));
		stageL4.addActor(iexplosion1);
	}
	
	/**
	 * After the same 0.465 s explosion, a "finalp2.p" particle effect starts at that point and
	 * lasts 3 s.
	 */
	public static void mostrar_explosion_die(float Px, float Py){
		ImagenAnimada iexplosion1 = new ImagenAnimada(Insumos.aexplosion2);
		iexplosion1.setPosition(Px,Py);
		iexplosion1.setScale(0.8f);
		iexplosion1.addAction(sequence(
				moveBy(0,0,0.465f),
				run(new Runnable(){
					public void run() {
						
							mostrar_efecto_die(Px,Py,"finalp2.p");
						
					}
				}),
				removeActor()));
		stageL4.addActor(iexplosion1);
	}
	
	public void mostrar_humo(float Px, float Py){
		ImagenAnimada ihumo = new ImagenAnimada(Insumos.ahumo);
		System.out.println("ENTRO AL HUMO");
		ihumo.setPosition(Px,Py);
		ihumo.setScale(0.8f);
		ihumo.addAction(sequence(moveBy(0,0,0.465f),removeActor()));
		stageL4.addActor(ihumo);
	}
	
	@Override
	public void hide() {
		// hide runs from the stage's own act, so this screen's stage and batch are released on
		// the next frame; show() makes new ones.
		Gdx.app.postRunnable(new Runnable(){
			// The stage is captured when the runnable is built, so a stage created by a later
			// show() is not the one disposed.
			Stage viejo = stage;
			public void run() {
				viejo.dispose();
				batch.dispose();
			}
		});
	}
	
	public void gameover(){
			Datos.currentState=Datos.GameState.GAMEOVER;
			Datos.isGAMEOVER=true;
			dibujagameover();
	}
	
	/**
	 * The ship starts centred at y=150 and glides for 0.3 s to (400, POS_Y_NAVE minus its scaled
	 * height). Both tasks run on the shared Timer.instance(), which game_over() clears.
	 */
	private void dibujagameover() {
		
		navePrincipal = new NavePrincipal(Insumos.copter_main);
		navePrincipal.setScale(Datos.SCALA);	
		navePrincipal.setOrigin(navePrincipal.getHeight()/2, navePrincipal.getHeight()/2);
		navePrincipal.setPosition(400-navePrincipal.getWidth()*Datos.SCALA/2, 150);
		navePrincipal.addAction(
				sequence(moveTo(400, Datos.POS_Y_NAVE-(navePrincipal.getHeight()*Datos.SCALA), 0.3f)
				));
		stage.addActor(navePrincipal);
		
		
		Timer.schedule(new Timer.Task(){
	         @Override
	         public void run() {
	 			if(!Datos.isPAUSE){
	 				
	 				// During the boss fight, a fixed 3 small enemies spawn every 4 s. Otherwise
	 				// CANTIDAD_NAVE_PEQ small enemies spawn.
	 				if(Datos.BOSS_ACTIVO){
	 					for(int i=0;i<3;i++){
	 	 					muestra_enemigo_peq();
	 	 			 	}
	 				}else{
	 					for(int i=0;i<Datos.CANTIDAD_NAVE_PEQ;i++){
	 						muestra_enemigo_peq();
	 			 	 	}
	 				}
	 				
	 				if(!Datos.BOSS_ACTIVO){
	 		 			for(int i=0;i<Datos.CANTIDAD_NAVE_MED;i++){
	 		 				// Each spawn raises CANTIDAD_NAVE_MED_ACTUAL, so this check caps the
	 		 				// live count at 10. With 8 alive and CANTIDAD_NAVE_MED=4, only 2
	 		 				// spawn.
	 		 				if(Datos.CANTIDAD_NAVE_MED_ACTUAL<10){
	 		 					muestra_enemigo_med();
	 		 				}
	 		 			}
	 				}
	 				
	 				//COLACAR UNA NUEVA SI SE ELIMINO LA ANTERIOR
	 				vespera_temp++;
	 				// When the medium count is 0, one medium enemy still appears on the sixth
	 				// tick, about every 24 s, even during the boss fight.
	 				if(Datos.CANTIDAD_NAVE_MED==0 && vespera_temp>5){
	 					muestra_enemigo_med();
	 					vespera_temp=0;
	 				}
	 				
	 			}
	         }
	      }, 0, 4);
	
		//AUMENTAR LA MASA DE ENEMIGOS
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
						if(!Datos.isPAUSE){
							vtimerpeq=vtimerpeq+1;
							vtimermed=vtimermed+1;
							if(vtimerpeq==Datos.ESPERA_PARA_INC_NAVES_PEQ ){
								if (Datos.CANTIDAD_NAVE_PEQ<8){Datos.CANTIDAD_NAVE_PEQ++;}
								vtimerpeq=0;
							}
							
							if(vtimermed==Datos.ESPERA_PARA_INC_NAVES_MED ){
								if (Datos.CANTIDAD_NAVE_MED<6){Datos.CANTIDAD_NAVE_MED++;}
								vtimermed=0;
							}
							
							//POWER'S
							Image iarma ;
							
							// random(1, 4) includes both ends; the very first drop is forced to
							// Armauno.
							int opc=MathUtils.random(1, 4);
							
							// AMARUNO_SALIO lives in Datos, so the forced first drop happens once
							// for as long as that flag stays set.
							if(!Datos.AMARUNO_SALIO){
								Datos.AMARUNO_SALIO=true;
								opc=1;
							}
							
							switch(opc){
								case 1:
									//ARMA UNO									
									iarma = new Armauno(Insumos.aarmauno);
									iarma.setScale(Datos.SCALA_ARMAS);
									// Each power-up appears on the top edge at a random x that
									// leaves 20 px at the right.
									iarma.setPosition(MathUtils.random(0,stage.getWidth()-20),stage.getHeight());
									stageL4.addActor(iarma);
									break;
								case 2:
									//ARMA SUPRA
									iarma = new ArmaSupra(Insumos.aarmasupra);
									iarma.setScale(Datos.SCALA_ARMAS);
									iarma.setPosition(MathUtils.random(0,stage.getWidth()-20),stage.getHeight());
									stageL4.addActor(iarma);
									break;
								case 3:
									//ARMA Misil N
									
									Image iarma_misil_n = new ArmaMisilN(Insumos.aarma_misil_n);
									iarma_misil_n.setScale(Datos.SCALA_ARMAS);
									iarma_misil_n.setPosition(MathUtils.random(0,stage.getWidth()-20),stage.getHeight());
									stageL4.addActor(iarma_misil_n);
									break;
								case 4:
									//ARMA Rayo
									
									Image iarma_rayo = new ArmaRayo(Insumos.aarma_rayo);
									iarma_rayo.setScale(Datos.SCALA_ARMAS);
									iarma_rayo.setPosition(MathUtils.random(0,stage.getWidth()-20),stage.getHeight());
									stageL4.addActor(iarma_rayo);									
									
									break;
							}
							
							
						}
			}
		}, 20, 40);
		
	}

	/**
	 * Spawns on the top edge at a random x in 0–750. Small enemies are not counted anywhere here.
	 */
	protected void muestra_enemigo_peq() {		
			EnemigoPeq ienemigo_peq;    	
			ienemigo_peq = new EnemigoPeq(Insumos.aenemigo_peq);
			ienemigo_peq.setScale(Datos.SCALA);
			ienemigo_peq.setOrigin(ienemigo_peq.getHeight()/2, ienemigo_peq.getHeight()/2);
			ienemigo_peq.setPosition(MathUtils.random(0f, 750f),480);
			stageL4.addActor(ienemigo_peq);		
	}
	
	/**
	 * A full-screen red flash. fadeOut(0) makes it transparent on the first act, the sequence then
	 * fades it in over 0.1 s, and it is removed at once.
	 */
	public static void mostrar_fondo_rojo() {
		Image ifondorojo = new Image(Insumos.imgfondo_rojo);
		ifondorojo.setSize(stage.getWidth(), stage.getHeight());
		ifondorojo.setPosition(0,0);
		ifondorojo.addAction(fadeOut(0));
		ifondorojo.addAction(sequence(
				fadeIn(0.1f),
				removeActor()
				));
		stageL4.addActor(ifondorojo);		
	}

	protected void muestra_enemigo_med() {
		EnemigoMed ienemigo_med;    	
		ienemigo_med = new EnemigoMed(Insumos.aenemigo_med);
		ienemigo_med.setScale(Datos.SCALA);
		ienemigo_med.setOrigin(ienemigo_med.getHeight()/2, ienemigo_med.getHeight()/2);
		ienemigo_med.setPosition(MathUtils.random(0f, 750f),480);
		stageL4.addActor(ienemigo_med);
		// This counter is what the spawn timer checks against the limit of 10.
		Datos.CANTIDAD_NAVE_MED_ACTUAL=Datos.CANTIDAD_NAVE_MED_ACTUAL+1;
		
	}
	
	/**
	 * Sets BOSS_ACTIVO first because refresca_barra_boss calls back into this method when the flag
	 * is false. It then adds the boss bar and label, switches music when music is enabled, slides
	 * in the warning, and places the boss on the top edge 50 px left of centre.
	 */
	protected static void muestra_bossL1() {
		Datos.BOSS_ACTIVO=true;
		
    	Image ifondo_barra_l =new Image(Insumos.imgfondo_barra_l);
    	ifondo_barra_l.setPosition(475, 5);
    	ifondo_barra_l.setScale(0.4f);
    	stageL5.addActor(ifondo_barra_l);
    	
    	
    	refresca_barra_boss();
    	txtvidaboss.remove();
		txtvidaboss = new TextoDesgradado(480,23,"Boss "+(int)(Datos.VIDA_BOSS*100)+" %",0.20f);
		stageL5.addActor(txtvidaboss);
		
		if(Datos.getConfiMusic()){
			Insumos.musicfx1.stop();
			Insumos.alertabossfx.play();
			Insumos.musicbossfx.play();
			Insumos.musicbossfx.setLooping(true);
			
		}
		
		mostrar_mensajes_grande("The boss now coming!",1f,160);
		
		BossL1 bossL1;    	
		bossL1 = new BossL1(Insumos.aboos_L1);
		bossL1.setScale(Datos.SCALA);
		bossL1.setOrigin(bossL1.getHeight()/2, bossL1.getHeight()/2);
		bossL1.setPosition(400-((bossL1.getWidth()/2)*Datos.SCALA)-50,480);
		stageL4.addActor(bossL1);	
		
	}
	
	
	/**
	 * Two 0.05 s muzzle flashes go straight on the stage above all layers. The two bullets sit 26
	 * px apart, at x+12.5 and x+38.5, and are registered in arrBalasBasicas as well as stageL4.
	 */
	private void disparar_bala_basica() {
		Image iexbasica1 = new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);
		iexbasica1.setOrigin(iexbasica1.getHeight()/2, iexbasica1.getHeight()/2);
		iexbasica1.setPosition(navePrincipal.getX()+23, navePrincipal.getY()+55);
		iexbasica1.addAction(sequence(moveBy(0,0,0.05f),removeActor()));
		stage.addActor(iexbasica1);
		
		Image iexbasica2 = new Image(Insumos.imgexbalabasica);
		iexbasica2.setScale(Datos.SCALA_BALAS);
		iexbasica2.setOrigin(iexbasica2.getHeight()/2, iexbasica2.getHeight()/2);
		iexbasica2.setPosition(navePrincipal.getX()+49, navePrincipal.getY()+55);
		iexbasica2.addAction(sequence(moveBy(0,0,0.05f),removeActor()));			
		stage.addActor(iexbasica2);
		
		BallaBasica ibalabasica = new BallaBasica(Insumos.imgbalabasica);
		ibalabasica.setScale(Datos.SCALA_BALAS);
		ibalabasica.setOrigin(ibalabasica.getHeight()/2, ibalabasica.getHeight()/2);
		ibalabasica.setPosition(navePrincipal.getX()+12.5f, navePrincipal.getY()+20);
		arrBalasBasicas.add(ibalabasica);
		stageL4.addActor(ibalabasica);
					
		BallaBasica ibalabasicaI = new BallaBasica(Insumos.imgbalabasica);
		ibalabasicaI.setScale(Datos.SCALA_BALAS);
		ibalabasicaI.setOrigin(ibalabasicaI.getHeight()/2, ibalabasicaI.getHeight()/2);
		ibalabasicaI.setPosition(navePrincipal.getX()+38.5f, navePrincipal.getY()+20);
		arrBalasBasicas.add(ibalabasicaI);
		stageL4.addActor(ibalabasicaI);
		
		if(Datos.getConfiSound()){
			Insumos.shotfx.play();
		}
		
	}
	
	private void dispara_misil_n() {
		// The loop runs CANTIDAD_MISIL_N times, and each pass spawns the pattern chosen by that
		// same count capped at 4, so the numbers multiply: 2 gives 4 missiles, 3 gives 9, and 5
		// gives 20. A positive value below 1 makes opc 0, which matches no case, so nothing
		// spawns.
		for(int i=0;i<Datos.CANTIDAD_MISIL_N;i++){
			
				int opc=(int)Datos.CANTIDAD_MISIL_N;
				if(opc> 4){opc=4;}
			
				switch(opc){
				case 1:
					//UN MISIL N RECTO
					MisilN imisiln = new MisilN(Insumos.amisil_n,true,1f);
					imisiln.setScale(Datos.SCALA_MISILN);
					imisiln.setOrigin(imisiln.getHeight()/2, imisiln.getHeight()/2);
					imisiln.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
					arrMisiles.add(imisiln);
					stageL4.addActor(imisiln);
					break;
				case 2:
					//UN MISIL N
					MisilN imisiln2 = new MisilN(Insumos.amisil_n,true,1f);
					imisiln2.setScale(Datos.SCALA_MISILN);
					imisiln2.setOrigin(imisiln2.getHeight()/2, imisiln2.getHeight()/2);
					imisiln2.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
					arrMisiles.add(imisiln2);
					stageL4.addActor(imisiln2);
					
					
					// The second missile of each pattern passes false instead of true to MisilN.
					// Patterns 3 and 4 add missiles with a 2.5 factor instead of 1.
					MisilN imisilnx = new MisilN(Insumos.amisil_n,false,1f);
					imisilnx.setScale(Datos.SCALA_MISILN);
					imisilnx.setOrigin(imisilnx.getHeight()/2, imisilnx.getHeight()/2);
					imisilnx.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
					arrMisiles.add(imisilnx);
					stageL4.addActor(imisilnx);					
					break;
				case 3:
					//UN MISIL NRECTO
					MisilN imisiln3 = new MisilN(Insumos.amisil_n,true,1f);
					imisiln3.setScale(Datos.SCALA_MISILN);
					imisiln3.setOrigin(imisiln3.getHeight()/2, imisiln3.getHeight()/2);
					imisiln3.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
					arrMisiles.add(imisiln3);
					stageL4.addActor(imisiln3);
					
					
					MisilN imisilnx3 = new MisilN(Insumos.amisil_n,false,1f);
					imisilnx3.setScale(Datos.SCALA_MISILN);
					imisilnx3.setOrigin(imisilnx3.getHeight()/2, imisilnx3.getHeight()/2);
					imisilnx3.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
					arrMisiles.add(imisilnx3);
					stageL4.addActor(imisilnx3);
					
					MisilN imisilnx31 = new MisilN(Insumos.amisil_n,true,2.5f);
					imisilnx31.setScale(Datos.SCALA_MISILN);
					imisilnx31.setOrigin(imisilnx31.getHeight()/2, imisilnx31.getHeight()/2);
					imisilnx31.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
					arrMisiles.add(imisilnx31);
					stageL4.addActor(imisilnx31);
					break;
				
					case 4:
						//UN MISIL N RECTO
						MisilN imisiln31 = new MisilN(Insumos.amisil_n,true,1f);
						imisiln31.setScale(Datos.SCALA_MISILN);
						imisiln31.setOrigin(imisiln31.getHeight()/2, imisiln31.getHeight()/2);
						imisiln31.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
						arrMisiles.add(imisiln31);
						stageL4.addActor(imisiln31);
						
						
						MisilN imisilnx32 = new MisilN(Insumos.amisil_n,false,1f);
						imisilnx32.setScale(Datos.SCALA_MISILN);
						imisilnx32.setOrigin(imisilnx32.getHeight()/2, imisilnx32.getHeight()/2);
						imisilnx32.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
						arrMisiles.add(imisilnx32);
						stageL4.addActor(imisilnx32);
						
						MisilN imisilnx311 = new MisilN(Insumos.amisil_n,true,2.5f);
						imisilnx311.setScale(Datos.SCALA_MISILN);
						imisilnx311.setOrigin(imisilnx311.getHeight()/2, imisilnx311.getHeight()/2);
						imisilnx311.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
						arrMisiles.add(imisilnx311);
						stageL4.addActor(imisilnx311);
						
						
						MisilN imisilnx312 = new MisilN(Insumos.amisil_n,false,2.5f);
						imisilnx312.setScale(Datos.SCALA_MISILN);
						imisilnx312.setOrigin(imisilnx312.getHeight()/2, imisilnx312.getHeight()/2);
						imisilnx312.setPosition(navePrincipal.getX()+25, navePrincipal.getY()+20);
						arrMisiles.add(imisilnx312);
						stageL4.addActor(imisilnx312);
			}

		}
	}
	
	/**
	 * Floating text holds for 1 s, rises 50 px over 0.5 s, then is removed from the HUD layer.
	 */
	public static void mostrar_mensaje_mas(String vmas,float px,float py){	
		TextoDesgradado txtmas = new TextoDesgradado(px, py,vmas,0.30f);		
		txtmas.
		addAction(sequence(
				moveBy(0,0,1f),
				moveBy(0,50,0.5f),
				removeActor()));
		stageL5.addActor(txtmas);
	}
	
	/**
	 * The text enters from x=-130 to 400-px, shakes, holds for vduracion, shakes, then slides off
	 * right by the stage width. Total time is 1.2 s plus vduracion; the boss warning with 1 lasts
	 * 2.2 s and sits at x=240.
	 */
	public static void mostrar_mensajes_grande(String vtxt,float vduracion,float px){	
		TextoDesgradado txtmas = new TextoDesgradado(-130, 240,vtxt,0.8f);		
		txtmas.
		addAction(sequence(
				moveTo(400-px,240,0.3f),
				moveBy(-20,0,0.1f),
				moveBy(20,0,0.1f),
				moveBy(-20,0,0.1f),
				
				moveBy(0,0,vduracion),
				
				moveBy(-20,0,0.1f),
				moveBy(20,0,0.1f),
				moveBy(-20,0,0.1f),
				moveBy(stage.getWidth(),0,0.3f),
				
				removeActor()));
		stageL5.addActor(txtmas);
	}
	
	/**
	 * isPAUSE stays true for about 4.4 s: 2.2 s for "Get Ready?" and 2.2 s for "Go!". These
	 * actions keep running because render acts the stage even while paused.
	 */
	public static void mostrar_getready(){			
		Datos.isPAUSE=true;
		
		TextoDesgradado txtmas = new TextoDesgradado(-130, 240,"Get Ready?",0.8f);		
		txtmas.
		addAction(sequence(
				moveTo(350,240,0.3f),
				moveBy(-20,0,0.1f),
				moveBy(20,0,0.1f),
				moveBy(-20,0,0.1f),
				
				moveBy(0,0,1f),
				
				moveBy(-20,0,0.1f),
				moveBy(20,0,0.1f),
				moveBy(-20,0,0.1f),
				moveBy(stage.getWidth(),0,0.3f),
					
				run(new Runnable(){
					public void run() {
						TextoDesgradado txtmasx = new TextoDesgradado(-50, 240,"Go!",0.8f);		
						txtmasx.
						addAction(sequence(
								moveTo(390,240,0.3f),
								moveBy(-20,0,0.1f),
								moveBy(20,0,0.1f),
								moveBy(-20,0,0.1f),
								
								moveBy(0,0,1f),
								
								moveBy(-20,0,0.1f),
								moveBy(20,0,0.1f),
								moveBy(-20,0,0.1f),
								moveBy(stage.getWidth(),0,0.3f),
								Actions.run(new Runnable(){
									public void run() {
										// The only place in this screen that lifts the pause set
										// at the start of this method.
										Datos.isPAUSE=false;
										if(Datos.getConfiSound()){			
											Insumos.allGo.play();
										}
									}
								}),	
								removeActor()));
						stageL5.addActor(txtmasx);
					}
				}),	
				
				removeActor()));
		stageL5.addActor(txtmas);
	}
	
	/**
	 * A 0.05 s muzzle flash goes on the stage, and one BalaEnemigoPeq is placed at the same point
	 * with the given speed.
	 */
	public static void disparar_bala_enemigo_peq(float ipx,float ipy,float velocidad) {
		Image iexbasica1 = new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);
		iexbasica1.setPosition(ipx, ipy);
		iexbasica1.addAction(sequence(moveBy(0,0,0.05f),removeActor()));
		stage.addActor(iexbasica1);
			
		BalaEnemigoPeq ibalaenep = new BalaEnemigoPeq(Insumos.imgbalaenemigopeq,velocidad);
		ibalaenep.setScale(Datos.SCALA_BALAS);
		ibalaenep.setPosition(ipx,ipy);
		stageL4.addActor(ibalaenep);
	}
	
	/**
	 * Offsets the effect by 20 px on each axis and removes it after 0.5 s.
	 */
	public static void mostrar_efecto(float px,float py,String Nombre_efecto) {
		particleEffectActor = new ParticleEffectActor(Nombre_efecto);
		particleEffectActor.setPosition(px+20, 20+py);
		particleEffectActor.start();
		particleEffectActor.addAction(sequence(moveBy(0,0,0.5f),removeActor()));
		stageL3.addActor(particleEffectActor);
	}	
	
	/**
	 * Offsets the effect by 40 px. No removal action is attached here.
	 */
	public static void mostrar_efectox(float px,float py,String Nombre_efecto) {
		particleEffectActor = new ParticleEffectActor(Nombre_efecto);
		particleEffectActor.setPosition(px+40, 40+py);
		particleEffectActor.start();
		stageL3.addActor(particleEffectActor);
	}	
	
	public static void  mostrar_efecto_die(float px,float py,String Nombre_efecto) {
		particleEffectActor = new ParticleEffectActor(Nombre_efecto);
		particleEffectActor.setPosition(px+40, 40+py);
		particleEffectActor.start();
		particleEffectActor.addAction(sequence(moveBy(0,0,3),removeActor()));
		stageL3.addActor(particleEffectActor);
	}
	
	/**
	 * Stops the ship, clears every task on the shared Timer so no more enemies or power-ups spawn,
	 * and plays the ship's death. A zero-scale image with a 4 s no-op move then switches to
	 * GameOver. That switch happens inside stage.act, which is why hide() defers disposal.
	 */
	public static void game_over(){
		Datos.isNAVE_ACTIVA=false;
		Timer.instance().clear();
		
		navePrincipal.Die();
		
		Image image=  new Image(Insumos.imgbalabasica);
		image.setScale(0);
		
		image.addAction(sequence(moveBy(0,0,4),
				run(new Runnable(){
					public void run() {
						game.setScreen(new GameOver(game));
				}
			
			})));
		
		stageL2.addActor(image);
		
	}
	
	/**
	 * One flash plus five BalaEnemigoMed from the same point, each given a distinct index from 1
	 * to 5.
	 */
	public static void disparar_bala_enemigo_med(float ipx,float ipy,float velocidad) {
		Image iexbasica1 = new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);
		iexbasica1.setPosition(ipx, ipy);
		iexbasica1.addAction(sequence(moveBy(0,0,0.05f),removeActor()));
		stage.addActor(iexbasica1);
		
		BalaEnemigoMed ibalaenep = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,1);
		ibalaenep.setScale(Datos.SCALA_BALAS);
		ibalaenep.setPosition(ipx,ipy);
		stageL4.addActor(ibalaenep);

		BalaEnemigoMed ibalaenep2 = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,2);
		ibalaenep2.setScale(Datos.SCALA_BALAS);
		ibalaenep2.setPosition(ipx,ipy);
		stageL4.addActor(ibalaenep2);
			
		
		BalaEnemigoMed ibalaenep3 = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,3);
		ibalaenep3.setScale(Datos.SCALA_BALAS);
		ibalaenep3.setPosition(ipx,ipy);
		stageL4.addActor(ibalaenep3);
		
		BalaEnemigoMed ibalaenep4 = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,4);
		ibalaenep4.setScale(Datos.SCALA_BALAS);
		ibalaenep4.setPosition(ipx,ipy);
		stageL4.addActor(ibalaenep4);
		
		BalaEnemigoMed ibalaenep5 = new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,5);
		ibalaenep5.setScale(Datos.SCALA_BALAS);
		ibalaenep5.setPosition(ipx,ipy);
		stageL4.addActor(ibalaenep5);
		
	}
	
	/**
	 * Tiles a 4x3 grid of scaled background images into stageL1. Each tile is shifted by -1 px, at
	 * x = i*w*s - 1, so that neighbours overlap and leave no seams. One cloud of each kind
	 * follows.
	 */
	public void Dibuja_fondo(){    	        	
    	for(int y=0;y<3;y++){
    		for(int i=0;i<4;i++){
    				itierra = new Image(Insumos.imgfondo1);
    				itierra.setScale(Datos.SCALA_ESTRELLAS);
    				itierra.setPosition(i*(itierra.getWidth()*Datos.SCALA_ESTRELLAS)-1,y*(itierra.getHeight()*Datos.SCALA_ESTRELLAS)-1);
					stageL1.addActor(itierra);
        	}
        }
    	
    	dibuja_nube_derecha();
    	dibuja_nube_izquierda();
    	dibuja_nube_izquierda_aplha();
    	dibuja_nube_derecha_aplha();
    	dibuja_nube_p1();
    	dibuja_nube_p2();
    	dibuja_nube_p3();
    }

	public static void dibuja_nube_p3() {
		Image inube5 = new NubeP3(Insumos.imgnube5);
		inube5.setScale(Datos.SCALA_NUBES);
		// Clouds start on the top edge. Some start on the top edge. The three plain cloud kinds
		// use x in 10–520.
		inube5.setPosition(MathUtils.random(10, 520),480);
		stageL2.addActor(inube5);
	}

	public static void dibuja_nube_p2() {
		Image inube4 = new NubeP2(Insumos.imgnube4);
		inube4.setScale(Datos.SCALA_NUBES);
		inube4.setPosition(MathUtils.random(10, 520),480);
		stageL2.addActor(inube4);
	}
    
	public static void dibuja_nube_p1() {
		Image inube3 = new NubeP1(Insumos.imgnube3);
		inube3.setScale(Datos.SCALA_NUBES);
		inube3.setPosition(MathUtils.random(10, 520),480);
		stageL2.addActor(inube3);
	}
    
    public static void dibuja_nube_izquierda() {
		Image inube1 = new NubeIzquierda(Insumos.imgnube1);
		inube1.setScale(Datos.SCALA_NUBES);
		inube1.setPosition(MathUtils.random(-10,750), 480);
		stageL2.addActor(inube1);
	}

	public static void dibuja_nube_izquierda_aplha(){
    	Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube1);
		inube2.setScale(Datos.SCALA_NUBES_APLHA);
		// Alpha clouds get a random opacity of 0.1–0.3 and may start up to 200 px off the left
		// edge.
		inube2.setColor(1, 1, 1,MathUtils.random(0.1f,0.3f));
		inube2.setPosition(MathUtils.random(-200,550), 480);
		stageL2.addActor(inube2);
	}
	
    
    public static void dibuja_nube_derecha_aplha() {
    	// Built with the NubeIzquierdaAplha class, using the imgnube2 texture.
    	Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube2);
		inube2.setScale(Datos.SCALA_NUBES_APLHA);
		inube2.setColor(1, 1, 1,MathUtils.random(0.1f,0.3f));
		inube2.setPosition(MathUtils.random(-200,550), 480);
		stageL2.addActor(inube2);
		
	}

	public static void dibuja_nube_derecha() {
		Image inube2 = new NubeDerecha(Insumos.imgnube2);
		inube2.setScale(Datos.SCALA_NUBES);
		inube2.setPosition(MathUtils.random(-10,750), 480);    	
		stageL2.addActor(inube2);
	}
	
	/**
	 * Replaces the HUD weapon icon, shown at quarter scale 35 px below the top. The old icon is
	 * removed first so only one is visible.
	 */
	public static void mostrar_arma_selecionada(TextureRegion arma){
		iarma_selecionada.remove();
		iarma_selecionada = new Image(arma);
		iarma_selecionada.setScale(0.25f);
		iarma_selecionada.setPosition(176,stage.getHeight()-35);
		stageL5.addActor(iarma_selecionada);
	}
	
	
	
}
