/*
 * Plots one red point per repaint on a load–deflection grid placed 100 lower than in the column
 * graph. x is four times the result of defOfCenter and y is twice the force. update clears a 380
 * by 420 area only after setReset(true), so points build up into a curve until a reset, which
 * clears once and then switches itself off.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class GraphCanvasBucklingPinSupport extends Canvas{
    
    ForceBuckling force = new ForceBuckling();
    DecenteringBuckling henshin = new DecenteringBuckling();
    CalculationBucklingPinSupport dc = new CalculationBucklingPinSupport();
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

    // 次の描画で画面をresetするか
    boolean reset = false;
    public void setReset(boolean reset){
	this.reset = reset;
    }
    
    public void update(Graphics g){
	if(reset == true){
	    g.setColor(Color.WHITE);
	    g.fillRect(0,0,380,420);
	    reset = false;
	}
	paint(g);
    }
    
    public void paint(Graphics g){
	
	g.setColor(Color.gray);
	g.drawRect(50,140,320,200);
	// The origin is at the grid's bottom middle, at 4 pixels per mm across and 2 pixels per N
	// upward.
	g.translate(210,340);
	for(int i = -4;i < 4;i++){
	    g.drawLine(40*i,0,40*i,-200);
	}
	for(int i = 1;i < 10;i++){
	    g.drawLine(-160,-20*i,160,-20*i);
	}
	g.setColor(Color.black);
	g.drawString("P(N)",-210,-100);
	g.drawString("δ(mm)",60,30);
	g.drawString("0",-175,5);
	g.drawString("20",-180,-35);
	g.drawString("40",-180,-75);
	g.drawString("60",-180,-115);
	g.drawString("80",-180,-155);
	g.drawString("100",-185,-195);
	g.drawString("0",-2,15);
	g.drawString("10",33,15);
	g.drawString("20",73,15);
	g.drawString("30",113,15);
	g.drawString("40",150,15);
	g.drawString("-10",-47,15);
	g.drawString("-20",-87,15);
	g.drawString("-30",-127,15);
	g.drawString("-40",-167,15);
	
	double def;
	double e;
	double p;
	g.setColor(Color.red);
	double random = randomH.getRandomH();
	def = dc.defOfCenter(henshin,force,random)*4;
	e = (double)henshin.getE();
	p = force.getForce();
	// At a force of exactly 100 the scaled deflection is set to 40, so the dot lands at x=40,
	// inside the grid's right edge at 160.
	if(p == 100){
	    def = 40;
	}
	// The 3 by 3 dot is centred on the point; the cast comes before doubling, so the fraction of p
	// is dropped.
	g.fillRect((int)def-1,-(int)p*2-1,3,3);
    }
}
