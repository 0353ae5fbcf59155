/*
 * Draws the undeformed cantilever and its X and Y load arrows on a Graphics that the caller has
 * already set up. The beam is always drawn 150 px long, and each force method maps the real load
 * position onto that length, so these drawings line up with one another but not with the 300-px
 * deformation canvas. The centre coordinates are kept as fields and returned unchanged by their
 * getters.
 */
package ichi.cai.CantileverBeam;

import java.awt.Color;
import java.awt.Graphics;

/**
 *
 * <p>説明: 片持ち梁の構造・荷重描画クラス</p>
 */
public class CantileverBeamDrawBeam {

  //画面中心座標のフィールド
  int centerX = 10;
  /**
   * Nothing in this class changes these values; they are only exposed through the getters.
   */
  int centerY = 57;

  //画面中心座標取得ﾒｿｯﾄﾞ
  public int getCenterX(){
    return centerX;
  }

  public int getCenterY(){
    return centerY;
  }

  //構造の描画
  public void structureDraw(Graphics g, CantileverBeamStructure structure) {

    //構造データの取得
    structure.getLengthOfBeam();

    //梁の描画
    g.setColor(Color.black);

    // Three adjacent 1-px lines give a 3-px-thick beam. Its length is fixed at 150 px, whatever
    // the structure's length, and the length that was read just above is not used.
    g.drawLine(0, -1, 150, -1);
    g.drawLine(0, 0, 150, 0); //線分
    g.drawLine(0, 1, 150, 1);

    //固定端の描画
    g.drawLine(0, -55, 0, 55); //線分

  }

  //X方向集中荷重の描画
  public void forceXDraw(Graphics g,  CantileverBeamStructure structure,
                         CantileverBeamForce force) {

    //梁の長さから画面上の倍率を求める
    double lengthOfBeam = structure.getLengthOfBeam();
    // Scales the real length to 150 px; with L = 1000 the factor is 0.15.
    double mag1 = 150 / lengthOfBeam; //倍率

    //荷重の取得
    double forceX = force.getForceX();
    double forcepoint = force.getForcepoint(); //荷重点位置

    // The load point on screen; a load 500 mm along a 1000 mm beam is at 75 px.
    double Mforcepoint = mag1 * forcepoint;

    g.setColor(Color.red);

    //倍率0.4
    double mag = 0.4;

    // The shaft is 0.4 px per force unit, so a force of 100 gives a 40-px shaft, with a 6-px-wide
    // head reaching 10 px further; a zero force draws nothing.
    if (forceX > 0) {
      g.drawLine( (int) Mforcepoint, 0, (int) Mforcepoint +
                    (int) (forceX * mag), 0); //線分
      int n = 3;
      int x1data[] = new int[n];
      int y1data[] = new int[n];

      x1data[0] = (int) Mforcepoint + (int) (forceX * mag);
      y1data[0] = 3;
      x1data[1] = (int) Mforcepoint + (int) (forceX * mag);
      y1data[1] = -3;
      x1data[2] = (int) Mforcepoint + (int) (forceX * mag) + 10;
      y1data[2] = 0;
      g.fillPolygon(x1data, y1data, n); //三角形
    }
    else if (forceX < 0) {
      g.drawLine( (int) (forceX * mag) + (int) Mforcepoint, 0, (int) Mforcepoint,
                    0); //線分

      int n = 3;
      int x2data[] = new int[n];
      int y2data[] = new int[n];

      x2data[0] = (int) (forceX * mag) + (int) Mforcepoint;
      y2data[0] = 3;
      x2data[1] = (int) (forceX * mag) + (int) Mforcepoint;
      y2data[1] = -3;
      x2data[2] = (int) (forceX * mag) + (int) Mforcepoint - 10;
      y2data[2] = 0;
      g.fillPolygon(x2data, y2data, n); //三角形
    }

  }

  //Y方向集中荷重の描画
  public void forceYDraw(Graphics g,  CantileverBeamStructure structure,
                         CantileverBeamForce force) {

    //梁の長さから画面上の倍率を求める
    double lengthOfBeam = structure.getLengthOfBeam();
    // The same 150-px scaling as forceXDraw, so both arrows start from the same load point.
    double mag1 = 150 / lengthOfBeam; //倍率

    //荷重の取得
    double forceY = force.getForceY();
    double forcepoint = force.getForcepoint(); //荷重点位置

    double Mforcepoint = mag1 * forcepoint;

    g.setColor(Color.red);

    //倍率0.4
    double mag = 0.4;

    if (forceY > 0) {
      // A positive forceY points down the screen because AWT y grows downward; a force of 100
      // gives a 40-px shaft.
      g.drawLine( (int) Mforcepoint, 0, (int) Mforcepoint, (int) (forceY * mag)); //線分

      int n = 3;
      int x3data[] = new int[n];
      int y3data[] = new int[n];

      x3data[0] = (int) Mforcepoint + 3;
      y3data[0] = (int) (forceY * mag);
      x3data[1] = (int) Mforcepoint - 3;
      y3data[1] = (int) (forceY * mag);
      x3data[2] = (int) Mforcepoint;
      // The head's tip is 10 px beyond the shaft end in the direction of the load; the negative
      // branch subtracts the 10 instead.
      y3data[2] = (int) (forceY * mag) + 10;

      g.fillPolygon(x3data, y3data, n); //三角形
    }
    else if (forceY < 0) {
      g.drawLine( (int) Mforcepoint, 0, (int) Mforcepoint, (int) (forceY * mag)); //線分

      int n = 3;
      int x4data[] = new int[n];
      int y4data[] = new int[n];

      x4data[0] = (int) Mforcepoint + 3;
      y4data[0] = (int) (forceY * mag);
      x4data[1] = (int) Mforcepoint - 3;
      y4data[1] = (int) (forceY * mag);
      x4data[2] = (int) Mforcepoint;
      y4data[2] = (int) (forceY * mag) - 10;
      g.fillPolygon(x4data, y4data, n); //三角形
    }

  }


}
