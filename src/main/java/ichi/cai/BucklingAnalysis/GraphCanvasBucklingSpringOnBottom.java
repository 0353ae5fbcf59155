/*
 * Plots one red 3-pixel point per repaint on a load-versus-tip-angle chart. The load comes from
 * the shared ForceBuckling, and the tip angle comes from CalculationBucklingSpringOnBottom applied
 * to the shared DecenteringBuckling, ForceBuckling and RandomValues objects. The setters swap in
 * the instances the owner also edits, so each repaint reads current values. update does not clear
 * the canvas, so points pile up into a trace until setReset(true) makes the next update wipe the
 * plot once.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class GraphCanvasBucklingSpringOnBottom extends Canvas{
	ForceBuckling force = new ForceBuckling();
	DecenteringBuckling henshin = new DecenteringBuckling();
	CalculationBucklingSpringOnBottom dc = new CalculationBucklingSpringOnBottom();
	RandomValues randomH = new RandomValues();
	
	public void setDecenteringBuckling(DecenteringBuckling henshin){
		this.henshin = henshin;
	}
	
	public void setForceBuckling(ForceBuckling force){
		this.force = force;
	}
	
	public void setRandomValues(RandomValues randomH){
		this.randomH = randomH;
	}
	
	/**
	 * One-shot flag: update consumes it and sets it back to false after a single wipe.
	 */
	boolean reset = false;
	public void setReset(boolean reset){
		this.reset = reset;
	}
	
	/**
	 * Overrides the usual background clear, so only a pending reset erases earlier points; the
	 * fill uses untranslated coordinates because paint translates afterwards.
	 */
	public void update(Graphics g){
		if(reset){
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, 420, 290);
			reset = false;
		}
		paint(g);
	}
	
	public void paint(Graphics g){
		g.translate(230, 240); //（原点の移動 (230,240)
		g.setColor(Color.gray);
		g.drawRect(-180, -200, 360, 200); //長方形

		// Verticals sit every 15 pixels and labels every 30 pixels, so one label step of 2 degrees
		// matches the 15 pixels per degree used for the point.
		for(int i=1; i<24; i++){ //縦の線
			g.drawLine(-180+15*i, 0, -180+15*i, -200);
		}
		// Labels step 20 N per 40 pixels, which gives the 2 pixels per newton used for the y
		// position.
		for(int i=1; i<10; i++){ //横の線
			g.drawLine(-180, -20*i, 180, -20*i);
		}
		
		
		//軸の値と軸名
		g.setColor(Color.black);
		g.drawString("P(N)", -230, -100); //縦軸
		g.drawString("\u03b8(\u5ea6)", 60, 30); //軸名
		g.drawString("0", -195, 5); //軸の値
		g.drawString("20", -200, -35);
		g.drawString("40", -200, -75);
		g.drawString("60", -200, -115);
		g.drawString("80", -200, -155);
		g.drawString("100", -205, -195);

		g.drawString("0", -3, 15); //横軸の値
		g.drawString("2", 27, 15);
		g.drawString("4", 57, 15);
		g.drawString("6", 87, 15);
		g.drawString("8", 117, 15);
		g.drawString("10", 144, 15);
		g.drawString("12", 174, 15);
		g.drawString("-2", -36, 15);
		g.drawString("-4", -66, 15);
		g.drawString("-6", -96, 15);
		g.drawString("-8", -126, 15);
		g.drawString("-10", -159, 15);
		g.drawString("-12", -189, 15);

		
		g.setColor(Color.red);
		double random = randomH.getRandomH(); //ゆらぎの判断
		
		double angle = dc.angleOfTip(henshin, force, random); //先端角を求める
		double angleR = angle * Math.PI / 180.0; //度からラジアンに変換
		double goalPX = 200.1 * Math.sin(angleR); //X成分
		henshin.getE();
		// Capping the X component at +/-40 limits the angle to +/-asin(40/200.1), about 11.5 degrees, or
		// about 173 pixels, inside the 180-pixel half-width.
		if(Math.abs(goalPX) > 40.0){ //X成分の上限で角度を抑える
			goalPX = Math.signum(goalPX) * 40.0;
			angleR = Math.asin(goalPX/200.1);
			angle = angleR * 180.0 / Math.PI;
		}
		
		double p = force.getForce();
		
		double angleG = angle * 15.0; //角度1度を15ピクセルにする
		// The cast truncates before the sign and doubling, so p = 37.8 N gives y = -74, and the -1
		// offsets center the 3×3 square; an angle of 5 degrees lands at x = 74 to 76.
		g.fillRect((int)angleG-1, -(int)p*2-1, 3, 3); //点の大きさ、位置を決める
	}
}
