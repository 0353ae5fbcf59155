package ichi.structure;

import java.util.Enumeration;

/**
 * Cantilever beam fixed at x = 0 and free at x = length, with the sign conventions of
 * SimpleBeam2D: a y size below 0 is downward, the moment is positive when sagging and the shear
 * at x counts only loads strictly left of x. Only concentrated loads add to the sums.
 */
public class CantileverBeam2D extends BendingBeam implements CalculatableStress{

    /**
     * Balances all y components at the fixed end: a load of y size -100 gives 100.
     */
    public double getFixedEndReactionY(){
        double reaction = 0;
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                reaction -= load.getYSize();
            }
        }
        return reaction;
    }

    public double getFixedEndReactionX(){
        double reaction = 0;
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                reaction -= load.getXSize();
            }
        }
        return reaction;
    }

    /**
     * As in SimpleBeam2D, starts from the negated reaction and subtracts loads strictly left of x.
     * A load of -100 at x 6 gives -100 up to and at x 6 and 0 beyond it.
     */
    public double getShearingForceY(double x){
        double shear = -getFixedEndReactionY();
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                if(load.getX() < x){
                    shear -= load.getYSize();
                }
            }
        }
        return shear;
    }

    public double getYMoment(double x){
        double moment = 0;
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load load = (Load)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                moment += getYMoment(x, (Load2D.ConcentratedLoad)load);
            }
        }
        return moment;
    }

    /**
     * Zero beyond the load, linear up to it: a y size of -100 at x 6 gives -600 at the fixed end
     * and -200 at x 4. Loads outside [0, length] give 0.
     */
    public double getYMoment(double x, Load2D.ConcentratedLoad load){
        double a = load.getX();
        if(a < 0 || a > length) return 0;
        if(x < a){
            return load.getYSize() * (a - x);
        }
        return 0;
    }

    /**
     * The moment is linear between load points, so the points of getSamplePoints are sampled.
     * Starting from zero means the result is never below 0.
     */
    public double getMaximumMoment(){
        double max = 0;
        double[] x = getSamplePoints();
        for(int i = 0; i < x.length; i++){
            max = Math.max(max, getYMoment(x[i]));
        }
        return max;
    }

    /**
     * Same sampling as getMaximumMoment; the result is never above 0.
     */
    public double getMinimumMoment(){
        double min = 0;
        double[] x = getSamplePoints();
        for(int i = 0; i < x.length; i++){
            min = Math.min(min, getYMoment(x[i]));
        }
        return min;
    }
}
