/*
 * Wraps a Graphics and scales double model coordinates by separate x and y factors into the int
 * pixel coordinates that Graphics needs. Callers that draw straight onto the returned Graphics
 * have to apply getXZoomLevel and getYZoomLevel themselves.
 */
package ichi.awt;

import java.awt.Graphics;

/**
 * Graphics に倍率を掛けて描く。座標を x, y 方向の倍率で拡大するだけで、原点の移動や y の反転はしない。
 */
public class ZoomableGraphics
{
	Graphics g;
	double xZoom;
	double yZoom;

	/**
	 * Applies the same factor to both axes.
	 */
	public ZoomableGraphics(Graphics g, double zoom)
	{
		this(g, zoom, zoom);
	}

	public ZoomableGraphics(Graphics g, double xZoom, double yZoom)
	{
		this.g = g;
		this.xZoom = xZoom;
		this.yZoom = yZoom;
	}

	public Graphics getGraphics()
	{
		return g;
	}

	public double getXZoomLevel()
	{
		return xZoom;
	}

	public double getYZoomLevel()
	{
		return yZoom;
	}

	/**
	 * Builds a new DrawingMagnification on each call, holding the zoom factors as they are at that
	 * moment.
	 */
	public DrawingMagnification getDrawignMagnification()
	{
		return new DrawingMagnification(xZoom, yZoom);
	}

	public void drawLine(double x1, double y1, double x2, double y2)
	{
		// The int cast truncates toward zero, so 4.5 becomes 4 and -4.5 becomes -4; each end is
		// rounded independently of the other.
		g.drawLine((int)(x1 * xZoom), (int)(y1 * yZoom), (int)(x2 * xZoom), (int)(y2 * yZoom));
	}

	public void drawRect(double x, double y, double width, double height)
	{
		// Width and height are scaled and truncated separately from the corner, so an edge can
		// move by one pixel compared with scaling the far corner instead.
		g.drawRect((int)(x * xZoom), (int)(y * yZoom), (int)(width * xZoom), (int)(height * yZoom));
	}

	public void fillRect(double x, double y, double width, double height)
	{
		g.fillRect((int)(x * xZoom), (int)(y * yZoom), (int)(width * xZoom), (int)(height * yZoom));
	}

	public void drawOval(double x, double y, double width, double height)
	{
		g.drawOval((int)(x * xZoom), (int)(y * yZoom), (int)(width * xZoom), (int)(height * yZoom));
	}

	/**
	 * Only the anchor point is scaled; the text size stays the same at every zoom.
	 */
	public void drawString(String str, double x, double y)
	{
		g.drawString(str, (int)(x * xZoom), (int)(y * yZoom));
	}
}
