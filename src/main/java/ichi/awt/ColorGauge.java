package ichi.awt;

import java.awt.Color;
import java.awt.Graphics;

/**
 * 応力の色見本。圧縮の赤から緑を経て引張の青へ、左から右に変わる帯を描く。
 */
public class ColorGauge
{
	/**
	 * (x, y) から幅 w、高さ h の帯を描く。左端が -最大値、中央が 0、右端が +最大値の色。
	 */
	public static void drawGauge(Graphics g, int x, int y, int w, int h)
	{
		for(int i = 0; i < w; i++)
		{
			double stress = (w > 1) ? -1.0 + 2.0 * i / (w - 1) : 0.0;
			g.setColor(getColor(1.0, stress));
			g.drawLine(x + i, y, x + i, y + h - 1);
		}
	}

	/**
	 * -max を赤、0 を緑、max を青とする中間色。max が 0 以下か値が NaN なら緑、範囲外の値は端の色。
	 */
	public static Color getColor(double max, double stress)
	{
		if(!(max > 0) || Double.isNaN(stress)) return Color.green;
		double s = Math.max(-1.0, Math.min(1.0, stress / max));
		float r = (s >= 0) ? 0.0f : (float)Math.min(1.0, -2.0 * s);
		float g = (float)Math.min(1.0, 2.0 - 2.0 * Math.abs(s));
		float b = (s <= 0) ? 0.0f : (float)Math.min(1.0, 2.0 * s);
		return new Color(r, g, b);
	}
}
