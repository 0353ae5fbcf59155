package ichi.cai.MohrCircle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Each frame: the three values typed into its fields, the principal box checked, then the
 * principal values it holds and the circle it draws are checked against hand statics.
 */
class MohrFramesTest {

	static void type(TextField tf, String text) {
		tf.setText(text);
		tf.dispatchEvent(new TextEvent(tf, TextEvent.TEXT_VALUE_CHANGED));
	}

	static void check(Checkbox cb) {
		cb.setState(true);
		cb.dispatchEvent(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, cb, ItemEvent.SELECTED));
	}

	/** Leftmost and rightmost x of the green circle the canvas paints. */
	static int[] circleSpan(Canvas c) {
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		c.paint(g);
		g.dispose();
		int min = 300, max = -1;
		for (int y = 0; y < 300; y++)
			for (int x = 0; x < 300; x++)
				if ((img.getRGB(x, y) & 0xffffff) == (Color.green.getRGB() & 0xffffff)) {
					min = Math.min(min, x);
					max = Math.max(max, x);
				}
		return new int[] {min, max};
	}

	@Test
	void stressCircle() {
		MohrCircleApplication f = new MohrCircleApplication();
		try {
			type(f.sigmaXField, "80");
			type(f.sigmaYField, "-40");
			type(f.tauXYField, "30");
			check(f.showMainStressCheckbox);
			// centre 20, radius sqrt(60^2 + 30^2); principal plane at 1/2 atan(60/120)
			double r = Math.sqrt(4500);
			MohrStress s = f.stress;
			double t = s.getTheta();
			assertEquals(-0.5 * Math.atan(0.5), t, 1e-12);
			assertEquals(20 + r, s.getSigmaXByTheta(t), 1e-9);
			assertEquals(20 - r, s.getSigmaYByTheta(t), 1e-9);
			assertEquals(0, s.getTauXYByTheta(t), 1e-9);
			// 1 px per N/mm^2 around the axis origin at x = 150
			int[] span = circleSpan(f.mohrCircleCanvas);
			assertEquals(150 + 20 - (int) r, span[0]);
			assertEquals(150 + 20 + (int) r, span[1], 1);

			// a press straight above the centre turns to the plane of greatest clockwise shear
			f.showMainStressCheckbox.setState(false);
			f.mohrCircleCanvas.dispatchEvent(new MouseEvent(f.mohrCircleCanvas,
				MouseEvent.MOUSE_PRESSED, 0, 0, 170, 60, 1, false, MouseEvent.BUTTON1));
			t = s.getTheta();
			assertEquals(20, s.getSigmaXByTheta(t), 1e-9);
			assertEquals(-r, s.getTauXYByTheta(t), 1e-9);
		} finally {
			f.dispose();
		}
	}

	@Test
	void strainCircle() {
		MohrStrainApplication f = new MohrStrainApplication();
		try {
			type(f.strainXField, "0.1");
			type(f.strainYField, "0.02");
			type(f.strainXYField, "0.03");
			check(f.showMainStrainCheckbox);
			// centre 0.06, radius sqrt(0.04^2 + 0.03^2) = 0.05 (gamma on the circle as it is)
			double[] p = f.strain.getStrainByTheta(f.strain.getTheta());
			assertEquals(0.11, p[0], 1e-12);
			assertEquals(0.01, p[1], 1e-12);
			assertEquals(0, p[2], 1e-12);
			// 400 px per unit strain: 24 +- 20 px right of the axis origin at x = 150
			int[] span = circleSpan(f.mohrsStrainCircleCanvas);
			assertEquals(154, span[0], 1);
			assertEquals(194, span[1], 1);

			f.changeLanguageButton.dispatchEvent(new ActionEvent(f.changeLanguageButton, ActionEvent.ACTION_PERFORMED, ""));
			assertEquals("*2", f.zoomInButton.getLabel());
			f.zoomInButton.dispatchEvent(new ActionEvent(f.zoomInButton, ActionEvent.ACTION_PERFORMED, ""));
			assertEquals(800, f.mohrsStrainCircleCanvas.getZoomLevel());
		} finally {
			f.dispose();
		}
	}
}
