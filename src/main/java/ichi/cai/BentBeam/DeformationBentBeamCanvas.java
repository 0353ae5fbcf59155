/*
 * Draws the deflected shape of the L-shaped frame over its undeformed outline and labels both tip
 * displacements with orange dimension lines. The structure and load come in through the setters.
 * paint samples CalculationBentBeam one unit at a time along each member and scales only the
 * displacements by mag, not the positions. It draws into a fresh off-screen image that is copied
 * to the screen at the end.
 */
package ichi.cai.BentBeam;

import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

//たわみグラフの描画を行うクラス
public class DeformationBentBeamCanvas extends Canvas{

  //図の描画位置
  int centerX = 30, centerY = 160;

  //グラフの倍率
  double mag = 0.05;

  //計算部分の呼び出し
  StructureBentBeam structure = new StructureBentBeam();
  CalculationBentBeam dc = new CalculationBentBeam();
  ForceBentBeam force = new ForceBentBeam();

  //ダブルバッファリング
  Image offimage = null;
  Graphics offg = null;

  public void setStructureBentBeam(StructureBentBeam st){
    structure = st;
  }

  public void setForceBentBeam(ForceBentBeam fo){
    force = fo;
  }

  public void update(Graphics g){
    paint(g);
  }

  public void paint(Graphics g){

    //各種変数の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //二重バッファリングの設定
    Dimension d = getSize();
    offimage = createImage(d.width,d.height);
    offg = offimage.getGraphics();

    //背景色の設定
    offg.setColor(Color.white);
    offg.fillRect(0,0,d.width,d.height);

    //中心位置の設定
    offg.translate(centerX, centerY);

    //固定壁の描写（黒色）
    offg.setColor(Color.black);
    FixedEnd.draw(offg,0,0,40,15,1);

    // The undeformed members are light gray so the black deflection curve stands out over them.
    offg.setColor(Color.lightGray);
    //横梁
    offg.drawLine(0,0,(int)W,0);
    //縦梁
    offg.drawLine((int)W,0,(int)W,-(int)H);

    //たわみグラフ描画（黒色）
    offg.setColor(Color.black);

    //x方向のグラフを描画（１単位＝１ｍｍ）
    for(int i = 0; i < W; i++){

      double startPointX,startPointY,goalPointX,goalPointY;

      // One straight segment per unit of length joins the deflection at i and at i + 1. A positive
      // deflection gives a positive screen y, so it plots below the member.
      startPointX = i;
      startPointY = dc.deformationOfHorizontalBar(startPointX,structure,force) * mag;

      goalPointX = (i+1);
      goalPointY = dc.deformationOfHorizontalBar(goalPointX,structure,force) * mag;

      offg.drawLine((int)startPointX, (int)startPointY, (int)goalPointX, (int)goalPointY);

    }

    //尖端変位の寸法表示
    offg.setColor(Color.orange);

    // Ticks at the member level and at the scaled tip level are joined at x = W + 25, and the
    // label shows the unscaled value truncated. For example, 41.67 mm gives a 2-pixel line (41.67
    // * 0.05 = 2.08) and the label 41 mm.
    offg.drawLine((int)W+20, 0, (int)W+30, 0);
    offg.drawLine((int)W+20, (int)(dc.deformationOfHorizontalBar(W,structure,force) * mag),
                             (int)W+30, (int)(dc.deformationOfHorizontalBar(W,structure,force) * mag));
    offg.drawLine((int)W+25, (int)(dc.deformationOfHorizontalBar(W,structure,force) * mag),
                             (int)W+25, 0);
    offg.drawString(Integer.toString((int)dc.deformationOfHorizontalBar(W,structure,force)) + " mm",
                    (int)W+40, (int)(dc.deformationOfHorizontalBar(W,structure,force)*mag/2+4));

    //y方向のグラフを描画（１単位：１ｍｍ）
    offg.setColor(Color.black);
    for(int i = 0; i < H; i++){

      double[] p1 = new double[2];
      p1 = dc.deformationOfverticalBar(i,structure,force);
      double startPointX, startPointY;
      startPointX = p1[0] * mag;
      // Screen y is the negation of i - dy * mag, so height maps to -i and a positive vertical
      // displacement moves the point down, as on the horizontal member. The sideways shift is
      // added to x = W.
      startPointY = i - p1[1] * mag;

      double[] p2 = new double[2];
      p2 = dc.deformationOfverticalBar(i+1,structure,force);
      double goalPointX, goalPointY;
      goalPointX = p2[0] * mag;
      goalPointY = (i+1) - p2[1] * mag;

      offg.drawLine(
        (int)(startPointX+W), -(int)startPointY, (int)(goalPointX+W), -(int)goalPointY);
    }

    //尖端変位の寸法表示
    offg.setColor(Color.orange);

    double[] p2 = new double[2];
    double goalPointX, goalPointY;
    // The dimension width uses the sideways shift at H, the same value as the label further down.
    p2 = dc.deformationOfverticalBar(H,structure,force);
    goalPointX = p2[0];
    goalPointY = (H+1) + p2[1];

    goalPointY = (H+1) + p2[1] * mag;

    // Dimension above the top of the vertical member: ticks from -H - 30 to -H - 40 at x = W and
    // at the scaled sideways tip, joined at -H - 35, with the label at -H - 45, roughly centred.
    offg.drawLine((int)W, (int)-H-30, (int)W, (int)-H-40);
    offg.drawLine((int)(goalPointX*mag+W), (int)-H-30, (int)(goalPointX*mag+W), (int)-H-40);
    offg.drawLine((int)W, (int)-H-35, (int)(goalPointX*mag+W), -(int)H-35);

    p2 = dc.deformationOfverticalBar(H,structure,force);
    goalPointX = p2[0];
    offg.drawString(Integer.toString((int)goalPointX) + " mm",
                             (int)(W + goalPointX*mag/2-10), -(int)H-45);

    //ダブルバッファリングの完了
    g.drawImage(offimage,0,0,this);
    // Only the off-screen graphics is released; the image is replaced on the next paint.
    offg.dispose();
  }

}
