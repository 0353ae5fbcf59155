/*
 * Lets a drawing read a beam's deflection and slope at x, along with its section height and
 * length.
 */
package ichi.cai.BendBeam;

/**
 * 撓んだ形を描ける梁。撓みは下向きが正、傾きはその x による微分。
 */
public interface DrawableBendingBeam2D {
	public double getDeflection(double x);
	public double getTheta(double x);
	public double getHeight();
	public double getLength();
}
