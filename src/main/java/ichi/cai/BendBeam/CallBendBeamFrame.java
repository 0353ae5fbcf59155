/*
 * Shows a launch image in the applet area and opens a BendBeamFrame when the applet is clicked.
 * init loads the image and blocks on a MediaTracker until loading finishes, then registers the
 * click listener and the hand cursor. paint draws the image at the origin, and every click shows
 * the single frame created along with the applet.
 */
package ichi.cai.BendBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class  CallBendBeamFrame extends Applet 
{
	BendBeamFrame frame = new BendBeamFrame();
	Image img;

	public void init()
	{
	  	setLayout(null);
		setSize(437,87);
		MediaTracker tracker = new MediaTracker(this);
		Toolkit.getDefaultToolkit();
		
		img = getImage(getCodeBase(), "ichi/cai/Image/launch.gif");
		tracker.addImage(img,0);

		try
		{
			// If the wait is interrupted, init returns before the mouse listener and cursor are
			// installed, so clicks will not open the frame.
			tracker.waitForID(0);
		}
		catch(InterruptedException e)
		{
			return;
		}

		SymMouse aSymMouse = new SymMouse(this);
		addMouseListener(aSymMouse);

		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

	}
	class SymMouse extends MouseAdapter
	{
		SymMouse(CallBendBeamFrame adaptee)
		{
		    this.adaptee = adaptee;
		}
		CallBendBeamFrame adaptee;
		public void mouseClicked(MouseEvent event)
		{
		    Object object = event.getSource();
		    // Only clicks whose source is this applet are forwarded.
		    if (object == adaptee) {
			adaptee.MouseClicked(event);
		    }
		}

    	}

	public void paint(Graphics g)
	{
		g.drawImage(img,0,0,this);

	}

	void MouseClicked(MouseEvent event)
	{
		frame.setVisible(true);
	}
}
