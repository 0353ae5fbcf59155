package ichi.cai.BucklingAnalysis;

public class CalculationBucklingTwoSprings {

  public double angleOfMiddle(DecenteringBuckling henshin, ForceBuckling force, BucklingSpring bane, double random){
    double l1 = 100.0; //上ばねと中央の距離 [mm]
    double l2 = 50.0; //中央と下ばねの距離 [mm]
    double k = bane.getK();
    double p = force.getForce();
    double e = henshin.getE();
    double angleRM;


    // 求める中央たわみ角 [rad]
    angleRM=(p * e * k) / ((p * p * l1 * l2) - (p * l1 * k) - (2 * p * l2 * k) + (k * k) );

    // ラジアンで求めた解析解を[degree]に変換
    double angleM = angleRM * 180 / Math.PI;
    // Past the denominator's first root the formula flips sign, so a result opposite to e is
    // forced to the limit on e's side. Past its second root the sign returns, so from P = k/l1 on
    // the result is forced as well, as for the tip.
    if (e > 0) {
      if ( angleM > 13.3 ) angleM = 13.3;
      if ( angleM < 0 || p * l1 >= k ) angleM = 13.3;
    }
    if (e < 0 ) {
      if ( angleM < -13.3 ) angleM = -13.3;
      if ( angleM > 0 || p * l1 >= k ) angleM = -13.3;
    }

    // ここで座屈荷重に達したかどうか判定・達した場合はランダムに左右のエラー入れ
    double pcr = ((l1 + 2 * l2) * k - Math.sqrt((-1 * (l1 + 2 * l2) * k * (-1 * (l1 + 2 * l2) * k) - 4 * l1 * l2 * k * k))) / (2 * l1 * l2);

    // pcr is the smaller root in p of l1*l2*p^2 - (l1+2*l2)*k*p + k^2, the denominator above. Here
    // pcr = k*(200 - sqrt(20000))/10000, about 0.00586*k.
    if (e == 0 && p >= pcr){
      if (random <=0.5) angleM = 13.3;
      if (random > 0.5) angleM = -13.3;
    }

     return angleM;
  }

  public double angleOfTip(DecenteringBuckling henshin, ForceBuckling force, BucklingSpring bane, double random){
    double l1 = 100.0; //上ばねと中央の距離 [mm]
    double l2 = 50.0; //中央と下ばねの距離 [mm]
    double k = bane.getK();
    double p = force.getForce();
    double e = henshin.getE();
    double angleRT;
    double angleT;

    // 求める先端たわみ角 [rad]
    angleRT=(p * e * (k - p * l1)) / (p * p * l1 * l2 - p * l1 * k - 2 * p * l2 * k + k * k);

    // ラジアンで求めた解析解を[degree]に変換
    angleT = angleRT * 180 / Math.PI;
    // Same sign rule as the middle angle, with a 6.5 degree limit. From P = k/l1 on the numerator
    // flips too, so the sign alone no longer tells that the load is past the critical one.
    if (e > 0) {
      if ( angleT > 6.5 ) angleT = 6.5;
      if ( angleT < 0 || p * l1 >= k ) angleT = 6.5;
    }
    if (e < 0 ) {
      if ( angleT < -6.5 ) angleT = -6.5;
      if ( angleT > 0 || p * l1 >= k ) angleT = -6.5;
    }

    // ここで座屈荷重に達したかどうか判定・達した場合はランダムに左右のエラー入れ
    double pcr = ((l1 + 2 * l2) * k - Math.sqrt((-1 * (l1 + 2 * l2) * k * (-1 * (l1 + 2 * l2) * k) - 4 * l1 * l2 * k * k))) / (2 * l1 * l2);

    if (e == 0 && p >= pcr){
      if (random <=0.5) angleT = 6.5;
      if (random > 0.5) angleT = -6.5;
    }

     return angleT;
  }
}
