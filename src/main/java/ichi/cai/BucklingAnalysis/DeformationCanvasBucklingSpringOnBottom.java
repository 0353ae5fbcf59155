/*
 * Draws an AWT picture of a 200-long column on a pivot at its base, tilted by the angle that
 * angleOfTip returns for the current decentering, force and random value. It adds the angle arc,
 * the sideways deflection and a load arrow. paint reads the objects that the three setters
 * install, so a caller sets them before asking for a repaint. update clears a 400 by 280 area and
 * then calls paint.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class DeformationCanvasBucklingSpringOnBottom extends Canvas{

    ForceBuckling force = new ForceBuckling();
    DecenteringBuckling henshin = new DecenteringBuckling();
    CalculationBucklingSpringOnBottom dc = new CalculationBucklingSpringOnBottom();
    /**
     * Prints at most one decimal, e.g. 12.34 shows as 12.3 and 5.0 as 5.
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
	
    /**
     * Overrides the Canvas default so that each repaint clears only the 400 by 280 rectangle
     * before redrawing.
     */
    public void update(Graphics g){
	g.setColor(Color.WHITE);
	g.fillRect(0,0,400,280);
	paint(g);
    }
    
    public void paint(Graphics g){
	// left bottom
	int x = 100;
	int y = 260;
	// Moves the origin to the column base, so everything below uses negative y for upward, because
	// the canvas y axis points down.
	g.translate(x,y);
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
	g.setColor(Color.black);
	g.drawOval(-12,-12,24,24);
	g.drawOval(-4,-4,8,8);
	g.setColor(Color.blue);
	g.drawString("200mm",-80,-100);
	g.drawLine(-30,-200,-40,-200);
	g.drawLine(-35,-200,-35,0);
	g.drawLine(-30,0,-40,0);

	g.drawString("k=20000(N・mm)",-22,30);

	double angle;
	double angleR;
	double startPX;
	double startPY;
	double goalPX;
	double goalPY;
	// Drawn length of the tilted column; its tip sits at (eM·sinθ, eM·cosθ) from the base.
	double eM = 200.1;
	//randomizer
	double random = randomH.getRandomH();
	//call CalculationBucklingSpringOnBottom.angleOfTip
	angle = dc.angleOfTip(henshin,force,random);
	angleR = (angle*Math.PI/180);
	// startPX and startPY are the 10.1 half-width offset at right angles to the column axis, used
	// to place its two long edges and its ends.
	startPX = 10.1*Math.cos(angleR);
	startPY = 10.1*Math.sin(angleR);
	goalPX = eM*Math.sin(angleR);
	goalPY = eM*Math.cos(angleR);
	// limit the drawn tip deflection to 40mm
	if(Math.abs(goalPX) > 40){
	    goalPX = Math.signum(goalPX)*40;
	    angleR = Math.asin(goalPX/eM);
	    goalPY = eM*Math.cos(angleR);
	    startPX = 10.1*Math.cos(angleR);
	    startPY = 10.1*Math.sin(angleR);
	    angle = angleR*180/Math.PI;
	}
	// deformed beam
	g.setColor(Color.red);
	// Draws the centre line, then the two long edges shifted by ±start, then the bottom and top
	// ends of the box.
	g.drawLine(0,0,(int)(goalPX),(int)(-goalPY));
	g.drawLine((int)(-startPX),(int)(-startPY),(int)(-startPX+goalPX),(int)(-startPY-goalPY));
	g.drawLine((int)startPX,(int)startPY,(int)(startPX+goalPX),(int)(startPY-goalPY));
	g.drawLine((int)startPX,(int)startPY,(int)-startPX,(int)-startPY);
	g.drawLine((int)(-startPX+goalPX),(int)(-startPY-goalPY),(int)(startPX+goalPX),(int)(startPY-goalPY)); 
	// deformation angle
	g.setColor(Color.blue);
	// The arc starts at vertical (90°) and sweeps by -angle, so a positive angle sweeps clockwise,
	// towards a right-leaning column.
	g.drawArc(-60,-60,121,121,90,(int)(-angle));
	g.drawLine(0,0,(int)(0.3*goalPX),(int)(-0.3*goalPY));
	g.drawLine(0,0,0,-60);
	g.drawString("θ="+df.format(angle)+"°",(int)(goalPX/4),-60);
	// deflection 
	if(goalPX > 0){
	    g.drawLine(0,-230,0,-220);
	    g.drawLine(0,-225,(int)(goalPX),-225);
	    g.drawLine((int)(goalPX),-220,(int)(goalPX),-230);
	    g.drawString("δ="+df.format(goalPX)+"mm",0,-240);
	}
	if(goalPX < 0){
	    g.drawLine(0,-230,0,-220);
	    g.drawLine(0,-225,(int)(goalPX),-225);
	    g.drawLine((int)(goalPX),-220,(int)(goalPX),-230);
	    g.drawString("δ="+df.format(-(goalPX))+"mm",-40,-240);
	}
	//horizontal force 
	g.setColor(Color.red);
	double f = force.getForce();
	double e = (double)henshin.getE();
	// Arrow anchor: the tip shifted by e along the rotated horizontal, so the arrow sits e off the
	// column axis.
	double arrowPX = goalPX+e*Math.cos(angleR);
	double arrowPY = -(goalPY)+e*Math.sin(angleR);
	// Only a positive force gets an arrow.
	if(f > 0){
	    BucklingArrow.drawArrow(g,(int)(f),(int)(f*0.5),(int)arrowPX,(int)(arrowPY-0.1));
	}
    }
}
