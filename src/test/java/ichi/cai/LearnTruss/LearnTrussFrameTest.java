package ichi.cai.LearnTruss;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ichi.OnEventThread;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * The regular three-member truss (pin at node0, roller at node2) in its window: a load dragged
 * onto the apex, the forces checked against hand statics, then the strength limits and a drag
 * on the pinned node.
 */
class LearnTrussFrameTest {

	/** Press on the node, drag by (dx, dy) pixels and release, as the mouse does. */
	static void drag(LearnTrussFrame f, NodeOfLearnTruss2D n, int dx, int dy) {
		Canvas c = f.drawTrussCanvas;
		int x = (int) (n.getX() * 0.2), y = (int) (n.getY() * 0.2);
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, x + dx, y + dy, 1, false));
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x + dx, y + dy, 1, false));
		// the canvases compute while they paint
		for (Canvas p : new Canvas[] {c, f.drawNodePartCanvas, f.drawForcePolygonCanvas}) {
			BufferedImage img = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics g = img.getGraphics();
			p.paint(g);
			g.dispose();
		}
	}

	static void type(TextField tf, String text) {
		tf.setText(text);
		OnEventThread.deliverPostedEvents();
	}

	@Test
	void loadOnApex() {
		LearnTrussFrame f = new LearnTrussFrame();
		try {
			ThreeMembersRegularTruss t = new ThreeMembersRegularTruss();
			f.makeTruss(t);
			f.setVisible(true);
			DeformedTrussDrawer.setLimitTensionStress(-1.0);
			DeformedTrussDrawer.setLimitCompressionStress(1.0);
			NodeOfLearnTruss2D[] n = t.node;
			drag(f, n[1], 50, 100); // 50 N right, 100 N down (y grows downward)
			assertArrayEquals(new double[] {50, 100}, new double[] {n[1].getForce()[0], n[1].getForce()[1]});
			// moments about node0: 1000 R2y + 500*100 + 866*50 = 0
			double h = 500 * Math.sqrt(3), r2 = -(500 * 100 + h * 50) / 1000;
			assertEquals(r2, n[2].getReactionY(), 1e-6);
			assertEquals(0, n[2].getReactionX(), 1e-9);
			assertEquals(-50, n[0].getReactionX(), 1e-6);
			assertEquals(-100 - r2, n[0].getReactionY(), 1e-6);
			// node2: S2 sin60 = R2y, S3 = -S2/2; node1 (x): 50 - S1/2 + S2/2 = 0
			double s2 = r2 / Math.sin(Math.PI / 3);
			assertEquals(100 + s2, t.member[0].getAxialForce(), 1e-6);
			assertEquals(s2, t.member[1].getAxialForce(), 1e-6);
			assertEquals(-s2 / 2, t.member[2].getAxialForce(), 1e-6);
			// every node's force polygon closes
			ForcePolygonOfNodeDrawer polygon = f.drawForcePolygonCanvas.forcePolygonDrawer;
			for (NodeOfLearnTruss2D node : n) {
				double[][] s = new double[node.getConnectedElements().size()][2];
				polygon.setAxialForceOnNode(s, node);
				double sx = node.getForce()[0] + node.getReactionX(), sy = node.getForce()[1] + node.getReactionY();
				for (double[] v : s) {
					sx += v[0];
					sy += v[1];
				}
				assertEquals(0, sx, 1e-6, node.getName());
				assertEquals(0, sy, 1e-6, node.getName());
			}

			// member2 carries 107.7 N compression on 100 mm^2: over 1 N/mm^2, under 2
			assertTrue(DeformedTrussDrawer.isOverStressed(t.member[1]));
			assertFalse(DeformedTrussDrawer.isOverStressed(t.member[2]));
			type(f.compField, "2");
			assertFalse(DeformedTrussDrawer.isOverStressed(t.member[1]));
			// the reversed load puts it in tension, judged by the tension limit, still 1
			drag(f, n[1], -50, -100);
			assertEquals(-s2, t.member[1].getAxialForce(), 1e-6);
			assertTrue(DeformedTrussDrawer.isOverStressed(t.member[1]));

			// the pinned node takes no load; the roller does
			drag(f, n[0], 40, 40);
			assertArrayEquals(new double[] {0, 0}, new double[] {n[0].getForce()[0], n[0].getForce()[1]});
			drag(f, n[2], 0, 40); // straight onto the roller
			assertEquals(-r2 - 40, n[2].getReactionY(), 1e-6);
		} finally {
			f.dispose();
		}
	}
}
