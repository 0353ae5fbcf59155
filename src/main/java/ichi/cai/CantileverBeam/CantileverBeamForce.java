/*
 * Holds the horizontal load, the vertical load and their point of action, which
 * CalculationCantileverBeam reads as N, P and a.
 */
package ichi.cai.CantileverBeam;

/**
 * 片持ち梁の荷重データ。水平荷重 Px、垂直荷重 Py と、固定端から測った荷重点の位置を持つ。
 */
public class CantileverBeamForce {
	double forceX, forceY, forcepoint;

	//コンストラクタ
	public CantileverBeamForce(double forceX, double forceY, double forcepoint) {
		this.forceX = forceX;
		this.forceY = forceY;
		this.forcepoint = forcepoint;
	}

	public void setForceX(double forceX) {
		this.forceX = forceX;
	}
	public double getForceX() {
		return forceX;
	}

	public void setForceY(double forceY) {
		this.forceY = forceY;
	}
	public double getForceY() {
		return forceY;
	}

	public void setForcepoint(double forcepoint) {
		this.forcepoint = forcepoint;
	}
	public double getForcepoint() {
		return forcepoint;
	}
}
