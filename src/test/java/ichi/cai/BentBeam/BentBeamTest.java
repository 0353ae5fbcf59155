package ichi.cai.BentBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

class BentBeamTest {

	static void act(Component c) {
		c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	/** Loads from the main fields, members from the property window: corner rotation, sway and fixed-end moment. */
	@Test
	void loadsAndMembersGiveCornerRotationAndSway() {
		MainFrameBentBeam f = new MainFrameBentBeam();
		try {
			f.setVisible(true);
			f.forceXTextField.setText("40");
			f.forceYTextField.setText("-60");
			act(f.forceXTextField);
			act(f.propertyButton);
			f.propertyFrame.FrameLengthTextField.setText("120");
			f.propertyFrame.FrameHeightTextField.setText("80");
			f.propertyFrame.ETextField.setText("200");
			f.propertyFrame.ITextField.setText("1000");
			act(f.propertyFrame.FramePropertyButton);

			CalculationBentBeam c = new CalculationBentBeam();
			double EI = 200 * 1000;
			// theta = PY W^2 / (2EI) + PX H W / EI
			double theta = -60 * 120 * 120 / (2 * EI) + 40 * 80 * 120 / EI;
			assertEquals(theta, c.angleOfCorner(f.structure, f.force), 1e-12);
			// top sway: corner rotation times H plus the column as a cantilever, PX H^3 / (3EI)
			assertEquals(theta * 80 + 40 * 80 * 80 * 80 / (3 * EI),
					c.deformationOfverticalBar(80, f.structure, f.force)[0], 1e-9);
			// fixed-end moment PX H + PY W
			assertEquals(40 * 80 - 60 * 120, c.momentCalculation3(0, f.structure, f.force), 1e-9);
		} finally {
			f.propertyFrame.dispose();
			f.dispose();
		}
	}
}
