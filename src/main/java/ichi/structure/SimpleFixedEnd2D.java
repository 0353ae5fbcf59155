/*
 * A support that restrains x, y and rotation for every direction; the int constructor only records
 * the direction through setDirection.
 */
package ichi.structure;

public class SimpleFixedEnd2D extends SimpleSupport2D{
    public SimpleFixedEnd2D(){
        super();
    }
    public SimpleFixedEnd2D(int d){
        super();
        setDirection(d);
    }
    public boolean isFixedRotation(){
        return true;
    }
    public boolean isFixedX(){
        return true;
    }
    public boolean isFixedY(){
        return true;
    }
}
