/*
 * Holds every asset in public static fields that screens and objects read directly. cargar fills
 * them all and must run once, after the graphics context exists and before any screen is shown;
 * BalloonsSplashGame.create calls it first for this reason. Each asset comes from a small factory.
 * textura opens a PNG, imagen wraps a whole texture in a region, animacion slices a horizontal
 * strip into frames, and sonido and musica open WAV files.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every image, animation, sound and music of the game, loaded once by cargar(). Each file is
 * named after its field: imagenes/NAME.png, sonidos/NAME.wav.
 */
public class Insumos {
	/**
	 * Regions that each cover one whole texture. trarmauno and trarmasup are the exceptions: they
	 * are first frames of weapon animations. img_gui_barra wraps the shared ttbara texture.
	 */
	public static TextureRegion imgfondo1, imgnube1, imgnube2, imgnube3, imgnube4, imgnube5, imgbalabasica,
			imgexbalabasica, imgbalaenemigo, imgbalaenemigopeq, imglaser, imgefectobomba, img_gui_barra,
			img_gui_barra_gb, imgfondo_barra_l, imgfondo_rojo, trarmauno, trarmasup, imgestrella, imgresplandor,
			imggameoverbg, imgreplay_boton, imgmenu_boton;
	/**
	 * Kept as bare textures, so bars can be cut from them at any width.
	 */
	public static Texture ttbara, ttbaramundo, ttbarajefe;
	/**
	 * Looping strips built by animacion. The frame count and seconds per frame are set per asset
	 * in cargar.
	 */
	public static Animation copter_main, aenemigo_peq, aenemigo_med, aboos_L1, amisil_n, aarmauno, aarmasupra,
			aarma_misil_n, aarma_rayo, aexplosion1, aexplosion2, ahumo, aalimite_barra;
	/**
	 * Sound assets are loaded whole into memory, which suits short effects that may overlap.
	 */
	public static Sound shotfx, pickupfx, explosionpeqfx, shipexplosionmedfx, explosionnavepfx, alertabossfx, allGo,
			newscorefx, botonpushfx, globofx, laserbossfx;
	/**
	 * Music assets are streamed, which suits long tracks played one at a time with looping and
	 * volume control.
	 */
	public static Music musicfx1, musicbossfx, menufx, laserbossseqfx;

	/**
	 * Every field is null until this runs. Calling it again opens every file anew and replaces the
	 * earlier objects.
	 */
	public static void cargar() {
		imgfondo1 = imagen("imgfondo1");
		imgnube1 = imagen("imgnube1");
		imgnube2 = imagen("imgnube2");
		imgnube3 = imagen("imgnube3");
		imgnube4 = imagen("imgnube4");
		imgnube5 = imagen("imgnube5");
		imgbalabasica = imagen("imgbalabasica");
		imgexbalabasica = imagen("imgexbalabasica");
		imgbalaenemigo = imagen("imgbalaenemigo");
		imgbalaenemigopeq = imagen("imgbalaenemigopeq");
		imglaser = imagen("imglaser");
		imgefectobomba = imagen("imgefectobomba");
		img_gui_barra_gb = imagen("img_gui_barra_gb");
		imgfondo_barra_l = imagen("imgfondo_barra_l");
		imgfondo_rojo = imagen("imgfondo_rojo");
		imgestrella = imagen("imgestrella");
		imgresplandor = imagen("imgresplandor");
		imggameoverbg = imagen("imggameoverbg");
		imgreplay_boton = imagen("imgreplay_boton");
		imgmenu_boton = imagen("imgmenu_boton");

		ttbara = textura("ttbara");
		ttbaramundo = textura("ttbaramundo");
		ttbarajefe = textura("ttbarajefe");
		// Shares ttbara with the field above rather than opening the file a second time.
		img_gui_barra = new TextureRegion(ttbara);

		// Ships and missiles flip between two frames every 0.1 s. Pickups and the bar limit flip
		// every 0.2 s.
		copter_main = animacion("copter_main", 2, 0.1f);
		aenemigo_peq = animacion("aenemigo_peq", 2, 0.1f);
		aenemigo_med = animacion("aenemigo_med", 2, 0.1f);
		aboos_L1 = animacion("aboos_L1", 2, 0.1f);
		amisil_n = animacion("amisil_n", 2, 0.1f);
		aarmauno = animacion("aarmauno", 2, 0.2f);
		aarmasupra = animacion("aarmasupra", 2, 0.2f);
		aarma_misil_n = animacion("aarma_misil_n", 2, 0.2f);
		aarma_rayo = animacion("aarma_rayo", 2, 0.2f);
		// Five frames of 0.093 s: the 0.465 s that mostrar_explosion* shows them for.
		aexplosion1 = animacion("aexplosion1", 5, 0.093f);
		aexplosion2 = animacion("aexplosion2", 5, 0.093f);
		ahumo = animacion("ahumo", 5, 0.093f);
		aalimite_barra = animacion("aalimite_barra", 2, 0.2f);
		// Each icon is the first frame of its pickup's animation, so the icon matches that pickup.
		trarmauno = aarmauno.getKeyFrame(0);
		trarmasup = aarmasupra.getKeyFrame(0);

		shotfx = sonido("shotfx");
		pickupfx = sonido("pickupfx");
		explosionpeqfx = sonido("explosionpeqfx");
		shipexplosionmedfx = sonido("shipexplosionmedfx");
		explosionnavepfx = sonido("explosionnavepfx");
		alertabossfx = sonido("alertabossfx");
		allGo = sonido("allGo");
		newscorefx = sonido("newscorefx");
		botonpushfx = sonido("botonpushfx");
		globofx = sonido("globofx");
		laserbossfx = sonido("laserbossfx");

		musicfx1 = musica("musicfx1");
		musicbossfx = musica("musicbossfx");
		menufx = musica("menufx");
		laserbossseqfx = musica("laserbossseqfx");
	}

	/**
	 * Paths are internal, relative to the game's bundled assets, and each call builds a new
	 * Texture.
	 */
	private static Texture textura(String nombre) {
		return new Texture(Gdx.files.internal("imagenes/" + nombre + ".png"));
	}

	private static TextureRegion imagen(String nombre) {
		return new TextureRegion(textura(nombre));
	}

	/**
	 * Cuts a strip of equal frames, laid side by side, into an animation.
	 */
	private static Animation animacion(String nombre, int cuadros, float duracion) {
		Texture tira = textura(nombre);
		// Frame width is the strip width divided by cuadros in integer pixels. For example, a 250
		// px strip of 2 frames gives two 125 px frames. Row 0 of the split is taken because the
		// strip is one frame tall.
		return new Animation(duracion, TextureRegion.split(tira, tira.getWidth() / cuadros, tira.getHeight())[0]);
	}

	private static Sound sonido(String nombre) {
		// Sound effects and music share the sonidos folder and the .wav extension.
		return Gdx.audio.newSound(Gdx.files.internal("sonidos/" + nombre + ".wav"));
	}

	private static Music musica(String nombre) {
		return Gdx.audio.newMusic(Gdx.files.internal("sonidos/" + nombre + ".wav"));
	}
}
