/*
 * Fits the beam's moment diagram into the canvas height and centres its range vertically before
 * the superclass paints it, and draws no grid.
 */
package ichi.cai.MomentFigure;

import ichi.awt.ZoomableGraphics;

import java.awt.Dimension;
import java.awt.Graphics;

public class ResizableMomentFigureCanvas extends MomentFigureCanvas {

	@Override
	public void drawGrid(ZoomableGraphics g) {

	}
	public void paint(Graphics g){
		Dimension d = getSize();
		int height = d.height;
		double maxMoment= super.getBeam().getMaximumMoment();
		double minMoment= super.getBeam().getMinimumMoment();
		// Equal extremes would divide by zero below, so the diagram is painted unscaled.
		if (maxMoment == minMoment) {
			super.paint(g);
			return;
		}
		// E.g. height 500, max 30, min -10: mag 400/40 = 10 and offset 10 * -10 = -100.
		int offset =(int)((height*8/10)/(maxMoment-minMoment)*(-(maxMoment+minMoment)/2));
		double mag = (height*8/10)/(maxMoment-minMoment);
		this.setMomentMagnification(mag*100/zoomValue*2);
		g.translate(0,offset);
		super.paint(g);
		g.translate(0,-offset);
	}

}
