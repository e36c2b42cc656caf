package com.ralvetec.Screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.Datos;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Runs the game's own screens on libGDX's headless backend with a mocked GL20. The test thread
 * drives every frame; Timer tasks are taken from the Timer and run by hand.
 */
public abstract class PruebaJuego {
	protected BalloonsSplashGame game;

	@BeforeClass
	public static void iniciarGdx() throws Exception {
		if (Gdx.gl != null) return;
		final CountDownLatch terminado = new CountDownLatch(1);
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.renderInterval = -1;
		new HeadlessApplication(new ApplicationAdapter() {
			@Override
			public void dispose() {
				terminado.countDown();
			}
		}, config);
		terminado.await();
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Insumos.cargar();
	}

	@Before
	public void limpiar() {
		Timer.instance().clear();
		Datos.resetear_valores();
		Juego_MundoL1.vespera_temp = 0;
		for (Group g : new Group[] {Juego_MundoL1.bg, Juego_MundoL1.stageL1, Juego_MundoL1.stageL2, Juego_MundoL1.stageL3, Juego_MundoL1.stageL4, Juego_MundoL1.stageL5}) {
			g.clear();
		}
		game = new BalloonsSplashGame();
	}

	/** Level 1 as the menu starts it, played past its "Get Ready?" and "Go!" banners. */
	protected Juego_MundoL1 nivel() {
		Juego_MundoL1 nivel = new Juego_MundoL1(game);
		game.setScreen(nivel);
		nivel.resize(800, 480);
		actuar(Juego_MundoL1.stage, 4.5f);
		return nivel;
	}

	/** The level's cloud layer. */
	protected static Group nubes() {
		return Juego_MundoL1.stageL2;
	}

	/** The level's particle-effect layer. */
	protected static Group efectos() {
		return Juego_MundoL1.stageL3;
	}

	protected static void actuar(Stage stage, float segundos) {
		for (float t = 0; t < segundos; t += 1 / 60f) {
			stage.act(1 / 60f);
		}
	}

	/**
	 * Screen y for a world y: the mock graphics say the window is 0 px tall, and unproject flips y
	 * against that height.
	 */
	protected static int pantallaY(float y) {
		return (int) (-y - 1);
	}

	/** Touches the stage at a point given in the 800x480 world, y up. */
	protected static void tocar(Stage stage, float x, float y) {
		stage.touchDown((int) x, pantallaY(y), 0, 0);
		stage.touchUp((int) x, pantallaY(y), 0, 0);
	}

	/** The scheduled Timer tasks, in the order they were scheduled. */
	@SuppressWarnings("unchecked")
	protected static Array<Timer.Task> tareas() {
		return (Array<Timer.Task>) campo(Timer.instance(), "tasks");
	}

	protected static Object campo(Object objeto, String nombre) {
		try {
			Field f = objeto.getClass().getDeclaredField(nombre);
			f.setAccessible(true);
			return f.get(objeto);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static <T extends Actor> Array<T> de(Group grupo, Class<T> clase) {
		Array<T> lista = new Array<T>();
		for (Actor a : grupo.getChildren()) {
			if (clase.isInstance(a)) lista.add(clase.cast(a));
		}
		return lista;
	}
}
