/*
 * A launcher applet that shows a preloaded image and opens the three-hinge frame window when
 * clicked. The window is built once when the applet is constructed, and each click only makes it
 * visible again.
 */
package ichi.cai.ThreeHingeFrame;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class CallThreeHingeFrame extends Applet {
    MainFrameTHF frame=new MainFrameTHF();
    java.awt.Image img;

	public void init(){
		
		setLayout(null);
		setSize(437,87);
		
        MediaTracker tracker = new MediaTracker(this);

        Toolkit.getDefaultToolkit();
        img = getImage(getCodeBase(), "ichi/cai/Image/launch.gif");
        tracker.addImage(img, 0);

        try{
            // Blocks until the image has loaded or failed. If the wait is interrupted, init
            // returns early, so the click listener and hand cursor are never installed.
            tracker.waitForID(0);
        }
        catch(java.lang.InterruptedException e){
            return;
        }
		
		SymMouse aSymMouse = new SymMouse(this);
		this.addMouseListener(aSymMouse);
		
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
	
  public void paint(Graphics g)
  {
    g.drawImage(img, 0, 0, this);
  }

	class SymMouse extends java.awt.event.MouseAdapter
	{
		CallThreeHingeFrame adaptee;
		
		SymMouse(CallThreeHingeFrame adaptee)
		{
			this.adaptee = adaptee;
		}
		public void mouseClicked(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			// Only clicks whose source is this applet are forwarded to MouseClicked.
			if (object == adaptee)
				adaptee.MouseClicked(event);
		}
	}

	void MouseClicked(java.awt.event.MouseEvent event)
	{
	  frame.setVisible(true);
	}
  }
