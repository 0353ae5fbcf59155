package ichi.material;

import ichi.experiment.RelatableStressToStrain;

/**
 * 鉄筋の鋼材。完全弾塑性（降伏応力 ±fy で頭打ち）で、除荷はヤング係数 E の勾配で弾性的に戻る。
 */
public abstract class Steel implements RelatableStressToStrain{

    double strain;
    double stress;

    public double getStrain(){return strain;}
    public double getStress(){return stress;}

    /**
     * 応力増分 aStress を弾性ひずみ aStress/E として与え、現在の応力を返す。
     */
    public double stressed(double aStress){
        givenStrain(aStress/getYoungsModulus());
        return stress;
    }
    public double unStressed(double aStress){
        givenStrain(-aStress/getYoungsModulus());
        return stress;
    }
    /**
     * 指定されたひずみ増分を与え、現在のひずみを返す。
     * The stress moves by E times the increment from the current stress, so unloading after
     * yield is elastic, and is clamped to ±fy.
     */
    public double givenStrain(double anIncreaseStrain){
        strain+=anIncreaseStrain;
        double fy=getYieldStress();
        stress=Math.max(-fy, Math.min(fy, stress+getYoungsModulus()*anIncreaseStrain));
        return strain;
    }
    // Steel's information right here
    abstract public double getYoungsModulus();
    abstract public double getYieldStress();
    // stress-strain Curve (skeleton, from the origin)
    public double getStressFromStrain(double aStrain){
        double fy=getYieldStress();
        return Math.max(-fy, Math.min(fy, aStrain*getYoungsModulus()));
    }
    /**
     * Gives the elastic strain for |s| up to fy; no strain carries more than fy, so NaN then.
     */
    public double getStrainFromStress(double s){
        if(Math.abs(s) > getYieldStress())
            return Double.NaN;
        return s/getYoungsModulus();
    }

    public static final class SD345 extends Steel{
        public double getYoungsModulus(){return 2.05e5;}
        public double getYieldStress(){return 345;}
    }
}
