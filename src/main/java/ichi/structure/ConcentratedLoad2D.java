package ichi.structure;

/**
 * In-plane concentrated load: components (xSize, ySize) at the point (x, y). A y size below 0
 * points downward.
 */
public class ConcentratedLoad2D extends Load2D.ConcentratedLoad{

    public ConcentratedLoad2D(){
        super();
    }

    public ConcentratedLoad2D(double xSize, double ySize){
        super(xSize, ySize);
    }

    public ConcentratedLoad2D(double xSize, double ySize, double x, double y){
        super(xSize, ySize, x, y);
    }
}
