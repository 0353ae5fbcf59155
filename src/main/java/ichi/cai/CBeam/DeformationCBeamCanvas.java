/*
 * Draws the frame's deflected shape over a light-gray structure by sampling CalculationCBeam at
 * each whole pixel and joining neighbouring samples with lines, all in an offscreen image copied
 * to the canvas at the end. The setters must run before painting. The lower bar switches formula
 * at colP. The column is placed at colP and lowered by the joint deflection. The upper bar
 * switches formula at fP and is offset to the column top.
 */
package ichi.cai.CBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class DeformationCBeamCanvas extends Canvas{
    /**
     * Scales displacements only; member lengths are drawn at full size.
     */
    double mag=0.4;
    
    StructureCBeam structure;
    ForceCBeam force;
    StructureDrawCBeam sd=new StructureDrawCBeam();
    CalculationCBeam cb=new CalculationCBeam();
    Image offimage=null;
    Graphics offg=null;
    
    public DeformationCBeamCanvas() {
        
    }
    public void setStructureCBeam(StructureCBeam structure){
        this.structure=structure;
    }
    public void setForceCBeam(ForceCBeam force){
        this.force=force;
    }
    public void update(Graphics g){
        paint(g);
    }
    public void paint(Graphics g){
        double lenA=structure.getLengthA();
        double lenB=structure.getLengthB();
        double colP=structure.getColumnPoint();
        double h=structure.getHeight();
        double fV=force.getForceV();
        double fP=force.getForcePoint();
	double e=structure.getE();
	double i=structure.getI();
	double vA=fV*(lenB-colP-fP)/lenB;
	double vB=fV*(colP+fP)/lenB;
	double con_1=vA/(6*e*i);
	double con_2=vB/(6*e*i);
	double con_3=vA/(2*e*i)*colP*colP;
	double con_c=cb.deformationOfColumnPoint(colP,structure,force);
	double con_4=cb.angleOfColumnPoint(colP,structure,force);
	double theta5=cb.angleOfVerticalBar(h,structure,force);
	double theta6=fV*fP*fP/(2*e*i);	
	// Equals deformationOfVerticalBar's offset at height h, the horizontal shift given to the
	// whole upper bar.
	double delta6=-(con_4*h)+fP*fV/(2*e*i)*h*h;
	double delta7=fV*fP*fP*fP/(3*e*i);
	double defEndV=con_4*-h+fP*fV/(2*e*i)*(-h)*(-h);
	double defL=theta6*(lenA-fP)+delta7+-theta5*lenA;
	double defEndH=defL-con_c;
	Dimension d=getSize();
	offimage=createImage(d.width,d.height);
	offg=offimage.getGraphics();
//--------------------------------------------------------------------------------------------	
//構造図

	offg.translate(70,150);
	offg.setColor(Color.lightGray);
//--------------------------------------------------------------------------------------------
//ローラー右　シジ　左右

	sd.drawRoller(offg,(int)lenB,0,10);
	
	sd.drawSiji(offg,(int)lenB,0,10);
	
	sd.drawSiji(offg,0,0,10);
	
	sd.structureDraw(offg,structure);
//地中梁変形線描画	
	offg.setColor(new Color(250,160,30));
	for(int k=1;k<colP;k++){
	    double[] x1={0,0};  //x:座標 x[2] x[0]=定数0,x[1]=変位yの値
	    double sPointX,sPointY;
	    double[] x2={0,0};
	    double gPointX,gPointY;
	    x1=cb.deformationOfUnderBar(k,structure,force);
	    sPointX=x1[0];
	    // The y value is negated because screen y grows downward, so upward deflection is drawn
	    // above the baseline.
	    sPointY=-x1[1]*mag;
	    x2=cb.deformationOfUnderBar(k+1,structure,force);
	    gPointX=x2[0];
	    gPointY=-x2[1]*mag;
	    offg.drawLine(k,(int)sPointY,(k+1),(int)gPointY);    
	}
	for(int k=(int)colP;k<lenB;k++){
	    double[] x1={0,0};  //x:座標 x[2] x[0]=定数0,x[1]=変位yの値
	    double sPointX,sPointY;
	    double[] x2={0,0};
	    double gPointX,gPointY;
	    x1=cb.deformationOfUnderBar2(k,structure,force);
	    sPointX=x1[0];
	    sPointY=-x1[1]*mag;
	    x2=cb.deformationOfUnderBar2(k+1,structure,force);
	    gPointX=x2[0];
	    gPointY=-x2[1]*mag;
	    offg.drawLine(k,(int)sPointY,(k+1),(int)gPointY);
	}
//　垂直材
	for(int k=0;k<h;k++){
	    double[] x1={0,0};  //x:座標 x[2] x[0]=定数0,x[1]=変位yの値
	    double sPointX,sPointY;
	    double[] x2={0,0};
	    double gPointX,gPointY;
	    x1=cb.deformationOfVerticalBar(k,structure,force);
	    sPointX=(x1[0]*mag+colP);
	    // The column's y is its unscaled height -x; subtracting con_c·mag moves its base to the
	    // drawn deflection of the lower bar at colP.
	    sPointY=(x1[1]-con_c*mag);
	    x2=cb.deformationOfVerticalBar((k+1),structure,force);
	    gPointX=(x2[0]*mag+colP);
	    gPointY=(x2[1]-con_c*mag);
	    offg.drawLine((int)sPointX,(int)sPointY,(int)gPointX,(int)gPointY);
	}
//　水平材
	for(int k=0;k<fP;k++){
	    double[] x1={0,0};  //x:座標 x[2] x[0]=定数0,x[1]=変位yの値
	    double sPointX,sPointY;
	    double[] x2={0,0};
	    double gPointX,gPointY;
	    x1=cb.deformationOfOverBar(k,structure,force);
	    // The upper bar starts at the column top: x from colP plus the top shift delta6, y at -h
	    // plus the joint deflection.
	    sPointX=(x1[0]+colP+delta6*mag);
	    sPointY=(x1[1]*mag-h-con_c*mag);
	    x2=cb.deformationOfOverBar(k+1,structure,force);
	    gPointX=(x2[0]+colP+delta6*mag);
	    gPointY=(x2[1]*mag-h-con_c*mag);
	    offg.drawLine((int)sPointX,(int)sPointY,(int)gPointX,(int)gPointY);
	}
	// From fP onward, the second formula carries the curve to lenA.
	for(int k=(int)fP;k<(lenA);k++){	    
	    double[] x1={0,0};  //x:座標 x[2] x[0]=定数0,x[1]=変位yの値
	    double sPointX,sPointY;
	    double[] x2={0,0};
	    double gPointX,gPointY;
	    x1=cb.deformationOfOverBar2(k,structure,force);
	    sPointX=(x1[0]+colP+delta6*mag);
	    sPointY=(x1[1]*mag-h-con_c*mag);
	    x2=cb.deformationOfOverBar2(k+1,structure,force);
	    gPointX=(x2[0]+colP+delta6*mag);
	    gPointY=(x2[1]*mag-h-con_c*mag);
	    offg.drawLine((int)sPointX,(int)sPointY,(int)gPointX,(int)gPointY);
	}
	
	g.drawImage(offimage,0,0,this);
	offg.dispose();
    }
    
}
