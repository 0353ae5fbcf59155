/*
 * Computes the deflection and slope of the frame's three members from bending formulas in E and I,
 * with the reactions vA and vB found by statics on span lenB for a load at colP+fP. Every method
 * re-reads the structure and force getters, so its results follow the current values.
 * deltaOfUnderBarEnd's value at lenB, divided by lenB, is subtracted as a linear term by the
 * lower-bar methods. angleOfColumnPoint feeds the vertical-bar methods, and angleOfVerticalBar at
 * height h feeds the upper-bar methods, so the results chain upward from the lower bar.
 */
package ichi.cai.CBeam;

//変形計算
public class CalculationCBeam {
    
    /**
     * For 0 to colP, gives vA·x³/(6EI) minus the chord slope times x, so the value at x=0 is 0;
     * index 0 of the result is always 0.
     */
    public double[] deformationOfUnderBar(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標 x[2] x[0]=定数0,x[1]=変位yの値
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
	double con_4=deltaOfUnderBarEnd(lenB,structure,force)/lenB;
	double[] x1=new double[2];
	x1[0]=0;
	x1[1]=con_1*x*x*x-con_4*x;
	return x1;
    }
    /**
     * Past colP, starts from the deflection delta2 and slope theta1 at colP and adds a cubic in x2
     * weighted by vB. At x=colP it reduces to delta2 - con_1·colP, which matches
     * deformationOfUnderBar there.
     */
    public double[] deformationOfUnderBar2(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標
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
	double delta2=vA/(6*e*i)*colP*colP*colP;
	double delta3=vB/(6*e*i);
	double theta1=vA/(2*e*i)*colP*colP;
	double theta2=vA/(2*e*i);
	double x2=x-colP;
	double theta4=deltaOfUnderBarEnd(lenB,structure,force);
	double con_1=theta4/lenB;
	double len2=lenB-colP;
	double[] x1=new double[2];
	x1[0]=0;
	x1[1]=delta2+theta1*(x-colP)-delta3*(x2*x2*x2-3*len2*x2*x2)-con_1*x;
	return x1;
    }
    
    /**
     * Gives deformationOfUnderBar2 without the chord term; at lenB, that value divided by lenB
     * makes deformationOfUnderBar2 return exactly 0 at x=lenB.
     */
    public double deltaOfUnderBarEnd(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標
	//y:変位の値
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
	double delta2=vA/(6*e*i)*colP*colP*colP;
	double delta3=vB/(6*e*i);
	double theta1=vA/(2*e*i)*colP*colP;
	double theta2=vA/(2*e*i);
	double x2=x-colP;
	double len2=lenB-colP;
	double y=delta2+theta1*(x-colP)-delta3*(x2*x2*x2-3*len2*x2*x2);
	return y;
    }
    
    public double deformationOfColumnPoint(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標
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
	double con_4=deltaOfUnderBarEnd(lenB,structure,force)/lenB;
	double y=con_1*x*x*x-con_4*x;
	return y;
    }
    
    /**
     * The x-derivative of deformationOfColumnPoint, vA·x²/(2EI) minus the chord slope; at colP it
     * gives the joint rotation.
     */
    public double angleOfColumnPoint(double x,StructureCBeam structure,ForceCBeam force){
        //x:接合点 x pの角度を求める そのx pをVerticalBarの式に当てはめ変形線を求める。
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
	double con_4=deltaOfUnderBarEnd(lenB,structure,force)/lenB;
	double y=vA/(2*e*i)*x*x-con_4;
	return y;
    }
    
    public double[] deformationOfVerticalBar(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標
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
	double delta2=vA/(6*e*i)*colP*colP*colP;
	double delta3=vB/(6*e*i);
	double theta1=vA/(2*e*i)*colP*colP;
	double theta2=vA/(2*e*i);
	double x2=x-colP;
	double theta4=deltaOfUnderBarEnd(lenB,structure,force);
	double con_1=theta4/lenB;
	double len2=lenB-colP;
	double con_2=angleOfColumnPoint(colP,structure,force);	
	
	double[] x1=new double[2];
	// Horizontal offset at height x: the joint rotation times -x plus a quadratic from the moment
	// fP·fV. The second element is -x, because up is negative y on screen.
	x1[0]=con_2*-x+fP*fV/(2*e*i)*(-x)*(-x);
	x1[1]=-x;
	return x1;
    }
    public double angleOfVerticalBar(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標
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
	double con_4=deltaOfUnderBarEnd(lenB,structure,force)/lenB;
	double con_5=angleOfColumnPoint(colP,structure,force);
	// Joint rotation minus fP·fV·x/(EI); the upper-bar methods evaluate it at x=h.
	double y=con_5+fP*fV/(e*i)*(-x);
	return y;
    }
    public double[] deformationOfOverBar(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標	
        double lenA=structure.getLengthA();
        double lenB=structure.getLengthB();
        double colP=structure.getColumnPoint();
        double h=structure.getHeight();
        double fV=force.getForceV();
        double fP=force.getForcePoint();
	double e=structure.getE();
	double i=structure.getI();
	double con_6=angleOfVerticalBar(h,structure,force);	
	double[] x1=new double[2];
	x1[0]=x;
	// Applies for 0 to fP: fV(fP·x²/2 - x³/6)/(EI), minus the top rotation times x.
	x1[1]=fV/(e*i)*(fP/2*x*x-x*x*x/6)+-con_6*x;
	return x1;
    }
    public double[] deformationOfOverBar2(double x,StructureCBeam structure,ForceCBeam force){
	//x:座標
        double lenA=structure.getLengthA();
        double lenB=structure.getLengthB();
        double colP=structure.getColumnPoint();
        double h=structure.getHeight();
        double fV=force.getForceV();
        double fP=force.getForcePoint();
	double e=structure.getE();
	double i=structure.getI();
	// theta5 and delta4 equal the first segment's slope and deflection at x=fP (fV·fP²/(2EI) and
	// fV·fP³/(3EI)), so the curve continues smoothly past the load point.
	double theta5=fV*fP*fP/(2*e*i);
	double delta4=fV*fP*fP*fP/(3*e*i);	
	double con_6=angleOfVerticalBar(h,structure,force);
	double[] x1=new double[2];
	x1[0]=x;
	x1[1]=theta5*(x-fP)+delta4+-con_6*x;
	return x1;
    }
}
