/*
 * Subclass of ReinforcingBar whose nested D10 bar overrides getArea and getDiameter to return the
 * fixed values 71.33 and 9.53, ignoring the inherited fields.
 */
package ichi.ReinforcedConcrete;

import ichi.material.Steel;

public class DeformedBar extends ReinforcingBar
{
	public DeformedBar()
	{}

	public DeformedBar(Steel s)
	{
		super(s);
	}

	public static final class D10 extends DeformedBar
	{
		public static final double area = 71.33;
		public static final double nominalDiameter = 9.53;
		public D10()
		{}
		public D10(Steel s)
		{
			super(s);
		}
		public double getArea()
		{
			return D10.area;
		}
		public double getDiameter()
		{
			return D10.nominalDiameter;
		}
	}
}
