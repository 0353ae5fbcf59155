/*
 * Draws an enlarged segment of a bent beam, between the start and end positions held by a
 * DetailPartOfBeam, together with its bending stress, strain and shearing force. Values come from
 * a DrawableDetailPartOfBeam2D, evaluated at the two ends of the segment. The outline and the
 * deformed shape are drawn through DetailPartOfBeamDrawer. Both the beam and the detail part must
 * be set before any draw method runs, since each one reads them directly. The stress, strain and
 * shear methods shift the graphics origin sideways to each end and then shift it back by the same
 * total, so the caller's origin is unchanged afterwards.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;

import java.text.DecimalFormat;

public class DetailPartOfBeamPicture {
	DecimalFormat df = new DecimalFormat("0.#");
	DecimalFormat df2 = new DecimalFormat("0.##");
	protected DrawableDetailPartOfBeam2D bendingBeam;
	protected DetailPartOfBeam detailPart;
	/**
	 * Deflection scale passed to drawDeformedBeam; starts at 100 until setMagnification changes
	 * it.
	 */
	protected double magnification=100;

	public DetailPartOfBeamPicture(DrawableDetailPartOfBeam2D beam){
		setBendingBeam(beam);
	}

	public DetailPartOfBeamPicture(DrawableDetailPartOfBeam2D beam, DetailPartOfBeam detail){
		this(beam);
		setDetailPart(detail);
	}

	public void setBendingBeam(DrawableDetailPartOfBeam2D beam){
		bendingBeam = beam;
	}

	public void setDetailPart(DetailPartOfBeam detail){
		detailPart = detail;
	}

	public void setMagnification(double mag){
		magnification=mag;
	}

	public void drawBeam(ZoomableGraphics g){
		DetailPartOfBeamDrawer.drawDetailPartOfBeam(g, bendingBeam, detailPart.getDetailStart(), detailPart.getDetailEnd());
	}

	public void drawDeformedBeam(ZoomableGraphics g){
		DetailPartOfBeamDrawer.drawDeformedDetailPartOfBeam(g, bendingBeam, detailPart.getDetailStart(), detailPart.getDetailEnd(),magnification);
	}

	public void drawLoads(ZoomableGraphics g){
	}

	public void drawStressByMoment(ZoomableGraphics g, int offset){
		double zoom = g.getYZoomLevel();
		double height = bendingBeam.getHeight();
		double dx1 = detailPart.getDetailStart();		
		double dx2 = detailPart.getDetailEnd();
		// Vertical pixel distance of labels and arrows from the axis: one third of the beam
		// height, scaled by the y zoom. For example, height 6 at zoom 10 gives 20.
		int yoff = (int)(height/3.0 * zoom);

		double size = bendingBeam.getStressByMoment(dx1);
		// Arrow length is half the stress, cut to an int, so a stress of 7 gives 3 pixels. Labels
		// are drawn for any stress, with the upper fibre given the opposite sign. Arrows are drawn
		// only when the stress is non-zero.
		int arrowSize = (int)(size/10.0*5);
		g.getGraphics().drawString(df.format(-size), 5, -yoff +5);
		g.getGraphics().drawString(df.format(size), 5, yoff +5);
		// The sign of the stress decides which arrow of the pair is shifted by arrowSize, so the
		// upper and lower arrows point opposite ways along the section.
		if(size>0){
			Arrow.drawArrow(g.getGraphics(), -offset, -yoff, arrowSize, Arrow.RIGHT);
			Arrow.drawArrow(g.getGraphics(), -offset-arrowSize, yoff, arrowSize, Arrow.LEFT);
		}else if(size<0){
			Arrow.drawArrow(g.getGraphics(), -offset+arrowSize, -yoff, arrowSize, Arrow.RIGHT);
			Arrow.drawArrow(g.getGraphics(), -offset, yoff, arrowSize, Arrow.LEFT);
		}

		// draw stress at detail end
		int dx = (int)((dx2-dx1)*g.getXZoomLevel());
		// Moves to the end section by the segment length in pixels; the translate by -dx at the
		// end of the method restores the origin.
		g.getGraphics().translate(dx, 0);
		size = bendingBeam.getStressByMoment(dx2);
		arrowSize = (int)(size/10.0*5);
		g.getGraphics().drawString(df.format(-size), -20, -yoff  + 5);
		g.getGraphics().drawString(df.format(size), -20, yoff  + 5);
		if(size>0){
			Arrow.drawArrow(g.getGraphics(), offset, -yoff, arrowSize, Arrow.LEFT);
			Arrow.drawArrow(g.getGraphics(), offset+arrowSize, yoff, arrowSize, Arrow.RIGHT);
		}else if(size<0){
			Arrow.drawArrow(g.getGraphics(), offset-arrowSize, -yoff, arrowSize, Arrow.LEFT);
			Arrow.drawArrow(g.getGraphics(), offset, yoff, arrowSize, Arrow.RIGHT);
		}
		g.getGraphics().translate(-dx, 0);
	}

	public void drawStressIntensityByMoment(ZoomableGraphics g, int offset){
		// Drawing length is half the stress value.
		double stressMagnification = 0.5;
		double height = bendingBeam.getHeight();
		double dx1 = detailPart.getDetailStart();		
		double dx2 = detailPart.getDetailEnd();

		g.getGraphics().translate(-offset, 0);
		double stress = bendingBeam.getStressIntensityByMoment(dx1);
		double size = stress * stressMagnification;
		// Linear distribution across the depth: +size at the top edge and -size at the bottom,
		// joined by a diagonal through the axis.
		g.drawLine(0, -height/2, size, -height/2);
		g.drawLine(0, height/2, -size, height/2);
		g.drawLine(size, -height/2, -size, height/2);
		g.drawLine(0, -height/2, 0, height/2);
		g.drawString(df2.format(-stress), 0, -height/2 -1);
		// Nine hatch lines at i/10 of the half height, each i/10 of the edge length, fill the
		// triangles between the zero line and the diagonal.
		for(int i=1; i<10; i++){
			g.drawLine(0, -height/2/10.0*i, size/10.0*i, -height/2/10.0*i);
			g.drawLine(0, height/2/10.0*i, -size/10.0*i, height/2/10.0*i);
		}

		// Shifting by 2*offset places this end offset to the right, while x = dx2-dx1 is given in
		// beam units. The final -offset brings the origin back to where the caller had it.
		g.getGraphics().translate(2*offset, 0);
		stress = bendingBeam.getStressIntensityByMoment(dx2);
		size = stress * stressMagnification;
		// Mirrored about the end section, so each edge line points back toward the segment.
		g.drawLine(dx2-dx1, -height/2, dx2-dx1-size, -height/2);
		g.drawLine(dx2-dx1, height/2, dx2-dx1+size, height/2);
		g.drawLine(dx2-dx1-size, -height/2, dx2-dx1+size, height/2);
		g.drawLine(dx2-dx1, -height/2, dx2-dx1, height/2);
		g.drawString(df2.format(-stress), dx2-dx1, -height/2 -1);
		for(int i=1; i<10; i++){
			g.drawLine(dx2-dx1, -height/2/10.0*i, dx2-dx1-size/10.0*i, -height/2/10.0*i);
			g.drawLine(dx2-dx1, height/2/10.0*i, dx2-dx1+size/10.0*i, height/2/10.0*i);
		}

		g.getGraphics().translate(-offset,0);
	}

	public void drawStrain(ZoomableGraphics g, int strainOffset){
		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();
		double strainMagnification = 50;

		double height = bendingBeam.getHeight();
		g.getGraphics().translate(-strainOffset, 0);
		//left end
		double strain = bendingBeam.getCurvature(dx1) * height/2.0;
		double size = strain * strainMagnification;
		g.drawLine(0, -height/2, size, -height/2);
		g.drawLine(0, height/2, -size, height/2);
		g.drawLine(size, -height/2, -size, height/2);
		g.drawLine(0, -height/2, 0, height/2);
		g.drawString(df2.format(-strain*1000), 0, -height/2 -1);
		for(int i=1; i<10; i++){
			g.drawLine(0, -height/2/10.0*i, size/10.0*i, -height/2/10.0*i);
			g.drawLine(0, height/2/10.0*i, -size/10.0*i, height/2/10.0*i);
		}

		//right end
		g.getGraphics().translate(2*strainOffset, 0);
		strain = bendingBeam.getCurvature(dx2) * height/2.0;
		size = strain * strainMagnification;
		g.drawLine(dx2-dx1, -height/2, dx2-dx1-size, -height/2);
		g.drawLine(dx2-dx1, height/2, dx2-dx1+size, height/2);
		g.drawLine(dx2-dx1-size, -height/2, dx2-dx1+size, height/2);
		g.drawLine(dx2-dx1, -height/2, dx2-dx1, height/2);
		g.drawString(df2.format(-strain*1000), dx2-dx1, -height/2 -1);
		for(int i=1; i<10; i++){
			g.drawLine(dx2-dx1, -height/2/10.0*i, dx2-dx1-size/10.0*i, -height/2/10.0*i);
			g.drawLine(dx2-dx1, height/2/10.0*i, dx2-dx1+size/10.0*i, height/2/10.0*i);
		}

		// The shifts -s, +2s and -s add up to zero, so the origin returns to where it started.
		g.getGraphics().translate(-strainOffset,0);
	}

	public void drawShearingForce(ZoomableGraphics g, int offset){
		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();
		g.getGraphics().translate(-offset,0);

		//draw shearing force at detail start
		double force = bendingBeam.getShearingForce(dx1);
		// Arrow length equals the force, since /10*10 cancels, and y is half that length cut to an
		// int. For example, a force of 8 gives length 8 and y = 4.
		double arrowSize = force/10.0*10;
		int y = (int)(arrowSize/2.0);
		Arrow.drawArrow(g.getGraphics(), 0,  y, arrowSize , Arrow.BOTTOM);
		g.drawString(df.format(-force),-2.6,0.5);

		//draw shearing force at detail end
		int dx=(int)((dx2-dx1)*g.getXZoomLevel());
		// Undoes the left shift, then adds the right shift and the segment length in pixels. The
		// last translate subtracts offset and dx to restore the origin.
		g.getGraphics().translate(offset*2+dx, 0);
		force = bendingBeam.getShearingForce(dx2);
		arrowSize = force/10.0*10;
		// At the end section the arrow points the other way and y is negated.
		y = -(int)(arrowSize/2.0);
		Arrow.drawArrow(g.getGraphics(), 0,  y, arrowSize , Arrow.TOP);
		g.drawString(df.format(-force),-offset+18,0.5);

		g.getGraphics().translate(-offset-dx,0);

	}

}
