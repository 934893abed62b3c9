package com.dordarel.ObjectsF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScrollHandlerTest {

	private static final float STEP = 1 / 60f;

	@Test
	public void stripsScrollEdgeToEdgeWrapAndStopUntilRestart() {
		ScrollHandler scroller = new ScrollHandler();
		Background bg = scroller.getBG(), bg1 = scroller.getBG1();
		int wraps = 0;

		// Ten seconds: at 59 units a second the strips travel 590 units, past the 256-high view twice.
		for (int i = 0; i < 600; i++) {
			float y = bg.getY(), y1 = bg1.getY();
			scroller.update(STEP);
			assertEquals(bg.getHeight(), Math.abs(bg.getY() - bg1.getY()), 0.01f);
			// A strip that has left the 256-high view at the bottom is moved above the other at once.
			assertTrue(Math.max(bg.getY(), bg1.getY()) <= 256);
			if (bg.getY() < y || bg1.getY() < y1) {
				wraps++;
			} else {
				assertTrue(bg.getY() > y && bg1.getY() > y1);
			}
		}
		assertTrue(wraps >= 2);

		scroller.stop();
		float y = bg.getY(), y1 = bg1.getY();
		for (int i = 0; i < 60; i++) {
			scroller.update(STEP);
		}
		assertEquals(y, bg.getY(), 0);
		assertEquals(y1, bg1.getY(), 0);

		scroller.onRestart();
		y = bg.getY();
		y1 = bg1.getY();
		scroller.update(STEP);
		assertTrue(bg.getY() > y && bg1.getY() > y1);
		assertEquals(bg.getHeight(), Math.abs(bg.getY() - bg1.getY()), 0.01f);
	}
}
