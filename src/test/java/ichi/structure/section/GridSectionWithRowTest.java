package ichi.structure.section;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GridSectionWithRowTest {

	@Test
	void stressSignAndRows() {
		// two 20 x 10 slabs at y 0..10 and 30..40, 20 mm apart: axis at 20
		GridSectionWithRow section = new GridSectionWithRow(new GridSectionPart[] {
				new GridSectionPart(0, 0, 20, 10), new GridSectionPart(0, 30, 20, 10) });
		double i = 2 * (20 * 1000 / 12.0 + 200 * 15 * 15);
		assertEquals(i, section.getMomentOfSecondOrder(), 1e-9);
		assertEquals(i / 20, section.getSectionModulus(), 1e-9);
		// positive M: compression (negative) above the axis, tension below
		assertTrue(section.getStress(5, 1000) < 0);
		assertTrue(section.getStress(35, 1000) > 0);
		assertEquals(1000 * 20 / i, section.getStress(40, 1000), 1e-12);
		// the gap between the slabs has no material
		assertEquals(0, section.getGridSectionPartsInRow(20).length);
		assertEquals(0, section.getAreaLengthWithRow(section.parts, 20));
		assertEquals(20, section.getAreaLengthWithRow(section.parts, 30));
	}
}
