/*
 * Draws a beam's deflected shape as a chain of slices sampled at every tenth of its length, in a
 * faint color up to a cut point and in blue beyond it. Each sample gives a centreline point and,
 * from the slope, two edge points half the beam height from the centreline and perpendicular to
 * it. Consecutive samples are joined along the centreline and both edges, and a cross line marks
 * each slice. Deflection and slope are both scaled by mag. The deflection measure from
 * BendingBeamPicture is drawn last.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Color;

public class CutBendingBeamPicture
{
	/**
	 * Static and shared, so changing it affects every call; the sample step is the beam length
	 * divided by this count.
	 */
	static int numberOfDistribute = 10;
	final static Color cutDeformedBeamColor = new Color((float)0.9,(float)0.9,(float)1.0);

	public static void drawBendingBeam(ZoomableGraphics g, DrawableBendingBeam2D beam, double cutPoint, double mag)
	{
		double x1 = 0.0;
		double deflection1 = beam.getDeflection(x1)*mag;
		double theta1 = beam.getTheta(x1)*mag;
		double p1x1 = x1 - beam.getHeight()/2 * Math.sin(theta1);
		double p1y1 = deflection1 + beam.getHeight()/2 * Math.cos(theta1);
		double p1x2 = x1 + beam.getHeight()/2 * Math.sin(theta1);
		double p1y2 = deflection1 - beam.getHeight()/2 * Math.cos(theta1);

		double p2x1 = 0;
		double p2y1 = 0;
		double p2x2 = 0;
		double p2y2 = 0;

		g.getGraphics().setColor(cutDeformedBeamColor);
		double dx = beam.getLength() / numberOfDistribute;
		// With length 10 the step is 1, so a cut at 3.5 draws faint slices ending at 1, 2 and 3,
		// and the blue part begins at 4; a cut below one step draws no faint slice and the blue
		// part starts at the first step.
		for ( double x = dx; x <= cutPoint; x+=dx )
		{
			double x2 = x;
			double deflection2 = beam.getDeflection(x2)*mag;
			double theta2 = beam.getTheta(x2)*mag;

			p2x1 = x2 - beam.getHeight()/2 * Math.sin(theta2);
			p2y1 = deflection2 + beam.getHeight()/2 * Math.cos(theta2);
			p2x2 = x2 + beam.getHeight()/2 * Math.sin(theta2);
			p2y2 = deflection2 - beam.getHeight()/2 * Math.cos(theta2);

			g.drawLine(x1 , deflection1 , x2 , deflection2);
			g.drawLine(p1x1 , p1y1 , p1x2 , p1y2);

			g.drawLine(p1x1 , p1y1 , p2x1 , p2y1);
			g.drawLine(p1x2 , p1y2 , p2x2 , p2y2);

			x1 = x2;
			deflection1 = deflection2;
			theta1 = theta2;

			p1x1 = p2x1;
			p1y1 = p2y1;
			p1x2 = p2x2;
			p1y2 = p2y2;


		}

		g.getGraphics().setColor(Color.blue);
		// Samples here continue on the first loop's grid, starting one step after its last sample.
		for ( double x = x1 + dx; x <= beam.getLength(); x+=dx )
		{
			double x2 = x;
			double deflection2 = beam.getDeflection(x2)*mag;
			double theta2 = beam.getTheta(x2)*mag;

			p2x1 = x2 - beam.getHeight()/2 * Math.sin(theta2);
			p2y1 = deflection2 + beam.getHeight()/2 * Math.cos(theta2);
			p2x2 = x2 + beam.getHeight()/2 * Math.sin(theta2);
			p2y2 = deflection2 - beam.getHeight()/2 * Math.cos(theta2);

			g.drawLine(x1 , deflection1 , x2 , deflection2);
			g.drawLine(p1x1 , p1y1 , p1x2 , p1y2);

			g.drawLine(p1x1 , p1y1 , p2x1 , p2y1);
			g.drawLine(p1x2 , p1y2 , p2x2 , p2y2);

			x1 = x2;
			deflection1 = deflection2;
			theta1 = theta2;

			p1x1 = p2x1;
			p1y1 = p2y1;
			p1x2 = p2x2;
			p1y2 = p2y2;
		}

		// Closes the last slice; p2 holds the last sampled edge points, or zeros if neither loop
		// ran.
		g.drawLine(p2x1,p2y1,p2x2,p2y2);

		double [] defValues = BendingBeamPicture.getDefValues(beam);

		g.getGraphics().setColor(Color.green);
		BendingBeamPicture.drawDeflectionMeasure(g, beam, defValues, mag);

	}
}
