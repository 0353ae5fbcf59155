package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Draws the deformed truss with the displacements amplified, members that reach the strength
 * limit in overStressedColor, and the displacement values of the nodes. The limits are shared by
 * every window; the tension limit may be given negative, only its size counts.
 */
public class DeformedTrussDrawer extends TrussDrawer {
	public static Color deformedMemberColor=new Color(0,160,160);
	public static Color overStressedColor=Color.red;
	/**
	 * Displacements are drawn this many times larger.
	 */
	protected static double amplification=100.0;
	static double limitTensionStress=-1.0;
	static double limitCompressionStress=1.0;
	protected static DecimalFormat displacementFormat=new DecimalFormat("0.00");

	public DeformedTrussDrawer(DrawingMagnification mag){
		super(mag);
	}
	public static void setLimitTensionStress(double stress){
		limitTensionStress=stress;
	}
	public static void setLimitCompressionStress(double stress){
		limitCompressionStress=stress;
	}
	/**
	 * N/A against the limit of its sign: tension (N > 0) against the tension limit, compression
	 * against the compression limit. Reaching the limit counts.
	 */
	static boolean isOverStressed(MemberOfLearnTruss2D member){
		double stress=member.getAxialForce()/member.getArea();
		if(stress>0) return stress>=Math.abs(limitTensionStress);
		return -stress>=Math.abs(limitCompressionStress);
	}
	int deformedX(NodeOfLearnTruss2D node){
		return toX(node.getX()+amplification*node.getDisplacementX());
	}
	int deformedY(NodeOfLearnTruss2D node){
		return toY(node.getY()+amplification*node.getDisplacementY());
	}
	public void draw(Graphics g,LearnTruss2D truss){
		Vector membersList=truss.getMembersList();
		for(int i=0;i<membersList.size();i++){
			MemberOfLearnTruss2D member=(MemberOfLearnTruss2D)membersList.elementAt(i);
			NodeOfLearnTruss2D node1=(NodeOfLearnTruss2D)member.getNode1();
			NodeOfLearnTruss2D node2=(NodeOfLearnTruss2D)member.getNode2();
			g.setColor(isOverStressed(member) ? overStressedColor : deformedMemberColor);
			new WideLine(deformedX(node1),deformedY(node1),deformedX(node2),deformedY(node2),3).fill(g);
		}
		Vector nodesList=truss.getNodesList();
		g.setColor(deformedMemberColor);
		for(int i=0;i<nodesList.size();i++){
			NodeOfLearnTruss2D node=(NodeOfLearnTruss2D)nodesList.elementAt(i);
			g.drawOval(deformedX(node)-3,deformedY(node)-3,6,6);
		}
	}
	/**
	 * (dX, dY) beside every node that is not fixed in both directions.
	 */
	public void drawNodesDisplacementValue(Graphics g,Vector nodesList){
		g.setColor(Color.black);
		for(int i=0;i<nodesList.size();i++){
			NodeOfLearnTruss2D node=(NodeOfLearnTruss2D)nodesList.elementAt(i);
			boolean[] fix=node.getBoundary();
			if(fix[0]&&fix[1]) continue;
			g.drawString("("+displacementFormat.format(node.getDisplacementX())+", "
					+displacementFormat.format(node.getDisplacementY())+")",
					toX(node.getX())+6,toY(node.getY())-8);
		}
	}
}
