/*
 * Draws every load on a beam in red, except the one being edited, which gets a highlight colour,
 * and stacks the arrows through PiledLoadOnBeamPicture.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;

import java.awt.Color;
import java.util.Vector;

/**
 * 梁の集中荷重を赤で描き、編集中の荷重だけを別の色で描く。
 */
public class LoadOnBeamWithEdittingLoadDrawer {
	static Color edittingLoadColor = Color.magenta;

	/**
	 * editing は null でもよい。
	 */
	public static void drawLoads(ZoomableGraphics g, LoadedBeam2D beam, ConcentratedLoad2D editing){
		Vector loads = beam.getLoadList();
		for(int i = 0; i < loads.size(); i++){
			ConcentratedLoad2D load = (ConcentratedLoad2D)loads.elementAt(i);
			// The comparison is by reference, so only that exact object is highlighted, and with
			// null no load matches and all are red.
			g.getGraphics().setColor(load == editing ? edittingLoadColor : Color.red);
			PiledLoadOnBeamPicture.drawConcentratedLoad(g, beam, load, loads);
		}
	}
}
