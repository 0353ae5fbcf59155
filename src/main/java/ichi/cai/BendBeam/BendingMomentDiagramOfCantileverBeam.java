/*
 * Draws a cantilever's moment diagram by drawing its support as a fixed end at the beam's left
 * end.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.FixedEnd;

/**
 * 曲げモーメント線図を描くプログラム
 * 片持ちバージョン
 */

public class BendingMomentDiagramOfCantileverBeam
	extends BendingMomentDiagram {


  public BendingMomentDiagramOfCantileverBeam(DrawableBendingMomentDiagram2D beam) {
    super(beam);
  }

  /*
   * 支持状態を描く
   * @param g 描くのに使うGraphics
   */
  public void drawSupports(ZoomableGraphics g) {
    // Drawn at the origin on the unscaled Graphics, which the canvases translate to the beam's
    // left end.
    FixedEnd.draw(g.getGraphics(), 0, 0, 1);
}
}
