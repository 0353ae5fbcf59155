/*
 * Builds an equilateral triangle with sides of 1000 units from three members of Young's modulus
 * 2000 and area 100. The left base node is pinned, the right one has its first boundary flag off,
 * and the apex is free. The nodes and members are added in array order before setEachValue is
 * called.
 */
package ichi.cai.LearnTruss;

public class ThreeMembersRegularTruss extends LearnTruss2D{
    int numberOfNode=3;
    int numberOfMember=3;
    public int getNumberOfNode(){return this.numberOfNode;}
    public int getNumberOfMember(){return this.numberOfMember;}
    ThreeMembersRegularTruss(){
        node=new NodeOfLearnTruss2D[numberOfNode];
        double y;
        // 500 times the square root of 3 is about 866.03, which puts the apex 866.03 units above
        // the base and makes both slanted sides 1000 long, the same as the base.
        y=500.0*Math.sqrt(3.0);/// √3
        node[0]=new NodeOfLearnTruss2D("node0",400.0,1300.0);//左
        node[1]=new NodeOfLearnTruss2D("node1",900.0,1300 - y);//上
        node[2]=new NodeOfLearnTruss2D("node2",1400.0,1300.0);//右
        double young=2000;double area=100;
        member=new MemberOfLearnTruss2D[numberOfMember];
        member[0]=new MemberOfLearnTruss2D("member1",node[0],node[1],young,area);
        member[1]=new MemberOfLearnTruss2D("member2",node[1],node[2],young,area);
        // The base member joins node0 and node2 directly, closing the triangle.
        member[2]=new MemberOfLearnTruss2D("member3",node[0],node[2],young,area);
        boolean[] fpin={true,true,true};
        boolean[] froller={false,true,true};
        node[0].setBoundary(fpin);
        node[2].setBoundary(froller);
        addNode(node[0]);addNode(node[1]);addNode(node[2]);
        addElement(member[0]);addElement(member[1]);addElement(member[2]);
        setEachValue();
    }
}
