/*
 * Checks the SD345 steel model under a strain history through compression and tension yield, and
 * its skeleton conversions between stress and strain, with E = 2.05e5 and fy = 345.
 */
package ichi.material;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SteelTest {
	static final double E = 2.05e5, FY = 345;

	@Test
	void compressionYieldsAtMinusFyAndReloadsWithSlopeE() {
		Steel s = new Steel.SD345();
		assertEquals(-0.003, s.givenStrain(-0.003), 1e-12);
		assertEquals(-FY, s.getStress(), 1e-9);
		s.givenStrain(0.001);
		// After compression yield at -fy, the next givenStrain raises the stress by 0.001 * E, to
		// -345 + 205 = -140.
		assertEquals(-FY + 0.001 * E, s.getStress(), 1e-6);
		s.givenStrain(0.01);				// through tension yield
		assertEquals(FY, s.getStress(), 1e-9);
		assertEquals(FY - 100, s.unStressed(100), 1e-6);
	}

	@Test
	void skeletonConversions() {
		Steel s = new Steel.SD345();
		assertEquals(0.001 * E, s.getStressFromStrain(0.001), 1e-9);
		assertEquals(FY, s.getStressFromStrain(0.01), 1e-9);
		assertEquals(-FY, s.getStressFromStrain(-0.01), 1e-9);
		assertEquals(FY / E, s.getStrainFromStress(FY), 1e-15);
		assertEquals(-100 / E, s.getStrainFromStress(-100), 1e-15);
		// A stress of 400 lies above fy, so the skeleton has no strain for it and the result is
		// NaN.
		assertTrue(Double.isNaN(s.getStrainFromStress(400)));
	}
}
