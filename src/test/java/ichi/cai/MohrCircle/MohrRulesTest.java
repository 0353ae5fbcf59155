package ichi.cai.MohrCircle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The transformation rules the two circles rest on. */
class MohrRulesTest {

	/**
	 * Turning by minus the principal direction zeroes the shear and leaves the larger principal
	 * stress on x, in every quadrant of atan2; sx + sy and the radius do not change with theta.
	 */
	@Test
	void principalDirectionAndInvariants() {
		double[][] states = {{80, -40, 30}, {-40, 80, 30}, {-40, 80, -30}, {10, 10, -20}, {50, 20, 0}};
		for (double[] st : states) {
			MohrStress s = new MohrStress();
			s.setSigmaX(st[0]);
			s.setSigmaY(st[1]);
			s.setTauXY(st[2]);
			double c = (st[0] + st[1]) / 2, d = (st[0] - st[1]) / 2;
			double r = Math.sqrt(d * d + st[2] * st[2]);
			double t = -s.getDirectionOfPrincipalStress();
			assertEquals(0, s.getTauXYByTheta(t), 1e-9);
			assertEquals(c + r, s.getSigmaXByTheta(t), 1e-9);
			for (double a = -1.5; a < 1.6; a += 0.5) {
				double sx = s.getSigmaXByTheta(a), sy = s.getSigmaYByTheta(a), tau = s.getTauXYByTheta(a);
				assertEquals(st[0] + st[1], sx + sy, 1e-9);
				assertEquals(r * r, (sx - c) * (sx - c) + tau * tau, 1e-9);
			}
		}
	}

	static void paint(Canvas c) {
		Graphics g = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).getGraphics();
		c.paint(g);
		g.dispose();
	}

	static MouseEvent press(Canvas c, double x, double y) {
		return new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, (int) Math.round(x), (int) Math.round(y), 1, false, MouseEvent.BUTTON1);
	}

	/**
	 * Both circles plot the x face at (normal, shear) with shear downward, gamma taken whole; a
	 * press on the point drawn for a theta gives that theta back.
	 */
	@Test
	void pressOnTheDrawnPointGivesItsTheta() {
		double t = 0.3;
		MohrStrain e = new MohrStrain();
		e.setEpsX(0.1);
		e.setEpsY(0.02);
		e.setGamma(0.03);
		double[] p = e.getStrainByTheta(t);
		assertEquals(0.05 * 0.05, (p[0] - 0.06) * (p[0] - 0.06) + p[2] * p[2], 1e-12);
		MohrsStrainCircleCanvas ec = new MohrsStrainCircleCanvas();
		ec.setMohrStrain(e);
		ec.setZoomLevel(2000);
		paint(ec);
		ec.mousePressed(press(ec, 150 + p[0] * 2000, 150 + p[2] * 2000));
		assertEquals(t, e.getTheta(), 0.01);

		MohrStress s = new MohrStress();
		s.setSigmaX(80);
		s.setSigmaY(-40);
		s.setTauXY(30);
		MohrCircleCanvas sc = new MohrCircleCanvas();
		sc.setMohrStress(s);
		sc.translate(-10, 0);
		sc.mousePressed(press(sc, 160 + s.getSigmaXByTheta(t), 150 + s.getTauXYByTheta(t)));
		assertEquals(t, s.getTheta(), 0.01);
	}
}
