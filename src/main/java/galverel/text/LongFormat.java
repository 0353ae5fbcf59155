/*
 * Works like DoubleFormat: the pattern's minimum integer digits become leading spaces, so pattern
 * "00" prints 7 as " 7" and 123 as "123".
 */
package galverel.text;

public class LongFormat extends java.text.DecimalFormat
{
	protected int integer;

	public LongFormat(String s)
	{
		super(s);
		integer = getMinimumIntegerDigits();
		setMinimumIntegerDigits(1);
	}

	public String print(double number)
	{
		StringBuffer sbuff = new StringBuffer();
		java.text.FieldPosition fpos = new java.text.FieldPosition(0);
		format(number, sbuff, fpos);
		String s = "";
		for (int i=0; i<integer-fpos.getEndIndex(); i++)
			s += " ";

		s += sbuff;
		return s;
	}
}
