/*
 * Builds a fixed triangular truss of three nodes and three members that share one Y and one A. It
 * pins node 0 with the all-true condition and gives node 2 the condition whose first entry is
 * false. It then registers every node and member with the inherited model and calls setEachValue
 * only after all are added.
 */
package ichi.cai.LearnTruss;

public class ThreeMembersTruss extends LearnTruss2D{
	int numberOfNode=3;
	int numberOfMember=3;
	public int getNumberOfNode(){
		return numberOfNode;
	}
	public int getNumberOfMember(){
		return numberOfMember;
	}
	//コンストラクタ
	ThreeMembersTruss(){
		//節点の作成
		node=new NodeOfLearnTruss2D[numberOfNode];
		// Nodes 0 and 1 share x = 400 and nodes 0 and 2 share y = 1500, so member 0 is vertical
		// and member 2 is horizontal, each 1000 long, while member 1 is the diagonal of about
		// 1414.
		node[0]=new NodeOfLearnTruss2D("node0",400,1500);
		node[1]=new NodeOfLearnTruss2D("node1",400,500);
		node[2]=new NodeOfLearnTruss2D("node2",1400,1500);
		//部材に共通するY,Aはここで決めておく.
		double c_Y=2000.0;
		double c_A=100.0;
		//部材の作成
		member=new MemberOfLearnTruss2D[numberOfMember];
		member[0]=new MemberOfLearnTruss2D("member1",node[0],node[1],c_Y,c_A);
		member[1]=new MemberOfLearnTruss2D("member2",node[1],node[2],c_Y,c_A);
		member[2]=new MemberOfLearnTruss2D("member3",node[0],node[2],c_Y,c_A);
		//境界条件の設定
		boolean[] pin ={true,true,true}; // ヒンジ節点condition
		// Differs from pin only in its first entry, which leaves that one condition free at node
		// 2.
		boolean[] roller={false,true,true};// ローラ節点condition
		node[0].setBoundary(pin);
		node[2].setBoundary(roller);
		addNode(node[0]);
		addNode(node[1]);
		addNode(node[2]);
		addElement(member[0]);
		addElement(member[1]);
		addElement(member[2]);
		setEachValue();
	}
}
