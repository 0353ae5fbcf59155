/*
 * A support that restrains x and y but leaves rotation free, whatever direction is set.
 */
package ichi.structure;

public class SimplePinSupport2D extends SimpleSupport2D{
    public SimplePinSupport2D(){
        super();
    }
    public SimplePinSupport2D(int d){
        super();
        setDirection(d);
    }
    public boolean isFixedRotation(){
        return false;
    }
    public boolean isFixedX(){
        return true;
    }
    public boolean isFixedY(){
        return true;
    }
}
