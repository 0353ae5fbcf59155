package ichi.cai.BucklingAnalysis;

public class CalculationBucklingColumn {
    
    /**
     * Tip deflection in mm of a column with a deformed length of 200, limited to plus or minus 40.
     */
    public double defOfTip(DecenteringBuckling decent, ForceBuckling force, double random) {
        
        double lod = 200;
        // Length of a Deformed Part, Ldod
        
        double i = 13333;
        // Geometrical Moment of Inertia, I
        
        double e = 100;
        // Young's Modulus, E
        
        double forcePro = force.getForce();
        // Forced Applied, Forcepro
        
        double dec = decent.getE();
        // Decentering, dec
        
        double forceCol = Math.PI * Math.PI * e * i / (4 * lod * lod);
        // Critical Force, Force_col
        
        if(forcePro > forceCol) forcePro = forceCol;
        
        // Capping forcePro at the critical load, π²·100·13333/(4·200²) ≈ 82.24, keeps f·lod at
        // most π/2, so the cosine below does not turn negative.
        double f = Math.sqrt(forcePro / (e * i));
        
        double dtip = dec * (1 / (Math.cos(f * lod)) - 1);
        
        if(dtip < -40) {
            dtip = -40;
        }
        if(dtip > 40) {
            dtip = 40;
        }
        
        // With zero eccentricity the formula gives 0, so near the critical load random picks the
        // side: 0.5 or less gives 40, otherwise -40.
        if((dec == 0) && (forcePro > 82.2)) {
            if(random <= 0.5) dtip = 40;
            if(random > 0.5) dtip = -40;
        }
        
        return dtip;
        
    }
    
    
    
    public double getPc(DecenteringBuckling decent, ForceBuckling force) {
        
        double lod = 200;
        // Length of a Deformed Part, Ldod
        
        double i = 13333;
        // Geometrical Moment of Inertia, I
        
        double e = 100;
        // Young's Modulus, E
        
        double forcePro = force.getForce();
        // Forced Applied, Forcepro
        
        double dec = decent.getE();
        // Decentering, dec
        
        double forceCol = Math.PI * Math.PI * e * i / (4 * lod * lod);
        // Critical Force, Force_col
        
        return forceCol;
        
    }
}
