package ichi.cai.ThreeHingeFrame;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainFrameTHFTest {
	MainFrameTHF f;

	@BeforeEach
	void open() {
		f = new MainFrameTHF();	// L 200, h 100, E 100, I 2812.5, P 100 at 30, hinge 100
		f.setVisible(true);
	}

	@AfterEach
	void close() {
		f.propertyFrame.dispose();
		f.dispose();
	}

	void enter(TextField t, String s) {
		t.setText(s);
		t.dispatchEvent(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
	}

	@Test
	void loadLeftOfHinge() {
		enter(f.hingePointTextField, "150");
		enter(f.hForceTextField, "50");
		StructureForceTHF s = f.sf;
		double[] r = ReactionForceCalTHF.getReaction(s);	// VA, VB up; HA, HB right
		assertEquals(100, r[0] + r[1], 1e-9);
		assertEquals(0, r[2] + r[3] + 50, 1e-9);
		assertEquals(0, r[1] * 200 - 100 * 30 - 50 * 100, 1e-9);	// about A
		assertEquals(0, r[1] * 50 + r[3] * 100, 1e-9);			// right part about the hinge
		// VB 40, HB -20, VA 60, HA -30: joints h*HA, h*HB; under the load -a*VA + h*HA
		assertArrayEquals(new double[]{0, -3000, -4800, 0, -2000, 0}, MomentCalTHF.getMoment(s), 1e-9);
		assertArrayEquals(new double[]{30, 60, -40, 20}, ShearingCalTHF.getShearingForce(s), 1e-9);
	}

	@Test
	void loadRightOfHingeZeroMomentAtHinge() {
		StructureForceTHF s = new StructureForceTHF(200, 100, 60, 0, 100, 150, 100, 2812.5);
		double[] r = ReactionForceCalTHF.getReaction(s);
		// VB 75, VA 25; left part about the hinge: 25*60 = HA*100
		assertArrayEquals(new double[]{25, 75, 15, -15}, r, 1e-9);
		double[] m = MomentCalTHF.getMoment(s);
		assertEquals(0, m[2], 1e-9);						// min(a, c) is the hinge
		assertEquals(50 * 75 - 100 * 15, m[3], 1e-9);		// under the load, from the right
	}

	@Test
	void deformationContinuousAndCrownDeflection() {
		// load at the crown hinge: no sway, hinge deflection P L^2 (h + L/2) / (24 E I)
		StructureForceTHF s = new StructureForceTHF(200, 100, 100, 0, 100, 100, 100, 2812.5);
		DeformationCalTHF d = new DeformationCalTHF();
		double[] b = d.deformationCalculationB(s, 100), c = d.deformationCalculationC(s, 100);
		assertEquals(100 * 200 * 200 * 200 / (24 * 281250.0), b[1], 1e-9);
		assertEquals(b[1], c[1], 1e-9);
		assertEquals(0, b[0], 1e-9);
		// sway case: columns meet the beam, bases stay put
		s = new StructureForceTHF(200, 100, 60, 40, 80, 150, 100, 2812.5);
		b = d.deformationCalculationB(s, 60);
		c = d.deformationCalculationC(s, 60);
		assertArrayEquals(b, c, 1e-9);
		assertEquals(d.deformationCalculationA(s, 0), b[0], 1e-9);
		assertEquals(d.deformationCalculationD(s, 0), c[0], 1e-9);
		assertEquals(0, d.deformationCalculationA(s, 100), 1e-9);
		assertEquals(0, d.deformationCalculationD(s, 100), 1e-9);
		assertEquals(0, d.deformationCalculationB(s, 0)[1], 1e-9);
		assertEquals(0, d.deformationCalculationC(s, 200)[1], 1e-9);
	}
}
