package ichi.structure.calculator;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.SimpleBeam2D;

/**
 * Simple beam (pin at x = 0, roller at x = length) under the given concentrated loads. Each value
 * is that of a SimpleBeam2D with the length, E, I and loads of the given beam.
 */
public class SimpleBeam2DCalculator {

    /**
     * Each call makes a fresh SimpleBeam2D, so the loads of one query never carry into the next.
     * The loads array must not be null because its length is read. An empty array gives a beam
     * with no loads.
     */
    static SimpleBeam2D toSimpleBeam2D(LoadedBeam2D beam, ConcentratedLoad2D[] loads){
        SimpleBeam2D simpleBeam = new SimpleBeam2D();
        simpleBeam.setLength(beam.getLength());
        simpleBeam.setE(beam.getE());
        simpleBeam.setIx(beam.getI());
        for(int i = 0; i < loads.length; i++){
            simpleBeam.addLoad(loads[i]);
        }
        return simpleBeam;
    }

    public static double getPinSupportReactionY(LoadedBeam2D beam, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getPinSupportReactionY();
    }

    public static double getRollerSupportReactionY(LoadedBeam2D beam, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getRollerSupportReactionY();
    }

    public static double getMoment(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getYMoment(x);
    }

    public static double getShearingForce(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getShearingForceY(x);
    }

    public static double getCurvature(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getCurvature(x);
    }

    public static double getDeflection(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getYDeflection(x);
    }

    public static double getTheta(LoadedBeam2D beam, double x, ConcentratedLoad2D[] loads){
        return toSimpleBeam2D(beam, loads).getYTheta(x);
    }
}
