/*
 * Draws a two-segment column: a spring stub on the base, a lower segment rotated by angleOfMiddle,
 * and an upper segment rotated by that angle plus angleOfTip. Each segment has its own angle arc,
 * and the drawing adds the total sideways deflection and a load arrow at the top. Each segment is
 * drawn around its own origin, because translate moves first to the stub top and then to the lower
 * segment's end, so the upper segment starts where the lower one stops. The four setters install
 * the objects paint reads, and update clears 400 by 300 before painting.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class DeformationCanvasBucklingTwoSprings extends Canvas{

    ForceBuckling force = new ForceBuckling();
    DecenteringBuckling henshin = new DecenteringBuckling();
    BucklingSpring bane = new BucklingSpring();
    CalculationBucklingTwoSprings dc = new CalculationBucklingTwoSprings();
    DecimalFormat df = new DecimalFormat("0.#");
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
	
    public void update(Graphics g){
	g.setColor(Color.WHITE);
	g.fillRect(0,0,400,300);
	paint(g);
    }
    
    public void paint(Graphics g){
	// left bottom
	int x = 100;
	int y = 260;
	g.translate(x,y);
	// 固定端
	g.setColor(Color.black);
 	g.drawLine(-70,0,70,0);
	g.drawLine(-70,-1,70,-1);
	g.drawLine(50,-240,50,-160);
	g.drawLine(-50,-240,-50,-160);
	g.drawLine(51,-240,51,-160);
	g.drawLine(-51,-240,-51,-160);
	// 柱 & 断面中心軸
	g.setColor(Color.lightGray);
	g.drawLine(0,-200,0,0);
	g.drawRect(-10,-200,20,200);//断面積
	g.setColor(Color.black);
	g.drawOval(-12,-62,24,24);
	g.drawOval(-4,-54,8,8);
	g.setColor(Color.blue);
	g.drawString("200mm",-80,-100);
	g.drawLine(-30,-200,-40,-200);
	g.drawLine(-35,-200,-35,0);
	g.drawLine(-30,0,-40,0);

	double k = (double)bane.getK();
	// The spring value is shown with its fraction dropped.
	g.drawString("k="+(int)k+"mm/θ",-40,15);

	double angleM;
	double angleRM;
	double angleTA;
	double angleRTA;
	double angleT;
	double angleRT;
	double startPXM;
	double startPYM;
	double goalPXM;
	double goalPYM;
	double startPXT;
	double startPYT;
	double goalPXT;
	double goalPYT;
	//randomizer
	double random = randomH.getRandomH();
	//calculate angle
	angleM = dc.angleOfMiddle(henshin,force,bane,random);
	angleRM = (angleM*Math.PI/180);
	angleTA = dc.angleOfTip(henshin,force,bane,random);
	angleRTA = (angleTA*Math.PI/180);
	// angleOfTip counts from the lower segment, so the upper segment's absolute angle is the sum;
	// e.g. 5° and 3° give 8°.
	angleT = angleTA + angleM;
	angleRT = (angleT*Math.PI/180);
	//calculate position
	startPXM = 10.1*Math.cos(angleRM);
	startPYM = 10.1*Math.sin(angleRM);
	// The lower segment is drawn about 100 long and the upper one about 50, each with a half-width
	// of 10.1.
	goalPXM = 100.1*Math.sin(angleRM);
	goalPYM = 100.1*Math.cos(angleRM);
	startPXT = 10.1*Math.cos(angleRT);
	startPYT = 10.1*Math.sin(angleRT);
	goalPXT = 50.1*Math.sin(angleRT);
	goalPYT = 50.1*Math.cos(angleRT);
	//draw deflection
	double def = goalPXM + goalPXT;
	if(def > 0){
	    g.drawLine(0,-230,0,-220);
	    g.drawLine(0,-225,(int)def,-225);
	    g.drawLine((int)def,-220,(int)def,-230);
	    g.drawString("δ="+df.format(def)+"mm",0,-240);
	}
	// spring
	g.setColor(Color.red);
	g.drawLine(-10,0,-10,-50);
	g.drawLine(10,0,10,-50);
	g.drawLine(-10,-50,10,-50);
	// 青柱に赤ボックス
	g.translate(0,-50);
	// draw first defolmation
	g.drawLine(0,0,(int)(goalPXM),(int)(-goalPYM));
	g.drawLine((int)(-startPXM),(int)(-startPYM),(int)(-startPXM+goalPXM),(int)(-startPYM-goalPYM));
	g.drawLine((int)startPXM,(int)startPYM,(int)(startPXM+goalPXM),(int)(startPYM-goalPYM));
	g.drawLine((int)startPXM,(int)startPYM,(int)-startPXM,(int)-startPYM);
	g.drawLine((int)(-startPXM+goalPXM),(int)(-startPYM-goalPYM),
		   (int)(startPXM+goalPXM),(int)(startPYM-goalPYM));
	// angleTM
	g.setColor(Color.blue);
	g.drawArc(-60,-60,121,121,90,(int)(-angleM));
	g.drawLine(0,0,(int)(0.3*goalPXM),(int)(-0.3*goalPYM));
	g.drawLine(0,0,0,-60);
	// The label uses the absolute value, so a left lean reads as a positive angle.
	g.drawString("θ="+df.format(Math.abs(angleM))+"°",(int)(goalPXM/4),-60);
	//draw second
	// 青いオーバーラップ
	g.translate((int)(goalPXM),-(int)(goalPYM));
	// 柱
	g.setColor(Color.black);
	g.drawOval(-12,-12,24,24);
	g.drawOval(-4,-4,8,8);
	// draw second defolmation
	g.setColor(Color.red);
	g.drawLine(0,0,(int)(goalPXT),(int)(-goalPYT));
	g.drawLine((int)(-startPXT),(int)(-startPYT),(int)(-startPXT+goalPXT),(int)(-startPYT-goalPYT));
	g.drawLine((int)startPXT,(int)startPYT,(int)(startPXT+goalPXT),(int)(startPYT-goalPYT));
	g.drawLine((int)startPXT,(int)startPYT,(int)-startPXT,(int)-startPYT);
	g.drawLine((int)(-startPXT+goalPXT),(int)(-startPYT-goalPYT),
		   (int)(startPXT+goalPXT),(int)(startPYT-goalPYT));
	// angleTT
	g.setColor(Color.blue);
	// The smaller arc shows the absolute angle angleT, not the relative angleTA.
	g.drawArc(-40,-40,81,81,90,(int)(-angleT));
	g.drawLine(0,0,(int)(0.2*goalPXT),(int)(-0.2*goalPYT));
	g.drawLine(0,0,0,-40);
	g.drawString("θ="+df.format(Math.abs(angleT))+"°",(int)(goalPXT/4),-60);
	// horizontal force
	g.setColor(Color.red);
	double f = force.getForce();
	double e = (double)henshin.getE();
	// Arrow anchor: the upper segment's end, shifted by e at right angles to that segment using
	// angleRT.
	double arrowPX = goalPXT+e*Math.cos(angleRT);
	double arrowPY = -goalPYT+e*Math.sin(angleRT);
	if(f > 0){
	    BucklingArrow.drawArrow(g,(int)(f),(int)(f*0.5),(int)arrowPX,(int)(arrowPY-0.1));
	}
    }
}
