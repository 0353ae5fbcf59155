/*
 * Draws the bending-moment diagram of a column held by two springs on an AWT canvas. The setters
 * swap in the shared load, eccentricity, spring and RandomValues objects. Each repaint gets both
 * segment rotation angles from CalculationBucklingTwoSprings and turns them into horizontal sways.
 * It then draws the outline followed by blue moment lines built from those lever arms.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class MomentCanvasTwoSprings extends Canvas {
	ForceBuckling force = new ForceBuckling();
	DecenteringBuckling henshin = new DecenteringBuckling();
	BucklingSpring bane = new BucklingSpring();
	CalculationBucklingTwoSprings dc = new CalculationBucklingTwoSprings();
	DecimalFormat df = new DecimalFormat("0.#");
		RandomValues randomH = new RandomValues();

	public void setDecenteringBuckling(DecenteringBuckling henshin){
		this.henshin = henshin;
	}

    public void setForceBuckling(ForceBuckling force) {
		this.force = force;
	}
    public void setBaneZakutsu6(BucklingSpring bane) {
		this.bane = bane;
	}

    public void setRandomValues(RandomValues randomH) {
		this.randomH = randomH;
	}

    /**
     * Clears a 400×280 white area before repainting from origin (100,260).
     */
    public void update(Graphics g) {
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0,0,400,280);
        paint(g);
    }

	public void paint(Graphics g){
		int x=100;
		int y=260;

		g.translate(x, y);
		g.setColor(java.awt.Color.lightGray);

		g.drawRect(-10,-200,20,200);


		g.drawLine(-10,-50,10,-50);
		g.drawLine(-10,-150,10,-150);

		g.drawOval(-12,-62,24,24);
		g.drawOval(-4,-54,8,8);

		g.drawOval(-12,-162,24,24);
		g.drawOval(-4,-154,8,8);

		
		g.setColor(java.awt.Color.black);

		g.drawLine(-70,0,70,0);
		g.drawLine(-70,-1,70,-1);

		g.drawLine(0,0,0,-200);



        double random = randomH.getRandomH();
		double angleM = dc.angleOfMiddle(henshin,force,bane,random);

        // The calculation returns degrees. The tip segment's absolute angle is its own rotation
        // plus the middle one.
        double angleRM = angleM*3.141592653589793/180;
        double angleTA = dc.angleOfTip(henshin,force,bane,random);
        double angleRTA = angleTA*3.141592653589793/180;
        double angleT =angleTA+angleM;

        double angleRT = angleT*3.141592653589793/180;

        double startPXM = (10.1)*Math.cos(angleRM);
        double startPYM = (10.1)*Math.sin(angleRM);
        // The horizontal sway of the roughly 100-long middle segment and the roughly 50-long tip
        // segment feeds the lever arms below.
        double goalPXM = (10.0+90.1)*Math.sin(angleRM);
        double goalPYM = (10.0+90.1)*Math.cos(angleRM);
    
        double startPXT = (10.1)*Math.cos(angleRT);
        double startPYT = (10.1)*Math.sin(angleRT);
        double goalPXT = (40.0+10.1)*Math.sin(angleRT);
        double goalPYT = (40.0+10.1)*Math.cos(angleRT);
    



          double p =force.getForce();
    
          double e =henshin.getE();
    
    
    
    
    
          double l1=100;
          double l2=50;
          double k = bane.getK();
    
          double pcrSqrt= -(l1+2*l2)*k*(-(l1+2*l2)*k)-4*l1*l2*k*k;
    
          double pcr= ((l1+2*l2)*k-Math.sqrt(pcrSqrt))/(2*l1*l2);
    
    
    
    
          // Caps the load at k*6.5/(|e|+990); for e=10 this is 0.0065*k.
          double maxP=k*6.5/(e+19.8*l2);
          if(e<0){
              maxP=k*6.5/(-e+19.8*l2);
          }
      
    
          if(p>maxP){
              p=maxP;
          }
    
    
          // Each moment is p times the lever arm below the top: e at the top, plus the tip sway at
          // the upper spring, plus the middle sway at the base, divided by 100 for pixels.
          double moment3=p*e/100;
          double moment2=p*(e+goalPXT)/100;
          double moment1=p*(e+goalPXT+goalPXM)/100;
    
    
    
         
    
    
    
    
    
      
    
    
          g.setColor(java.awt.Color.blue);
          // Drawn left of the axis, the moment is constant from the base to the lower spring, then
          // runs straight to the upper spring and the top.
          g.drawLine((int)-moment1,0,(int)-moment1,-50);  
          g.drawLine((int)-moment1,-50,0,-50);

          g.drawLine((int)-moment1,-50,(int)-moment2,-150);  
          g.drawLine((int)-moment2,-150,0,-150);

          g.drawLine((int)-moment3,-200,(int)-moment2,-150);  
          g.drawLine((int)-moment3,-200,0,-200);


          // The labels multiply back by 100 and truncate the magnitude. When p is not positive,
          // the lines still draw but carry no labels.
          if(p>0){
              g.drawString("M="+(int)(Math.abs(moment1)*100)+"N\u30fbmm",10,-50);
              g.drawString("M="+(int)(Math.abs(moment2)*100)+"N\u30fbmm",10,-150);
              g.drawString("M="+(int)(Math.abs(moment3)*100)+"N\u30fbmm",10,-200);

           }
        


        
    

        


    


    
      
	}
}
