package ichi.cai.CBeam;

/**
 * Plain holder with no checks. Any value is accepted, and lengthB is used as a divisor by both
 * canvases.
 */
public class StructureCBeam {//空間クラス 構造物
	/**
	 * columnPoint is measured along the lower beam from the left support. lengthA runs right from
	 * the column top. All lengths are zero after the empty constructor.
	 */
	double height, columnPoint, lengthA, lengthB, E, I;//E:ヤング係数 I:断面2次モーメント

	public StructureCBeam(){
	}
//コンストラクタ
	public StructureCBeam(double height, double columnPoint, double lengthA, double lengthB, double E, double I){
		this.height = height;
		this.columnPoint =columnPoint;
		this.lengthA = lengthA;
		this.lengthB = lengthB;
		this.E = E;
		this.I = I;
	}

	public void setHeight(double height){
		this.height = height;
	}
	public double getHeight(){
		return height;
	}

	public void setColumnPoint(double columnPoint){
		this.columnPoint = columnPoint;
	}
	public double getColumnPoint(){
		return columnPoint;
	}

	public void setLengthA(double lengthA){
		this.lengthA = lengthA;
	}
	public double getLengthA(){
		return lengthA;
	}

	public void setLengthB(double lengthB){
		this.lengthB = lengthB;
	}
	public double getLengthB(){
		return lengthB;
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
