package ichi.structure.fem;

import ichi.structure.Node;

import java.util.Vector;

/**
 * Node of a finite-element model. Boundary, force, displacement and reaction arrays are indexed
 * 0 = x, 1 = y, 2 = rotation. The analysis writes the displacement; it is null before that.
 */
public class FEMNode extends Node {
    protected double x;
    protected double y;
    protected double z;
    protected boolean[] boundary = new boolean[3];
    protected double[] force = new double[3];
    double[] displacement;
    double[] reaction;
    /**
     * Kept up to date by VariableStructure.addElement and removeElement.
     */
    protected Vector connectedElements = new Vector();

    public FEMNode(){
    }
    public FEMNode(String name, double x, double y, double z){
        setName(name);
        this.x = x;
        this.y = y;
        this.z = z;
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
    public double[] getPosition(){
        return new double[]{x, y, z};
    }
    public boolean[] getBoundary(){
        return boundary;
    }
    public void setBoundary(boolean[] boundary){
        this.boundary = boundary;
    }
    public void setFixX(boolean b){
        boundary[0] = b;
    }
    public void setFixY(boolean b){
        boundary[1] = b;
    }
    public void setFixEnd(boolean b){
        boundary[2] = b;
    }
    /**
     * The array itself, not a copy: writing into it changes the load.
     */
    public double[] getForce(){
        return force;
    }
    public void setForce(double[] force){
        this.force = force;
    }
    public void setForceX(double fx){
        force[0] = fx;
    }
    public void setForceY(double fy){
        force[1] = fy;
    }
    public double[] getDisplacement(){
        return displacement;
    }
    /**
     * Null until calculateReaction has run.
     */
    public double[] getReaction(){
        return reaction;
    }
    /**
     * Support reaction from the member-end forces of the last analysis: the sum of the forces the
     * node passes to its members minus the load, kept only in the fixed directions.
     */
    public void calculateReaction(){
        double[] r = new double[3];
        for(int i = 0; i < connectedElements.size(); i++){
            double[] f = ((FEMElement)connectedElements.elementAt(i)).getGlobalEndForce(this);
            if(f != null){
                for(int d = 0; d < 3; d++) r[d] += f[d];
            }
        }
        for(int d = 0; d < 3; d++){
            r[d] = boundary[d] ? r[d] - force[d] : 0.0;
        }
        reaction = r;
    }
    public Vector getConnectedElements(){
        return connectedElements;
    }
}
