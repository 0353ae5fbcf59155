/*
 * Finds the screen point of one load arrow from the beam's half height plus the lengths of earlier
 * arrows on the same spot and side, then draws the arrow and the size of the load.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;

import java.text.DecimalFormat;
import java.util.Vector;

/**
 * 集中荷重の矢印を描く。下向きの荷重は梁の上面を、上向き (0 を含む) は下面を指す。
 * 同じ位置の同じ側の荷重は、リストで前にある荷重の矢印の後ろに積み重ねる。
 */
public class PiledLoadOnBeamPicture {
	/**
	 * 荷重 1 あたりの矢印の長さ[pixel]。反力の矢印と同じ。
	 */
	static final double PIXEL_PER_LOAD = 5.0;
	static DecimalFormat df = new DecimalFormat("0.#");

	public static void drawConcentratedLoad(ZoomableGraphics g, LoadedBeam2D beam, ConcentratedLoad2D load, Vector allLoads){
		boolean downward = load.getYSize() < 0;
		// 前にある同じ位置・同じ側の荷重の矢印の長さの和だけ離す
		double offset = 0;
		// The loop stops at the load itself, matched by reference, so only earlier loads count.
		// For example, loads of -2 and -3 at the same x give the second an offset of 2*5 = 10
		// pixels.
		for(int i = 0; i < allLoads.size() && allLoads.elementAt(i) != load; i++){
			ConcentratedLoad2D other = (ConcentratedLoad2D)allLoads.elementAt(i);
			// Positions must be exactly equal, and the sides match when both loads are below zero
			// or both are not.
			if(other.getX() == load.getX() && (other.getYSize() < 0) == downward)
				offset += Math.abs(other.getYSize()) * PIXEL_PER_LOAD;
		}
		int x = (int)(load.getX() * g.getXZoomLevel());
		// Half the height reaches the beam face, and the stacking offset is added in pixels after
		// zooming.
		int surface = (int)(beam.getHeight()/2 * g.getYZoomLevel() + offset);
		// Downward loads get negative y, which puts them on the top face as the class comment
		// describes.
		int y = downward ? -surface : surface;
		// The length keeps the load's sign, so a load of -2 gives -10 pixels.
		double length = load.getYSize() * PIXEL_PER_LOAD;
		Arrow.drawArrow(g.getGraphics(), x, y, length, Arrow.TOP);
		// The label goes 5 pixels right of the arrow, at y plus the signed length, and loads that
		// are not downward are moved 12 pixels further.
		g.getGraphics().drawString(df.format(Math.abs(load.getYSize())), x + 5, y + (int)length + (downward ? 0 : 12));
	}
}
