/*
 * Adds a detail part and the curvature, moment and shear values to the simple beam, all taken from
 * SimpleBeam2DCalculator with the beam's current loads. The two stress methods scale the moment by
 * section properties read from the beam.
 */
package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.SimpleBeam2DCalculator;

/**
 * 詳細部分を持つ単純梁。詳細部分の絵と、曲げモーメント図・せん断力図に使う。
 * 応力は DetailPartOfCantileverBeam2D と同じ式で求める。
 */
public class BendingSimpleBeam2DHasDetailPart extends BendingSimpleBeam2D
	implements DrawableDetailPartOfBeam2D, DrawableBendingMomentDiagram2D, DrawableShearingForcedDiagram2D {
	protected DetailPartOfBeam detailPart;

	public BendingSimpleBeam2DHasDetailPart(LoadedBeam2D beam, DetailPartOfBeam part){
		super(beam);
		detailPart = part;
	}

	public double getCurvature(double x){
		return SimpleBeam2DCalculator.getCurvature(beam, x, beam.getLoads());
	}

	public double getMoment(double x){
		return SimpleBeam2DCalculator.getMoment(beam, x, beam.getLoads());
	}

	public double getShearingForce(double x){
		return SimpleBeam2DCalculator.getShearingForce(beam, x, beam.getLoads());
	}

	public ConcentratedLoad2D[] getLoads(){
		return beam.getLoads();
	}

	public double getStressByMoment(double x){
		// Scales the moment by 3 / (2·height); M = 200 with height 10 gives 30.
		return getMoment(x) * 3 / (beam.getHeight() * 2);
	}

	public double getStressIntensityByMoment(double x){
		// Divides the moment by the rectangular section modulus width·height²/6; M = 600, width 2
		// and height 10 give 3600 / 200 = 18.
		return getMoment(x) * 6 / (beam.getWidth() * beam.getHeight() * beam.getHeight());
	}
}
