/*
 * Treats a section as a set of rectangles and computes its centroid depth, its second moment about
 * that axis and its section modulus, with y measured downward. Each quantity calls the ones before
 * it, so every call re-sums all parts.
 */
package ichi.structure.section;

/**
 * 長方形の区画の集まりとしての断面です。中立軸、断面二次モーメント、断面係数を求めます。
 * y は下向きに測ります。区画が一つもなければどれも 0 です。
 */
public class GridSection {
	protected GridSectionPart[] parts;

	public GridSection(GridSectionPart[] parts) {
		this.parts = parts;
	}

	/**
	 * 高さ axisY の水平軸まわりの断面二次モーメント Σ(b h^3/12 + b h (yc - axisY)^2) です。
	 */
	public static double getMomentOfSecondOrder(GridSectionPart[] parts, double axisY) {
		double moment = 0;
		for (int i = 0; i < parts.length; i++) {
			double b = parts[i].getWidth();
			double h = parts[i].getHeight();
			// e is the distance from the centre of the part to the axis, used for the
			// parallel-axis term.
			double e = parts[i].getY() + h / 2 - axisY;
			moment += b * h * h * h / 12 + b * h * e * e;
		}
		return moment;
	}

	/**
	 * 中立軸(図心)の高さ ΣA yc / ΣA です。
	 */
	public double getNeutralAxis() {
		double area = 0, first = 0;
		for (int i = 0; i < parts.length; i++) {
			double a = parts[i].getWidth() * parts[i].getHeight();
			area += a;
			first += a * (parts[i].getY() + parts[i].getHeight() / 2);
		}
		// With no area, the axis is put at 0 instead of dividing by zero.
		return area == 0 ? 0 : first / area;
	}

	/**
	 * 中立軸まわりの断面二次モーメントです。
	 */
	public double getMomentOfSecondOrder() {
		return getMomentOfSecondOrder(parts, getNeutralAxis());
	}

	/**
	 * 断面二次モーメントを中立軸から遠い方の縁までの距離で割った断面係数です。
	 */
	public double getSectionModulus() {
		double axis = getNeutralAxis();
		double distance = 0;
		for (int i = 0; i < parts.length; i++) {
			// distance ends up as the larger of the distances from the axis to the top edge and
			// the bottom edge. For example, parts spanning y 0 to 30 with the axis at 10 give 20.
			distance = Math.max(distance, axis - parts[i].getY());
			distance = Math.max(distance, parts[i].getY() + parts[i].getHeight() - axis);
		}
		return distance == 0 ? 0 : getMomentOfSecondOrder() / distance;
	}
}
