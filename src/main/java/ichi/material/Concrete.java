/*
 * An abstract concrete model that accumulates strain and derives stress from a stress-strain curve
 * built from compressive strength and Young's modulus. Subclasses such as Fc210 supply the
 * constants. givenStrain adds an increment and recomputes the stress from the total strain.
 */
package ichi.material;

import ichi.experiment.RelatableStressToStrain;

public abstract class Concrete implements RelatableStressToStrain{

    double strain;
    double stress;

    public double getStrain(){return strain;}
    public double getStress(){return stress;}

    /**
     * Both methods ignore their argument and return the stress from the last givenStrain call.
     */
    public double stressed(double a){return stress;}
    public double unStressed(double a){return stress;}
    /**
     * 指定されたひずみ増分を指定し、現在のひずみを返還	
     */
    public double givenStrain(double anIncreaseStrain){
        strain+=anIncreaseStrain;
        // Stress comes from the total strain, not from the increment.
        stress=getStressFromStrain(strain);
        return strain;
    }
    // Concrete's information right here
    abstract public double getYoungsModulus();
    /**
     * For Fc210 these are 210/3 = 70 and 210*2/3 = 140.
     */
    public double getAllowableStressForSustainedLoading(){return getCompressiveStrength()/3.0;}
    public double getAllowableStressForTemporaryLoading(){return getCompressiveStrength()*2.0/3.0;}
    // calclation relation of Stress to Strain
    public double getAllowableStrainForSustainedLoading(){return getAllowableStressForSustainedLoading()/getYoungsModulus();}
    public double getAllowableStrainForTemporaryLoading(){return getAllowableStressForTemporaryLoading()/getYoungsModulus();}
    // stress-strain Curve
    public double getStressFromStrain(double aStrain){
        // For Fc210, ea = 140/21000 ≈ 0.00667, so a strain of 0.001 gives 0.001*21000 = 21.
        double ea=getAllowableStrainForTemporaryLoading();
        if(0 <= aStrain && aStrain <= ea)
            return aStrain * getYoungsModulus();
        else if( getEpsironB() <= aStrain && aStrain < ea ){
            double st = getAllowableStressForTemporaryLoading()
               + getYoungsModulusB() * ( aStrain - ea);
            return st;
        }
        // Strains outside the tested ranges, such as a negative strain or, for Fc210, 0.008, give
        // zero stress.
        return 0;
    }
    // concrete classification by Compressive Strength
    public abstract double getCompressiveStrength();
    public abstract double getEpsironB();
    public abstract double getYoungsModulusB();

    public static final class Fc210 extends Concrete{
        /**
         * Returns 0.0 for any stress.
         */
        public double getStrainFromStress(double s){ return 0.0; }
        public double getYoungsModulus(){return 21000;}
        public double getCompressiveStrength(){return 210;}
        public double getEpsironB(){return 0.002;}
        public double getYoungsModulusB(){
            // For Fc210, the slope is (210-140)/(0.002-0.00667) = -15000.
            double m = ( this.getCompressiveStrength()
                    - super.getAllowableStressForTemporaryLoading() )
              / ( this.getEpsironB()
                    - super.getAllowableStrainForTemporaryLoading() );
            return m;
        }
    }
}
