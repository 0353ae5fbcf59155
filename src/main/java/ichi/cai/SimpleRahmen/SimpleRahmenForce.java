/*
 * Holds four load values with getters and setters. The shear canvas uses forceYpoint as the
 * horizontal distance of the load point along the beam, measured from the left column.
 */
package ichi.cai.SimpleRahmen;

public class SimpleRahmenForce {
	double forceXup;

	double forceXdown;

	double forceY;

	double forceYpoint;

	//コンストラクタ//
	public SimpleRahmenForce() {
	}

	/**
	 * Arguments are taken in field order: forceXup, forceXdown, forceY, forceYpoint.
	 */
	public SimpleRahmenForce(double fXU, double fXD, double fY, double fYp) {
		forceXup = fXU;
		forceXdown = fXD;
		forceY = fY;
		forceYpoint = fYp;
	}

	//外力の格納//
	public void setForceXup(double fX1) {
		forceXup = fX1;
	}

	public double getForceXup() {
		return forceXup;
	}

	public void setForceXdown(double fX2) {
		forceXdown = fX2;
	}

	public double getForceXdown() {
		return forceXdown;
	}

	public void setForceY(double fY1) {
		forceY = fY1;
	}

	public double getForceY() {
		return forceY;
	}

	public void setForceYpoint(double fYp) {
		forceYpoint = fYp;
	}

	public double getForceYpoint() {
		return forceYpoint;
	}
}
