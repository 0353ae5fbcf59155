/*
 * Supplies the section height and, at position x, the curvature, the shear force and the bending
 * stress values for a detailed view.
 */
package ichi.cai.BendBeam;

/**
 * 詳細部分の断面力・応力・曲率を描ける梁。
 */
public interface DrawableDetailPartOfBeam2D {
	public double getHeight();
	public double getCurvature(double x);
	public double getShearingForce(double x);
	public double getStressByMoment(double x);
	public double getStressIntensityByMoment(double x);
}
