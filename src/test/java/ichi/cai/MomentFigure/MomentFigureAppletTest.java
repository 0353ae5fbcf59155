/*
 * Drives the moment-figure applet inside a plain frame by calling its handlers directly, then
 * checks the beam statics it holds. Each test gets a fresh applet put through init and start, and
 * closes both the applet's beam property window and the frame. Typed loads go through setLoad,
 * which follows setText with OnEventThread.deliverPostedEvents so the beam is read after the text
 * event has run. The tests cover a cantilever whose loads are added, dragged and removed, a simple
 * beam and its section properties, and a stop and start.
 */
package ichi.cai.MomentFigure;

import static org.junit.jupiter.api.Assertions.*;

import ichi.OnEventThread;
import ichi.structure.Load2D;
import ichi.structure.SimpleBeam2D;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MomentFigureAppletTest {
	Frame frame;
	MomentFigureApplet a;

	/**
	 * The applet is added to the frame before init and start, and pack and setVisible come last;
	 * the restart test shows that start puts the beam back to a cantilever.
	 */
	@BeforeEach
	void open() {
		frame = new Frame();
		a = new MomentFigureApplet();
		frame.add(a);
		a.init();
		a.start();
		frame.pack();
		frame.setVisible(true);
	}

	@AfterEach
	void close() {
		a.beamPropertyFrame.dispose();
		frame.dispose();
	}

	void setLoad(String size) {
		a.loadTextField.setText(size);
		OnEventThread.deliverPostedEvents();
	}

	MouseEvent mouse(int id, int x, int y) {
		return new MouseEvent(a.momentFigureCanvas, id, 0, 0, x, y, 1, false);
	}

	@Test
	void cantileverLoadsAddDragAndRemove() {
		setLoad("-20");									// 20 down at the free end, L = 1000
		// One load of -20 at the tip of a 1000 long cantilever gives M(0) = -20 * 1000.
		assertEquals(-20000, a.beam.getMoment(0), 1e-9);
		a.addLoadButton_ActionPerformed(null);			// +10 at 1000, selected
		assertEquals(-10000, a.beam.getMoment(0), 1e-9);
		// paint sets the scale: sx 50, sy 156, 0.5 px per unit
		a.momentFigureCanvas.paint(new BufferedImage(600, 312, BufferedImage.TYPE_INT_RGB).getGraphics());
		// the upper half picks the downward load; drag it 200 px left, to x = 600
		a.momentFigureCanvas_MousePressed(mouse(MouseEvent.MOUSE_PRESSED, 550, 100));
		assertEquals(-20, a.edittingLoad.getYSize());
		a.momentFigureCanvas_MouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 350, 100));
		assertEquals(600, a.edittingLoad.getX(), 1e-9);
		// With the down load now at 600 and the up load at 1000, M(0) = -12000 + 10000 = -2000; at
		// 800 only the load at 1000 lies beyond, so M = 10 * 200.
		assertEquals(-20 * 600 + 10 * 1000, a.beam.getMoment(0), 1e-9);
		assertEquals(10 * 200, a.beam.getMoment(800), 1e-9);
		a.removeLoadButton_ActionPerformed(null);		// the +10 load is left and selected
		assertEquals(10, a.edittingLoad.getYSize());
		// The remaining +10 at 1000 gives a wall moment of 10 * 1000, which is the maximum.
		assertEquals(10000, a.beam.getMaximumMoment(), 1e-9);
	}

	@Test
	void simpleBeamMomentAndPropertyWindow() {
		a.simpleSelectButton_ItemStateChanged(null);		// L = 5000, load at midspan
		assertTrue(a.beam instanceof SimpleBeam2D);
		setLoad("-10");
		// For a midspan load the peak is P L / 4 = 12500, and it falls linearly to the support, so
		// x = 1000 gets 0.4 of it.
		assertEquals(10 * 5000 / 4.0, a.beam.getMoment(2500), 1e-9);
		assertEquals(10 * 5000 / 4.0 * 0.4, a.beam.getMoment(1000), 1e-9);
		Load2D second = new Load2D.ConcentratedLoad(0, -10, 1000, 0);
		a.beam.addLoad(second);
		// reactions 10*4000/5000 + 5 = 13 at the pin: M(1000) = 13000, M(2500) = 13*2500 - 10*1500
		assertEquals(13000, a.beam.getMoment(1000), 1e-9);
		assertEquals(17500, a.beam.getMaximumMoment(), 1e-9);

		a.showBeamPropertyButton_ActionPerformed(null);
		BeamPropertyFrame p = a.beamPropertyFrame;
		// The property window opens on a 10 x 15 section; after 20 x 30, A = 600 and Ix = b h^3 /
		// 12 = 20 * 27000 / 12 = 45000.
		assertEquals("10", p.widthField.getText());
		assertEquals("15", p.heightField.getText());
		p.widthField.setText("20");
		p.heightField.setText("30");
		assertTrue(p.setPropertyToBeam());
		assertEquals(600, a.beam.getArea(), 1e-9);
		assertEquals(20 * 27000 / 12.0, a.beam.getIx(), 1e-9);
		// A Young's modulus that is not a number makes setPropertyToBeam return false.
		p.youngsModulusField.setText("x");
		assertFalse(p.setPropertyToBeam());
	}

	@Test
	void restartGivesACantileverWithItsBoxTicked() {
		// A simple beam is selected before stop and start, so the assertions show that the restart
		// brings back a cantilever with its box ticked.
		a.simpleSelectButton.setState(true);
		a.simpleSelectButton_ItemStateChanged(null);
		a.stop();
		a.start();
		assertFalse(a.beam instanceof SimpleBeam2D);
		assertTrue(a.cantileverSelectButton.getState());
	}
}
