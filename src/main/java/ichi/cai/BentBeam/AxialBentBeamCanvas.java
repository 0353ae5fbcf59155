/*
 * Draws the axial-force diagram of an L-shaped frame: a horizontal member from the origin, where
 * the FixedEnd symbol sits, to x = W, and a vertical member rising from its end to height H.
 * Callers hand in the structure and load through the two setters; paint reads them and gets the
 * axial force at each member end from CalculationBentBeam. It fills and outlines one diagram per
 * member, then draws the frame and load arrows on top. Everything goes into a fresh off-screen
 * image that is copied to the screen in one step.
 */
package ichi.cai.BentBeam;

import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

//軸力グラフの描画を行うクラス
public class AxialBentBeamCanvas extends Canvas{

  //グラフの倍率
  double mag = 0.4;

  //図の描画位置
  int centerX = 30, centerY = 160;

  //計算部分の呼び出し
  CalculationBentBeam ax = new CalculationBentBeam();

  //各種変数の宣言
  StructureBentBeam structure = new StructureBentBeam();
  ForceBentBeam force = new ForceBentBeam();

  //ダブルバッファリング
  Image offimage = null;
  Graphics offg = null;

  /**
   * Only swaps the reference; no repaint is requested, so the change shows on the next paint.
   */
  public void setStructureBentBeam(StructureBentBeam st){
    structure = st;
  }

  public void setForceBentBeam(ForceBentBeam fo){
    force = fo;
  }

  /**
   * Canvas.update clears to the background colour before painting; calling paint directly avoids
   * that flash, since paint fills the whole area itself.
   */
  public void update(Graphics g){
    paint(g);
  }

  public void paint(Graphics g){

    //変数の取り出し
    double H = structure.getHeight();
    double W = structure.getLength();
    double PX = force.getForceX();
    double PY = force.getForceY();

    //ダブルバッファリングのための設定
    Dimension d = getSize();
    offimage = createImage(d.width,d.height);
    offg = offimage.getGraphics();

    //背景色の設定
    offg.setColor(Color.white);
    offg.fillRect(0,0,d.width,d.height);

    //図の中心を設定
    offg.translate(centerX, centerY);

    //軸力の値を計算
    double axialForceCalU1 = - ax.axialForceCalculationB(0.0, force);
    // Both methods ignore the position, so each pair is equal and each diagram is a rectangle. For
    // PX = 100 the horizontal diagram reaches y = (int)(-100 * 0.4) = -40, above the member, and
    // the label prints 100 N.
    double axialForceCalU2 = - ax.axialForceCalculationB(W, force);
    double axialForceCalV1 = - ax.axialForceCalculationA(0.0, force);
    double axialForceCalV2 = - ax.axialForceCalculationA(H, force);

    //軸力グラフの色を設定
    offg.setColor(new Color(240,250,240));

    //輪郭を描くため、輪郭部分4点の設定
    int pointX[] = new int[4];
    int pointY[] = new int[4];

    //横の部材の軸力グラフを塗りつぶす
    pointX[0] = 0;
    pointY[0] = 0;
    pointX[1] = (int)W;
    pointY[1] = 0;
    pointX[2] = (int)W;
    pointY[2] = (int)(axialForceCalU2 * mag);
    pointX[3] = 0;
    pointY[3] = (int)(axialForceCalU1 * mag);
    offg.fillPolygon(pointX,pointY,4);

    //縦の部材の軸力グラフを塗りつぶす
    int pointX2[] = new int[4];
    int pointY2[] = new int[4];
    pointX2[0] = (int)W;
    pointY2[0] = 0;
    // The vertical member's diagram is offset sideways from x = W and spans screen y from 0 to -H,
    // because screen y grows downward.
    pointX2[1] = (int)(W + axialForceCalV1 * mag);
    pointY2[1] = 0;
    pointX2[2] = (int)(W + axialForceCalV2 * mag);
    pointY2[2] = (int)(-H);
    pointX2[3] = (int)(W);
    pointY2[3] = (int)(-H);
    offg.fillPolygon(pointX2,pointY2,4);

    //境界線を描く（暗い色で）
    offg.setColor(new Color(110,190,110));
    offg.drawLine(0,0,0,(int)(axialForceCalU1 * mag));
    offg.drawLine(0,(int)(axialForceCalU1 * mag),(int)W,(int)(axialForceCalU2 * mag));
    offg.drawLine((int)W,(int)(axialForceCalU2 * mag),(int)W,0);
    offg.drawLine((int)W,0,(int)W+(int)(axialForceCalV1 * mag),0);
    offg.drawLine((int)W+(int)(axialForceCalV1 * mag),0,(int)W+(int)(axialForceCalV2 * mag),-(int)H);
    offg.drawLine((int)W+(int)(axialForceCalV2 * mag),-(int)H,(int)W,-(int)H);

    //軸力の値を表示（力の向きで位置を調整）
    if(PX >= 0){
      offg.drawString((int)-axialForceCalU1 + " N", (int)(W+5), (int)(axialForceCalU1 * mag)+5);
    }else if(PX < 0){
      offg.drawString((int)-axialForceCalU1 + " N", (int)(W+5), (int)(axialForceCalU1 * mag));
    }

    if(PY >= 0){
      offg.drawString((int)-axialForceCalV2 + " N", (int)(axialForceCalV2 * mag+W-5), (int)-H-5);
    }else if(PY < 0){
      offg.drawString((int)-axialForceCalV2 + " N", (int)(axialForceCalV2 * mag+W-10), (int)-H-5);
    }

    //構造物を描く
    //軸（黒色）
    offg.setColor(Color.black);
    //支点
    FixedEnd.draw(offg,0,0,40,15,1);

    // The members are drawn after the diagrams so the black lines stay visible over the fills.
    offg.drawLine(0,0,(int)W,0);
    offg.drawLine((int)W,0,(int)W,-(int)H);

    //力を描く
    offg.setColor(Color.red);
    // Both arrows are anchored at the top of the vertical member, (W, -H), and receive the raw
    // force and the same force scaled by mag.
    ichi.cai.Resultant.Arrow3.drawHArrow(offg,(int)PX,(int)(PX*mag),(int)W,-(int)H);
    ichi.cai.Resultant.Arrow3.drawVArrow(offg,(int)PY,(int)(PY*mag),(int)W,-(int)H);

    //ダブルバッファリングの完了
    g.drawImage(offimage, 0, 0, this);
    // Only the off-screen graphics is released; the image stays in the field until the next paint
    // replaces it.
    offg.dispose();
  }

}
