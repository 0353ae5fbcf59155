package ichi.cai.ThreeHingeFrame;

/**
 * 3ヒンジラーメンのせん断力（時計回りを正）
 * <hr>
 * 戻り値 {左柱, 梁（荷重の左）, 梁（荷重の右）, 右柱}。
 */
public class ShearingCalTHF {

	public ShearingCalTHF(){
	}

	public static double[] getShearingForce(StructureForceTHF s){
		double[] r = ReactionForceCalTHF.getReaction(s);
		double P = s.getForceYSize();
		return new double[]{-r[2], r[0], r[0] - P, -r[3]};
	}
}
