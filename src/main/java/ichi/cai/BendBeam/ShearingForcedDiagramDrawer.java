/*
 * Draws a stepped shearing force diagram in blue, with values in black. For each point in order,
 * the shear there is drawn as a horizontal line from the previous point, with verticals down to
 * the axis at both ends. A last step runs from the final point to the beam length. An empty array
 * gives a single step from 0 to the length.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

public abstract class ShearingForcedDiagramDrawer {
	protected static DecimalFormat intFormat = new DecimalFormat("0");
	protected static DecimalFormat df1 = new DecimalFormat("0.#");

	public static void drawShearingForce(ZoomableGraphics zg, DrawableShearingForcedDiagram2D beam, double[]  point, double magnification ){
		double p1=0;
		Font f1 = new Font("Dialog",Font.PLAIN,13);
		zg.getGraphics().setFont(f1);
		for(int i=0; i<point.length; i++){
			double p2 = point[i];
			double shear = beam.getShearingForce(p2);

			zg.getGraphics().setColor(Color.black);
			// Labels show the negated shear, rounded to a whole number.
			zg.drawString(intFormat.format(-shear), p2, shear*magnification);

			zg.getGraphics().setColor(Color.blue);
			zg.drawLine(p1, 0, p1, shear*magnification);
			zg.drawLine(p1, shear*magnification, p2, shear*magnification);
			zg.drawLine(p2, 0, p2, shear*magnification);
			p1 = p2;
		}
		//at end
		double p2 = beam.getLength();
		double shear = beam.getShearingForce(p2);
		zg.getGraphics().setColor(Color.black);
		zg.drawString(intFormat.format(-shear), p2, shear*magnification);
		zg.getGraphics().setColor(Color.blue);
		zg.drawLine(p1, 0, p1, shear*magnification);
		zg.drawLine(p1, shear*magnification, p2, shear*magnification);
		zg.drawLine(p2, 0, p2, shear*magnification);
	}

}
