/*
 * Canvas that splits its height into one horizontal band per node and draws each node's force
 * polygon centered in its band. setTrussStructure must come before paint, because paint reads the
 * truss. It also sizes the clip rectangle, using the canvas size at that call.
 */
package ichi.cai.LearnTruss;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Vector;

public class DrawForcePolygonCanvas extends Canvas {
	LearnTruss2D truss;
	Shape drawedPart;
	ForcePolygonOfNodeDrawer forcePolygonDrawer=new ForcePolygonOfNodeDrawer();
	public void setTrussStructure(LearnTruss2D truss) {
		this.truss=truss;	
		int numberOfNode=truss.getNumberOfNode();
		Dimension d =getSize();
		setDrawedPart(d,numberOfNode);
		repaint();
	}
	protected void setDrawedPart(Dimension d,int numberOfNode) {
		// Example: height 600 with 3 nodes gives 199; the rectangle spans x from -w/2 and y from
		// -99 (integer division truncates) and is relative to the band center.
		int height=d.height/numberOfNode-1;
		drawedPart = new Rectangle(-d.width/2,-height/2,d.width-1,height);
	}	
	public void paint(Graphics g) {
		Dimension d=getSize();		
		Vector nodesList=truss.getNodesList();
		drawNodePartBoundary(g,d,nodesList.size());
		for(int i=0;i<nodesList.size();i++) {
			int centerx= d.width/2;
			// Center of band i; with height 600 and 3 nodes, i=1 gives 200·1.5 = 300.
			int centery=(int)((d.height/nodesList.size())*(i+0.5));
			g.translate(centerx,centery); // まず原点を中心向きに移動
			NodeOfLearnTruss2D node=(NodeOfLearnTruss2D)nodesList.elementAt(i);			
			forcePolygonDrawer.drawForcePolygon(g,node,drawedPart);
			g.translate(-centerx,-centery); // 原点に座標系を戻す
		}
	}
	public void drawNodePartBoundary(Graphics g, Dimension d,int numberOfNodes){
		g.setColor( Color.gray );
		g.drawRect(0,0,d.width-1,d.height-1); // 全体を囲う
		// A divider is drawn at each multiple of the band height, excluding the top and bottom
		// edges.
		int pixel=d.height/numberOfNodes;
		for(int i=1;i<numberOfNodes;i++)
			g.drawLine(0,pixel*i,d.width,pixel*i);		
	}
}
