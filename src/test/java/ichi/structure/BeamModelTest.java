/*
 * Checks the beam models directly: how the load list is ordered and stepped through, then
 * cantilever and simple-beam reactions, moments, shears and their extremes.
 */
package ichi.structure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BeamModelTest {

	@Test
	void listKeepsAscendingXAndSteps() {
		LoadedBeam2D beam = new LoadedBeam2D();
		beam.setLength(10);
		ConcentratedLoad2DList list = beam.getLoadList();
		// On an empty list, asking for the next load gives null.
		assertNull(list.nextConcentratedLoad2D(new ConcentratedLoad2D()));
		ConcentratedLoad2D a = new ConcentratedLoad2D(0, -1, 6, 0);
		ConcentratedLoad2D b = new ConcentratedLoad2D(0, -1, 2, 0);
		ConcentratedLoad2D c = new ConcentratedLoad2D(0, -1, 6, 0);
		beam.addLoad(a);
		beam.addLoad(b);
		beam.addLoad(c);
		// Loads are kept in ascending x, and a and c, both at 6, stay in the order they were
		// added, so b at 2 comes first.
		assertArrayEquals(new ConcentratedLoad2D[]{b, a, c}, beam.getLoads());
		// nextLoad follows that order and wraps from the last load to the first; a load not in the
		// list gives the first load, and null gives null.
		assertSame(c, beam.nextLoad(a));
		assertSame(b, beam.nextLoad(c));				// last wraps to first
		assertSame(b, beam.nextLoad(new ConcentratedLoad2D()));
		assertNull(beam.nextLoad(null));
		beam.translateLoad(b, 20, 0);					// clamped to 10 and moved to the end
		assertArrayEquals(new ConcentratedLoad2D[]{a, c, b}, beam.getLoads());
		// Moving c to x 1 puts it in front of every other load.
		beam.setLocationOfLoad(c, 1, 0);
		assertArrayEquals(new ConcentratedLoad2D[]{c, a, b}, beam.getLoads());
	}

	@Test
	void cantileverStatics() {
		CantileverBeam2D beam = new CantileverBeam2D();
		beam.setLength(10);
		beam.addLoad(new ConcentratedLoad2D(3, -100, 6, 0));
		beam.addLoad(new ConcentratedLoad2D(0, 40, 10, 0));
		// The vertical reaction balances -100 + 40, giving 60, and the horizontal one balances the
		// 3 at x 6.
		assertEquals(60, beam.getFixedEndReactionY(), 1e-9);
		assertEquals(-3, beam.getFixedEndReactionX(), 1e-9);
		// sagging positive: -100*6 + 40*10 at the wall, -100*2 + 40*6 at x 4, 40*4 at the load
		assertEquals(-200, beam.getMoment(0), 1e-9);
		assertEquals(40, beam.getMoment(4), 1e-9);
		assertEquals(160, beam.getMoment(6), 1e-9);
		assertEquals(0, beam.getMoment(10), 1e-9);
		// shear just left of x: the load at 6 counts only beyond it
		assertEquals(-60, beam.getShearingForceY(6), 1e-9);
		assertEquals(40, beam.getShearingForceY(6.001), 1e-9);
		assertEquals(40, beam.getShearingForceY(10), 1e-9);
		// The extremes come from the values at the wall and at the loads: moment 160 at 6 and -200
		// at the wall, shear 40 and -60.
		assertEquals(160, beam.getMaximumMoment(), 1e-9);
		assertEquals(-200, beam.getMinimumMoment(), 1e-9);
		assertEquals(40, beam.getMaximumShearingForce(), 1e-9);
		assertEquals(-60, beam.getMinimumShearingForce(), 1e-9);
	}

	@Test
	void extremesIncludeZero() {
		CantileverBeam2D c = new CantileverBeam2D();
		c.setLength(10);
		c.addLoad(new ConcentratedLoad2D(0, -5, 10, 0));
		// A single downward tip load never makes the moment or the shear positive, so both maxima
		// stay at 0.
		assertEquals(0, c.getMaximumMoment());
		assertEquals(0, c.getMaximumShearingForce());
		assertEquals(-5, c.getMinimumShearingForce(), 1e-9);
		SimpleBeam2D s = new SimpleBeam2D();
		s.setLength(10);
		s.addLoad(new ConcentratedLoad2D(0, -100, 4, 0));
		// A load of 100 at 4 on a 10 span gives reactions of 60 and 40, seen as shears of -60 and
		// 40; with the load removed, both extremes drop back to 0.
		assertEquals(-60, s.getMinimumShearingForce(), 1e-9);
		assertEquals(40, s.getMaximumShearingForce(), 1e-9);
		s.removeLoad((Load)s.getLoadList().firstElement());
		assertEquals(0, s.getMinimumShearingForce());
		assertEquals(0, s.getMaximumShearingForce());
	}
}
