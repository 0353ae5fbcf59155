/*
 * Draws one node's force polygon, clipped to the given shape. The node's external force, its
 * reaction and the axial force of each connected member are turned into x/y vectors. These vectors
 * are drawn head-to-tail as arrows, one pixel per force unit, in different colors. The whole chain
 * is shifted so that the center of its bounding box falls on the current origin.
 */
package ichi.cai.LearnTruss;

import ichi.structure.picture.ConstantArrowHeadForce;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * 各ノードにかかる力をか表す多角形を描くクラス
 */
public class ForcePolygonOfNodeDrawer {
	protected static DecimalFormat df=new DecimalFormat("0");
	// 数字の描き方(詳しくはJAVAのapiを参照)
	protected static Font forceFont = new Font("times",Font.PLAIN,12); 
	// 描くフォントのサイズ・スタイル
	

	/**
	 * 描く
	 */
	public  void drawForcePolygon(  Graphics g, NodeOfLearnTruss2D node, Shape shape) {
		// The clip stays set on g after this method returns.
		g.setClip(shape);
		double[] force=node.getForce(); // 外力
		double[] reaction=new double[2];
		reaction[0]=node.getReactionX();
		reaction[1]=node.getReactionY();  // 反力		
		// One row per connected member, in getConnectedElements order.
		double[][] axialForceOnNode=new double[node.getConnectedElements().size()][2];
		setAxialForceOnNode(axialForceOnNode,node); // 軸方向力		
		drawForcePolygon(g,force,reaction,axialForceOnNode);
	}
	public void setAxialForceOnNode(double[][] force,NodeOfLearnTruss2D node) {
		Vector membersList=node.getConnectedElements();
		for(int i=0;i<membersList.size();i++)
			setAxialForceOnNode(force[i],node,(MemberOfLearnTruss2D)membersList.elementAt(i));
	}
	public void setAxialForceOnNode(double[] force,NodeOfLearnTruss2D node,MemberOfLearnTruss2D member) {
		// ノードから他のノードまでの方向角を計算
		double dx=member.getOtherNode( node ).getX() - node.getX();
		double dy=member.getOtherNode( node ).getY() - node.getY();
		// Direction from this node toward the member's other end. Example: dx=500, dy=-500 gives
		// -45°, so S=10 yields about (7.07, -7.07), pointing away from the node for positive S.
		double theta=Math.atan2(dy,dx);
		// 軸方向力から各方向ベクトルをつくる（斜辺×cosθ等）
		double S=member.getAxialForce();
		force[0]=S*Math.cos(theta);
		force[1]=S*Math.sin(theta);		
	}
	/**
	 * paint
	 */
	public static void drawForcePolygon(  Graphics g,double[] force,double[] reaction,double[][] axialForceOnNode) {
		// 例えば外力だけを描く際に視点を原点にもってくればいいけど、すべての力を描くと大変…
		// はじめにわかるのは外力と反力、つまり、すべての力を描こうとするときは山なり頂点である
		// そこで、山なりの頂点が画面の中央に来るようにする
		double xmax,xmin,ymax,ymin;
		double x,y; //座標軸

		// 外力の座標軸をいれて、頂点を判断
		xmax=xmin=force[0];
		ymax=ymin=force[1];
		// 反力
		xmax=Math.max( xmax, x=force[0]+reaction[0] );
		xmin=Math.min( xmin, x );
		ymax=Math.max( ymax, y=force[1]+reaction[1] );
		ymin=Math.min( ymin, y );
		// 他の力
		for(int i=0;i<axialForceOnNode.length;i++){
			xmax=Math.max( xmax, x+=axialForceOnNode[i][0] );
			xmin=Math.min( xmin, x );
			ymax=Math.max( ymax, y+=axialForceOnNode[i][1] );
			ymin=Math.min( ymin, y );
		}
		// 移動させて書く
		int cx=(int)((xmax+xmin)/2);
		int cy=(int)((ymax+ymin)/2);
		// tx and ty total the integer steps actually translated below, so the final translate can
		// undo every move.
		int tx=0,ty=0;
		g.translate(-cx,-cy); 
		
		g.setFont( forceFont );
		// 外力を描く
		double size=Math.sqrt(force[0]*force[0]+force[1]*force[1]);
		// A zero-length force draws nothing and does not move the origin.
		if(size !=0) {
			// Truncated to int; tx and ty collect the same truncated values as the translates.
			int dx=(int)force[0];
			int dy=(int)force[1];
			tx+=dx; ty+=dy;
			g.setColor(TrussDrawer.drawForceColor);
			ConstantArrowHeadForce.drawTension(g,0,0,dx,dy);	
			// The label is drawn at the arrow's midpoint, with the magnitude rounded to a whole
			// number by the "0" format.
			g.drawString(df.format(size),dx/2,dy/2);	
			// 次の力を描く
			g.translate(dx,dy);
		}
		// 反力を描く
		size=Math.sqrt(reaction[0]*reaction[0]+reaction[1]*reaction[1]);
		if(size !=0) {
			int dx=(int)reaction[0];
			int dy=(int)reaction[1];
			tx+=dx; ty+=dy;
			g.setColor(TrussDrawer.drawReactionColor);
			ConstantArrowHeadForce.drawTension(g,0,0,dx,dy);	
			g.drawString(df.format(size),dx/2,dy/2);	
			// 次の力を描く
			g.translate(dx,dy);
		}
		// 他の力を描く
		for(int i=0;i<axialForceOnNode.length;i++) {
			// 実際に描く
			size=Math.sqrt(axialForceOnNode[i][0]*axialForceOnNode[i][0]+axialForceOnNode[i][1]*axialForceOnNode[i][1]);
			if(size !=0) {
				int dx=(int)axialForceOnNode[i][0];
				int dy=(int)axialForceOnNode[i][1];
				tx+=dx; ty+=dy;
				g.setColor(TrussDrawer.drawAxialForceColor);
				ConstantArrowHeadForce.drawTension(g,0,0,dx,dy);	
				g.drawString(df.format(size),dx/2,dy/2);
				// 次の力を描く
				g.translate(dx,dy);
				}
		}
		// The net shift was -cx+tx, so this restores the caller's origin.
		g.translate(cx-tx,cy-ty); // 座標系を戻す
	}
}
