package ichi.cai.BucklingAnalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * The rules the buckling programs rest on: critical loads, the e = 0 branch, the drawing limits.
 */
class BucklingRulesTest {

	static final DecenteringBuckling E0 = new DecenteringBuckling();

	static ForceBuckling p(double p) {
		return new ForceBuckling(p);
	}

	static DecenteringBuckling e(double e) {
		return new DecenteringBuckling(e);
	}

	@Test
	void criticalLoadAndZeroEccentricity() {
		CalculationBucklingColumn col = new CalculationBucklingColumn();
		CalculationBucklingPinSupport pin = new CalculationBucklingPinSupport();
		// Euler: pi^2 EI / (2L)^2 for the cantilever of 200, pi^2 EI / L^2 for the pinned bar of 400
		double pcr = Math.PI * Math.PI * 100 * 13333 / (400.0 * 400);
		assertEquals(pcr, col.getPc(E0, p(0)), 1e-9);
		assertEquals(pcr, pin.getPc(E0, p(0)), 1e-9);
		// with e = 0 the bar stays straight below the critical load and falls to the side random picks
		assertEquals(0, col.defOfTip(E0, p(82), 0.3));
		assertEquals(40, col.defOfTip(E0, p(83), 0.3));
		assertEquals(-40, col.defOfTip(E0, p(83), 0.7));
		assertEquals(0, pin.defOfCenter(E0, p(82), 0.3));
		assertEquals(-40, pin.defOfCenter(E0, p(83), 0.7));
		// spring bars: critical load k h = 100 N (top spring 0.5 N/mm, base spring 20000 N mm / 200 mm)
		CalculationBucklingSpringOnTop top = new CalculationBucklingSpringOnTop();
		CalculationBucklingSpringOnBottom bottom = new CalculationBucklingSpringOnBottom();
		assertEquals(0, top.deformationOfTip(E0, p(99), 0.3));
		assertEquals(40, top.deformationOfTip(E0, p(100), 0.3));
		assertEquals(0, bottom.angleOfTip(E0, p(99), 0.7));
		assertEquals(-11.6, bottom.angleOfTip(E0, p(100), 0.7));
		// two springs: smallest root of the joint equations' determinant, k (200 - sqrt(20000)) / 10000
		BucklingSpring k = new BucklingSpring(10000);
		double pcr2 = 10000 * (200 - Math.sqrt(20000)) / 10000;
		CalculationBucklingTwoSprings two = new CalculationBucklingTwoSprings();
		assertEquals(0, two.angleOfMiddle(E0, p(pcr2 - 0.01), k, 0.3));
		assertEquals(0, two.angleOfTip(E0, p(pcr2 - 0.01), k, 0.3));
		assertEquals(13.3, two.angleOfMiddle(E0, p(pcr2 + 0.01), k, 0.3));
		assertEquals(-6.5, two.angleOfTip(E0, p(pcr2 + 0.01), k, 0.7));
	}

	@Test
	void deflectionsAreClampedOnTheSideOfE() {
		CalculationBucklingColumn col = new CalculationBucklingColumn();
		assertEquals(40, col.defOfTip(e(5), p(83), 0));
		assertEquals(-40, col.defOfTip(e(-5), p(83), 0));
		CalculationBucklingSpringOnTop top = new CalculationBucklingSpringOnTop();
		assertEquals(40, top.deformationOfTip(e(10), p(99), 0));
		assertEquals(-40, top.deformationOfTip(e(-10), p(99), 0));
		CalculationBucklingSpringOnBottom bottom = new CalculationBucklingSpringOnBottom();
		assertEquals(11.6, bottom.angleOfTip(e(5), p(99), 0));
		assertEquals(-11.6, bottom.angleOfTip(e(-5), p(99), 0));
	}

	@Test
	void twoSpringsStayAtTheLimitPastTheCriticalLoad() {
		// k = 8000: critical load about 46.9 N; the tip numerator (k - P l1) turns at 80 N, and the
		// denominator turns back positive at about 273 N
		BucklingSpring k = new BucklingSpring(8000);
		CalculationBucklingTwoSprings two = new CalculationBucklingTwoSprings();
		for (double p : new double[] {50, 80, 100, 300, 1000}) {
			assertEquals(13.3, two.angleOfMiddle(e(5), p(p), k, 0), "P=" + p);
			assertEquals(6.5, two.angleOfTip(e(5), p(p), k, 0), "P=" + p);
			assertEquals(-6.5, two.angleOfTip(e(-5), p(p), k, 0), "P=" + p);
		}
	}

	/** The moment diagram of -e is the mirror image of that of e, also where the load is capped. */
	@Test
	void twoSpringsMomentMirrorsWithE() {
		int[] x = new int[2];
		for (int i = 0; i < 2; i++) {
			MomentCanvasTwoSprings m = new MomentCanvasTwoSprings();
			m.setSize(200, 290);
			m.setForceBuckling(p(106));
			m.setDecenteringBuckling(e(i == 0 ? 10 : -10));
			m.setBaneZakutsu6(new BucklingSpring(16000));
			BufferedImage img = BucklingFramesTest.draw(m);
			// base moment line, 25 px above the base (y = 260)
			for (int c = 0; c < 200; c++)
				if ((img.getRGB(c, 235) & 0xffffff) == 0x0000ff) x[i] = c;
		}
		assertEquals(100 - x[0], x[1] - 100);
	}
}
