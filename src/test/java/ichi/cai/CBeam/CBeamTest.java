package ichi.cai.CBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

class CBeamTest {

	static void act(Component c) {
		c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	/**
	 * Load, load point and column point from the main fields, E and I from the property window:
	 * the lower beam rests on its supports and bends with the statics reactions
	 * RA = V (L - c - p) / L left of the column and RB = V (c + p) / L right of it.
	 */
	@Test
	void lowerBeamFollowsSupportReactions() {
		MainFrameCBeam f = new MainFrameCBeam();
		try {
			f.setVisible(true);
			f.forceVTextField.setText("80");
			f.forcePointTextField.setText("30");
			f.columnPointTextField.setText("60");
			act(f.forceVTextField);
			act(f.propertyButton);
			f.propertyFrame.ETextField.setText("200");
			f.propertyFrame.ITextField.setText("1000");
			act(f.propertyFrame.FramePropertyButton);

			CalculationCBeam c = new CalculationCBeam();
			StructureCBeam s = f.structure;
			ForceCBeam v = f.force;
			double EI = 200 * 1000, L = 200;
			double ra = 80 * (L - 60 - 30) / L, rb = 80 * (60 + 30) / L;
			assertEquals(0, c.deformationOfUnderBar(0, s, v)[1], 1e-12);
			assertEquals(0, c.deformationOfUnderBar2(L, s, v)[1], 1e-9);
			assertEquals(c.deformationOfUnderBar(60, s, v)[1], c.deformationOfUnderBar2(60, s, v)[1], 1e-9);
			// EI y'' = M: RA x on the left part, RB (L - x) on the right part
			assertEquals(ra * 30, EI * curvature(x -> c.deformationOfUnderBar(x, s, v)[1], 30), 1e-6);
			assertEquals(rb * (L - 150), EI * curvature(x -> c.deformationOfUnderBar2(x, s, v)[1], 150), 1e-6);
		} finally {
			f.propertyFrame.dispose();
			f.dispose();
		}
	}

	/** Central second difference, exact for the cubic deflection curves. */
	static double curvature(java.util.function.DoubleUnaryOperator y, double x) {
		return (y.applyAsDouble(x + 1) - 2 * y.applyAsDouble(x) + y.applyAsDouble(x - 1));
	}
}
