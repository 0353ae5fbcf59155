/*
 * Draws a beam's deflected shape from its deflection and slope functions, plus a measure showing
 * the largest and smallest deflection. The beam is split into numberOfDistribute equal segments;
 * at each division a cross-section line is tilted by the magnified slope, and consecutive sections
 * are joined by the centre line and the upper and lower edges. getDefValues samples the deflection
 * into the shared static defValue array, so each call overwrites the previous samples.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.ArrayUtilities;

import java.awt.Color;
import java.text.DecimalFormat;

public class BendingBeamPicture {

  /**
   * Number of equal segments the beam length is split into; defValue is sized from it once at
   * class load.
   */
  static int numberOfDistribute = 10;
  protected static DecimalFormat df = new DecimalFormat("0.##");
//The numberOfDistribution is defined in class ichi.cai.BendBeam.BeamCanvas.

  static double[] defValue = new double[numberOfDistribute];

  /*
   * 撓みの形を描く。
   * @param zg 描くのに使うZoomableGraphics
   * @param beam 描く対象の梁
   * @param mag 撓みの拡大率
   */
  public static void drawBendingBeam(ZoomableGraphics zg,
                             DrawableBendingBeam2D beam, double mag) {
    //初端部を求める
    double x1 = 0.0;
    // Start cross-section: a line of the beam's height centred on the deflected axis and rotated
    // by the magnified slope; with theta 0 it is vertical, from (x, d+h/2) to (x, d-h/2).
    double deflection1 = beam.getDeflection(x1) * mag;
    double theta1 = beam.getTheta(x1) * mag;
    double p1x1 = x1 - beam.getHeight() / 2.0 * Math.sin(theta1);
    double p1y1 = deflection1 + beam.getHeight() / 2.0 * Math.cos(theta1);
    double p1x2 = x1 + beam.getHeight() / 2.0 * Math.sin(theta1);
    double p1y2 = deflection1 - beam.getHeight() / 2.0 * Math.cos(theta1);
    zg.getGraphics().setColor(Color.blue);
    zg.drawLine(p1x1, p1y1, p1x2, p1y2);

    //2 端部以外を求める
    double dx = beam.getLength() / (double)numberOfDistribute;
    for (int i = 1; i <= numberOfDistribute; i++) {
      double x2 = dx * i;
      double deflection2 = beam.getDeflection(x2) * mag;
      double theta2 = beam.getTheta(x2) * mag;
      double p2x1 = x2 - beam.getHeight() / 2.0 * Math.sin(theta2);
      double p2y1 = deflection2 + beam.getHeight() / 2.0 * Math.cos(theta2);
      double p2x2 = x2 + beam.getHeight() / 2.0 * Math.sin(theta2);
      double p2y2 = deflection2 - beam.getHeight() / 2.0 * Math.cos(theta2);

      //3 描画
      zg.drawLine(x1, deflection1, x2, deflection2);
      zg.drawLine(p2x1, p2y1, p2x2, p2y2);
      zg.drawLine(p1x1, p1y1, p2x1, p2y1);
      zg.drawLine(p1x2, p1y2, p2x2, p2y2);

      // The current section becomes the previous one for the next segment.
      x1 = x2;
      deflection1 = deflection2;
      theta1 = theta2;
      p1x1 = p2x1;
      p1y1 = p2y1;
      p1x2 = p2x2;
      p1y2 = p2y2;
    }

    //4 変形の大きさの表示
    zg.getGraphics().setColor(Color.green);
    // Extremes are computed unmagnified and scaled by mag only when drawn, so the printed numbers
    // are real deflections.
    double[] defValues = getDefValues(beam);
    drawDeflectionMeasure(zg, beam, defValues, mag);
  }

  /*
   * 撓みの大きさを表示する
   */
  public static void drawDeflectionMeasure(ZoomableGraphics zg,
                                      DrawableBendingBeam2D beam, double[] values, double mag) {
    double zoomX = (double)zg.getXZoomLevel();
    double zoomY = (double)zg.getYZoomLevel();

    // The measure sits 3.5 to 5.5 units past the beam's right end: ticks at zero, the maximum and
    // the minimum, with a vertical line at length + 4.5 joining them.
    zg.drawLine(beam.getLength() + 3.5, 0.0, beam.getLength() + 5.5, 0.0);
    zg.drawLine(beam.getLength() + 3.5, values[0] * mag,
                beam.getLength() + 5.5, values[0] * mag);
    zg.drawLine(beam.getLength() + 4.5, 0.0, beam.getLength() + 4.5,
                values[0] * mag);

    zg.drawLine(beam.getLength() + 4.5, 0.0, beam.getLength() + 4.5,
                values[1] * mag);
    zg.drawLine(beam.getLength() + 3.5, values[1] * mag,
                beam.getLength() + 5.5, values[1] * mag);

    //--- 変形量の数字を表示する。
    if (values[0] != 0.0) {
      zg.getGraphics().drawString(df.format(values[0]),
                                  (int) ( (beam.getLength() + 5.0) * zoomX),
                                  (int) (4.0 * zoomY));
    }
    if (values[1] != 0.0) {
      zg.getGraphics().drawString(df.format(values[1]),
                                  (int) ( (beam.getLength() + 4.5) * zoomX),
                                  (int) (-2.0 * zoomY));
    }
  }

  /*
   * 変形の量を計算し、変数として保存する。
   * @return 撓みの最大値と最小値
   */
  public static double[] getDefValues(DrawableBendingBeam2D beam) {
    double dx = beam.getLength() / (double)numberOfDistribute;
    // Samples start at dx, so the deflection at x = 0 is not included.
    for (int i = 1; i <= numberOfDistribute; i++) {
      double x2 = dx * i;
      defValue[i - 1] = beam.getDeflection(x2);
    } //end for
    double[] defValues = new double[2];
    defValues[0] = ArrayUtilities.arrayMax(defValue);
    defValues[1] = ArrayUtilities.arrayMin(defValue);
    // When both extremes share a sign, the one closer to zero is replaced by 0 so the measure
    // always starts at the axis; e.g. max 0.5 and min 0.2 give [0.5, 0].
    if (defValues[0] >= 0 && defValues[1] >= 0) {
      defValues[1] = 0.0;
    }
    else if (defValues[0] <= 0 && defValues[1] <= 0) {
      defValues[0] = 0.0;
    }
    return defValues;
  }
}
