package ichi.structure.calculator;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;

/**
 * Cantilever fixed at x = 0 under the given concentrated loads, with the signs of CantileverBeam2D:
 * a y size below 0 is downward, the reaction is positive upward, the moment is positive when
 * sagging, the shear at x counts only loads strictly left of x, and the deflection is positive
 * downward. Loads outside [0, length] bend nothing.
 */
public class CantileverBeam2DCalculator {

    /**
     * Balances all y components at the fixed end: a load of y size -10 gives 10.
     */
    public static double getReactionY(LoadedBeam2D beam, ConcentratedLoad2D[] loads){
        double reaction = 0;
        for(int i = 0; i < loads.length; i++){
            reaction -= loads[i].getYSize();
        }
        return reaction;
    }

    /**
     * Only loads right of x act: a load of -10 at x 100 gives -1000 at the fixed end.
     */
    public static double getMoment(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        double moment = 0;
        for(int i = 0; i < loads.length; i++){
            double a = loads[i].getX();
            if(isOnBeam(beam, a) && x < a){
                moment += loads[i].getYSize() * (a - x);
            }
        }
        return moment;
    }

    public static double getShearingForce(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        double shear = -getReactionY(beam, loads);
        for(int i = 0; i < loads.length; i++){
            if(loads[i].getX() < x){
                shear -= loads[i].getYSize();
            }
        }
        return shear;
    }

    public static double getCurvature(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return getMoment(beam, x, loads) / (beam.getE() * beam.getI());
    }

    /**
     * -P x^2 (3a - x) / 6EI up to the load and -P a^2 (3x - a) / 6EI beyond it, so a load of
     * -P at the tip gives P L^3 / 3EI there.
     */
    public static double getDeflection(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        double deflection = 0;
        for(int i = 0; i < loads.length; i++){
            double a = loads[i].getX();
            if(!isOnBeam(beam, a)) continue;
            if(x <= a){
                deflection += -loads[i].getYSize() * x * x * (3 * a - x);
            }else{
                deflection += -loads[i].getYSize() * a * a * (3 * x - a);
            }
        }
        return deflection / (6 * beam.getE() * beam.getI());
    }

    /**
     * The slope of the deflection, positive when the beam goes down toward +x.
     */
    public static double getTheta(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        double theta = 0;
        for(int i = 0; i < loads.length; i++){
            double a = loads[i].getX();
            if(!isOnBeam(beam, a)) continue;
            if(x <= a){
                theta += -loads[i].getYSize() * x * (2 * a - x);
            }else{
                theta += -loads[i].getYSize() * a * a;
            }
        }
        return theta / (2 * beam.getE() * beam.getI());
    }

    static boolean isOnBeam(LoadedBeam2D beam, double a){
        return 0 <= a && a <= beam.getLength();
    }
}
