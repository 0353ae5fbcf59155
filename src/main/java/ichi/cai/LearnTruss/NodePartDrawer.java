/*
 * Draws a close-up of one node, clipped to a given shape and translated so the node sits at the
 * origin. It first draws a short stub of each connected member, then the node's support, the node,
 * the applied force and the reaction through TrussDrawer. Last, it draws an axial-force arrow and
 * value at each stub's far end. The stubs have a fixed length in pixels, independent of each
 * member's real length.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;
import ichi.structure.picture.Force;

import java.awt.Graphics;
import java.awt.Shape;
import java.text.DecimalFormat;
import java.util.Vector;

public class NodePartDrawer extends TrussDrawer{
	/**
	 * Stub length in pixels; it also places the axial-force labels.
	 */
	protected static int pixelOfShownMember = 50;// 50pixel

	public NodePartDrawer(DrawingMagnification mag){
		super(mag);
	}

	/**
	 * Draws the part of the truss around the given node, clipped to the shape.
	 */
	public void drawNodePart(Graphics g,LearnTruss2D truss,NodeOfLearnTruss2D node,Shape clippingShape){
		// The clip is set before the translation, so the shape is in the graphics object's
		// untranslated coordinates. Only the translation is undone at the end.
		g.setClip(clippingShape);
		DrawingMagnification mag=this.getDrawingMagnification();
		int x = (int) (node.getX()*mag.getXMagnification());
		int y = (int) (node.getY()*mag.getYMagnification());
		// Moves the magnified node position to (0, 0); the members are drawn before the node so
		// the node symbol sits on top of them.
		g.translate(-x, -y);
		//++ draw members //
		drawMembers(g, node, node.getConnectedElements());
		//++ draw support, node, force and reaction //
		super.drawSupport(g, node);
		super.drawNode(g, node);
		super.drawForce(g, node);
		super.drawReaction(g, node);
		//++ draw axial force //
		drawAxialForceOnNode(g, node, node.getConnectedElements());
		g.translate(x, y);
	}
	
	public void drawMembers(Graphics g,NodeOfLearnTruss2D node,Vector membersList){
		for(int i=0;i<membersList.size();i++){
			drawMember(g, node, (MemberOfLearnTruss2D)membersList.elementAt(i));
		}
	}
	public void drawMember(Graphics g,NodeOfLearnTruss2D node,MemberOfLearnTruss2D member){
		drawMember(g,node,this.getDrawingMagnification(),member);
	}
	public static void drawMember(Graphics g,NodeOfLearnTruss2D node,DrawingMagnification mag,MemberOfLearnTruss2D member){
		WideLine wideLine=getWideLine(mag, node, member);
		g.setColor(fillMemberColor);
		wideLine.fill(g);
		g.setColor(drawMemberColor);
		wideLine.draw(g);
	}
	
	/**
	 * The stub always starts at the given node and points toward the member's other end, whichever
	 * end of the member the node is.
	 */
	public static WideLine getWideLine(DrawingMagnification mag,NodeOfLearnTruss2D node ,MemberOfLearnTruss2D member){
		double memberX1=node.getX();
		double memberY1=node.getY();
		double memberX2=member.getOtherNode(node).getX();
		double memberY2=member.getOtherNode(node).getY();
		double memberWidth=member.getHeight();
		return getWideLine(mag, 
				memberX1, memberY1, memberX2, memberY2, memberWidth);
	}
	/**
	 * Returns a wide line starting at the first point and running
	 * pixelOfShownMember pixels towards the second point.
	 */
	public static WideLine getWideLine(DrawingMagnification mag,
			double memberX1,double memberY1,double memberX2,double memberY2,double memberWidth){
		// The unit direction comes from the member's length in model units. For example, from
		// (400, 1300) to (900, 800) the length is about 707.1, so cos is about 0.707 and sin about
		// -0.707, and the stub ends about 35 pixels right of and 35 pixels above the start.
		// Coincident ends give a zero length and a NaN direction, which the int casts turn into 0.
		double cos = 0.0;
		double sin = 0.0;
		double memberLength = Math.sqrt(
				(memberX2 - memberX1) * (memberX2 - memberX1)
					+ (memberY2 - memberY1) * (memberY2 - memberY1));
		cos = (memberX2 - memberX1) / memberLength;
		sin = (memberY2 - memberY1) / memberLength;
		int x1 = (int) (memberX1*mag.getXMagnification());
		int y1 = (int) (memberY1*mag.getYMagnification());
		int x2 = (int) (memberX1*mag.getXMagnification() + pixelOfShownMember * cos);
		int y2 = (int) (memberY1*mag.getYMagnification() + pixelOfShownMember * sin);
		// The width scales with the mean magnification, while the end points use separate x and y
		// factors.
		int w=(int) (memberWidth*mag.getMeanMagnification());
		return new WideLine(x1,y1,x2,y2,w);
	}

	public void drawAxialForceOnNode(Graphics g,NodeOfLearnTruss2D node,Vector membersList){
		for(int i=0;i<membersList.size();i++){
			drawAxialForceOnNode(g, node, (MemberOfLearnTruss2D)membersList.elementAt(i));
		}
	}
	public void drawAxialForceOnNode(Graphics g,NodeOfLearnTruss2D node,MemberOfLearnTruss2D member){
		drawAxialForceOnNode(g,this.getDrawingMagnification(),node,member);
	}

	protected static DecimalFormat df = new DecimalFormat("0");
	
	/**
	 * Places the arrow and the value at the same point where the stub drawn by getWideLine ends.
	 */
	public static void drawAxialForceOnNode(Graphics g,DrawingMagnification mag,NodeOfLearnTruss2D node,MemberOfLearnTruss2D member){
		double cos = 0.0;
		double sin = 0.0;
		double memberLength = Math.sqrt(
				(member.getOtherNode(node).getX()-node.getX()) 
				* (member.getOtherNode(node).getX()-node.getX())
				+ (member.getOtherNode(node).getY()-node.getY()) 
				* (member.getOtherNode(node).getY()-node.getY()));
		
		cos = (member.getOtherNode(node).getX()-node.getX()) / memberLength;
		sin = (member.getOtherNode(node).getY()-node.getY()) / memberLength;
		int x=(int) (node.getX()*mag.getXMagnification() + pixelOfShownMember * cos);
		int y=(int) (node.getY()*mag.getYMagnification() + pixelOfShownMember * sin);
		
		// The y difference is negated because screen y grows downward, so theta is measured
		// counterclockwise in the usual upward-y sense.
		double theta=Math.atan2(-(member.getOtherNode(node).getY()-node.getY()),member.getOtherNode(node).getX()-node.getX());
		// The force is truncated toward zero, so a value between -1 and 1 becomes 0. Then no arrow
		// is drawn, but "0" is still printed.
		int axialForce=(int)member.getAxialForce();
		g.setColor(drawAxialForceColor);
		if(axialForce<0.0){
			Force.drawForce(g, x, y, theta, axialForce);
		}else if(axialForce>0.0){
			Force.drawTension(g, x, y, theta, axialForce);
		}
		g.drawString(df.format(axialForce), x, y);
		
	}
	
}
