/*
 * Adds influence-coefficient superposition to the FEM truss analyzer. In the subclass constructor,
 * setEachValue runs one full analysis per node and direction under a unit load and stores the
 * displacements, reactions and axial forces for that load. After that, calculate rebuilds results
 * for any set of node forces by linear combination, without a new FEM solve, and loadOnNode just
 * writes a node's force. Subclasses fill node and member, register them, and then call
 * setEachValue.
 */
package ichi.cai.LearnTruss;

import ichi.structure.Load2D;
import ichi.structure.fem.FEMAnalyzeTruss2D;
import ichi.structure.fem.FEMNode;

import java.util.Vector;

public abstract class LearnTruss2D extends FEMAnalyzeTruss2D {

	/**
	 * setEachValue and calculate index by these arrays, so their order sets the table indices.
	 */
	NodeOfLearnTruss2D[] node;
	MemberOfLearnTruss2D[] member;
	/**
	 * Example: displacementOfNode[2][1][0][0] is node2's y-displacement under a unit x load on
	 * node0.
	 */
	double[][][][] displacementOfNode; // [node][0:DX,1:DY][loaded node][0:FX,1:FY]
	double[][][][] reactionOfNode;
	double[][][] axialForceOfMember;
	public void loadOnNode(NodeOfLearnTruss2D loadedNode,Load2D load ) {
		
		// Writes into the node's own force array, replacing any earlier load on that node rather
		// than adding to it.
		double[] force=loadedNode.getForce(); // force 参照
		force[0]=load.getXSize();
		force[1]=load.getYSize();
		
	}	
	public Vector getMembersList() {
		return getElements();
	}
	public Vector getNodesList() {
		return getNodes();
	}
	public  void analyze() {
		super.analyze();
		// 反力はすべてのノードに対して持つべきものなので
		Vector nodesList = getNodesList();
		for ( int i = 0; i<nodesList.size(); i++ ){
			FEMNode node = (FEMNode)nodesList.elementAt(i);
			node.calculateReaction();
		}
	}
	public abstract int getNumberOfNode();
	public abstract int getNumberOfMember();
	void setEachValue() {
		// 初期化
		displacementOfNode=new double[getNumberOfNode()][2][getNumberOfNode()][2];
		reactionOfNode=new double[getNumberOfNode()][2][getNumberOfNode()][2];
		axialForceOfMember=new double[getNumberOfMember()][getNumberOfNode()][2];
		for(int i=0;i<node.length;i++){
			// フォースX
			double[] force=node[i].getForce(); // force 参照
			// Each column is for one unit load alone, so every node force must be zero on entry;
			// the force is reset to zero after the y case.
			force[0]=1; // 単位荷重
			analyze();
			for(int j=0;j<node.length;j++){
				double[] displacement=node[j].getDisplacement();
				displacementOfNode[j][0][i][0]=displacement[0];
				displacementOfNode[j][1][i][0]=displacement[1];				
				double[] reaction=node[j].getReaction();
				reactionOfNode[j][0][i][0]=reaction[0];
				reactionOfNode[j][1][i][0]=reaction[1];				
			}
			for(int j=0;j<member.length;j++) {
				double[][] stress=member[j].getStress();		
				// Entry [1][0] of the member stress is stored as the axial force.
				axialForceOfMember[j][i][0]=stress[1][0];
			}
			// フォースY
			force[0]=0;
			force[1]=1; // 単位荷重
			analyze();
			for(int j=0;j<node.length;j++){
				double[] displacement=node[j].getDisplacement();
				displacementOfNode[j][0][i][1]=displacement[0];
				displacementOfNode[j][1][i][1]=displacement[1];
				double[] reaction=node[j].getReaction();
				reactionOfNode[j][0][i][1]=reaction[0];
				reactionOfNode[j][1][i][1]=reaction[1];				
			}
			for(int j=0;j<member.length;j++) {
				double[][] stress=member[j].getStress();		
				axialForceOfMember[j][i][1]=stress[1][0];
			}
			force[1]=0; // 後片付け
		}
	}
	/**
	 * Superposes the stored unit-load results with the current forces. Example: if the only load
	 * is (0,-200) on node1, node i's y-displacement is displacementOfNode[i][1][1][1]·(-200).
	 */
	public void calculate() {
		// set displacement
		for(int i=0;i<node.length;i++){
			double displacementX=0.0;
			double displacementY=0.0;
			double reactionX=0.0;
			double reactionY=0,  f[];
			for(int j=0;j<node.length;j++){
				f=node[j].getForce();
				displacementX+=displacementOfNode[i][0][j][0]*f[0]+displacementOfNode[i][0][j][1]*f[1];
				displacementY+=displacementOfNode[i][1][j][0]*f[0]+displacementOfNode[i][1][j][1]*f[1];
				reactionX+=reactionOfNode[i][0][j][0]*f[0]+reactionOfNode[i][0][j][1]*f[1];
				reactionY+=reactionOfNode[i][1][j][0]*f[0]+reactionOfNode[i][1][j][1]*f[1];				
			}
			// These values overwrite the node results read by the drawing classes.
			node[i].setDisplacement(displacementX,displacementY);
			node[i].setReaction(reactionX,reactionY);
		}
		// set axialForce
		for(int i=0;i<member.length;i++){
			double axialForce=0.0;
			for(int j=0;j<node.length;j++){
				double[] f=node[j].getForce();
				axialForce+=axialForceOfMember[i][j][0]*f[0]+axialForceOfMember[i][j][1]*f[1];
			}
			// The member result is built the same way: the sum over nodes of coefficient times
			// force.
			member[i].setAxialForce(axialForce);
		}
	}
}
