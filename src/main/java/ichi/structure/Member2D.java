/*
 * A planar member described by two end points and a deflection at each end, all kept in its own
 * fields. Length and the end-to-end distances are computed through the getX1 to getY2 accessors,
 * and setDeflection goes through the four single setters, so a subclass that overrides those
 * accessors changes the results without touching this code.
 */
package ichi.structure;

public class Member2D extends Member{
    // member end coordinates
    protected double x1;
    protected double y1;
    protected double x2;
    protected double y2;

    // member deflections
    protected double deflectionX1;
    protected double deflectionY1;
    protected double deflectionX2;
    protected double deflectionY2;

    /**
     * Leaves both ends at (0, 0), so getLength returns 0 until setLocation is called.
     */
    public Member2D(){
    }
    public Member2D(double x1, double y1, double x2, double y2){
        setLocation(x1, y1, x2, y2);
    }
    public Member2D(Section s){
        super(s);
    }
    public Member2D(Section s, double x1, double y1, double x2, double y2){
        super(s);
        setLocation(x1, y1, x2, y2);
    }

    public void setLocation(double x1, double y1, double x2, double y2){
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getX1(){
        return x1;
    }
    public double getY1(){
        return y1;
    }
    public double getX2(){
        return x2;
    }
    public double getY2(){
        return y2;
    }
    /**
     * Straight-line distance between the ends, e.g. (0, 0) to (3, 4) gives 5.
     */
    public double getLength(){
        double dx = getDistanceX();
        double dy = getDistanceY();
        double l = Math.sqrt(dx * dx + dy * dy);

        return l;
    }
    /**
     * Signed: positive when the second end has the larger x.
     */
    public double getDistanceX(){
        return getX2() - getX1();
    }
    public double getDistanceY(){
        return getY2() - getY1();
    }
    // for deflections
    public void setDeflection(double x1, double y1, double x2, double y2){
        setDeflectionX1(x1);
        setDeflectionY1(y1);
        setDeflectionX2(x2);
        setDeflectionY2(y2);
    }
    public void setDeflectionX1(double x){
        deflectionX1 = x;
    }
    public void setDeflectionY1(double y){
        deflectionY1 = y;
    }
    public void setDeflectionX2(double x){
        deflectionX2 = x;
    }
    public void setDeflectionY2(double y){
        deflectionY2 = y;
    }
    public double getDeflectionX1(){
        return deflectionX1;
    }
    public double getDeflectionY1(){
        return deflectionY1;
    }
    public double getDeflectionX2(){
        return deflectionX2;
    }
    public double getDeflectionY2(){
        return deflectionY2;
    }
}
