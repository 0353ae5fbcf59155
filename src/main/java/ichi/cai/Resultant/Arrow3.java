package ichi.cai.Resultant;

import java.awt.Graphics;

/**
 * 荷重・反力の矢印（水平・鉛直）を描く
 * <hr>
 * 先端が作用点(x,y)、軸は length だけ手前から伸びる（負の length は逆向き）。
 */
public class Arrow3 {

	public Arrow3() {
	}

	/**
	 * 水平の矢印 (x - length, y) → (x, y)
	 */
	public static void drawHArrow(Graphics g, int force, int length, int x, int y) {
		if (force == 0) return;
		int d = (length != 0) ? (length > 0 ? 1 : -1) : (force > 0 ? 1 : -1);
		g.drawLine(x - length, y, x, y);
		g.drawLine(x, y, x - 6 * d, y - 4);
		g.drawLine(x, y, x - 6 * d, y + 4);
	}

	/**
	 * 鉛直の矢印 (x, y - length) → (x, y)
	 */
	public static void drawVArrow(Graphics g, int force, int length, int x, int y) {
		if (force == 0) return;
		int d = (length != 0) ? (length > 0 ? 1 : -1) : (force > 0 ? 1 : -1);
		g.drawLine(x, y - length, x, y);
		g.drawLine(x, y, x - 4, y - 6 * d);
		g.drawLine(x, y, x + 4, y - 6 * d);
	}
}
