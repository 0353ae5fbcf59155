package ichi.cai.LearnTruss;

import ichi.structure.fem.FEMElement;

/**
 * Truss member that also holds the axial force superposed by LearnTruss2D.calculate (tension
 * positive). It stays 0.0 until set.
 */
public class MemberOfLearnTruss2D extends FEMElement{
    protected double axialForce;

    public MemberOfLearnTruss2D(String name,NodeOfLearnTruss2D node1,NodeOfLearnTruss2D node2,double young,double area){
        super(name,node1,node2,young,area);
    }

    public void setAxialForce(double axialForce){this.axialForce=axialForce;}
    public double getAxialForce(){return this.axialForce;}
    /**
     * The node at the other end from the given one.
     */
    public NodeOfLearnTruss2D getOtherNode(NodeOfLearnTruss2D node){
        return (NodeOfLearnTruss2D)(node==getNode1() ? getNode2() : getNode1());
    }
    /**
     * Drawing thickness in model units, half the area: area 100 gives 50, 10 pixels at
     * magnification 0.2.
     */
    public double getHeight(){return getArea()/2.0;}
}
