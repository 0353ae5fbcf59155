/*
 * Formats a double with a DecimalFormat pattern, padding the integer part with leading spaces
 * instead of zeros; with pattern "000.0", 5.5 prints as "  5.5".
 */
package galverel.text;

public class DoubleFormat extends java.text.DecimalFormat
{
	protected int integer;

	public DoubleFormat(String s)
	{
		super(s);
		integer = getMinimumIntegerDigits();
		setMinimumIntegerDigits(1);
	}

	public String print(double value)
	{
		StringBuffer sbuff = new StringBuffer();
		java.text.FieldPosition fpos = new java.text.FieldPosition(0);
		format(value, sbuff, fpos);
		String s = "";
		for (int i=0; i<integer-fpos.getEndIndex(); i++)
			s += " ";

		s += sbuff;
		return s;
	}
}
