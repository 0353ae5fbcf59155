/*
 * Finds the range of bending moments and draws the moment diagram for a beam. Moments are sampled
 * at both ends and at every load position, sorted by x, and the same sorted positions are handed
 * to BendingMomentDiagramDrawer. Subclasses supply the support picture for each beam type.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.ConcentratedLoad2D;
import ichi.util.ArrayUtilities;
import ichi.util.Arrays;

/**
 * 曲げモーメント線図。支持状態の絵は梁の種類ごとのサブクラスが描く。
 */
abstract public class BendingMomentDiagram {
	protected DrawableBendingMomentDiagram2D beam;

	public BendingMomentDiagram(DrawableBendingMomentDiagram2D beam){
		this.beam = beam;
	}

	public double getLength(){
		return beam.getLength();
	}

	/**
	 * モーメントは荷重の間で直線なので、両端と各荷重の位置で調べる。0 から始めるので 0 以上。
	 */
	public double getMaximumMoment(){
		// Moments {-30, -10, 0} give a maximum of 0, because the result is clamped to at least 0.
		return Math.max(0, ArrayUtilities.arrayMax(getMoments()));
	}

	/**
	 * getMaximumMoment と同じ点で調べる。0 以下。
	 */
	public double getMinimumMoment(){
		return Math.min(0, ArrayUtilities.arrayMin(getMoments()));
	}

	double[] getMoments(){
		double[] point = getLoadPoints();
		// The array holds the left end, one value per load, and the right end, so its length is
		// the number of loads plus 2.
		double[] m = new double[point.length + 2];
		m[0] = beam.getMoment(0);
		for(int i = 0; i < point.length; i++)
			m[i + 1] = beam.getMoment(point[i]);
		m[point.length + 1] = beam.getMoment(getLength());
		return m;
	}

	/**
	 * 荷重の位置を小さい順に返す。
	 */
	double[] getLoadPoints(){
		return getLoadPoints(beam.getLoads());
	}

	static double[] getLoadPoints(ConcentratedLoad2D[] loads){
		double[] point = new double[loads.length];
		for(int i = 0; i < loads.length; i++)
			point[i] = loads[i].getX();
		Arrays.sort(point);
		return point;
	}

	public void drawBeam(ZoomableGraphics g){
		g.drawLine(0, 0, getLength(), 0);
	}

	/**
	 * Each subclass draws the supports for its own beam type.
	 */
	abstract public void drawSupports(ZoomableGraphics g);

	/**
	 * The diagram is drawn through the load positions, where the straight segments of the moment
	 * line meet.
	 */
	public void drawMoment(ZoomableGraphics g, double mag){
		BendingMomentDiagramDrawer.drawMoment(g, beam, getLoadPoints(), mag);
	}
}
