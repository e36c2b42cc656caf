package com.ralvetec.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.ArmaMisilN;
import com.ralvetec.Objetos.ArmaRayo;
import com.ralvetec.Objetos.ArmaSupra;
import com.ralvetec.Objetos.Armauno;
import com.ralvetec.Objetos.BalaEnemigoPeq;
import com.ralvetec.Objetos.BallaBasica;
import com.ralvetec.Objetos.BossL1;
import com.ralvetec.Objetos.EnemigoMed;
import com.ralvetec.Objetos.EnemigoPeq;
import com.ralvetec.Objetos.MisilN;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Objetos.ParticleEffectActor;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Covers the main level. This includes dragging and clamping the ship, volleys and releasing shots
 * that leave the top, the enemy turns, and how small and medium ships die and score. It also
 * covers each upgrade pickup, the world progress label, and the boss's arrival and damage.
 */
public class Juego_MundoL1Test extends PruebaJuego {

	/**
	 * Drags by dx and dy from (x, y) through the stage's touch events, with each y passed through
	 * pantallaY.
	 */
	private static void arrastrar(float x, float y, float dx, float dy) {
		Stage s = Juego_MundoL1.stage;
		s.touchDown((int) x, pantallaY(y), 0, 0);
		s.touchDragged((int) (x + dx), pantallaY(y + dy), 0);
		s.touchUp((int) (x + dx), pantallaY(y + dy), 0, 0);
	}

	private static String texto(Actor actor) {
		return (String) campo(actor, "fontText");
	}

	private static boolean hayTexto(String buscado) {
		for (TextoDesgradado t : de(Juego_MundoL1.stageL5, TextoDesgradado.class)) {
			if (texto(t).equals(buscado)) return true;
		}
		return false;
	}

	/** Puts a player shot on a medium ship's hit box, where the ship's next act finds it. */
	private static void acertar(EnemigoMed enemigo, BallaBasica bala) {
		bala.getBounds().set(enemigo.getBounds());
		Juego_MundoL1.arrBalasBasicas.add(bala);
		// One act at 1/60 s lets the ship find the bullet on its box.
		enemigo.act(1 / 60f);
	}

	@Test
	public void arrastrarMueveLaNaveUn80PorCientoYNadaEnPausa() {
		nivel();
		NavePrincipal nave = Juego_MundoL1.navePrincipal;
		float x0 = nave.getX(), y0 = nave.getY();
		// A drag of (100, 50) moves the ship by (80, 40).
		arrastrar(300, 200, 100, 50);
		assertEquals(x0 + 80, nave.getX(), 0.01f);
		assertEquals(y0 + 40, nave.getY(), 0.01f);

		Datos.isPAUSE = true;
		arrastrar(300, 200, 100, 50);
		assertEquals(x0 + 80, nave.getX(), 0.01f);
	}

	@Test
	public void laNaveNoSaleDeXMenos30a735NiDeYMenos30a360() {
		nivel();
		NavePrincipal nave = Juego_MundoL1.navePrincipal;
		// Drags much farther than the screen allows, in each direction, to reach the clamp limits.
		arrastrar(100, 50, 600, 400);
		assertEquals(735, nave.getX(), 0);
		assertEquals(360, nave.getY(), 0);
		arrastrar(750, 450, -1000, -600);
		assertEquals(-30, nave.getX(), 0);
		assertEquals(-30, nave.getY(), 0);
	}

	@Test
	public void disparaBalasYMisilesYSueltaLosQuePasanArriba() {
		Juego_MundoL1 nivel = nivel();
		Datos.CANTIDAD_MISIL_N = 2;
		// Timer 3 losing 0.1 per frame fires at frame 30, so after 35 frames there is one volley
		// of two bullets.
		for (int i = 0; i < 35; i++) nivel.render(1 / 60f);
		assertEquals(2, Juego_MundoL1.arrBalasBasicas.size());
		assertEquals(0, Juego_MundoL1.arrMisiles.size());
		for (int i = 0; i < 20; i++) nivel.render(1 / 60f);
		assertEquals("two missiles make a volley of four", 4, Juego_MundoL1.arrMisiles.size());

		BallaBasica primera = Juego_MundoL1.arrBalasBasicas.get(0);
		MisilN misil = Juego_MundoL1.arrMisiles.get(0);
		// y 500 is above the 480 px view, so the next render drops both shots.
		primera.setY(500);
		misil.setY(500);
		nivel.render(1 / 60f);
		assertFalse(Juego_MundoL1.arrBalasBasicas.contains(primera));
		assertFalse(Juego_MundoL1.arrMisiles.contains(misil));
		assertNull(primera.getParent());
	}

	@Test
	public void llegaUnaNavePequenaCadaTurnoYUnaMedianaEnElSexto() {
		nivel();
		// The first scheduled task is the enemy turn; it is run by hand here.
		Runnable turno = tareas().get(0);
		for (int i = 0; i < 5; i++) turno.run();
		assertEquals(5, de(Juego_MundoL1.stageL4, EnemigoPeq.class).size);
		assertEquals(0, de(Juego_MundoL1.stageL4, EnemigoMed.class).size);
		turno.run();
		assertEquals(1, de(Juego_MundoL1.stageL4, EnemigoMed.class).size);

		EnemigoPeq peq = de(Juego_MundoL1.stageL4, EnemigoPeq.class).first();
		peq.act(1 / 60f);
		assertEquals("a small ship fires at once", 1, de(Juego_MundoL1.stageL4, BalaEnemigoPeq.class).size);
	}

	@Test
	public void unaBalaMataLaNavePequenaYLaMedianaAguantaUnGolpeMasQueSuVida() {
		nivel();
		Juego_MundoL1 nivel = (Juego_MundoL1) game.getScreen();
		nivel.muestra_enemigo_peq();
		EnemigoPeq peq = de(Juego_MundoL1.stageL4, EnemigoPeq.class).first();
		peq.act(1 / 60f);
		BallaBasica bala = new BallaBasica(Insumos.imgbalabasica);
		bala.getBounds().set(peq.getBounds());
		Juego_MundoL1.arrBalasBasicas.add(bala);
		peq.act(1 / 60f);
		assertNull(peq.getParent());
		// A small ship is worth 5 points, and the score shows as nine zero-padded digits.
		assertEquals(5, Datos.score);
		assertEquals(1, de(efectos(), ParticleEffectActor.class).size);
		assertEquals("000000005", texto(Juego_MundoL1.txtScore));

		nivel.muestra_enemigo_med();
		EnemigoMed med = de(Juego_MundoL1.stageL4, EnemigoMed.class).first();
		med.act(1 / 60f);
		// The medium ship survives three hits and the fourth kills it: 5 + 20 = 25.
		for (int i = 0; i < Datos.CANTIDAD_VIDA_NAVMED; i++) acertar(med, new BallaBasica(Insumos.imgbalabasica));
		assertNotNull(med.getParent());
		acertar(med, new BallaBasica(Insumos.imgbalabasica));
		assertNull(med.getParent());
		assertEquals(25, Datos.score);

		nivel.muestra_enemigo_med();
		EnemigoMed otra = de(Juego_MundoL1.stageL4, EnemigoMed.class).first();
		otra.act(1 / 60f);
		// A missile alone kills the medium ship and adds 20, for 45.
		MisilN misil = new MisilN(Insumos.amisil_n, true, 1f);
		misil.getBounds().set(otra.getBounds());
		Juego_MundoL1.arrMisiles.add(misil);
		otra.act(1 / 60f);
		assertNull("one missile is enough", otra.getParent());
		assertEquals("000000045", texto(Juego_MundoL1.txtScore));

		nivel.muestra_enemigo_med();
		EnemigoMed tercera = de(Juego_MundoL1.stageL4, EnemigoMed.class).first();
		tercera.act(1 / 60f);
		// With its life lowered, a bullet and a missile both land in one frame. The kill counts
		// once: 45 + 20 = 65.
		tercera.sum(-Datos.CANTIDAD_VIDA_NAVMED);
		MisilN otro = new MisilN(Insumos.amisil_n, true, 1f);
		otro.getBounds().set(tercera.getBounds());
		Juego_MundoL1.arrMisiles.add(otro);
		acertar(tercera, new BallaBasica(Insumos.imgbalabasica));
		assertEquals("a bullet and a missile in one frame kill it once", 65, Datos.score);
		assertEquals(0, Datos.CANTIDAD_NAVE_MED_ACTUAL);
		assertTrue(Juego_MundoL1.arrMisiles.contains(otro));
	}

	@Test
	public void cadaMejoraSeTomaAlTocarLaNave() {
		nivel();
		// The second scheduled task drops an upgrade, and its first drop is the basic weapon.
		tareas().get(1).run();
		Armauno primera = de(Juego_MundoL1.stageL4, Armauno.class).first();
		Image[] mejoras = {primera, new ArmaSupra(Insumos.aarmasupra), new ArmaMisilN(Insumos.aarma_misil_n), new ArmaRayo(Insumos.aarma_rayo)};
		// The pickups add 100, 1000, 2000 and 2000 points. The basic weapon sets the fire timer to
		// 2 and the others 0.8.
		int[] puntos = {100, 1100, 3100, 5100};
		float[] cadencia = {2, 0.8f, 0.8f, 0.8f};
		for (int i = 0; i < mejoras.length; i++) {
			Image mejora = mejoras[i];
			Juego_MundoL1.stageL4.addActor(mejora);
			// Each pickup is put 8 px left of and below the ship's box, so it touches the ship on
			// its next act.
			mejora.setPosition(Juego_MundoL1.navePrincipal.getBounds().x - 8, Juego_MundoL1.navePrincipal.getBounds().y - 8);
			mejora.act(1 / 60f);
			assertNull(mejora.getParent());
			assertEquals(puntos[i], Datos.score);
			assertEquals(cadencia[i], Datos.CANTIDAD_BALAS_BASICAS, 0);
		}
		// The missile and ray pickups leave the weapon icon on the super weapon's frame.
		assertSame(Insumos.trarmasup, ((TextureRegionDrawable) Juego_MundoL1.iarma_selecionada.getDrawable()).getRegion());
		assertTrue(hayTexto("Basic Weapon!") && hayTexto("Super Weapon") && hayTexto("Misil"));
		assertEquals(1, Datos.CANTIDAD_MISIL_N, 0);
		assertTrue(Datos.ARMA_RAYO_ACTIVA);

		Juego_MundoL1 nivel = (Juego_MundoL1) game.getScreen();
		// 408 frames are enough to run the missile cycle through.
		for (int i = 0; i < 8 * 51; i++) nivel.render(1 / 60f);
		assertFalse("the missile cycle switches the ray off", Datos.ARMA_RAYO_ACTIVA);
	}

	@Test
	public void lasCuatroMejorasPuedenCaer() {
		nivel();
		Runnable mejora = tareas().get(1);
		// 200 drops give each of the four upgrade kinds a chance to appear.
		for (int i = 0; i < 200; i++) mejora.run();
		Set<Class<?>> caidas = new HashSet<Class<?>>();
		for (Actor a : Juego_MundoL1.stageL4.getChildren()) caidas.add(a.getClass());
		assertTrue(caidas.contains(Armauno.class));
		assertTrue(caidas.contains(ArmaSupra.class));
		assertTrue(caidas.contains(ArmaMisilN.class));
		assertTrue(caidas.contains(ArmaRayo.class));
	}

	@Test
	public void elProgresoCreceYPasadoEl100LlegaElJefe() {
		Juego_MundoL1 nivel = nivel();
		// The texture count is taken first, so new labels can be shown to load no font texture.
		int texturas = Texture.getNumManagedTextures();
		// 51 frames raise progress by 0.01, shown as 1 %.
		for (int i = 0; i < 51; i++) nivel.render(1 / 60f);
		assertEquals(0.01f, Datos.ESPERA_AL_BOSS, 0.0001f);
		assertTrue(hayTexto("World Progress 1 %"));
		assertEquals("a new label loads no font", texturas, Texture.getNumManagedTextures());
		assertEquals(0, de(Juego_MundoL1.stageL4, BossL1.class).size);

		// At 1, another 51 frames take progress past 1 and the boss arrives.
		Datos.ESPERA_AL_BOSS = 1;
		for (int i = 0; i < 51; i++) nivel.render(1 / 60f);
		assertTrue(Datos.BOSS_ACTIVO);
		BossL1 jefe = de(Juego_MundoL1.stageL4, BossL1.class).first();
		assertTrue(hayTexto("Boss 100 %") && hayTexto("The boss now coming!"));

		nivel.render(1 / 60f);
		BallaBasica bala = new BallaBasica(Insumos.imgbalabasica);
		bala.getBounds().set(jefe.getBounds());
		Juego_MundoL1.arrBalasBasicas.add(bala);
		nivel.render(1 / 60f);
		// One basic bullet takes 0.001, and 0.999 shows as 99 %.
		assertEquals(0.999f, Datos.VIDA_BOSS, 0.0001f);
		assertTrue(hayTexto("Boss 99 %"));
	}
}
