/*
 * Draws a cantilever fixed at x = 0: the undeformed beam with an optional highlighted detail part,
 * its loads, the fixed support, the vertical reaction and the fixed-end moment. The loaded beam is
 * paired with a BendingCantileverBeam2D built from it, which supplies the deflected shape. The
 * reaction and moment are computed by the static CantileverBeam2DCalculator from the loaded beam.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.Moment;

import java.awt.Color;
import java.text.DecimalFormat;

public class CantileverBeamPicture implements DrawBeamPicture
{
	protected static Color beamColor = new Color((float)0.8,(float)0.8,(float)0.8);

	DecimalFormat df = new DecimalFormat("0.#");

	protected LoadedBeam2D beam;
	protected BendingCantileverBeam2D bendingBeam;

	protected DetailPartOfBeam detailPart;

	public CantileverBeamPicture(LoadedBeam2D beam)
	{
		setLoadedBeam(beam);
	}

	public void setLoadedBeam(LoadedBeam2D beam)
	{
		// Both fields are replaced together so the deflected shape matches the current loads.
		this.beam = beam;
		this.bendingBeam = new BendingCantileverBeam2D(beam);
	}

	public void setDetailPartOfBeam(DetailPartOfBeam detailPart)
	{
		this.detailPart = detailPart;
	}

	public void drawBeam(ZoomableGraphics g)
	{
		g.getGraphics().setColor(beamColor);
		BeamPicture.fillBeam(g, beam);

		// The detail part is optional; without one only the gray beam is drawn.
		if ( detailPart != null )
		{
			g.getGraphics().setColor(Color.yellow);
			DistributedBeamPicture.fillDetailPart(g,detailPart);
			g.getGraphics().setColor(Color.black);
			DistributedBeamPicture.drawBeam(g,detailPart);
		}
	}

	public void drawBendingBeam(ZoomableGraphics g, double mag)
	{
		BendingBeamPicture.drawBendingBeam(g, bendingBeam, mag);
	}

	public void drawLoads(ZoomableGraphics g)
	{
		g.getGraphics().setColor(Color.red);
		LoadOnBeamPicture.drawLoads(g, beam);

	}

	public void drawSupports(ZoomableGraphics g)
	{
		FixedEnd.draw(g.getGraphics(), 0, 0, 120, 40, 1);
	}
	
	public void drawReaction(ZoomableGraphics g)
	{
		 double size = CantileverBeam2DCalculator.getReactionY(beam,beam.getLoads());

		 new ConcentratedLoad2D(0,size,0,0);

		 int point = 0;
		 g.getGraphics().setColor(new Color(0, 153, 0));
		 // The arrow length is half the reaction times ten, so a reaction of 4 gives an arrow 20
		 // long, labelled at x 5.
		 Arrow.drawArrow(g.getGraphics(), point, 0, size/2*10, Arrow.TOP);
		 g.getGraphics().drawString(df.format(size) ,point + 5 ,0);
	}

	public void drawFixedBendingMoment(ZoomableGraphics g)
	{
		// The moment at x = 0 is truncated to int, and the arc size uses integer division by 25,
		// so a moment of 60 gives size 2 and any moment below 25 in magnitude gives 0; the label
		// shows the negated value.
		int size = (int)CantileverBeam2DCalculator.getMoment(beam,0,beam.getLoads());

		int point = 0;
		g.getGraphics().setColor(Color.blue);
		Moment.drawMoment(g.getGraphics(),point, 0, 0, size/25);
		g.getGraphics().drawString(df.format( -size) ,point - 5 ,60);

	}



}
