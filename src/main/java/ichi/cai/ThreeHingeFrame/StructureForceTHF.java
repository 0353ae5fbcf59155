/*
 * Holds the geometry, loads and member constants of a three-hinge frame. The calculation classes
 * read them through the getters, and the setters change them in place, so any later calculation
 * uses the new values.
 */
package ichi.cai.ThreeHingeFrame;

/**
 * 3ヒンジラーメンの形状・荷重・部材の値を保持するクラス
 * <hr>
 * 長さは mm、荷重は N。pinPosition と forceYPosition は左の柱から測る。
 */
public class StructureForceTHF {
	/**
	 * With the no-argument constructor every field starts at 0, so each one must be set before a
	 * calculation.
	 */
	double length, height, pinPosition;//梁の長さ 柱の高さ ヒンジの位置
	/**
	 * forceYSize is positive downward. forceXSize acts at the left column top and is positive
	 * rightward, as ReactionForceCalTHF reads them.
	 */
	double forceXSize, forceYSize, forceYPosition;//水平荷重 鉛直荷重(下向き正) 鉛直荷重の位置
	double E, I;//E:ヤング係数 I:断面2次モーメント

	public StructureForceTHF(){
	}
//コンストラクタ
	public StructureForceTHF(double length, double height, double pinPosition, double forceXSize,
			double forceYSize, double forceYPosition, double E, double I){
		this.length = length;
		this.height = height;
		this.pinPosition = pinPosition;
		this.forceXSize = forceXSize;
		this.forceYSize = forceYSize;
		this.forceYPosition = forceYPosition;
		this.E = E;
		this.I = I;
	}

	public void setLength(double length){
		this.length = length;
	}
	public double getLength(){
		return length;
	}

	public void setHeight(double height){
		this.height = height;
	}
	public double getHeight(){
		return height;
	}

	public void setPinPosition(double pinPosition){
		this.pinPosition = pinPosition;
	}
	public double getPinPosition(){
		return pinPosition;
	}

	public void setForceXSize(double forceXSize){
		this.forceXSize = forceXSize;
	}
	public double getForceXSize(){
		return forceXSize;
	}

	public void setForceYSize(double forceYSize){
		this.forceYSize = forceYSize;
	}
	public double getForceYSize(){
		return forceYSize;
	}

	public void setForceYPosition(double forceYPosition){
		this.forceYPosition = forceYPosition;
	}
	public double getForceYPosition(){
		return forceYPosition;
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
