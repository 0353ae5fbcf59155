/*
 * Computes bending displacements of a three-hinge frame from the reactions of ReactionForceCalTHF.
 * angle finds the rotation of each support, and the column and beam methods build displacements
 * from those rotations. Each public call recomputes the reactions and angles from the given
 * StructureForceTHF, so nothing is kept between calls and a changed structure is picked up at
 * once.
 */
package ichi.cai.ThreeHingeFrame;

/**
 * 3ヒンジラーメンの曲げによる変形（部材は伸縮しない）
 * <hr>
 * 戻り値は画面の向き（x 右、y 下）の変位 mm。depth は柱頭から下へ測った距離、x は左の柱からの距離。
 * 左右の部分それぞれの支点回転角は、梁の水平変位とヒンジの鉛直変位が左右で等しい条件から求める。
 */
public class DeformationCalTHF {

	public DeformationCalTHF(){
	}

	//<x>^n
	static double mc(double x, int n){
		// Macaulay bracket: it is 0 for x ≤ 0, so a load term only starts past the load. mc(-1, 3)
		// is 0 and mc(2, 3) is 8.
		return (x > 0) ? Math.pow(x, n) : 0;
	}

	//{左支点の回転角, 右支点の回転角}（反時計回り正）
	double[] angle(StructureForceTHF s){
		double L = s.getLength(), h = s.getHeight(), c = s.getPinPosition();
		double P = s.getForceYSize(), a = s.getForceYPosition(), EI = s.getE() * s.getI();
		double[] r = ReactionForceCalTHF.getReaction(s);
		double VA = r[0], VB = r[1], HA = r[2], HB = r[3];
		double sc = L - c;
		//水平変位が等しい：thB = thA + D
		double D = (HB - HA) * h * h / (6 * EI);
		//ヒンジの鉛直変位が等しい
		double vl = (VA * c * c * c / 6 - h * HA * c * c / 2 - P * mc(c - a, 3) / 6) / EI;
		double vr = (VB * sc * sc * sc / 6 + h * HB * sc * sc / 2 - P * mc(a - c, 3) / 6) / EI;
		// With thB = thA + D substituted, the equal-hinge-deflection condition is linear in thA,
		// and dividing by L = c + sc solves it.
		double thA = (vr - vl + (HA * c + HB * sc) * h * h / (2 * EI) - D * sc) / L;
		return new double[]{thA, thA + D};
	}

	//柱の水平変位（上向き正の座標 y、右向き正）
	static double column(double th, double H, double y, double EI){
		// y is measured up from the base. The support rotation gives -th·y and the horizontal
		// reaction H adds H·y³/6EI. At y = h this is the column-top sway, which the beam methods
		// reuse as their dx.
		return -th * y + H * y * y * y / (6 * EI);
	}

	//左の柱
	public double deformationCalculationA(StructureForceTHF s, double depth){
		double[] r = ReactionForceCalTHF.getReaction(s);
		return column(angle(s)[0], r[2], s.getHeight() - depth, s.getE() * s.getI());
	}

	//ヒンジより左の梁 {dx, dy}
	public double[] deformationCalculationB(StructureForceTHF s, double x){
		double h = s.getHeight(), P = s.getForceYSize(), a = s.getForceYPosition();
		double EI = s.getE() * s.getI();
		double[] r = ReactionForceCalTHF.getReaction(s);
		double th = angle(s)[0];
		double th1 = th - r[2] * h * h / (2 * EI);//柱頭の回転角
		double v = th1 * x + (r[0] * x * x * x / 6 - h * r[2] * x * x / 2 - P * mc(x - a, 3) / 6) / EI;
		return new double[]{column(th, r[2], h, EI), -v};
	}

	//ヒンジより右の梁 {dx, dy}
	public double[] deformationCalculationC(StructureForceTHF s, double x){
		double L = s.getLength(), h = s.getHeight(), P = s.getForceYSize(), a = s.getForceYPosition();
		double EI = s.getE() * s.getI();
		double[] r = ReactionForceCalTHF.getReaction(s);
		double th = angle(s)[1];
		double th2 = th - r[3] * h * h / (2 * EI);//柱頭の回転角
		double sx = L - x;//右の柱から測る
		double v = -th2 * sx + (r[1] * sx * sx * sx / 6 + h * r[3] * sx * sx / 2 - P * mc(sx - (L - a), 3) / 6) / EI;
		return new double[]{column(th, r[3], h, EI), -v};
	}

	//右の柱
	public double deformationCalculationD(StructureForceTHF s, double depth){
		double[] r = ReactionForceCalTHF.getReaction(s);
		return column(angle(s)[1], r[3], s.getHeight() - depth, s.getE() * s.getI());
	}
}
