/*
 * Draws a 200 mm column fixed at its base and bent by an eccentric top load, using the tip
 * deflection from CalculationBucklingColumn. Load, eccentricity and a random value come from
 * objects handed in through the setters, and each paint reads them afresh, so a repaint after
 * changing them shows the new state. The bent shape is ten segments of a cosine curve with
 * amplitude def + e, with the top lowered by defY as the deflection grows. A dimension line for
 * the tip deflection and an arrow for the load follow.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class DeformationCanvasBucklingColumn extends Canvas {
  /**
   * These defaults let paint run before any setter is called; the setters swap in the objects
   * shared with the rest of the program.
   */
  ForceBuckling force=new ForceBuckling();
  DecenteringBuckling henshin=new DecenteringBuckling();
  CalculationBucklingColumn dc=new CalculationBucklingColumn();
  DecimalFormat df=new DecimalFormat("0.#");
  /**
   * Its value is passed to defOfTip on each paint.
   */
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
   * Clears only a 400 × 280 area before painting; anything outside it is left as drawn.
   */
  public void update(Graphics g) {
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 400, 280);
    paint(g);
  }


  public void paint(Graphics g) {
    int x=100;
    int y=260;

    // Puts the origin at the column base, so y runs negative upward to the top at -200.
    g.translate(x, y);



    // 全体的な座標系
    g.setColor(Color.lightGray);
    g.drawLine(0, 0, 0, -200);
    g.drawRect(-10, -200, 20, 200);

    // 固定部分
    g.setColor(Color.black);
    g.drawLine(-50, 0, 50, 0);
    g.drawLine(-50, 1, 50, 1);
    g.drawLine(50, -240, 50, -160);
    g.drawLine(-50, -240, -50, -160);
    g.drawLine(49, -240, 49, -160);
    g.drawLine(-49, -240, -49, -160);

    g.setColor(Color.blue);
    g.drawString("200mm",-80,-100);
    g.drawLine(-30, -200, -40, -200); //目盛
    g.drawLine(-35, -200, -35, 0);
    g.drawLine(-30, 0, -40, 0); //目盛

    // 変形を計算しグラフを表示
    double random = randomH.getRandomH();
    double def = dc.defOfTip(henshin, force, random);
    double I = 13333;
    double E = 100;
    double e = henshin.getE();
    double p = force.getForce();
    double height = 200;
    // maxP is the load at which a cosine curve of amplitude e + 40 ends 40 to the side, since
    // cos(q·200) = e / (e + 40). For e = 0, acos(0) = π/2, so maxP = 100·13333·(π/2)² / 40000 ≈
    // 82.2.
    double maxP = E * I * Math.acos(e / (e + 40)) * Math.acos(e / (e + 40))/(height * height);
    // acos needs an argument in [-1, 1]; using -e keeps it in [0, 1) for negative eccentricity and
    // gives the same maxP as for |e|.
    if (e < 0 ){
      maxP = E * I * Math.acos((-e / (-e + 40))) * Math.acos((-e / (-e + 40))) / (height * height);
    }
    // Capping p caps q, so the drawn curve bends no further than at maxP; this capped p is used
    // only for the drawing.
    if(p > maxP){
      p = maxP;
    }
    double q = Math.sqrt(p / (E * I));
    // defY = √(def² + 200²) − 200; for def = 40 it is √41600 − 200 ≈ 3.96, so div ≈ 19.6 and the
    // top is drawn about 4 px lower.
    double defY = Math.sqrt((def * def + 40000)) - 200;
    double div = (200 - defY) / 10;

    g.setColor(Color.red);
    for(int i = 1; i < 11; i++){
      double goalY = -i * div;
      double startY = -i * div + div;
      // x = (def + e)(1 − cos(q·y)) is zero at the base and grows toward the top.
      double goalX = (def + e) * (1 - Math.cos(q * i * div));
      double startX = (def + e) * (1 - Math.cos(q * (i - 1) * div));

      // Slope of this segment; sin·cos of it tilts the cross lines at both ends so they follow the
      // segment.
      double angle =Math.atan((goalX - startX) / div);
      double goalLX = goalX - 10;
      double goalLY = goalY - 10 * Math.sin(angle) * Math.cos(angle);
      double goalRX = goalX + 10;
      double goalRY = goalY + 10 * Math.sin(angle) * Math.cos(angle);
      double startLX = startX - 10;
      double startLY = startY - 10 * Math.sin(angle) * Math.cos(angle);
      double startRX = startX + 10;
      double startRY = startY + 10 * Math.sin(angle) * Math.cos(angle);
      g.drawLine((int)startX, (int)startY, (int)goalX, (int)goalY);
      g.drawLine((int)goalRX, (int)goalRY, (int)goalLX, (int)goalLY);
      // The top segment's edges end on its tilted cross line, and the deflection dimension is
      // drawn above the top.
      if(i == 10){
        g.drawLine((int)startX + 10, (int)startY, (int)goalX + 10, (int)goalRY);
        g.drawLine((int)startX - 10, (int)startY, (int)goalX - 10, (int)goalLY);
        g.setColor(Color.blue);
        // With the top on the axis no dimension is drawn; the label shows the magnitude and sits
        // on the side the top bends to.
        if(goalX!=0){
          g.drawLine(0, -230, 0, -220);
          g.drawLine(0, -225, (int)goalX, -225);
          g.drawLine((int)goalX, -220, (int)goalX, -230);
          if(goalX > 0){
            g.drawString("\u03b4="+df.format(def)+"mm",0,-240);
          }
          if(goalX < 0){
            g.drawString("\u03b4="+df.format(-def)+"mm",-40,-240);
          }
        }
      }else{
        g.drawLine((int)startX + 10, (int)startY, (int)goalX + 10, (int)goalY);
        g.drawLine((int)startX - 10, (int)startY, (int)goalX - 10, (int)goalY);
      }
    }


    // 力表示
    g.setColor(Color.red);
    // The arrow uses the uncapped load and sits at x = def + e, at a height of -200 + defY·(1 +
    // 0.1·|e|).
    double forceF = force.getForce();
    double henshinE = henshin.getE();
    // The two branches differ only in using -e for negative eccentricity, so the vertical offset
    // depends on |e|.
    if(e >= 0){
      if(forceF > 0){
        BucklingArrow.drawArrow(g, (int)forceF, (int)((int)forceF * 0.5), (int)def+(int)henshinE, (int)(-200 + defY + defY * (0.1 * henshinE)));
      }
    }
  if(e < 0){
    if(forceF > 0){
      BucklingArrow.drawArrow(g, (int)forceF, (int)((int)forceF * 0.5), (int)def+(int)henshinE, (int)(-200 + defY + defY * (0.1 * (-henshinE))));
    }
  }

  }

}
