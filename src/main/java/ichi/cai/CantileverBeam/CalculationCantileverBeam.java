/*
 * Keeps no state: each call takes the structure and the load and evaluates the closed-form
 * cantilever deformation at x.
 */
package ichi.cai.CantileverBeam;

/**
 * 片持ち梁の変形計算クラス。固定端から x の点の軸方向変位、たわみとたわみ角を求める。
 * たわみは正の Py の向き（画面下向き）を正とする。
 */
public class CalculationCantileverBeam {

	public CalculationCantileverBeam() {
	}

	/**
	 * {軸方向変位 u, たわみ v} (mm)。荷重点 a より先は荷重点の変位に勾配を延ばした直線になる。
	 */
	public double[] getDeformationBeam(CantileverBeamStructure structure, CantileverBeamForce force, double x) {
		double EI = structure.getE() * structure.getI();
		// Axial stiffness uses the rectangle area b*h, separately from I.
		double EA = structure.getE() * structure.getB() * structure.getH();
		double P = force.getForceY();
		double N = force.getForceX();
		double a = force.getForcepoint();
		double[] def = new double[2];
		// Both branches agree at x = a. For example, P = 1, a = 2 and EI = 1 give 4*(6-2)/6 = 8/3
		// on either side.
		if (x <= a) {
			def[0] = N * x / EA;
			def[1] = P * x * x * (3 * a - x) / (6 * EI);
		} else {
			def[0] = N * a / EA;
			def[1] = P * a * a * (3 * x - a) / (6 * EI);
		}
		return def;
	}

	/**
	 * たわみ角 dv/dx。荷重点より先は一定。
	 */
	public double getAngle1(CantileverBeamStructure structure, CantileverBeamForce force, double x) {
		double EI = structure.getE() * structure.getI();
		double P = force.getForceY();
		double a = force.getForcepoint();
		// The two branches meet at x = a with P*a*a/(2EI).
		if (x <= a)
			return P * x * (2 * a - x) / (2 * EI);
		return P * a * a / (2 * EI);
	}
}
