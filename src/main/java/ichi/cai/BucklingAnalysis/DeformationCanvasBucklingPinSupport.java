/*
 * Draws a pin-ended 400 mm column bent by an eccentric axial load, using the mid-height deflection
 * from CalculationBucklingPinSupport. It treats each 200 mm half like the fixed-base column: the
 * same maxP cap, q and defY, with the curve drawn twice and mirrored about the bent mid-height
 * point. The drawing relies on successive translate calls on one Graphics, so order matters: base
 * pin at the bottom, then the load block and arrow, then a shift by e, then a shift to the
 * mid-height point from which both halves are drawn.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class DeformationCanvasBucklingPinSupport extends Canvas {
  /**
   * These defaults let paint run before any setter is called; the setters swap in the shared
   * objects.
   */
  ForceBuckling force=new ForceBuckling();
  DecenteringBuckling henshin=new DecenteringBuckling();
  CalculationBucklingPinSupport dc=new CalculationBucklingPinSupport();
  DecimalFormat df=new DecimalFormat("0.#");
  RandomValues randomH=new RandomValues();

  public void setDecenteringBuckling(DecenteringBuckling henshin ){
    this.henshin=henshin;
  }

  public void setForceBuckling(ForceBuckling force){
    this.force=force;
  }

  public void setRandomValues(RandomValues randomH){
    this.randomH=randomH;
  }

  /**
   * Clears a 400 × 500 area, the size of this taller drawing, before painting.
   */
  public void update(Graphics g) {
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 400, 500);
    paint(g);
  }


  /**
   * All load and shape values are computed first, because later coordinates depend on every
   * earlier translate call.
   */
  public void paint(Graphics g) { //　座屈　パインサポート

    // 変形を計算しグラフを表示
    double random = randomH.getRandomH();
    // def is the mid-height deflection; the random value is passed through to defOfCenter on each
    // paint.
    double def = dc.defOfCenter(henshin, force, random);
    double I = 13333;
    double E = 100;
    double e = henshin.getE();
    double p = force.getForce();
    double height = 200;
    // Height 200 is half the 400 mm drawn length. For e = 10, acos(0.2) ≈ 1.369 gives maxP ≈
    // 100·13333·1.875 / 40000 ≈ 62.5.
    double maxP = E * I * Math.acos(e / (e + 40)) * Math.acos(e / (e + 40))/(height * height);
    if (e < 0 ){
      maxP = E * I * Math.acos((-e / (-e + 40))) * Math.acos((-e / (-e + 40))) / (height * height);
    }
    if(p > maxP){
      p = maxP;
    }
    double q = Math.sqrt(p / (E * I));
    // Each half closes by defY, so together with the 1 + 0.1·|e| factor below the top block drops
    // by 2·defY·(1 + 0.1·|e|).
    double defY = Math.sqrt((def * def + 40000)) - 200;
    double div = (200 - defY) / 10;


    int x=130;
    int y=490;

    // Origin at the bottom pin; the top of the straight column is at y = -400.
    g.translate(x, y);


    g.setColor(Color.black);
    g.drawLine(0, 0, -10, 15);
    g.drawLine(0, 0, 10, 15);
    g.drawLine(-70, 15, 70, 15);
    g.drawLine(-70, 16, 70, 16);
    // The top pin and load block move down by 2·defY·(1 + 0.1·e); for def = 40 and e = 10 that is
    // 2·3.96·2 ≈ 15.8 px. The guide rails at x = ±30 stay fixed.
    if(e >= 0){
      g.drawLine(0, -400 + (int)(2 * defY + 2 * defY * (0.1 * e)), -10, -415 + (int)(2 * defY + 2 * defY * (0.1 * e)));
      g.drawLine(0, -400 + (int)(2 * defY + 2 * defY * (0.1 * e)), 10, -415 + (int)(2 * defY + 2 * defY * (0.1 * e)));
      g.drawLine(-20, -415 + (int)(2 * defY + 2 * defY * (0.1 * e)), 20, -415 + (int)(2 * defY + 2 * defY * (0.1 * e)));
      g.drawLine(-20, -455 + (int)(2 * defY + 2 * defY * (0.1 * e)), 20, -455 + (int)(2 * defY + 2 * defY * (0.1 * e)));
      g.drawLine(-20, -415 + (int)(2 * defY + 2 * defY * (0.1 * e)), -20, -455 + (int)(2 * defY + 2 * defY * (0.1 * e)));
      g.drawLine(20, -415 + (int)(2 * defY + 2 * defY * (0.1 * e)), 20, -455 + (int)(2 * defY + 2 * defY * (0.1 * e)));
      g.drawLine(30, -470, 30, -390);
      g.drawLine(-30, -470, -30, -390);
      g.drawLine(31, -470, 31, -390);
      g.drawLine(-31, -470, -31, -390);
      g.drawOval(-30, -430 + (int)(2 * defY + 2 * defY * (0.1 * e)), 10, 10);
      g.drawOval(20, -430 + (int)(2 * defY + 2 * defY * (0.1 * e)), 10, 10);
      g.drawOval(-30, -450 + (int)(2 * defY + 2 * defY * (0.1 * e)), 10, 10);
      g.drawOval(20, -450 + (int)(2 * defY + 2 * defY * (0.1 * e)), 10, 10);
    }
    // Mirror of the branch above using -e, so the drop depends on |e|.
    if(e < 0){
      g.drawLine(0, -400 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), -10, -415 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
      g.drawLine(0, -400 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 10, -415 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
      g.drawLine(-20, -415 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 20, -415 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
      g.drawLine(-20, -455 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 20, -455 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
      g.drawLine(-20, -415 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), -20, -455 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
      g.drawLine(20, -415 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 20, -455 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
      g.drawLine(30, -470, 30, -390);
      g.drawLine(-30, -470, -30, -390);
      g.drawLine(31, -470, 31, -390);
      g.drawLine(-31, -470, -31, -390);
      g.drawOval(-30, -430 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 10, 10);
      g.drawOval(20, -430 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 10, 10);
      g.drawOval(-30, -450 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 10, 10);
      g.drawOval(20, -450 + (int)(2 * defY + 2 * defY * (0.1 * (-e))), 10, 10);
    }

    // Fixed 400 mm dimension beside the straight column.
    g.setColor(Color.blue);
    g.drawString("400mm",-110,-240);
    g.drawLine(-60, -400, -70, -400); //目盛
    g.drawLine(-65, -400, -65, 0);
    g.drawLine(-60, 0, -70, 0); //目盛

    // 力表示
    g.setColor(Color.red);
    // With no load, no arrow is drawn and the origin stays at the bottom pin until the shift by e.
    if(p > 0){
      if(e >= 0){
        // The arrow ends on the top face of the load block, whose y is -455 plus the drop.
        BucklingArrow.drawArrow(g, (int)p, (int)((int)p*0.5), 0, -455 + (int)(2 * defY + 2 * defY * (0.1 * e)));
        // Moves the origin down by 455 minus the drop; everything drawn afterwards is placed
        // relative to this point.
        g.translate(0, -(-455 + (int)(2 * defY + 2 * defY * (0.1 * e))));
      }
      if(e < 0){
        BucklingArrow.drawArrow(g, (int)p, (int)((int)p*0.5), 0, -455 + (int)(2 * defY + 2 * defY * (0.1 * (-e))));
        g.translate(0, -(-455 + (int)(2 * defY + 2 * defY * (0.1 * (-e)))));
      }
    }
    // Shifts the mid-height clamps, grey outline and curve sideways by e, truncated to an int.
    g.translate((int)e,0);

    // 全体的な座標系
    g.setColor(Color.black);
    // Clamps at mid-height, y = -200, reaching 7 px above and below it.
    g.drawLine(50, -207, 50, -193);
    g.drawLine(49, -207, 49, -193);
    g.drawLine(-50, -207, -50, -193);
    g.drawLine(-49, -207, -49, -193);
    g.drawLine(50, -207, 80, -207);
    g.drawLine(50, -206, 80, -206);
    g.drawLine(-50, -207, -80, -207);
    g.drawLine(-50, -206, -80, -206);
    g.drawLine(50, -193, 80, -193);
    g.drawLine(50, -194, 80, -194);
    g.drawLine(-50, -193, -80, -193);
    g.drawLine(-50, -194, -80, -194);

    // Grey outline of the unbent 400 mm column, for comparison with the bent shape.
    g.setColor(Color.lightGray);
    g.drawLine(0, 0, 0, -400);
    g.drawRect(-10, -400, 20, 400);

    if(e >= 0){
      // Moves the origin to the bent mid-height point: def to the side and lowered by defY·(1 +
      // 0.1·|e|), half the block's drop.
      g.translate((int)def,(int)(-200 + defY + defY * (0.1 * e)));
    }
    if(e < 0){
      g.translate((int)def,(int)(-200 + defY + defY * (0.1 * (-e))));
    }
    g.setColor(Color.red);
    // Each segment is drawn twice with x negated, once going up (y as is) and once going down (y
    // negated). Both run from the mid-point back toward the axis.
    for(int i = 1; i < 11; i++){
      double goalY = -i * div;
      double startY = -i * div + div;
      double goalX = (def + e) * (1 - Math.cos(q * i * div));
      double startX = (def + e) * (1 - Math.cos(q * (i - 1) * div));

      double angle =Math.atan((goalX - startX) / div);
      double goalLX = goalX - 10;
      // sin·cos of the slope tilts the cross lines so they follow the segment.
      double goalLY = goalY - 10 * Math.sin(angle) * Math.cos(angle);
      double goalRX = goalX + 10;
      double goalRY = goalY + 10 * Math.sin(angle) * Math.cos(angle);
      double startLX = startX - 10;
      double startLY = startY - 10 * Math.sin(angle) * Math.cos(angle);
      double startRX = startX + 10;
      double startRY = startY + 10 * Math.sin(angle) * Math.cos(angle);
      // The first pass also draws the cross line at the mid-point, which both halves share.
      if(i == 1) g.drawLine((int)startRX, (int)startRY, (int)startLX, (int)startLY);
      g.drawLine((int)-startX, (int)startY, (int)-goalX, (int)goalY);
      g.drawLine((int)-goalRX, (int)goalRY, (int)-goalLX, (int)goalLY);
      g.drawLine((int)-startX, (int)-startY, (int)-goalX, (int)-goalY);
      g.drawLine((int)-goalRX, (int)-goalRY, (int)-goalLX, (int)-goalLY);
      // On the last segment the edges end on the tilted cross lines at both ends, and the
      // deflection dimension is drawn at the mid-point.
      if(i == 10){
        g.drawLine((int)-(startX + 10), (int)startY, (int)-(goalX + 10), (int)goalRY);
        g.drawLine((int)-(startX - 10), (int)startY, (int)-(goalX - 10), (int)goalLY);
        g.drawLine((int)-(startX + 10), (int)-startY, (int)-(goalX + 10), (int)-goalRY);
        g.drawLine((int)-(startX - 10), (int)-startY, (int)-(goalX - 10), (int)-goalLY);
        g.setColor(Color.blue);
        if(goalX!=0){
          g.drawLine(0, -5, 0, 5);
          // Runs from the bent mid-point to -def, which is the straight axis shifted by e.
          g.drawLine(0, 0, (int)-def, 0);
          g.drawLine((int)-def, -5, (int)-def, 5);
          // The label shows the magnitude of def, to the left when goalX > 0 and to the right when
          // goalX < 0.
          if(goalX > 0){
            g.drawString("\u03b4="+df.format(def)+"mm",-45,-10);
          }
          if(goalX < 0){
            g.drawString("\u03b4="+df.format(-def)+"mm",-5,-10);
          }
        }
      }else{
        // Middle segments draw straight edges 10 px either side of the centreline, for both
        // halves.
        g.drawLine((int)-(startX + 10), (int)startY, (int)-(goalX + 10), (int)goalY);
        g.drawLine((int)-(startX - 10), (int)startY, (int)-(goalX - 10), (int)goalY);
        g.drawLine((int)-(startX + 10), (int)-startY, (int)-(goalX + 10), (int)-goalY);
        g.drawLine((int)-(startX - 10), (int)-startY, (int)-(goalX - 10), (int)-goalY);
      }
    }
  }
}
