/*
 * Displays a launch image as a clickable applet banner; clicking the applet shows the
 * MohrCircleApplication stored in frame, built once with the applet and reused on every click.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallMohrStressCircle extends Applet {
	
	public void init() {
		setLayout(null);
		setSize(437,87);
		
		MediaTracker m1 = new MediaTracker(this);
		Toolkit tk = Toolkit.getDefaultToolkit();
		img = tk.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		m1.addImage(img, 0);
		try{
			// Blocks until the image loads so the first paint is complete; an interruption ends
			// init early, skipping the listener and hand cursor so clicks are ignored.
			m1.waitForID(0);
		}catch(InterruptedException e){
			return;
		}
		
		SymMouse aSymMouse = new SymMouse(this);
		addMouseListener(aSymMouse);
		
		Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		setCursor(cursor);
	}
	MohrCircleApplication frame = new MohrCircleApplication();
	Image img;
	
	static class SymMouse extends MouseAdapter {
		
		final CallMohrStressCircle applet;
		
		SymMouse(CallMohrStressCircle applet){
			this.applet = applet;
		}
		
		public void mouseClicked(MouseEvent event) {
			Object object = event.getSource();
					
			// Forwards only events raised by this applet.
			if(object == applet) {
				applet.MouseClicked(event);
			}
		}
	}
	
	public void paint(Graphics g) {
		g.drawImage(img, 0, 0, this);
	}
	
	void MouseClicked(MouseEvent event){
		frame.setVisible(true);
	}
}
