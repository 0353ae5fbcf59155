package ichi.structure;

import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.util.Vector;

/**
 * Structure that is edited while it is used: lists of FEMNodes and FEMElements, and the
 * determinant of the stiffness matrix of the last analysis (0 before any).
 */
public abstract class VariableStructure {
    public Vector nodeList = new Vector();
    public Vector elementList = new Vector();
    protected double determinant;

    /**
     * New node without supports or loads. z is kept but plane analyses ignore it.
     */
    public FEMNode addNode(String name, double x, double y, double z){
        FEMNode node = new FEMNode(name, x, y, z);
        addNode(node);
        return node;
    }
    public void addNode(FEMNode node){
        nodeList.addElement(node);
    }
    /**
     * Removes the node together with the members connected to it.
     */
    public void removeNode(FEMNode node){
        Vector elements = (Vector)node.getConnectedElements().clone();
        for(int i = 0; i < elements.size(); i++){
            removeElement((FEMElement)elements.elementAt(i));
        }
        nodeList.removeElement(node);
    }
    /**
     * G and Iy belong to members in space; plane analyses do not use them.
     */
    public FEMElement addElement(String name, FEMNode node1, FEMNode node2, double young, double area, double G, double Iy, double Iz){
        FEMElement element = new FEMElement(name, node1, node2, young, area);
        element.setInertiaZ(Iz);
        addElement(element);
        return element;
    }
    public void addElement(FEMElement element){
        elementList.addElement(element);
        element.getNode1().getConnectedElements().addElement(element);
        element.getNode2().getConnectedElements().addElement(element);
    }
    /**
     * The member between the two nodes in either order, or null.
     */
    public FEMElement selectElement(FEMNode node1, FEMNode node2){
        for(int i = 0; i < elementList.size(); i++){
            FEMElement element = (FEMElement)elementList.elementAt(i);
            if((element.getNode1() == node1 && element.getNode2() == node2)
                || (element.getNode1() == node2 && element.getNode2() == node1)){
                return element;
            }
        }
        return null;
    }
    /**
     * The node at the given x and y, or null.
     */
    public FEMNode selectNode(double x, double y){
        for(int i = 0; i < nodeList.size(); i++){
            FEMNode node = (FEMNode)nodeList.elementAt(i);
            if(node.getX() == x && node.getY() == y){
                return node;
            }
        }
        return null;
    }
    public void removeElement(FEMElement element){
        elementList.removeElement(element);
        element.getNode1().getConnectedElements().removeElement(element);
        element.getNode2().getConnectedElements().removeElement(element);
    }
    public Vector getNodes(){
        return nodeList;
    }
    public Vector getElements(){
        return elementList;
    }
    public double getDeterminant(){
        return determinant;
    }
    public void allClear(){
        nodeList.removeAllElements();
        elementList.removeAllElements();
        determinant = 0.0;
    }
}
