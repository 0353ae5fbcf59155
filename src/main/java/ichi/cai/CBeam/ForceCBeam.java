/*
 * Holds one vertical load and its position measured from the column top, and both can be changed
 * after construction.
 */
package ichi.cai.CBeam;

/**
 * 柱付梁の荷重データ。上梁に掛かる鉛直荷重 V と、柱頭から測った荷重の位置を持つ。
 */
public class ForceCBeam {//空間クラス 荷重
	double forceV, forcePoint;

//コンストラクタ
	public ForceCBeam(double forceV, double forcePoint){
		this.forceV = forceV;
		this.forcePoint = forcePoint;
	}

	public void setForceV(double forceV){
		this.forceV = forceV;
	}
	public double getForceV(){
		return forceV;
	}

	public void setForcePoint(double forcePoint){
		this.forcePoint = forcePoint;
	}
	public double getForcePoint(){
		return forcePoint;
	}
}
