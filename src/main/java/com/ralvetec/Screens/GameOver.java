/*
 * Shows the game-over scene on an 800x480 stage. When shown, it builds the camera, viewport, stage
 * and batch, switches from gameplay audio to looping menu music, and fills the static background
 * group. It stores a new high score, then slides a game-over panel down from the top. When the
 * slide ends, one callback adds the replay and menu buttons, the score texts, and zero to three
 * stars with glows chosen by score; each star pops in and bursts into particles. The replay button
 * clears the static groups of Juego_MundoL1 and starts a new one, the menu button resets Datos
 * fields and opens Menu_Principal, and hide releases the stage and batch one frame later.
 */
package com.ralvetec.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.NubeDerecha;
import com.ralvetec.Objetos.NubeIzquierda;
import com.ralvetec.Objetos.NubeIzquierdaAplha;
import com.ralvetec.Objetos.NubeP1;
import com.ralvetec.Objetos.NubeP2;
import com.ralvetec.Objetos.NubeP3;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;

public class GameOver implements Screen {
    public SpriteBatch batch;
    public Image ifondo, ilogo, ioportunidades, ipuntos,ibgconfig,ifondocasa,igrama,itierra,igameovergb,ibotonreplay;
    private Viewport vp;
    public Stage stage;
    OrthographicCamera camera;
    /**
     * Static so that the static cloud methods can add to it, which also means it keeps its actors
     * across instances until show clears it.
     */
    static Group stagebg =new Group();
    /**
     * Overwritten by each text muestra_score_final creates, so after that call it holds only the
     * second text.
     */
    private TextoDesgradado txtdato;

    /**
     * Foreground group, added after stagebg, so its actors draw over the background.
     */
    Group stagefg =new Group();

    BalloonsSplashGame  game;

    public GameOver(BalloonsSplashGame game) {
        this.game  = game;//se pasa  parentamentro por referencia el objeto principal de juego
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // Stage.act() with no argument uses the frame's delta time, and this call is what advances
        // every scale, move and run action set up in show.
        stage.act();
        stage.draw();

        batch.begin();
        switch (Datos.currentState) {
            case GAMEOVER:

                if(Datos.isDIBUJARSCOREGO){
                }
                break;
        }
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Scaling.fit finds the largest 800:480 box inside the window; for 1600x1200 the scale is
        // min(2, 2.5)=2, giving 1600x960 centred with viewportX 0 and viewportY (1200-960)/2=120.
        Vector2 size = Scaling.fit.apply(800, 480, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        stage.getViewport().update(width, height, true);
        // Whenever resize follows show, this y-up 800x480 projection replaces the y-down
        // setToOrtho(true) done there.
        camera.setToOrtho(false, 800, 480);
    }

    @Override
    public void show() {
        camera = new OrthographicCamera();
        camera.setToOrtho(true);
        vp = new FitViewport(800, 480);
        stage = new Stage(vp);
        // Puts this screen's own camera into the viewport, so the stage and the batch projection
        // in render share one camera.
        stage.getViewport().setCamera(camera);
        batch = new SpriteBatch();
        // The stage must receive input, or the replay and menu buttons get no touch events.
        Gdx.input.setInputProcessor(stage);
        Datos. currentState  = Datos. GameState.GAMEOVER;
        Datos.isGAMEOVER = true;


        // stagebg is static and show can run again on the same instance, so both groups are
        // emptied here to stop a second set of tiles, clouds and stars piling up.
        stage.clear();
        stagebg.clear();
        stagefg.clear();

        //STOP MUSIC AND SOUND
        if (Datos.getConfiSound()) {
            // Each effect is stopped only when the sound setting is on.
            Insumos.laserbossfx.stop();
            Insumos.laserbossseqfx.stop();
         }
        // MENU MUSIC
        if (Datos.getConfiMusic()) {
            Insumos.musicfx1.stop();
            Insumos.musicbossfx.stop();
            Insumos.menufx.play();
            Insumos.menufx.setLooping(true);
            Insumos.menufx.setVolume(0.75f);
        }

        // Fills stagebg before it is attached, and bg is added before fg, because scene2d draws
        // children in the order they were added.
        Dibuja_fondo();

        //DIBUJA MENU
        stage.addActor(stagebg);
        stage.addActor(stagefg);

        // Updated only on a strictly higher score, e.g. score 600 over best 500 stores 600; this
        // runs before muestra_score_final, so "Best Score" shows the new value.
        if(Datos.getHighScore()<Datos.score){
            Datos.setHighScore(Datos.score);
        }


        // PUNTUACION FINAL


        final Image iestrella2 =new Image(Insumos.imgestrella) ;
        // The scaleTo from 0.001 to 0.001 changes nothing and so acts as a 1.5 s delay. The star
        // then pops to 0.95 in 0.1 s, plays a sound, bursts, and settles at 0.5. The timing starts
        // only once the star is on the stage, i.e. after the panel slide.
        iestrella2.setScale(0.001f)  ;
        iestrella2.setOrigin(iestrella2.getWidth() / 2, iestrella2.getHeight() / 2);
        // Centred horizontally at x=400 with its lower edge at y=300; the side stars sit 105 units
        // left and right and 7 lower.
        iestrella2.setPosition(400-(iestrella2.getWidth() / 2),800-500);
        iestrella2.addAction(Actions.sequence(
                Actions.scaleTo(0.001f,0.001f,1.5f),
                Actions.scaleTo(0.95f,0.95f,0.1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella2.getX(),iestrella2.getY());
                    }
                }), Actions.scaleTo(0.5f,0.5f,0.1f)));

        final Image iestrella1 =new Image(Insumos.imgestrella) ;
        // Left star, with the shortest wait (1.0 s), so the stars pop left, then centre (1.5 s),
        // then right (2.0 s).
        iestrella1.setScale(0.001f)  ;
        iestrella1.setOrigin(iestrella1.getWidth() / 2, iestrella1.getHeight() / 2);
        iestrella1.setRotation(15);
        iestrella1.setPosition(400-(iestrella1.getWidth() / 2)-105,800-507);
        iestrella1.addAction(Actions.sequence(
                Actions.scaleTo(0.001f,0.001f,1.0f),
                Actions.scaleTo(0.85f,0.85f,0.1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella1.getX(),iestrella1.getY());
                    }
                }), Actions.scaleTo(0.4f,0.4f,0.1f)));


        final Image iestrella3 =new Image(Insumos.imgestrella) ;
        iestrella3.setScale(0.001f)  ;
        iestrella3.setOrigin(iestrella3.getWidth() / 2, iestrella3.getHeight() / 2);
        iestrella3.setRotation(-15);
        iestrella3.setPosition(400-(iestrella3.getWidth() / 2)+105,800-507);
        iestrella3.addAction(Actions.sequence(
                Actions.scaleTo(0.001f,0.001f,2.0f),
                Actions.scaleTo(0.85f,0.85f,0.1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella3.getX(),iestrella3.getY());
                    }
                }), Actions.scaleTo(0.4f,0.4f,0.1f)));

        //GAMEOVER
        final Image igameovergb   =    new Image(Insumos.imggameoverbg);
        igameovergb.setScale(0.5f);
        igameovergb.setOrigin(igameovergb.getWidth() / 2, igameovergb.getHeight() / 2);
        // Starts at y=480, the top of the world, and slides in 0.3 s to vertically centred plus
        // 60.
        igameovergb.setPosition(400-(igameovergb.getWidth() / 2),480);
        igameovergb.addAction(Actions.sequence(
                Actions.moveTo(400-(igameovergb.getWidth() / 2),240-(igameovergb.getHeight() / 2)+60, 0.30f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        dibujabotones();
                        muestra_score_final();
                        // Thresholds are strict: a score of 50 shows no star, 51 to 500 shows the
                        // left one, 501 to 4000 adds the centre one, and above 4000 all three,
                        // e.g. 600 gives two. Each glow's delay (1.0, 1.5, 2.0 s) matches its
                        // star's wait, so glow and star appear together.
                        if(Datos.score  >50   ){
                            dibuja_resplandor_estrellas(iestrella1,1.0f);
                            stagefg.addActor(iestrella1);
                        }
                        if(Datos.score>500){
                            dibuja_resplandor_estrellas(iestrella2,1.5f);
                            stagefg.addActor(iestrella2);
                        }
                        if(Datos.score>4000){
                            dibuja_resplandor_estrellas(iestrella3,2.0f);
                            stagefg.addActor(iestrella3);
                        }
                        Datos.isDIBUJARSCOREGO = true;
                    }
                })
        ));
        stagefg.addActor(igameovergb);
    }

    @Override
    public void hide() {
        // hide runs from this stage's own act, so the stage and batch are released on the next
        // frame; show() makes new ones.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                stage.dispose();
                batch.dispose();
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }


    private void dibujabotones() {

        // Starts at scale 0; scaleBy 0.5 over 0.3 s grows it to 0.5.
        final Image ibotonreplay   =    new Image(Insumos.imgreplay_boton);
        ibotonreplay.setScale(0.0f);
        ibotonreplay.setOrigin(ibotonreplay.getWidth() / 2, ibotonreplay.getHeight() / 2);
        // Placed 150 units right of centre at y=50; the menu button mirrors it 150 units to the
        // left.
        ibotonreplay.setPosition(400-(ibotonreplay.getWidth() / 2)+150,50);
        ibotonreplay.addAction(Actions.scaleBy(0.5f,0.5f,0.3f));
        ibotonreplay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                // The press squeezes the button by 0.3 and restores it over 0.15 s in total, and
                // the screen changes only after that bounce.
                ibotonreplay.addAction(Actions.sequence(
                                Actions.scaleBy(-0.3f, -0.3f, 0.05f),
                                Actions.scaleBy(0.3f, 0.3f, 0.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        stage.clear();
                                        stagebg.clear();
                                        stagefg.clear();
                                        Datos.resetear_valores();

                                        // Juego_MundoL1 keeps its groups and bullet list in static
                                        // fields, so they must be emptied here or the new game
                                        // would start with the old actors.
                                        Juego_MundoL1.bg.clear();
                                        Juego_MundoL1.stage.clear();

                                        Juego_MundoL1.stageL1.clear();
                                        Juego_MundoL1.stageL2.clear();
                                        Juego_MundoL1.stageL3.clear();

                                        Juego_MundoL1.stageL4.clear();
                                        Juego_MundoL1.stageL5.clear();
                                        Juego_MundoL1.arrBalasBasicas.clear();

                                        game.setScreen(new Juego_MundoL1(game)) ;

                                    }
                                }))
                );
                // InputListener.touchDown returns false, so this listener gets no touchUp or
                // touchDragged for the press.
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        stagefg.addActor(ibotonreplay);

        botonmenu(ibotonreplay);




    }

    public void setAction(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setBounds(
                actor.getX(),
                actor.getY(),
                actor.getWidth(),
                actor.getHeight());

        // Random x keeps the actor from about half its width off the left edge to 20 units short
        // of the right edge. The start y is 480, and the drop of 480 plus twice the height takes 5
        // to 30 whole seconds, since MathUtils.random(int,int) returns an int.
        actor.setPosition((MathUtils.random(((actor.getWidth() / 2) * -1) + 20, (800 - (actor.getWidth() / 2) - 20))),500 - 20);
        actor.addAction(Actions.sequence(
                Actions.moveBy(0, ((480 + (actor.getHeight() * 2)) * -1), MathUtils.random(5, 30)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Only while not game over does each actor that reaches the bottom use up
                        // one of globosperdidos. At 0 or below, the bomb flag is set and the
                        // counter is held at 0, so it never goes negative.
                        if (!Datos.isGAMEOVER) {
                            Datos.globosperdidos--;
                            if (Datos.globosperdidos <= 0) {// se activa la probablidad de bomba
                                Datos.bombaactivada = true;
                                Datos.globosperdidos = 0;
                                Datos.bombaactivada = true;
                            }
                        }
                    }
                }), Actions.removeActor()));
    }

    /**
     * Spawns 150 star images in three waves of 50 at scales 0.08, 0.15 and 0.06, lasting 0.3, 0.8
     * and 1.0 s. Each moves by a random offset within ±400 x and ±360 y and then removes itself,
     * so the burst leaves nothing on the stage.
     */
    public void efecto_estrellas(float px, float  py){
        for(int i=0;i<50;i++){
            final Actor estrella = new Image(Insumos.imgestrella);
            estrella.setScale(0.08f);
            estrella.setPosition(px + 55, py + 55);
            estrella.addAction(Actions.sequence(
                    Actions.moveBy(MathUtils.random(-400, 400), (MathUtils.random(-360, 360)), 0.3f),
                    Actions.removeActor()));
            stagefg.addActor(estrella);
        }
        for(int i=0;i<50;i++){
            final Actor estrella = new Image(Insumos.imgestrella);
            estrella.setScale(0.15f);
            estrella.setPosition(px + 55, py + 55);
            estrella.addAction(Actions.sequence(
                    Actions.moveBy(MathUtils.random(-400, 400), (MathUtils.random(-360, 360)), 0.8f),
                    Actions.removeActor()));
            stagefg.addActor(estrella);
        }

        for(int i=0;i<50;i++){
            final Actor estrella = new Image(Insumos.imgestrella);
            estrella.setScale(0.06f);
            estrella.setPosition(px + 55, py + 55);
            estrella.addAction(Actions.sequence(
                    Actions.moveBy(MathUtils.random(-400, 400), (MathUtils.random(-360, 360)), 1.0f),
                    Actions.removeActor()));
            stagefg.addActor(estrella);
        }
    }

    private void dibuja_resplandor_estrellas(Image imgreferencia, float tm) {
        Image iresplandor =    new Image(Insumos.imgresplandor);
        iresplandor.setScale(0.001f);
        iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);
        // Placed 200 left of the star's x and centred vertically on the star's y plus 55.
        iresplandor.setPosition(imgreferencia.getX()-200,(imgreferencia.getY()+55)-(iresplandor.getHeight() / 2));
        // Two separate actions run in parallel on the glow: a full turn every 9 s, and a scale
        // sequence that stays hidden for tm seconds, then pulses between 0.09 and 0.15 forever.
        iresplandor.addAction(Actions.forever(Actions.rotateBy(360,9)));
        iresplandor.addAction(Actions.sequence(
                Actions.scaleTo(0.001f,0.001f,tm),
                Actions.forever(
                        Actions.sequence(
                                Actions.scaleTo(0.09f,0.09f,0.2f),
                                Actions.scaleTo(0.15f,0.15f,0.3f)))));
        stagefg.addActor(iresplandor);
    }

    private void botonmenu(Image imgreferencia) {
        final Image ibotonmenu   =    new Image(Insumos.imgmenu_boton);
        // Starts at 0.3 and grows by 0.2 to 0.5 over 0.3 s, the same final size as the replay
        // button.
        ibotonmenu.setScale(0.3f);
        ibotonmenu.setOrigin(ibotonmenu.getWidth() / 2, ibotonmenu.getHeight() / 2);
        ibotonmenu.setPosition(400-(ibotonmenu.getWidth() / 2)-150,50);
        ibotonmenu.addAction(Actions.scaleBy(0.2f,0.2f,0.3f));
        ibotonmenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.botonpushfx.play();
                }
                ibotonmenu.addAction(Actions.sequence(
                        Actions.scaleBy(-0.3f, -0.3f, 0.05f),
                        Actions.scaleBy(0.3f, 0.3f, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Resets each field by hand rather than through resetear_valores,
                                // putting globosperdidos back to 3 and the ship's life to 1.0
                                // before returning to the menu.
                                Datos.bombaactivada = false;
                                Datos.complejidad  = 0;
                                Datos.globosperdidos = 3;
                                Datos.score = 0;
                                Datos.isGAMEOVER = false;
                                Datos.isPAUSE =false;
                                Datos.VIDA_NAVE_PRINCIPAL= 1.0f;
                                Datos.isNAVE_ACTIVA  = true;

                                Juego_MundoL1.bg.clear();
                                Juego_MundoL1.stage.clear();
                                Juego_MundoL1.stageL1.clear();
                                Juego_MundoL1.stageL2.clear();
                                Juego_MundoL1.stageL3.clear();
                                Juego_MundoL1.stageL4.clear();
                                Juego_MundoL1.stageL5.clear();
                                Juego_MundoL1.arrBalasBasicas.clear();

                                game.setScreen(new Menu_Principal(game)) ;
                            }
                        }))
                );
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        // Added to the stage itself rather than stagefg, so it draws above both groups.
        stage.addActor(ibotonmenu);
    }


    public  void Dibuja_fondo(){
        //FONDO BASE
        for(int y=0;y<3;y++) {
            for (int i = 0; i < 4; i++) {
                itierra = new Image(Insumos.imgfondo1);
                itierra.setScale(Datos.SCALA_ESTRELLAS);
                itierra.setPosition((i * (itierra.getWidth() * Datos.SCALA_ESTRELLAS)) - 1, (y * (itierra.getHeight() * Datos.SCALA_ESTRELLAS)) - 1);
                stagebg.addActor(itierra);
            }
        }
        // Adds one cloud of each of the seven kinds over the tiles.
        dibuja_nube_derecha();
        dibuja_nube_izquierda();
        dibuja_nube_izquierda_aplha();
        dibuja_nube_derecha_aplha();
        dibuja_nube_p1();
        dibuja_nube_p2();
        dibuja_nube_p3();
    }
    /**
     * Static so callers need no instance; each cloud gets a random x from 10 to 520 and starts at
     * y=480, the top edge.
     */
    public static void dibuja_nube_p3() {
        Image inube5 = new NubeP3(Insumos.imgnube5);
        inube5.setScale(Datos.SCALA_NUBES);
        inube5.setPosition(MathUtils.random(10, (800 - 280)), 480);
        stagebg.addActor(inube5);
    }
    public static void dibuja_nube_p2() {
        Image inube4 = new NubeP2(Insumos.imgnube4);
        inube4.setScale(Datos.SCALA_NUBES);
        inube4.setPosition(MathUtils.random(10, (800 - 280)), 480);
        stagebg.addActor(inube4);
    }
    public static void dibuja_nube_p1() {
        Image inube3 = new NubeP1(Insumos.imgnube3);
        inube3.setScale(Datos.SCALA_NUBES);
        inube3.setPosition(MathUtils.random(10, (800 - 280)), 480);
        stagebg.addActor(inube3);
    }

    /**
     * x range is -10 to 750, so this cloud can start slightly off the left edge.
     */
    public static void dibuja_nube_izquierda() {
        Image inube1 = new NubeIzquierda(Insumos.imgnube1);
        inube1.setScale(Datos.SCALA_NUBES);
        inube1.setPosition(MathUtils.random(-10, (800 - 50)), 480);
        stagebg.addActor(inube1);
    }
    public static void dibuja_nube_izquierda_aplha() {
        Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube1);
        inube2.setScale(Datos.SCALA_NUBES_APLHA);
        // Random alpha from 0.1 to 0.3 makes it faint, and its x range of -200 to 550 lets it
        // start well off the left edge.
        inube2.setColor(1, 1, 1, MathUtils.random(0.1f,0.3f));
        inube2.setPosition(MathUtils.random(-200, (800 - 250)), 480);
        stagebg.addActor(inube2);
    }
    public static void dibuja_nube_derecha_aplha() {
        // Uses imgnube2 with the same NubeIzquierdaAplha class as the left faint cloud, so only
        // the image differs.
        Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube2);
        inube2.setScale(Datos.SCALA_NUBES_APLHA);
        inube2.setColor(1, 1, 1, MathUtils.random(0.1f,0.3f));
        inube2.setPosition(MathUtils.random(-200, (800 - 250)), 480);
        stagebg.addActor(inube2);
    }
    public static void dibuja_nube_derecha() {
        Image inube2 = new NubeDerecha(Insumos.imgnube2);
        inube2.setScale(Datos.SCALA_NUBES);
        inube2.setPosition(MathUtils.random(-10, (800 - 50)), 480);
        stagebg.addActor(inube2);
    }



   public void muestra_score_final(){


        // Builds the text from Datos.score at the moment the slide finishes; the two lines are 40
        // units apart at x=300 and go on the stage, not stagefg.
        txtdato = new TextoDesgradado(300, 300, "Your Score :    "+Datos.score, 0.4f);
        stage.addActor(txtdato);
        txtdato = new TextoDesgradado(300, 260,"Best Score :    "+ Datos.getHighScore(), 0.4f);
        stage.addActor(txtdato);

    }

}
