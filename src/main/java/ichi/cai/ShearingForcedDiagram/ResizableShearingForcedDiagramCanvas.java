/*
 * Scales the parent shear diagram so the range from minimum to maximum shearing force fills 80% of
 * the canvas height. It then shifts the drawing so the midpoint of that range sits on the parent's
 * mid-height baseline, and lets the parent paint.
 */
package ichi.cai.ShearingForcedDiagram;

import ichi.structure.BendingBeam;

import java.awt.Dimension;
import java.awt.Graphics;

public class ResizableShearingForcedDiagramCanvas extends ShearingForcedDiagramCanvas {

	public void paint(Graphics g) {
		//画面サイズに合わせて高さの80%に収まるように拡大・縮小します。
		Dimension d = getSize();
		int height = d.height;
		if (super.getBeam() == null) {
			super.paint(g);
			return;
		}
		double maxShear = ((BendingBeam)super.getBeam()).getMaximumShearingForce();
		double minShear = ((BendingBeam)super.getBeam()).getMinimumShearingForce();
		//高さ方向の中心
		int offset = (int)((double)(height*8/10)/(maxShear-minShear)*(-(maxShear+minShear)/2.0));
		//拡大率を設定します。
		double mag = (double)(height*8/10)/(maxShear-minShear);
		//拡大率を渡します。
		setShearingForceMagnification(mag);

		// The translation is undone after the parent draws, so the Graphics is left at the origin
		// it came in with.
		g.translate(0, offset);
		super.paint(g);
		g.translate(0, -offset);
	}
}
