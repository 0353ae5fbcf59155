/*
 * A truss node that adds stored displacement and reaction components to the FEM node. Each value
 * is plain storage written by its setter and read back by its getter, and it stays 0.0 until set.
 */
package ichi.cai.LearnTruss;

import ichi.structure.fem.FEMTruss2DNode;

public class NodeOfLearnTruss2D extends FEMTruss2DNode{
    protected double displacementX;
    protected double displacementY;
    protected double reactionX,reactionY;

    NodeOfLearnTruss2D(String name,double x,double y){
        super(name,x,y);
    }

    
    public void setDisplacementX(double x){this.displacementX=x;}
    public void setDisplacementY(double y){this.displacementY=y;}
    /**
     * Sets both components through the single-axis setters.
     */
    public void setDisplacement(double x,double y){
        setDisplacementX(x);
        setDisplacementY(y);
    }
    public double getDisplacementX(){return this.displacementX;}
    public double getDisplacementY(){return this.displacementY;}
    /**
     * Stores the reaction as an x, y pair.
     */
    public void setReaction(double x,double y){reactionX=x;reactionY=y;}
    public double getReactionX(){return reactionX;}
    public double getReactionY(){return reactionY;}


}
