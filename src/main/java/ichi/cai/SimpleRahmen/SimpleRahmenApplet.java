/*
 * Applet entry point that shrinks itself to one pixel and opens the main program window as a
 * separate frame.
 */
package ichi.cai.SimpleRahmen;

import java.applet.Applet;
import java.awt.Color;

public class SimpleRahmenApplet extends Applet {

	public void init() {
		setSize(1, 1);
		setBackground(Color.white);
		MainFrameSimpleRahmen m = new MainFrameSimpleRahmen();
		m.setVisible(true);
	}
}
