/*
 * Plots load against horizontal tip deflection for a two-segment model.
 * CalculationBucklingTwoSprings supplies a middle angle and a tip angle in degrees from the shared
 * DecenteringBuckling, ForceBuckling, BucklingSpring and RandomValues objects. The deflection is
 * the sum of the horizontal projections of a 100.1 and a 50.1 segment. As in the other graph
 * canvases, points accumulate until setReset(true) lets one update clear the area.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class GraphCanvasTwoSprings extends Canvas{
	ForceBuckling force = new ForceBuckling();
	DecenteringBuckling henshin = new DecenteringBuckling();
	BucklingSpring bane = new BucklingSpring();
	CalculationBucklingTwoSprings dc = new CalculationBucklingTwoSprings();
	RandomValues randomH = new RandomValues();
	
	public void setDecenteringBuckling(DecenteringBuckling henshin){
		this.henshin = henshin;
	}
	
	public void setForceBuckling(ForceBuckling force){
		this.force = force;
	}
	
	public void setBaneZakutsu6(BucklingSpring bane){
		this.bane = bane;
	}
	
	public void setRandomValues(RandomValues randomH){
		this.randomH = randomH;
	}
	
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
		g.setColor(Color.gray);
		// Drawn before the translate, so these raw coordinates equal -160..160 by -200..0 in the
		// shifted system used below.
		g.drawRect(50, 40, 320, 200); //長方形
		
		g.translate(210, 240); //（原点の移動 (210,240)

		// Runs from -160 to 120; the line at -160 coincides with the frame's left edge.
		for(int i=-4; i<4; i++){ //縦の線
			g.drawLine(40*i, 0, 40*i, -200);
		}
		for(int i=1; i<10; i++){ //横の線
			g.drawLine(-160, -20*i, 160, -20*i);
		}
				
		
		//軸の値と軸名
		g.setColor(Color.black);
		g.drawString("P(N)", -210, -100); //縦軸
		g.drawString("\u03b4(mm)", 60, 30); //軸名
		g.drawString("0", -175, 5); //軸の値
		g.drawString("20", -180, -35);
		g.drawString("40", -180, -75);
		g.drawString("60", -180, -115);
		g.drawString("80", -180, -155);
		g.drawString("100", -185, -195);
		g.drawString("0", -2, 15); //横軸の値
		g.drawString("10", 33, 15);
		g.drawString("20", 73, 15);
		g.drawString("30", 113, 15);
		g.drawString("40", 150, 15);
		g.drawString("-10", -47, 15);
		g.drawString("-20", -87, 15);
		g.drawString("-30", -127, 15);
		g.drawString("-40", -167, 15);
		
	
		
		
		double random = randomH.getRandomH(); //ゆらぎの判断
		
		double angleM = dc.angleOfMiddle(henshin, force, bane, random);	//中間部角を求める
		double angleRM = angleM * Math.PI / 180.0;							//度からラジアンに変換(中間部)
		double angleTA = dc.angleOfTip(henshin, force, bane, random);		//先端角を求める
		double angleRTA = angleTA * Math.PI / 180.0;						//先端角、度からラジアンに変換(先端部)
		// The upper segment's inclination is the sum of both angles, so the tip angle is added to
		// the middle segment's tilt rather than used alone.
		double angleT = angleTA + angleM;									//先端座標、先端角＋中間部角
		double angleRT = angleRTA + angleRM;								//先端座標、先端角＋中間部角

		double goalPXM = 100.1 * Math.sin(angleRM);
		double goalPXT = 50.1 * Math.sin(angleRT);
		
		g.setColor(Color.red);
			
		double I = henshin.getE();
	
		
		double p = force.getForce();
		
		// Example: 10 and 5 degrees give 100.1·sin10° ≈ 17.38 plus 50.1·sin15° ≈ 12.97, about
		// 30.35 mm or 121 pixels; unlike the spring-on-bottom graph there is no cap.
		double def = (goalPXM + goalPXT) * 4.0;			//1mmを4ピクセルとした
		g.fillRect((int)def-1, -(int)p*2-1, 3, 3);	//点の大きさ、位置を決める
	}

}
