/*
 * Draws a cantilever bending-moment diagram into an off-screen image and then copies it to the
 * screen. The caller must inject the structure and force objects through the two setters before
 * the first paint. On each paint, the shaded triangle, its sloped edge, the Mmax text, and the
 * beam and load drawing are layered in that order.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamMomentCanvas extends Canvas{

  double mag = 0.01;

  DecimalFormat dfM = new DecimalFormat("0.#");

  CantileverBeamStructure structure;
  CantileverBeamForce force;

  CantileverBeamDrawBeam db = new CantileverBeamDrawBeam();

  Image offimage = null;
  Graphics offg = null;

  public void setCantileverBeamStructure(CantileverBeamStructure s){
    structure = s;
  }

  public void setCantileverBeamForce(CantileverBeamForce f){
    force = f;
  }

  /**
   * Calls paint directly, skipping the default clear, so the whole frame arrives as one image
   * without flicker.
   */
  public void update(Graphics g){
    paint(g);
  }

  public void paint(Graphics g){

    double L = structure.getLengthOfBeam();
    double F = force.getForceY();
    double Fx = force.getForceX();
    double x = force.getForcepoint();
    double E = structure.getE();
    double I = structure.getI();

    // This scales the beam to 150 px. For example, L=300 and x=150 give mag_n=0.5 and Mx=75.
    double mag_n = 150 / L;
    double Mx = mag_n * x;

    //画面サイズの取得
    Dimension d = getSize();
    //描画用イメージを作成
    offimage = createImage(d.width, d.height);
    //オフスクリーングラフィクス用コンテキストの取得
    offg = offimage.getGraphics();
    offg.setColor(Color.white);
    offg.fillRect(0, 0, d.width, d.height);
    offg.translate(db.getCenterX(), db.getCenterY());

    //グラフの陰影をつける
    offg.setColor(new Color(250, 240, 240));
    int n = 3;
    int[] x1data = new int[n];
    int[] y1data = new int[n];
    x1data[0] = 0; y1data[0] = 0;
    x1data[1] = (int)Mx; y1data[1] = 0;
    // The apex height is F·x·mag. F=100 and x=150 give 15000·0.01 = 150 px above the axis.
    x1data[2] = 0; y1data[2] = (int)-(F * x * mag);
    offg.fillPolygon(x1data, y1data, n);

    //モーメント図の斜線を引く
    offg.setColor(new Color(220, 50, 50));
    offg.drawLine(0, (int)-(F * x * mag), (int)Mx, 0);

    //Mmaxの数字を表示
    offg.drawString("Mmax =  " + dfM.format(-(F * x)) + " Nmm", 120, -35);

    db.structureDraw(offg, structure);
    db.forceYDraw(offg, structure, force);

    g.drawImage(offimage, 0, 0, this);
    offg.dispose();
  }

}
