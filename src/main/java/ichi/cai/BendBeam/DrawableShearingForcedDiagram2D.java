/*
 * Supplies the shear force just left of x, the span length and the loads where the shear steps.
 */
package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;

/**
 * せん断力図を描ける梁。せん断力は x のすぐ左の値で、各荷重の位置で段になる。
 */
public interface DrawableShearingForcedDiagram2D {
	public double getShearingForce(double x);
	public double getLength();
	public ConcentratedLoad2D[] getLoads();
}
