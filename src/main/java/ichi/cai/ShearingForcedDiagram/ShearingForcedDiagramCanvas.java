/*
 * Draws a beam, its end supports and a stepped shear-force diagram on an AWT canvas. paint places
 * the beam between one twelfth and eleven twelfths of the width, on a mid-height baseline. It
 * scales x through a ZoomableGraphics so the beam length fills that span, then draws the beam, the
 * supports and the shear in that order. The sx, ex and sy fields are reset by each paint and read
 * by drawBoundary. magnification scales shear vertically and keeps its last set value.
 */
package ichi.cai.ShearingForcedDiagram;

import ichi.awt.ZoomableGraphics;
import ichi.structure.Beam;
import ichi.structure.CalculatableStress;
import ichi.structure.CantileverBeam2D;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam;
import ichi.structure.SimpleBeam2D;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;
import ichi.util.Arrays;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

public class
ShearingForcedDiagramCanvas extends Canvas {

	int sx, ex, sy;

	protected CalculatableStress beam;
	double magnification = 1.0;
	DecimalFormat intFormat = new DecimalFormat("0");

	public void setBeam(CalculatableStress beam) {
		this.beam = beam;
	}
	public CalculatableStress getBeam() {
		return beam;
	}

	public void paint(Graphics g) {
		if(beam == null)
			return;
		Dimension d = getSize();
		sx = d.width/12;
		ex = d.width*11/12;
		sy = d.height/2;

		// For a 1200-pixel width and a beam of length 10, sx is 100, ex is 1100 and the zoom is
		// 100 pixels per length unit.
		double zoomLevel = (double)(ex - sx) / ((Beam)beam).getLength();

		g.translate(sx, sy);
		ZoomableGraphics zg = new ZoomableGraphics(g, zoomLevel, 1.0);

		drawBeam(zg);
		drawBoundary(g);
		drawShearingForce(zg);
	}

	public void drawBeam(ZoomableGraphics zg) {
		zg.getGraphics().setColor(Color.black);
		zg.drawLine(0.0, 0.0, ((Beam)beam).getLength(), 0.0);
	}
	public void drawBoundary(Graphics g) {
		if(beam instanceof CantileverBeam2D) {
			FixedEnd.draw(g, 0, 0, 1);
		} else if(beam instanceof SimpleBeam2D) {
			PinSupport.draw(g, 0, 0, 2);
			// Because paint has already translated by sx, ex - sx puts the roller at the beam's
			// right end.
			RollerSupport.draw(g, ex - sx, 0, 2);
		}
	}
	public void drawShearingForce(ZoomableGraphics zg) {
		Vector loads = ((LoadedBeam)beam).getLoadList();
		if(loads.size() == 0)
			return;

		int i = 0;
		double[] point = new double[loads.size()];
		Enumeration e = loads.elements();
		while(e.hasMoreElements()) {
			Load2D load = (Load2D)e.nextElement();
			if(load instanceof Load2D.ConcentratedLoad) {
				point[i++] = ((Load2D.ConcentratedLoad)load).getX();
			} else if(load instanceof Load2D.UniformlyDistributedLoad) {
				//分布荷重は点を追加しない
			}
		}
		// Sorting puts the load points in ascending x, so each step runs left to right.
		Arrays.sort(point);
		double p1 = 0.0;
		double p2, shear;
		// Each step spans from the previous point to the current one, at the shear taken at the
		// current point, with that value printed negated.
		for(i = 0; i < point.length; i++) {
			p2 = point[i];
			shear = beam.getShearingForceY(p2);
			zg.getGraphics().setColor(Color.black);
			zg.drawString(intFormat.format(-shear), p2, shear*magnification-3);
			zg.getGraphics().setColor(Color.blue);
			zg.drawLine(p1, 0.0, p1, shear*magnification);
			zg.drawLine(p1, shear*magnification, p2, shear*magnification);
			zg.drawLine(p2, 0.0, p2, shear*magnification);
			p1 = p2;
		}
		// A last step closes the diagram from the final load point to the beam end.
		p2 = ((Beam)beam).getLength();
		shear = beam.getShearingForceY(p2);
		zg.getGraphics().setColor(Color.black);
		zg.drawString(intFormat.format(-shear), p2, shear*magnification-3);
		zg.getGraphics().setColor(Color.blue);
		zg.drawLine(p1, 0.0, p1, shear*magnification);
		zg.drawLine(p1, shear*magnification, p2, shear*magnification);
		zg.drawLine(p2, 0.0, p2, shear*magnification);
	}
	public void setShearingForceMagnification(double mag) {
		magnification = mag;
	}
}
