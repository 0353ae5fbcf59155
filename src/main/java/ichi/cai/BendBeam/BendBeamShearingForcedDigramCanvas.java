/*
 * Extends the resizable shearing force diagram canvas so the beam is drawn over a yellow band that
 * marks the span of the detail section. The band is skipped while no detail part is set.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.cai.ShearingForcedDiagram.ResizableShearingForcedDiagramCanvas;

import java.awt.Color;

/**
 * せん断力図を描くキャンバス
 */
public class BendBeamShearingForcedDigramCanvas
	extends ResizableShearingForcedDiagramCanvas {

  // 関数の定義開始

  public BendBeamShearingForcedDigramCanvas() {
    }

    DetailPartOfBeam detailPart;

    public void setDetailPartBeam(DetailPartOfBeam beam) {
      this.detailPart = beam;
    }

    /*
     * 自分自身を描く
     * @param g 描くのに使うGraphics
     */
  public void drawBeam(ZoomableGraphics g) {
    // The band is drawn first so the superclass's beam is painted on top of it.
    drawDetailBeam(g);
    super.drawBeam(g);
  }

  /*
   * 詳細部分を描く
   */
  public void drawDetailBeam(ZoomableGraphics g) {
    if (detailPart != null) {
      double dx1 = detailPart.getDetailStart();
      double dx2 = detailPart.getDetailEnd();
      g.getGraphics().setColor(Color.yellow);
      // The band runs from the detail start to the detail end; its offset and height are divided
      // by the y zoom level, so the values given are -5 and 10 divided by that zoom.
      g.fillRect(dx1, -5 / (double)g.getYZoomLevel(), dx2 - dx1,
                 10 / (double)g.getYZoomLevel());
    }
  }

  // 関数の定義終了

}
