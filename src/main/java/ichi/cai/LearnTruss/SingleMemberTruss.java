/*
 * Builds a single horizontal member 1000 units long, with a pin at the left end and, at the right
 * end, a support whose first flag is off.
 */
package ichi.cai.LearnTruss;

/**
 * node0
 *  member 0
 * node1
 */
public class SingleMemberTruss extends LearnTruss2D{
    int numberOfNode=2;
    int numberOfMember=1;
    public int getNumberOfNode(){return this.numberOfNode;}
    public int getNumberOfMember(){return this.numberOfMember;}
    
    SingleMemberTruss(){
        node=new NodeOfLearnTruss2D[numberOfNode];
        node[0]=new NodeOfLearnTruss2D("node0",400.0,500.0);
        node[1]=new NodeOfLearnTruss2D("node1",1400.0,500.0);
        double young=2000;double area=100;
        member=new MemberOfLearnTruss2D[numberOfMember];
        member[0]=new MemberOfLearnTruss2D("member0",node[0],node[1],young,area);
        ///boundary condition
        boolean[] fpin={true,true,true};
        // Differs from fpin only in its first flag.
        boolean[] roller={false,true,true};
        node[0].setBoundary(fpin);
        node[1].setBoundary(roller);
        addNode(node[0]);addNode(node[1]);
        addElement(member[0]);
        // Called last, after both nodes and the member are added.
        setEachValue();
    }
}
