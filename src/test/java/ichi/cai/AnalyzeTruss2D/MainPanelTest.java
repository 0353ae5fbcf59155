package ichi.cai.AnalyzeTruss2D;

import static org.junit.jupiter.api.Assertions.*;

import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The truss window as the user drives it. The grid is 20 px = 100 units, y downwards; members
 * take the property frame's defaults E 2000, A 10, I 3000.
 */
class MainPanelTest {
	MainPanel panel;
	StructureCanvas canvas;

	@BeforeEach
	void open() {
		panel = new MainPanel();
		canvas = panel.structureCanvas;
		panel.setVisible(true);
	}

	@AfterEach
	void close() {
		panel.nodePropertyFrame.dispose();
		panel.elementPropertyFrame.dispose();
		panel.detDialog.dispose();
		panel.dialog.dispose();
		panel.dispose();
	}

	MouseEvent ev(int id, int x, int y) {
		return new MouseEvent(canvas, id, 0, 0, x, y, 1, false);
	}

	void press(int x, int y) {
		canvas.mousePressed(ev(MouseEvent.MOUSE_PRESSED, x, y));
	}

	void drag(int x1, int y1, int x2, int y2) {
		press(x1, y1);
		canvas.mouseDragged(ev(MouseEvent.MOUSE_DRAGGED, x2, y2));
		canvas.mouseReleased(ev(MouseEvent.MOUSE_RELEASED, x2, y2));
	}

	void node(int x, int y, boolean fixed, String loadY) {
		panel.createNodeButton_actionPerformed(null);
		panel.nodePropertyFrame.fixXButton.setState(fixed);
		panel.nodePropertyFrame.fixYButton.setState(fixed);
		panel.nodePropertyFrame.loadYTextField.setText(loadY);
		press(x, y);
	}

	/** Pins A (500, 500) and B (1500, 500), loaded node C (1000, 900): dx 500, dy 400 each bar. */
	void twoBars(String load) {
		node(100, 100, true, "");
		node(300, 100, true, "");
		node(200, 180, false, load);
		panel.createElementButton_actionPerformed(null);
		drag(100, 100, 200, 180);
		drag(300, 100, 200, 180);
	}

	FEMNode at(int i) {
		return (FEMNode) panel.structure.getNodes().elementAt(i);
	}

	FEMElement bar(int i) {
		return (FEMElement) panel.structure.getElements().elementAt(i);
	}

	@Test
	void twoBarTrussGivesForcesFromStatics() {
		assertTrue(panel.messageArea.getText().startsWith("節点を作成してください。"));
		twoBars("1000");
		assertEquals(900.0, at(2).getY());
		panel.analyzeButton_actionPerformed(null);

		assertTrue(panel.getAnalysisStatus());
		assertFalse(panel.detDialog.isShowing());
		// 2 N sin(theta) = P, sin = 400 / 640.31
		double n = 1000 * Math.hypot(500, 400) / 800;
		assertEquals(n, bar(0).getStress()[1][0], 1e-6);
		assertEquals(n, bar(1).getStress()[1][0], 1e-6);
		assertEquals(n, canvas.maxValueOfStressGauge, 1e-6);
		// the support reactions hold the load: A gets (-625, -500), B (625, -500)
		assertArrayEquals(new double[] {-625, -500, 0}, at(0).getReaction(), 1e-6);
		assertArrayEquals(new double[] {625, -500, 0}, at(1).getReaction(), 1e-6);
		// C moves down by N L / (E A) / sin
		assertEquals(n * Math.hypot(500, 400) / 20000 / 0.6246950475544243, at(2).getDisplacement()[1], 1e-6);
		canvas.paint(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	@Test
	void compressedBarsBuckleOnlyPastTheEulerLoad() {
		twoBars("-100");
		panel.analyzeButton_actionPerformed(null);
		// Euler load pi^2 E I / L^2 = 144.4; the bars carry -80
		assertEquals(-Math.PI * Math.PI * 2000 * 3000 / (640.3124 * 640.3124), bar(0).getBucklingStress(), 1e-3);
		assertEquals(-80.04, bar(0).getStress()[1][0], 0.01);
		assertFalse(canvas.isBuckled(bar(0)));

		panel.createLoadButton_actionPerformed(null);
		panel.nodePropertyFrame.loadYTextField.setText("-1000");
		press(200, 180);
		panel.analyzeButton_actionPerformed(null);
		assertTrue(canvas.isBuckled(bar(0)));
		panel.buckledStatusCheckbox.setState(true);
		panel.buckledStatusCheckbox_ItemStateChanged(null);
		canvas.paint(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	@Test
	void unstableTrussIsRefusedAndDeletingANodeDropsItsBars() {
		twoBars("1000");
		panel.deleteNodeButton_actionPerformed(null);
		press(300, 100);
		assertEquals(1, panel.structure.getElements().size());
		assertEquals(1, at(1).getConnectedElements().size());

		// one bar hanging from a pin swings freely
		panel.analysis();
		assertTrue(panel.structure.getDeterminant() < 1);
		assertTrue(panel.detDialog.isShowing());
		assertFalse(panel.getAnalysisStatus());
	}

	@Test
	void zoomScalesCanvasAndGridByTheShownRatio() {
		panel.zoomInButton_ActionPerformed(null);
		assertEquals("2 倍", panel.zoomLabel.getText());
		assertEquals(2 * panel.defaultCanvasSize.width, canvas.getSize().width);
		assertEquals(2 * panel.defaultCanvasSize.height, canvas.getSize().height);
		node(200, 200, false, "");		// 40 px a grid cell now
		assertEquals(500.0, at(0).getX());
		assertEquals(500.0, at(0).getY());
	}

	@Test
	void clickNearANodeAddsNoSecondOneOnItsGridPoint() {
		node(100, 100, false, "");
		press(109, 100);			// 9 px away: past the hit radius, same grid point
		press(111, 100);			// nearer the next grid point
		assertEquals(2, panel.structure.getNodes().size());
		assertEquals(600.0, at(1).getX());
	}
}
