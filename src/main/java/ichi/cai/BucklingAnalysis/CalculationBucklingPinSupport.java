package ichi.cai.BucklingAnalysis;

public class CalculationBucklingPinSupport {
    
    /**
     * Midspan deflection in mm of a pin-supported bar of length 400. The critical load,
     * π²·100·13333/400² ≈ 82.24, equals the column value because 400² = 4·200².
     */
    public double defOfCenter(DecenteringBuckling decent, ForceBuckling force, double random){
        
        double lod = 400;
        // Length of a Deformed Part, Ldod
        
        double i = 13333;
        // Geometrical Moment of Inertia, I
        
        double e = 100;
        // Young's Modulus, E
        
        double forcePro = force.getForce();
        // Forced Applied, Forcepro
        
        double dec = decent.getE();
        // Decentering, dec
        
        double forceCol = Math.PI * Math.PI * e * i / (lod * lod);// Critical Force, Force_col
        
        if(forcePro > forceCol) forcePro = forceCol;
        
        double f = Math.sqrt(forcePro / (e * i));
        
        // Half the length is used, so f·200 reaches π/2 at the critical load, as in the column
        // case.
        double dtip = dec * (1 / (Math.cos(f * (lod / 2))) - 1);
        
        
        if(dtip < -40){
            dtip = -40;
        }
        if(dtip>40){
            dtip = 40;
        }
        
        // With zero eccentricity the deflection is 0, so just below the critical load random picks
        // +40 or -40.
        if((dec == 0)&&(forcePro>82.2)){
            if(random<=0.5) dtip = 40;
            if(random>0.5) dtip = -40;
        }
        
        return(dtip);
        
    }
    
    
    
    public double getPc(DecenteringBuckling decent, ForceBuckling force){
        
        double lod = 400;
        // Length of a Deformed Part, Ldod
        
        double i = 13333;
        // Geometrical Moment of Inertia, I
        
        double e = 100;
        // Young's Modulus, E
        
        double forcePro = force.getForce();
        // Forced Applied, Forcepro
        
        double dec = decent.getE();
        // Decentering, dec
        
        double forceCol = Math.PI * Math.PI * e * i / (lod * lod);// Critical Force, Force_col
        
        return(forceCol);
        
    }
}
