package ichi.structure;

/**
 * Composes forces: the resultant of two concentrated loads is the vector sum of their components.
 */
public class ResultantCalculation{

    public ResultantCalculation(){
    }

    public static ConcentratedLoad2D getResultant(ConcentratedLoad2D a, ConcentratedLoad2D b){
        return new ConcentratedLoad2D(a.getXSize() + b.getXSize(), a.getYSize() + b.getYSize());
    }
}
