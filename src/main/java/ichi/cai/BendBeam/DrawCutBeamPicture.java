package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.LoadedBeam2D;

/**
 * Picture of a loaded beam cut at the start of the detail part, with the sectional forces at the
 * cut.
 */
public interface DrawCutBeamPicture {
	public void setLoadedBeam(LoadedBeam2D beam);
	public void setDetailPartOfBeam(DetailPartOfBeam part);
	public void drawBeam(ZoomableGraphics g);
	public void drawLoads(ZoomableGraphics g);
	public void drawSupports(ZoomableGraphics g);
	public void drawReaction(ZoomableGraphics g);
	public void drawSectionalForce(ZoomableGraphics g);
	public void drawBendingBeam(ZoomableGraphics g, double mag);
}
