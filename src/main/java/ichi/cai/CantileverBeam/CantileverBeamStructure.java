package ichi.cai.CantileverBeam;

/**
 * 片持ち梁の構造データ。梁の長さ、ヤング係数 E、断面2次モーメント I と長方形断面の幅 b・高さ h を持つ。
 */
public class CantileverBeamStructure {
	double lengthOfBeam, E, I, B, H;//E:ヤング係数 I:断面2次モーメント

	//コンストラクタ
	public CantileverBeamStructure(double lengthOfBeam, double E, double I, double B, double H) {
		this.lengthOfBeam = lengthOfBeam;
		this.E = E;
		this.I = I;
		this.B = B;
		this.H = H;
	}

	public void setLengthOfBeam(double lengthOfBeam) {
		this.lengthOfBeam = lengthOfBeam;
	}
	public double getLengthOfBeam() {
		return lengthOfBeam;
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

	public void setB(double B) {
		this.B = B;
	}
	public double getB() {
		return B;
	}

	public void setH(double H) {
		this.H = H;
	}
	public double getH() {
		return H;
	}
}
