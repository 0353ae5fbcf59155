package ichi.experiment;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Plots the stress-strain path of a RelatableStressToStrain object: plot() records one point.
 * The origin sits a quarter of the width from the left, so unloading into compression shows;
 * the scales grow to hold the whole path.
 */
public class Stress_StrainCanvas extends Canvas
{
	RelatableStressToStrain object;
	Vector path = new Vector();	// double[]{strain, stress}

	public Stress_StrainCanvas()
	{
		setBackground(Color.white);
	}

	public void setObject(RelatableStressToStrain o)
	{
		object = o;
		path.removeAllElements();
		plot();
	}

	/**
	 * Records the current strain and stress of the object and repaints.
	 */
	public void plot()
	{
		path.addElement(new double[]{object.getStrain(), object.getStress()});
		repaint();
	}

	public void paint(Graphics g)
	{
		Dimension d = getSize();
		Object[] p = path.toArray();
		// axis ranges: strain in 0.001 steps (compression gets 1/4 of it), stress in 100 steps
		int ne = 1, ns = 1;
		for(int i=0;i<p.length;i++){
			double[] q = (double[])p[i];
			ne = Math.max(ne, (int)Math.ceil(Math.max(q[0], -3*q[0])*1000));
			ns = Math.max(ns, (int)Math.ceil(Math.abs(q[1])/100));
		}
		int ox = d.width/4, oy = d.height/2;
		double sx = (d.width-ox-10)/(ne/1000.0), sy = (oy-20)/(ns*100.0);
		g.setColor(Color.gray);
		g.drawLine(0,oy,d.width,oy);
		g.drawLine(ox,0,ox,d.height);
		g.drawLine(d.width-10,oy-3,d.width-10,oy+3);
		g.drawLine(ox-3,20,ox+3,20);
		g.drawLine(ox-3,d.height-20,ox+3,d.height-20);
		g.setColor(Color.black);
		g.drawString("ε "+(ne/1000.0),d.width-60,oy+15);
		g.drawString("σ "+(ns*100)+" N/mm²",ox+6,25);
		g.drawString("-"+(ns*100),ox+6,d.height-16);
		if(p.length == 0) return;
		int[] xs = new int[p.length], ys = new int[p.length];
		for(int i=0;i<p.length;i++){
			double[] q = (double[])p[i];
			xs[i] = ox+(int)Math.round(q[0]*sx);
			ys[i] = oy-(int)Math.round(q[1]*sy);
		}
		g.setColor(Color.blue);
		g.drawPolyline(xs,ys,p.length);
		g.setColor(Color.red);
		g.fillOval(xs[p.length-1]-3,ys[p.length-1]-3,7,7);
		double[] q = (double[])p[p.length-1];
		g.setColor(Color.black);
		g.drawString("ε="+Math.round(q[0]*1e5)/1e5+"  σ="+Math.round(q[1]*10)/10.0,4,d.height-4);
	}
}
