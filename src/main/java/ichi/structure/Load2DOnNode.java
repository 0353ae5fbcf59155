/*
 * A point load whose position is read from an attached node. Every attempt to move the load itself
 * prints a fixed message and leaves it unchanged, so the load moves only when its node does.
 */
package ichi.structure;

public class Load2DOnNode extends ConcentratedLoad2D {

    private Node2D node;

    public Load2DOnNode(){
        super();
    }

    public Load2DOnNode(double xsize, double ysize){
        super(xsize, ysize);
    }

    public Load2DOnNode(double xsize, double ysize, Node2D node){
        this(xsize, ysize);
        setNode(node);
    }

    public Load2DOnNode(Node2D node){
        super();
        setNode(node);
    }

    /**
     * A node must be set first, since the no-argument and size-only constructors leave it null.
     */
    public double getX(){
        return node.getX();
    }
    public double getY(){
        return node.getY();
    }
    public void setNode(Node2D node){
        this.node = node;
    }
    public void setLocation(double PX, double PY){
        printMoveLoadError();
    }
    public void setX(double PX){
        printMoveLoadError();
    }
    public void setY(double PY){
        printMoveLoadError();
    }
    public void translate(double PX, double PY){
        printMoveLoadError();
    }
    private void printMoveLoadError(){
        System.out.println("荷重の移動を行うには，節点の移動を行ってください。");
    }
}
