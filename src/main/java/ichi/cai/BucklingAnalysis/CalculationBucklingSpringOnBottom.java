/*
 * Computes a tip rotation in degrees for a 200 mm column standing on a bottom spring of stiffness
 * 20000, under load p with eccentricity e.
 */
package ichi.cai.BucklingAnalysis;

/**
 * <p>ばねつき座屈解析計算（ばね位置は下端）</p>
 */
public class CalculationBucklingSpringOnBottom {
  public double angleOfTip(DecenteringBuckling henshin, ForceBuckling force, double random) {
    double height = 200;
    double k = 20000;
    double p = force.getForce();
    double e = henshin.getE();

    // 求める先端たわみ角 [rad]
    double pc = k / height;
    double angleR;
    // With p = 50 and e = 10: 500 / (20000 − 10000) = 0.05 rad, about 2.86 degrees; the
    // denominator is zero at p = 100, which is pc.
    angleR = (p * e) / (k-(p * height));
    // [degree]に変換
    double angle = angleR * 180 / Math.PI;
    // 制限
    if(angle < -11.6) angle = -11.6;
    if(angle > 11.6) angle = 11.6;

    // 偏心0で座屈荷重に達した場合はランダムに左右へ倒す
    if(e==0 && p==pc){
      if(random<=0.5){
        angle = 11.6;
      }
      if(random>0.5){
        angle = -11.6;
      }
    }

    return angle;
  }
}
