/*
 * Renders a bending-moment diagram for a three-storey, one-bay frame onto an AWT canvas, using
 * double buffering. The structure and force objects must be supplied through the two setters
 * before the first paint, because paint reads the beam length, three column heights and three
 * forces from them. paint derives one column-end moment per storey and fills pale triangles for
 * the column and beam moment areas. It then outlines those areas in green, has the frame drawer
 * overlay the members in black, and copies the buffer to the screen. The buffer image is rebuilt
 * on every paint to match the current canvas size.
 */
package ichi.cai.MultiStoryFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class MomentCanvasMultiStoryFrame extends Canvas {

  	DecimalFormat dfD = new DecimalFormat("0.##");
  	/**
  	 * Supplies the beam length and the three column heights; it must be set before the first
  	 * paint, or the getter calls throw a NullPointerException.
  	 */
  	StructureMultiStoryFrame structure;
	/**
	 * Supplies the three storey forces, read again on each paint, so new values show on the next
	 * repaint.
	 */
	ForceMultiStoryFrame force;
  	DrawFrameMultiStoryFrame df = new DrawFrameMultiStoryFrame();
  	/**
  	 * Kept between paints so the previous buffer can be flushed before a new one replaces it.
  	 */
  	Image offimage = null;
  	Graphics offg = null;

    public void setStructureMultiStoryFrame(StructureMultiStoryFrame structure) {
    	this.structure = structure;
  	}
  	public void setForceMultiStoryFrame(ForceMultiStoryFrame force) {
    	this.force = force;
  	}

  	/**
  	 * Overrides the AWT default, which clears the canvas to its background before painting; paint
  	 * covers the whole area from its own buffer, so skipping the clear avoids flicker.
  	 */
  	public void update(Graphics g){
  		paint(g);
  	}

	public void paint(Graphics g) {
		
		// Beam Size
    	double lengthOfBeam = structure.getLengthOfBeam();
		// Pixels per unit of moment: every moment offset in the drawing is a Q value times this
		// factor, truncated to int.
		double magm = 0.004;

		// Force Value
		double forceX1 = force.getForceX1();
		double forceX2 = force.getForceX2();
		double forceX3 = force.getForceX3();

		// Column Size
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		double lengthOfColumn3 = structure.getLengthOfColumn3();
		// Column-end moment of each storey: the sum of the forces at and above that storey, times
		// its column height, over four. Example: forces 100, 200, 300 and heights of 120 give Q1 =
		// 600*120/4 = 18000, Q2 = 15000 and Q3 = 9000, which at 0.004 draw as 72, 60 and 36
		// pixels.
		double Q1 = (forceX1 + forceX2 + forceX3)*lengthOfColumn1/4;
		double Q2 = (forceX2 + forceX3)*lengthOfColumn2/4;
		double Q3 = forceX3*lengthOfColumn3/4;

    	Dimension d = getSize();

    	// Releases the old buffer's resources before a new one, sized to the current canvas,
    	// replaces it, so a resize is picked up on the next paint.
    	if (offimage != null) offimage.flush();
    	offimage = createImage(d.width, d.height);
    	offg = offimage.getGraphics();

	    offg.setColor(Color.white);
		offg.fillRect(0, 0, d.width, d.height);

		// zero Floor

    	offg.translate(77, 380);
    	// After the translate, the origin sits at the foot of the left column and y grows
    	// downward, so every level above the base uses negative y. This light fill colour is
    	// shared by all the triangles below.
    	offg.setColor(new Color(245,255,245));
		// Only x1data and y1data are filled and passed to fillPolygon; each triangle sets all
		// three points before drawing, so no values carry over from one triangle to the next.
		int n = 3;
		int x1data[] = new int[n];
		int y1data[] = new int[n];

			// Base-level beam, left half: from the left end at y=1, down by Q1*magm, then back to
			// zero at midspan.
			x1data[0] = 0;
			y1data[0] = 1;
			x1data[1] = 0;
			y1data[1] = (int)(Q1*magm);
			x1data[2] = (int)(lengthOfBeam/2);
			y1data[2] = 1;
			offg.fillPolygon(x1data, y1data, n);

		int	x2data[] = new int[n];
		int	y2data[] = new int[n];

			// The right half mirrors it upward by Q1*magm, so the two triangles meet at zero at
			// midspan and give an antisymmetric diagram.
			x1data[0] = (int)(lengthOfBeam/2);
			y1data[0] = 1;
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = 1;
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int) -(Q1*magm);
			offg.fillPolygon(x1data, y1data, n);

		int	x3data[] = new int[n];
		int	y3data[] = new int[n];

			// Lower half of the left column: Q1*magm to the left at the base, tapering to zero at
			// mid-height of the first storey.
			x1data[0] = 0;
			y1data[0] = 1;
			x1data[1] = (int) -(Q1*magm);
			y1data[1] = 1;
			x1data[2] = 0;
			y1data[2] = (int)-(lengthOfColumn1/2);
			offg.fillPolygon(x1data, y1data, n);
		int x4data[] = new int[n];
		int y4data[] = new int[n]; 

			// The upper half flips to the right side and reaches Q1*magm at the first-floor level,
			// y = -(lengthOfColumn1+1).
			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1/2);
			x1data[1] = 0;
			y1data[1] = (int)-(lengthOfColumn1+1);
			x1data[2] = (int)(Q1*magm);
			y1data[2] = (int)-(lengthOfColumn1+1);;
			offg.fillPolygon(x1data, y1data, n);

		int x5data[] = new int[n];
		int y5data[] = new int[n];

			// The first-floor beam uses Q1+Q2, the moments of the columns below and above that
			// joint; with the example values its end ordinate is 72+60 = 132 pixels, below the
			// beam on the left and above it on the right.
			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+1);
			x1data[1] = (int)(lengthOfBeam/2);
			y1data[1] = (int)-(lengthOfColumn1+1);
			x1data[2] = 0;
			y1data[2] = (int)(-lengthOfColumn1-1+(Q1+Q2)*magm);
			offg.fillPolygon(x1data, y1data, n);

		int x6data[] = new int[n];
		int y6data[] = new int[n];

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+1);
			x1data[1] = (int)(lengthOfBeam/2);
			y1data[1] = (int)-(lengthOfColumn1+1);
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int)(-lengthOfColumn1-1-(Q1+Q2)*magm);
			offg.fillPolygon(x1data, y1data, n);
			

		int x7data[] = new int[n];
		int y7data[] = new int[n];

			// The right column repeats the left column's pattern: offset toward smaller x at the
			// base and toward larger x at the top of the storey.
			x1data[0] = (int) lengthOfBeam;
			y1data[0] = 1;
			x1data[1] = (int) (lengthOfBeam-(Q1*magm));
			y1data[1] = 1;
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int)-(lengthOfColumn1/2);
			offg.fillPolygon(x1data, y1data, n);

		int x8data[] = new int[n];
		int y8data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1/2);
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = (int)-(lengthOfColumn1+1);
			x1data[2] = (int)(lengthOfBeam+(Q1*magm));
			y1data[2] = (int)-(lengthOfColumn1+1);;
			offg.fillPolygon(x1data, y1data, n);

		int x9data[] = new int[n];
		int y9data[] = new int[n]; 

			// Second-storey columns use Q2 between the first floor and the second-floor level at
			// -(lengthOfColumn1+lengthOfColumn2+3), with their zero point at mid-height.
			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+1);
			x1data[1] = (int)-(Q2*magm);
			y1data[1] = (int)-(lengthOfColumn1+1);;
			x1data[2] = 0;
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2/2+1);
			offg.fillPolygon(x1data, y1data, n);

		int x10data[] = new int[n];
		int y10data[] = new int[n]; 

			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2/2+1);
			x1data[1] = 0;
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[2] = (int)(Q2*magm);
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			offg.fillPolygon(x1data, y1data, n);

		int x11data[] = new int[n];
		int y11data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+1);
			x1data[1] = (int)(lengthOfBeam-(Q2*magm));
			y1data[1] = (int)-(lengthOfColumn1+1);;
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2/2+1);
			offg.fillPolygon(x1data, y1data, n);

		int x12data[] = new int[n];
		int y12data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2/2+1);
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[2] = (int)(lengthOfBeam+(Q2*magm));
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2+3);;
			offg.fillPolygon(x1data, y1data, n);

		int x13data[] = new int[n];
		int y13data[] = new int[n]; 

			// The second-floor beam combines Q2 and Q3, the moments of the two storeys meeting at
			// that level.
			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[1] = (int)(lengthOfBeam/2);
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[2] = 0;
			y1data[2] = (int)(-(lengthOfColumn1+lengthOfColumn2+3)+(Q2+Q3)*magm);
			offg.fillPolygon(x1data, y1data, n);

		int x14data[] = new int[n];
		int y14data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[1] = (int)(lengthOfBeam/2);
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int)(-(lengthOfColumn1+lengthOfColumn2+3)-(Q2+Q3)*magm);
			offg.fillPolygon(x1data, y1data, n);

		int x15data[] = new int[n];
		int y15data[] = new int[n]; 

			// Third-storey columns use Q3 up to the roof level at
			// -(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5).
			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[1] = (int)-(Q3*magm);
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+3);;
			x1data[2] = 0;
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3/2+3);
			offg.fillPolygon(x1data, y1data, n);


		int x16data[] = new int[n];
		int y16data[] = new int[n]; 

			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3/2+3);
			x1data[1] = 0;
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			x1data[2] = (int)(Q3*magm);
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			offg.fillPolygon(x1data, y1data, n);


		int x17data[] = new int[n];
		int y17data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+3);
			x1data[1] = (int)(lengthOfBeam-(Q3*magm));
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+3);;
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3/2+3);
			offg.fillPolygon(x1data, y1data, n);

		int x18data[] = new int[n];
		int y18data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3/2+3);
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			x1data[2] = (int)(lengthOfBeam+(Q3*magm));
			y1data[2] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);;
			offg.fillPolygon(x1data, y1data, n);


		int x19data[] = new int[n];
		int y19data[] = new int[n]; 

			// The roof beam has no column above it, so its end ordinate is Q3 alone.
			x1data[0] = 0;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			x1data[1] = (int)(lengthOfBeam/2);
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			x1data[2] = 0;
			y1data[2] = (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5)+(Q3)*magm);;
			offg.fillPolygon(x1data, y1data, n);

		int x20data[] = new int[n];
		int y20data[] = new int[n]; 

			x1data[0] = (int)lengthOfBeam;
			y1data[0] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			x1data[1] = (int)(lengthOfBeam/2);
			y1data[1] = (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5);
			x1data[2] = (int)lengthOfBeam;
			y1data[2] = (int)(-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5)-(Q3)*magm);
			offg.fillPolygon(x1data, y1data, n);





			// The outlines trace the same shapes in a darker green; each beam is one straight line
			// from the left end ordinate to the opposite-signed right end ordinate, crossing the
			// beam at midspan.
			offg.setColor(new Color(0,150,100));
			offg.drawLine(0, 0, 0, (int)(Q1*magm));
			offg.drawLine(0, (int)(Q1*magm), (int)lengthOfBeam, (int)-(Q1*magm));
			offg.drawLine((int)lengthOfBeam, (int)-(Q1*magm), (int)lengthOfBeam, 0);
			offg.drawLine(0, (int)(-lengthOfColumn1-1+(Q1+Q2)*magm), (int)lengthOfBeam, (int)(-lengthOfColumn1-1-(Q1+Q2)*magm));
			offg.drawLine(0, 1, (int)-(Q1*magm), 1);
			// Each column outline is a single diagonal from the base offset on one side to the top
			// offset on the other, so it crosses the column at mid-height, where the fills meet.
			offg.drawLine((int)-(Q1*magm), 1, (int)(Q1*magm), (int)-lengthOfColumn1-1);
			offg.drawLine((int)(Q1*magm), (int)-lengthOfColumn1-1, 0, (int)-lengthOfColumn1-1);
			offg.drawLine((int)lengthOfBeam, 1, (int)(lengthOfBeam-(Q1*magm)), 1);
			offg.drawLine((int)(lengthOfBeam-(Q1*magm)), 1, (int)(lengthOfBeam+(Q1*magm)), (int)-lengthOfColumn1-1);
			offg.drawLine((int)(lengthOfBeam+(Q1*magm)), (int)-lengthOfColumn1-1, (int)lengthOfBeam, (int)-lengthOfColumn1-1);


			offg.drawLine(0, (int)(-lengthOfColumn1-lengthOfColumn2-3+(Q2+Q3)*magm), (int)lengthOfBeam, (int)(-lengthOfColumn1-lengthOfColumn2-3-(Q2+Q3)*magm));
			offg.drawLine(0, (int)-lengthOfColumn1-1, (int)-(Q2*magm), (int)-lengthOfColumn1-1);
			offg.drawLine((int)-(Q2*magm), (int)-lengthOfColumn1-1, (int)(Q2*magm), (int)-(lengthOfColumn1+lengthOfColumn2+3));
			offg.drawLine((int)(Q2*magm), (int)-(lengthOfColumn1+lengthOfColumn2+3), 0, (int)-(lengthOfColumn1+lengthOfColumn2+3));
			offg.drawLine((int)lengthOfBeam, (int)-lengthOfColumn1-1, (int)(lengthOfBeam-(Q2*magm)), (int)-lengthOfColumn1-1);
			offg.drawLine((int)(lengthOfBeam-(Q2*magm)), (int)-lengthOfColumn1-1, (int)(lengthOfBeam+(Q2*magm)), (int)-(lengthOfColumn1+lengthOfColumn2+3));
			offg.drawLine((int)(lengthOfBeam+(Q2*magm)), (int)-(lengthOfColumn1+lengthOfColumn2+3), (int)lengthOfBeam, (int)-(lengthOfColumn1+lengthOfColumn2+3));


			offg.drawLine(0, (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3 -5), 0, (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5+(Q3)*magm));
			offg.drawLine(0, (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5+(Q3)*magm), (int)lengthOfBeam, (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5-(Q3)*magm));
			offg.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5), (int)lengthOfBeam, (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5-(Q3)*magm));
			offg.drawLine(0, (int)-(lengthOfColumn1+lengthOfColumn2+3), (int)-(Q3*magm), (int)-(lengthOfColumn1+lengthOfColumn2+3));
			offg.drawLine((int)-(Q3*magm), (int)-(lengthOfColumn1+lengthOfColumn2+3), (int)(Q3*magm), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
			offg.drawLine((int)(Q3*magm), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5), 0, (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
			offg.drawLine((int)lengthOfBeam, (int)-(lengthOfColumn1+lengthOfColumn2+3), (int)(lengthOfBeam-(Q3*magm)), (int)-(lengthOfColumn1+lengthOfColumn2+3));
			offg.drawLine((int)(lengthOfBeam-(Q3*magm)), (int)-(lengthOfColumn1+lengthOfColumn2+3), (int)(lengthOfBeam+(Q3*magm)), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
			offg.drawLine((int)(lengthOfBeam+(Q3*magm)), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5), (int)lengthOfBeam, (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));




    	// The members are drawn last, in black, so they sit over the moment fills; each floor call
    	// receives the same buffer graphics and structure.
    	offg.setColor(Color.black);

// Side Frame
    	df.zeroFloorDraw(offg, structure);
    	df.firstFloorDraw(offg, structure);
    	df.secondFloorDraw(offg, structure);
    	df.thirdFloorDraw(offg, structure);

    	// Copies the finished buffer to the screen in one step, then disposes of the buffer's
    	// Graphics; a new one is obtained on the next paint.
    	g.drawImage(offimage, 0, 0, this);
    	offg.dispose();
	}
}
