/*
 * Draws a straight force arrow whose two head strokes are always HEAD pixels long, whatever the
 * length of the arrow.
 */
package ichi.structure.picture;

import java.awt.Graphics;

/**
 * 矢じりの大きさが一定の力の矢印を描きます。
 */
public class ConstantArrowHeadForce {
	// 矢じりの長さ[pixel]
	static final int HEAD = 8;

	/**
	 * (x, y)から(x + dx, y + dy)へ向かう矢印を描きます。長さ0のときは何も描きません。
	 */
	public static void drawTension(Graphics g, int x, int y, int dx, int dy) {
		if (dx == 0 && dy == 0) {
			return;
		}
		g.drawLine(x, y, x + dx, y + dy);
		double angle = Math.atan2(dy, dx);
		for (int side = -1; side <= 1; side += 2) {
			// Side -1 gives angle + pi + pi/6 and side +1 gives angle + pi - pi/6, so each stroke
			// points back along the shaft at 30 degrees to one side.
			double a = angle + Math.PI - side * Math.PI / 6;
			g.drawLine(x + dx, y + dy, x + dx + (int) (HEAD * Math.cos(a)), y + dy + (int) (HEAD * Math.sin(a)));
		}
	}
}
