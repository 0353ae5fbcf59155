/*
 * Shearing force diagram for a simple beam, with a pin support at the origin and a roller at the
 * beam length converted to pixels.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

public class ShearingForcedDiagramOfSimpleBeam  extends ShearingForcedDiagram {
	public ShearingForcedDiagramOfSimpleBeam(DrawableShearingForcedDiagram2D beam){
		super(beam);
	}

	public void drawSupports(ZoomableGraphics g){
		PinSupport.draw(g.getGraphics(), 0,0, 2);
		RollerSupport.draw(g.getGraphics(), (int)(beam.getLength()*g.getDrawignMagnification().getXMagnification()),0, 2);
	}
}
