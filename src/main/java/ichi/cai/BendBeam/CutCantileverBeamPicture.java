/*
 * Draws a cantilever fixed at x = 0 as if cut at the start of the detail part. The part left of
 * the cut, with its loads, support and reaction, is painted in pale colors, while the right-hand
 * part and the shearing force and bending moment at the cut stand out. The constructor sets only
 * the beam, so setDetailPartOfBeam must be called before any method that reads the cut position.
 * The deflected shape comes from CutBendingBeamPicture, using the BendingCantileverBeam2D built
 * alongside the loaded beam.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.Force;
import ichi.structure.picture.Moment;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Vector;

public class CutCantileverBeamPicture implements DrawCutBeamPicture
{
	protected static Color beamColor = new Color((float)0.8,(float)0.8,(float)0.8);

	DecimalFormat df = new DecimalFormat("0.#");

	protected LoadedBeam2D beam;
	protected BendingCantileverBeam2D bendingBeam;

	protected DetailPartOfBeam detailPart;

	public CutCantileverBeamPicture(LoadedBeam2D beam)
	{
		setLoadedBeam(beam);
	}

	public void setLoadedBeam(LoadedBeam2D beam)
	{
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
		double height = beam.getHeight();

		// The cut position is the detail part's start; the detail part must already be set here.
		double start = detailPart.getDetailStart();

		// 切断位置より右側を塗る
		g.fillRect(start, -height/2, beam.getLength() - start, height);

		// 切断位置より左側を淡く塗る
		g.getGraphics().setColor(new Color(240,240,240));
		g.fillRect(0, -height/2, start, height);

		g.getGraphics().setColor(Color.yellow);
		DistributedBeamPicture.fillDetailPart(g,detailPart);

		//グリッドを描く
		g.getGraphics().setColor(new Color(210, 210, 210));
		g.drawLine(0,0,start,0);
		// Left-side divider lines fall at each multiple of the part length below the cut, so a
		// part length of 1 and a cut at 3 give lines at 1 and 2.
		for ( double x = detailPart.getLengthOfPart(); x < start; x+=detailPart.getLengthOfPart() )
			g.drawLine(x,-height/2,x,height/2);

		// 左側を囲う
		g.drawRect(0, -height/2, start, height);

		g.getGraphics().setColor(Color.black);
		g.drawLine(start,0,beam.getLength(),0);
		// Right-side dividers are measured from the cut rather than from 0.
		for ( double x = start + detailPart.getLengthOfPart(); x < beam.getLength(); x+=detailPart.getLengthOfPart() )
			g.drawLine(x,-height/2,x,height/2);

		g.drawRect(start, -height/2, beam.getLength() - detailPart.getDetailStart() , height);


	}

	public void drawLoads(ZoomableGraphics g)
	{
		Vector loadsList = beam.getLoadList();
		for ( int i=0; i < loadsList.size(); i++ ) 
		{
			ConcentratedLoad2D load = (ConcentratedLoad2D)loadsList.elementAt(i);
			// A load exactly at the cut counts as left of it and is drawn pale.
			if ( load.getX() <= detailPart.getDetailStart() )
				g.getGraphics().setColor(new Color(255,210,210));
			else
				g.getGraphics().setColor(Color.red);	
			PiledLoadOnBeamPicture.drawConcentratedLoad(g, beam, load,loadsList);
		}
	}

	public void drawSupports(ZoomableGraphics g)
	{
		g.getGraphics().setColor(new Color(210, 210, 210));
		FixedEnd.draw(g.getGraphics(), 0, 0, 120, 40, 1);
	}

	public void drawReaction(ZoomableGraphics g)
	{
		 double size = CantileverBeam2DCalculator.getReactionY(beam,beam.getLoads());

		 new ConcentratedLoad2D(0,size,0,0);

		 int point = 0;
		 g.getGraphics().setColor(new Color(180, 255, 180));
		 Arrow.drawArrow(g.getGraphics(), point, 0, size/2*10, Arrow.TOP);
		 g.getGraphics().drawString(df.format(size) ,point + 5 ,0);
	}

	public void drawSectionalForce(ZoomableGraphics g)
	{
		drawShearingForce(g);
		drawBendingMoment(g);
	}

	public void drawShearingForce(ZoomableGraphics g)
	{
		// The force is taken just right of the cut, so a load exactly at the cut falls on the left
		// side, as the pale load drawing does. The result is truncated to int.
		int size = (int)CantileverBeam2DCalculator.getShearingForce(beam,detailPart.getDetailStart()+0.0001,beam.getLoads());
		// The cut position is scaled by the drawing's x magnification and shifted 10 to the left.
		int point = (int)(detailPart.getDetailStart() * g.getDrawignMagnification().getXMagnification()) - 10;
		g.getGraphics().setColor(Color.blue);
		// The arrow is five times the force long and starts at minus half of that, which centres
		// it on the axis; a force of 4 gives length 20 starting at -10.
		Force.drawTension(g.getGraphics(), point, -size*5/2,0,size*5);
		g.getGraphics().drawString(df.format(size) ,point + 5 ,-50);
	}

	public void drawBendingMoment(ZoomableGraphics g)
	{
		int size = (int)CantileverBeam2DCalculator.getMoment(beam,detailPart.getDetailStart(),beam.getLoads());

		int point = (int)(detailPart.getDetailStart() * g.getDrawignMagnification().getXMagnification()) - 10;
		g.getGraphics().setColor(Color.blue);
		// size/25 is integer division, so a moment below 25 in magnitude gives a zero-size arc
		// while the label still shows the negated value.
		Moment.drawMoment(g.getGraphics(),point, 0, 0, size/25);
		g.getGraphics().drawString(df.format( -size) ,point + 5 ,60);
	}

	public void drawBendingBeam(ZoomableGraphics g, double mag)
	{
		CutBendingBeamPicture.drawBendingBeam(g, bendingBeam, detailPart.getDetailStart(), mag);
	}

}
