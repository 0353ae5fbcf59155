/*
 * Draws a bending moment diagram as a piecewise-linear curve through the beam's left end, the
 * given interior points and the right end. Each station gets a blue vertical line from the axis to
 * the scaled moment, a blue segment to the previous station and a black integer label. The
 * language setting flips which side of the axis the curve lies on.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.Language;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

/**
 * 曲げモーメント線図を描くプログラム
 */

abstract public class BendingMomentDiagramDrawer {

  // 変数の定義開始
  protected static java.text.DecimalFormat intFormat = new DecimalFormat("0");

  // 関数の定義開始
  /*
   * 曲げモーメント線図を描く
   * @param g 描くのに使うGraphics
   * @param beam 描く対象の梁
   * @param point 曲げモーメントを求める位置
   * @param magnification 曲げモーメントの表示を拡大するための係数
   */
  public static void drawMoment(ZoomableGraphics g, DrawableBendingMomentDiagram2D beam,
          double[] point, double magnification) {

    // An empty point array draws nothing at all, not even the end values.
    if (point.length == 0.0) {
      return;
    }

    //モーメントの数値表示
    java.awt.Font f1 = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13);
    g.getGraphics().setFont(f1);
    //初端部を求める
    double p1 = 0.0;
    double moment1;
    // Language 1 plots the moment as returned, any other language plots it negated; labels always
    // show the negation of the plotted value, e.g. M = 50 plots at 50·mag labelled "-50" for
    // language 1, and at -50·mag labelled "50" otherwise.
    if (Language.getLanguage() == 1) {
    moment1 = beam.getMoment(p1);
		// At the two ends, any moment whose integer part is 0 (|M| < 1) is labelled "0" on the
		// axis; interior points show "0" only for an exact 0.0.
		if ( (int) moment1 == 0) {
		g.drawString("0", p1, 0.0);
	} else {
    g.drawString(intFormat.format( -moment1), p1, moment1*magnification);
	}
	} else {
    moment1 = -beam.getMoment(p1);
		if ( (int) moment1 == 0) {
		g.drawString("0", p1, 0.0);
	} else {
    g.drawString(intFormat.format( -moment1), p1, moment1*magnification);
	}
	}
    //y=0 if moment=0

    g.getGraphics().setColor(Color.blue);
    // Lines are blue and labels black, so the colour is switched before and after each group of
    // lines.
    g.drawLine(p1, 0.0, p1, moment1*magnification);

    g.getGraphics().setColor(Color.black);
    double moment2;
    if (Language.getLanguage() == 1) {
    moment2 = beam.getMoment(point[0]);
    if (moment2 == 0.0) {
      g.drawString("0", point[0], 0.0);
	}
	else {
    g.drawString(intFormat.format( -moment2), point[0], moment2*magnification);
	}
	} else {
    moment2 = -beam.getMoment(point[0]);
    if (moment2 == 0.0) {
      g.drawString("0", point[0], 0.0);
	}
	else {
    g.drawString(intFormat.format( -moment2), point[0], moment2*magnification);
	}
	}
    //y=0 if moment=0

    g.getGraphics().setColor(Color.blue);
    g.drawLine(point[0], 0.0, point[0], moment2*magnification);
    g.drawLine(p1, moment1*magnification, point[0], moment2*magnification);

    g.getGraphics().setColor(Color.black);
    // moment1 holds the previous station's value for the next connecting segment.
    moment1 = moment2;
    for (int i = 1; i < point.length; i++) {
      if (Language.getLanguage() == 1) {
      moment2 = beam.getMoment(point[i]);
      if (moment2 == 0.0) {
        g.drawString("0", point[i], 0.0);
		}
		else {
      g.drawString(intFormat.format( -moment2), point[i], moment2*magnification);
		}
		} else {
      moment2 = -beam.getMoment(point[i]);
      if (moment2 == 0.0) {
        g.drawString("0", point[i], 0.0);
		}
		else {
      g.drawString(intFormat.format( -moment2), point[i], moment2*magnification);
		}
		}
      //y=0 if moment=0
      g.getGraphics().setColor(Color.blue);
      g.drawLine(point[i], 0.0, point[i], moment2*magnification);
      g.drawLine(point[i-1], moment1*magnification, point[i], moment2*magnification);
      g.getGraphics().setColor(Color.black);
      moment1 = moment2;
    } //end for
    // The right end at the beam's length closes the curve from the last interior point.
    p1 = beam.getLength();
    if (Language.getLanguage() == 1) {
    moment2 = beam.getMoment(p1);
	if ( (int) moment2 == 0) {
      g.drawString("0", p1, 0.0);
	} else {
      g.drawString(intFormat.format( -moment2), p1, moment2*magnification);
	}
	} else {
    moment2 = -beam.getMoment(p1);
	if ( (int) moment2 == 0) {
      g.drawString("0", p1, 0.0);
	} else {
      g.drawString(intFormat.format( -moment2), p1, moment2*magnification);
	}
	}
    //y=0 if moment=0
    g.getGraphics().setColor(Color.blue);
    g.drawLine(p1, 0.0, p1, moment2*magnification);
    g.drawLine(point[point.length - 1], moment1*magnification, p1,
               moment2*magnification);
    g.getGraphics().setColor(Color.black);
  }

  // 関数の定義終了

}
