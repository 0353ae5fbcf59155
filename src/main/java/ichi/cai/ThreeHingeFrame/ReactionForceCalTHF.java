package ichi.cai.ThreeHingeFrame;

/**
 * 3ヒンジラーメンの支点反力
 * <hr>
 * 戻り値 {VA, VB, HA, HB}。V は上向き正、H は右向き正（A:左支点 B:右支点）。
 */
public class ReactionForceCalTHF {

	public ReactionForceCalTHF(){
	}

	public static double[] getReaction(StructureForceTHF s){
		double L = s.getLength();
		double h = s.getHeight();
		double c = s.getPinPosition();
		double a = s.getForceYPosition();
		double P = s.getForceYSize();//下向き正
		double F = s.getForceXSize();//左の柱頭、右向き正

		double VB = (P * a + F * h) / L;
		double VA = P - VB;
		//ヒンジ位置のモーメント = 0（右側の力で）
		double HB = -VB * (L - c) / h;
		if(a > c) HB += P * (a - c) / h;
		double HA = -F - HB;
		return new double[]{VA, VB, HA, HB};
	}
}
