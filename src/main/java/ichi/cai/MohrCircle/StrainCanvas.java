/*
 * Draws the element itself: a fixed square, and in blue the quadrilateral it deforms into under
 * εx, εy and γ. Optionally it also draws a half-size square rotated by the current theta, deformed
 * by the rotated strains.
 */
package ichi.cai.MohrCircle;

import ichi.awt.RotatableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class StrainCanvas extends Canvas {
    public void setStrain(MohrStrain strain)    {
        this.strain = strain;
    }

    public void setDrawADrectionOfStrain(boolean f) {
        drawDirFlag = f;
    }

    /**
     * The centre is recomputed from the current size on each paint, so the drawing stays centred
     * if the canvas is resized.
     */
    public void paint(Graphics g) {
        Dimension d = getSize();
        centerx = d.width/2;
        centery = d.height/2;
        g.translate(centerx,centery);
        drawBody(g);
        g.setColor(Color.blue);
        drawDeformedBody(g);
        if(drawDirFlag) drawADirectionOfStrain(g);
    }

    protected void drawBody(Graphics g) {
        g.drawRect(-bsize/2,-bsize/2,bsize,bsize);
    }

    /**
     * The half-extents mix normal and shear strain, and the cast truncates before the integer
     * halving. With εx=0.1, εy=γ=0 and magnification 1, x1=x2=220/2=110 and y1=y2=100, giving a
     * 220 by 200 rectangle.
     */
    protected void drawDeformedBody(Graphics g) {
        double ex = strain.getEpsX();
        double ey = strain.getEpsY();
        double gm = strain.getGamma();
        int x1 = (int)(bsize*(1.+(ex-gm)*magnification))/2;
        int y1 = (int)(bsize*(1.+(ey-gm)*magnification))/2;
        int x2 = (int)(bsize*(1.+(ex+gm)*magnification))/2;
        int y2 = (int)(bsize*(1.+(ey+gm)*magnification))/2;
        g.drawLine(-x1,-y1,-x2, y2);
        g.drawLine(-x1,-y1, x2,-y2);
        g.drawLine(-x2, y2, x1, y1);
        g.drawLine( x2,-y2, x1, y1);
    }

    protected void drawADirectionOfStrain(Graphics g)   {
        // The rotation passed is minus theta, and the same theta selects the rotated strain
        // components in drawDDeformedBody.
        RotatableGraphics rg = new RotatableGraphics(g,-strain.getTheta());
        g.setColor(Color.black);
        drawDBody(rg);
        g.setColor(Color.blue);
        drawDDeformedBody(rg);
    }

    protected void drawDBody(RotatableGraphics rg) {
        int xPoints[] = {-dbsize/2,dbsize/2,dbsize/2,-dbsize/2};
        int yPoints[] = {-dbsize/2,-dbsize/2,dbsize/2,dbsize/2};
        rg.drawPolygon(xPoints, yPoints, 4);
    }

    protected void drawDDeformedBody(RotatableGraphics rg) {
        double theta = strain.getTheta();
        double ex = strain.getEpsXByTheta(theta);
        double ey = strain.getEpsYByTheta(theta);
        double gm = strain.getGammaByTheta(theta);
        int x1 = (int)(dbsize*(1.+(ex-gm)*magnification))/2;
        int y1 = (int)(dbsize*(1.+(ey-gm)*magnification))/2;
        int x2 = (int)(dbsize*(1.+(ex+gm)*magnification))/2;
        int y2 = (int)(dbsize*(1.+(ey+gm)*magnification))/2;
        rg.drawLine(-x1, -y1 , -x2, y2);
        rg.drawLine(-x1, -y1 , x2, -y2);
        rg.drawLine(-x2, y2, x1, y1);
        rg.drawLine(x2, -y2 , x1, y1);
    }

    protected MohrStrain strain;
    protected int centerx;
    protected int centery;
    protected int bsize = 200;
    /**
     * Computed once from bsize when the object is constructed, so changing bsize later does not
     * resize the rotated element.
     */
    protected int dbsize = bsize/2;
    double magnification = 1;
    /**
     * Starts false, matching the initial unchecked state of the checkbox.
     */
    protected boolean drawDirFlag = false;
}
