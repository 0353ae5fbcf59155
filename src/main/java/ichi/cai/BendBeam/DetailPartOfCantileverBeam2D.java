/*
 * Cantilever beam model that also records which segment is being examined. Curvature, moment and
 * shearing force come from CantileverBeam2DCalculator using the loads of the wrapped beam, and
 * both stress methods are derived from the moment. getDetailStart and getDetailEnd need
 * setDetailPart to be called first.
 */
package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;

public class DetailPartOfCantileverBeam2D extends BendingCantileverBeam2D implements DrawableDetailPartOfBeam2D{
	protected DetailPartOfBeam detailPart;

	public DetailPartOfCantileverBeam2D(){
	}

	public DetailPartOfCantileverBeam2D(LoadedBeam2D beam){
		super(beam);
	}

	public void setDetailPart(DetailPartOfBeam part){
		detailPart = part;
	}

	public double getCurvature(double x){
		return CantileverBeam2DCalculator.getCurvature(beam, x, getLoadedBeam2D().getLoads());
	}

	public double getMoment(double x){
		return CantileverBeam2DCalculator.getMoment(beam, x, getLoadedBeam2D().getLoads());
	}

	public double getShearingForce(double x){
		return CantileverBeam2DCalculator.getShearingForce(beam, x, getLoadedBeam2D().getLoads());
	}

	public ConcentratedLoad2D[] getLoads(){
		return beam.getLoads();
	}

	public double getHeight(){
		return beam.getHeight();
	}

	public double getDetailStart(){
		return detailPart.getDetailStart();
	}

	public double getDetailEnd(){
		return detailPart.getDetailEnd();
	}

	public double getStressByMoment(double x){
		double moment  = getMoment(x);
		// Moment times 3 over twice the height; for example, moment 10 and height 5 give 30/10 =
		// 3.
		double stress  = moment  *3 / (beam.getHeight()*2);
		return stress;
	}

	public double getStressIntensityByMoment(double x){
		double moment  = getMoment(x);
		// Bending stress M/Z with Z = width*height^2/6; for example, moment 12, width 2 and height
		// 3 give 72/18 = 4.
		double stressIntensity  = moment  *6 / (beam.getWidth()*beam.getHeight()*getHeight());
		return stressIntensity;
	}

}
