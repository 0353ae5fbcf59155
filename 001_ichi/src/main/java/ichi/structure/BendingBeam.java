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
     * The shear steps at the loads, so it is sampled at x = 0, at each concentrated load and at
     * the end. Starting from zero keeps the result at 0 or above.
     */
    public double getMaximumShearingForce(){
        double max = 0;
        double[] s = getShearSamples();
        for(int i = 0; i < s.length; i++){
            if(max < s[i]) max = s[i];
        }
        return max;
    }

    /**
     * Same sampling as getMaximumShearingForce; the result is never above 0.
     */
    public double getMinimumShearingForce(){
        double min = 0;
        double[] s = getShearSamples();
        for(int i = 0; i < s.length; i++){
            if(min > s[i]) min = s[i];
        }
        return min;
    }

    double[] getShearSamples(){
        double[] s = new double[getLoadList().size() + 2];
        s[0] = getShearingForceY(0);
        int i = 1;
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                s[i++] = getShearingForceY(load.getX());
            }
        }
        s[i] = getShearingForceY(getLength());
        return s;
    }
}
