/*
 * Drives the frame window through its button and mouse handlers as a user would. Each test opens a
 * fresh window, chooses an edit mode with a create button, sets the node property window's fields,
 * then presses on the canvas at pixel points that land on grid nodes. The cantilever test builds,
 * supports, loads and joins two nodes, then checks the analysis results against beam theory.
 */
package ichi.cai.AnalyzeFrame2D;

import static org.junit.jupiter.api.Assertions.*;

import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The frame window as the user drives it: 20 px per unit, y downwards, members with the property
 * frame's defaults E 2000, A 10, I 3000.
 */
class MainPanelFrameTest {
	MainPanelFrame frame;
	FrameStructureCanvas canvas;

	@BeforeEach
	void open() {
		frame = new MainPanelFrame();
		canvas = frame.structureCanvas;
		frame.setVisible(true);
	}

	@AfterEach
	void close() {
		// The property windows are separate frames, so each is disposed along with the main
		// window.
		frame.nodePropertyFrame.dispose();
		frame.elementPropertyFrame.dispose();
		frame.dispose();
	}

	/**
	 * Modifiers 0, one click and no popup trigger, with the canvas as source, so handlers see a
	 * plain press.
	 */
	MouseEvent ev(int id, int x, int y) {
		return new MouseEvent(canvas, id, 0, 0, x, y, 1, false);
	}

	void press(int x, int y) {
		frame.structureCanvas_MousePressed(ev(MouseEvent.MOUSE_PRESSED, x, y));
	}

	void release(int x, int y) {
		frame.structureCanvas_MouseReleased(ev(MouseEvent.MOUSE_RELEASED, x, y));
	}

	/**
	 * Sets all three fixity boxes together; the next node press takes this state, so call it
	 * first.
	 */
	void fixity(boolean fixed) {
		frame.nodePropertyFrame.fixXButton.setState(fixed);
		frame.nodePropertyFrame.fixYButton.setState(fixed);
		frame.nodePropertyFrame.fixEndButton.setState(fixed);
	}

	@Test
	void cantileverGivesBeamTheoryDeflectionAndMoment() {
		frame.createNodeButton_actionPerformed(null);
		fixity(true);
		press(40, 40);	// (2, 2), created fixed
		assertArrayEquals(new boolean[] {true, true, true}, ((FEMNode) frame.structure.getNodes().elementAt(0)).getBoundary());
		fixity(false);
		press(100, 40);	// (5, 2): L = 3
		// fixed end at (2, 2) through the support button with rotation fixity
		frame.createBoundaryButton_actionPerformed(null);
		fixity(true);
		press(40, 40);
		frame.createLoadButton_actionPerformed(null);
		frame.nodePropertyFrame.loadYTextField.setText("10");
		press(100, 40);
		frame.createElementButton_actionPerformed(null);
		press(40, 40);
		release(100, 40);
		frame.analyzeButton_actionPerformed(null);

		FEMNode tip = (FEMNode) frame.structure.getNodes().elementAt(1);
		FEMElement member = (FEMElement) frame.structure.getElements().elementAt(0);
		// L = 3, P = 10: tip deflection P L^3 / 3EI, slope P L^2 / 2EI, root moment P L = 30.
		double ei = 2000 * 3000;
		assertEquals(10 * 27 / (3 * ei), tip.getDisplacement()[1], 1e-12);
		assertEquals(10 * 9 / (2 * ei), tip.getDisplacement()[2], 1e-12);
		assertEquals(30, Math.abs(member.getStress()[0][2]), 1e-9);
		assertEquals(0, member.getStress()[1][2], 1e-9);
		FEMNode root = (FEMNode) frame.structure.getNodes().elementAt(0);
		assertArrayEquals(new double[] {0, -10, -30}, root.getReaction(), 1e-9);

		// the property frames act on this window: Cancel ends the edit state
		frame.nodePropertyFrame.cancelButton_actionPerformed(null);
		assertEquals(-1, frame.getEditStructureState());
	}

	@Test
	void clickOnANodeAddsNoSecondOne() {
		frame.createNodeButton_actionPerformed(null);
		press(40, 40);
		// At 20 px per unit (42, 38) rounds to (2, 2), so only two nodes are made.
		press(42, 38);	// the same grid point (2, 2)
		press(60, 40);
		assertEquals(2, frame.structure.getNodes().size());
	}
}
