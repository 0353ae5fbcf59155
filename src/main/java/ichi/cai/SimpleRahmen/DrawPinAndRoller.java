/*
 * Draws the pin and roller support symbols for a portal frame. A roller is the pin triangle with a
 * second line under it.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Graphics;

/**
 * 門形ラーメンのピン支点・ローラー支点を描くクラスです。
 * 三角形の頂点が(x, y)、底辺が y + size にあります。
 */
public class DrawPinAndRoller {
	double ruto = Math.sqrt(3);//√3

	public DrawPinAndRoller() {
	}

	//ピン支点
	public void drawPin(Graphics g, int x, int y, int size) {
		// size / √3 is half the base, so the triangle is equilateral with height size. For
		// example, size 30 gives a half-base of 17 after truncation.
		g.drawLine(x, y, (int)(x - size / ruto), y + size);//頂点から左へ
		g.drawLine(x, y, (int)(x + size / ruto), y + size);//頂点から右へ
		g.drawLine((int)(x - size / ruto), y + size, (int)(x + size / ruto), y + size);//左から右へ
	}

	//ローラー支点（三角形の下に線）
	public void drawRoller(Graphics g, int x, int y, int size) {
		drawPin(g, x, y, size);
		g.drawLine((int)(x - size / ruto), (int)(y + size * 1.3), (int)(x + size / ruto), (int)(y + size * 1.3));
	}
}
