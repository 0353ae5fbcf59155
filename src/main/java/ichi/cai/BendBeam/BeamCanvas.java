/*
 * Draws a loaded beam in one of two modes and lets the mouse pick and drag concentrated loads or
 * move the detail section. paint lays out the canvas: it fixes the screen origin sx, sy, the right
 * end ex and the pixels-per-length zoom, then delegates drawing to the normal picture or the cut
 * picture. The selection and drag methods reuse sx, sy and zoom from the last paint, so they give
 * correct positions only after at least one paint at the current size. selectedLoad is shared
 * state: mousePressed and setEdittingLoad set it, mouseDragged moves it, and paint highlights it.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;

public class BeamCanvas extends Canvas {
	Dimension defaultSize;
	int sx;
	int ex;
	int sy;
	final int numberOfDistribution = 10;
	double magnification = 1.0;
	double zoom;
	/**
	 * Hit tolerance in screen pixels: a load is picked when the mouse x is within this many pixels
	 * of the load's drawn x.
	 */
	int hitLength = 10;
	ConcentratedLoad2D selectedLoad;
	/**
	 * Grid step in beam length units that dragged loads snap to.
	 */
	double loadGridLength = 1.0;
	protected LoadedBeam2D beam;
	protected DrawBeamPicture picture;
	protected DetailPartOfBeam detailPart;
	protected DrawCutBeamPicture cutPicture;
	DecimalFormat df = new DecimalFormat("0.##");
	public static final int SHOW_NORMAL = 0;
	public static final int SHOW_CUT = 1;
	protected int showingState = SHOW_NORMAL;

	public static final int CANTILEVER_BEAM = 0;
	public static final int SIMPLE_BEAM = 1;
	protected int beamType = CANTILEVER_BEAM;

	public BeamCanvas() {
		defaultSize = getSize();
	}

	public void init() {
		defaultSize = getSize();
	}

	public void setPicture(DrawBeamPicture pic) {
		picture = pic;
	}
	public void setCutPicture(DrawCutBeamPicture cutPic) {
		cutPicture = cutPic;
	}

	public Dimension getDefaultSize() {
		return defaultSize;
	}

	public void setBeam(LoadedBeam2D beam) {
		this.beam = beam;
	}
	public void setDetailPartOfBeam(DetailPartOfBeam part) {
		this.detailPart = part;
	}
	public Beam getBeam() {
		return beam;
	}
	public double getMagnification() {
		return magnification;
	}
	public void setMagnification(double m) {
		magnification = m;
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		// The beam spans the middle 80% of the width with its axis at half height; e.g. width 500
		// and length 8 give sx=50, ex=450, zoom=400/8=50 pixels per unit.
		sx = d.width / 10;
		ex = d.width * 9 / 10;
		sy = d.height / 2;
		zoom = (ex - sx) / beam.getLength();
		ZoomableGraphics zg = new ZoomableGraphics(g, zoom);

		// Moves the origin to the beam's left end on its axis so drawers work in beam coordinates;
		// the matching translate at the end restores the Graphics for later painting.
		g.translate(sx, sy);

		Font f1 = new java.awt.Font("Dialog", Font.PLAIN, 13);
		g.setFont(f1);

		if (showingState == SHOW_NORMAL) {
   			picture.drawBeam(zg);
			picture.drawSupports(zg);
			LoadOnBeamWithEdittingLoadDrawer.drawLoads(zg, beam, selectedLoad);
			picture.drawReaction(zg);
			picture.drawBendingBeam(zg, magnification);
                        // Only the cantilever type also draws the moment at the fixed end.
                        if (beamType == CANTILEVER_BEAM) {
                          picture.drawFixedBendingMoment(zg);
                        }
		}
		else if (showingState == SHOW_CUT) {
			cutPicture.drawBeam(zg);
			cutPicture.drawLoads(zg);
			cutPicture.drawSupports(zg);
			cutPicture.drawReaction(zg);
			cutPicture.drawSectionalForce(zg);
			cutPicture.drawBendingBeam(zg, magnification);
		}

		g.translate(-sx, -sy);
	}

	public void drawReaction(Graphics g, Load2D.ConcentratedLoad load) {
		// Uses zoom from the last paint; the arrow is 10 pixels long per unit of load size.
		int point = (int) (load.getX() * zoom);
		double size = load.getYSize();
		g.setColor(new Color(0, 153, 0));
		Arrow.drawArrow(g, point, 0, size * 10.0, Arrow.TOP);
		g.drawString(df.format(size), point + 5, 0);
	}

	public Load2D selectLoad(int x) {
		for (Enumeration e = beam.getLoadList().elements(); e.
			 hasMoreElements(); ) {
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				// sx is added back because the x passed in is a canvas coordinate, while load
				// positions are in beam units from the left end.
				int loadScreenX = (int) (load.getX() * zoom) + sx;
				if (Math.abs(x - loadScreenX) <= hitLength) {
					return load;
				}
			}
		}
		return null;
	}

	public ConcentratedLoad2D selectPlusLoad(int x) {
		for (Enumeration e = beam.getLoadList().elements(); e.
			 hasMoreElements(); ) {
			// Each element of the load list must be a ConcentratedLoad2D, otherwise this cast
			// throws ClassCastException.
			ConcentratedLoad2D load = (ConcentratedLoad2D) e.nextElement();
			// Only loads with non-negative y size are candidates; mousePressed calls this for
			// clicks below the beam, since screen y grows downward.
			if (load.getYSize() >= 0) {
				int loadScreenX = (int) (load.getX() * zoom) + sx;
				if (Math.abs(x - loadScreenX) <= hitLength) {
					return load;
				}
			}
		}
		return null;
	}

	public ConcentratedLoad2D selectMinusLoad(int x) {
		for (Enumeration e = beam.getLoadList().elements(); e.
			 hasMoreElements(); ) {
			ConcentratedLoad2D load = (ConcentratedLoad2D) e.nextElement();
			// Negative loads are matched for clicks above the beam.
			if (load.getYSize() < 0) {
				int loadScreenX = (int) (load.getX() * zoom) + sx;
				if (Math.abs(x - loadScreenX) <= hitLength) {
					return load;
				}
			}
		}
		return null;
	}

	public void mouseDragged(MouseEvent event) {
		if (selectedLoad != null) {
			int x = event.getX();
			// Converts the mouse x to beam units and snaps it up to the next grid multiple, e.g.
			// mousePoint 2.3 with grid 1.0 gives 3.0; the load ends at the snapped value because
			// it is set last.
			double mousePoint = (x - sx) / zoom;
			double point = Math.ceil(mousePoint / loadGridLength) *
			loadGridLength;
			beam.setLocationOfLoad(selectedLoad, mousePoint, 0);
			beam.setLocationOfLoad(selectedLoad, point, 0);
		}
	}

	public ConcentratedLoad2D mousePressed(MouseEvent event) {
		if (beam == null) {
			return null;
		}
		// Both axes use the same zoom, so y is in beam units measured from the axis.
		double x = (event.getX() - sx) / zoom;
		double y = (event.getY() - sy) / zoom;
		// A click inside the beam's drawn band and length moves the detail section to x and drops
		// any selected load.
		if (y >= -beam.getHeight() / 2.0 && y <= beam.getHeight() / 2.0 &&
			x >= 0.0 && x <= beam.getLength()) {
			if (detailPart == null) {
				System.out.println("Detail Part is null");
			}
			detailPart.setDetailPart(x);
			selectedLoad = null;
		}
		else if (y <= -beam.getHeight() / 2.0) {
			selectedLoad = selectMinusLoad(event.getX());
		}
		else if (y >= beam.getHeight() / 2.0) {
			selectedLoad = selectPlusLoad(event.getX());
		}
		// Returns null when the click was inside the beam or no load was within hitLength.
		return selectedLoad;
	}

	/**
	 * Releasing the mouse does not clear selectedLoad; only a later press or setEdittingLoad
	 * changes it.
	 */
	public ConcentratedLoad2D mouseReleased(MouseEvent event) {
		return null;
	}

	public void setEdittingLoad(ConcentratedLoad2D load) {
		this.selectedLoad = load;
	}
	public void setShowingType(int type) {
		showingState = type;
	}
        public void setBeamType(int type) {
          beamType = type;
        }
}
