/*
 * Draws a roller support: the same triangle as PinSupport, with an extra line at the base of the
 * triangle and the ground moved 4 pixels further back, to -16.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

/**
 * ローラー支点の絵。頂点を (x, y) においた三角形、ころを表す二重線と地面。
 * dir 1 は点の左、2 は下。
 */
public class RollerSupport
{
	public static void draw(Graphics g, int x, int y, int dir)
	{
		Graphics g2 = g.create();
		g2.translate(x, y);
		RotatableGraphics rg = new RotatableGraphics(g2, (dir - 1) * Math.PI / 2);
		rg.drawPolygon(new int[]{0, -12, -12}, new int[]{0, -8, 8}, 3);
		rg.drawLine(-12, -10, -12, 10);
		PinSupport.drawGround(rg, -16);
		g2.dispose();
	}
}
