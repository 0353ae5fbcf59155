/*
 * Drives the tension-reinforcement applet by its load and unload buttons and by its strain thread,
 * checking the steel's stress and strain and the bar's load against E = 2.05e5 and fy = 345.
 * Teardown calls stop before disposing the frame so the thread is told to end.
 */
package ichi.cai.TensionReinforcement;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TensionReinforcementAppletTest {
	static final double E = 2.05e5, FY = 345;
	Frame frame;
	TensionReinforcementApplet a;

	@BeforeEach
	void open() {
		frame = new Frame();
		a = new TensionReinforcementApplet();
		frame.add(a);
		a.init();
		frame.pack();
		frame.setVisible(true);
	}

	@AfterEach
	void close() throws Exception {
		a.stop();
		frame.dispose();
	}

	void press(Button b, int n) {
		for (int i = 0; i < n; i++)
			b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	void loadPastYieldAndUnloadElastically() {
		// Each press adds 0.0001 of strain: 10 presses give 0.001, 25 give 0.0025, and 30 give
		// 0.003.
		press(a.loadButton, 10);			// 0.001: elastic
		assertEquals(0.001 * E, a.steel.getStress(), 1e-6);
		press(a.loadButton, 15);			// 0.0025 > fy/E = 0.00168: yielded
		assertEquals(0.0025, a.steel.getStrain(), 1e-12);
		assertEquals(FY, a.steel.getStress(), 1e-9);
		assertEquals(FY * 71.33, a.bar.getLoad(), 1e-6);	// D10: 71.33 mm^2
		press(a.loadButton, 5);
		assertEquals(FY, a.steel.getStress(), 1e-9);
		// Going from 0.003 down to 0.0026 lowers the stress by 0.0004 * E = 82, from 345 to 263.
		press(a.unloadButton, 4);			// back 0.0004 with slope E
		assertEquals(FY - 0.0004 * E, a.steel.getStress(), 1e-6);
		assertEquals(0.0026, a.steel.getStrain(), 1e-12);
	}

	@Test
	void threadStrainsAtScrollbarRateAndEndsOnStop() throws Exception {
		// About 1.05 s at 100 ms per step is roughly ten steps, or 0.0005; the bounds leave room
		// for timing, and the strain stays below fy / E, so stress equals e * E.
		a.loadController.setValue(3);		// 100 ms per 0.00005
		a.start();
		Thread t = a.runner;
		Thread.sleep(1050);
		a.stop();
		t.join(1000);
		assertFalse(t.isAlive());
		double e = a.steel.getStrain();
		assertTrue(e > 0.0003 && e < 0.0006, "strain " + e);
		assertEquals(e * E, a.steel.getStress(), 1e-6);
	}
}
