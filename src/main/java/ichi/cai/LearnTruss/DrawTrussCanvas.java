/*
 * Draws the truss at 0.2 scale with its deformed shape and displacement values, and lets a drag
 * from a node set a concentrated load on it. A press picks the node within hitLenge pixels, each
 * drag sets that node's load from the pointer offset, and a release drops the selection. Every
 * paint first calls truss.calculate so that it draws the results for the current loads.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.structure.Load2D;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class DrawTrussCanvas extends Canvas {
	LearnTruss2D truss;
	/**
	 * The drawers and the node hit test share this one object, so picking matches what is drawn.
	 */
	DrawingMagnification drawingTrussMagnification=new DrawingMagnification(0.2,0.2);

	TrussDrawer trussDrawer=new TrussDrawer(drawingTrussMagnification );
	DeformedTrussDrawer dTrussDrawer=new DeformedTrussDrawer(drawingTrussMagnification );	
	/**
	 * Pick radius in screen pixels.
	 */
	public static final int hitLenge=10;
	private boolean hitFlag=false;
	NodeOfLearnTruss2D loadedNode;
	/**
	 * Load step: drag offsets are truncated to multiples of this value.
	 */
	double changedLengeOfLoad=5;
	/**
	 * Each load component is clamped to ±this value.
	 */
	double limitedSizeOfLoad=1000;
	// doubleBuffering 
	Image offscreen;
	Graphics offGraphics;
	Dimension d;
	public void setTrussStructure(LearnTruss2D truss) {
		this.truss=truss;
		repaint();
	}
	public void setlimitedSizeOfLoad(double limitSizeOfLoad){
		limitedSizeOfLoad=limitSizeOfLoad;
	}
	public void paint(Graphics g) {
		if(truss!=null){
			truss.calculate();
			trussDrawer.draw(g,truss);
			// The deformed shape is drawn in XOR mode over the undeformed one; paint mode is
			// restored before the numbers are drawn.
			g.setXORMode(Color.white);
			dTrussDrawer.draw(g,truss);
			g.setPaintMode();
			dTrussDrawer.drawNodesDisplacementValue(g,truss.getNodesList());
		}
	}
	public void mousePressed(MouseEvent event) {
		mousePressed(event.getX(),event.getY());
	}
	/**
	 * Sets loadedNode to null when no node is in range, so later drags do nothing.
	 */
	protected void mousePressed(int x, int y) {
		loadedNode=getNode(x,y);
	}
	public void mouseDragged(MouseEvent event) {
		if(loadedNode !=null)
					loadOnNode(loadedNode,event.getX(),event.getY());
	}
	public void mouseReleased(MouseEvent event) {
		loadedNode=null;
	}
	public static final boolean hitNode(NodeOfLearnTruss2D node,int x,int y,DrawingMagnification mag){
		int nodeX=(int)(node.getX()*mag.getXMagnification());
		int nodeY=(int)(node.getY()*mag.getYMagnification());
		// The distance is truncated to int, so a point 10.9 pixels away still counts as a hit.
		int distance=(int)Math.sqrt((x-nodeX)*(x-nodeX)+(y-nodeY)*(y-nodeY));
		if(distance<=hitLenge)
			return true;
		return false;
	}
	/**
	 * Returns the first node, in list order, within hitLenge of the scaled node position, or null.
	 */
	public NodeOfLearnTruss2D getNode(int x, int y) {
		Vector nodesList=truss.getNodesList();
		for(int i=0;i<nodesList.size();i++){
			NodeOfLearnTruss2D node=(NodeOfLearnTruss2D)nodesList.elementAt(i);
			int nodeX=(int)(node.getX()*drawingTrussMagnification.getXMagnification());
			int nodeY=(int)(node.getY()*drawingTrussMagnification.getYMagnification());
			int distance=(int)Math.sqrt((x-nodeX)*(x-nodeX)+(y-nodeY)*(y-nodeY));
			if(distance<=hitLenge)
				return node;
		}
		return null;
	}
	protected void loadOnNode(NodeOfLearnTruss2D node,int x, int y) {
		boolean[] fix=node.getBoundary();
		// Nodes fixed in both x and y take no drag load.
		if(fix[0]&&fix[1]) return;
		Load2D load=new Load2D.ConcentratedLoad();
		int nodeX=(int)(node.getX()*drawingTrussMagnification.getXMagnification());
		int nodeY=(int)(node.getY()*drawingTrussMagnification.getYMagnification());
		// during dragging,if you set load 1 by 1,it's so hard for you to set load
		// so set load 5 by 5
		double sizeOfLoadX=(int)((x-nodeX)/changedLengeOfLoad)*changedLengeOfLoad;
		double sizeOfLoadY=(int)((y-nodeY)/changedLengeOfLoad)*changedLengeOfLoad;
		// don't exceed limit value
		if(sizeOfLoadX>limitedSizeOfLoad) sizeOfLoadX=limitedSizeOfLoad;
		if(sizeOfLoadX<-limitedSizeOfLoad) sizeOfLoadX=-limitedSizeOfLoad;
		if(sizeOfLoadY>limitedSizeOfLoad) sizeOfLoadY=limitedSizeOfLoad;
		if(sizeOfLoadY<-limitedSizeOfLoad) sizeOfLoadY=-limitedSizeOfLoad;
		// The load is in screen-pixel units of the drag offset, not scaled by the magnification.
		load.setSize(sizeOfLoadX,sizeOfLoadY);
		// Passes the loadedNode field; mouseDragged supplies that same node. Only the node's force
		// is written, and the results change at the next paint, when calculate runs.
		truss.loadOnNode(loadedNode,load);		
	}
	public DrawingMagnification getDrawingMagnification() {
		return drawingTrussMagnification;
	}
}
