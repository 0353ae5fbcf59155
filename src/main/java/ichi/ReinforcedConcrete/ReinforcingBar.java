package ichi.ReinforcedConcrete;

import ichi.material.Steel;

public class ReinforcingBar
{
	protected Steel material;
	protected double diameter;
	protected double area;
	protected double length;

	public ReinforcingBar()
	{}

	public ReinforcingBar(Steel s)
	{
		this();
		setMaterial(s);
	}

	public ReinforcingBar(Steel s, double diameter, double area, double length)
	{
		this();
		setMaterial(s);
		setDiameter(diameter);
		setArea(area);
		setLength(length);
	}

	//
	// Assesor
	//
	public void setMaterial(Steel s)
	{
		this.material = s;
	}
	public Steel getMaterial()
	{
		return material;
	}

	/**
	 * Sets nominal diameter of this ReinforcingBar.
	 * @param d diameter
	 */
	public void setDiameter(double d)
	{
		this.diameter = d;
	}
	/**
	 * Gets nominal diameter of this ReinforcingBar.
	 * @return diameter
	 */
	public double getDiameter()
	{
		return diameter;
	}

	/**
	 * Sets nominal area(equivalent area) of this ReinforcingBar.
	 * @param a area
	 */
	public void setArea(double a)
	{
		this.area = a;
	}
	/**
	 * Gets nominal area(equivalent area) of this ReinforcingBar.
	 * @return area
	 */
	public double getArea()
	{
		return area;
	}

	/**
	 * Sets length of this ReinforcingBar.
	 * @param l length
	 */
	public void setLength(double l)
	{
		length = l;
	}
	/**
	 * Gets length of this ReinforcingBar.
	 * @return length
	 */
	public double getLength()
	{
		return length;
	}
	/**
	 * Gets tensile or compressive force of this ReinforcingBar.
	 * @return load (tensile or compressive force)
	 */
	public double getLoad()
	{
		// Uses getArea(), so D10 supplies 71.33 even when the area field is unset. For example,
		// stress 300 gives a load of 21399.
		return getMaterial().getStress() * getArea();
	}

	/**
	 * Elongation or shortening: strain times length, e.g. 0.002 × 1000 = 2.
	 */
	public double getStrainLength()
	{
		return getMaterial().getStrain() * getLength();
	}

	public double loaded(double force)
	{
		// Force is turned into stress for the material, and the material's result is multiplied
		// back into a force. The area must be non-zero, or the stress becomes Infinity or NaN.
		return getMaterial().stressed(force/getArea()) * getArea();
	}

	public double unload(double force)
	{
		return getMaterial().unStressed(force/getArea()) * getArea();
	}

}
