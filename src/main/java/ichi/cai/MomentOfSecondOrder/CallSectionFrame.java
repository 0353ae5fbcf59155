/*
 * Applet that shows a launch image and opens a section frame when the image is clicked. init
 * blocks until the image has loaded, then registers SymMouse, which passes clicks on the applet to
 * MouseClicked to show the single frame created with the applet.
 */
package ichi.cai.MomentOfSecondOrder;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallSectionFrame extends Applet {

	SectionAppletFrame frame = new SectionAppletFrame();
	Image    img;

	static class SymMouse extends MouseAdapter {
		CallSectionFrame         adaptee;

		SymMouse(CallSectionFrame adaptee) {
			this.adaptee = adaptee;
		}
		/**
		 * Only clicks whose source is the applet itself are passed on.
		 */
		public void mouseClicked(MouseEvent event) {
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.MouseClicked(event);
		}
	}

	public void init() {
		setLayout(null);
		setSize(437,87);
		MediaTracker mtracker = new MediaTracker(this);

		Toolkit.getDefaultToolkit();
		img = getImage(getCodeBase(),"ichi/cai/Image/launch.gif");
		mtracker.addImage(img,0);
		try {
			mtracker.waitForID(0);
		} catch (InterruptedException e) {
			return;
		}

		SymMouse aSymMouse = new SymMouse(this);
		this.addMouseListener(aSymMouse);

		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

	}

	public void paint(Graphics g) {

		g.drawImage(img, 0, 0, this);
	}

	void MouseClicked(MouseEvent event) {

		frame.setVisible(true);
	}
}
