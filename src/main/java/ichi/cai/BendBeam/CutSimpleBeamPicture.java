/*
 * Draws a simple beam cut at the start of the detail part, with faded pin-side items and
 * full-colour roller-side items. Reactions, shear and moment come from SimpleBeam2DCalculator with
 * the beam's current loads. Arrows and labels are drawn straight on the underlying Graphics, so
 * positions are scaled by the zoom levels here. A BendingSimpleBeam2D, rebuilt in setLoadedBeam,
 * provides the deflected shape for the cut picture.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.SimpleBeam2DCalculator;
import ichi.structure.picture.Force;
import ichi.structure.picture.Moment;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;

/**
 * Draws a simple beam cut at the start of the detail part, as CutCantileverBeamPicture does for
 * the cantilever: the pin side left of the cut is faded, the roller side is drawn in full, with
 * the forces acting on the cut section.
 */
public class CutSimpleBeamPicture extends CutCantileverBeamPicture implements DrawCutBeamPicture
{
	protected BendingSimpleBeam2D simpleBendingBeam;

	public CutSimpleBeamPicture(LoadedBeam2D beam)
	{
		super(beam);
	}

	public void setLoadedBeam(LoadedBeam2D beam)
	{
		super.setLoadedBeam(beam);
		// Rebuilt each time the beam is set so the deflection picture never uses an older beam.
		this.simpleBendingBeam = new BendingSimpleBeam2D(beam);
	}

	public void drawSupports(ZoomableGraphics g)
	{
		// Pixel y of the beam's lower face, where both supports sit.
		int y = (int)(beam.getHeight() / 2 * g.getYZoomLevel());
		g.getGraphics().setColor(new Color(210, 210, 210));
		PinSupport.draw(g.getGraphics(), 0, y, 2);
		g.getGraphics().setColor(Color.black);
		RollerSupport.draw(g.getGraphics(), (int)(beam.getLength() * g.getXZoomLevel()), y, 2);
	}

	public void drawReaction(ZoomableGraphics g)
	{
		// The pin lies on the faded side, so its reaction is pale green.
		double size = SimpleBeam2DCalculator.getPinSupportReactionY(beam, beam.getLoads());
		g.getGraphics().setColor(new Color(180, 255, 180));
		// The arrow length is size/2·10, which is 5 pixels per unit of force; a reaction of 6
		// gives a 30-pixel arrow.
		Arrow.drawArrow(g.getGraphics(), 0, 0, size/2*10, Arrow.TOP);
		g.getGraphics().drawString(df.format(size), 5, 0);

		size = SimpleBeam2DCalculator.getRollerSupportReactionY(beam, beam.getLoads());
		// The roller is at the right end, so its x is the beam length scaled to pixels.
		int point = (int)(beam.getLength() * g.getXZoomLevel());
		g.getGraphics().setColor(new Color(0, 153, 0));
		Arrow.drawArrow(g.getGraphics(), point, 0, size/2*10, Arrow.TOP);
		g.getGraphics().drawString(df.format(size), point + 5, 0);
	}

	public void drawShearingForce(ZoomableGraphics g)
	{
		// Evaluated 0.0001 to the right of the cut so that a load sitting exactly at the cut is
		// counted on the left side; the int cast drops any fraction, so 7.9 becomes 7.
		int size = (int)SimpleBeam2DCalculator.getShearingForce(beam, detailPart.getDetailStart()+0.0001, beam.getLoads());
		// The arrow is placed 10 pixels to the left of the cut.
		int point = (int)(detailPart.getDetailStart() * g.getDrawignMagnification().getXMagnification()) - 10;
		g.getGraphics().setColor(Color.blue);
		// The arrow is centred on the axis with a length of 5 pixels per unit; size 8 starts at
		// -20 and spans 40 pixels.
		Force.drawTension(g.getGraphics(), point, -size*5/2, 0, size*5);
		g.getGraphics().drawString(df.format(size), point + 5, -50);
	}

	public void drawBendingMoment(ZoomableGraphics g)
	{
		int size = (int)SimpleBeam2DCalculator.getMoment(beam, detailPart.getDetailStart(), beam.getLoads());
		int point = (int)(detailPart.getDetailStart() * g.getDrawignMagnification().getXMagnification()) - 10;
		g.getGraphics().setColor(Color.blue);
		// Integer division by 25 sets the drawn moment size, so moments with an absolute value
		// under 25 give 0.
		Moment.drawMoment(g.getGraphics(), point, 0, 0, size/25);
		// The label shows the moment with its sign reversed.
		g.getGraphics().drawString(df.format(-size), point + 5, 60);
	}

	public void drawBendingBeam(ZoomableGraphics g, double mag)
	{
		// Uses the simple-beam deflection, with the picture split at the detail start.
		CutBendingBeamPicture.drawBendingBeam(g, simpleBendingBeam, detailPart.getDetailStart(), mag);
	}
}
