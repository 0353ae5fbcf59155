/*
 * Paints a bending moment diagram centred at half height with a fixed moment scale of 0.001,
 * drawing the detail band under the beam, supports and moment curve. Nothing is drawn until a
 * diagram is set.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * 曲げモーメント図を描くキャンバス
 */
public class BendingMomentDiagramCanvasHasDetailPart
	extends Canvas {

  // 変数の定義開始
  double magnification = 0.001;
  DetailPartOfBeam detailPart;
  BendingMomentDiagram diagram;

  // 変数の定義終了

  // 関数の定義開始
  public BendingMomentDiagramCanvasHasDetailPart() {
  }

  public void setBendingMomentDiagram(BendingMomentDiagram diagram) {
    this.diagram = diagram;
  }


  
  public void setDetailPartBeam(DetailPartOfBeam beam) {
    this.detailPart = beam;
  }


  /*
   * 詳細部分を描く
   */
  public void drawDetailPart(ZoomableGraphics g) {
    if (detailPart != null) {
      double dx1 = detailPart.getDetailStart();
      double dx2 = detailPart.getDetailEnd();
      g.getGraphics().setColor(Color.yellow);
      g.fillRect(dx1, -5 / (double)g.getYZoomLevel(), dx2 - dx1,
                 10 / (double)g.getYZoomLevel());
    }
  }


  public void paint(Graphics g) {
    if (diagram == null) {
      return;
    }
    Dimension d = getSize();
    // The beam spans the width minus a twelfth on each side; the origin is its left end at half
    // height.
    int sx = d.width / 12;
    int ex = d.width * 11 / 12;
    int sy = d.height / 2;
    double zoomLevel = (ex - sx)/diagram.getLength();
    g.translate(sx, sy);
    ZoomableGraphics grp = new ZoomableGraphics(g, zoomLevel);
    // The detail band is drawn first so the beam and curve are painted over it.
    drawDetailPart(grp);
    g.setColor(Color.black);
    diagram.drawBeam(grp);
    diagram.drawSupports(grp);
    diagram.drawMoment(grp, magnification);
  }

  // 関数の定義終了

}
