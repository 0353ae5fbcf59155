package ichi.structure.fem;

/**
 * Straight member between two FEMNodes. After an analysis getStress() holds the member-end forces
 * in member axes, [end][N, Q, M]; stress[1][0] is the axial force, tension positive.
 */
public class FEMElement {
    protected String name;
    protected FEMNode node1;
    protected FEMNode node2;
    protected double young;
    protected double area;
    protected double inertiaZ;
    double[][] stress;

    public FEMElement(){
    }
    public FEMElement(String name, FEMNode node1, FEMNode node2, double young, double area){
        this.name = name;
        this.node1 = node1;
        this.node2 = node2;
        this.young = young;
        this.area = area;
    }

    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
    public FEMNode getNode1(){
        return node1;
    }
    public FEMNode getNode2(){
        return node2;
    }
    public double getYoung(){
        return young;
    }
    public void setYoung(double young){
        this.young = young;
    }
    public double getArea(){
        return area;
    }
    public void setArea(double area){
        this.area = area;
    }
    public double getInertiaZ(){
        return inertiaZ;
    }
    public void setInertiaZ(double inertiaZ){
        this.inertiaZ = inertiaZ;
    }
    public double getLength(){
        double dx = node2.getX() - node1.getX();
        double dy = node2.getY() - node1.getY();
        return Math.sqrt(dx * dx + dy * dy);
    }
    /**
     * Null before an analysis.
     */
    public double[][] getStress(){
        return stress;
    }
    /**
     * Euler load of a pin-ended member, -pi^2 E Iz / L^2, negative like a compressive force.
     */
    public double getBucklingStress(){
        double l = getLength();
        return -Math.PI * Math.PI * young * inertiaZ / (l * l);
    }

    /**
     * Stiffness in member axes. dof 2: axial bar (u, v per end); dof 3: beam-column (u, v, theta).
     */
    double[][] getLocalStiffness(int dof){
        double l = getLength();
        double[][] k = new double[2 * dof][2 * dof];
        double ea = young * area / l;
        k[0][0] = k[dof][dof] = ea;
        k[0][dof] = k[dof][0] = -ea;
        if(dof == 3){
            double ei = young * inertiaZ;
            double a = 12 * ei / (l * l * l);
            double b = 6 * ei / (l * l);
            double[][] kb = {{a, b, -a, b}, {b, 4 * ei / l, -b, 2 * ei / l}, {-a, -b, a, -b}, {b, 2 * ei / l, -b, 4 * ei / l}};
            // bending terms at v1, theta1, v2, theta2
            int[] v = {1, 2, 4, 5};
            for(int i = 0; i < 4; i++)
                for(int j = 0; j < 4; j++) k[v[i]][v[j]] = kb[i][j];
        }
        return k;
    }
    double[][] getTransformation(int dof){
        double l = getLength();
        double c = (node2.getX() - node1.getX()) / l;
        double s = (node2.getY() - node1.getY()) / l;
        double[][] t = new double[2 * dof][2 * dof];
        for(int e = 0; e < 2 * dof; e += dof){
            t[e][e] = c;
            t[e][e + 1] = s;
            t[e + 1][e] = -s;
            t[e + 1][e + 1] = c;
            if(dof == 3) t[e + 2][e + 2] = 1;
        }
        return t;
    }
    /**
     * T^T k T: the stiffness in global axes.
     */
    double[][] getGlobalStiffness(int dof){
        double[][] k = getLocalStiffness(dof);
        double[][] t = getTransformation(dof);
        int n = 2 * dof;
        double[][] kt = new double[n][n];
        double[][] g = new double[n][n];
        for(int i = 0; i < n; i++)
            for(int j = 0; j < n; j++)
                for(int m = 0; m < n; m++) kt[i][j] += k[i][m] * t[m][j];
        for(int i = 0; i < n; i++)
            for(int j = 0; j < n; j++)
                for(int m = 0; m < n; m++) g[i][j] += t[m][i] * kt[m][j];
        return g;
    }
    /**
     * Member-end forces k T u from the node displacements of the last analysis.
     */
    void calculateStress(int dof){
        double[][] k = getLocalStiffness(dof);
        double[][] t = getTransformation(dof);
        int n = 2 * dof;
        double[] u = new double[n];
        for(int d = 0; d < dof; d++){
            u[d] = node1.displacement[d];
            u[dof + d] = node2.displacement[d];
        }
        double[] ul = new double[n];
        for(int i = 0; i < n; i++)
            for(int j = 0; j < n; j++) ul[i] += t[i][j] * u[j];
        stress = new double[2][3];
        for(int i = 0; i < n; i++)
            for(int j = 0; j < n; j++) stress[i / dof][i % dof] += k[i][j] * ul[j];
    }
    /**
     * The end force at the given node in global axes [Fx, Fy, M], or null without results.
     */
    double[] getGlobalEndForce(FEMNode node){
        int e = node == node1 ? 0 : node == node2 ? 1 : -1;
        if(stress == null || e < 0) return null;
        double l = getLength();
        double c = (node2.getX() - node1.getX()) / l;
        double s = (node2.getY() - node1.getY()) / l;
        double[] f = stress[e];
        return new double[]{c * f[0] - s * f[1], s * f[0] + c * f[1], f[2]};
    }
}
