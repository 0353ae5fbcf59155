/*
 * Draws the Mohr strain circle. Axes and tick marks are drawn in pixels around a movable origin,
 * and then the circle, its reference diameter and the rotated-section diameter are drawn in strain
 * units through a ZoomableGraphics built with zoomLevel. Mouse presses and drags are turned back
 * into a rotation angle and written into the shared MohrStrain.
 */
package ichi.cai.MohrCircle;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class MohrsStrainCircleCanvas extends Canvas {
    /**
     * Coordinate labels get one to three decimal places; for example, 0.12345 shows as 0.123.
     */
    DecimalFormat df = new DecimalFormat("0.0##");

    public void setMohrStrain(MohrStrain strain)    {
        this.strain = strain;
    }

    /**
     * Moves the origin opposite to the argument: translate(10,0) takes centerx from 150 to 140.
     */
    public void translate(int x, int y) {
        centerx -= x;
        centery -= y;
    }

    public void paint(Graphics g) {
        g.translate(centerx,centery);
        ZoomableGraphics grp = new ZoomableGraphics(g,zoomLevel,zoomLevel);
        drawXY(g);
        drawGauge(g);
        if(strain!=null) {
            drawMohrCircle(grp);
            g.setColor(Color.blue);
            drawSectionStrainLine(grp);
        }
    }

    protected void drawXY(Graphics g) {
        g.setColor(Color.black);
        g.drawLine(-centerx,0,-centerx+width,0);
        g.drawLine(-centerx+width,0,-centerx+width-10,-5);
        g.drawLine(-centerx+width,0,-centerx+width-10,5);
        g.drawLine(0,-height/2,0,height/2);
        g.drawLine(0,-height/2,-5,-height/2+10);
        g.drawLine(0,-height/2,5,-height/2+10);
        g.drawString("Clockwise",8,-height/2+13);
        g.drawLine(0,height/2,5,height/2-10);
        g.drawLine(0,height/2,-5,height/2-10);
        g.drawString("Counterclockwise",8,height/2-3);
    }

    protected void drawGauge(Graphics g) {
        for(int x=20; x<=width-centerx; x+=20)
            g.drawLine(x,3,x,-3);
        for(int x=-20; x>=-centerx; x-=20)
            g.drawLine(x,3,x,-3);
        for(int y=20; y<=height/2; y+=20) {
            g.drawLine(-3,-y,3,-y);
            g.drawLine(-3,y,3,y);
        }
    }

    /**
     * The circle's centre is the mean normal strain and its radius is sqrt(((εx-εy)/2)²+γ²). With
     * εx=0.1, εy=0 and γ=0, the centre is 0.05 and the radius 0.05, and middlex becomes 0.05*400 =
     * 20 pixels for the mouse mapping.
     */
    protected void drawMohrCircle(ZoomableGraphics zg) {
        zg.getGraphics().setColor(Color.green);
        double ex = strain.getEpsX();
        double ey = strain.getEpsY();
        double gm = strain.getGamma();
        double mx = (ex+ey)/2.;
        middlex = (int)(mx*zoomLevel);
        middley = 0;
        double cx = (ex-ey)/2.;
        double R = Math.sqrt(cx*cx+gm*gm);
        zg.drawOval(mx-R,-R,R*2,R*2);
        zg.getGraphics().setColor(Color.red);
        zg.drawLine(ex,gm,ey,-gm);
    }

    /**
     * Uses s[0] and s[1] as the two abscissae and s[2] as the ordinate, drawing a diameter that is
     * symmetric about the axis and labelling both ends with the absolute ordinate.
     */
    protected void drawSectionStrainLine(ZoomableGraphics zg)   {
        double s[] = strain.getStrainByTheta(strain.getTheta());
        double x1 = s[0];
        double y1 = s[2];
        double x2 = s[1];
        double y2 = -y1;
        zg.drawLine(x1,y1,x2,y2);
        drawCoordinates(zg,s[0],Math.abs(y1),x1,y1);
        drawCoordinates(zg,s[1],Math.abs(y1),x2,y2);
    }

    protected void drawCoordinates(ZoomableGraphics g,double x, double y, double ix, double iy) {
        g.drawString("("+df.format(x)+", "+df.format(y)+")",ix,iy);
    }

    public void mousePressed(MouseEvent event) {
        setDirectionOfStrain(event);
    }

    public void mouseDragged(MouseEvent event) {
        setDirectionOfStrain(event);
    }

    /**
     * Shifts the event into origin-relative pixels, which mutates the event. It then takes the
     * pointer's angle around the circle centre, negating y because screen y grows downward, and
     * halves it because circle angles are double the section angle; a pointer straight above the
     * centre gives π/4. middlex comes from the last paint, so it is 0 before the first one.
     */
    protected void setDirectionOfStrain(MouseEvent event) {
        event.translatePoint(-centerx,-centery);
        double theta = Math.atan2(-event.getY(),event.getX()-middlex)/2.;
        strain.setTheta(-theta-strain.getDirectionOfPrincipalStrain());
    }

    public void setZoomLevel(double z) {
        zoomLevel = z;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    protected MohrStrain strain;
    int height = 300;
    int width = 300;
    int centerx = width/2;
    int centery = height/2;
    int middlex;
    int middley;
    double zoomLevel = 400;
}
