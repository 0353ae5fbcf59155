/*
 * Holds one rectangle of a section, given by its upper-left corner x, y and its width and height.
 * The class offers only getters.
 */
package ichi.structure.section;

/**
 * 断面を作る長方形の一区画です。長さは mm、y は格子の上端から下向きに測ります。
 */
public class GridSectionPart {
	double x, y, width, height;

	public GridSectionPart(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
