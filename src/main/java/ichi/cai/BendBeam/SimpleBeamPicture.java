/*
 * Picture of a simply supported beam under concentrated loads. Setting the loaded beam also builds
 * a BendingSimpleBeam2D from it, which is used for the deflected shape. Reactions come from
 * SimpleBeam2DCalculator and are drawn as upward arrows at the pin and roller ends. The fixed-end
 * moment uses CantileverBeam2DCalculator at x = 0.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.calculator.SimpleBeam2DCalculator;
import ichi.structure.picture.Moment;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;
import java.text.DecimalFormat;

public class SimpleBeamPicture implements DrawBeamPicture{
	protected static Color beamColor = new Color(0.8f, 0.8f, 0.8f);
	DecimalFormat df = new DecimalFormat("0.#");
	protected LoadedBeam2D beam;
	protected BendingSimpleBeam2D bendingBeam;
	protected DetailPartOfBeam detailPart;

	public SimpleBeamPicture(LoadedBeam2D beam){
		setLoadedBeam(beam);
	}

	public void setLoadedBeam(LoadedBeam2D beam){
		this.beam = beam;
		// Rebuilt on every call, so the bending model always matches the current beam.
		bendingBeam = new BendingSimpleBeam2D(beam);
	}

	public void setDetailPartOfBeam(DetailPartOfBeam part){
		detailPart = part;
	}

	public void drawBeam(ZoomableGraphics g){
		g.getGraphics().setColor(beamColor);
		BeamPicture.fillBeam(g,beam);
		// The detail part is optional; when it is set, it is filled yellow over the beam and
		// outlined in black.
		if(detailPart != null){
			g.getGraphics().setColor(Color.yellow);
			DistributedBeamPicture.fillDetailPart(g, detailPart);
			g.getGraphics().setColor(Color.black);
			DistributedBeamPicture.drawBeam(g, detailPart);
		}
	}

	public void drawBendingBeam(ZoomableGraphics g, double mag){
		BendingBeamPicture.drawBendingBeam(g, bendingBeam, mag);
	}

	public void drawLoads(ZoomableGraphics g){
		g.getGraphics().setColor(Color.red);
		LoadOnBeamPicture.drawLoads(g, beam);
	}

	public void drawSupports(ZoomableGraphics g){
		double zoom = g.getYZoomLevel();
		// Supports sit at the beam's lower edge, half the height below the axis in pixels.
		int y = (int)(beam.getHeight() / 2 * zoom);
		PinSupport.draw(g.getGraphics(),0, y, 2);
		RollerSupport.draw(g.getGraphics(),(int)(beam.getLength()*g.getXZoomLevel()), y, 2);
	}

	public void drawReaction(ZoomableGraphics g){
		double size = SimpleBeam2DCalculator.getPinSupportReactionY(beam, beam.getLoads());
		ConcentratedLoad2D reaction = new ConcentratedLoad2D(0, size, 0, 0);
		int point = 0;
		g.getGraphics().setColor(new Color(0, 153, 0));
		// Arrow length is five times the reaction; for example, a reaction of 4 gives 20.
		Arrow.drawArrow(g.getGraphics(),point, 0, size/2*10, Arrow.TOP);
		g.getGraphics().drawString(df.format(size), point+5,0);

		size = SimpleBeam2DCalculator.getRollerSupportReactionY(beam, beam.getLoads());
		point = (int)(beam.getLength() * g.getXZoomLevel());
		Arrow.drawArrow(g.getGraphics(),point, 0, size/2*10, Arrow.TOP);
		g.getGraphics().drawString(df.format(size), point+5,0);
	}

	String mode="simple";

	public void drawFixedBendingMoment(ZoomableGraphics g){
    int size = (int)CantileverBeam2DCalculator.getMoment(beam, 0, beam.getLoads());
    int point = 0;
    g.getGraphics().setColor(Color.blue);
    // The moment is cut to an int and divided by 25 with integer division, so a moment of 60 gives
    // size 2, and any moment smaller than 25 gives 0. The label shows the negated value.
    Moment.drawMoment(g.getGraphics(), point, 0, 0, size/25);
    g.getGraphics().drawString(df.format(-size), point-5,60);
	}

}
