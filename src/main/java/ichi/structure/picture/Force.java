/*
 * Draws force arrows whose head strokes are a quarter of the arrow length. The forms that take an
 * angle and a size turn theta into a pixel offset and pass it to the offset form, so the arrow
 * either points at (x, y) or leaves it.
 */
package ichi.structure.picture;

import java.awt.Graphics;

/**
 * 力の矢印を描きます。矢じりの大きさは矢印の長さに比例します。
 */
public class Force {

	/**
	 * (x, y)から(x + dx, y + dy)へ向かう矢印を描きます。長さ0のときは何も描きません。
	 */
	public static void drawTension(Graphics g, int x, int y, int dx, int dy) {
		double length = Math.sqrt(dx * dx + dy * dy);
		if (length == 0) {
			return;
		}
		g.drawLine(x, y, x + dx, y + dy);
		// 矢じりは長さの1/4、軸から30度開く
		double head = length / 4;
		double angle = Math.atan2(dy, dx);
		for (int side = -1; side <= 1; side += 2) {
			double a = angle + Math.PI - side * Math.PI / 6;
			g.drawLine(x + dx, y + dy, x + dx + (int) (head * Math.cos(a)), y + dy + (int) (head * Math.sin(a)));
		}
	}

	/**
	 * (x, y)を指す長さ|size|の矢印を描きます。thetaは矢印の根元の向き(画面上で反時計回り)です。
	 */
	public static void drawForce(Graphics g, int x, int y, double theta, int size) {
		int dx = (int) (Math.abs(size) * Math.cos(theta));
		// Screen y grows downward, so the sine is negated to make theta counter-clockwise on
		// screen. The arrow starts size pixels out and ends at (x, y).
		int dy = (int) (-Math.abs(size) * Math.sin(theta));
		drawTension(g, x + dx, y + dy, -dx, -dy);
	}

	/**
	 * (x, y)からthetaの向き(画面上で反時計回り)へ出ていく長さ|size|の矢印を描きます。
	 */
	public static void drawTension(Graphics g, int x, int y, double theta, int size) {
		drawTension(g, x, y, (int) (Math.abs(size) * Math.cos(theta)), (int) (-Math.abs(size) * Math.sin(theta)));
	}
}
