/*
 * Plain holder of a bent beam's length, height, E and I, each with a getter and setter; values are
 * stored unchecked, so zero or negative ones pass through.
 */
package ichi.cai.BentBeam;

/**
 * 屈折梁の構造データ。横棒の長さ、縦棒の高さと、両部材に共通のヤング係数 E、断面2次モーメント I を持つ。
 */
public class StructureBentBeam {
	double length, height, E, I;//E:ヤング係数 I:断面2次モーメント

	/**
	 * Leaves all four values at 0.0 until the setters are called.
	 */
	public StructureBentBeam() {
	}

	//コンストラクタ
	public StructureBentBeam(double length, double height, double E, double I) {
		this.length = length;
		this.height = height;
		this.E = E;
		this.I = I;
	}

	public void setLength(double length) {
		this.length = length;
	}
	public double getLength() {
		return length;
	}

	public void setHeight(double height) {
		this.height = height;
	}
	public double getHeight() {
		return height;
	}

	public void setE(double E) {
		this.E = E;
	}
	public double getE() {
		return E;
	}

	public void setI(double I) {
		this.I = I;
	}
	public double getI() {
		return I;
	}
}
