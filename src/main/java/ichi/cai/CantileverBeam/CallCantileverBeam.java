/*
 * An applet shows a launch image and opens the main frame window when the image area is clicked.
 * init waits for the image to finish loading before it registers the click handler, and paint
 * draws the image at the origin.
 */
package ichi.cai.CantileverBeam;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class CallCantileverBeam extends java.applet.Applet {

	public void init() {
		this.setLayout(null);
		this.setSize(437, 87);
		MediaTracker trk = new MediaTracker(this);
		Toolkit.getDefaultToolkit();
		img = getImage(getCodeBase(), "ichi/cai/Image/launch.gif");
		trk.addImage(img, 0);
		try {
			trk.waitForID(0);
		} catch (InterruptedException e) {
			// If the wait is interrupted, init returns before adding the mouse listener, so clicks
			// never open the frame.
			return;
		}

		SymMouse aSymMouse = new SymMouse(this);
		this.addMouseListener(aSymMouse);
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	class SymMouse extends java.awt.event.MouseAdapter {
		final CallCantileverBeam beam;

		SymMouse(CallCantileverBeam beam) {
			this.beam = beam;
		}

		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == beam)
				beam.MouseClicked(event);
		}
	}

	MainFrameCantileverBeam frame = new MainFrameCantileverBeam();
	Image img;

	public void paint(Graphics g) {
		g.drawImage(img, 0, 0, this);
	}

	void MouseClicked(java.awt.event.MouseEvent event) {
		frame.setVisible(true);

	}

}
