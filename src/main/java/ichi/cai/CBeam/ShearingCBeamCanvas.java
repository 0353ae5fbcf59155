/*
 * Draws the shear-force diagram of a frame whose lower beam spans from x=0 to lengthB, with a
 * column at columnPoint carrying an upper beam loaded by a vertical force. paint reads the
 * structure and load given through the two setters, which must be set before the first repaint,
 * computes the support reactions, and fills constant-shear blocks on each beam segment into a
 * fresh off-screen image. Outlines, value labels, supports, structure and the load arrow follow,
 * and the image is copied to the screen in one call.
 */
package ichi.cai.CBeam;

import ichi.cai.Resultant.Arrow3;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ShearingCBeamCanvas extends Canvas{
	/**
	 * Pixels per N: a 100 N load gives a block 50 px tall.
	 */
	double mag = 0.5;
	StructureCBeam structure;
	ForceCBeam force;

	StructureDrawCBeam sd = new StructureDrawCBeam();//支点・構造線の描画

	public void setStructureCBeam(StructureCBeam structure){
		//空間クラスStructureCBeamを変数structureに対応させる
		this.structure = structure;
	}
	public void setForceCBeam(ForceCBeam force){
		//空間クラスForceCBeamを変数forceに対応させる
		this.force = force;
	}

	/**
	 * Skips the default clear; the off-screen image covers the whole canvas.
	 */
	public void update(Graphics g){
		paint(g);//画面再描画付加軽減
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
		// Frees the previous image's resources before one of the current size is made.
		if(offimage != null) offimage.flush();
		offimage = createImage(d.width,d.height);
		offg = offimage.getGraphics();
		// Origin at the left end of the lower beam; negative y is upward.
		offg.translate(70,150);
		offg.setColor(new Color(240, 240, 250));
		// Left of the column the shear is ReA, drawn upward: 25 N becomes 12 px after int
		// truncation.
		int m = 4;
		int[] x2data = new int [m];
		int[] y2data = new int [m];
		x2data[0] = 0;
		y2data[0] = 0;
		x2data[1] = 0;
		y2data[1] = (int)-(ReA *mag);
		x2data[2] = (int)(columnPoint);
		y2data[2] = (int)-(ReA *mag);
		x2data[3] = (int)(columnPoint);
		y2data[3] = 0;
		offg.fillPolygon(x2data, y2data, m);
	
		// Right of the column the shear is ReB, drawn below the axis: 75 N becomes 37 px.
		int[] x3data = new int [m];
		int[] y3data = new int [m];
		x3data[0] = (int)(columnPoint);
		y3data[0] = 0;
		x3data[1] = (int)(columnPoint);
		y3data[1] = (int)(ReB *mag);
		x3data[2] = (int)(lengthB);
		y3data[2] = (int)(ReB *mag);
		x3data[3] = (int)(lengthB);
		y3data[3] = 0;
		offg.fillPolygon(x3data, y3data, m);

		// The upper beam from column to load point carries ForceV, drawn above the beam: 50 px for
		// 100 N.
		int[] x4data = new int [m];
		int[] y4data = new int [m];
		x4data[0] = (int)(columnPoint);
		y4data[0] = (int)-height;
		x4data[1] = (int)(columnPoint);
		y4data[1] = (int)-(height + ForceV *mag);
		x4data[2] = (int)(columnPoint + forcePoint);
		y4data[2] = (int)-(height + ForceV *mag);
		x4data[3] = (int)(columnPoint + forcePoint );
		y4data[3] = (int)-height;
		offg.fillPolygon(x4data, y4data, m);
		offg.setColor(new Color(80, 80, 180));
		// The left outline is skipped when columnPoint is 0 or less, the right one when it is 200
		// or more; the fills are drawn either way.
		if(columnPoint > 0){
			offg.drawLine(0, 0, 0,  (int)-(ReA *mag));
			offg.drawLine(0, (int)-(ReA *mag), (int) columnPoint, (int) -(ReA *mag));
			offg.drawLine((int) columnPoint, 0, (int) columnPoint, (int)-(ReA *mag) );
		}
		if(columnPoint < 200){
			offg.drawLine((int)(columnPoint), 0, (int)(columnPoint), (int)(ReB *mag));
			offg.drawLine((int)(columnPoint), (int)(ReB *mag), (int)(lengthB), (int)(ReB *mag));
			offg.drawLine((int)(lengthB), 0, (int)(lengthB), (int)(ReB *mag));
		}
		offg.drawLine((int)(columnPoint), (int)-height, (int)(columnPoint), (int)-(height + ForceV *mag));
		offg.drawLine((int)(columnPoint), (int)-(height + ForceV *mag), (int)(columnPoint + forcePoint), (int)-(height + ForceV * mag));
		offg.drawLine((int)(columnPoint + forcePoint), (int)-height, (int)(columnPoint + forcePoint), (int)-(height + ForceV * mag));

	//反力ReB ReA力Fの数字
		if(ForceV >= 0){ //RecA
			offg.drawString((int)(ReA) + " N", -40, -10);
		}
		else if(ForceV < 0){
			offg.drawString((int)(ReA) + " N", -40, 20);
		}

		if(ForceV >= 0){//RecB
			// The B label shows the negated reaction, -75 N in the example.
			offg.drawString((int)(-ReB) + " N", (int)(lengthB) + 20, 20);
		}
		else if(ForceV < 0){
			offg.drawString((int)(-ReB) + " N", (int)(lengthB) + 15, -10);
		}
		
		if(ForceV >= 0){//途中の力F
			offg.drawString((int)(ForceV) + " N", (int)(columnPoint) - 40, (int)-height - 10);
		}
		else if(ForceV < 0){
			offg.drawString((int)(ForceV) + " N", (int)(columnPoint) - 40, (int)-height + 20);
		}

		offg.setColor(Color.black);
		// Triangles go at both ends and the extra roller line only under lengthB.
		sd.drawRoller(offg, (int)lengthB, 0, 10);
		sd.drawSiji(offg, (int)lengthB, 0, 10);
		sd.drawSiji(offg, 0, 0, 10);
		sd.structureDraw(offg, structure);
		offg.setColor(Color.red);

		// Arrow3 gets the force, 40 % of it, and the load point on the upper beam.
		Arrow3.drawVArrow(offg,(int)ForceV,(int)(ForceV *0.4),(int)(columnPoint + forcePoint),(int)-height);

		g.drawImage(offimage,0,0,this);//ここが重要
		offg.dispose();
	}

}
