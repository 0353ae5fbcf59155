/*
 * Draws the bending moment diagram of the L-shaped frame: a fixed end at the origin, a horizontal
 * member out to lengthX, and a vertical member rising lengthY from its far end, with the load
 * arrows at that top corner. On every paint the code reads the shared structure and force, asks
 * CalculationBentBeam for the moments at three points, fills and outlines the diagram in an
 * offscreen image, and then copies that image to the screen.
 */
package ichi.cai.BentBeam;

import ichi.cai.Resultant.Arrow3;
import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class MomentBentBeamCanvas extends Canvas {

	/**
	 * Origin of the drawing inside the canvas. The y axis grows downward, so anything above the
	 * base uses negative y.
	 */
	int centerX = 30;
	int centerY = 160;
	/**
	 * magM gives pixels per Nm for the diagram and mag gives pixels per N for the arrows: 10000 Nm
	 * becomes 30 px, and a 50 N load becomes a 20 px arrow.
	 */
	double magM = 0.003;
	double mag = 0.4;

	/**
	 * These defaults are replaced by the shared instances through the setters below.
	 */
	StructureBentBeam structure = new StructureBentBeam();
	CalculationBentBeam calculation = new CalculationBentBeam();
	ForceBentBeam force = new ForceBentBeam();
	Image offimage = null;
	Graphics offg = null;


	public void setStructureBentBeam(StructureBentBeam swb) {
		structure = swb;
	}
	public void setForceBentBeam(ForceBentBeam fwb) {
		force = fwb;
	}
	/**
	 * Skips the usual clear before paint, because the offscreen image already covers the whole
	 * canvas.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {

		double lengthY = structure.getHeight(); double lengthX = structure.getLength();
		double forceX = force.getForceX(); double forceY = force.getForceY();
		// draw into an offscreen image first (double buffering)
		Dimension d = getSize();
		// A new image is created on every paint at the current size; the previous one is flushed
		// to release its resources.
		if (offimage != null) offimage.flush();
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
		offg.setColor(Color.white);
		offg.fillRect(0, 0, d.width, d.height);
		offg.translate(centerX, centerY);
		offg.setColor(Color.black);

		FixedEnd.draw(offg,0,0,40,15,1);
		// moment1 and moment2 are taken at the two ends of the horizontal member; moment3 comes
		// from momentCalculation4 at lengthY.
		double moment1 = calculation.momentCalculation3(0, structure, force);
		double moment2 = calculation.momentCalculation3(lengthX, structure, force);
		double moment3 = calculation.momentCalculation4(lengthY, structure, force);

		// fill the moment areas
		offg.setColor(new Color(250,240,240));
		{
			// Light fill beside the vertical member, a triangle from the corner offset to the
			// member's top.
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			x1data[0] = (int)lengthX; y1data[0] = 0;
			x1data[1] = (int)(lengthX-moment2*magM); y1data[1] = 0;
			x1data[2] = (int)lengthX; y1data[2] = (int)-lengthY;
			offg.fillPolygon(x1data,y1data,n);
		}
		if (-moment1>=0){
			if (-moment2>=0){
				int n = 4;
				int x2data[] = new int[n];
				int y2data[] = new int[n];
				// The quadrilateral runs from the fixed end to the corner, with heights equal to
				// moment1 and moment2 times magM; negating y plots positive moments upward.
				x2data[0] = 0; y2data[0] = 0;
				x2data[1] = 0; y2data[1] = (int)-(moment1*magM);
				x2data[2] = (int)lengthX; y2data[2] = (int)-(moment2*magM);
				x2data[3] = (int)lengthX; y2data[3] = 0;
				offg.fillPolygon(x2data,y2data,n);
			} else if (-moment2<0){
				int n = 4;
				int x2data[] = new int[n];
				int y2data[] = new int[n];
				x2data[0] = 0; y2data[0] = 0;
				x2data[1] = 0; y2data[1] = (int)-(moment1*magM);
				x2data[2] = (int)lengthX; y2data[2] = (int)-(moment2*magM);
				x2data[3] = (int)lengthX; y2data[3] = 0;
				offg.fillPolygon(x2data,y2data,n);
		}
		}else if (-moment1<0){
			if (-moment2<0){
				int n = 4;
				int x2data[] = new int[n];
				int y2data[] = new int[n];
				x2data[0] = 0; y2data[0] = 0;
				x2data[1] = 0; y2data[1] = (int)-(moment1*magM);
				x2data[2] = (int)lengthX; y2data[2] = (int)-(moment2*magM);
				x2data[3] = (int)lengthX; y2data[3] = 0;
				offg.fillPolygon(x2data,y2data,n);
			} else if (-moment2>=0){
				int n = 4;
				int x2data[] = new int[n];
				int y2data[] = new int[n];
				x2data[0] = 0; y2data[0] = 0;
				x2data[1] = 0; y2data[1] = (int)-(moment1*magM);
				x2data[2] = (int)lengthX; y2data[2] = (int)-(moment2*magM);
				x2data[3] = (int)lengthX; y2data[3] = 0;
				offg.fillPolygon(x2data,y2data,n);
			}
		}
		{
			// The outline is drawn over the fill, across the horizontal member first and then up
			// the vertical one. The printed values have their sign flipped, so a moment1 of -12000
			// prints "12000 Nm".
			offg.setColor(new Color(220,50,50));
			offg.drawLine(0,0,0,(int)-(moment1*magM));
			offg.drawLine(0,(int)-(moment1*magM),(int)lengthX,(int)-(moment2*magM));
			offg.drawLine((int)lengthX,(int)-(moment2*magM),(int)lengthX,0);
			offg.drawLine((int)lengthX,0,(int)lengthX-(int)(moment2*magM),0);

			offg.drawLine((int)lengthX-(int)(moment2*magM),0,(int)lengthX-(int)(moment3*magM),-(int)lengthY);
			offg.drawLine((int)lengthX-(int)(moment3*magM),-(int)lengthY,(int)lengthX,-(int)lengthY);
			offg.drawString((int)-moment1+" Nm", 10, 20);
			offg.drawString((int)-moment2+" Nm", (int)(lengthX+10), 20);

		}
		{
			// The members are drawn after the diagram so they stay visible on top of it.
			offg.setColor(Color.black);
			offg.drawLine(0,0,(int)lengthX,0);
			offg.drawLine((int)lengthX,0,(int)lengthX,-(int)lengthY);
		}
		offg.setColor(Color.red);
		// The arrows start at the top corner, and their length is the force times mag, so a forceX
		// of 50 gives 20 px.
		Arrow3.drawHArrow(offg,(int)forceX,(int)(forceX*mag),(int)lengthX,(int)-lengthY);
		Arrow3.drawVArrow(offg,(int)forceY,(int)(forceY*mag),(int)lengthX,(int)-lengthY);

		// Only at this point does the finished picture reach the screen. offg is disposed, and
		// offimage is kept until the next paint flushes it.
		g.drawImage(offimage,0,0,this);
		offg.dispose();
	}
}
