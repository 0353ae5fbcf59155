/*
 * Same charting scheme as the spring-on-bottom graph, but the horizontal axis is the tip
 * deformation in millimetres from CalculationBucklingSpringOnTop, scaled at 4 pixels per
 * millimetre. The load is plotted vertically at 2 pixels per newton. Points accumulate across
 * repaints and are erased only by the next update after setReset(true).
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class GraphCanvasBucklingSpringOnTop extends Canvas{
	ForceBuckling force = new ForceBuckling();
	DecenteringBuckling henshin = new DecenteringBuckling();
	CalculationBucklingSpringOnTop dc = new CalculationBucklingSpringOnTop();
	RandomValues randomH = new RandomValues();
	
	public void setHenshinZakutsu1(DecenteringBuckling henshin){
		this.henshin = henshin;
	}
	
	public void setForceZakutsu1(ForceBuckling force){
		this.force = force;
	}
	
	public void setRandomValues(RandomValues randomH){
		this.randomH = randomH;
	}
	
	/**
	 * Consumed by update, which wipes the plot once and clears the flag.
	 */
	boolean reset = false;
	public void setReset(boolean reset){
		this.reset = reset;
	}
	
	public void update(Graphics g){
		if(reset){
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, 420, 290);
			reset = false;
		}
		paint(g);
	}
	
	public void paint(Graphics g){
		g.translate(220, 240); //（原点の移動 (220,240)
		g.setColor(Color.gray);
		g.drawRect(-160, -200, 320, 200); //長方形
		
		// Seven inner verticals 40 pixels apart mark 10 mm steps at 4 pixels per millimetre.
		for(int i=1; i<8; i++){ //縦の線
			g.drawLine(-160+40*i, 0, -160+40*i, -200);
		}
		for (int i=1; i<10; i++){ //横の線
			g.drawLine(-160, -20*i, 160, -20*i); 
		}

		//軸の値と軸名
		g.setColor(Color.black);
		g.drawString("P(N)", -210, -100); //縦軸
		g.drawString("\u03b4(mm)", 70, 30); //軸名
		g.drawString("0", -173, 2); //軸の値
		g.drawString("20", -180, -35);
		g.drawString("40", -180, -75);
		g.drawString("60", -180, -115);
		g.drawString("80", -180, -155);
		g.drawString("100", -185, -195);

		g.drawString("10", 33, 15); //横軸の値
		g.drawString("20", 73, 15);
		g.drawString("30", 113, 15);
		g.drawString("40", 150, 15);
		g.drawString("0", -2, 15);
		g.drawString("-10", -50, 15);
		g.drawString("-20", -90, 15);
		g.drawString("-30", -130, 15);
		g.drawString("-40", -170, 15);

		
		g.setColor(Color.red);
		double random = randomH.getRandomH(); //ゆらぎの判断
		
		// Example: a deformation of 10 mm becomes 40 pixels, under the "10" label; nothing caps
		// it, so beyond ±40 mm the point leaves the 160-pixel frame.
		double def = dc.deformationOfTip(henshin, force, random) * 4.0; //1mmを4ピクセルとした
		double I = henshin.getE();
		double p = force.getForce();
		
		// y is -(int)p doubled, e.g. 50 N plots at -100, on the "50" midpoint between labels.
		g.fillRect((int)def-1, -(int)p*2-1, 3, 3); //点の大きさ、位置を決める
	}

}
