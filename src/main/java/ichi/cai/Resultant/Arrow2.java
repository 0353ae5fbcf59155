package ichi.cai.Resultant;

import java.awt.Graphics;

/**
 * 矢印を描く
 * <hr>
 * (x1,y1) から (x2,y2) へ、先端は (x2,y2)。
 */
public class Arrow2 {

	/**
	 * 長さ 0 なら何も描かない
	 */
	public static void draweHorizontalLine(Graphics g, int x1, int y1, int x2, int y2) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		double l = Math.sqrt(dx * dx + dy * dy);
		if (l == 0) return;
		dx /= l;
		dy /= l;
		g.drawLine(x1, y1, x2, y2);
		// 矢じりは先端から 10 戻り、左右に 5 開く
		g.drawLine(x2, y2, (int)Math.round(x2 - 10 * dx - 5 * dy), (int)Math.round(y2 - 10 * dy + 5 * dx));
		g.drawLine(x2, y2, (int)Math.round(x2 - 10 * dx + 5 * dy), (int)Math.round(y2 - 10 * dy - 5 * dx));
	}
}
