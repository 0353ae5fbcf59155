/*
 * A support with free rotation that restrains exactly one of x or y, chosen by direction.
 */
package ichi.structure;

public class SimpleRollerSupport2D extends SimpleSupport2D{
    public SimpleRollerSupport2D(){
        super();
    }

    public SimpleRollerSupport2D(int d){
        super();
        setDirection(d);
    }

    public boolean isFixedRotation(){
        return false;
    }
    public boolean isFixedX(){
        // Directions 1 and 3 fix x and free y; 2, 4 and any other value fix y and free x.
        if(direction == 3 || direction == 1){
            return true;
        }else if(direction == 2 || direction == 4){
            return false;
        }else{
            return false;
        }
    }
    public boolean isFixedY(){
        if(direction == 3 || direction == 1){
            return false;
        }else if(direction == 2 || direction == 4){
            return true;
        }else{
            return true;
        }
    }
}
