/*
 * Draws a three-hinged frame and its bending moment diagram on an AWT canvas. paint reads the
 * frame size, pin position and load position from the StructureForceTHF passed to
 * setThreeHingeStructure, and takes six moment values from MomentCalTHF.getMoment. It scales those
 * values to pixels and draws, in order, shaded areas, a red outline, value labels, and then the
 * frame, pin and supports. All of this goes into an off-screen image that is copied to the screen
 * in one step. Which beam shape is drawn depends on whether the load lies left of the pin.
 */
package ichi.cai.ThreeHingeFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class MomentCanvasTHF extends Canvas{
	/**
	 * Offset applied to the off-screen Graphics with translate, so the left column top (beam
	 * level) lands at (80,110); y grows downward, so the column bases sit at y = height.
	 */
	int centerX = 80;
	int centerY = 110;
	StructureForceTHF threeHinge = new StructureForceTHF();
	ReactionForceCalTHF	  re = new ReactionForceCalTHF();
	MomentCalTHF mo = new MomentCalTHF();
	Image offimage = null;
	Graphics offg = null;
	/**
	 * Pixels per unit of moment: 5000 becomes (int)(5000*0.012) = 60 pixels; the cast truncates
	 * toward zero, so moments smaller than about 84 in size draw as 0.
	 */
	double	mag = 0.012;
	
	public void setThreeHingeStructure(StructureForceTHF hinge){
		threeHinge = hinge;
	}
	
	// Skip the background clear to avoid flicker
	public void update(Graphics g) {
		paint(g);
	}
	
	public void paint(Graphics g){
		double height = threeHinge.getHeight();
		double length = threeHinge.getLength();
		double pin = threeHinge.getPinPosition();
		double forcePoint = threeHinge.getForceYPosition();
		threeHinge.getForceXSize();
		threeHinge.getForceYSize();
		
		Dimension d = getSize();
		// A fresh off-screen image is built on every paint at the canvas's current size;
		// createImage returns null while the canvas is not displayable, so paint must only run
		// once the canvas is shown.
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
		offg.translate(centerX, centerY);
		
		// Scale the moments to screen coordinates
		int m[] = new int[6];
		// getMoment must return at least six values; judging by where they are drawn, index 1 is
		// the left beam end, 4 the right beam end, and 0 the left column base.
		double moment[] = MomentCalTHF.getMoment(threeHinge);
		for(int i = 0; i<6; i++){
			m[i] = (int)(moment[i]*mag);
		}
		
		// Column moment areas
		offg.setColor(new Color(250, 240, 240));
		int x1data[] = new int[3];
		int y1data[] = new int[3];
		x1data[0] = (int)0;
		y1data[0] = (int)0;
		x1data[1] = (int)-m[1];
		y1data[1] = (int)0;
		x1data[2] = (int)0;
		y1data[2] = (int)height;
		offg.fillPolygon(x1data, y1data, 3);
		
		// Mirrors the left column triangle but subtracts m[4] from length, so a positive m[4]
		// shades toward the inside of the frame.
		int x4data[] = new int[3];
		int y4data[] = new int[3];
		x4data[0] = (int)length;
		y4data[0] = (int)0;
		x4data[1] = (int)(length-m[4]);
		y4data[1] = (int)0;
		x4data[2] = (int)length;
		y4data[2] = (int)height;
		offg.fillPolygon(x4data, y4data, 3);
		
		// Load left of the pin
		if(forcePoint < pin){
			
			offg.setColor(new Color(250, 240, 240));
			int x2data[] = new int[4];
			int y2data[] = new int[4];
			x2data[0] = (int)0;
			y2data[0] = (int)0;
			x2data[1] = (int)0;
			y2data[1] = (int)-m[1];
			x2data[2] = (int)forcePoint;
			y2data[2] = (int)-m[2];
			x2data[3] = (int)pin;
			y2data[3] = (int)m[3];
			offg.fillPolygon(x2data, y2data, 4);
			
			int x3data[] = new int[3];
			int y3data[] = new int[3];
			x3data[0] = (int)pin;
			y3data[0] = (int)m[3];
			x3data[1] = (int)length;
			y3data[1] = (int)m[4];
			x3data[2] = (int)length;
			y3data[2] = (int)0;
			offg.fillPolygon(x3data, y3data, 3);
			
			// Moment diagram outline and values
			offg.setColor(new Color(220, 50, 50));
			// The outline runs as one chain: up the left column from m[0] at its base, along the
			// beam, then down the right column to its base.
			offg.drawLine(m[0], (int)height, -m[1], 0);
			offg.drawLine(-m[1], 0, 0, 0);
			offg.drawLine( 0, 0, 0, -m[1]);
			offg.drawLine(0, -m[1], (int)forcePoint, -m[2]);
			offg.drawLine((int)forcePoint, -m[2], (int)pin, m[3]);
			offg.drawLine((int)pin, m[3], (int)length, m[4]);
			offg.drawLine((int)length, m[4], (int)length, 0);
			offg.drawLine((int)length, 0, (int)length-m[4], 0);
			offg.drawLine((int)length-m[4], 0, (int)length, (int)height);
			
			offg.drawString(""+(int)moment[1], -30, -5);
			offg.drawString(""+(int)moment[2], (int)(forcePoint + 5), -m[2]+15);
			offg.drawString(""+(int)moment[4], (int)(length + 5), -5);
			
		}
		
		// Load at or right of the pin
		if(forcePoint >= pin){
			offg.setColor(new Color(250, 240, 240));
			int x5data[] = new int[3];
			int y5data[] = new int[3];
			x5data[0] = (int)0;
			y5data[0] = (int)0;
			x5data[1] = (int)0;
			y5data[1] = (int)-m[1];
			x5data[2] = (int)pin;
			y5data[2] = (int)0;
			offg.fillPolygon(x5data, y5data, 3);
			
			int x6data[] = new int[4];
			int y6data[] = new int[4];
			x6data[0] = (int)pin;
			y6data[0] = 0;
			x6data[1] = (int)forcePoint;
			y6data[1] = (int)m[3];
			x6data[2] = (int)length;
			y6data[2] = (int)m[4];
			x6data[3] = (int)length;
			y6data[3] = 0;
			offg.fillPolygon(x6data, y6data, 4);
			
			// Moment diagram outline and values
			offg.setColor(new Color(220, 50, 50));
			offg.drawLine(m[0], (int)height, -m[1], 0);
			offg.drawLine(-m[1], 0, 0, 0);
			offg.drawLine( 0, 0, 0, -m[1]);
			offg.drawLine(0, -m[1], (int)pin, m[2]);
			offg.drawLine((int)pin, m[2], (int)forcePoint, m[3]);
			offg.drawLine((int)forcePoint, m[3], (int)length, m[4]);
			offg.drawLine((int)length, m[4], (int)length, 0);
			offg.drawLine((int)length, 0, (int)length-m[4], 0);
			offg.drawLine((int)length-m[4], 0, (int)length, (int)height);
			
			offg.drawString(""+(int)moment[1], -30, -5);
			offg.drawString(""+(int)moment[3], (int)(forcePoint + 5), m[3]+15);
			offg.drawString(""+(int)moment[4], (int)(length + 5), -5);
			
		}		
		
		// Frame structure
		offg.setColor(Color.black);	
		// The frame is drawn last so it shows over the diagram; the beam stops 4 pixels either
		// side of the pin so it does not cross the white-filled pin circle.
		offg.drawLine(0, 0, 0, (int)height);		// left column
		offg.drawLine((int)length, 0, (int)length, (int)height);	// right column
		offg.drawOval((int)pin-4, -4, 8, 8);	// pin outline
		offg.setColor(Color.white);
		offg.fillOval((int)pin-3, -3, 6, 6);	// pin interior
		offg.setColor(Color.black);
		offg.drawLine(0, 0, (int)pin-4, 0);		// beam left of the pin
		offg.drawLine((int)pin+4, 0, (int)length, 0);
		
		// Supports
		ThreeHingePinTHF.drawSankaku(offg,0, (int)height, 15);
		ThreeHingePinTHF.drawSankaku(offg,(int)length, (int)height, 15);
		offg.setColor(new Color(0, 153, 0));
		ReactionForceCalTHF.getReaction(threeHinge);
		
		// Copy the off-screen image to the screen
		g.drawImage(offimage, 0, 0, this);
		offg.dispose();
	}
}
