/*
 * Draws a 200-pixel column from the translated origin, then the bending-moment diagram along its
 * height and the stress across its base for the current load and eccentricity. The tip deflection
 * comes from CalculationBucklingColumn.defOfTip, and the load is capped at a limit that depends on
 * the eccentricity. The deflected shape (def+e)(1−cos qx) is sampled every 20 units of height, and
 * each sample's moment p(def+e−v) is drawn at 1 pixel per 100 N·mm. Unlike the graph canvases,
 * update always clears first, so each repaint shows a single state.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class MomentCanvasBucklingColumn extends Canvas{
	ForceBuckling force = new ForceBuckling();
	DecenteringBuckling henshin = new DecenteringBuckling();
	CalculationBucklingColumn dc = new CalculationBucklingColumn();
	/**
	 * Prints at most one decimal place.
	 */
	DecimalFormat df = new DecimalFormat("0.#");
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
	
	public void update(Graphics g){
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 400, 280);
		paint(g);
	}
	
	public void paint(Graphics g){
		int x =100 ;
		int y =260 ;
		g.translate(x,y);//座標軸の原点を（x，y）に移動します。


		g.setColor(Color.lightGray);
		g.drawRect(-10, -200, 20, 200);//長方形を描く

		g.setColor(Color.black);
		g.drawLine(-70, 0, 70, 0);//水平線を描く
		g.drawLine(0, 0, 0, -200);//垂直線を描く
		
		
		
		double random = randomH.getRandomH();//ゆらぎの判断

		double def = dc.defOfTip(henshin, force, random);//たわみを求める
		
		//断面二次モーメント、ヤング率、偏心量
		double I = 13333;			
		double E = 100;				
		double e = henshin.getE();	
		
		double p = force.getForce();//荷重(N)
		double height = 200;		
		double z = 1333;			//断面係数
		
		//荷重の限界を求める
		double maxP = E * I * Math.acos( e / (e + 40.0) ) * Math.acos( e / (e + 40.0) ) / (height * height);
		if ( e < 0 ){
			maxP = E * I * Math.acos( -e / (-e + 40.0) ) * Math.acos( -e / (-e + 40.0) ) / (height * height);
		}
		if ( p > maxP){
			p = maxP;
		}
	
		// Wavenumber per unit height used in the cosines below.
		double q = Math.sqrt( p/(E*I) );
		
		g.setColor(Color.blue);
		// With zero or negative load, neither the blue moment diagram nor the red stress is drawn.
		if ( p > 0.0 ){
			double v0 = (def + e)*(1 - Math.cos(q*0));
			double v1 = (def + e)*(1 - Math.cos(q*20));
			double v2 = (def + e)*(1 - Math.cos(q*40));	
			double v3 = (def + e)*(1 - Math.cos(q*60));	
			double v4 = (def + e)*(1 - Math.cos(q*80));	
			double v5 = (def + e)*(1 - Math.cos(q*100));
			double v6 = (def + e)*(1 - Math.cos(q*120));	
			double v7 = (def + e)*(1 - Math.cos(q*140));	
			double v8 = (def + e)*(1 - Math.cos(q*160));	
			double v9 = (def + e)*(1 - Math.cos(q*180));	
			double v10 = (def + e)*(1 - Math.cos(q*200));

			// v0 is zero, so m0 = p(def+e)/100 is the base moment; the division by 100 is the
			// pixel scale, undone by the ×100 in the labels and the stress step.
			double m0 = p *(def + e - v0 ) /100;//モーメントを求める
			double m1 = p *(def + e - v1 ) /100;//モーメントを求める
			double m2 = p *(def + e - v2 ) /100;//モーメントを求める
			double m3 = p *(def + e - v3 ) /100;//モーメントを求める
			double m4 = p *(def + e - v4 ) /100;//モーメントを求める
			double m5 = p *(def + e - v5 ) /100;//モーメントを求める
			double m6 = p *(def + e - v6 ) /100;//モーメントを求める
			double m7 = p *(def + e - v7 ) /100;//モーメントを求める
			double m8 = p *(def + e - v8 ) /100;//モーメントを求める
			double m9 = p *(def + e - v9 ) /100;//モーメントを求める
			double m10 = p *(def + e - v10 ) /100;//モーメントを求める
		
			// Negated so that a positive moment is drawn to the left of the axis.
			g.drawLine((int)-m0,0,(int)-m1,-20);//モーメント図を高さ20ごとに直線で結ぶ
			g.drawLine((int)-m1,-20,(int)-m2,-40);
			g.drawLine((int)-m2,-40,(int)-m3,-60);
			g.drawLine((int)-m3,-60,(int)-m4,-80);
			g.drawLine((int)-m4,-80,(int)-m5,-100);
			g.drawLine((int)-m5,-100,(int)-m6,-120);
			g.drawLine((int)-m6,-120,(int)-m7,-140);
			g.drawLine((int)-m7,-140,(int)-m8,-160);
			g.drawLine((int)-m8,-160,(int)-m9,-180);
			g.drawLine((int)-m9,-180,(int)-m10,-200);

			//モーメント図の横線
			g.drawLine((int)-m1,-20,0,-20);	
			g.drawLine((int)-m2,-40,0,-40);	
			g.drawLine((int)-m3,-60,0,-60);	
			g.drawLine((int)-m4,-80,0,-80);	
			g.drawLine((int)-m5,-100,0,-100);	
			g.drawLine((int)-m6,-120,0,-120);	
			g.drawLine((int)-m7,-140,0,-140);	
			g.drawLine((int)-m8,-160,0,-160);	
			g.drawLine((int)-m9,-180,0,-180);	
			g.drawLine((int)-m10,-200,0,-200);	

			// Moment labels appear only for nonzero e; a negative e flips the printed sign and
			// moves the base label to the right of the axis.
			if ( e > 0 ){
				g.drawString("M=" + df.format( m0*100 ) + "N\u30fbmm",-90,20);
			}
			if ( e < 0 ){
				g.drawString("M=" + df.format( -m0*100 ) + "N\u30fbmm",10,20);
			}

			if ( e > 0 ){
				g.drawString("M=" + df.format( m10*100 ) + "N\u30fbmm",-30,-210);
			}
			if ( e < 0 ){
				g.drawString("M=" + df.format( -m10*100 ) + "N\u30fbmm",-30,-210);
			}
			
			g.setColor(Color.red);//応力分布を赤で描く
			
			double m = m0*100;
			// Bending term M/z with z = 1333, plus the axial term p/400; the left edge gets −tm +
			// t and the right edge gets tm + t.
			double tm = m / z;//σを求める。
			double t =p / 400;
			
			
			// Example: tm = 2 and t = 0.125 give stL = −9.375 and stR = 10.625 pixels, so the left
			// edge rises above the base line.
			double stL = (-tm + t)*5.0;//応力を5倍して描画する
			double stR = (tm + t)*5.0;
			
			g.drawLine(-10, (int)stL, 10, (int)stR);//応力分布の端を結ぶ
			g.drawLine(-10, 0, -10, (int)stL);//左の縦線
			g.drawLine(10, 0, 10, (int)stR);//右の縦線
			
			// Labels divide the 5× scale back out; for nonzero e the sign is flipped and the label
			// heights swap, while e = 0 shows the values unflipped.
			if ( e > 0 ){
				g.drawString("\u03c3=" + df.format(-stL/5.0) + "N",-75,-5);
				g.drawString("\u03c3=" + df.format(-stR/5.0) + "N",20,15);
			}
			if ( e < 0 ){
				g.drawString("\u03c3=" + df.format(-stL/5.0) + "N",-75,15);
				g.drawString("\u03c3=" + df.format(-stR/5.0) + "N",20,-5);
			}
			if ( e == 0 ){
				g.drawString("\u03c3=" + df.format(stL/5.0) + "N",-75,15);
				g.drawString("\u03c3=" + df.format(stR/5.0) + "N",20,15);
			}
		}
	}

}
