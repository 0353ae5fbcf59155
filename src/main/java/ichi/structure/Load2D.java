/*
 * Models planar loads as a force with x and y components plus a point of application.
 * ConcentratedLoad keeps all four values in its own fields, while UniformlyDistributedLoad reports
 * zero for each and ignores its setters. setSize and getSize work only through the abstract
 * accessors, so a subclass that redirects those accessors changes what these helpers see.
 */
package ichi.structure;

public abstract class Load2D extends Load {

    public abstract double getXSize();
    public abstract double getYSize();
    public double getSize(){
        // Magnitude of the force vector, e.g. components 3 and -4 give 5; the signs of the
        // components are lost.
        return Math.sqrt(getXSize() * getXSize() + getYSize() * getYSize());
    }
    public abstract void setXSize(double x);
    public abstract void setYSize(double y);
    public void setSize(double x, double y){
        setXSize(x);
        setYSize(y);
    }
    public abstract double getX();
    public abstract double getY();
    public abstract void setX(double PX);
    public abstract void setY(double PY);
    public abstract void setLocation(double PX, double PY);
    public abstract void translate(double PX, double PY);

    public static class ConcentratedLoad extends Load2D{
        
        double xpoint = 0;
        double ypoint = 0;
        double xsize = 0;
        double ysize = 0;

        public ConcentratedLoad(){
        }

        public ConcentratedLoad(double xsize, double ysize){
            this();
            // super.setSize still dispatches to this class's setXSize and setYSize, so the values
            // end up in xsize and ysize.
            super.setSize(xsize, ysize);
        }

        public ConcentratedLoad(double xsize, double ysize, double PX, double PY){
            this(xsize, ysize);
            setLocation(PX, PY);
        }

        public double getX(){
            return this.xpoint;
        }
        public double getY(){
            return this.ypoint;
        }
        public double getXSize(){
            return xsize;
        }
        public double getYSize(){
            return ysize;
        }
        public void setXSize(double x){
            xsize = x;
        }
        public void setYSize(double y){
            ysize = y;
        }
        public void setX(double PX){
            xpoint = PX;
        }
        public void setY(double PY){
            ypoint = PY;
        }
        public void setLocation(double PX, double PY){
            setX(PX);
            setY(PY);
        }
        public void translate(double PX, double PY){
            // Adds the offsets to the current position, e.g. a load at (2, 0) moved by (1.5, -1)
            // ends at (3.5, -1); it goes through getX, getY and setLocation, so subclasses
            // overriding those take part.
            setLocation(getX() + PX, getY() + PY);
        }
    }

    public class UniformlyDistributedLoad extends Load2D{
        public double getXSize(){
            return 0;
        }
        public double getYSize(){
            return 0;
        }
        public void setXSize(double x){
        }
        public void setYSize(double y){
        }
        public double getX(){
            return 0;
        }
        public double getY(){
            return 0;
        }
        public void setX(double PX){
        }
        public void setY(double PY){
        }
        public void setLocation(double PX, double PY){
        }
        public void translate(double PX, double PY){
        }
    }
}
