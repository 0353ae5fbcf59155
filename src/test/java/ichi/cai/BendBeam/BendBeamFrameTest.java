package ichi.cai.BendBeam;

import static org.junit.jupiter.api.Assertions.*;

import ichi.OnEventThread;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.calculator.SimpleBeam2DCalculator;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class BendBeamFrameTest {
	// the frame's beam: L 100, E 100, b 10, h 15, I 2812.5
	static final double EI = 100 * 2812.5;

	static LoadedBeam2D beam(double length, double... xAndSize) {
		LoadedBeam2D b = new LoadedBeam2D();
		b.setLength(length);
		b.setE(100);
		b.setIx(2812.5);
		b.setSection(10, 15);
		for (int i = 0; i < xAndSize.length; i += 2)
			b.addLoad(new ConcentratedLoad2D(0, xAndSize[i + 1], xAndSize[i], 0));
		return b;
	}

	static void press(BendBeamFrame f, double x, int y) {
		// paint sets the scale of the 536 x 344 canvas: sx 53, sy 172, 4.29 px per unit
		f.beamCanvas.paint(new BufferedImage(536, 344, BufferedImage.TYPE_INT_RGB).getGraphics());
		f.beamCanvas_MousePressed(new MouseEvent(f.beamCanvas, MouseEvent.MOUSE_PRESSED, 0, 0, (int)(53 + x * 4.29), y, 1, false));
	}

	@Test
	void eachBeamKindThroughTheFrame() {
		BendBeamFrame f = new BendBeamFrame();
		try {
			f.setVisible(true);
			// cantilever, 10 down at the free end
			DrawableBendingBeam2D bending = ((CantileverBeamPicture)f.beamPicture).bendingBeam;
			assertEquals(10 * 1e6 / (3 * EI), bending.getDeflection(100), 1e-9);
			// pick it above the beam, drag it to 61.5 (snaps up to 62) and make it 20
			press(f, 100, 50);
			f.beamCanvas_MouseDragged(new MouseEvent(f.beamCanvas, MouseEvent.MOUSE_DRAGGED, 0, 0, (int)(53 + 61.5 * 4.29), 50, 1, false));
			f.loadTextField.setText("20");
			OnEventThread.deliverPostedEvents();					// the field's text event
			assertEquals(62, f.beam.getLoads()[0].getX(), 1e-9);
			assertEquals(20, CantileverBeam2DCalculator.getReactionY(f.beam, f.beam.getLoads()), 1e-9);
			assertEquals(20 * 62 * 62 * (300 - 62) / (6 * EI), bending.getDeflection(100), 1e-9);
			press(f, 55, 172);										// a press on the beam: detail part 50..60
			assertEquals(50, f.detailPart.getDetailStart(), 1e-9);
			assertEquals(-20 * 12, f.momentDiagramCanvas.diagram.beam.getMoment(50), 1e-9);
			assertEquals(-20 * 62, f.momentDiagramCanvas.diagram.getMinimumMoment(), 1e-9);

			// simple beam: 10 down at mid-span, detail part 50..60
			f.simpleSelectButton_ItemStateChanged(null);
			LoadedBeam2D b = f.beam;
			assertEquals(5, SimpleBeam2DCalculator.getPinSupportReactionY(b, b.getLoads()), 1e-9);
			assertEquals(5, SimpleBeam2DCalculator.getRollerSupportReactionY(b, b.getLoads()), 1e-9);
			assertEquals(250, f.momentDiagramCanvas.diagram.beam.getMoment(f.detailPart.getDetailStart()), 1e-9);
			assertEquals(10 * 1e6 / (48 * EI), ((SimpleBeamPicture)f.beamPicture).bendingBeam.getDeflection(50), 1e-9);
			assertEquals(-5, f.shearingForcedDiagramCanvas.diagram.getMinimumShearingForce(), 1e-9);
		} finally {
			f.propertyFrame.dispose();
			f.dispose();
		}
	}

	@Test
	void detailPartIsTheDivisionHoldingXOfTheLiveLength() {
		LoadedBeam2D b = beam(100);
		DetailPartOfBeam part = new DetailPartOfBeam(b, 10);
		part.setDetailPart(37.0);
		assertEquals(30, part.getDetailStart(), 1e-9);
		assertEquals(40, part.getDetailEnd(), 1e-9);
		part.setDetailPart(100.0);									// the right end: the last division
		assertEquals(90, part.getDetailStart(), 1e-9);
		b.setLength(200);
		assertEquals(180, part.getDetailStart(), 1e-9);
		assertEquals(20, part.getLengthOfPart(), 1e-9);
	}

	@Test
	void diagramExtremesIncludeZeroAndBothSigns() {
		LoadedBeam2D empty = beam(100);
		BendingSimpleBeam2DHasDetailPart none = new BendingSimpleBeam2DHasDetailPart(empty, new DetailPartOfBeam(empty, 10));
		assertEquals(0, new BendingMomentDiagramOfSimpleBeam(none).getMaximumMoment());
		assertEquals(0, new ShearingForcedDiagramOfSimpleBeam(none).getMinimumShearingForce());
		// 20 down at 30, 10 up at 80: pin reaction 12, M(30) = 360, M(80) = -40; shear -12, 8, -2
		LoadedBeam2D b = beam(100, 30, -20, 80, 10);
		BendingSimpleBeam2DHasDetailPart s = new BendingSimpleBeam2DHasDetailPart(b, new DetailPartOfBeam(b, 10));
		BendingMomentDiagram m = new BendingMomentDiagramOfSimpleBeam(s);
		ShearingForcedDiagram q = new ShearingForcedDiagramOfSimpleBeam(s);
		assertEquals(360, m.getMaximumMoment(), 1e-9);
		assertEquals(-40, m.getMinimumMoment(), 1e-9);
		assertEquals(8, q.getMaximumShearingForce(), 1e-9);
		assertEquals(-12, q.getMinimumShearingForce(), 1e-9);
		// cantilever with the same loads: all hogging, M(0) = -20*30 + 10*80 = 200 and M(30) = 500
		BendingCantileverBeam2DHasDetailPart c = new BendingCantileverBeam2DHasDetailPart(b, new DetailPartOfBeam(b, 10));
		assertEquals(500, new BendingMomentDiagramOfCantileverBeam(c).getMaximumMoment(), 1e-9);
		assertEquals(0, new BendingMomentDiagramOfCantileverBeam(c).getMinimumMoment(), 1e-9);
	}

	@Test
	void calculatorsBesideALoad() {
		LoadedBeam2D b = beam(100, 60, -10);
		ConcentratedLoad2D[] p = b.getLoads();
		// cantilever: the shear counts the load only past it, the moment is 0 from it on
		assertEquals(-10, CantileverBeam2DCalculator.getShearingForce(b, 60, p), 1e-9);
		assertEquals(0, CantileverBeam2DCalculator.getShearingForce(b, 60.001, p), 1e-9);
		assertEquals(-100, CantileverBeam2DCalculator.getMoment(b, 50, p), 1e-9);
		assertEquals(0, CantileverBeam2DCalculator.getMoment(b, 70, p), 1e-9);
		assertEquals(-100 / EI, CantileverBeam2DCalculator.getCurvature(b, 50, p), 1e-12);
		assertEquals(10 * 3600 / (2 * EI), CantileverBeam2DCalculator.getTheta(b, 80, p), 1e-9);
		assertEquals(10 * 3600 * 120 / (6 * EI), CantileverBeam2DCalculator.getDeflection(b, 60, p), 1e-9);
		// simple beam: reactions 4 and 6, M = P a b / L under the load, deflection P a^2 b^2 / 3EIL
		assertEquals(-4, SimpleBeam2DCalculator.getShearingForce(b, 60, p), 1e-9);
		assertEquals(6, SimpleBeam2DCalculator.getShearingForce(b, 60.001, p), 1e-9);
		assertEquals(240, SimpleBeam2DCalculator.getMoment(b, 60, p), 1e-9);
		assertEquals(10 * 3600 * 1600 / (3 * EI * 100), SimpleBeam2DCalculator.getDeflection(b, 60, p), 1e-9);
		assertEquals(0, SimpleBeam2DCalculator.getDeflection(b, 100, p), 1e-9);
	}
}
