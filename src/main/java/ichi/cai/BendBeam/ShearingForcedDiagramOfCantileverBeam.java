/*
 * Shearing force diagram for a cantilever, drawing its support as a fixed end at the origin.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.FixedEnd;

public class ShearingForcedDiagramOfCantileverBeam  extends ShearingForcedDiagram {
	public ShearingForcedDiagramOfCantileverBeam(DrawableShearingForcedDiagram2D beam){
		super(beam);
	}

	public void drawSupports(ZoomableGraphics g){
		FixedEnd.draw(g.getGraphics(), 0,0, 1);
	}

}
