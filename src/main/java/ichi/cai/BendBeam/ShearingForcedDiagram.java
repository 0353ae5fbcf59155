/*
 * Finds the extreme shear values by sampling the beam at both ends and at each load point, and
 * hands the curve to ShearingForcedDiagramDrawer with the sorted load points. Subclasses only add
 * the support pictures. The beam is kept from construction and read again on each call, so changes
 * to its loads show on the next query or drawing.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.ArrayUtilities;

/**
 * せん断力図。支持状態の絵は梁の種類ごとのサブクラスが描く。
 */
abstract public class ShearingForcedDiagram {
	protected DrawableShearingForcedDiagram2D beam;

	public ShearingForcedDiagram(DrawableShearingForcedDiagram2D beam){
		this.beam = beam;
	}

	public double getLength(){
		return beam.getLength();
	}

	/**
	 * せん断力は荷重の位置で段になり、図はそのすぐ左の値で描くので、両端と各荷重の位置で調べる。
	 * 0 から始めるので 0 以上。
	 */
	public double getMaximumShearingForce(){
		return Math.max(0, ArrayUtilities.arrayMax(getShearingForces()));
	}

	/**
	 * getMaximumShearingForce と同じ点で調べる。0 以下。
	 */
	public double getMinimumShearingForce(){
		return Math.min(0, ArrayUtilities.arrayMin(getShearingForces()));
	}

	double[] getShearingForces(){
		double[] point = getLoadPoints();
		// Two extra slots hold x = 0 and x = length, so with no loads the array has just those two
		// entries.
		double[] s = new double[point.length + 2];
		s[0] = beam.getShearingForce(0);
		for(int i = 0; i < point.length; i++)
			s[i + 1] = beam.getShearingForce(point[i]);
		// The value at the far end is the shear just left of it, so the end reaction itself is not
		// included.
		s[point.length + 1] = beam.getShearingForce(getLength());
		return s;
	}

	/**
	 * 荷重の位置を小さい順に返す。
	 */
	double[] getLoadPoints(){
		return BendingMomentDiagram.getLoadPoints(beam.getLoads());
	}

	public void drawBeam(ZoomableGraphics g){
		// The beam axis runs along y = 0 from 0 to the length, in model units.
		g.drawLine(0, 0, getLength(), 0);
	}

	abstract public void drawSupports(ZoomableGraphics g);

	public void drawShearingForce(ZoomableGraphics g, double mag){
		ShearingForcedDiagramDrawer.drawShearingForce(g, beam, getLoadPoints(), mag);
	}
}
