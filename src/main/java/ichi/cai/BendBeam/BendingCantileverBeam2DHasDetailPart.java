/*
 * Joins a loaded beam to a detail part, through the cantilever detail-part superclass, so the same
 * object can feed the moment and shear diagrams.
 */
package ichi.cai.BendBeam;

import ichi.structure.LoadedBeam2D;

/**
 * 詳細部分を持つ片持梁。詳細部分の絵と、曲げモーメント図・せん断力図に使う。
 */
public class BendingCantileverBeam2DHasDetailPart extends DetailPartOfCantileverBeam2D
	implements DrawableBendingMomentDiagram2D, DrawableShearingForcedDiagram2D {

	public BendingCantileverBeam2DHasDetailPart(LoadedBeam2D beam, DetailPartOfBeam part){
		super(beam);
		// The part is attached right after the superclass has taken the beam.
		setDetailPart(part);
	}
}
