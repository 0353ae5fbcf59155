/*
 * Draws a pin support: a triangle with its apex at (x, y) and a hatched ground line behind it,
 * turned by dir in quarter turns. drawGround is shared with RollerSupport.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

/**
 * ピン支点の絵。頂点を (x, y) においた三角形と地面。dir 1 は点の左、2 は下
 * (SimpleRollerSupport2D の方向の番号)。
 */
public class PinSupport
{
	public static void draw(Graphics g, int x, int y, int dir)
	{
		Graphics g2 = g.create();
		g2.translate(x, y);
		RotatableGraphics rg = new RotatableGraphics(g2, (dir - 1) * Math.PI / 2);
		rg.drawPolygon(new int[]{0, -12, -12}, new int[]{0, -8, 8}, 3);
		drawGround(rg, -12);
		g2.dispose();
	}

	/**
	 * x = -d の位置の地面の線と斜線。
	 */
	static void drawGround(RotatableGraphics rg, int d)
	{
		// The ground line spans 24 pixels across and is hatched every 4 pixels with strokes that
		// slant further back.
		rg.drawLine(d, -12, d, 12);
		for(int i = -12; i < 12; i += 4)
			rg.drawLine(d, i, d - 4, i + 4);
	}
}
