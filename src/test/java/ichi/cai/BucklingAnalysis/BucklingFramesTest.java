package ichi.cai.BucklingAnalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Each buckling frame: P and e typed into its fields (Enter), then the point its P-deflection
 * graph plots is checked against the hand statics of the model.
 */
class BucklingFramesTest {

	static final double EI = 100 * 13333;

	/** Types the text into the field and presses Enter, as the user does. */
	static void type(TextField tf, String text) {
		tf.setText(text);
		tf.dispatchEvent(new ActionEvent(tf, ActionEvent.ACTION_PERFORMED, text));
	}

	static BufferedImage draw(Canvas c) {
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		c.paint(g);
		g.dispose();
		return img;
	}

	/** Centre of the red 3x3 point the graph canvas plots, in canvas pixels. */
	static double[] plotted(Canvas graph) {
		BufferedImage img = draw(graph);
		double sx = 0, sy = 0;
		int n = 0;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if ((img.getRGB(x, y) & 0xffffff) == 0xff0000) { sx += x; sy += y; n++; }
		assertEquals(9, n, "one plotted point");
		return new double[] {sx / n, sy / n};
	}

	/** Graph scales: 4 px per mm (or 15 px per degree) to the right, 2 px per N up. */
	static void assertPoint(Frame f, Canvas graph, int ox, int oy, double perUnit, double p, double def) {
		try {
			double[] pt = plotted(graph);
			assertEquals(p, (oy - pt[1]) / 2, 0.01, "P");
			assertEquals(def, (pt[0] - ox) / perUnit, 1.01 / perUnit, "deflection");
		} finally {
			f.dispose();
		}
	}

	@Test
	void column() {
		BucklingColumnFrame f = new BucklingColumnFrame();
		type(f.tfE, "5");
		type(f.tfF, "40");
		// cantilever, L = 200: delta = e (sec kL - 1)
		double d = 5 * (1 / Math.cos(Math.sqrt(40 / EI) * 200) - 1);
		assertPoint(f, f.graphCanvas, 210, 240, 4, 40, d);
	}

	@Test
	void pinSupport() {
		BucklingPinSupportFrame f = new BucklingPinSupportFrame();
		type(f.tfE, "-4");
		type(f.tfF, "60");
		// pinned both ends, L = 400: midspan delta = e (sec kL/2 - 1)
		double d = -4 * (1 / Math.cos(Math.sqrt(60 / EI) * 200) - 1);
		assertPoint(f, f.graphCanvas, 210, 340, 4, 60, d);
	}

	@Test
	void springOnBottom() {
		BucklingSpringOnBottomFrame f = new BucklingSpringOnBottomFrame();
		type(f.tfE, "5");
		type(f.tfF, "50");
		// rigid bar h = 200 on a base spring k = 20000: k theta = P (e + h theta)
		double theta = 50.0 * 5 / (20000 - 50.0 * 200);
		assertPoint(f, f.graphCanvas, 230, 240, 15, 50, Math.toDegrees(theta));
	}

	@Test
	void springOnTop() {
		BucklingSpringOnTopFrame f = new BucklingSpringOnTopFrame();
		type(f.tfE, "5");
		type(f.tfF, "50");
		// the column axis (light grey, x = 100) stands beside the tilted column
		assertEquals(Color.lightGray.getRGB(), draw(f.deformationCanvas).getRGB(100, 160));
		// pinned bar h = 200, top spring k = 0.5: k delta h = P (e + delta)
		assertPoint(f, f.graphCanvas, 220, 240, 4, 50, 50.0 * 5 / (0.5 * 200 - 50));
	}

	@Test
	void twoSprings() {
		BucklingTwoSpringsFrame f = new BucklingTwoSpringsFrame();
		type(f.tfK, "10000");
		type(f.tfE, "5");
		type(f.tfF, "40");
		// segments 100 (a: middle) and 50 (b: relative tip), springs k at both joints:
		// k a = P (e + 150 a + 50 b),  k b = P (e + 50 (a + b))
		double k = 10000, p = 40, e = 5;
		double a11 = k - 150 * p, a12 = -50 * p, a21 = -50 * p, a22 = k - 50 * p;
		double det = a11 * a22 - a12 * a21;
		double a = (p * e * a22 - a12 * p * e) / det, b = (a11 * p * e - a21 * p * e) / det;
		assertPoint(f, f.graphCanvas, 210, 240, 4, 40, 100 * Math.sin(a) + 50 * Math.sin(a + b));
	}
}
