/*
 * Draws the bending-moment diagram of a frame whose lower beam spans from x=0 to lengthB, with a
 * column at columnPoint carrying an upper beam loaded by a vertical force. paint reads the
 * StructureCBeam and ForceCBeam given through the two setters, so both must be set before the
 * first repaint. It derives the support reactions, fills and outlines the diagram in a fresh
 * off-screen image, adds labels, supports, structure and load arrow, and copies the image to the
 * screen in one call.
 */
package ichi.cai.CBeam;

import ichi.cai.Resultant.Arrow3;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class MomentCBeamCanvas extends Canvas{
	/**
	 * Pixels per Nmm: a 5000 Nmm moment is drawn 40 px tall.
	 */
	double mag = 0.008;
	StructureCBeam structure;
	ForceCBeam force;
	
	StructureDrawCBeam sd = new StructureDrawCBeam();

	public void setStructureCBeam(StructureCBeam structure){
		//空間クラスStructureCBeamを変数structureに対応させる
		this.structure = structure;
	}
	public void setForceCBeam(ForceCBeam force){
		//空間クラスForceCBeamを変数forceに対応させる
		this.force = force;
	}

	/**
	 * Skips the default background clear, since paint covers the whole canvas with the off-screen
	 * image.
	 */
	public void update(Graphics g){
		paint(g);
	}

	Image offimage = null;
	Graphics offg = null;
	public void paint(Graphics g){
		structure.getLengthA();
		double lengthB = structure.getLengthB();
		double columnPoint = structure.getColumnPoint();
		double height = structure.getHeight();
		
		double ForceV = force.getForceV();
		double forcePoint = force.getForcePoint();
		

		//B点の反力を得る
		double ReB = ForceV * ( forcePoint + columnPoint )/ lengthB;
		double ReA = ForceV - ReB;

		Dimension d = getSize();
		offimage = createImage(d.width,d.height);
		offg = offimage.getGraphics();
	// Puts the origin at the left end of the lower beam; negative y is upward, so heights are
	// negated.
	offg.translate(70,150);
	offg.setColor(new Color(250, 240, 240));
		
		int n = 3;
	int[] x1data = new int [n];
	int[] y1data = new int [n];
	// Upper-beam triangle: the moment ForceV*forcePoint at the column top falls to zero at the
	// load point, 5000 Nmm or 40 px in the example.
	x1data[0] = (int)(columnPoint);
	y1data[0] = (int)-height;
	x1data[1] = (int)(columnPoint + forcePoint);
	y1data[1] = (int)-height;
	x1data[2] = (int)(columnPoint);
	y1data[2] = (int)-(height + ForceV * forcePoint * mag);
	offg.fillPolygon(x1data, y1data, n);

	int m = 4;
	int[] x2data = new int [m];
	int[] y2data = new int [m];
	// The column moment is constant, so it is a rectangle left of the column, as wide as the top
	// moment.
	x2data[0] = (int)(columnPoint );
	y2data[0] = (int)-height;
	x2data[1] = (int)(columnPoint );
	y2data[1] = 0;
	x2data[2] = (int)(columnPoint - ForceV * forcePoint * mag);
	y2data[2] = 0;
	x2data[3] = (int)(columnPoint - ForceV * forcePoint * mag);
	y2data[3] = (int)-height;
	offg.fillPolygon(x2data, y2data, m);


// Left of the column the moment grows from zero to ReA*columnPoint, drawn below the axis: 2500 Nmm
// or 20 px in the example.
int[] x3data = new int [n];
int[] y3data = new int [n];
x3data[0] = 0;
y3data[0] = 0;
x3data[1] = (int)(columnPoint);
y3data[1] = 0;
x3data[2] = (int)(columnPoint);
y3data[2] = (int)(ReA * columnPoint * mag);

offg.fillPolygon(x3data, y3data, n);

// Right of the column it falls from ReB*(lengthB-columnPoint) to zero at lengthB: 7500 Nmm, so the
// 5000 Nmm jump at the column equals the column moment.
int[] x4data = new int [n];
int[] y4data = new int [n];
x4data[0] = (int)(lengthB);
y4data[0] = 0;
x4data[1] = (int)(columnPoint);
y4data[1] = 0;
x4data[2] = (int)(columnPoint);
y4data[2] = (int)(ReB * (lengthB - columnPoint) * mag);
offg.fillPolygon(x4data, y4data, n);


	// These outlines use the same vertices as the fills above, so a change to one shape must be
	// made in both places.
	offg.setColor(new Color(220,50, 50));
	offg.drawLine((int)(columnPoint), (int)-height, (int)(columnPoint), (int)-(height + ForceV * forcePoint * mag));
	offg.drawLine((int)(columnPoint), (int)-(height + ForceV * forcePoint * mag), (int)(columnPoint + forcePoint), (int)-height);
	offg.drawLine((int)(columnPoint), (int)-height,  (int)(columnPoint - ForceV * forcePoint * mag), (int)-height);
	offg.drawLine((int)(columnPoint - ForceV * forcePoint * mag),(int)-height, (int)(columnPoint - ForceV * forcePoint * mag), 0);
	offg.drawLine(0, 0, (int)(columnPoint), (int)(ReA * columnPoint * mag));
	offg.drawLine((int)(columnPoint), (int)(ReA * columnPoint * mag),(int)(columnPoint), 0);
	offg.drawLine((int)(columnPoint), 0, (int)(columnPoint - ForceV * forcePoint * mag), 0);
	offg.drawLine((int)(lengthB), 0, (int)(columnPoint), (int)(ReB * (lengthB - columnPoint) * mag));
	offg.drawLine((int)(columnPoint), (int)(ReB * (lengthB - columnPoint) * mag),(int)(columnPoint), 0);

	// Labels show unscaled values cast to int, so fractions are truncated.
	offg.drawString((int)(ForceV * forcePoint) + " Nmm", (int)columnPoint - 70, (int)-height - 5);
	offg.drawString("Moment Max (Left Side) =" + (int)(ReA * columnPoint) + " Nmm", 60, -140);
	offg.drawString("Moment Max (Right Side) =" + (int)(ReB * (lengthB - columnPoint)) + " Nmm", 60, -127);


		// Triangles go at both ends and the extra roller line only under lengthB.
		offg.setColor(Color.black);
		sd.drawRoller(offg, (int)lengthB, 0, 10);
		sd.drawSiji(offg, (int)lengthB, 0, 10);
		sd.drawSiji(offg, 0, 0, 10);
		sd.structureDraw(offg, structure);
		offg.setColor(Color.red);

	// Arrow3 gets the force, 40 % of it, and the load point on the upper beam.
	Arrow3.drawVArrow(offg,(int)ForceV,(int)(ForceV*0.4),(int)(columnPoint + forcePoint),(int)-height);


		g.drawImage(offimage,0,0,this);
		// Only the off-screen Graphics is released here; the image is recreated on the next paint.
		offg.dispose();
	}
}
