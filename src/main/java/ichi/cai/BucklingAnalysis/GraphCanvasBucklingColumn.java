/*
 * Plots one red point per repaint on a load–deflection grid, with x set to four times the result
 * of defOfTip and y set to twice the force. update clears nothing unless setReset(true) was
 * called, so successive points build up into a curve. A reset clears the area once and then
 * switches itself off.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class GraphCanvasBucklingColumn extends Canvas{
    
    ForceBuckling force = new ForceBuckling();
    DecenteringBuckling henshin = new DecenteringBuckling();
    CalculationBucklingColumn dc = new CalculationBucklingColumn();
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

    // 次の描画で画面をresetするか
    boolean reset = false;
    public void setReset(boolean reset){
	this.reset = reset;
    }
    
    public void update(Graphics g){
	if(reset == true){
	    g.setColor(Color.WHITE);
	    g.fillRect(0,0,380,290);
	    reset = false;
	}
	paint(g);
    }
    
    public void paint(Graphics g){
	
	g.setColor(Color.gray);
	g.drawRect(50,40,320,200);
	// The origin is at the grid's bottom middle. Across, the grid runs from -160 to 160 at 40
	// pixels per 10 mm, so 4 px/mm. Upward it runs to -200 at 40 pixels per 20 N, so 2 px/N.
	g.translate(210,240);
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
	// Scaled to 4 pixels per mm to match the x axis labels.
	def = 4*dc.defOfTip(henshin,force,random);
	e = (double)henshin.getE();
	p = force.getForce();
	// Draws a 3 by 3 dot centred on the point; e.g. 5 mm at 50 N lands at (20,-100). (int)p*2
	// casts before doubling, so the fraction of p is dropped.
	g.fillRect((int)def-1,-(int)p*2-1,3,3);
    }
}
