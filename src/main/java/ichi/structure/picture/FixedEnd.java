/*
 * Draws a fixed-end symbol: a wall line wallLength long through (x, y) with hatch strokes behind
 * it, turned by dir in quarter turns.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

/**
 * 固定端の絵。斜線を引いた壁を描く。dir 1 は点の左に壁があり部材は +x へ延びる
 * (2 は下、3 は右、4 は上に壁)。
 */
public class FixedEnd
{
	public static void draw(Graphics g, int x, int y, int dir)
	{
		draw(g, x, y, 40, 10, dir);
	}

	public static void draw(Graphics g, int x, int y, int wallLength, int depth, int dir)
	{
		Graphics g2 = g.create();
		g2.translate(x, y);
		RotatableGraphics rg = new RotatableGraphics(g2, (dir - 1) * Math.PI / 2);
		int h = wallLength / 2;
		rg.drawLine(0, -h, 0, h);
		// 壁の裏に depth 幅の斜線
		for(int i = -h; i < h; i += Math.max(4, depth / 2)){
			// Near the lower end of the wall, the stroke is shortened to h - i so that it ends
			// within the wall length.
			int l = Math.min(depth, h - i);
			rg.drawLine(0, i, -l, i + l);
		}
		g2.dispose();
	}
}
