/*
 * Draws a load arrow on g that points down at (x, y): a line forcemag pixels long above that point
 * and a filled triangle 6 px wide and 8 px tall whose tip is at the point. The origin shift is not
 * undone afterwards.
 */
package ichi.cai.BucklingAnalysis;

import java.awt.Graphics;

/** 荷重を表す矢印型のポリゴンを描く */

public class BucklingArrow {
	/** 荷重を表す矢印型のポリゴンを描くメソッド */
	public static void drawArrow(
		Graphics g,
		int force,
		int forcemag,
		int x,
		int y) {
		int length;
		length = forcemag;
		// 描画原点移動
		g.translate(x, y);

		g.drawLine(0, 0, 0, -forcemag);

		int n = 3;
		int[] x1data = new int[n], y1data = new int[n];

		x1data[0] = 0;
		y1data[0] = 0;
		x1data[1] = -3;
		y1data[1] = -8;
		x1data[2] = 3;
		y1data[2] = -8;

		g.fillPolygon(x1data, y1data, n);
	}
}
