package ichi.cai.ThreeHingeFrame;

/**
 * 3ヒンジラーメンの曲げモーメント
 * <hr>
 * 戻り値 {左柱脚, 左柱頭, min(a,c), max(a,c), 右柱頭, 右柱脚}。
 * 左側の値は左の支点側の力の、右側の値は右の支点側の力の、断面まわりの反時計回りモーメント
 * （MomentCanvasTHF は左側の値を符号を変えて描く）。ヒンジでは 0。
 */
public class MomentCalTHF {

	public MomentCalTHF(){
	}

	public static double[] getMoment(StructureForceTHF s){
		double L = s.getLength();
		double h = s.getHeight();
		double c = s.getPinPosition();
		double a = s.getForceYPosition();
		double P = s.getForceYSize();
		double[] r = ReactionForceCalTHF.getReaction(s);
		double x1 = Math.min(a, c);
		double x2 = Math.max(a, c);

		double m[] = new double[6];
		m[0] = 0;
		m[1] = h * r[2];
		m[2] = -x1 * r[0] + h * r[2];//x1 <= a なので荷重は含まない
		m[3] = (L - x2) * r[1] + h * r[3];//x2 >= a なので荷重は含まない
		m[4] = h * r[3];
		m[5] = 0;
		return m;
	}
}
