/*
 * Draws an arrow in one of four axis directions on a Graphics or a RotatableGraphics. Both
 * overloads take the same three segment ends from getPoints and draw each of them to the tip.
 */
package ichi.shape;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

/**
 * 矢印を描く。先端が (x, y) にあり、尾は向きと逆に length 画素だけ離れる。
 * length が負なら向きが反転し、0 なら何も描かない。
 */
public class Arrow
{
	public static final int RIGHT = 0;
	public static final int LEFT = 1;
	public static final int TOP = 2;
	public static final int BOTTOM = 3;

	/**
	 * 矢じりの辺の長さ (画素)。
	 */
	static final int HEAD = 6;

	public static void drawArrow(Graphics g, int x, int y, double length, int dir)
	{
		int[] p = getPoints(x, y, length, dir);
		if(p == null) return;
		g.drawLine(p[0], p[1], x, y);
		g.drawLine(p[2], p[3], x, y);
		g.drawLine(p[4], p[5], x, y);
	}

	public static void drawArrow(RotatableGraphics g, int x, int y, double length, int dir)
	{
		int[] p = getPoints(x, y, length, dir);
		if(p == null) return;
		g.drawLine(p[0], p[1], x, y);
		g.drawLine(p[2], p[3], x, y);
		g.drawLine(p[4], p[5], x, y);
	}

	/**
	 * 尾と矢じりの両端の座標 {尾x, 尾y, 端1x, 端1y, 端2x, 端2y}。長さ 0 なら null。
	 */
	static int[] getPoints(int x, int y, double length, int dir)
	{
		if(length == 0) return null;
		int dx = 0, dy = 0;
		// An unknown dir leaves dx and dy at 0, so every point falls on the tip.
		if(dir == RIGHT) dx = 1;
		else if(dir == LEFT) dx = -1;
		else if(dir == TOP) dy = -1;
		else if(dir == BOTTOM) dy = 1;
		// s flips the head when length is negative, and h shortens the head for arrows shorter
		// than HEAD. For example, length -3 with RIGHT gives s -1, h 3 and a tail at x + 3.
		int s = length > 0 ? 1 : -1;
		int h = (int)Math.min(HEAD, Math.abs(length));
		// 矢じりは先端から尾の側へ h 戻り、左右に h/2 開く
		return new int[]{
			x - (int)(length * dx), y - (int)(length * dy),
			x - s * h * dx - dy * h / 2, y - s * h * dy - dx * h / 2,
			x - s * h * dx + dy * h / 2, y - s * h * dy + dx * h / 2};
	}
}
