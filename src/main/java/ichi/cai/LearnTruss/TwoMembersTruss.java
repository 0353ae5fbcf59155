/*
 * Builds the same three-node layout as the triangular case but with only two members, node 0 to
 * node 1 and node 1 to node 2, sharing one Y and one A. Both outer nodes are pinned, and every
 * part is registered before setEachValue is called.
 */
package ichi.cai.LearnTruss;

public class TwoMembersTruss extends LearnTruss2D{
	int numberOfNode=3;
	int numberOfMember=2;
	public int getNumberOfNode(){
		return numberOfNode;
	}
	public int getNumberOfMember(){
		return numberOfMember;
	}
	//コンストラクタ
	TwoMembersTruss(){
		//節点の作成
		node=new NodeOfLearnTruss2D[numberOfNode];
		node[0]=new NodeOfLearnTruss2D("node0",400,1500);
		node[1]=new NodeOfLearnTruss2D("node1",400,500);
		node[2]=new NodeOfLearnTruss2D("node2",1400,1500);
		//部材に共通するY,Aはここで決めておく.
		double c_Y=2000.0;
		double c_A=100.0;
		//部材の作成
		member=new MemberOfLearnTruss2D[numberOfMember];
		member[0]=new MemberOfLearnTruss2D("member0",node[0],node[1],c_Y,c_A);
		member[1]=new MemberOfLearnTruss2D("member1",node[1],node[2],c_Y,c_A);
		//境界条件の設定
		boolean[] pin ={true,true,true}; //ヒンジ条件
		node[0].setBoundary(pin);
		// With node 0 and node 2 both pinned and no member between them, the two members meet only
		// at the unrestrained node 1.
		node[2].setBoundary(pin);
		addNode(node[0]);
		addNode(node[1]);
		addNode(node[2]);
		addElement(member[0]);
		addElement(member[1]);
		setEachValue();
	}
}
