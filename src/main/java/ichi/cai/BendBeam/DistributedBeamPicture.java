/*
 * Draws a beam split into equal parts: one method fills the detail part in the current colour, and
 * the other draws the axis, the divider lines and the outline. Positions come from the
 * DetailPartOfBeam, so both follow the beam's current length.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.LoadedBeam2D;

/**
 * 等分した梁の絵: 詳細部分の塗りつぶしと、軸・分割線・輪郭。原点は梁の左端の軸上。
 */
public class DistributedBeamPicture {
	/**
	 * 詳細部分を今の色で塗る。
	 */
	public static void fillDetailPart(ZoomableGraphics g, DetailPartOfBeam part){
		double height = part.getLoadedBeam2D().getHeight();
		g.fillRect(part.getDetailStart(), -height/2, part.getDetailEnd() - part.getDetailStart(), height);
	}

	/**
	 * 軸、分割点ごとの縦線、梁の輪郭を今の色で描く。
	 */
	public static void drawBeam(ZoomableGraphics g, DetailPartOfBeam part){
		LoadedBeam2D beam = part.getLoadedBeam2D();
		double height = beam.getHeight();
		g.drawLine(0, 0, beam.getLength(), 0);
		// Only the inner dividers, 1 to n-1, are drawn, because the outline supplies the two ends.
		for(int i = 1; i < part.getNumberOfDistribution(); i++){
			double x = part.getLengthOfPart() * i;
			g.drawLine(x, -height/2, x, height/2);
		}
		g.drawRect(0, -height/2, beam.getLength(), height);
	}
}
