package ichi.cai.BentBeam;

public class CalculationBentBeam{

  //A点における軸力
  public double axialForceCalculationA(double y, ForceBentBeam force){
    double PX, PY;

    PX = force.getForceX();
    PY = force.getForceY();

    double V;
    // Returns PY whatever y is, so the axial force is constant along the vertical member.
    V = PY;

    return V;
  }

  //B点における軸力
  public double axialForceCalculationB(double x, ForceBentBeam force){
    double PX, PY;

    PX = force.getForceX();
    PY = force.getForceY();

    double U;
    // Returns PX whatever x is, so the axial force is constant along the horizontal member.
    U = PX;

    return U;
  }

  //C点におけるたわみ角
  public double angleOfCorner(StructureBentBeam structure, ForceBentBeam force){

    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //EI(横向き)の計算
    double EI = structure.getE() * structure.getI();

    double theta; //tanθと考える（θが小さいので）
    // This is the slope of the horizontal member's deflection curve at x = W. For example, PX = 0,
    // PY = 1000, W = 500 and EI = 1e9 give 1000 * 500 * 500 / 2e9 = 0.125.
    theta = PY*W*W/(2*EI) + PX*H*W/EI;
    return theta;
  }

  //横向き梁の曲げたわみ
  public double deformationOfHorizontalBar(double x, StructureBentBeam structure, ForceBentBeam force){

    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //EI(横向き)の計算
    double EI = structure.getE() * structure.getI();

    //横向き梁のたわみ（PX,PY各々について計算）
    double defForPY,defForPX;
    // Cantilever term for an end load PY; at x = W it equals PY * W^3 / (3 * EI).
    defForPY = -PY*x*x*x/(6*EI) + PY*W*x*x/(2*EI);

    // PX acts with lever arm H, which gives a constant moment and therefore a parabolic
    // deflection.
    defForPX = PX*H*x*x/(2*EI);

    //合計のたわみ
    double def = defForPY + defForPX;

    return def;
  }

  //縦向き梁の曲げたわみ
  public double[] deformationOfverticalBar(double y, StructureBentBeam structure, ForceBentBeam force){

    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //EI(縦向き)
    double EI = structure.getE() * structure.getI();

    //横梁に生じる角度を求める
    double theta = angleOfCorner(structure, force);

    double[] defForHorizontalBar = new double[2];
    // Index 0 is the sideways shift and index 1 the vertical one. The rigid corner rotation swings
    // the member sideways by y * theta, and every point drops by the horizontal member's tip
    // deflection.
    defForHorizontalBar[0] = y * theta;
    defForHorizontalBar[1] = deformationOfHorizontalBar(W, structure, force);

    //縦向き梁のたわみ（PXのみ計算：y方向のたわみなし）
    double defForPX[] = new double[2];
    // The member bends as a cantilever of height H under PX at its top; y = H gives PX * H^3 / (3
    // * EI). No length change from axial force is modelled, hence 0 vertically.
    defForPX[0] = -PX*y*y*y/(6*EI) + PX*H*y*y/(2*EI);
    defForPX[1] = 0;

    //たわみを合計
    double[] deformation = new double[2];
    deformation[0] = defForHorizontalBar[0] + defForPX[0];
    deformation[1] = defForHorizontalBar[1] + defForPX[1];

    return deformation;
  }

  //縦向き梁の曲げたわみの際のｘ方向の横梁の曲げたわみ
  public double[] deformationOfverticalBarForHorizontalBar(double y, StructureBentBeam structure, ForceBentBeam force){
    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //EI(縦向き)
    double EI = structure.getE() * structure.getI();

    //横梁に生じる角度を求める
    double theta = angleOfCorner(structure, force);

    double[] defForHorizontalBar = new double[2];
    defForHorizontalBar[0] = y * theta;
    defForHorizontalBar[1] = deformationOfHorizontalBar(W, structure, force);

    //合計
    double[] deformation = new double[2];
    // Only the rigid-body part carried by the horizontal member is returned, without the vertical
    // member's own bending.
    deformation[0] = defForHorizontalBar[0];
    deformation[1] = defForHorizontalBar[1];

    return deformation;
  }

  //横梁の曲げモーメント（PXによる分）
  public double momentCalculation1(double x, StructureBentBeam structure, ForceBentBeam force){
    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //モーメントの計算
    double moment = PX*H;

    return moment;
  }

  //横梁の曲げモーメント（PYによる分）
  public double momentCalculation2(double x, StructureBentBeam structure, ForceBentBeam force){
    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    // Zero at x = W and PY * W at the support.
    double moment = PY*(W-x);

    return moment;
  }

  //横梁の曲げモーメントの計算（Ａ点とＢ点の間,左の横梁）
  public double momentCalculation3(double x, StructureBentBeam structure, ForceBentBeam force){

    // For example, PX = 100, H = 300, PY = 200, W = 500 and x = 0 give 30000 + 100000 = 130000.
    double moment = momentCalculation1(x, structure, force) + momentCalculation2(x, structure, force);

    return moment;
  }

  //縦梁の曲げモーメントの計算（Ｂ点とＣ点の間,右の縦梁）
  public double momentCalculation4(double y, StructureBentBeam structure, ForceBentBeam force){

    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    // Zero at y = H, where the load acts, rising to PX * H at the corner.
    double moment = PX*(H-y);

    return moment;
  }

  //縦梁のせん断力
  public double shearingForceCalculationA(double y, StructureBentBeam structure, ForceBentBeam force){

    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    double Q1;
    // Constant along the vertical member, whatever y is.
    Q1 = PX;

    return Q1;
  }

  //横梁のせん断力
  public double shearingForceCalculationB(double x, StructureBentBeam structure, ForceBentBeam force){

    //値の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    double Q2;
    // Constant along the horizontal member, whatever x is.
    Q2 = PY;

    return Q2;
  }

}
