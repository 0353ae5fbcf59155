/*
 * Applet that shows a launch image and, when the image is clicked, opens a frame window that was
 * built when the applet was created.
 */
package ichi.cai.ThreeHingeFrame;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class CallThreeHingeFrame extends Applet {
	Button runButton = new Button();
	/**
	 * Created once with the applet, so every click shows this same window again.
	 */
	MainFrameTHF frame = new MainFrameTHF();
	Image img;
	public void init() {
		setLayout(null);
		setSize(437,87);
		//MediaTracker
		MediaTracker tracker = new MediaTracker(this);
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		   img = toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img,0);
	      // Wait until the image is loaded.
	      try { 
		 		tracker.waitForID(0);
	      } catch (InterruptedException e){ 
			  // An interrupted wait returns before the mouse listener and hand cursor are added,
			  // so clicks then open nothing.
			  return; 
	      }//Wait
		
		SymMouse aSymMouse = new SymMouse(this);
		addMouseListener(aSymMouse);
		this.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
	}

	static class SymMouse extends java.awt.event.MouseAdapter {
		final CallThreeHingeFrame applet;
		SymMouse(CallThreeHingeFrame applet) {
			this.applet = applet;
		}

		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			// Only clicks whose source is this applet reach the handler.
			if (object == applet) {
				applet.MouseClicked(event);
                        }
                 }
         }

	public void paint(Graphics g){
		g.drawImage(img,0,0,this);
	}
	
	void MouseClicked(java.awt.event.MouseEvent event) {
		frame.setVisible(true);
	}
}
