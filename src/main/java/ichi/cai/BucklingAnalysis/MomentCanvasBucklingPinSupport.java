/*
 * Draws the bending-moment and edge-stress diagrams of an eccentrically loaded pin-supported
 * column on an AWT canvas. The setters swap in the ForceBuckling, DecenteringBuckling and
 * RandomValues objects shared with the rest of the program. Each repaint reads the load p,
 * eccentricity e and randomH from them, gets the mid-height deflection from
 * CalculationBucklingPinSupport, and draws the grey outline, blue moment curve and red stress
 * lines in that order.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class MomentCanvasBucklingPinSupport extends Canvas {
	/**
	 * Default instances let paint run before any setter is called.
	 */
	ForceBuckling force = new ForceBuckling();
	DecenteringBuckling henshin = new DecenteringBuckling();
	CalculationBucklingPinSupport dc = new CalculationBucklingPinSupport();
	DecimalFormat df = new DecimalFormat("0.#");
	RandomValues randomH = new RandomValues();

	public void setDecenteringBuckling(DecenteringBuckling henshin){
		this.henshin = henshin;
	}

    public void setForceBuckling(ForceBuckling force) {
		this.force = force;
	}

    public void setRandomValues(RandomValues randomH) {
		this.randomH = randomH;
	}
    /**
     * Fills a 250×520 white area, then repaints; paint draws everything from origin (150,490) up
     * to y=-470.
     */
    public void update(Graphics g) {
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0,0,250,520);
        paint(g);
    }

	public void paint(Graphics g){
		int x=150;
		int y=490;

		// Puts the origin at the column base, with the column running up to y=-400. The
		// translations are not undone, so paint expects a Graphics whose origin starts at the
		// canvas corner.
		g.translate(x, y);
		g.setColor(java.awt.Color.lightGray);

		g.drawRect(-10,-400,20,400);


		g.drawLine(-10,-200,10,-200);



		g.drawLine(0,0,-10,15);
		g.drawLine(0,0,10,15);
		g.drawLine(-70,15,70,15);
		g.drawLine(-70,16,70,16);

		g.drawLine(0,-400,-10,-415);
		g.drawLine(0,-400,10,-415);
		g.drawLine(-20,-415,20,-415);
		g.drawLine(-20,-455,20,-455);
		g.drawLine(-20,-415,-20,-455);
		g.drawLine(20,-415,20,-455);
		
		g.drawLine(30,-470,30,-390);
		g.drawLine(-30,-470,-30,-390);
		g.drawLine(31,-470,31,-390);
		g.drawLine(-31,-470,-31,-390);

		g.drawOval(-30,-430,10,10);
		g.drawOval(20,-430,10,10);

		g.drawOval(-30,-450,10,10);
		g.drawOval(20,-450,10,10);
		g.drawLine(0,0,0,-400);

		double random =randomH.getRandomH();
		// The curve below uses def + e as the total offset at mid-height.
		double def = dc.defOfCenter(henshin,force,random);

		double I=13333;
		double E=100;
		double e =henshin.getE();

        double p =force.getForce();

		double height=200;

        double z=1333;
        // Caps the load so q*height stays at or below acos(|e|/(|e|+40)). For e=10:
        // acos(0.2)≈1.369, squared ≈1.875, times E*I=1,333,300, divided by 200² gives maxP≈62.5.
        // For e=0 the cap is about 82.2.
        double maxP=E*I*Math.acos(e/(e+40))*Math.acos(e/(e+40))/(height*height);
        
        if(e<0){
            maxP=E*I*Math.acos(-e/(-e+40))*Math.acos(-e/(-e+40))/(height*height);
        }
    
        if(p>maxP){
            p=maxP;
        }

        // At the cap, q*200 equals that acos value: for e=10 and p≈62.5, q≈0.00685 and
        // cos(q*200)=0.2.
        double q=Math.sqrt(p/(E*I));



        // Moves the origin to mid-height, so the curve spans x from 0 to 200 and is mirrored about
        // this line.
        g.translate(0,-200);
        g.setColor(Color.blue);
        if(p>0){


            // Deflection from mid-height at eleven points 20 apart: 0 at mid-height and
            // (def+e)(1-cos(q*200)) at the ends.
            double yy1_2= (def + e) * (1 - Math.cos(q * 0.0));
            double yy2_2= (def + e) * (1 - Math.cos(q * 20.0));
            double yy2_1= (def + e) * (1 - Math.cos(q * 40.0));
            double yy3_1= (def + e) * (1 - Math.cos(q * 60.0));
            double yy3_2= (def + e) * (1 - Math.cos(q * 80.0));
            double yy4_1= (def + e) * (1 - Math.cos(q * 100.0));
            double yy4_2= (def + e) * (1 - Math.cos(q * 120.0));
            double yy5_1= (def + e) * (1 - Math.cos(q * 140.0));
            double yy5_2= (def + e) * (1 - Math.cos(q * 160.0));
            double yy6_1= (def + e) * (1 - Math.cos(q * 180.0));
            double yy6_2= (def + e) * (1 - Math.cos(q * 200.0));

            // Each value reduces to p*(def+e)*cos(q*x)/100, where /100 turns N·mm into pixels and
            // the labels multiply back. Example: p=62.5 and def+e=10 give 6.25 px (a 625 N·mm
            // label) at mid-height and 1.25 px at the ends.
            double m1_2= p*(def + e-yy1_2)/100;
            double m2_2= p*(def + e-yy2_2)/100;
            double m2_1= p*(def + e-yy2_1)/100;
            double m3_1= p*(def + e-yy3_1)/100;
            double m3_2= p*(def + e-yy3_2)/100;
            double m4_1= p*(def + e-yy4_1)/100;
            double m4_2= p*(def + e-yy4_2)/100;
            double m5_1= p*(def + e-yy5_1)/100;
            double m5_2= p*(def + e-yy5_2)/100;
            double m6_1= p*(def + e-yy6_1)/100;
            double m6_2= p*(def + e-yy6_2)/100;





            // The upper half of the curve is drawn, followed by hatch lines back to the axis.
            g.drawLine((int)m1_2, 0, (int)m2_2,-20);
            g.drawLine((int)m2_2,-20,(int)m2_1,-40);
            g.drawLine((int)m2_1,-40,(int)m3_1,-60);
            g.drawLine((int)m3_1,-60,(int)m3_2,-80);
            g.drawLine((int)m3_2,-80,(int)m4_1,-100);
            g.drawLine((int)m4_1,-100,(int)m4_2,-120);
            g.drawLine((int)m4_2,-120,(int)m5_1,-140);
            g.drawLine((int)m5_1,-140,(int)m5_2,-160);
            g.drawLine((int)m5_2,-160,(int)m6_1,-180);
            g.drawLine((int)m6_1,-180,(int)m6_2,-200);

            g.drawLine((int)m1_2,0,0,0);
            g.drawLine((int)m2_2,-20,0,-20);
            g.drawLine((int)m2_1,-40,0,-40);
            g.drawLine((int)m3_1,-60,0,-60);
            g.drawLine((int)m3_2,-80,0,-80);
            g.drawLine((int)m4_1,-100,0,-100);
            g.drawLine((int)m4_2,-120,0,-120);
            g.drawLine((int)m5_1,-140,0,-140);
            g.drawLine((int)m5_2,-160,0,-160);
            g.drawLine((int)m6_1,-180,0,-180);
            g.drawLine((int)m6_2,-200,0,-200);

            // The same values are mirrored below mid-height; the hatch at y=0 already exists, so
            // this set starts at 20.
            g.drawLine((int)m1_2, 0, (int)m2_2,20);
            g.drawLine((int)m2_2,20,(int)m2_1,40);
            g.drawLine((int)m2_1,40,(int)m3_1,60);
            g.drawLine((int)m3_1,60,(int)m3_2,80);
            g.drawLine((int)m3_2,80,(int)m4_1,100);
            g.drawLine((int)m4_1,100,(int)m4_2,120);
            g.drawLine((int)m4_2,120,(int)m5_1,140);
            g.drawLine((int)m5_1,140,(int)m5_2,160);
            g.drawLine((int)m5_2,160,(int)m6_1,180);
            g.drawLine((int)m6_1,180,(int)m6_2,200);

            g.drawLine((int)m2_2,20,0,20);
            g.drawLine((int)m2_1,40,0,40);
            g.drawLine((int)m3_1,60,0,60);
            g.drawLine((int)m3_2,80,0,80);
            g.drawLine((int)m4_1,100,0,100);
            g.drawLine((int)m4_2,120,0,120);
            g.drawLine((int)m5_1,140,0,140);
            g.drawLine((int)m5_2,160,0,160);
            g.drawLine((int)m6_1,180,0,180);
            g.drawLine((int)m6_2,200,0,200);



            // For e<0 the value is negated and placed right of the column, so the label shows a
            // magnitude. When e==0, no moment label is printed.
            if(e>0){
                g.drawString("M="+(df.format(m1_2*100))+"N\u30fbmm", -100,5);
            }
            if(e<0){
                g.drawString("M="+(df.format(-m1_2*100))+"N\u30fbmm",15,5);
            }

            if(e>0){
                g.drawString("M="+(df.format(m6_2*100))+"N\u30fbmm",-30,-210);
                g.drawString("M="+(df.format(m6_2*100))+"N\u30fbmm",-30,220);

            }

            if(e<0){
                g.drawString("M="+(df.format(-m6_2*100))+"N\u30fbmm",-30,-210);
                g.drawString("M="+(df.format(-m6_2*100))+"N\u30fbmm",-30,220);

            }


            g.setColor(Color.red);



            // Edge stress is the axial part t=p/400 plus or minus the mid-height bending part
            // m1/z, scaled by kasho. Example: p=62.5 and m1=625 give t≈0.156 and tm≈0.469, so
            // stL≈3.13 px and stR≈-1.56 px.
            double m1 = m1_2*100;
            double tm = m1/z;

            double t = p/400;
            // drawing scale for the stress diagram
            double kasho=5;

            double stR = (-tm + t) * kasho;
            double stL = (tm + t) * kasho;

            // Screen y grows downward, so a positive stL plots below the axis; the line joins both
            // edges of the 20-px section.
            g.drawLine(-10,(int)stL,  10,(int)stR);


            g.drawLine(-10, 0, -10, (int)stL);
            g.drawLine( 10, 0,  10, (int)stR);


            // The labels divide out kasho. When e≠0 the sign is flipped before printing; when e==0
            // it is not.
            if(e>0){
                g.drawString("\u03c3="+(df.format(-stL/kasho))+"N",  -75,  20);
                g.drawString("\u03c3="+(df.format(-stR/kasho))+"N",   20, -10);
            }
            if(e<0){
                g.drawString("\u03c3="+(df.format(-stL/kasho))+"N",  -75,  -5);
                g.drawString("\u03c3="+(df.format(-stR/kasho))+"N",   20,  15);
            }
            if(e==0){
                g.drawString("\u03c3="+(df.format(stL/kasho))+"N",  -75,  15);
                g.drawString("\u03c3="+(df.format(stR/kasho))+"N",   20,  15);
            }



        }

        
	}
}
