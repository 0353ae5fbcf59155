/*
 * Draws a three-hinged frame and its shear force diagram on an AWT canvas, using the same
 * off-screen buffering and translated coordinates as MomentCanvasTHF. paint reads the dimensions
 * and load position from the StructureForceTHF set by setThreeHingeStructure, and takes four
 * values from ShearingCalTHF.getShearingForce. It draws filled blocks and a blue outline for the
 * left column, for the beam on each side of the load, and for the right column. The frame, pin and
 * supports are drawn over these before the image is copied to the screen.
 */
package ichi.cai.ThreeHingeFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ShearingCanvasTHF extends Canvas{
	int centerX = 80;
	int centerY = 110;
	StructureForceTHF threeHinge = new StructureForceTHF();
	ReactionForceCalTHF	  re = new ReactionForceCalTHF();
	ShearingCalTHF se = new ShearingCalTHF();
	/**
	 * Pixels per unit of shear; it is applied after the values have already been cut to int.
	 */
	double mag = 0.4;
	Image offimage = null;
	Graphics offg = null;
	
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
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
		offg.translate(centerX, centerY);
		
		int s[] = new int[4];
		// getShearingForce must return at least four values; by where they are drawn, 0 and 3
		// belong to the left and right columns, and 1 and 2 to the beam left and right of the
		// load.
		double shear[] = ShearingCalTHF.getShearingForce(threeHinge);
		for(int i = 0; i<4; i++){
			// Each value is truncated twice, once here and again after scaling: a shear of 12.7
			// becomes 12, then (int)(0.4*12) = 4 pixels.
			s[i] = (int)shear[i];
		}
		
		// Shear force areas, scaled by mag
		offg.setColor(new Color(240, 240, 250));
		int x2data[] = new int[4];
		int y2data[] = new int[4];
		x2data[0] = (int)0;
		y2data[0] = (int)0;
		x2data[1] = (int)0;
		y2data[1] = (int)height;
		x2data[2] = (int)(mag*s[0]);
		y2data[2] = (int)height;
		x2data[3] = (int)(mag*s[0]);
		y2data[3] = (int)0;
		offg.fillPolygon(x2data, y2data, 4);
		// The beam area is a six-point step: depth s[1] from x=0 to the load, then s[2] from the
		// load to the right end, with positive values below the beam since y grows downward. The
		// pin position plays no part here.
		int x5data[] = new int[6];
		int y5data[] = new int[6];
		x5data[0] = (int)0;
		y5data[0] = (int)0;
		x5data[1] = (int)0;
		y5data[1] = (int)(mag*s[1]);
		x5data[2] = (int)forcePoint;
		y5data[2] = (int)(mag*s[1]);
		x5data[3] = (int)forcePoint;
		y5data[3] = (int)(mag*s[2]);
		x5data[4] = (int)length;
		y5data[4] = (int)(mag*s[2]);
		x5data[5] = (int)length;
		y5data[5] = (int)0;
		offg.fillPolygon(x5data, y5data, 6);
		int x3data[] = new int[4];
		int y3data[] = new int[4];
		x3data[0] = (int)length;
		y3data[0] = (int)0;
		x3data[1] = (int)length;
		y3data[1] = (int)height;
		// Adds s[3] to length, so a positive value extends outside the frame, whereas a positive
		// s[0] on the left column extends inside it.
		x3data[2] = (int)(length+(mag*s[3]));
		y3data[2] = (int)height;
		x3data[3] = (int)(length+(mag*s[3]));
		y3data[3] = (int)0;
		offg.fillPolygon(x3data, y3data, 4);


		offg.setColor(new Color(80, 80, 180));
			offg.drawLine(0, (int)height, (int)(mag*s[0]), (int)height);
			offg.drawLine((int)(mag*s[0]), (int)height, (int)(mag*s[0]), 0);
			offg.drawLine((int)(mag*s[0]), 0, 0, 0);
			offg.drawLine(0, 0, 0, (int)(mag*s[1]));
			offg.drawLine(0, (int)(mag*s[1]), (int)forcePoint, (int)(mag*s[1]));
			// The outline returns to the axis at the load point, so the two beam steps read as
			// separate rectangles.
			offg.drawLine((int)forcePoint, (int)(mag*s[1]), (int)forcePoint, 0);
			offg.drawLine((int)forcePoint, 0, (int)forcePoint, (int)(mag*s[2]));
			offg.drawLine((int)forcePoint, (int)(mag*s[2]), (int)length, (int)(mag*s[2]));
			offg.drawLine((int)length, (int)(mag*s[2]), (int)length, 0);
			offg.drawLine((int)length, 0, (int)length+(int)(mag*s[3]), 0);
			offg.drawLine((int)length+(int)(mag*s[3]), 0, (int)length+(int)(mag*s[3]), (int)height);
			offg.drawLine((int)length+(int)(mag*s[3]), (int)height, (int)length, (int)height);
			
		// Frame structure
		offg.setColor(Color.black);	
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

		// Copy the off-screen image to the screen
		g.drawImage(offimage, 0, 0, this);
		offg.dispose();
	}
}
