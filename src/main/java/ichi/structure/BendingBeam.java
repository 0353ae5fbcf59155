package ichi.structure;

import java.util.Enumeration;

/**
 * Loaded beam that bends: gives the moment along it and the extremes of moment and shear.
 */
public abstract class BendingBeam extends LoadedBeam{

    public abstract double getYMoment(double x);
    public abstract double getShearingForceY(double x);
    public abstract double getMaximumMoment();
    public abstract double getMinimumMoment();

    public double getMoment(double x){
        return getYMoment(x);
    }

    /**
     * The shear steps at the loads, so it is sampled at the points of getSamplePoints. Starting
     * from zero keeps the result at 0 or above.
     */
    public double getMaximumShearingForce(){
        double max = 0;
        double[] x = getSamplePoints();
        for(int i = 0; i < x.length; i++){
            max = Math.max(max, getShearingForceY(x[i]));
        }
        return max;
    }

    /**
     * Same sampling as getMaximumShearingForce; the result is never above 0.
     */
    public double getMinimumShearingForce(){
        double min = 0;
        double[] x = getSamplePoints();
        for(int i = 0; i < x.length; i++){
            min = Math.min(min, getShearingForceY(x[i]));
        }
        return min;
    }

    /**
     * x = 0, the x of each concentrated load and the end: where the moment bends and the shear
     * steps.
     */
    double[] getSamplePoints(){
        double[] x = new double[getLoadList().size() + 2];
        int n = 1;
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                x[n++] = load.getX();
            }
        }
        x[n++] = getLength();
        return java.util.Arrays.copyOf(x, n);
    }
}
