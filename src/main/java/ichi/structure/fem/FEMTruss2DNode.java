package ichi.structure.fem;

/**
 * Node of a plane truss, at z = 0.
 */
public class FEMTruss2DNode extends FEMNode {
    public FEMTruss2DNode(String name, double x, double y){
        super(name, x, y, 0.0);
    }
}
