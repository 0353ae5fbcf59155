/*
 * Draws a simple beam's moment diagram by drawing its supports as a pin at the left end and a
 * roller at the right end.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

/**
 * 曲げモーメント線図を描くプログラム
 * 単純梁バージョン
 */

public class BendingMomentDiagramOfSimpleBeam
	extends BendingMomentDiagram {

  public BendingMomentDiagramOfSimpleBeam(DrawableBendingMomentDiagram2D beam) {
    super(beam);
  }


  /*
   * 支持状態を描く
   * @param g 描くのに使うGraphics
   */
  public void drawSupports(ZoomableGraphics g) {
    PinSupport.draw(g.getGraphics(), 0, 0, 2);
    // The support drawers take the raw Graphics, so the right end's length is converted to pixels
    // with the x zoom level.
    int x = (int) (beam.getLength() * g.getXZoomLevel());
    RollerSupport.draw(g.getGraphics(), x, 0, 2);
  }
}
