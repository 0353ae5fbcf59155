package ichi.structure;

/**
 * Support of a plane structure. The direction number tells which way the support faces; the
 * subclasses say which movements it fixes.
 */
public abstract class SimpleSupport2D {
    protected int direction;

    public void setDirection(int d){
        this.direction = d;
    }
    public abstract boolean isFixedX();
    public abstract boolean isFixedY();
    public abstract boolean isFixedRotation();
}
