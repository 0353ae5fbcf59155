/*
 * Draws the normal-stress distribution across the beam section at the support. Axial stress N/A is
 * combined with bending stress ±M/Z into top and bottom fiber values. Painting happens off-screen
 * and is then copied to the canvas. The structure and force must be set before the first paint.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamStressCanvas extends Canvas {

  double mag = 5;

  DecimalFormat dfSt = new DecimalFormat("0.##");

  CantileverBeamStructure structure;
  CantileverBeamForce force;
  CantileverBeamApplet applet;
  CalculationCantileverBeam cal = new CalculationCantileverBeam();

  Image offimage = null;
  Graphics offg = null;

  public void setCantileverBeamStructure(CantileverBeamStructure s){
    structure = s;
  }

  public void setCantileverBeamForce(CantileverBeamForce f){
    force = f;
  }

  public void update(Graphics g){
    paint(g);
  }

  public void paint(Graphics g){

    double L = structure.getLengthOfBeam();
    double F = force.getForceY();
    double Fx = force.getForceX();
    double x = force.getForcepoint();
    double l = force.getForcepoint();
    double E = structure.getE();
    double I = structure.getI();
    double b = structure.getB();
    double h = structure.getH();

    double A = b * h;
    // A=b·h and Z=b·h²/6. For example, b=10 and h=15 give A=150 and Z=375.
    double Z = b * h * h / 6.0;
    double M = F * x;

    // O is the top fiber stress and U the bottom. With Fx=0, F=100 and x=150, M=15000 and M/Z=40,
    // so O=40 and U=-40.
    double O = Fx / A + M / Z;
    double U = Fx / A - M / Z;
    // Five pixels per N/mm², truncated toward zero. O=40 gives T=200 and U=-40 gives S=-200.
    int T = (int)(O * mag);
    int S = (int)(U * mag);

    //画面サイズの取得
    Dimension d = getSize();
    //描画用イメージを作成
    offimage = createImage(d.width, d.height);
    //オフスクリーングラフィクス用コンテキストの取得
    offg = offimage.getGraphics();
    offg.setColor(Color.white);
    offg.fillRect(0, 0, d.width, d.height);
    // The origin is fixed at (125,85), independent of canvas size.
    offg.translate(125,85);

    //応力分布の領域に色をつける
    offg.setColor(new Color(250, 245, 170));
    int m = 4;
    int[] x1data = new int[m];
    int[] y1data = new int[m];
    // The section is always drawn 100 px tall, from y=-50 to 51, whatever h is. Only the
    // horizontal stress offsets scale.
    x1data[0] = 0; y1data[0] = -50;
    x1data[1] = T; y1data[1] = -50;
    x1data[2] = S; y1data[2] = 51;
    x1data[3] = 0; y1data[3] = 51;
    offg.fillPolygon(x1data, y1data, m);

    //応力分布の輪郭を引く
    offg.setColor(new Color(250, 160, 30));
    offg.drawLine(0, -50, T, -50);
    offg.drawLine(T, -50, S, 51);
    offg.drawLine(S, 51, 0, 51);

    //上下端の応力の数字を表示
    offg.drawString("N/A + M/Z =  " + dfSt.format(O) + " N/mm^2", -80, -65);
    offg.drawString("N/A - M/Z =  " + dfSt.format(U) + " N/mm^2", -80, 70);

    offg.setColor(Color.black);
    // This is the zero-stress reference line that the distribution is measured from.
    offg.drawLine(0, -50, 0, 50);

    g.drawImage(offimage, 0, 0, this);
    offg.dispose();
  }
}
