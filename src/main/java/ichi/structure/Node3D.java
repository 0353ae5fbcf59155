/*
 * Extends the planar node with a z coordinate and a z displacement, giving a deformed z and a
 * straight-line distance between two nodes.
 */
package ichi.structure;

public class Node3D extends Node2D{
    protected double z;
    protected double displacementZ;

    public Node3D(){
    }
    public Node3D(double x, double y, double z){
        setLocation(x, y, z);
    }
    public void setLocation(double x, double y, double z){
        super.setLocation(x, y);
        setZ(z);
    }
    public void setZ(double z){
        this.z = z;
    }
    public double getZ(){
        return z;
    }
    public void setDisplacementZ(double z){
        this.displacementZ = z;
    }
    public double getDisplacementZ(){
        return displacementZ;
    }
    public double getDeformedZ(){
        // Undeformed position plus displacement, e.g. z of 2 with displacement 0.5 gives 2.5.
        return getZ() + getDisplacementZ();
    }
    public static double distance(Node3D node1, Node3D node2){
        double dx = Node2D.distanceX(node1, node2);
        double dy = Node2D.distanceY(node1, node2);
        double dz = distanceZ(node1, node2);

        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
    public static double distanceZ(Node3D node1, Node3D node2){
        // Signed, measured from node1 to node2: z of 1 to z of 4 gives 3, and the reverse gives
        // -3; distance uses only its square.
        return node2.getZ() - node1.getZ();
    }
    
}
