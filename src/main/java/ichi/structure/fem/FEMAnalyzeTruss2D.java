package ichi.structure.fem;

import ichi.structure.AnalyzableStructure;
import ichi.structure.VariableStructure;

import java.util.Vector;

/**
 * Plane truss by the displacement method: two degrees of freedom (x, y) per node and bars of
 * stiffness EA/L. Each analyze() rebuilds the whole model from the node and element lists.
 */
public class FEMAnalyzeTruss2D extends VariableStructure implements AnalyzableStructure {

    public FEMAnalyzeTruss2D(){
    }

    public void analyze(){
        determinant = solve(this, 2);
    }

    /**
     * Assembles the structure with dof freedoms per node, drops the fixed ones, solves for the
     * displacements and sets the member-end forces and reactions. Returns the determinant of the
     * reduced stiffness matrix; an unstable structure gives 0 and its free movements are set to 0.
     */
    static double solve(VariableStructure structure, int dof){
        Vector nodes = structure.getNodes();
        Vector elements = structure.getElements();
        int[] map = new int[nodes.size() * dof];
        int m = 0;
        for(int i = 0; i < nodes.size(); i++){
            boolean[] fix = ((FEMNode)nodes.elementAt(i)).getBoundary();
            for(int d = 0; d < dof; d++) map[i * dof + d] = fix[d] ? -1 : m++;
        }
        double[][] k = new double[m][m];
        double[] f = new double[m];
        for(int i = 0; i < map.length; i++){
            if(map[i] >= 0) f[map[i]] = ((FEMNode)nodes.elementAt(i / dof)).getForce()[i % dof];
        }
        boolean[] used = new boolean[elements.size()];
        for(int e = 0; e < elements.size(); e++){
            FEMElement element = (FEMElement)elements.elementAt(e);
            element.stress = null;
            int n1 = nodes.indexOf(element.getNode1());
            int n2 = nodes.indexOf(element.getNode2());
            // a member of zero length has no direction
            if(n1 < 0 || n2 < 0 || element.getLength() == 0) continue;
            used[e] = true;
            double[][] ke = element.getGlobalStiffness(dof);
            int[] index = new int[2 * dof];
            for(int d = 0; d < dof; d++){
                index[d] = map[n1 * dof + d];
                index[dof + d] = map[n2 * dof + d];
            }
            for(int a = 0; a < 2 * dof; a++){
                for(int b = 0; b < 2 * dof; b++){
                    if(index[a] >= 0 && index[b] >= 0) k[index[a]][index[b]] += ke[a][b];
                }
            }
        }
        double det = gauss(k, f);
        for(int i = 0; i < nodes.size(); i++){
            double[] u = new double[dof];
            for(int d = 0; d < dof; d++) u[d] = map[i * dof + d] < 0 ? 0.0 : f[map[i * dof + d]];
            ((FEMNode)nodes.elementAt(i)).displacement = u;
        }
        for(int e = 0; e < elements.size(); e++){
            if(used[e]) ((FEMElement)elements.elementAt(e)).calculateStress(dof);
        }
        for(int i = 0; i < nodes.size(); i++){
            ((FEMNode)nodes.elementAt(i)).calculateReaction();
        }
        return det;
    }

    /**
     * Gaussian elimination of a x = b without row exchange (the stiffness matrix is symmetric);
     * b is replaced by x. A pivot that has lost all but 1e-9 of its diagonal counts as zero: the
     * determinant becomes 0 and that unknown is taken as 0, so nothing is divided by zero.
     */
    static double gauss(double[][] a, double[] b){
        int n = b.length;
        double det = 1.0;
        double[] diagonal = new double[n];
        for(int i = 0; i < n; i++) diagonal[i] = Math.abs(a[i][i]);
        for(int i = 0; i < n; i++){
            if(!(Math.abs(a[i][i]) > 1e-9 * diagonal[i])){
                det = 0.0;
                for(int j = i; j < n; j++) a[i][j] = 0.0;
                a[i][i] = 1.0;
                b[i] = 0.0;
            }else{
                det *= a[i][i];
            }
            for(int r = i + 1; r < n; r++){
                double c = a[r][i] / a[i][i];
                if(c == 0) continue;
                for(int j = i; j < n; j++) a[r][j] -= c * a[i][j];
                b[r] -= c * b[i];
            }
        }
        for(int i = n - 1; i >= 0; i--){
            double s = b[i];
            for(int j = i + 1; j < n; j++) s -= a[i][j] * b[j];
            b[i] = s / a[i][i];
        }
        return det;
    }
}
