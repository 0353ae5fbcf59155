/*
 * Computes reactions, shear, bending moment, slope, deflection and curvature of a simply supported
 * beam by summing the effect of each concentrated load in the load list; elements of other load
 * types add nothing. The reaction formulas place the pin at x = 0 and the roller at x = length.
 * Each whole-beam method loops over the list, and for deflection, moment, slope and curvature it
 * adds up a per-load overload that takes x and one load.
 */
package ichi.structure;

import java.util.Enumeration;

public class SimpleBeam2D extends BendingBeam implements CalculatableStress{
    
    /**
     * Moment balance about the roller end, each load contributing P*(l - a). With l = 10 and one
     * load of y size 6 at a = 4 this gives -(6*6)/10 = -3.6, and the roller gives -2.4, so
     * together they cancel the 6.
     */
    public double getPinSupportReactionY(){
        double mb = 0;
        double l = getLength();
        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                mb +=  load.getYSize() * (l - load.getX());
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
        double reaction = -mb / l;
        return reaction;
    }

    /**
     * The pin takes all horizontal force, e.g. x sizes 2 and 3 give -5.
     */
    public double getPinSupportReactionX(){
        double reaction = 0;

        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                reaction -= load.getXSize();
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
        return reaction;
    }

    /**
     * Moment balance about the pin end, using P*a for each load.
     */
    public double getRollerSupportReactionY(){
        double ma = 0;
        double l = getLength();

        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                ma -= load.getYSize() * load.getX();
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
        double reaction = ma / l;
        return reaction;
    }

    /**
     * Starts from minus the pin reaction and subtracts each load strictly left of x; for a load of
     * 6 at 4 on a span of 10, x = 2 gives 3.6, x = 5 gives -2.4, and x = 4 itself still gives 3.6.
     */
    public double getShearingForceY(double x){
        double shear = -getPinSupportReactionY();

        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();

            if(load instanceof Load2D.ConcentratedLoad){
                if(load.getX() < x){
                    shear -= load.getYSize();
                }
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
        return shear;
    }

    public double getYDeflection(double x){
        double deflection = 0;
        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load load = (Load)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                deflection += getYDeflection(x, (Load2D.ConcentratedLoad)load);
            }else if(load instanceof Load2D.UniformlyDistributedLoad){
            }
        }
        return deflection;
    }

    public double getYDeflection(double x, Load2D.ConcentratedLoad load){
        double a = load.getX();
        if(a < 0 || a > length){
            return 0;
        }
        double p = load.getYSize();
        double b = length - a;
        double deflection = 0;
        // Both branches give zero at the supports: the first is 0 at x = 0, and at x = length the
        // terms of the second cancel to 0.
        if(x <= a){
            deflection = (x*x*x - (a*a*a + 3*a*a*b + 2*a*b*b)*x / length) *p*b / (6*getE()*Ix*length);
        }else if(x > a){
            double l3 = length*length*length;
            deflection = (-x*x*x + 3*length*x*x + (2*a*a*b+3*a*b*b+b*b*b-  3 * l3)*x/length - (  2*a*a*b+3*a*b*b+b*b*b-l3)) *p*a / (6*getE()*Ix*length);
        }
        return deflection;
    }

    public double getYMoment(double x){
        double moment = 0;
        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load load = (Load)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                moment += getYMoment(x, (Load2D.ConcentratedLoad)load);
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
        return moment;
    }

    public double getYMoment(double x, Load2D.ConcentratedLoad load){
        double a = load.getX();
        double b = length - a;

        if(a < 0 || a > length) return 0;

        double p = load.getYSize();
        // Both branches agree at x = a, giving -p*a*b/length; for p = 6, a = 4 and length 10 the
        // moment is -14.4 at the load and -7.2 at x = 7.
        if(x<=a){
            return -p*b/length*x;
        }else if(x > a){
            return -p*a + p*a/length*x;
        }else{
            return 0;
        }

    }

    public double getYTheta(double x){
        double theta = 0;
        Enumeration e = getLoadList().elements();
        while(e.hasMoreElements()){
            Load load = (Load)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                theta += getYTheta(x, (Load2D.ConcentratedLoad)load);
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
        return theta;
    }

    public double getYTheta(double x, Load2D.ConcentratedLoad load){
        double a = load.getX();
        double b = length - a;
        double p = load.getYSize();
        // Each branch is the x-derivative of the matching deflection branch.
        if(x <= a){
            return (3*x*x - (a*a*a + 3*a*a*b + 2*a*b*b) / length) *p*b / (6*getE()*Ix*length);
        }else if(x > a){
            return (-3*x*x + 6*length*x + (2*a*a*b+3*a*b*b+b*b*b-3*length*length*length)/length)*p*a/(6*getE()*Ix*length);
        }else{
            return 0;
        }
    }

    public double getZDeflection(double x){
        return 0;
    }

    public double getZMoment(double x){
        // Gives the same value as the y moment.
        return getYMoment(x);
    }

    public double getZMoment(double x, Load2D.ConcentratedLoad load){
        return getYMoment(x, load);
    }

    public double getZTheta(double x){
        return 0;
    }

    /**
     * Evaluates only the ends and the concentrated load points, where the piecewise-linear moment
     * takes its extremes; starting from 0 means the result is never negative, so the example load
     * gives 0.
     */
    public double getMaximumMoment(){
        double maxMoment = 0;
        double moment = getYMoment(0);
        if(maxMoment < moment) maxMoment = moment;

        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                moment = getYMoment(load.getX());
                if(maxMoment < moment) maxMoment = moment;
            }
        }
        moment = getYMoment(getLength());
        if(maxMoment < moment) maxMoment = moment;

        return maxMoment;
    }

    /**
     * Same points as getMaximumMoment; the result is never positive, -14.4 for the example load.
     */
    public double getMinimumMoment(){
        double minMoment = 0;
        double moment = getYMoment(0);
        if(minMoment > moment) minMoment = moment;

        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                moment = getYMoment(load.getX());
                if(minMoment > moment) minMoment = moment;
            }
        }
        moment = getYMoment(getLength());
        if(minMoment > moment) minMoment = moment;

        return minMoment;
    }


    public double getCurvature(double x){
       double f = 0;
        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load load = (Load)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                f += getCurvature(x, (Load2D.ConcentratedLoad)load);
            }else if(load instanceof Load2D.UniformlyDistributedLoad){
            }
        }
        return f;
    }

    /**
     * Has the shape of the per-load moment divided by E*I, and is 0 outside 0 to l; for the
     * example load at x = 2 it gives -7.2/(E*I).
     */
    public double getCurvature(double x, Load2D.ConcentratedLoad load){
        double l = getLength();
        double a = load.getX();
        double b = l - a;
        if(0 <= x && x <= l){
            // the moment diagram changes slope at the load point
            if(x <= a){
                return load.getYSize() / (getE()*getI()*l) * b * -x;
            }else if(a < x){
                return load.getYSize() * a / (getE()*getI()*l)*(x - l);
            }
        }
        return 0;
    }
        
}
