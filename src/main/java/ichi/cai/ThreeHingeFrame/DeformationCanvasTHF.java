/*
 * Draws a three-hinged frame. Its undeformed shape and supports are drawn in grey and black, the
 * loads in red, and the deflected shape in black. Geometry and loads come from the
 * StructureForceTHF passed to setThreeHingeStructure. The deflected shape is sampled at every unit
 * along each member through DeformationCalTHF. Each paint renders into a fresh off-screen image
 * translated to the origin and then copies it to the screen.
 */
package ichi.cai.ThreeHingeFrame;

import ichi.cai.Resultant.Arrow3;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class DeformationCanvasTHF extends Canvas
{
	/**
	 * Screen position of the frame's top-left corner. y grows downward, so the column bases sit at
	 * y = height.
	 */
	int						centerX=80;
	int						centerY=110;
	
	StructureForceTHF 	threeHinge=new StructureForceTHF();
	ReactionForceCalTHF re=new ReactionForceCalTHF();
	DeformationCalTHF de=new DeformationCalTHF();
	
	Image					offimage=null;
	Graphics				offg=null;
	
	// scale factor applied to the computed deformations
	double mag=0.4;
 	
	public void setThreeHingeStructure(StructureForceTHF three){
		threeHinge=three;
	}
	
	/**
	 * Skips the default background clear, because paint copies a full off-screen image anyway;
	 * this avoids flicker.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
	public void paint(Graphics g){
	
		double height=threeHinge.getHeight();
		double length=threeHinge.getLength();
		double pin=threeHinge.getPinPosition();
		double forcePoint=threeHinge.getForceYPosition();
		double forceX=threeHinge.getForceXSize();
		double forceY=threeHinge.getForceYSize();
	
		Dimension d=getSize();
		// A new image sized to the canvas is created on every paint.
		offimage=createImage(d.width,d.height);
		offg=offimage.getGraphics();
		offg.translate(centerX,centerY);

		offg.setColor(Color.lightGray);
		offg.drawLine(0,0,0,(int)height);
		offg.drawLine((int)length,0,(int)length,(int)height);
		// The pin is drawn as an open ring, and the beam lines stop 4 px either side of it so the
		// ring stays visible.
		offg.drawOval((int)pin-4,-4,8,8);
		offg.setColor(Color.white);
		offg.fillOval((int)pin-3,-3,6,6);
		offg.setColor(Color.lightGray);
		offg.drawLine(0,0,(int)pin-4,0);
		offg.drawLine((int)pin+4,0,(int)length,0);
		offg.setColor(Color.black);
		ThreeHingePinTHF.drawSankaku(offg, 0, (int)height, 15);
		ThreeHingePinTHF.drawSankaku(offg, (int)length, (int)height, 15);
		
		offg.setColor(Color.red);
		Arrow3.drawVArrow(offg, (int)forceY, (int)(forceY*.5), (int)forcePoint, 0);
		Arrow3.drawHArrow(offg, (int)forceX, (int)(forceX*.5), 0, 0);
		// The labels show the load magnitudes truncated to integers.
		offg.drawString(" "+(int)forceY, (int)(forcePoint+5), -5);
		offg.drawString(" "+(int)forceX,-15,-5);
	
		offg.setColor(new Color(0,153,0));
		ReactionForceCalTHF.getReaction(threeHinge);
		offg.setColor(Color.black);

		// left column
		for(int i=1;i<height;i++){
			// For a height of 100, i runs 1 to 99, so 99 segments join y=1 to y=100; only the
			// horizontal offset is computed and scaled by mag.
			int x1=(int)(de.deformationCalculationA(threeHinge, i)*mag);
			int y1=i;
			int x2=(int)(de.deformationCalculationA(threeHinge, i+1)*mag);
			int y2=i+1;
			offg.drawLine(x1,y1,x2,y2);
		}
		
		// beam left of the pin
		for(int i=1;i<pin;i++){
			double[] def1=new double[2];
			def1=de.deformationCalculationB(threeHinge, i);
			double[] def2=new double[2];
			def2=de.deformationCalculationB(threeHinge, i+1);
			// B returns a displacement pair {dx, dy} that is added to the undeformed beam point
			// (i, 0).
			offg.drawLine((int)(def1[0]*mag+i),(int)(def1[1]*mag),(int)(def2[0]*mag+i+1),(int)(def2[1]*mag));
		}
		
		// beam right of the pin
		for(int i=(int)pin;i<length;i++){
			double[] def1=new double[2];
			def1=de.deformationCalculationC(threeHinge, i);
			double[] def2=new double[2];
			def2=de.deformationCalculationC(threeHinge, i+1);
			offg.drawLine((int)(def1[0]*mag+i),(int)(def1[1]*mag),(int)(def2[0]*mag+i+1),(int)(def2[1]*mag));
		}

		// right column
		for(int i=1;i<height;i++){
			int x1=(int)(de.deformationCalculationD(threeHinge, i)*mag);
			int y1=i;
			int x2=(int)(de.deformationCalculationD(threeHinge, i+1)*mag);
			int y2=i+1;
			// D offsets are measured from the right column, so they are shifted by length.
			offg.drawLine((int)(x1+length),y1,(int)(x2+length),y2);
		}
		
		double[] pinPoint=new double[2];
		// The pin ring is redrawn at its displaced position, found with the same C formula used
		// for the right part of the beam.
		pinPoint=de.deformationCalculationC(threeHinge, pin);
		offg.drawOval((int)(pinPoint[0]*mag-4+pin),(int)(pinPoint[1]*mag-4),8,8);
		offg.setColor(Color.white);
		offg.fillOval((int)(pinPoint[0]*mag-3+pin),(int)(pinPoint[1]*mag-3),6,6);


		// The translate applied to offg does not affect g, so the image is copied at the canvas
		// origin.
		g.drawImage(offimage, 0, 0, this);
		// Only the off-screen graphics are released; the image itself is recreated on the next
		// paint.
		offg.dispose();
	}
}
