/*
 * Operations a beam picture offers: setting the loaded beam and the highlighted detail part, and
 * drawing the beam, its deflected shape, loads, supports, reactions and fixed-end moment.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.LoadedBeam2D;

public interface DrawBeamPicture {
	public void setLoadedBeam(LoadedBeam2D beam);
	public void drawBeam(ZoomableGraphics g);
	public void drawBendingBeam(ZoomableGraphics g, double mag);
	public void drawLoads(ZoomableGraphics g);
	public void drawSupports(ZoomableGraphics g);
	public void setDetailPartOfBeam(DetailPartOfBeam part);
	public void drawReaction(ZoomableGraphics g);
	public void drawFixedBendingMoment(ZoomableGraphics g);
}
