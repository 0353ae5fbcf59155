/*
 * Paints a bending moment diagram scaled to fit the canvas height, with the baseline near the top
 * or the bottom depending on the language setting. paint derives a vertical scale from the range
 * of moments, caps it so the diagram takes at most 80% of the height, then draws the detail band,
 * beam, supports and moment curve through the diagram object. Nothing is drawn until a diagram is
 * set.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.Language;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * 曲げモーメント図を描くキャンバス
 */
public class BendingMomentDiagramCanvasForBendBeam
	extends Canvas {

  // 変数の定義開始
  double magnification = 0.001;
  DetailPartOfBeam detailPart;
  BendingMomentDiagram diagram;

  // 変数の定義終了

  // 関数の定義開始
  public BendingMomentDiagramCanvasForBendBeam() {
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

  public void setMagnification(double mag) {
    magnification = mag;
  }

  public void paint(Graphics g) {
    if (diagram == null) {
      return;
    }
    Dimension d = getSize();
    int height = d.height;
    double maxMoment = diagram.getMaximumMoment();
    double minMoment = diagram.getMinimumMoment();
    int sy;
    double mag = 1.0;
    // Language 0 places the baseline at 10% of the height, any other value at 90%; these apply
    // as-is when all moments are zero.
    if (Language.getLanguage() == 0) {
      sy = (int) (height * 0.1);
    }
    else {
      sy = (int) (height * 0.9);
    }

    //曲げモーメント線図が図の中に収まるように倍率と位置を決める
    if (maxMoment != 0 || minMoment != 0) {
      if (Language.getLanguage() == 0) {
        mag = height * 8.0 / 500.0 / Math.sqrt(maxMoment - minMoment);
        sy = height * 1 / 10 + (int) (maxMoment * mag);
      }
      else {
        mag = height * 8.0 / 500.0 / Math.sqrt(maxMoment - minMoment);
        sy = height * 9 / 10 - (int) (maxMoment * mag);
      }
    }
    //要素があまりにも大きかった場合、適切な大きさに戻す
    if (Language.getLanguage() == 0) {
      if (mag * (maxMoment - minMoment) > height * 0.8) {
        mag = height * 8.0 / 10.0 / (maxMoment - minMoment);
        sy = height * 1 / 10 + (int) (maxMoment * mag);
      }
    }
    else {
      if (mag * (maxMoment - minMoment) > height * 0.8) {
        mag = height * 8.0 / 10.0 / (maxMoment - minMoment);
        sy = height * 9 / 10 - (int) (maxMoment * mag);
      }
    }
    int sx = d.width / 12;
    int ex = d.width * 11 / 12;
    // Horizontal zoom in pixels per length unit, leaving a twelfth of the width free on each side.
    double zoomLevel = (ex - sx) / diagram.getLength();
    g.translate(sx, sy);
    // The third argument is 1.0 here, so the vertical size of the moments comes from mag passed to
    // drawMoment.
    ZoomableGraphics grp = new ZoomableGraphics(g, zoomLevel, 1.0);
    drawDetailPart(grp);
    g.setColor(Color.black);
    diagram.drawBeam(grp);
    diagram.drawSupports(grp);
    diagram.drawMoment(grp, mag);
  }

  // 関数の定義終了

}
