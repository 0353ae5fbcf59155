/*
 * Applet that reads the java.version system property and shows one bold label. The label either
 * says the program can run and gives the JRE version, or says the version is too old to run.
 */
package ichi.awt;

import java.awt.FlowLayout;
import java.awt.Font;

public class VersionChecker extends java.applet.Applet
{
/*
引数なし
*/

	private String version;

	public void init()
	{
		setLayout(null);
		setSize(200, 50);

		version = System.getProperty("java.version");
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		java.awt.Label versionLabel;
		java.awt.Label cautionLabel;
		versionLabel = new java.awt.Label();
		add(versionLabel);
		versionLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		cautionLabel = new java.awt.Label();
		add(cautionLabel);
		cautionLabel.setFont(new Font("sanserif", Font.BOLD, 12));
		// This is a plain string comparison: "1.3.1" and "1.4.2" are greater than "1.3", but "1.3"
		// itself is not, so it gets the too-old message.
		if (version.compareTo("1.3")>0)
		{
			cautionLabel.setText("実行可能です ("+"JRE: "+version+")");
		}
		else
		{
			cautionLabel.setText("バージョンが古いため実行不可能です");
		}
	} // init

	public void start()
	{
	} // start

	public void stop()
	{
	} // stop

	public void update(java.awt.Graphics g)
	{
		paint(g);
	} // update

	public void destroy()
	{
		removeAll();
	} // destroy
}
