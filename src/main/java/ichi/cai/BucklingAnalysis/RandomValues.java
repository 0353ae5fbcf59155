/*
 * Holds one double, randomH, which is set by the constructor or setter and read by the canvases on
 * each repaint.
 */
package ichi.cai.BucklingAnalysis;

public class RandomValues{

	double randomH;

	public RandomValues(){
	}
	public RandomValues(double randomH){
		this.randomH = randomH;
	}

	public void setRandomH(double randomH){
		this.randomH = randomH;
	}

	public double getRandomH(){
		return randomH;
	}
}
