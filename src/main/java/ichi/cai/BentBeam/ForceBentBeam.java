/*
 * Holds the horizontal and vertical loads on the column top of the bent beam. The no-argument
 * constructor leaves both at 0 for the setters to fill.
 */
package ichi.cai.BentBeam;

/**
 * 屈折梁の荷重データ。縦棒の頂部に掛かる水平荷重 PX と垂直荷重 PY を持つ。
 */
public class ForceBentBeam {
	double forceX, forceY;

	public ForceBentBeam() {
	}

	//コンストラクタ
	public ForceBentBeam(double forceX, double forceY) {
		this.forceX = forceX;
		this.forceY = forceY;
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
}
