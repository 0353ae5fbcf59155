/*
 * Wraps a Graphics and rotates every point about its origin before drawing. The cosine and sine
 * are computed once in the constructor and reused for every point.
 */
package ichi.awt;

import java.awt.Graphics;

/**
 * Graphics の原点のまわりに angle (ラジアン) だけ回して描く。画面上で反時計回りが正。
 */
public class RotatableGraphics
{
	Graphics g;
	double cos;
	double sin;

	public RotatableGraphics(Graphics g, double angle)
	{
		this.g = g;
		cos = Math.cos(angle);
		sin = Math.sin(angle);
	}

	public Graphics getGraphics()
	{
		return g;
	}

	int rotateX(int x, int y)
	{
		// With angle π/2 (cos 0, sin 1), the point (10, 0) maps to (0, -10), which is upward on
		// screen because screen y grows downward.
		return (int)Math.round(x * cos + y * sin);
	}

	int rotateY(int x, int y)
	{
		return (int)Math.round(-x * sin + y * cos);
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		g.drawLine(rotateX(x1, y1), rotateY(x1, y1), rotateX(x2, y2), rotateY(x2, y2));
	}

	/**
	 * Only the first nPoints entries are read, so both arrays must be at least that long; new
	 * arrays are built so the caller's arrays are left unchanged.
	 */
	public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
		int[] x = new int[nPoints];
		int[] y = new int[nPoints];
		for(int i = 0; i < nPoints; i++){
			x[i] = rotateX(xPoints[i], yPoints[i]);
			y[i] = rotateY(xPoints[i], yPoints[i]);
		}
		g.drawPolygon(x, y, nPoints);
	}
}
