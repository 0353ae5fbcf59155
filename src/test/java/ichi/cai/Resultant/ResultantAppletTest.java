/*
 * Feeds mouse presses to the resultant applet and checks the loads it stores, their count j and
 * the running resultant. The presses are placed around the point (300, 150) and snap to multiples
 * of 30 from it, with y taken downward.
 */
package ichi.cai.Resultant;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ResultantAppletTest {
	Frame frame;
	ResultantApplet a;

	@BeforeEach
	void open() {
		frame = new Frame();
		a = new ResultantApplet();
		frame.add(a);
		a.init();
		frame.pack();
		frame.setVisible(true);
	}

	@AfterEach
	void close() {
		frame.dispose();
	}

	void click(int x, int y) {
		a.dispatchEvent(new MouseEvent(a, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	@Test
	void clicksAddUpToTheResultant() {
		click(300 + 44, 150 - 31);		// snaps to (30, -30)
		click(300 + 91, 150 + 58);		// snaps to (90, 60)
		click(300 - 65, 150);			// snaps to (-60, 0)
		assertEquals(3, a.j);
		assertEquals(-60, a.loads[2].getXSize());
		// The x sizes are 30, 90 and -60, adding up to 60, and the y sizes are -30, 60 and 0,
		// adding up to 30.
		assertEquals(30 + 90 - 60, a.resultant.getXSize(), 1e-9);
		assertEquals(-30 + 60, a.resultant.getYSize(), 1e-9);
	}

	@Test
	void eleventhClickBeforeARepaintStartsAgain() {
		// Ten presses fill every slot; the eleventh starts again at slot 0, so the resultant is
		// that one load, (0, 30).
		for (int i = 0; i < 10; i++)
			click(300 + 30, 150);
		click(300, 150 + 30);			// no paint has run: the ten slots are full
		assertEquals(1, a.j);
		assertEquals(30, a.loads[0].getYSize());
		assertEquals(0, a.resultant.getXSize(), 1e-9);
		assertEquals(30, a.resultant.getYSize(), 1e-9);
	}
}
