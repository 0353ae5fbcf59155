/*
 * Fills the beam as a rectangle of its length and height, centred on the axis, in the current
 * colour through the zoomed graphics.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.LoadedBeam2D;

/**
 * 梁の絵。原点は梁の左端の軸上。
 */
public class BeamPicture {
	/**
	 * 梁の長さと高さの長方形を今の色で塗る。
	 */
	public static void fillBeam(ZoomableGraphics g, LoadedBeam2D beam){
		g.fillRect(0, -beam.getHeight()/2, beam.getLength(), beam.getHeight());
	}
}
