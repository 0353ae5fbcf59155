/*
 * Draws a column with a spring at its top. The tip is shifted sideways by the result of
 * deformationOfTip for the current decentering, force and random value, and the column is drawn as
 * a rotated box. A zigzag spring runs from the right-hand frame to the box's top corner on that
 * side. paint reads the objects that the setters install, so callers set them before repainting.
 * update clears a 200 by 280 area and then paints.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class DeformationCanvasBucklingSpringOnTop extends Canvas{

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
    
    public void update(Graphics g){
	g.setColor(Color.WHITE);
	// Clears a 200 by 280 rectangle before redrawing.
	g.fillRect(0,0,200,280);
	paint(g);
    }
    
    public void paint(Graphics g){
	// left bottom
	g.translate(100,260);
	// 固定端
	g.setColor(Color.black);
	g.drawLine(0,0,-10,15);
	g.drawLine(0,0,10,15);
	g.drawLine(-70,15,70,15);
	g.drawLine(-70,16,70,16);
	g.drawLine(50,-240,50,-160);
	g.drawLine(-50,-240,-50,-160);
	g.drawLine(51,-240,51,-160);
	g.drawLine(-51,-240,-51,-160);
	// 柱 & 断面中心
	g.setColor(Color.lightGray);
	g.drawLine(0,-200,0,0);
	g.drawRect(-10,-200,20,200);//断面積
	g.setColor(Color.blue);
	g.drawString("200mm",-80,-100);
	g.drawLine(-30,-200,-40,-200);
	g.drawLine(-35,0,-35,-200);
	g.drawLine(-30,0,-40,0);
	g.drawString("k=0.5",55,-195);
	// deformation initial data
	double def;
	double defY;
	double startX;
	double startY;
	double goalX;
	double goalY;
	double angle;
	// deformation left,right data
	double startLX = 0;
	double startLY = 0;
	double startRX = 0;
	double startRY = 0;
	double goalLX = 0;
	double goalLY = 0;
	double goalRX = 0;
	double goalRY = 0;
	// randomizer
	double random = randomH.getRandomH();
	// call CalculationBucklingSpringOnTop.deformationOfTip
	def = dc.deformationOfTip(henshin,force,random);
	// end of column's coordinates
	defY = Math.sqrt((double)(def*def+40000))-200;
	// beam's initial coordinates
	startX = 0;
	startY  = 0;
	// beam's goal coordinates of center
	goalX = def;
	// The tip sits 200-defY above the base, with defY=sqrt(def²+200²)-200; e.g. def=30 gives
	// defY≈2.24 and goalY≈-197.8, which keeps the tip about 200 from the base.
	goalY = -200+defY;
	// beam's deformation angle
	// arctangent	
	angle = Math.atan(def/200);
	// draw beam
	if(def >= 0){
	    // Each corner is an axis point moved by 10 along (-cosθ, -sinθ) or (+cosθ, +sinθ); the
	    // expression -10+(10-10cosθ) reduces to -10cosθ.
	    startLX = startX-10+(10-10*Math.cos(angle));
	    startLY = startY-10*Math.sin(angle);
	    goalLX = goalX-10+(10-10*Math.cos(angle));
	    goalLY = goalY-10*Math.sin(angle);
 	    startRX = startX+10-(10-10*Math.cos(angle));
	    startRY = startY+10*Math.sin(angle);
	    goalRX = goalX+10-(10-10*Math.cos(angle));
	    goalRY = goalY+10*Math.sin(angle);
	}
	// For a left lean the offsets are swapped between L and R. Either way, the corner that the
	// spring line meets (R for def≥0, L for def<0) is the one at +10cosθ, on the spring's side.
	if(def < 0){
 	    startRX = startX-10+(10-10*Math.cos(angle));
	    startRY = startY-10*Math.sin(angle);
	    goalRX = goalX-10+(10-10*Math.cos(angle));
	    goalRY = goalY-10*Math.sin(angle);  
	    startLX = startX+10-(10-10*Math.cos(angle));
	    startLY = startY+10*Math.sin(angle);
	    goalLX = goalX+10-(10-10*Math.cos(angle));
	    goalLY = goalY+10*Math.sin(angle);
	}
	g.setColor(Color.red);
	// Draws the centre line, the two long edges, then the bottom and top ends.
	g.drawLine((int)startX,(int)startY,(int)goalX,(int)goalY);
 	g.drawLine((int)startLX,(int)startLY,(int)goalLX,(int)goalLY);
 	g.drawLine((int)startRX,(int)startRY,(int)goalRX,(int)goalRY);
 	g.drawLine((int)startLX,(int)startLY,(int)startRX,(int)startRY);
 	g.drawLine((int)goalLX,(int)goalLY,(int)goalRX,(int)goalRY);
	// deflection
	g.setColor(Color.blue);
	// The label drops the fraction with (int)def, and nothing is drawn when def is exactly 0.
	if(def > 0){
	    g.drawLine(0,-230,0,-220);
	    g.drawLine(0,-225,(int)(def),-225);
	    g.drawLine((int)(def),-230,(int)(def),-220);
	    g.drawString("δ="+Integer.toString((int)(def))+"mm",0,-240);
	}
	if(def < 0){
	    g.drawLine(0,-230,0,-220);
	    g.drawLine(0,-225,(int)(def),-225);
	    g.drawLine((int)(def),-230,(int)(def),-220);
	    g.drawString("δ="+Integer.toString((int)(-def))+"mm",-40,-240);
	} 
	//spring
	g.setColor(Color.red);
	double interval;
	// The cast applies to 43-def before dividing, so this is integer division: def=3 gives 40/8=5,
	// and def=-10 gives 53/8=6.
	interval = (int)(43-def)/8;
	// The zigzag runs leftward from (50,-200), alternating between y=-190 and y=-210 in steps of
	// interval and then 2·interval, and ends at x=50-7·interval.
	g.drawLine(50,-200,50-(int)interval,-190);
	g.drawLine(50-(int)interval,-190,50-(int)interval*3,-210);
	g.drawLine(50-(int)interval*3,-210,50-(int)interval*5,-190);
	g.drawLine(50-(int)interval*5,-190,50-(int)interval*7,-210);
	// The last stroke goes to the top corner on the spring's side, which is R or L according to
	// the swap above.
	if(def >= 0){
	    g.drawLine(50-(int)interval*7,-210,(int)goalRX,(int)goalRY);
	}
	if(def < 0){
	    g.drawLine(50-(int)interval*7,-210,(int)goalLX,(int)goalLY);
	}
	//arrow
	double f = force.getForce();
	double e = (double)henshin.getE();
	if(f > 0){
	    // Arrow anchor: x is the tip offset plus e, and y is -200+defY plus e·sin(angle), so the
	    // anchor follows the column's tilt.
	    BucklingArrow.drawArrow(g,(int)(f),(int)(f*0.5),(int)def+(int)e,-200+(int)(defY+10*Math.sin(angle)*e/10));
	}
    }
}
