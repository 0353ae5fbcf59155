/*
 * A node that keeps a list of the members ending on it; Member2DConnectedNodes adds and removes
 * entries as its ends are attached or replaced.
 */
package ichi.structure;

import java.util.Vector;

public class Node2DConnectingMembers extends Node2D{
    protected Vector membersList = new Vector();

    public Node2DConnectingMembers(){
    }
    public Node2DConnectingMembers(double x, double y){
        super(x, y);
    }
    public void addMember(Member2DConnectedNodes member){
        membersList.addElement(member);
    }
    public void removeMember(Member2DConnectedNodes member){
        membersList.removeElement(member);
    }
}
