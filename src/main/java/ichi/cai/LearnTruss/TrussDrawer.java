package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;
import ichi.structure.picture.ConstantArrowHeadForce;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Draws the truss as it stands: members as wide lines, supports, nodes, loads and reactions.
 * Model coordinates are multiplied by the magnification; loads and reactions are drawn 1 pixel
 * per N, so a load arrow ends where the mouse dragged it.
 */
public class TrussDrawer {
	public static Color fillMemberColor=Color.lightGray;
	public static Color drawMemberColor=Color.darkGray;
	public static Color drawAxialForceColor=new Color(0,128,0);
	public static Color drawForceColor=Color.magenta;
	public static Color drawReactionColor=Color.blue;
	protected static DecimalFormat forceFormat=new DecimalFormat("0");

	private DrawingMagnification mag;

	public TrussDrawer(DrawingMagnification mag){
		this.mag=mag;
	}
	public DrawingMagnification getDrawingMagnification(){
		return mag;
	}
	public void setDrawingMagnification(DrawingMagnification mag){
		this.mag=mag;
	}
	protected int toX(double x){
		return (int)(x*mag.getXMagnification());
	}
	protected int toY(double y){
		return (int)(y*mag.getYMagnification());
	}

	public void draw(Graphics g,LearnTruss2D truss){
		Vector membersList=truss.getMembersList();
		for(int i=0;i<membersList.size();i++)
			drawMember(g,(MemberOfLearnTruss2D)membersList.elementAt(i));
		Vector nodesList=truss.getNodesList();
		for(int i=0;i<nodesList.size();i++){
			NodeOfLearnTruss2D node=(NodeOfLearnTruss2D)nodesList.elementAt(i);
			drawSupport(g,node);
			drawNode(g,node);
			drawForce(g,node);
			drawReaction(g,node);
		}
	}
	/**
	 * The whole member, as thick as its getHeight() at the mean magnification.
	 */
	public void drawMember(Graphics g,MemberOfLearnTruss2D member){
		WideLine wideLine=new WideLine(toX(member.getNode1().getX()),toY(member.getNode1().getY()),
				toX(member.getNode2().getX()),toY(member.getNode2().getY()),
				(int)(member.getHeight()*mag.getMeanMagnification()));
		g.setColor(fillMemberColor);
		wideLine.fill(g);
		g.setColor(drawMemberColor);
		wideLine.draw(g);
	}
	/**
	 * A triangle under the node: on hatched ground when X and Y are fixed (pin), on a line with a
	 * gap when only Y is fixed (roller). The prebuilt trusses have no other supports.
	 */
	public void drawSupport(Graphics g,NodeOfLearnTruss2D node){
		boolean[] fix=node.getBoundary();
		if(!fix[1]) return;
		int x=toX(node.getX());
		int y=toY(node.getY());
		g.setColor(Color.black);
		g.drawPolygon(new int[]{x,x-8,x+8},new int[]{y,y+14,y+14},3);
		if(fix[0]){
			g.drawLine(x-12,y+14,x+12,y+14);
			for(int i=-12;i<12;i+=5)
				g.drawLine(x+i,y+18,x+i+4,y+14);
		}else{
			g.drawLine(x-12,y+18,x+12,y+18);
		}
	}
	public void drawNode(Graphics g,NodeOfLearnTruss2D node){
		int x=toX(node.getX());
		int y=toY(node.getY());
		g.setColor(Color.white);
		g.fillOval(x-3,y-3,6,6);
		g.setColor(Color.black);
		g.drawOval(x-3,y-3,6,6);
	}
	/**
	 * The load as an arrow leaving the node, with its size in N beside it.
	 */
	public void drawForce(Graphics g,NodeOfLearnTruss2D node){
		double[] force=node.getForce();
		drawArrow(g,drawForceColor,toX(node.getX()),toY(node.getY()),force[0],force[1]);
	}
	/**
	 * The reaction as an arrow pointing at the node from the support side.
	 */
	public void drawReaction(Graphics g,NodeOfLearnTruss2D node){
		double rx=node.getReactionX();
		double ry=node.getReactionY();
		drawArrow(g,drawReactionColor,toX(node.getX())-(int)rx,toY(node.getY())-(int)ry,rx,ry);
	}
	void drawArrow(Graphics g,Color color,int x,int y,double fx,double fy){
		int dx=(int)fx;
		int dy=(int)fy;
		if(dx==0&&dy==0) return;
		g.setColor(color);
		ConstantArrowHeadForce.drawTension(g,x,y,dx,dy);
		g.drawString(forceFormat.format(Math.sqrt(fx*fx+fy*fy)),x+dx/2+4,y+dy/2);
	}
}
