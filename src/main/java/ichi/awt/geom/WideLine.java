/*
 * Builds a four-cornered polygon around a centre segment, offset on both sides by half the width
 * along the segment's normal. The polygon is computed once in the constructor, and fill and draw
 * both reuse it.
 */
package ichi.awt.geom;

import java.awt.Graphics;
import java.awt.Polygon;

/**
 * 幅を持った線分です。(x1, y1)-(x2, y2)を中心線とする幅widthの四角形として描きます。
 */
public class WideLine {
	Polygon polygon = new Polygon();

	public WideLine(int x1, int y1, int x2, int y2, int width) {
		// The differences are widened to double before they are multiplied, so large coordinates
		// cannot overflow int.
		double length = Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
		// 中心線に垂直な半幅のベクトル
		int nx = 0;
		int ny = 0;
		// A zero-length segment keeps the offset at zero, so all four corners fall on one point
		// and nothing wide is drawn.
		if (length != 0) {
			// For (0,0)-(10,0) with width 4: length 10, nx = 0, ny = 2, giving the corners (0,2),
			// (10,2), (10,-2), (0,-2).
			nx = (int) Math.round(-(y2 - y1) / length * width / 2);
			ny = (int) Math.round((x2 - x1) / length * width / 2);
		}
		polygon.addPoint(x1 + nx, y1 + ny);
		polygon.addPoint(x2 + nx, y2 + ny);
		polygon.addPoint(x2 - nx, y2 - ny);
		polygon.addPoint(x1 - nx, y1 - ny);
	}

	public void fill(Graphics g) {
		g.fillPolygon(polygon);
	}

	public void draw(Graphics g) {
		g.drawPolygon(polygon);
	}
}
