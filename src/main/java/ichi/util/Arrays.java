/*
 * Sorts a double array in place, ascending, through java.util.Arrays.
 */
package ichi.util;

/**
 * 配列の操作。
 */
public class Arrays
{
	/**
	 * 昇順に並べ替える。
	 */
	public static void sort(double[] a)
	{
		java.util.Arrays.sort(a);
	}
}
