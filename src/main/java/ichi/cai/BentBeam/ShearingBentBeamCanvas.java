package ichi.cai.BentBeam;

import ichi.cai.Resultant.Arrow3;
import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Draws the shear force diagram of an L-shaped beam with a fixed end on an off-screen image, then
 * copies that image to the screen. Dimensions come from StructureBentBeam and the load from
 * ForceBentBeam. CalculationBentBeam gives the shear at each member's ends, and those values are
 * scaled by mag into pixel offsets from the members.
 */
public class ShearingBentBeamCanvas extends Canvas{

    StructureBentBeam str = new StructureBentBeam();
    CalculationBentBeam sh = new CalculationBentBeam();
    ForceBentBeam force = new ForceBentBeam();

	/**
	 * Pixels per newton of shear or load; for example, 100 N draws as 40 px.
	 */
	double mag = 0.4;

	/**
	 * Where the fixed end appears on the canvas. The horizontal member runs right from it, and the
	 * vertical member rises (negative y) from its far end.
	 */
	int centerX = 30;
	int centerY = 160;
	
   	Image offimage = null;
   	Graphics offg = null;
   	
   	public void setStructureBentBeam(StructureBentBeam st){
   		this.str = st;
   	}

	public void setForceBentBeam(ForceBentBeam f){
   		this.force = f;
   	}
   	
   	/**
   	 * Calls paint directly, skipping AWT's background clear, because paint redraws the whole image
   	 * anyway.
   	 */
   	public void update(Graphics g){
   		paint(g);
   	}
   	
   	public void paint(Graphics g){
		// l holds the structure's height and h its length, drawn at one pixel per unit.
		double l = str.getHeight();
		double h = str.getLength();
		double fx = force.getForceX();
		double fy = force.getForceY();

		
  		Dimension d = getSize();
  		offimage = createImage(d.width, d.height);	
  		offg = offimage.getGraphics();
  		
			// 一旦白く塗る
		offg.setColor(Color.white);
		offg.fillRect(0, 0, d.width, d.height);

		offg.translate(centerX, centerY);
		offg.setColor(Color.black);		

    	FixedEnd.draw(offg,0,0,40,15,1);
	
		// The values are negated before drawing. The B calculation is sampled at both ends of the
		// horizontal member (0 and h), and the A calculation at both ends of the vertical member
		// (0 and l).
		double q_A = -sh.shearingForceCalculationB(0, str, force);
		double q_B = -sh.shearingForceCalculationB(h, str, force);
	
		double p_A = -sh.shearingForceCalculationA(0, str, force);
		double p_B = -sh.shearingForceCalculationA(l, str, force);

		// 横棒
		offg.setColor(new Color(240, 240, 250));

		// Quadrilateral from the member line to the diagram line. With h=200 and q_A=q_B=-100, the
		// corners are (0,0), (200,0), (200,-40) and (0,-40).
		int n = 4;
		int x1[] = new int[n];
		int y1[] = new int[n];	
		x1[0] = 0;
		y1[0] = 0;		
		x1[1] = (int)h;
		y1[1] = 0;
		x1[2] = (int)h;
		y1[2] = (int)(q_B*mag);
		x1[3] = 0;
		y1[3] = (int)(q_A*mag);	
		
		offg.fillPolygon(x1, y1, n);
		
		
		// 縦棒
		
		int x2[] = new int[n];
		int y2[] = new int[n];	
		// The vertical member's diagram extends sideways from x=h, from its base (y 0) to its top
		// (y -l).
		x2[0] = (int)h;
		y2[0] = 0;
		x2[1] = (int)(h+p_A*mag);
		y2[1] = 0;
		x2[2] = (int)(h+p_B*mag);
		y2[2] = (int)-l;
		x2[3] = (int)h;
		y2[3] = (int)-l;	

		offg.fillPolygon(x2, y2, n);
			
		
		
		offg.setColor(new Color(80,80,180));
		offg.drawLine(0, 0, 0, (int)(q_A*mag));
		offg.drawLine(0, (int)(q_A*mag), (int)h, (int)(q_B*mag));		
		offg.drawLine((int)h, (int)(q_B*mag), (int)h, 0);
		offg.drawLine((int)h, 0, (int)h+(int)(p_A*mag), 0);
		offg.drawLine((int)h+(int)(p_A*mag), 0, (int)h +(int)(p_B*mag), -(int)l);
		offg.drawLine((int)h +(int)(p_B*mag), -(int)l, (int)h, -(int)l);		

	
		// Labels show the negated end values, cut to whole newtons by the int cast. The text is
		// nudged by an amount chosen from the load's sign.
		if (fx >= 0) {
			offg.drawString((int)-p_B + " N", (int)(h + p_B*mag - 5.0), (int)(-l -5.0));
		}
		else if (fx < 0) {
			offg.drawString((int)-p_B + " N", (int)(h + p_B*mag - 10.0), (int)(-l -5.0));
		}
		if (fy >= 0) {
			offg.drawString((int)-q_B + " N", (int)(h + 5.0), (int)(q_A*mag + 5.0));
		}			
		else if (fy < 0) {
			offg.drawString((int)-q_B + " N", (int)(h + 5.0), (int)(q_A*mag));
		}

  		offg.setColor(Color.black);    	

  		offg.drawLine(0,0,(int)h,0);
   		offg.drawLine((int)h,0,(int)h,-(int)l);
   		
    	offg.setColor(Color.red);

		// 荷重矢印それぞれを呼び出し
		Arrow3.drawHArrow(offg, (int)fx, (int)(fx*mag), (int)h, (int)-l);
		Arrow3.drawVArrow(offg, (int)fy, (int)(fy*mag), (int)h, (int)-l);	
			

  		// The off-screen graphics are released after the copy; a new image is created on each
  		// paint.
  		g.drawImage(offimage,0, 0, this);
  		offg.dispose();
   	}
}
