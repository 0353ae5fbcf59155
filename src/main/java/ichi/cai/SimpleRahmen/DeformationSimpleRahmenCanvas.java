/*
 * Shows a loaded portal frame and its deflected shape on an AWT canvas. Each paint renders into a
 * fresh off-screen image: frame, loads and reactions through CommonDrawer, then load labels, then
 * the deformed members as short segments, then the sideways movement of the right base. Both
 * setters must be called before the first paint, because paint reads structure and force
 * unchecked.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class DeformationSimpleRahmenCanvas extends Canvas{
    SimpleRahmenStructure structure;
    SimpleRahmenForce force;
    CalculationSimpleRahmen calculation;
    CommonDrawer common;
    DrawPinAndRoller drawPinAndRoller;
    DecimalFormat dfD;
    /**
     * These are recreated on every paint, sized to the canvas at that moment.
     */
    Image offimage;
    Graphics offg;

    public DeformationSimpleRahmenCanvas(){
	calculation=new CalculationSimpleRahmen(); // 計算用インスタンス
	common=new CommonDrawer(); // 構造・荷重・反力の表示用インスタンス
	drawPinAndRoller=new DrawPinAndRoller();  // ピン・ローラの接点表示用インスタンス
	dfD=new DecimalFormat("0.#"); // 数値表示用インスタンス
	offimage=null;
	offg=null;	
    }
    // SimpleRahmenStructureの設定
    public void setSimpleRahmenStructure(SimpleRahmenStructure s){
	structure=s;
    }
    // SimpleRahmenForceの設定
    public void setSimpleRahmenForce(SimpleRahmenForce f){
	force=f;
    }
    // 再描画用
    public void update(Graphics g){
	// Skips Canvas's default background clear, since paint covers the whole area with its own
	// white image.
	paint(g);
    }
    
    // 描画用
    public void paint(Graphics g){
	double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
	double lengthOfRightColumn=structure.getLengthOfRightColumn();
	double lengthOfBeam=structure.getLengthOfBeam();
	double E=structure.getE();
	double I=structure.getI();
	boolean flagOfPin=structure.getFlagOfPin();
	double forceYpoint=force.getForceYpoint();
	double forceY=force.getForceY();
	double forceXup=force.getForceXup();
	double forceXdown=force.getForceXdown();

	// 描画バッファの作成
	Dimension d=getSize(); // Canvasインスタンスから描画領域サイズ取得
	offimage=createImage(d.width, d.height); // 描画バッファの生成
	offg=offimage.getGraphics(); // 描画バッファから Graphics の取得

	// 描画バッファ上で描画
	// 背景塗りつぶし
	offg.setColor(Color.white);
	offg.fillRect(0,0,d.width, d.height); //背景を塗りつぶし

	// 移動
	offg.translate(common.getCenterX(), common.getCenterY()); 

	// 構造描画
	common.structureDraw(offg,structure);

	// 荷重描画
	common.forceDraw(offg,structure,force);
	// The vertical load label sits 20 px above the beam when the load is non-negative and 30 px
	// below it otherwise.
	if (forceY>=0){
	    offg.drawString(dfD.format(forceY)+" N",((int)forceYpoint)+10,-20);
	} else {
	    offg.drawString(dfD.format(forceY)+" N",((int)forceYpoint)+10,30);
	}
	if (forceXup<=0){
	    offg.drawString(dfD.format(forceXup)+" N",160,-10);
	} else {
	    offg.drawString(dfD.format(forceXup)+" N",-10,-10);
	}
	if (forceXdown<=0){
	    offg.drawString(dfD.format(forceXdown)+" N",160,((int)lengthOfLeftColumn)-10);
	} else {
	    offg.drawString(dfD.format(forceXdown)+" N",130,((int)lengthOfLeftColumn)-10);
	}

	// 反力描画
	common.reactionForceDraw(offg,structure,force);

	// 変形描画
	offg.setColor(Color.orange);
	// 左柱
	for (int i=1;i<lengthOfLeftColumn;i++){
	    // Each pass draws the segment between points i and i+1 and uses the first array element as
	    // horizontal shift. Here i counts upward from the base: with a 100 px column, i = 1 maps
	    // to y = 99.
	    double[] def1=new double[2];
	    def1=calculation.getDeformationLeftColumn(structure,force,(double)i);
	    double[] def2=new double[2];
	    def2=calculation.getDeformationLeftColumn(structure,force,((double)i)+1.0);
	    int x1=(int)(def1[0]);
	    int y1=(int)(lengthOfLeftColumn-i);
	    int x2=(int)(def2[0]);
	    int y2=(int)(lengthOfLeftColumn-i-1.0);
	    offg.drawLine(x1,y1,x2,y2);
	}
	// 梁
	for (int i=1;i<lengthOfBeam;i++){
	    double[] def1=new double[2];
	    def1=calculation.getDeformationBeam(structure,force,(double)i);
	    double[] def2=new double[2];
	    def2=calculation.getDeformationBeam(structure,force,((double)i)+1.0);
	    // Beam points are shifted horizontally by the first element and vertically by the second.
	    int x1=(int)(def1[0]+(double)i);
	    int y1=(int)(def1[1]);
	    int x2=(int)(def2[0]+(double)i+1.0);
	    int y2=(int)(def2[1]);
	    offg.drawLine(x1,y1,x2,y2);
	}
	// 右柱
	for (int i=1;i<lengthOfRightColumn;i++){
	    double[] def1=new double[2];
	    def1=calculation.getDeformationRightColumn(structure,force,(double)i);
	    double[] def2=new double[2];
	    def2=calculation.getDeformationRightColumn(structure,force,((double)i)+1.0);
	    int x1=(int)(def1[0]+lengthOfBeam);
	    // On the right column, i counts downward from the beam.
	    int y1=(int)((double)i);
	    int x2=(int)(def2[0]+lengthOfBeam);
	    int y2=(int)(((double)i)+1.0);
	    offg.drawLine(x1,y1,x2,y2);
	}
	double[] def3=new double[2];
	// This is the horizontal shift at the right base; the roller is redrawn displaced by it.
	def3=calculation.getDeformationRightColumn(structure,force,lengthOfRightColumn);
	drawPinAndRoller.drawRoller(offg,(int)(def3[0]+lengthOfBeam),(int) lengthOfRightColumn,15);
	offg.drawLine((int)lengthOfBeam,((int) lengthOfLeftColumn)+30,(int)(def3[0]+lengthOfBeam),(int)(lengthOfLeftColumn+30.0));
	offg.drawLine((int)lengthOfBeam,((int) lengthOfLeftColumn)+25,(int)lengthOfBeam,((int)lengthOfLeftColumn)+35);
	offg.drawLine((int)(def3[0]+lengthOfBeam),((int) lengthOfLeftColumn)+25,(int)(def3[0]+lengthOfBeam),((int) lengthOfLeftColumn)+35);
	offg.drawString(dfD.format(def3[0])+" mm",(int)(def3[0]+lengthOfBeam)+10,(int)lengthOfLeftColumn);

	// 描画バッファを、実際の Canvas に描画
	g.drawImage(offimage, 0,0, this);
	offg.dispose();
    }
}
