/*
 * Builds a two-member truss whose nodes form an equilateral triangle with sides of 1000, with the
 * members given different cross-sectional areas. The two base nodes are fixed by the same boundary
 * flags. The constructor ends with setEachValue, which precomputes the unit-load results that
 * later calculations reuse.
 */
package ichi.cai.LearnTruss;

public class AnsymmetricalEquilateralTriangleTruss extends LearnTruss2D {

	int numberOfNode=3;
	int numberOfMember=2;
	public int getNumberOfMember(){
		return numberOfMember;
	}
	public int getNumberOfNode(){
		return numberOfNode;
	}
	public AnsymmetricalEquilateralTriangleTruss(){
		
		node=new NodeOfLearnTruss2D[numberOfNode];
		// h = 500·√3 ≈ 866, so node1 is 1000 from each base node (500² + 866² ≈ 1000²);
		// subtracting it from 1300 places node1 above the base on screen.
		double h=500*Math.sqrt(3);
		node[0]=new NodeOfLearnTruss2D("node0",400,(double)1300);
		node[1]=new NodeOfLearnTruss2D("node1",900,(double)(1300-h));
		node[2]=new NodeOfLearnTruss2D("node2",1400,(double)1300);		
		double E=2000;
		double A1=100;
		double A2=50; // 面積違う	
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
		// Must run last, because it analyzes the nodes, members and boundaries that were
		// registered above.
		setEachValue();
	}
}
