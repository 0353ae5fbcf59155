/*
 * A member whose end positions and deflections are read from and written to two nodes instead of
 * its own fields. setNode1 and setNode2 keep each node's member list in step: a connecting node is
 * told to drop the member before it is replaced and to add it when attached. Deflections written
 * here become the nodes' displacements, so members sharing a node share those values.
 */
package ichi.structure;

public class Member2DConnectedNodes extends Member2D{

    protected Node2D node1;
    protected Node2D node2;


    public Member2DConnectedNodes(){
    }
    public Member2DConnectedNodes(Section s){
        super(s);
    }
    public Member2DConnectedNodes(Node2D node1, Node2D node2){
        this();
        // Goes through setNodes so connecting nodes register this member.
        setNodes(node1, node2);
    }

    public Member2DConnectedNodes(Node2D node1, Node2D node2, Section s){
        this(node1, node2);
        setSection(s);
    }

    public void setNodes(Node2D node1, Node2D node2){
        setNode1(node1);
        setNode2(node2);
    }

    public void setNode1(Node2D node){
        // Reassigning the same node removes then re-adds the member, leaving one entry; if both
        // ends use the same connecting node, that node lists the member twice.
        if(node1 != null && node1 instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node1).removeMember(this);
        }
        if(node instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node).addMember(this);
        }
        node1 = node;
    }
    public void setNode2(Node2D node){
        if(node2 != null && node2 instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node2).removeMember(this);
        }
        if(node instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node).addMember(this);
        }
        node2 = node;
    }

    public Node2D getNode1(){
        return node1;
    }
    public Node2D getNode2(){
        return node2;
    }

    public double getLength(){
        return node1.distance(node2);
    }

    public double getX1(){
        return getNode1().getX();
    }
    public double getY1(){
        return getNode1().getY();
    }
    public double getX2(){
        return getNode2().getX();
    }
    public double getY2(){
        return getNode2().getY();
    }

    public void setDeflectionX1(double x){
        node1.setDisplacementX(x);
    }
    public void setDeflectionY1(double y){
        node1.setDisplacementY(y);
    }
    public void setDeflectionX2(double x){
        node2.setDisplacementX(x);
    }
    public void setDeflectionY2(double y){
        node2.setDisplacementY(y);
    }
    public double getDeflectionX1(){
        return node1.getDisplacementX();
    }
    public double getDeflectionY1(){
        return node1.getDisplacementY();
    }
    public double getDeflectionX2(){
        return node2.getDisplacementX();
    }
    public double getDeflectionY2(){
        return node2.getDisplacementY();
    }
}
