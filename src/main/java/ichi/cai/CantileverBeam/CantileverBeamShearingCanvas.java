/*
 * Draws a cantilever shear-force diagram into an off-screen image and copies it to the screen. The
 * structure and force must be injected before painting. Each paint draws, in order, a shaded
 * rectangle, its top and right edges, the Q value, and the beam with its load.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamShearingCanvas extends Canvas{

  double mag = 1;

  DecimalFormat dfS = new DecimalFormat("0.#");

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
   * Goes straight to paint so the off-screen image replaces the whole area without a clear flash.
   */
  public void update(Graphics g){
    paint(g);
  }

  public void paint(Graphics g){

    double L = structure.getLengthOfBeam();
    // This maps the beam length to 150 px. L=300 and x=150 give Mx=75.
    double mag_n = 150 / L;
    double F = force.getForceY();
    double x = force.getForcepoint();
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

    //陰影をつける
    offg.setColor(new Color(240, 240, 250));
    int n = 4;
    int[] x2data = new int[n];
    int[] y2data = new int[n];
    x2data[0] = 0; y2data[0] = 0;
    x2data[1] = (int)Mx; y2data[1] = 0;
    // With mag=1, one newton is one pixel. F=100 makes the rectangle 100 px tall above the axis,
    // and a negative F draws it below.
    x2data[2] = (int)Mx; y2data[2] = (int)(-F * mag);
    x2data[3] = 0; y2data[3] = (int)(-F * mag);
    offg.fillPolygon(x2data, y2data, n);

    //せん断力図の線を引く
    offg.setColor(new Color(80, 80, 180));

    // Fss is the shared y value of the horizontal shear line and the top of the vertical drop at
    // the load point.
    int Fss = (int)(-F * mag);
    offg.drawLine(0, Fss, (int)Mx, Fss);
    offg.drawLine((int)Mx, Fss, (int)Mx, 0);

    //Qの数字を表示
    offg.drawString("Q =  " + dfS.format(F) + " N", 165, -20);

    db.structureDraw(offg, structure);
    db.forceYDraw(offg, structure, force);

    g.drawImage(offimage, 0, 0, this);
    offg.dispose();
  }
}
