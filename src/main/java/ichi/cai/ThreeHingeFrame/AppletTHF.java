/*
 * Shrinks the applet to one pixel and opens a separate MainFrameTHF window on initialization.
 */
package ichi.cai.ThreeHingeFrame;

import java.applet.Applet;
import java.awt.Color;

public class AppletTHF extends Applet
{
	public void init()
	{
		this.setSize(1,1);
		this.setBackground(Color.white);
		MainFrameTHF	m=new MainFrameTHF();
		m.setVisible(true);
	}
}
