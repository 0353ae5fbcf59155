package ichi.cai.CantileverBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class CantileverBeamTest {

	static void act(Component c) {
		c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	/** Loads from the main fields, E, b and h from the settings window: tip deflection and fixed-end stress. */
	@Test
	void loadsAndSectionGiveTipDeflectionAndFixedEndStress() {
		MainFrameCantileverBeam f = new MainFrameCantileverBeam();
		try {
			f.setVisible(true);
			f.forcepointTextField.setText("60");
			f.forceXTextField.setText("30");
			f.forceYTextField.setText("-20");
			act(f.forceYTextField);
			act(f.propertyButton);
			f.pFrame.ETextField.setText("200");
			f.pFrame.bTextField.setText("40");
			f.pFrame.hTextField.setText("5");
			act(f.pFrame.updateButton);

			// L = 100, a = 60, P = -20, N = 30, E = 200, I = 40 * 5^3 / 12
			double EI = 200 * 40 * 125 / 12.0;
			double[] tip = new CalculationCantileverBeam().getDeformationBeam(f.structure, f.force, 100);
			assertEquals(-20 * 60 * 60 * (300 - 60) / (6 * EI), tip[1], 1e-9);
			assertEquals(30 * 60 / (200 * 200.0), tip[0], 1e-12);

			// Top fibre N/A + M/Z = 30/200 - 1200/(40*25/6) = -7.05 N/mm^2, drawn 5 px per N/mm^2
			// left of x = 125 on the row y = 85 - 50.
			f.stressCanvas.paint(f.stressCanvas.getGraphics());
			BufferedImage img = (BufferedImage) f.stressCanvas.offimage;
			int left = img.getWidth();
			for (int x = 0; x < img.getWidth(); x++)
				if ((img.getRGB(x, 35) & 0xffffff) == 0xfaa01e)
					left = Math.min(left, x);
			assertEquals(125 + (int) (-7.05 * 5), left, 1);
		} finally {
			f.pFrame.dispose();
			f.dispose();
		}
	}

	/** Update parses every field before it stores any, and a new length puts the load at mid-span. */
	@Test
	void updateWithAShorterBeam() {
		MainFrameCantileverBeam f = new MainFrameCantileverBeam();
		try {
			act(f.propertyButton);
			f.pFrame.lengthOfBeamTextField.setText("50");
			f.pFrame.ETextField.setText("x");
			act(f.pFrame.updateButton);
			assertEquals(100, f.structure.getLengthOfBeam());
			f.pFrame.ETextField.setText("200");
			act(f.pFrame.updateButton);
			assertEquals(50, f.structure.getLengthOfBeam());
			assertEquals(25, f.force.getForcepoint());
			assertEquals(200, f.structure.getE());
		} finally {
			f.pFrame.dispose();
			f.dispose();
		}
	}

	/** Deflection, slope and axial displacement before and beyond the load point. */
	@Test
	void deformationBeforeAndBeyondLoadPoint() {
		CantileverBeamStructure s = new CantileverBeamStructure(100, 100, 2812.5, 10, 15);
		CantileverBeamForce force = new CantileverBeamForce(15, 30, 40);
		CalculationCantileverBeam cal = new CalculationCantileverBeam();
		double EI = 100 * 2812.5, EA = 100 * 150;
		double[] d = cal.getDeformationBeam(s, force, 25);
		assertEquals(30 * 25 * 25 * (120 - 25) / (6 * EI), d[1], 1e-12);
		assertEquals(15 * 25 / EA, d[0], 1e-12);
		assertEquals(30 * 25 * (80 - 25) / (2 * EI), cal.getAngle1(s, force, 25), 1e-12);
		d = cal.getDeformationBeam(s, force, 90);
		assertEquals(30 * 40 * 40 * (270 - 40) / (6 * EI), d[1], 1e-12);
		assertEquals(15 * 40 / EA, d[0], 1e-12);
		assertEquals(30 * 40 * 40 / (2 * EI), cal.getAngle1(s, force, 90), 1e-12);
	}
}
