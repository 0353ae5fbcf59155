/*
 * Holds a plane node's position and its displacements, which are set separately. distance and the
 * static distanceX and distanceY measure from the stored coordinates only.
 */
package ichi.structure;

/**
 * Node in the plane with its own x and y displacements, all zero until set.
 */
public class Node2D extends Node {
    protected double x;
    protected double y;
    protected double displacementX;
    protected double displacementY;

    public Node2D(){
    }
    public Node2D(double x, double y){
        // setLocation goes through setX and setY, so a subclass overriding them also sees the
        // constructor's values.
        setLocation(x, y);
    }
    public void setLocation(double x, double y){
        setX(x);
        setY(y);
    }
    public double getX(){
        return x;
    }
    public double getY(){
        return y;
    }
    public void setX(double x){
        this.x = x;
    }
    public void setY(double y){
        this.y = y;
    }
    public double distance(Node2D node){
        double dx = distanceX(this, node);
        double dy = distanceY(this, node);
        return Math.sqrt(dx * dx + dy * dy);
    }
    /**
     * Signed: node2 minus node1.
     */
    public static double distanceX(Node2D node1, Node2D node2){
        // node1 at x 2 and node2 at x 5 give 3, and swapping them gives -3. distance squares both
        // components, so it is never negative.
        return node2.getX() - node1.getX();
    }
    public static double distanceY(Node2D node1, Node2D node2){
        return node2.getY() - node1.getY();
    }
    public void setDisplacementX(double x){
        this.displacementX = x;
    }
    public void setDisplacementY(double y){
        this.displacementY = y;
    }
    public double getDisplacementX(){
        return displacementX;
    }
    public double getDisplacementY(){
        return displacementY;
    }
}
