/*
 * Draws grid lines on a drawing surface: a plain square grid, and a slanted grid in which every
 * grid point is mapped through an isometric projection before it is drawn.
 */
package ichi.awt;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * 格子を描く。平面の格子と、断面キャンバスの getIsometricX/Y と同じ等角投影の斜め格子。
 */
public class GridDrawer
{
	public GridDrawer()
	{
	}

	/**
	 * d の範囲に pixelOfGrid 画素ごとの縦横の線を引く。
	 */
	public static void drawGridLine(Graphics g, Dimension d, int pixelOfGrid)
	{
		// A zero or negative spacing would never move the loop forward, so the method returns
		// without drawing.
		if(pixelOfGrid <= 0) return;
		for(int x = 0; x <= d.width; x += pixelOfGrid)
			g.drawLine(x, 0, x, d.height);
		for(int y = 0; y <= d.height; y += pixelOfGrid)
			g.drawLine(0, y, d.width, y);
	}

	/**
	 * d の範囲の格子を等角投影して (x0, y0) から描く。点 (x, y) は
	 * (x0 + √3/2·x·mag, y0 + (y - x/2)·mag) に写る。
	 */
	public void drawSlantingGrid(Graphics g, Dimension d, int pixelAGrid, int x0, int y0, double mag)
	{
		if(pixelAGrid <= 0) return;
		// Each constant-x grid line becomes one slanted segment, because both of its ends share
		// the same projected x.
		for(int x = 0; x <= d.width; x += pixelAGrid)
			g.drawLine(getX(x, x0, mag), getY(x, 0, y0, mag), getX(x, x0, mag), getY(x, d.height, y0, mag));
		for(int y = 0; y <= d.height; y += pixelAGrid)
			g.drawLine(getX(0, x0, mag), getY(0, y, y0, mag), getX(d.width, x0, mag), getY(d.width, y, y0, mag));
	}

	int getX(double x, int x0, double mag)
	{
		// The cast truncates toward zero; for example x = 20 and mag = 1 give √3/2·20 = 17.32, so
		// the result is x0 + 17.
		return x0 + (int)(Math.sqrt(3.0) / 2.0 * x * mag);
	}

	int getY(double x, double y, int y0, double mag)
	{
		// For x = 20, y = 0 and mag = 1 this gives y0 - 10, so points further right are drawn
		// higher.
		return y0 + (int)(y * mag - x * mag / 2.0);
	}
}
