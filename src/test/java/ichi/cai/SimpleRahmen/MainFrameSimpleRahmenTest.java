package ichi.cai.SimpleRahmen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainFrameSimpleRahmenTest {
	MainFrameSimpleRahmen f;
	CalculationSimpleRahmen cal = new CalculationSimpleRahmen();

	@BeforeEach
	void open() {
		f = new MainFrameSimpleRahmen();
		f.setVisible(true);
	}

	@AfterEach
	void close() {
		f.pFrame.dispose();
		f.dispose();
	}

	void enter(TextField t, String s) {
		t.setText(s);
		t.dispatchEvent(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
	}

	@Test
	void unequalColumnsReactionsInEquilibrium() {
		// settings window: left column 60, right column 100, beam 100
		f.propertyButton_ActionPerformed(null);
		f.pFrame.lengthOfLeftColumnTextField.setText("60");
		f.pFrame.propertyButton_ActionPerformed(null);
		enter(f.forceXupTextField, "-20");	// top load at the right joint, pointing left
		enter(f.forceXdownTextField, "10");	// at the right base
		enter(f.forceYTextField, "100");
		enter(f.forceYpointTextField, "30");
		assertEquals(60, f.structure.getLengthOfLeftColumn());
		double[] r = cal.getReactionSimpleRahmen(f.structure, f.force);
		// forces down and to the right positive; model y grows down from the left joint
		assertEquals(0, r[0] - 20 + 10, 1e-9);
		assertEquals(0, r[1] + r[2] + 100, 1e-9);
		// moments about the left base (0, 60): top load at y=0, vertical load at x=30,
		// bottom load and right reaction at (100, 100)
		assertEquals(0, -20 * 60 + 100 * 30 - 10 * 40 + r[2] * 100, 1e-9);
		assertEquals(-(100 * 70 + 20 * 60 + 10 * 40) / 100.0, r[1], 1e-9);
	}

	@Test
	void beamAxialForceBothSidesOfTopLoad() {
		// right part of the beam: top load if it points left (drawn at the right joint) and
		// the bottom load at the roller; tension positive
		f.force.setForceXdown(10);
		f.force.setForceXup(-20);
		assertEquals(-20 + 10, cal.getAxialForceSimpleRahmen(f.structure, f.force)[1], 1e-9);
		f.force.setForceXup(20);
		assertEquals(10, cal.getAxialForceSimpleRahmen(f.structure, f.force)[1], 1e-9);
	}
}
