/*
 * Canvas that draws, for each node, a panel from NodePartDrawer in its own horizontal band. The
 * panels use a 1:1 magnification unless setDrawingMagnification replaces it. setTrussStructure
 * stores the truss and sizes the per-band clip rectangle from the current canvas size, so it must
 * run before paint.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Vector;

public class DrawNodePartCanvas extends Canvas{
	LearnTruss2D truss;
	Shape drawedPart;
	/**
	 * Used only to build nodePartDrawer; setDrawingMagnification later changes the drawer and
	 * leaves this field unchanged.
	 */
	DrawingMagnification drawingTrussMagnification= new DrawingMagnification(1,1);
	NodePartDrawer nodePartDrawer;
	public DrawNodePartCanvas() {
		nodePartDrawer=new NodePartDrawer(drawingTrussMagnification);
	}
	public void setTrussStructure(LearnTruss2D truss) {
		this.truss=truss;	
		int numberOfNode=truss.getNumberOfNode();
		Dimension d =getSize();
		setDrawedPart(d,numberOfNode);
		repaint();
	}
	public void setDrawingMagnification(DrawingMagnification mag) {
		nodePartDrawer.setDrawingMagnification(mag);
	}
	protected void setDrawedPart(Dimension d,int numberOfNode) {
		// Band height minus one. For a height of 600 and 3 nodes this gives 199, centered on the
		// band origin.
		int height=d.height/numberOfNode-1;
		drawedPart = new Rectangle(-d.width/2,-height/2,d.width-1,height);
	}	
	public void paint(Graphics g) {
		Dimension d=getSize();		
		Vector nodesList=truss.getNodesList();
		drawNodePartBoundary(g,d,nodesList.size());
		for(int i=0;i<nodesList.size();i++) {
			int centerx= d.width/2;
			// Band center; for example, band 2 of 3 in a 600-pixel canvas is at 200·2.5 = 500.
			int centery=(int)((d.height/nodesList.size())*(i+0.5));
			g.translate(centerx,centery); // 原点を各ノード欄の中心に移動
			NodeOfLearnTruss2D node=(NodeOfLearnTruss2D)nodesList.elementAt(i);			
			nodePartDrawer.drawNodePart(g,truss,node,drawedPart);
			g.translate(-centerx,-centery); // 原点を戻す
		}
	}
	public void drawNodePartBoundary(Graphics g, Dimension d,int numberOfNodes){
		g.setColor( Color.gray );
		// Outer frame, then one divider between each pair of adjacent bands.
		g.drawRect(0,0,d.width,d.height-1);
		int pixel=d.height/numberOfNodes;
		for(int i=1;i<numberOfNodes;i++)
			g.drawLine(0,pixel*i,d.width,pixel*i);		
	}
	
}
