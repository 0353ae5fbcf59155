package ichi.structure.calculator;

import ichi.structure.CantileverBeam2D;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;

/**
 * Cantilever fixed at x = 0 under the given concentrated loads. Reaction, moment and shear are those
 * of a CantileverBeam2D with the length and loads of the given beam; all use its signs:
 * a y size below 0 is downward, the reaction is positive upward, the moment is positive when
 * sagging, the shear at x counts only loads strictly left of x, and the deflection is positive
 * downward. Loads outside [0, length] bend nothing.
 */
public class CantileverBeam2DCalculator {

    static CantileverBeam2D toCantileverBeam2D(LoadedBeam2D beam, ConcentratedLoad2D[] loads){
        CantileverBeam2D cantileverBeam = new CantileverBeam2D();
        cantileverBeam.setLength(beam.getLength());
        for(int i = 0; i < loads.length; i++){
            cantileverBeam.addLoad(loads[i]);
        }
        return cantileverBeam;
    }

    public static double getReactionY(LoadedBeam2D beam, ConcentratedLoad2D[] loads){
        return toCantileverBeam2D(beam, loads).getFixedEndReactionY();
    }

    public static double getMoment(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toCantileverBeam2D(beam, loads).getYMoment(x);
    }

    public static double getShearingForce(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toCantileverBeam2D(beam, loads).getShearingForceY(x);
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
