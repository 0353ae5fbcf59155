/*
 * Defines a two-member truss with an apex node raised 500 units above, and 500 to either side of,
 * two pinned base nodes, giving a right angle at the apex. Both members use Young's modulus 2000
 * and area 100.
 */
package ichi.cai.LearnTruss;

public class RightAngleTruss extends LearnTruss2D{
    /**
     * Field initializers run before the constructor body, so these sizes are set when the arrays
     * are allocated.
     */
    int numberOfNode=3;
    int numberOfMember=2;
    public int getNumberOfMember(){return this.numberOfMember;}
    public int getNumberOfNode(){return this.numberOfNode;}
    public RightAngleTruss(){
        node=new NodeOfLearnTruss2D[numberOfNode];
        node[0]=new NodeOfLearnTruss2D("node0",400.0,1300.0);
        node[1]=new NodeOfLearnTruss2D("node1",900.0,800.0);
        node[2]=new NodeOfLearnTruss2D("node2",1400.0,1300.0);
        double young=2000;double area=100;
        member=new MemberOfLearnTruss2D[numberOfMember];
        member[0]=new MemberOfLearnTruss2D("member1",node[0],node[1],young,area);
        member[1]=new MemberOfLearnTruss2D("member2",node[1],node[2],young,area);
        ///boundary condition
        boolean[] fpin={true,true,true};
        // Both base nodes get all three flags set, so node1 is the only unconstrained node.
        node[0].setBoundary(fpin);
        node[2].setBoundary(fpin);
        addNode(node[0]);addNode(node[1]);addNode(node[2]);
        addElement(member[0]);addElement(member[1]);
        // Runs only after every node and member has been added.
        setEachValue();
    }
}
