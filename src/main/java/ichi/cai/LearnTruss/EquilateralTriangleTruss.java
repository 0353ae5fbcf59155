/*
 * Builds a symmetric two-member truss on an equilateral triangle with sides of 1000, with both
 * members given area 100 and the same E. Both base nodes are fixed. The constructor finishes with
 * setEachValue so that loads can later be applied by superposition.
 */
package ichi.cai.LearnTruss;

public class EquilateralTriangleTruss extends LearnTruss2D {

	int numberOfNode=3;
	int numberOfMember=2;
	public int getNumberOfMember(){
		return numberOfMember;
	}
	public int getNumberOfNode(){
		return numberOfNode;
	}
	public EquilateralTriangleTruss(){
		
		node=new NodeOfLearnTruss2D[numberOfNode];
		// h = 500·√3 ≈ 866 makes node1 1000 from both base nodes.
		double h=500*Math.sqrt(3);
		node[0]=new NodeOfLearnTruss2D("node0",400,(double)1300);
		node[1]=new NodeOfLearnTruss2D("node1",900,(double)(1300-h));
		node[2]=new NodeOfLearnTruss2D("node2",1400,(double)1300);		
		double E=2000;
		double A1=100;
		double A2=100;
		member=new MemberOfLearnTruss2D[numberOfMember];		
		member[0]=new MemberOfLearnTruss2D("member1",node[0],node[1],E,A1);
		member[1]=new MemberOfLearnTruss2D("member2",node[1],node[2],E,A2);
		boolean[] fpin={true,true,true};
		node[0].setBoundary(fpin);
		node[2].setBoundary(fpin);
		addNode(node[0]);
		addNode(node[1]);
		addNode(node[2]);
		addElement(member[0]);
		addElement(member[1]);
		// Runs after registration because it analyzes the registered model.
		setEachValue();
	}
}
