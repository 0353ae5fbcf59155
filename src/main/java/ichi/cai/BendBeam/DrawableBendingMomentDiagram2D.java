/*
 * Supplies the moment at x, the span length and the loads whose positions set the kinks of the
 * diagram.
 */
package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;

/**
 * 曲げモーメント図を描ける梁。図は両端と各荷重の位置で折れる。
 */
public interface DrawableBendingMomentDiagram2D {
	public double getMoment(double x);
	public double getLength();
	public ConcentratedLoad2D[] getLoads();
}
