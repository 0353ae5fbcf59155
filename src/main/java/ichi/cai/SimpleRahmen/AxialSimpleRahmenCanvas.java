/*
 * Draws the axial-force diagram of the frame described by a SimpleRahmenStructure under a
 * SimpleRahmenForce. Each paint builds a fresh offscreen image and fills it white. It asks
 * CalculationSimpleRahmen for the axial forces, translates to the CommonDrawer centre and outlines
 * each member offset by its force times mag. It then labels the values, lets CommonDrawer draw the
 * structure and loads on top, and copies the image to the screen. paint reads structure and force
 * without checks, so both setters must be called before the first repaint.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class
AxialSimpleRahmenCanvas extends Canvas {
	/**
	 * Pixels per newton of axial force; a 40 N force shifts its member's outline by 20 pixels.
	 */
	double mag = 0.5;
	DecimalFormat dfA = new DecimalFormat("0.#");
	SimpleRahmenStructure structure;
	SimpleRahmenForce force;
	CalculationSimpleRahmen calculation = new CalculationSimpleRahmen();
	CommonDrawer common = new CommonDrawer();
	Image offimage = null;
	Graphics offg = null;

	public void setSimpleRahmenStructure(SimpleRahmenStructure structure) {
		this.structure = structure;
	}
	public void setSimpleRahmenForce(SimpleRahmenForce force) {
		this.force = force;
	}

	/**
	 * Calling paint directly skips the default background clear; the offscreen image already
	 * covers every pixel.
	 */
	public void update(Graphics g){
		paint(g);
	}
	public void paint(Graphics g) {

		//座標
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		structure.getFlagOfPin();

		//荷重
		force.getForceYpoint();

		//オフスクリーンイメージの作成
		Dimension d = getSize();
		// A new image is made on each paint, so a resized canvas is picked up on the next repaint.
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();

		//オフスクリーンの初期化
		offg.setColor(Color.white);
		offg.fillRect(0, 0, d.width, d.height);

		//軸力
		double[] axial = new double[3];

//計算
		//軸力の取得
		axial = calculation.getAxialForceSimpleRahmen(
							structure,force);


		//軸力図
		offg.translate(common.getCenterX(), common.getCenterY());
		offg.setColor(new Color(250, 100, 50));
		//leftcolumn
		offg.drawLine(
				0,(int)(lengthOfLeftColumn),
				(int)(axial[0]*mag),(int)(lengthOfLeftColumn));
		offg.drawLine(
				(int)(axial[0]*mag),(int)(lengthOfLeftColumn),
				(int)(axial[0]*mag),0);
		offg.drawLine(
				(int)(axial[0]*mag),0,
				0,0);
		offg.drawLine(0,0,
				0,(int)(axial[1]*mag));
		//beam
		offg.drawLine(
				0,(int)(axial[1]*mag),
				(int)(lengthOfBeam),(int)(axial[1]*mag));
		offg.drawLine(
				(int)(lengthOfBeam),(int)(axial[1]*mag),
				(int)(lengthOfBeam),0);
		offg.drawLine(
				(int)(lengthOfBeam),0,
				(int)(lengthOfBeam+axial[2]*mag),0);
		//rightcolumn
		offg.drawLine(
				(int)(lengthOfBeam+axial[2]*mag),0,
				(int)(lengthOfBeam+axial[2]*mag),(int)(lengthOfRightColumn));
		offg.drawLine(
				(int)(lengthOfBeam+axial[2]*mag),(int)(lengthOfRightColumn),
				(int)(lengthOfBeam),(int)(lengthOfRightColumn));

		//力の値の記入
		//左
		if(axial[0] >= 0)
			offg.drawString(dfA.format(axial[0])+" N",-15,
					(int)(lengthOfLeftColumn/2));
		else
			offg.drawString(dfA.format(axial[0])+" N",5,
					(int)(lengthOfLeftColumn/2));

		//梁
		if(axial[1] >= 0)
			offg.drawString(dfA.format(axial[1])+" N",
					(int)(lengthOfBeam/2)-10,-5);
		else
			offg.drawString(dfA.format(axial[1])+" N",
					(int)(lengthOfBeam/2)-5,15);

		//右
		if(axial[2] >= 0)
			offg.drawString(dfA.format(axial[2])+" N",
					(int)(lengthOfBeam)-15,(int)(lengthOfRightColumn/2));
		else
			offg.drawString(dfA.format(axial[2])+" N",
					(int)(lengthOfBeam)+5,(int)(lengthOfRightColumn/2));

		//構造の作図
		common.structureDraw(offg,structure);
		//荷重の作図
		common.forceDraw(offg,structure,force);

		// The offscreen Graphics is disposed only after its image has been copied to the screen.
		g.drawImage(offimage, 0, 0, this);
		offg.dispose();
	}
}
