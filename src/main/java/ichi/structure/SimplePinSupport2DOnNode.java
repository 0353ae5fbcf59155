/*
 * A pin support whose position is read from an attached node; getX and getY need a node, which the
 * no-argument and direction-only constructors leave unset.
 */
package ichi.structure;

public class SimplePinSupport2DOnNode extends SimplePinSupport2D implements OnNode2D{

    Node2D node;

    SimplePinSupport2DOnNode(){
       super();
    }
    public SimplePinSupport2DOnNode(int d){
       super(d);
    }
    public SimplePinSupport2DOnNode(int d, Node2D node){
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
