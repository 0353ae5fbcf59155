/*
 * Draws each concentrated load of a beam as a stacked arrow, in the order of the beam's load list.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;

import java.util.Vector;

/**
 * 梁の全ての集中荷重を今の色で描く。
 */
public class LoadOnBeamPicture {
	public static void drawLoads(ZoomableGraphics g, LoadedBeam2D beam){
		Vector loads = beam.getLoadList();
		// The whole list is passed each time so that loads earlier in it can offset this arrow,
		// and the colour is whatever the graphics currently holds.
		for(int i = 0; i < loads.size(); i++)
			PiledLoadOnBeamPicture.drawConcentratedLoad(g, beam, (ConcentratedLoad2D)loads.elementAt(i), loads);
	}
}
