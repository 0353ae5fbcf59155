package ichi.cai.SimpleRahmen;

public class SimpleRahmenStructure {
	double lengthOfLeftColumn;

	double lengthOfRightColumn;

	double lengthOfBeam;

	double E;

	double I;

	double B;

	double H;

	/**
	 * Starts as true; only setFlagOfPin changes it.
	 */
	boolean flagOfPin = true;

	//コンストラクタ//
	public SimpleRahmenStructure() {
	}

	/**
	 * Sets only the three lengths, so E, I, B and H stay at 0.
	 */
	public SimpleRahmenStructure(double kL, double kR, double h) {
		lengthOfLeftColumn = kL;
		lengthOfRightColumn = kR;
		lengthOfBeam = h;
	}

	public SimpleRahmenStructure(double kL, double kR, double h, double E,
			double I, double B, double H) {
		lengthOfLeftColumn = kL;
		lengthOfRightColumn = kR;
		lengthOfBeam = h;
		this.E = E;
		this.I = I;
		this.B = B;
		this.H = H;
	}

	//左と右の外力作用点までの長さ//
	public void setLengthOfLeftColumn(double kL) {
		lengthOfLeftColumn = kL;
	}

	public double getLengthOfLeftColumn() {
		return lengthOfLeftColumn;
	}

	public void setLengthOfRightColumn(double kR) {
		lengthOfRightColumn = kR;
	}

	public double getLengthOfRightColumn() {
		return lengthOfRightColumn;
	}

	//左と右の外力作用点の間の長さ//
	public void setLengthOfBeam(double h) {
		lengthOfBeam = h;
	}

	public double getLengthOfBeam() {
		return lengthOfBeam;
	}

	public void setE(double E) {
		this.E = E;
	}

	public void setI(double I) {
		this.I = I;
	}

	public double getE() {
		return E;
	}

	public double getI() {
		return I;
	}

	public void setB(double B) {
		this.B = B;
	}

	public void setH(double H) {
		this.H = H;
	}

	public double getB() {
		return B;
	}

	public double getH() {
		return H;
	}

	public void setFlagOfPin(boolean pin) {
		this.flagOfPin = pin;
	}

	public boolean getFlagOfPin() {
		return flagOfPin;
	}

}
