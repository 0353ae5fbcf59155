/*
 * Draws a moment as a three-quarter circular arc around (x, y), with a fixed-size arrowhead at the
 * end of the arc.
 */
package ichi.structure.picture;

import java.awt.Graphics;

/**
 * モーメントを(x, y)を中心とする円弧の矢印で描きます。
 */
public class Moment {
	// 矢じりの長さ[pixel]
	static final int HEAD = 8;

	/**
	 * 半径|size|の3/4周の円弧をstartAngle(度、画面上で反時計回り)から描き、終わりに矢じりを付けます。
	 * sizeが正なら画面上で時計回り、負なら反時計回りです。0のときは何も描きません。
	 */
	public static void drawMoment(Graphics g, int x, int y, int startAngle, int size) {
		if (size == 0) {
			return;
		}
		int r = Math.abs(size);
		// drawArc counts positive angles counter-clockwise, so the negative sweep for a positive
		// size runs clockwise on screen.
		int sweep = size > 0 ? -270 : 270;
		g.drawArc(x - r, y - r, 2 * r, 2 * r, startAngle, sweep);
		// 円弧の終点と、そこでの進む向き(画面座標)
		double end = Math.toRadians(startAngle + sweep);
		int ex = x + (int) Math.round(r * Math.cos(end));
		int ey = y - (int) Math.round(r * Math.sin(end));
		double s = Math.signum(sweep);
		// Gives the direction of travel at the end of the arc in screen coordinates, taken from
		// the end angle and the sign of the sweep.
		double angle = Math.atan2(-Math.cos(end) * s, -Math.sin(end) * s);
		for (int side = -1; side <= 1; side += 2) {
			double a = angle + Math.PI - side * Math.PI / 6;
			g.drawLine(ex, ey, ex + (int) (HEAD * Math.cos(a)), ey + (int) (HEAD * Math.sin(a)));
		}
	}
}
