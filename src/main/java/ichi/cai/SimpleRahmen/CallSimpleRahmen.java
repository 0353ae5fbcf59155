/*
 * Applet that shows a launch image and opens a MainFrameSimpleRahmen window when clicked. The
 * frame is built once when the applet is constructed, so every click shows that same window.
 */
package ichi.cai.SimpleRahmen;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallSimpleRahmen extends Applet {



	public void init() {
		setLayout(null);
		setSize(437,87);

		MediaTracker tracker = new MediaTracker(this);
		Toolkit tool = Toolkit.getDefaultToolkit();
		img=getImage( getCodeBase(), "ichi/cai/Image/launch.gif");

		tracker.addImage(img,0);
		try{
			// init blocks until the image loads; if interrupted, it returns before the mouse
			// listener and cursor are set, so clicks do nothing.
			tracker.waitForID(0);
		}
		catch(InterruptedException e) {
			return;
		}

		// ボタンのイベントを捕らえるために補助オブジェクトになる

		SymMouse aSymMouse = new SymMouse(this);
		addMouseListener(aSymMouse);

		// カーソルの変更

		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	MainFrameSimpleRahmen frame = new MainFrameSimpleRahmen();
	Image img;

	// マウスイベント用クラス

	static class SymMouse extends MouseAdapter {

	CallSimpleRahmen adaptee;

		SymMouse(CallSimpleRahmen adaptee) {
			this.adaptee = adaptee;
		}


		public void mouseClicked(MouseEvent event) {
			Object object = event.getSource();
			// Only clicks whose source is this applet are forwarded.
			if(object == adaptee)
				adaptee.MouseClicked(event);
		}
	}

	public void paint(Graphics g) {
		g.drawImage(img,0,0,this);
	}


	////////////////////////////////////////////////////////////////////////////

	// コールバックメソッド

	void MouseClicked(MouseEvent event) {


		frame.setVisible(true);

	}
}
