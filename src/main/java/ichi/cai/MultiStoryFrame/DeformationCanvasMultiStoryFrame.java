/*
 * Draws a three-story, one-bay frame under three horizontal floor loads: the unloaded frame, the
 * load arrows and labels, an orange deflected shape, and a labelled drift marker for each story.
 * The structure and force objects must be set through the two setters before the canvas is first
 * painted, because paint reads both on every call. Each paint draws into a freshly created
 * offscreen image, using the shared drawing helper for the undeformed frame and the arrows, and
 * then copies that image to the screen in one call.
 */
package ichi.cai.MultiStoryFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

//Deformation Canvas
public class DeformationCanvasMultiStoryFrame extends Canvas{
	/**
	 * Formats the drift labels with at most two decimals and no trailing zeros, so 1.0 prints as
	 * "1".
	 */
	DecimalFormat dfD = new DecimalFormat("0.##");
	
	StructureMultiStoryFrame structure;
	ForceMultiStoryFrame force;
	DrawFrameMultiStoryFrame df = new DrawFrameMultiStoryFrame();
	
	/**
	 * Offscreen buffer and its graphics, both replaced on every paint call.
	 */
	Image offimage = null;
	Graphics offg = null;

	
	public void setStructureMultiStoryFrame(StructureMultiStoryFrame structure){
		this.structure = structure;
	}
	
	public void setForceMultiStoryFrame(ForceMultiStoryFrame force){
		this.force = force;
	}
	
	/**
	 * The default update clears the background before painting. Calling paint directly skips that
	 * clear, since paint fills the whole buffer white itself, so the screen does not flicker.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
	public void paint(Graphics g){
		
		//get all data from the calu value
		double lengthOfBeam = structure.getLengthOfBeam();
		double magf = 0.7;	// Force Magnification
		double forceX1 = force.getForceX1() ;
		double forceX2 = force.getForceX2();
		double forceX3 = force.getForceX3();
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		double lengthOfColumn3 = structure.getLengthOfColumn3();
		double E = structure.getE();
		double I = structure.getI();
    	// Horizontal displacement of each floor relative to the one below
		double f1 = ( -((forceX1+forceX2+forceX3)*lengthOfColumn1*lengthOfColumn1*lengthOfColumn1/12)
		+(forceX1+forceX2+forceX3)*lengthOfColumn1*lengthOfColumn1*lengthOfColumn1/8 )/(E*I);
		
		double f2 = ( -((forceX2+forceX3)*lengthOfColumn2*lengthOfColumn2*lengthOfColumn2/12)
		+(forceX2+forceX3)*lengthOfColumn2*lengthOfColumn2*lengthOfColumn2/8 )/(E*I);
		
		double f3 = ( -((forceX3)*lengthOfColumn3*lengthOfColumn3*lengthOfColumn3/12)
		+(forceX3)*lengthOfColumn3*lengthOfColumn3*lengthOfColumn3/8 )/(E*I);
		
		// The size is read on every call so the buffer matches the canvas after a resize.
		Dimension d = getSize();
    	// provide offscreen canvas.
    	offimage = createImage(d.width, d.height);
         
    	// a Graphics object for the offscreen canvas
    	offg = offimage.getGraphics(); 
      
    	// clear screen
    	offg.setColor(Color.white);
    	offg.fillRect(0, 0, d.width, d.height);
    	// The stating point of the frame position.
    	offg.translate(120, 380);

    	// draw frame without deformation
	offg.setColor(Color.black);

	// After the translate, the origin is 120 px right of and 380 px below the top-left corner, and
	// heights are negative y values, so everything drawn on the frame goes upward.
	df.firstFloorDraw(offg, structure);
    	df.secondFloorDraw(offg, structure);
    	df.thirdFloorDraw(offg, structure);
    	
	// Show force arrow
	offg.setColor(Color.red);
	df.forceX1Draw(offg, structure, force);
    	df.forceX2Draw(offg, structure, force);
    	df.forceX3Draw(offg, structure, force);
	// Show force label
   	if(forceX1 >= 0){
    	  	// Each label sits on the side the load pushes from: x = -100 on the left for zero or
    	  	// positive loads, and x = 238 on the right for negative ones, at roughly that floor's
    	  	// height.
    	  	offg.drawString("P1", -100, (int)(-lengthOfColumn1)+5);
   	}else if(forceX1<0){
      	  	offg.drawString("P1", 238, (int)(-lengthOfColumn1)+5);
   	}
   	if(forceX2 >= 0){
       	  	offg.drawString("P2", -100, (int)(-(lengthOfColumn1+lengthOfColumn2-2)));
    	}else if(forceX2<0){
    	  	offg.drawString("P2", 238, (int)(-(lengthOfColumn1+lengthOfColumn2-2)));
    	}
   	if(forceX3 >= 0){
       	  	offg.drawString("P3", -100, (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3)));
    	}else if(forceX3<0){
    	  	offg.drawString("P3", 238, (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3)));
    	}

	// Draw a deformed shape
    	offg.setColor(new Color(250,180,60)); // Orange
    	// Straight line on first floor
    	offg.drawLine(0, 0, (int)lengthOfBeam, 0);
    	// Beams are drawn three pixels thick. The base line occupies y = 0 to 2.
    	offg.drawLine(0, 1, (int)lengthOfBeam, 1);
	offg.drawLine(0, 2, (int)lengthOfBeam, 2);
	
	// The first-floor beam is shifted right by f1 at height lengthOfColumn1 and thickened upward.
	offg.drawLine((int)(f1), (int)(-lengthOfColumn1),(int)(f1)+
			(int)lengthOfBeam, (int)(-lengthOfColumn1));
	offg.drawLine((int)(f1), (int)(-lengthOfColumn1)-1,(int)(f1)+
			(int)lengthOfBeam, (int)(-lengthOfColumn1)-1);
	offg.drawLine((int)(f1), (int)(-lengthOfColumn1)-2,(int)(f1)+
			(int)lengthOfBeam, (int)(-lengthOfColumn1)-2);
	
	// The upper beams are lifted a further 2 and 4 pixels so the thick stacks do not overlap. The
	// column loops below start from these same offsets.
	offg.drawLine((int)(f1+f2), (int)(-(lengthOfColumn1+lengthOfColumn2+2)),
			(int)(f1+f2+lengthOfBeam), (int)(-(lengthOfColumn1+lengthOfColumn2+2)));
	offg.drawLine((int)(f1+f2), (int)(-(lengthOfColumn1+lengthOfColumn2+3)),
			(int)(f1+f2+lengthOfBeam), (int)(-(lengthOfColumn1+lengthOfColumn2+3)));
	offg.drawLine((int)(f1+f2), (int)(-(lengthOfColumn1+lengthOfColumn2+4)),
			(int)(f1+f2+lengthOfBeam), (int)(-(lengthOfColumn1+lengthOfColumn2+4)));
	
	offg.drawLine((int)(f1+f2+f3), (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+4)),
			(int)(f1+f2+f3+lengthOfBeam), (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+4)));
	offg.drawLine((int)(f1+f2+f3), (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5)),
			(int)(f1+f2+f3+lengthOfBeam), (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5)));
	offg.drawLine((int)(f1+f2+f3), (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+6)),
			(int)(f1+f2+f3+lengthOfBeam), (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+6)));

    
   	// draw deformation curves of columns
	for(int i=0; i<lengthOfColumn1; i++){
	  	// Each pass draws one segment, one pixel tall, from height i to a = i+1, for the left
	  	// column and for the same curve shifted by lengthOfBeam for the right column. The curve
	  	// x(i) = P(-i^3/12 + L*i^2/8)/(E*I) is 0 with zero slope at i = 0 and equals f1 at i = L,
	  	// so each column top meets its shifted beam.
	  	int a = i+1;
	   	offg.drawLine( (int)((-((forceX1+forceX2+forceX3)*i*i*i/12)+(forceX1+forceX2+forceX3)*lengthOfColumn1*i*i/8)/(E*I)),
				-i,
				(int)((-((forceX1+forceX2+forceX3)*a*a*a/12)+(forceX1+forceX2+forceX3)*lengthOfColumn1*a*a/8)/(E*I)),
				-a);
	   	offg.drawLine( (int)((-((forceX1+forceX2+forceX3)*i*i*i/12)+(forceX1+forceX2+forceX3)*lengthOfColumn1*i*i/8)/(E*I)+lengthOfBeam),
			 	-i,
			 	(int)((-((forceX1+forceX2+forceX3)*a*a*a/12)+(forceX1+forceX2+forceX3)*lengthOfColumn1*a*a/8)/(E*I)+lengthOfBeam),
				-a);
    	}
	for(int i=0; i<lengthOfColumn2; i++){
		int a = i+1;
	   	// Second-story columns start 2 pixels above the first-floor beam line and are shifted
	   	// right by f1.
	   	offg.drawLine( (int)((-((forceX2+forceX3)*i*i*i/12)+(forceX2+forceX3)*lengthOfColumn2*i*i/8)/(E*I)+f1),
				 -i+(int)(-lengthOfColumn1)-2,
				 (int)((-((forceX2+forceX3)*a*a*a/12)+(forceX2+forceX3)*lengthOfColumn2*a*a/8)/(E*I)+f1),
				 -a+(int)(-lengthOfColumn1)-2);
	   	offg.drawLine( (int)((-((forceX2+forceX3)*i*i*i/12)+(forceX2+forceX3)*lengthOfColumn2*i*i/8)/(E*I)+lengthOfBeam+f1),
				 -i+(int)(-lengthOfColumn1)-2,
				 (int)((-((forceX2+forceX3)*a*a*a/12)+(forceX2+forceX3)*lengthOfColumn2*a*a/8)/(E*I)+lengthOfBeam+f1),
				-a+(int)(-lengthOfColumn1)-2);
    	}
	for(int i=0; i<lengthOfColumn3; i++){
		int a = i+1;
	   	// Third-story columns start 4 pixels higher than the unshifted height and are shifted
	   	// right by f1+f2.
	   	offg.drawLine( (int)((-((forceX3)*i*i*i/12)+(forceX3)*lengthOfColumn3*i*i/8)/(E*I)+f1+f2),
				-i+(int)(-lengthOfColumn1-lengthOfColumn2-4),
				(int)((-((forceX3)*a*a*a/12)+(forceX3)*lengthOfColumn3*a*a/8)/(E*I)+f1+f2),
				-a+(int)(-lengthOfColumn1-lengthOfColumn2-4));
	   	offg.drawLine( (int)((-((forceX3)*i*i*i/12)+(forceX3)*lengthOfColumn3*i*i/8)/(E*I)+lengthOfBeam+f1+f2),
				-i+(int)(-lengthOfColumn1-lengthOfColumn2-4),
				(int)((-((forceX3)*a*a*a/12)+(forceX3)*lengthOfColumn3*a*a/8)/(E*I)+lengthOfBeam+f1+f2),
				-a+(int)(-lengthOfColumn1-lengthOfColumn2-4));

	}
	offg.setColor(Color.red);
	// Drift marker: two ticks 10 to 20 px above the floor, at the undeformed right column and at
	// that x plus f1, joined at 15 px. The label is placed 23 px up, starting 7 px left of the
	// marker's midpoint.
	offg.drawLine((int)(lengthOfBeam), (int)(-lengthOfColumn1-10), (int)(lengthOfBeam), (int)(-lengthOfColumn1-20));
	offg.drawLine((int)(lengthOfBeam), (int)(-lengthOfColumn1-15), (int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-15));
	offg.drawLine((int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-10), (int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-20));
	offg.drawString("\u03b41 = "+dfD.format(f1)+"mm", (int)(lengthOfBeam+(f1/2)-7), (int)(-lengthOfColumn1-23));

	offg.setColor(Color.blue);
	// The second-story marker starts where the first one ended, so its width shows f2 alone rather
	// than the total drift.
	offg.drawLine((int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-lengthOfColumn2-10), 
			(int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-lengthOfColumn2-20));
	offg.drawLine((int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-lengthOfColumn2-15), 
			(int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-15));
	offg.drawLine((int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-10), 
			(int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-20));
	offg.drawString("\u03b42 = "+dfD.format(f2)+"mm", (int)(lengthOfBeam+f1+(f2/2)-7), (int)(-lengthOfColumn1-lengthOfColumn2-23));
	
	offg.setColor(new Color(0,153,0));
	offg.drawLine((int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-10), 
			(int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-20));
	offg.drawLine((int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-15), 
			(int)(lengthOfBeam+f1+f2+f3), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-15));
	offg.drawLine((int)(lengthOfBeam+f1+f2+f3), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-10), 
			(int)(lengthOfBeam+f1+f2+f3), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-20));
	offg.drawString("\u03b43 = "+dfD.format(f3)+"mm", (int)(lengthOfBeam+f1+f2+(f3/2)-7),
			(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-23));

    	// Releases the offscreen graphics. A new one is fetched from a new image on the next
    	// paint.
    	offg.dispose();
    	//screen copy from offscreen
    	g.drawImage(offimage, 0, 0 , this);		
	}
	
}
