/*
 * Holds a pair of x and y scale factors, fixed at construction, that turn model coordinates into
 * pixels, plus their mean for use as one factor on both axes.
 */
package ichi.awt;

/**
 * 描画倍率。モデル座標に掛けて画素にする x, y 方向の倍率を持つ。
 */
public class DrawingMagnification
{
	double xMagnification;
	double yMagnification;

	public DrawingMagnification(double x, double y)
	{
		xMagnification = x;
		yMagnification = y;
	}

	public double getXMagnification()
	{
		return xMagnification;
	}

	public double getYMagnification()
	{
		return yMagnification;
	}

	/**
	 * x と y の倍率の相加平均。
	 */
	public double getMeanMagnification()
	{
		return (xMagnification + yMagnification) / 2.0;
	}
}
