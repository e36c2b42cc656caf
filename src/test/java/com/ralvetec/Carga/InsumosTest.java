/*
 * Checks that every public static asset holds an object, that the three bar textures have their
 * expected sizes, and that the explosion timing is right.
 */
package com.ralvetec.Carga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralvetec.Screens.PruebaJuego;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

public class InsumosTest extends PruebaJuego {

	@Test
	public void cargarDaCadaInsumoConLasMedidasDeLasBarras() throws Exception {
		// getFields lists only public fields, and each static one must hold a loaded asset.
		for (Field f : Insumos.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers())) assertNotNull(f.getName(), f.get(null));
		}
		// The ship bar is 330 px wide and the world and boss bars are 800 px; all three are 28 px
		// tall.
		assertEquals(330, Insumos.ttbara.getWidth());
		assertEquals(800, Insumos.ttbaramundo.getWidth());
		assertEquals(800, Insumos.ttbarajefe.getWidth());
		assertEquals(28, Insumos.ttbara.getHeight());
		assertEquals(28, Insumos.ttbaramundo.getHeight());
		assertEquals(28, Insumos.ttbarajefe.getHeight());
		// Five frames of 0.093 s give 0.465 s.
		assertEquals(0.465f, Insumos.aexplosion2.getAnimationDuration(), 0.001f);
	}
}
