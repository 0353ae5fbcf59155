/*
 * Shows a 437×87 launch image and opens the multi-story frame window when the image is clicked.
 * The window is built once, as a field, when the applet object is created, so every click shows
 * that same window with its current load values. The mouse listener and hand cursor are attached
 * only after the image has loaded.
 */
package ichi.cai.MultiStoryFrame;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallMultiStoryFrame extends Applet
{
    public void init()
    {
        setLayout(null);
        setSize(437,87);
        // 画像のロード
        MediaTracker	tracker = new MediaTracker(this);
        Toolkit tools = Toolkit.getDefaultToolkit();

	img = tools.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
	tracker.addImage(img, 0);
        // If the wait is interrupted, init returns before the listener is registered, so clicks on
        // the applet then do nothing.
        try{ tracker.waitForID(0); }catch(InterruptedException e) { return; }

	SymMouse aSymMouse = new SymMouse(this);
	addMouseListener(aSymMouse);

	this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    }

    /**
     * The window's appFlag stays false here, so closing it disposes the window instead of exiting
     * the browser's JVM.
     */
    MainFrameMultiStoryFrame frame = new MainFrameMultiStoryFrame();

    Image img;

    class SymMouse extends MouseAdapter
    {
	SymMouse(CallMultiStoryFrame adaptee) {this.adaptee = adaptee;}

	public void mouseClicked(MouseEvent event)
	{
	    Object object = event.getSource();
	    // Only clicks on the applet itself are forwarded.
	    if (object == adaptee)
		adaptee.MouseClicked(event);
	}
	CallMultiStoryFrame adaptee;

    }


    public void paint(Graphics g) {
	g.drawImage(img , 0, 0, this);

    }

    void MouseClicked(MouseEvent event)
    {
	frame.setVisible(true);

    }
}
