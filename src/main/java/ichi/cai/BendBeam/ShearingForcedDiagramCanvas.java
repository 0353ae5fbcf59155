/*
 * AWT canvas that paints a ShearingForcedDiagram scaled to fit the component width, with the beam
 * along the vertical middle. Nothing is drawn until a diagram is set.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class ShearingForcedDiagramCanvas extends Canvas {
	ShearingForcedDiagram diagram;
	int sx, sy, ex;
	public void setShearingForcedDiagram(ShearingForcedDiagram diagram){
		this.diagram = diagram;
	}
	double magnification = 1;
	DecimalFormat intFormat = new DecimalFormat("0");

	public void paint(Graphics g){
		if (diagram == null) return;
		Dimension d = getSize();
		int sx = d.width/12;
		int ex = d.width*11/12;
		int sy = d.height/2;
		// The beam spans the middle five sixths of the width. For example, width 1200 and length
		// 10 give sx 100, ex 1100 and a zoom of 100 per unit.
		double zoomLevel = (ex-sx)/diagram.getLength();
		g.translate(sx, sy);
		ZoomableGraphics zg= new ZoomableGraphics(g, zoomLevel, 1);
		diagram.drawBeam(zg);
		diagram.drawSupports(zg);
		diagram.drawShearingForce(zg, magnification);
	}
}
