package ichi.cai.BendBeam;

import ichi.structure.LoadedBeam2D;

/**
 * 梁を n 等分したうちの詳細部分 (i 番目から j 番目の分割点まで)。位置はその時の梁の長さから求める。
 */
public class DetailPartOfBeam {
	protected LoadedBeam2D beam;
	protected int numberOfDistribution;
	protected int start;
	protected int end;

	public DetailPartOfBeam(LoadedBeam2D beam, int n){
		this.beam = beam;
		numberOfDistribution = n;
		setDetailPart(0, 1);
	}

	/**
	 * 分割点 i から j までを詳細部分にする。例えば n = 10 で (2, 3) は L/5 から 3L/10 まで。
	 */
	public void setDetailPart(int i, int j){
		start = i;
		end = j;
	}

	/**
	 * x を含む一区間を詳細部分にする。分割点の上ではその右の区間、右端では最後の区間。
	 */
	public void setDetailPart(double x){
		int i = (int)Math.floor(x / getLengthOfPart());
		if(i >= numberOfDistribution) i = numberOfDistribution - 1;
		if(i < 0) i = 0;
		setDetailPart(i, i + 1);
	}

	public LoadedBeam2D getLoadedBeam2D(){
		return beam;
	}

	public int getNumberOfDistribution(){
		return numberOfDistribution;
	}

	public double getLengthOfPart(){
		return beam.getLength() / numberOfDistribution;
	}

	public double getDetailStart(){
		return start * getLengthOfPart();
	}

	public double getDetailEnd(){
		return end * getLengthOfPart();
	}
}
