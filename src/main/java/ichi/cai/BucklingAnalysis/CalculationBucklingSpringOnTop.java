/*
 * Computes the tip deflection in mm of a 200 mm column held by a top spring of stiffness 0.5,
 * limited to ±40 mm.
 */
package ichi.cai.BucklingAnalysis;

public class CalculationBucklingSpringOnTop {
  double random;

  public double deformationOfTip(DecenteringBuckling henshin, ForceBuckling force, double random){
    double height = 200.0;
    double k = 0.5;
    double def;
    double p = force.getForce();
    double e = henshin.getE();

    // 求める先端たわみ [mm]
    def = (p * e) / ((k * height) - p);

    // たわみ量を±40に制限
    if(def < -40) def = -40;
    if(def > 40) def = 40;

    // pcに達しかつe=0の時はたわみ量をランダムに左右へ固定
    if(e==0 && p==100){
      if(random<=0.5) def = 40;
      if(random>0.5) def = -40;
    }

    return def;
  }
}
