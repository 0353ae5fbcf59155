package ichi.cai.MultiStoryFrame;

/**
 * 3層1スパンラーメンの形状・部材の値を保持するクラス
 * <hr>
 * 長さは mm。B, H は断面の幅・高さ。
 */
public class StructureMultiStoryFrame {
	/**
	 * Indices 1 to 3 match the storey loads forceX1 to forceX3 in ForceMultiStoryFrame.
	 */
	double lengthOfColumn1, lengthOfColumn2, lengthOfColumn3;//各層の柱の長さ
	double lengthOfBeam;//スパン
	double E, I;//E:ヤング係数 I:断面2次モーメント
	double B, H;

//コンストラクタ
	public StructureMultiStoryFrame(double lengthOfColumn1, double lengthOfColumn2, double lengthOfColumn3,
			double lengthOfBeam, double E, double I, double B, double H){
		this.lengthOfColumn1 = lengthOfColumn1;
		this.lengthOfColumn2 = lengthOfColumn2;
		this.lengthOfColumn3 = lengthOfColumn3;
		this.lengthOfBeam = lengthOfBeam;
		this.E = E;
		this.I = I;
		this.B = B;
		this.H = H;
	}

	public double getLengthOfBeam(){
		return lengthOfBeam;
	}

	public void setLengthOfColumn1(double lengthOfColumn1){
		this.lengthOfColumn1 = lengthOfColumn1;
	}
	public double getLengthOfColumn1(){
		return lengthOfColumn1;
	}

	public void setLengthOfColumn2(double lengthOfColumn2){
		this.lengthOfColumn2 = lengthOfColumn2;
	}
	public double getLengthOfColumn2(){
		return lengthOfColumn2;
	}

	public void setLengthOfColumn3(double lengthOfColumn3){
		this.lengthOfColumn3 = lengthOfColumn3;
	}
	public double getLengthOfColumn3(){
		return lengthOfColumn3;
	}

	public void setE(double E){
		this.E = E;
	}
	public double getE(){
		return E;
	}

	public void setI(double I){
		this.I = I;
	}
	public double getI(){
		return I;
	}
}
