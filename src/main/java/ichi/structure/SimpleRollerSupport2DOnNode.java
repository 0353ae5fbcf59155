/*
 * A roller support whose position is read from an attached node; getX and getY need a node, which
 * the no-argument and direction-only constructors leave unset.
 */
package ichi.structure;

public class SimpleRollerSupport2DOnNode extends SimpleRollerSupport2D implements OnNode2D{

    Node2D node;

    SimpleRollerSupport2DOnNode(){
       super();
    }
    public SimpleRollerSupport2DOnNode(int d){
       super(d);
    }
    public SimpleRollerSupport2DOnNode(int d, Node2D node){
       this(d);
       setNode(node);
    }
    public double getX(){
        return node.getX();
    }
    public double getY(){
        return node.getY();
    }
    public void setNode(Node2D node){
        this.node = node;
    }
    public Node2D getNode(){
        return node;
    }
}
