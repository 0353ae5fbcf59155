/*
 * Computes a cantilever's deflection and slope by passing the beam and the beam's current loads to
 * CantileverBeam2DCalculator. Loads are read on each call, so later changes to the beam show up at
 * once.
 */
package ichi.cai.BendBeam;

import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;

/**
 * 片持梁 (x = 0 で固定) として撓む梁。値はその時の梁と荷重から計算する。
 */
public class BendingCantileverBeam2D implements DrawableBendingBeam2D {
	protected LoadedBeam2D beam;

	/**
	 * This constructor leaves beam null, so every getter throws a NullPointerException until a
	 * subclass sets it.
	 */
	public BendingCantileverBeam2D(){
	}

	public BendingCantileverBeam2D(LoadedBeam2D beam){
		this.beam = beam;
	}

	public LoadedBeam2D getLoadedBeam2D(){
		return beam;
	}

	public double getDeflection(double x){
		return CantileverBeam2DCalculator.getDeflection(beam, x, beam.getLoads());
	}

	public double getTheta(double x){
		return CantileverBeam2DCalculator.getTheta(beam, x, beam.getLoads());
	}

	public double getHeight(){
		return beam.getHeight();
	}

	public double getLength(){
		return beam.getLength();
	}
}
