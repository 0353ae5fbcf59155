package ichi.structure.fem;

import ichi.structure.AnalyzableStructure;
import ichi.structure.VariableStructure;

/**
 * Plane rigid frame by the displacement method: three degrees of freedom (u, v, theta) per node
 * and beam-column members (EA/L, 12EI/L^3, 6EI/L^2, 4EI/L, 2EI/L) turned into global axes.
 */
public class FEMAnalyzeFrame2D extends VariableStructure implements AnalyzableStructure {

    public FEMAnalyzeFrame2D(){
    }

    public void analyze(){
        determinant = FEMAnalyzeTruss2D.solve(this, 3);
    }
}
