/*
 * A canvas that zooms a beam picture so that the detail part spans the middle 40 percent of its
 * width. It then draws the beam, its deformed shape and one of three views of the section: force,
 * stress or strain. The picture and the detail part come from setters, and both must be set before
 * painting. The view type starts as force.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

public class DetailPartOfBeamCanvas extends Canvas
{
	public static final int STRESS_TYPE     = 0;
	public static final int FORCE_TYPE      = 1;
	public static final int STRAIN_TYPE     = 2;

	protected DetailPartOfBeamPicture beamPicture;
	protected DetailPartOfBeam detailPart;

	int typeOfShowingStress = FORCE_TYPE;


	public void setDetailPartOfBeamPicture(DetailPartOfBeamPicture pic)
	{
		this.beamPicture = pic;
	}

	public void setDetailPartOfBeam(DetailPartOfBeam part)
	{
		this.detailPart = part;
	}


	public void setMagnification(double mag)
	{
		beamPicture.setMagnification(mag);
	}

	public void paint(Graphics g)
	{
		Dimension d = this.getSize();
		int sx = d.width*3/10;
		int ex = d.width*7/10;
		int sy = d.height/2;

		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();

		// With a width of 500, sx is 150 and ex is 350, so a part from 2 to 4 gives a zoom of 100;
		// a part of zero length gives an infinite zoom.
		double zoom = (ex - sx)/ (dx2 - dx1);
		ZoomableGraphics zg = new ZoomableGraphics(g, zoom);

		// The origin is moved to the left edge of the zoom window at mid-height and restored at
		// the end, because the Graphics belongs to the caller.
		g.translate(sx,sy);

		beamPicture.drawBeam(zg);
		beamPicture.drawDeformedBeam(zg);

		Font f1 = new Font("Dialog",Font.PLAIN , 13);
		g.setFont(f1);
		g.setColor(Color.red);

		// The arrow scales come from sx, so they grow with the canvas width; an unrecognised type
		// draws only the beam and its deformed shape.
		if ( typeOfShowingStress == FORCE_TYPE )
		{
			beamPicture.drawStressByMoment(zg,sx/5);
			beamPicture.drawShearingForce(zg,sx/4);
		}
		else if ( typeOfShowingStress == STRESS_TYPE )
		{
			beamPicture.drawStressIntensityByMoment(zg , sx/2 );
		}
		else if ( typeOfShowingStress == STRAIN_TYPE )
		{
			beamPicture.drawStrain(zg,sx/2);
		}

		g.translate(-sx,-sy);
	}

	public void setShowingType( int type )
	{
		this.typeOfShowingStress = type;
	}
}
