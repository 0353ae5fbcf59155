/*
 * AWT canvas that paints a shearing force diagram whose vertical scale and baseline adapt to the
 * range of shear values. The examined segment is first marked in yellow, then the beam, supports
 * and diagram are drawn over it in black.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class ShearingForcedDiagramCanvasForBendBeam  extends Canvas {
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
		int height = d.height;
		double maxShear = diagram.getMaximumShearingForce();
		double minShear = diagram.getMinimumShearingForce();
		double mag=1;
		// When all shear is zero, the scale stays 1 and the baseline sits at 90% of the height.
		int offset = (int)(height*0.9);
		if(maxShear!=0 || minShear!=0){
			// Scale shrinks as the square root of the shear range grows, and height*8/100 uses
			// integer division. For example, height 900, max 10 and min -6 give 72/4 = 18, with
			// offset 800 - 180 = 620.
			mag = height*8/100/ Math.sqrt(maxShear - minShear);
			offset = height*8/9  + (int)(-maxShear*mag);
		}
		// If the scaled range would exceed 80% of the height, a linear fit is used instead: the
		// range fills 80% of the height and the maximum sits at 90%.
		if(mag*(maxShear - minShear) > height*0.8){
			mag = height*8.0/10.0/(maxShear - minShear);
			offset = height*9/10  - (int)(maxShear*mag);
		}
		int sx = d.width/12;
		int ex = d.width*11/12;
		double zoomLevel = (ex-sx)/diagram.getLength();
		g.translate(sx, offset);
		ZoomableGraphics zg= new ZoomableGraphics(g, zoomLevel, 1);
		drawDetailPart(zg);
		g.setColor(Color.black);
		diagram.drawBeam(zg);
		diagram.drawSupports(zg);
		diagram.drawShearingForce(zg, mag);
	}

	public void drawDetailPart(ZoomableGraphics g){
		if(detailPart != null ){
			double dx1 = detailPart.getDetailStart();		
			double dx2 = detailPart.getDetailEnd();
			g.getGraphics().setColor(Color.yellow);
			// Band ten pixels tall, centred on the axis; dividing by the y zoom turns the pixel
			// sizes into drawing units.
			g.fillRect(dx1, -5/g.getYZoomLevel(), dx2-dx1, 10/g.getYZoomLevel());
		}
	}
}
