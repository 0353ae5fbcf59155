package ichi.util;

/**
 * プログラム全体で共有する表示言語。値は呼び出し側が決める (BendBeamFrame では 0 が英語、1 が日本語)。
 */
public class Language
{
	static int language = 1;

	public static int getLanguage()
	{
		return language;
	}

	public static void setLanguage(int l)
	{
		language = l;
	}
}
