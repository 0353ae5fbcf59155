/*
 * Draws a two-column portal frame with AWT, then its loads in red and its support reactions in
 * blue. Everything is drawn relative to the top of the left column, with y pointing down. Callers
 * translate by getCenterX and getCenterY first. Member lengths become pixel lengths through an int
 * cast, and arrow lengths are load values times mag.
 */
package ichi.cai.SimpleRahmen;

import ichi.cai.Resultant.Arrow3;

import java.awt.Color;
import java.awt.Graphics;

public class CommonDrawer {
    /**
     * Arrow pixels per unit of load: a load of 100 gives a 50 px arrow, truncated by the int cast.
     */
    double mag=0.5; // 表示倍率
    /**
     * The caller translates by this offset, so the top-left joint lands at (50, 60) in the canvas.
     */
    int centerX=50;
    int centerY=60;

    public int getCenterX(){
	return centerX;
    }
    public int getCenterY(){
	return centerY;
    }

    // 構造を描く
    public void structureDraw(Graphics g, SimpleRahmenStructure structure){
	double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
	double lengthOfRightColumn=structure.getLengthOfRightColumn();
	double lengthOfBeam=structure.getLengthOfBeam();
	boolean flagOfPin=structure.getFlagOfPin();

	// Graphicsの設定
	DrawPinAndRoller drawPinAndRoller=new DrawPinAndRoller();
	g.setColor(Color.black);

	// 基本構造を描く
	g.drawLine(0,0,0,(int)lengthOfLeftColumn);
	g.drawLine(0,0,(int)lengthOfBeam,0);
	g.drawLine((int)lengthOfBeam,0,(int)lengthOfBeam,(int)lengthOfRightColumn);
	// When flagOfPin is true, the pin goes under the left column and the roller under the right;
	// when false, they swap.
	if (flagOfPin){
	    drawPinAndRoller.drawPin(g,0,(int)lengthOfLeftColumn,15);
	    drawPinAndRoller.drawRoller(g,(int)lengthOfBeam,(int)lengthOfRightColumn,15);
	} else {
	    drawPinAndRoller.drawPin(g,(int)lengthOfBeam,(int)lengthOfRightColumn,15);
	    drawPinAndRoller.drawRoller(g,0,(int)lengthOfLeftColumn,15);
	}
    }
    
    // 荷重を描く
    public void forceDraw(Graphics g, SimpleRahmenStructure structure, SimpleRahmenForce force){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		boolean flagOfPin=structure.getFlagOfPin();
		double forceXup=force.getForceXup();
		double forceXdown=force.getForceXdown();
		double forceY=force.getForceY();
		double forceYpoint=force.getForceYpoint();

		// Graphicsの設定
		g.setColor(Color.red);

		// 荷重を描く
		// 水平荷重（上段）
		if (forceXup>=0){
			// A zero or positive upper load starts at the left top joint and a negative one at the
			// right top joint. The lower load is always drawn at the right column base.
			Arrow3.drawHArrow(g,(int)forceXup,(int)(forceXup*mag),0,0);
		} else {
			Arrow3.drawHArrow(g,(int)forceXup,(int)(forceXup*mag),(int)lengthOfBeam,0);
		}

		// 鉛直荷重
		Arrow3.drawVArrow(g,(int)forceY,(int)(forceY*mag),(int)forceYpoint,0);

		// 水平荷重（下段）
		Arrow3.drawHArrow(g,(int)forceXdown,(int)(forceXdown*mag),(int)lengthOfBeam,(int)lengthOfRightColumn);
	}
    
    // 反力を描く
    public void reactionForceDraw(Graphics g, SimpleRahmenStructure structure, SimpleRahmenForce force){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		boolean flagOfPin=structure.getFlagOfPin();
		double forceXup=force.getForceXup();
		double forceXdown=force.getForceXdown();
		double forceY=force.getForceY();
		double forceYpoint=force.getForceYpoint();
		CalculationSimpleRahmen calculation=new CalculationSimpleRahmen();
		Arrow3 arrow3=new Arrow3();
		double[] reaction=new double[3];
		// The reactions are recalculated on every call. Index 0 is drawn horizontal and index 1
		// vertical at the left base, and index 2 vertical at the right base, whatever flagOfPin
		// is.
		reaction=calculation.getReactionSimpleRahmen(structure, force);

		// Graphicsの設定
		g.setColor(Color.blue);

		// 反力を描く
		Arrow3.drawHArrow(g,(int)reaction[0],(int)(reaction[0]*mag),0,(int)lengthOfLeftColumn);
		Arrow3.drawVArrow(g,(int)reaction[1],(int)(reaction[1]*mag),0,(int)lengthOfLeftColumn);
		Arrow3.drawVArrow(g,(int)reaction[2],(int)(reaction[2]*mag),(int)lengthOfBeam,(int)lengthOfRightColumn);
    }
}
