/*
 * Holds one horizontal load per storey of the three-storey frame, all set together in the
 * constructor and changed one at a time through the setters.
 */
package ichi.cai.MultiStoryFrame;

/**
 * 3層1スパンラーメンの各層の水平荷重 P1..P3（N、右向き正）を保持するクラス
 */
public class ForceMultiStoryFrame {
	double forceX1, forceX2, forceX3;

//コンストラクタ
	public ForceMultiStoryFrame(double forceX1, double forceX2, double forceX3){
		this.forceX1 = forceX1;
		this.forceX2 = forceX2;
		this.forceX3 = forceX3;
	}

	public void setForceX1(double forceX1){
		this.forceX1 = forceX1;
	}
	public double getForceX1(){
		return forceX1;
	}

	public void setForceX2(double forceX2){
		this.forceX2 = forceX2;
	}
	public double getForceX2(){
		return forceX2;
	}

	public void setForceX3(double forceX3){
		this.forceX3 = forceX3;
	}
	public double getForceX3(){
		return forceX3;
	}
}
