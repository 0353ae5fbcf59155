/*
 * Shrinks the applet to one pixel and opens the main frame in a separate window.
 */
package ichi.cai.CantileverBeam;

import java.awt.Color;

public class CantileverBeamApplet extends java.applet.Applet {
	public void init() {
		this.setSize( 1, 1 );
		this.setBackground( Color.white );
		MainFrameCantileverBeam mainFrame = new MainFrameCantileverBeam();
		mainFrame.setVisible( true );
	}

}
