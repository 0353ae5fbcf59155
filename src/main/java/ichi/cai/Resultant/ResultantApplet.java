/*
 * An applet in which each mouse press adds a load vector from the centre point (300,150) to the
 * press position, snapped to a 30-pixel grid, and adds it to a running resultant. j counts the
 * stored loads and is shared by mousePressed and paint. paint draws each load in blue and the
 * resultant in red from the translated origin.
 */
package ichi.cai.Resultant;

import ichi.awt.GridDrawer;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.ResultantCalculation;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * ベクトルの合成のアプレット
 * <hr>
 */
public class ResultantApplet extends Applet implements MouseListener{
	public int j=0;
	private  int centerX = 300;
	private int centerY = 150;
	private int gridSize = 30;
	ConcentratedLoad2D [] loads  = new ConcentratedLoad2D[10];
	ConcentratedLoad2D resultant = new ConcentratedLoad2D(0.0,0.0);

  /**
   * アプレット初期化
   */
  public void init() {
    setLayout(null);
    setSize(600,400);
	addMouseListener(this);
  }
  
  /**
   *  描画
   */
  public void paint(Graphics g)
  {
    //背景
    g.setColor(Color.lightGray);
    GridDrawer.drawGridLine(g,getSize(),gridSize);
    
    g.translate(centerX,centerY);
    g.drawOval(-2,-2,4,4);

    for(int i=0;i<j;i++){		//青線 各荷重
		g.setColor(Color.blue);
		Arrow2.draweHorizontalLine(g,0,0,(int)loads[i].getXSize(),(int)loads[i].getYSize());
	}
	g.setColor(Color.red); 			//赤線 合成荷重
	Arrow2.draweHorizontalLine(g,0,0,(int)resultant.getXSize(),(int)resultant.getYSize());
	
	// The reset happens after drawing, so the ninth load stays on screen until the next repaint.
	if(j>=9){	j=0; resultant = new ConcentratedLoad2D(0.0,0.0);}	//初期化
  }
  

	public void mouseClicked(MouseEvent me)  {	}
	public void mouseEntered(MouseEvent me)  {	}
	public void mouseExited (MouseEvent me)  {	}
	public void mousePressed(MouseEvent me)  {
		new ResultantCalculation();

		double xpoint = me.getX()-centerX;
		double ypoint = me.getY()-centerY;
		// The array holds 10, so this reset covers j reaching 10 before paint has cleared it.
		if(j>=loads.length){	j=0; resultant = new ConcentratedLoad2D(0.0,0.0);}	//初期化
		// For a press at (367,95): 67/30 rounds to 2 and -55/30 rounds to -2, so the load is
		// (60,-60).
		loads[j] = new ConcentratedLoad2D(gridSize*Math.rint(xpoint/gridSize), gridSize*Math.rint(ypoint/gridSize));

    	resultant = ResultantCalculation.getResultant(resultant,loads[j]);
		j++;

		repaint();
	}
	public void mouseReleased(MouseEvent me) {	}
  
}
