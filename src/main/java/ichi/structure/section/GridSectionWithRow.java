/*
 * Extends GridSection with queries at a horizontal level y: the parts that cover it, the width of
 * material there, and the bending stress M (y - axis) / I, with its extremes over the edges of a
 * set of parts.
 */
package ichi.structure.section;

import java.util.Vector;

/**
 * 行(高さ)ごとに区画を取り出せる断面です。曲げ応力度も求めます。
 */
public class GridSectionWithRow extends GridSection {

	public GridSectionWithRow(GridSectionPart[] parts) {
		super(parts);
	}

	/**
	 * 高さ y を含む区画 (上端 <= y < 下端) を返します。無ければ長さ 0 の配列です。
	 */
	public GridSectionPart[] getGridSectionPartsInRow(double y) {
		Vector list = new Vector();
		for (int i = 0; i < parts.length; i++) {
			// The test is half-open: a part from 10 to 20 covers y = 10 but not y = 20, so a level
			// on a shared edge is counted once.
			if (parts[i].getY() <= y && y < parts[i].getY() + parts[i].getHeight())
				list.addElement(parts[i]);
		}
		GridSectionPart[] row = new GridSectionPart[list.size()];
		list.copyInto(row);
		return row;
	}

	/**
	 * 高さ y での材料の幅 b (y を含む区画の幅の和) です。
	 */
	public double getAreaLengthWithRow(GridSectionPart[] parts, double y) {
		// Sums over the parts passed in, which hide the field of the same name.
		double b = 0;
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].getY() <= y && y < parts[i].getY() + parts[i].getHeight())
				b += parts[i].getWidth();
		}
		return b;
	}

	/**
	 * 高さ y の曲げ応力度 M (y - 中立軸) / I です。中立軸より下が正です。
	 */
	public double getStress(double y, double M) {
		// For example, axis 20, I 1000, M 50 and y 30 give 50 * 10 / 1000 = 0.5.
		return M * (y - getNeutralAxis()) / getMomentOfSecondOrder();
	}

	/**
	 * 区画の上端と下端での応力度の最大値です。縁の応力度は中立軸をはさむので 0 から始めます。
	 */
	public double getMaximumStress(GridSectionPart[] parts, double M) {
		// Because the scan starts at 0, the result is never below 0, even when every edge stress
		// is negative.
		double max = 0;
		for (int i = 0; i < parts.length; i++) {
			max = Math.max(max, getStress(parts[i].getY(), M));
			max = Math.max(max, getStress(parts[i].getY() + parts[i].getHeight(), M));
		}
		return max;
	}

	/**
	 * 区画の上端と下端での応力度の最小値です。
	 */
	public double getMinimumStress(GridSectionPart[] parts, double M) {
		double min = 0;
		for (int i = 0; i < parts.length; i++) {
			min = Math.min(min, getStress(parts[i].getY(), M));
			min = Math.min(min, getStress(parts[i].getY() + parts[i].getHeight(), M));
		}
		return min;
	}
}
