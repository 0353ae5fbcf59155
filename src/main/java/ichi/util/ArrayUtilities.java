/*
 * Scans a double array once for its largest or smallest value. a[0] is read first, so the array
 * must hold at least one element.
 */
package ichi.util;

/**
 * 配列についての計算。
 */
public class ArrayUtilities
{
	/**
	 * 最大の要素を返す。
	 */
	public static double arrayMax(double[] a)
	{
		double max = a[0];
		for(int i = 1; i < a.length; i++)
			if(max < a[i]) max = a[i];
		return max;
	}

	/**
	 * 最小の要素を返す。
	 */
	public static double arrayMin(double[] a)
	{
		double min = a[0];
		for(int i = 1; i < a.length; i++)
			if(min > a[i]) min = a[i];
		return min;
	}
}
