/*
 * Draws a shear-force diagram of the portal frame into an off-screen image and then copies it to
 * the screen in one step. paint reads the column and beam lengths from the structure and the load
 * position from the force, gets the shear values from CalculationSimpleRahmen, and draws each one
 * as a block offset from its member, scaled by mag. Both setters must be called before the first
 * paint.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class ShearingSimpleRahmenCanvas extends Canvas {
	/**
	 * Pixels per newton for the shear blocks, e.g. a shear of 80 N is drawn 40 px from its member.
	 */
	double mag = 0.5;

	/**
	 * Shows at most one decimal place, e.g. 12.34 gives "12.3" and 12.0 gives "12".
	 */
	DecimalFormat dfS = new DecimalFormat("0.#");
	SimpleRahmenStructure structure;
	SimpleRahmenForce force;
	CalculationSimpleRahmen calculation = new CalculationSimpleRahmen();
	CommonDrawer common = new CommonDrawer();

	Image offimage = null;
	Graphics offg = null;

	public void setSimpleRahmenStructure(SimpleRahmenStructure structure) {
		this.structure = structure;
	}

	public void setSimpleRahmenForce(SimpleRahmenForce force) {
		this.force = force;
	}

	/**
	 * Calls paint directly instead of clearing to the background first, which avoids flicker;
	 * paint covers the whole area anyway.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		double kLeft = structure.getLengthOfLeftColumn();
		double kRight = structure.getLengthOfRightColumn();
		double h = structure.getLengthOfBeam();
		structure.getFlagOfPin();
		double x = force.getForceYpoint();

		Dimension d = getSize();
		// A new image is made on every call at the current size, so a resized canvas is always
		// fully covered.
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
		offg.setColor(Color.white);
		offg.fillRect(0, 0, d.width, d.height);

		double[] dfes = new double[3];
		dfes = calculation.getShearingForceSimpleRahmen(structure, force);

		// After this shift, the left column runs from (0,0) down to (0,kLeft), the beam from (0,0)
		// to (h,0), and the right column from (h,0) down to (h,kRight), using lengths directly as
		// pixels.
		offg.translate(common.getCenterX(), common.getCenterY());

		offg.setColor(new Color(100, 150, 220));
		// Left-column block: index 0 is drawn sideways by dfes[0]*mag, to the right when positive.
		offg.drawLine(0, (int) kLeft, (int) (dfes[0] * mag), (int) kLeft);
		offg.drawLine((int) (dfes[0] * mag), (int) kLeft, (int) (dfes[0]
				* mag), 0);
		offg.drawLine((int) (dfes[0] * mag), 0, 0, 0);

		// The beam is split at the load point x: dfes[1] covers 0..x and dfes[2] covers x..h, with
		// the sign negated so positive values rise above the beam.
		offg.drawLine(0, 0, 0, (int) (-dfes[1] * mag));
		offg.drawLine(0, (int) (-dfes[1] * mag), (int) x, (int) (-dfes[1]
				* mag));
		offg.drawLine((int) x, (int) (-dfes[1] * mag), (int) x, 0);
		offg.drawLine((int) x, 0, (int) x, (int) (-dfes[2] * mag));
		offg.drawLine((int) x, (int) (-dfes[2] * mag), (int) h, (int) (-dfes[2]
				* mag));
		offg.drawLine((int) h, (int) (-dfes[2] * mag), (int) h, 0);
		offg.drawLine((int) h, 0, (int) (h + dfes[3] * mag), 0);
		offg.drawLine((int) (h + dfes[3] * mag), 0, (int) (h + dfes[3] * mag),
				(int) kRight);
		offg.drawLine((int) (h + dfes[3] * mag), (int) kRight, (int) h,
				(int) kRight);

		// Each label goes on the side opposite its block, at mid-length of the member.
		if (dfes[0] >= 0)
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[0]))).append(" N").toString(), -15,
					(int) (kLeft / 2));
		else
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[0]))).append(" N").toString(), 5, (int) (kLeft / 2));

		if (dfes[1] <= 0)
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[1]))).append(" N").toString(),
					(int) (x / 2) - 10, -5);
		else
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[1]))).append(" N").toString(), (int) (x / 2) - 5,
					15);

		// Centred on the right beam segment, e.g. h=300 and x=100 give 200.
		if (dfes[2] <= 0) {
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[2]))).append(" N").toString(),
					(int) ((h - x) / 2 + x) - 10, -5);
		} else
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[2]))).append(" N").toString(),
					(int) ((h - x) / 2 + x) - 5, 15);

		if (dfes[3] >= 0)
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[3]))).append(" N").toString(), -15
					+ (int) h, (int) (kRight / 2));
		else
			offg.drawString(new StringBuffer(String.valueOf(dfS
					.format(dfes[3]))).append(" N").toString(), 5 + (int) h,
					(int) (kRight / 2));

		// Members and loads are drawn last so they appear on top of the diagram.
		common.structureDraw(offg, structure);
		common.forceDraw(offg, structure, force);

		g.drawImage(offimage, 0, 0, this);
		offg.dispose();
	}
}
