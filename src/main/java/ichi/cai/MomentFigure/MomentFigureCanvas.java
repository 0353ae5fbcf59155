/*
 * Draws a beam, its supports, its concentrated loads and a bending-moment polyline, and lets the
 * mouse select loads and drag them along the beam. paint recomputes the pixel frame (sx, ex, sy)
 * and zoomValue from the current size and beam length. The hit tests, the drag conversion and the
 * click read-out reuse those stored values, so they assume paint has already run for the current
 * beam and size. A beam position x maps to pixel sx + x*zoomValue, and moments are multiplied by
 * magnification before drawing. selectedLoad is shared with the applet, which sets it and also
 * receives it back from mousePressed.
 */
package ichi.cai.MomentFigure;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.BendingBeam;
import ichi.structure.CantileverBeam2D;
import ichi.structure.Load2D;
import ichi.structure.SimpleBeam2D;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;
import ichi.util.Arrays;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

public class MomentFigureCanvas extends Canvas
{
    protected BendingBeam beam;

    /**
     * Left end, right end and vertical centre of the drawing area in pixels.
     */
    int sx, ex, sy;
    /**
     * Mouse position from the last press or drag step; a drag moves the load by the difference
     * from oldx.
     */
    int oldx, oldy;

    /**
     * Factor from moment to drawn height; 0.01 corresponds to a user value of 1.0 passed to
     * setMomentMagnification.
     */
    double magnification = 0.01;

    /**
     * Pixels per unit of beam length, set by paint.
     */
    double zoomValue;

    /**
     * Hit radius in pixels for picking a load.
     */
    int hitLength = 10;

    DecimalFormat df = new DecimalFormat("0.#");
    DecimalFormat intFormat = new DecimalFormat("0");

    /**
     * Number of grid divisions along the beam.
     */
    int numberOfGrid = 30;

    /**
     * Moment represented by one horizontal grid step.
     */
    double momentSizeAGrid = 5000;

    Load2D selectedLoad;

    public void setBeam(BendingBeam beam)
    {
        this.beam = beam;
    }

    public BendingBeam getBeam()
    {
        return beam;
    }

    public void init()
    {
    }

    public void setZoomValue(double zoom)
    {
        zoomValue = zoom;
    }

    public double getZoomValue()
    {
        return zoomValue;
    }

    /**
     * The given magnification is stored divided by 100.
     */
    public void setMomentMagnification(double magnification)
    {
        this.magnification = magnification/100.;
    }

    public double getMomentMagnification()
    {
        return magnification*100.;
    }

    public void setSelectedLoad(Load2D load)
    {
        selectedLoad = load;
    }

    public void paint(Graphics g)
    {
        if (beam == null)
        {
            return;
        }

        Dimension d = getSize();
        // For a 600x312 canvas: sx = 50, ex = 550, sy = 156. A beam of length 1000 then gets
        // zoomValue = 500/1000 = 0.5, and one of length 5000 gets 0.1.
        sx = d.width/12;
        ex = d.width*11/12;
        sy = d.height/2;

        zoomValue = (ex-sx)/beam.getLength();


        // Moves the origin to the left end of the beam line, so beam position 0 is pixel sx and
        // the beam lies on y = 0.
        g.translate(sx, sy);

        // The vertical factor passed is half the horizontal one.
        ZoomableGraphics grp = new ZoomableGraphics
            (g, zoomValue, zoomValue*0.5);

        g.setColor(new Color(0.8f,0.8f,0.8f));
        drawGrid(grp);

        drawBeam(grp);

        // Supports and loads use the raw translated Graphics in pixels, so their size does not
        // change with zoom.
        drawBoundary(g);

        drawLoads(g);

        drawMoment(grp);

    }

    public void drawGrid(ZoomableGraphics g)
    {
        double w = beam.getLength()/numberOfGrid;

        // vertical lines along the beam
        for (int i=0; i<=numberOfGrid; i++)
        {
            double j=w*i;
            g.drawLine(j, -sy/zoomValue*2, j, sy/zoomValue*2);
        }

        // horizontal lines at moment steps
        w = momentSizeAGrid*magnification;

        for (double i=w; i<=sy/zoomValue*2; i+=w)
        {
            g.drawLine(0, i, beam.getLength(), i);
            g.drawLine(0, -i, beam.getLength(), -i);
        }
    }

    public void drawBeam(ZoomableGraphics g)
    {
        g.getGraphics().setColor(Color.black);
        g.drawLine(0, 0, beam.getLength(), 0);
    }

    /**
     * Draws the supports of the beam.
     */
    public void drawBoundary(Graphics g)
    {
        // A cantilever gets a fixed end at x = 0 only; a simple beam gets a pin there and a roller
        // at pixel length*zoomValue, which equals ex - sx.
        if (beam instanceof CantileverBeam2D)
        {
            FixedEnd.draw(g, 0, 0, 1);
        }
        else if (beam instanceof SimpleBeam2D)
        {
            PinSupport.draw(g, 0, 0, 2);
            RollerSupport.draw(g, (int)(beam.getLength()*zoomValue), 0, 2);
        }
    }

    public void drawLoads(Graphics g)
    {
        Vector loads = beam.getLoadList();
        Enumeration e = loads.elements();
        while(e.hasMoreElements())
        {
            Load2D load = (Load2D)(e.nextElement());

            // The selected load is drawn bright red and the others dark red.
            if (load == selectedLoad)
                g.setColor(Color.red);
            else
                g.setColor(new Color(0.5f, 0.f, 0.f));

            if (load instanceof Load2D.ConcentratedLoad)
                drawConcentratedLoad(g, (Load2D.ConcentratedLoad)load);
            else if (load instanceof Load2D.UniformlyDistributedLoad)
            {
                ;
            }
        }
    }

    public void drawConcentratedLoad(Graphics g, Load2D.ConcentratedLoad load)
    {
        // Converts the beam position to pixels from the translated origin.
        int point = (int)(load.getX()*zoomValue);

        Arrow.drawArrow(g, point, 0, load.getYSize(), Arrow.TOP);

        // label below the beam for positive loads, above it for negative ones
        if (load.getYSize() >= 0)
            g.drawString(df.format(Math.abs(load.getYSize())), point+5, 60);
        else
            g.drawString(df.format(Math.abs(load.getYSize())), point+5, -60);
    }

    /**
     * Draws the moment diagram through the positions of the concentrated loads.
     */
    public void drawMoment(ZoomableGraphics g)
    {
        Vector loads = beam.getLoadList();

        // Returning early on an empty list means the two-argument drawMoment always gets a
        // non-empty array.
        if (loads.size() == 0)
            return;

        int i=0;
        double[] point = new double[loads.size()];
        Enumeration e = loads.elements();
        while(e.hasMoreElements())
        {
            Load2D load = (Load2D)(e.nextElement());

            // Only concentrated loads fill entries; an entry for any other load type stays 0.
            if (load instanceof Load2D.ConcentratedLoad)
                point[i++] = ((Load2D.ConcentratedLoad)load).getX();
            else if (load instanceof Load2D.UniformlyDistributedLoad)
            {
                ;
            }
        }

        drawMoment(g, point);
    }

    public void drawMoment(ZoomableGraphics g, double[] point)
    {
        // Sorting makes each segment join neighbouring positions. The polyline runs from x = 0
        // through every load position to the beam's length, with a vertical line and a label at
        // each point, and straight segments between them.
        Arrays.sort(point);

        double p1 = 0;
        double moment1 = beam.getMoment(p1);;

        g.getGraphics().setColor(Color.blue);
        g.drawLine(p1, 0, p1, moment1*magnification);
        g.getGraphics().setColor(Color.black);
        // The label prints -moment, while the line is drawn at +moment*magnification.
        g.drawString(intFormat.format(-moment1), p1, moment1*magnification);

        double moment2 = beam.getMoment(point[0]);
        g.getGraphics().setColor(Color.blue);
        g.drawLine(point[0], 0, point[0], moment2*magnification);
        g.drawLine(p1, moment1*magnification, point[0], moment2*magnification);
        g.getGraphics().setColor(Color.black);
        g.drawString(intFormat.format(-moment2), point[0], moment2*magnification);

        // moment1 carries the previous point's moment, so each segment starts where the last one
        // ended.
        moment1 = moment2;

        for (int i=1; i<point.length; i++)
        {
            moment2 = beam.getMoment(point[i]);
            g.getGraphics().setColor(Color.blue);
            g.drawLine(point[i], 0, point[i], moment2*magnification);
            g.drawLine(point[i-1], moment1*magnification, point[i], moment2*magnification);
            g.getGraphics().setColor(Color.black);
            g.drawString(intFormat.format(-moment2), point[i], moment2*magnification);

            moment1 = moment2;
        }

        // Closes the diagram with a segment from the last load to the right end of the beam.
        p1 = beam.getLength();
        moment2 = beam.getMoment(p1);
        g.getGraphics().setColor(Color.blue);
        g.drawLine(p1, 0, p1, moment2*magnification);
        g.drawLine(point[point.length-1], moment1*magnification, p1, moment2*magnification);
        g.getGraphics().setColor(Color.black);
        g.drawString(intFormat.format(-moment2), p1, moment2*magnification);
    }

    /**
     * Selects a load near the pressed point: negative loads in the upper half,
     * positive loads in the lower half.
     */
    public Load2D mousePressed(MouseEvent event)
    {
        if (beam == null) return null;

        // A press at or above the beam line (y <= sy) searches only negative loads, and a press
        // below it only non-negative ones, matching the side each kind's label is drawn on.
        if (event.getY() <= sy)
            selectedLoad = selectMinusLoad(event.getX());
        else if (event.getY() > sy)
            selectedLoad = selectPlusLoad(event.getX());

        // Records the start point for the drag deltas that follow.
        oldx = event.getX();
        oldy = event.getY();

        return selectedLoad;
    }
    /**
     * Moves the selected load horizontally, keeping it on the beam.
     */
    public void mouseDragged(MouseEvent event)
    {
        if (selectedLoad != null)
        {
            int x = event.getX();

            // Turns the pixel delta into beam units: a 10-pixel drag at zoomValue 0.5 moves the
            // load 20 units.
            double dx = (double)(x - oldx)/zoomValue;
            selectedLoad.translate(dx, 0);

            // Clamps the load to the range [0, length] so it stays on the beam.
            if (selectedLoad.getX() < 0)
                selectedLoad.setLocation(0, selectedLoad.getY());
            else if (selectedLoad.getX() > beam.getLength())
                selectedLoad.setLocation(beam.getLength(), selectedLoad.getY());

            // Updating oldx makes each event move the load only by its own step.
            oldx = x;
            oldy = event.getY();
        }
    }

    public Load2D mouseReleased(MouseEvent event)
    {
        return selectedLoad;
    }
    /**
     * Shows the moment at the clicked position.
     */
    public void mouseClicked(MouseEvent event)
    {
        // Converts the pixel x to a beam position with the same sx and zoomValue that paint used.
        drawMomentValue((event.getX()-sx)/zoomValue);
    }

    /**
     * Draws the moment value at a position on the beam.
     *
     * @param x position along the beam
     */
    public void drawMomentValue(double x)
    {
        if ((x < 0) || (x > beam.getLength()))
            return;

        // Draws on a temporary Graphics outside paint, so the mark disappears at the next repaint.
        // The translate repeats paint's origin so the line matches the diagram.
        Graphics g = getGraphics();

        g.translate(sx, sy);
        int point = (int)(x*zoomValue);

        double moment = beam.getMoment(x);
        // m1 is truncated to an int, unlike the moment lines drawn in paint.
        int m1 = (int)(moment*magnification);

        g.setColor(Color.blue);

        ZoomableGraphics zg = new ZoomableGraphics(g, zoomValue, zoomValue*0.5);
        zg.drawLine(x, 0, x, m1);

        zg.drawString(intFormat.format(-moment), x, m1);

        // Releases the context that getGraphics created.
        g.dispose();
    }

    /**
     * Returns the load within hitLength pixels of the given screen x, or null.
     */
    public Load2D selectLoad(int x)
    {
        // Example: pixel 150 with sx 50 and zoomValue 0.5 gives beam position 200.
        return selectLoad((x-sx)/zoomValue);
    }

    public Load2D selectLoad(double x)
    {
        Enumeration e = beam.getLoadList().elements();
        while(e.hasMoreElements())
        {
            Load2D load = (Load2D)(e.nextElement());

            if (load instanceof Load2D.ConcentratedLoad)
            {
                // The tolerance is in pixels: at zoomValue 0.5 it covers 20 units either side. The
                // first matching load in list order wins.
                if (Math.abs(x-load.getX())*zoomValue <= hitLength)
                    return load;
            }

            else if (load instanceof Load2D.UniformlyDistributedLoad)
            {
                ;
            }
        }
        return null;
    }

    /**
     * Returns the non-negative load near the given screen x, or null.
     */
    public Load2D selectPlusLoad(int x)
    {
        return selectPlusLoad((x-sx)/zoomValue);
    }

    public Load2D selectPlusLoad(double x)
    {
        Enumeration e = beam.getLoadList().elements();
        while(e.hasMoreElements())
        {
            Load2D load = (Load2D)(e.nextElement());

            // A zero-size load counts as positive here, so it can only be picked from the lower
            // half.
            if (load.getYSize() >= 0.0)
            {
                if (load instanceof Load2D.ConcentratedLoad)
                {
                    if (Math.abs(x-load.getX())*zoomValue <= hitLength)
                        return load;
                }

                else if (load instanceof Load2D.UniformlyDistributedLoad)
                {
                }
            }
        }
        return null;
    }

    /**
     * Returns the negative load near the given screen x, or null.
     */
    public Load2D selectMinusLoad(int x)
    {
        return selectMinusLoad((x-sx)/zoomValue);
    }
    public Load2D selectMinusLoad(double x)
    {
        Enumeration e = beam.getLoadList().elements();
        while(e.hasMoreElements())
        {
            Load2D load = (Load2D)(e.nextElement());

            // Only strictly negative loads are matched, so this never overlaps with
            // selectPlusLoad.
            if (load.getYSize() < 0.0)
            {
                if (load instanceof Load2D.ConcentratedLoad)
                {
                    if (Math.abs(x-load.getX())*zoomValue <= hitLength)
                        return load;
                }
                else if (load instanceof Load2D.UniformlyDistributedLoad)
                {
                    ;
                }
            }
        }
        return null;
    }
   }
