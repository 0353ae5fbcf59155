/*
 * Draws the cantilever's deformed shape, load arrows and tip-displacement dimensions into an
 * off-screen image, then copies it to the canvas in one step. Both setters have to run before the
 * first repaint, because paint reads the structure and force on every call. Positions along the
 * beam come from CalculationCantileverBeam.getDeformationBeam, called once per unit of length, and
 * slopes come from getAngle1 at ten evenly spaced stations. The tip deflection and axial stretch
 * are worked out here from closed-form expressions for the label and dimension lines.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

/**
 *
 * <p>説明: 片持ち梁の変形図表示クラス</p>
 */
public class CantileverBeamDeformationCanvas
    extends Canvas {

  /**
   * paint declares a local mag1 of its own, so this field's 2.0 is never used for drawing.
   */
  double mag1 = 2.0;
  /**
   * Formats displacements with at most two decimals, so 0.0125 prints as 0.01.
   */
  DecimalFormat dfD = new DecimalFormat("0.##");
  CantileverBeamStructure structure;
  CantileverBeamForce force;
  CalculationCantileverBeam cal = new CalculationCantileverBeam();
  CantileverBeamDrawBeam db = new CantileverBeamDrawBeam();

  /**
   * A new image and graphics context are made on every paint, so the canvas size is read again
   * each time.
   */
  Image offimage = null;
  Graphics offg = null;

  //構造データ、荷重データ設定メソッド
  public void setCantileverBeamStructure(CantileverBeamStructure structure) {
    // paint reads this on every call without a null check, so it must be set before the canvas is
    // first shown.
    this.structure = structure;
  }

  public void setCantileverBeamForce(CantileverBeamForce force) {
    this.force = force;
  }

  //画面表示のオーバーライドメソッド
  public void update(Graphics g) {
    // Calls paint directly and skips the default background clear; the off-screen image covers the
    // whole canvas, and clearing first would flicker.
    paint(g);
  }

  //画面表示ﾒｿｯﾄﾞ（ダブルバッファリング）
  public void paint(Graphics g) {

    //梁の長さから画面上の倍率を求める
    double lengthOfBeam = structure.getLengthOfBeam();
    // Maps the real beam length onto 300 px, so a 1000 mm beam gives 0.3 px per mm and the free
    // end always sits at x = 300.
    double mag1 = 300 / lengthOfBeam; //倍率

    //荷重の取得
    double forceY = force.getForceY();
    double forceX = force.getForceX();

    // The load point in screen pixels; with L = 1000 and a load at 500, it lands at 150 px.
    double forcepoint = mag1 * force.getForcepoint(); //画面上の荷重点位置
    double Rforcepoint = force.getForcepoint(); //荷重点位置(実寸)

    //断面情報・材料情報の取得
    double E = structure.getE();
    double I1 = structure.getI();
    double B = structure.getB();
    double H = structure.getH();
    // Force arrows are drawn at 1 px per force unit, with no scaling to the beam length.
    double mag = 1.0; //倍率

    //オフスクリーン画像の準備
    Dimension d = getSize();
    // The image uses the current canvas size, so a canvas that has not been laid out yet gives a
    // zero-sized image.
    offimage = createImage(d.width, d.height);
    offg = offimage.getGraphics();

    offg.setColor(Color.white);
    offg.fillRect(0, 0, d.width, d.height);
    // The origin moves to the fixed end, 10 px in and 200 px down; AWT y grows downward, so
    // positive forceY and positive deflections are drawn below the axis.
    offg.translate(10, 200);

    offg.setColor(Color.black);
    offg.drawLine(0, -100, 0, 100);

    offg.setColor(new Color(220, 220, 220));
    // The light-grey outline of the undeformed beam, H scaled to pixels, with its centre line at y
    // = 0.
    offg.drawLine(0, (int) (H * mag1 / 2), 300, (int) (H * mag1 / 2));
    offg.drawLine(0, 0, 300, 0);
    offg.drawLine(300, (int) (H * mag1 / 2), 300, -(int) (H * mag1 / 2));
    // The verticals every 30 px split the 300-px beam into ten equal parts, matching the ten
    // sections of the deformed shape drawn further down.
    offg.drawLine(30, (int) (H * mag1 / 2), 30, -(int) (H * mag1 / 2));
    offg.drawLine(60, (int) (H * mag1 / 2), 60, -(int) (H * mag1 / 2));
    offg.drawLine(90, (int) (H * mag1 / 2), 90, -(int) (H * mag1 / 2));
    offg.drawLine(120, (int) (H * mag1 / 2), 120, -(int) (H * mag1 / 2));
    offg.drawLine(150, (int) (H * mag1 / 2), 150, -(int) (H * mag1 / 2));
    offg.drawLine(180, (int) (H * mag1 / 2), 180, -(int) (H * mag1 / 2));
    offg.drawLine(210, (int) (H * mag1 / 2), 210, -(int) (H * mag1 / 2));
    offg.drawLine(240, (int) (H * mag1 / 2), 240, -(int) (H * mag1 / 2));
    offg.drawLine(270, (int) (H * mag1 / 2), 270, -(int) (H * mag1 / 2));
    offg.drawLine(0, -(int) (H * mag1 / 2), 300, -(int) (H * mag1 / 2));

    offg.setColor(new Color(255, 160, 160));
    // A 4-px dot marks the load point even when both force components are zero, because neither
    // arrow branch runs then.
    offg.fillOval( (int) (forcepoint - 2), -2, 4, 4);
    if (forceX > 0) {
      // The shaft runs from the load point by forceX px, and the head's tip is 10 px beyond the
      // shaft end in the load direction.
      offg.drawLine( (int) forcepoint, 0, (int) forcepoint +
                    (int) (forceX * mag), 0); //線分
      int n = 3;
      int x1data[] = new int[n];
      int y1data[] = new int[n];

      x1data[0] = (int) forcepoint + (int) (forceX * mag);
      y1data[0] = 3;
      x1data[1] = (int) forcepoint + (int) (forceX * mag);
      y1data[1] = -3;
      x1data[2] = (int) forcepoint + (int) (forceX * mag) + 10;
      y1data[2] = 0;
      offg.fillPolygon(x1data, y1data, n); //三角形
    }
    else if (forceX < 0) {
      offg.drawLine( (int) (forceX * mag) + (int) forcepoint, 0, (int) forcepoint,
                    0); //線分
      int n = 3;
      int x2data[] = new int[n];
      int y2data[] = new int[n];

      x2data[0] = (int) (forceX * mag) + (int) forcepoint;
      y2data[0] = 3;
      x2data[1] = (int) (forceX * mag) + (int) forcepoint;
      y2data[1] = -3;
      x2data[2] = (int) (forceX * mag) + (int) forcepoint - 10;
      y2data[2] = 0;
      offg.fillPolygon(x2data, y2data, n); //三角形
    }

    // Vertical arrow; forceY > 0 points down the screen because of the AWT y axis, and a zero
    // forceY draws nothing.
    if (forceY > 0) {
      offg.drawLine( (int) forcepoint, 0, (int) forcepoint,
                    (int) (forceY * mag)); //線分
      int n = 3;
      int x3data[] = new int[n];
      int y3data[] = new int[n];

      x3data[0] = (int) forcepoint + 3;
      y3data[0] = (int) (forceY * mag);
      x3data[1] = (int) forcepoint - 3;
      y3data[1] = (int) (forceY * mag);
      x3data[2] = (int) forcepoint;
      y3data[2] = (int) (forceY * mag) + 10;
      offg.fillPolygon(x3data, y3data, n); //三角形
    }
    else if (forceY < 0) {
      offg.drawLine( (int) forcepoint, 0, (int) forcepoint,
                    (int) (forceY * mag)); //線分
      int n = 3;
      int x4data[] = new int[n];
      int y4data[] = new int[n];

      x4data[0] = (int) forcepoint + 3;
      y4data[0] = (int) (forceY * mag);
      x4data[1] = (int) forcepoint - 3;
      y4data[1] = (int) (forceY * mag);
      x4data[2] = (int) forcepoint;
      y4data[2] = (int) (forceY * mag) - 10;
      offg.fillPolygon(x4data, y4data, n); //三角形
    }

    offg.setColor(new Color(10, 20, 150));
    //Y方向のたわみ表示(集中荷重が負荷される自由端のみ)
    double def1 = Rforcepoint * Rforcepoint * forceY / (2 * E * I1) *
        (lengthOfBeam - Rforcepoint) + forceY * Rforcepoint * Rforcepoint *
        Rforcepoint / (3 * E * I1); //撓み

    // def1 is the deflection at the free end for a point load P at distance a: P·a³/(3EI) at the
    // load point, plus the slope P·a²/(2EI) carried over the rest of the beam (L − a). With P =
    // 100, a = L = 1000, E = 200000 and I = 10000, the second term is 0, and Uy = 10¹¹ / (6·10⁹) ≈
    // 16.67 mm.
    offg.drawLine( (int) (mag1 *lengthOfBeam) + 50, 0,
                  (int) (mag1 * lengthOfBeam) + 60, 0);
    // These three lines form a vertical dimension 50 to 60 px right of the tip: ticks at 0 and at
    // the scaled deflection, joined at x + 55.
    offg.drawLine( (int) (mag1 * lengthOfBeam) + 50, (int) (mag1 * def1),
                  (int) (mag1 * lengthOfBeam) + 60, (int) (mag1 * def1));
    offg.drawLine( (int) (mag1 * lengthOfBeam) + 55, 0,
                  (int) (mag1 * lengthOfBeam) + 55, (int) (mag1 * def1));

    //X方向の伸び表示(集中荷重が負荷される自由端のみ)
    double str1 = forceX * Rforcepoint / (E * B * H); //軸の伸び量
    // str1 is the axial stretch of the loaded part, forceX * a / (E * B * H), taking B * H as the
    // section area. For example, 1000 * 500 / (200000 * 10 * 20) = 0.0125. The Ux dimension goes
    // above the beam unless forceY is negative, which keeps it on the side away from the
    // deflection. Its label starts 15 px left of the scaled tip, at every beam length.
    if (forceY >= 0) {
      // The label's y is the fixed offset −55, not a position derived from str1, so only its x
      // follows the scaled stretch.
      offg.drawString(new StringBuffer("Ux =  ").append(
          dfD.format(str1)).append(" mm").toString(),
                      (int) (mag1 * (lengthOfBeam + str1 / 2) - 15), -55);

      offg.drawLine( (int) (mag1 * lengthOfBeam), -50,
                    (int) (mag1 * lengthOfBeam), -40);
      offg.drawLine( (int) (mag1 * (lengthOfBeam + str1)), -50,
                    (int) (mag1 * (lengthOfBeam + str1)), -40);
      offg.drawLine( (int) (mag1 * lengthOfBeam), -45,
                    (int) (mag1 * (lengthOfBeam + str1)), -45);
    }
    else if (forceY < 0) {
      offg.drawString(new StringBuffer("Ux =  ").append(
          dfD.format(str1)).append(" mm").toString(),
                      (int) (mag1 * (lengthOfBeam + str1 / 2) - 15), 60);

      offg.drawLine( (int) (mag1 * lengthOfBeam), 50,
                    (int) (mag1 * lengthOfBeam), 40);
      offg.drawLine( (int) (mag1 * (lengthOfBeam + str1)), 50,
                    (int) (mag1 * (lengthOfBeam + str1)), 40);
      offg.drawLine( (int) (mag1 * lengthOfBeam), 45,
                    (int) (mag1 * (lengthOfBeam + str1)), 45);
    }

    // The Uy label sits 65 px right of the tip, halfway down the scaled deflection, with 4 px
    // added so the text's baseline roughly centres on that point.
    offg.drawString(new StringBuffer("Uy =  ").append(
        dfD.format(def1)).append(" mm").toString(),
                    (int) (mag1 * lengthOfBeam) + 65, (int) (def1 * mag1) / 2 +
                    4);

    //全体変形図の表示
    for (int i = 0; i < lengthOfBeam; i++) {

      // Each pass joins the deformed points at i and i + 1 in real length units, so the curve has
      // ceil(L) segments. A 1000 mm beam makes 2000 calls to getDeformationBeam per repaint; for a
      // non-integer length, the last segment ends past L.
      double[] def2 = new double[2];
      def2 = cal.getDeformationBeam(structure, force, i);
      double[] def3 = new double[2];
      def3 = cal.getDeformationBeam(structure, force, i + 1);

      // Index 0 of the result is added to the station's position along the beam, and index 1 is
      // the vertical offset; both are scaled by mag1.
      int x1 = (int) ( (def2[0] + i) * mag1);
      int y1 = (int) (def2[1] * mag1);
      int x2 = (int) ( (def3[0] + i + 1) * mag1);
      int y2 = (int) (def3[1] * mag1);

      offg.drawLine(x1, y1, x2, y2);

    }

    //断面表示(変形時の勾配を表示)
    double len = lengthOfBeam / 10;

    // Ten cross-sections are drawn at L/10, 2L/10 … L, so the last one is at the free end; there
    // is none at x = 0, where the wall line stands in for it.
    double[] defa = new double[2];
    defa = cal.getDeformationBeam(structure, force, len);
    // The negative reciprocal of the slope gives the direction normal to the deformed axis. If
    // getAngle1 returns 0, the double division gives an infinity, atan gives ±π/2, and the section
    // is drawn vertical with no exception.
    double ang1 = -1 / cal.getAngle1(structure, force, len);
    int x12 = (int) ( (defa[0] + len) * mag1);
    int y12 = (int) (defa[1] * mag1);
    // The section is H long, centred on the deformed axis point: cos and sin of the normal angle
    // split the half-height into x and y. Because atan stays within (−π/2, π/2), x11 is never left
    // of x13.
    int x11 = x12 + (int) (H / 2 * Math.cos(Math.atan(ang1)) * mag1);
    int y11 = y12 + (int) (H / 2 * Math.sin(Math.atan(ang1)) * mag1);
    int x13 = x12 - (int) (H / 2 * Math.cos(Math.atan(ang1)) * mag1);
    int y13 = y12 - (int) (H / 2 * Math.sin(Math.atan(ang1)) * mag1);

    // This draws the section line; the lines that follow join its ends to the neighbouring section
    // to outline the beam's top and bottom faces.
    offg.drawLine(x11, y11, x13, y13);

    // A full-height section at the fixed end, which is undeformed, acts as the first station.
    offg.drawLine(0, (int) -(H / 2 * mag1), 0, (int) (H / 2 * mag1));

    // Which end of the first section lies above the axis depends on the sign of the normal angle,
    // and forceY's sign is used to choose which end joins the wall's top corner.
    if (forceY >= 0) {
      offg.drawLine(0, (int) -(H / 2 * mag1), x11, y11);
      offg.drawLine(0, (int) (H / 2 * mag1), x13, y13);
    }
    else if (forceY < 0) {
      offg.drawLine(0, (int) -(H / 2 * mag1), x13, y13);
      offg.drawLine(0, (int) (H / 2 * mag1), x11, y11);
    }

    double[] defb = new double[2];
    defb = cal.getDeformationBeam(structure, force, len * 2);
    double ang2 = -1 / cal.getAngle1(structure, force, len * 2);
    int x22 = (int) ( (defb[0] + len * 2) * mag1);
    int y22 = (int) (defb[1] * mag1);
    int x21 = x22 + (int) (H / 2 * Math.cos(Math.atan(ang2)) * mag1);
    int y21 = y22 + (int) (H / 2 * Math.sin(Math.atan(ang2)) * mag1);
    int x23 = x22 - (int) (H / 2 * Math.cos(Math.atan(ang2)) * mag1);
    int y23 = y22 - (int) (H / 2 * Math.sin(Math.atan(ang2)) * mag1);

    // Each later station repeats the same steps at the next multiple of len, then joins its ends
    // to those of the previous station.
    offg.drawLine(x21, y21, x23, y23);

    if (forceY >= 0) {
      offg.drawLine(x11, y11, x21, y21);
      offg.drawLine(x13, y13, x23, y23);
    }
    else if (forceY < 0) {
      offg.drawLine(x13, y13, x23, y23);
      offg.drawLine(x11, y11, x21, y21);
    }

    double[] defc = new double[2];
    defc = cal.getDeformationBeam(structure, force, len * 3);
    double ang3 = -1 / cal.getAngle1(structure, force, len * 3);
    int x32 = (int) ( (defc[0] + len * 3) * mag1);
    int y32 = (int) (defc[1] * mag1);
    int x31 = x32 + (int) (H / 2 * Math.cos(Math.atan(ang3)) * mag1);
    int y31 = y32 + (int) (H / 2 * Math.sin(Math.atan(ang3)) * mag1);
    int x33 = x32 - (int) (H / 2 * Math.cos(Math.atan(ang3)) * mag1);
    int y33 = y32 - (int) (H / 2 * Math.sin(Math.atan(ang3)) * mag1);

    offg.drawLine(x31, y31, x33, y33);

    if (forceY >= 0) {
      offg.drawLine(x21, y21, x31, y31);
      offg.drawLine(x23, y23, x33, y33);
    }
    else if (forceY < 0) {
      offg.drawLine(x23, y23, x33, y33);
      offg.drawLine(x21, y21, x31, y31);
    }

    double[] defd = new double[2];
    defd = cal.getDeformationBeam(structure, force, len * 4);
    double ang4 = -1 / cal.getAngle1(structure, force, len * 4);
    int x42 = (int) ( (defd[0] + len * 4) * mag1);
    int y42 = (int) (defd[1] * mag1);
    int x41 = x42 + (int) (H / 2 * Math.cos(Math.atan(ang4)) * mag1);
    int y41 = y42 + (int) (H / 2 * Math.sin(Math.atan(ang4)) * mag1);
    int x43 = x42 - (int) (H / 2 * Math.cos(Math.atan(ang4)) * mag1);
    int y43 = y42 - (int) (H / 2 * Math.sin(Math.atan(ang4)) * mag1);

    offg.drawLine(x41, y41, x43, y43);

    if (forceY >= 0) {
      offg.drawLine(x31, y31, x41, y41);
      offg.drawLine(x33, y33, x43, y43);
    }
    else if (forceY < 0) {
      offg.drawLine(x33, y33, x43, y43);
      offg.drawLine(x31, y31, x41, y41);
    }

    double[] defe = new double[2];
    defe = cal.getDeformationBeam(structure, force, len * 5);
    double ang5 = -1 / cal.getAngle1(structure, force, len * 5);
    int x52 = (int) ( (defe[0] + len * 5) * mag1);
    int y52 = (int) (defe[1] * mag1);
    int x51 = x52 + (int) (H / 2 * Math.cos(Math.atan(ang5)) * mag1);
    int y51 = y52 + (int) (H / 2 * Math.sin(Math.atan(ang5)) * mag1);
    int x53 = x52 - (int) (H / 2 * Math.cos(Math.atan(ang5)) * mag1);
    int y53 = y52 - (int) (H / 2 * Math.sin(Math.atan(ang5)) * mag1);

    offg.drawLine(x51, y51, x53, y53);

    if (forceY >= 0) {
      offg.drawLine(x41, y41, x51, y51);
      offg.drawLine(x43, y43, x53, y53);
    }
    else if (forceY < 0) {
      offg.drawLine(x43, y43, x53, y53);
      offg.drawLine(x41, y41, x51, y51);
    }

    double[] deff = new double[2];
    deff = cal.getDeformationBeam(structure, force, len * 6);
    double ang6 = -1 / cal.getAngle1(structure, force, len * 6);
    int x62 = (int) ( (deff[0] + len * 6) * mag1);
    int y62 = (int) (deff[1] * mag1);
    int x61 = x62 + (int) (H / 2 * Math.cos(Math.atan(ang6)) * mag1);
    int y61 = y62 + (int) (H / 2 * Math.sin(Math.atan(ang6)) * mag1);
    int x63 = x62 - (int) (H / 2 * Math.cos(Math.atan(ang6)) * mag1);
    int y63 = y62 - (int) (H / 2 * Math.sin(Math.atan(ang6)) * mag1);

    offg.drawLine(x61, y61, x63, y63);

    if (forceY >= 0) {
      offg.drawLine(x51, y51, x61, y61);
      offg.drawLine(x53, y53, x63, y63);
    }
    else if (forceY < 0) {
      offg.drawLine(x53, y53, x63, y63);
      offg.drawLine(x51, y51, x61, y61);
    }

    double[] defg = new double[2];
    defg = cal.getDeformationBeam(structure, force, len * 7);
    double ang7 = -1 / cal.getAngle1(structure, force, len * 7);
    int x72 = (int) ( (defg[0] + len * 7) * mag1);
    int y72 = (int) (defg[1] * mag1);
    int x71 = x72 + (int) (H / 2 * Math.cos(Math.atan(ang7)) * mag1);
    int y71 = y72 + (int) (H / 2 * Math.sin(Math.atan(ang7)) * mag1);
    int x73 = x72 - (int) (H / 2 * Math.cos(Math.atan(ang7)) * mag1);
    int y73 = y72 - (int) (H / 2 * Math.sin(Math.atan(ang7)) * mag1);

    offg.drawLine(x71, y71, x73, y73);

    if (forceY >= 0) {
      offg.drawLine(x61, y61, x71, y71);
      offg.drawLine(x63, y63, x73, y73);
    }
    else if (forceY < 0) {
      offg.drawLine(x63, y63, x73, y73);
      offg.drawLine(x61, y61, x71, y71);
    }

    double[] defh = new double[2];
    defh = cal.getDeformationBeam(structure, force, len * 8);
    double ang8 = -1 / cal.getAngle1(structure, force, len * 8);
    int x82 = (int) ( (defh[0] + len * 8) * mag1);
    int y82 = (int) (defh[1] * mag1);
    int x81 = x82 + (int) (H / 2 * Math.cos(Math.atan(ang8)) * mag1);
    int y81 = y82 + (int) (H / 2 * Math.sin(Math.atan(ang8)) * mag1);
    int x83 = x82 - (int) (H / 2 * Math.cos(Math.atan(ang8)) * mag1);
    int y83 = y82 - (int) (H / 2 * Math.sin(Math.atan(ang8)) * mag1);

    offg.drawLine(x81, y81, x83, y83);

    if (forceY >= 0) {
      offg.drawLine(x71, y71, x81, y81);
      offg.drawLine(x73, y73, x83, y83);
    }
    else if (forceY < 0) {
      offg.drawLine(x73, y73, x83, y83);
      offg.drawLine(x71, y71, x81, y81);
    }

    double[] defi = new double[2];
    defi = cal.getDeformationBeam(structure, force, len * 9);
    double ang9 = -1 / cal.getAngle1(structure, force, len * 9);
    int x92 = (int) ( (defi[0] + len * 9) * mag1);
    int y92 = (int) (defi[1] * mag1);
    int x91 = x92 + (int) (H / 2 * Math.cos(Math.atan(ang9)) * mag1);
    int y91 = y92 + (int) (H / 2 * Math.sin(Math.atan(ang9)) * mag1);
    int x93 = x92 - (int) (H / 2 * Math.cos(Math.atan(ang9)) * mag1);
    int y93 = y92 - (int) (H / 2 * Math.sin(Math.atan(ang9)) * mag1);

    offg.drawLine(x91, y91, x93, y93);

    if (forceY >= 0) {
      offg.drawLine(x81, y81, x91, y91);
      offg.drawLine(x83, y83, x93, y93);
    }
    else if (forceY < 0) {
      offg.drawLine(x83, y83, x93, y93);
      offg.drawLine(x81, y81, x91, y91);
    }

    double[] defj = new double[2];
    // len * 10 equals L, so this section is taken at the free end.
    defj = cal.getDeformationBeam(structure, force, len * 10);
    double ang10 = -1 / cal.getAngle1(structure, force, len * 10);
    int x102 = (int) ( (defj[0] + len * 10) * mag1);
    int y102 = (int) (defj[1] * mag1);
    int x101 = x102 + (int) (H / 2 * Math.cos(Math.atan(ang10)) * mag1);
    int y101 = y102 + (int) (H / 2 * Math.sin(Math.atan(ang10)) * mag1);
    int x103 = x102 - (int) (H / 2 * Math.cos(Math.atan(ang10)) * mag1);
    int y103 = y102 - (int) (H / 2 * Math.sin(Math.atan(ang10)) * mag1);

    offg.drawLine(x101, y101, x103, y103);

    if (forceY >= 0) {
      offg.drawLine(x91, y91, x101, y101);
      offg.drawLine(x93, y93, x103, y103);
    }
    else if (forceY < 0) {
      offg.drawLine(x93, y93, x103, y103);
      offg.drawLine(x91, y91, x101, y101);
    }

    // The image is drawn at (0, 0), because the earlier translate only shifted offg and not g.
    g.drawImage(offimage, 0, 0, this);
    // Only the graphics context is released; offimage stays in the field until the next paint
    // replaces it.
    offg.dispose();
  }
}
