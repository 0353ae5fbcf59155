/*
 * AWT canvas that paints a shearing force diagram at a fixed scale, on a baseline at mid-height.
 * The examined segment is drawn first as a yellow band, then the colour is reset to black so the
 * beam, supports and shear lines are drawn over it.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class ShearingForcedDiagramCanvasHasDetailPart extends Canvas {
	ShearingForcedDiagram diagram;
	DetailPartOfBeam detailPart;
	int sx, sy, ex;
	public void setShearingForcedDiagram(ShearingForcedDiagram diagram){
		this.diagram = diagram;
	}
	double magnification = 1;
	DecimalFormat intFormat = new DecimalFormat("0");

	public void setDetailPartBeam(DetailPartOfBeam beam){
		detailPart = beam;
	}

	public void paint(Graphics g){
		if (diagram == null) return;
		Dimension d = getSize();
		int sx = d.width/12;
		int ex = d.width*11/12;
		int sy = d.height/2;
		double zoomLevel = (ex-sx)/diagram.getLength();
		g.translate(sx, sy);
		ZoomableGraphics zg= new ZoomableGraphics(g, zoomLevel, 1);
		// Does nothing while no detail part is set.
		drawDetailPart(zg);
		g.setColor(Color.black);
		diagram.drawBeam(zg);
		diagram.drawSupports(zg);
		diagram.drawShearingForce(zg, magnification);
	}

	public void drawDetailPart(ZoomableGraphics g){
		if(detailPart != null ){
			double dx1 = detailPart.getDetailStart();		
			double dx2 = detailPart.getDetailEnd();
			g.getGraphics().setColor(Color.yellow);
			g.fillRect(dx1, -5/g.getYZoomLevel(), dx2-dx1, 10/g.getYZoomLevel());
		}
	}
}
