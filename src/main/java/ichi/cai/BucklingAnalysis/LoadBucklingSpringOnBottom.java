/*
 * Applet that paints the launch banner and makes a BucklingSpringOnBottomFrame visible on click.
 * The frame exists from construction onward, so every click shows the same instance instead of
 * creating a new one.
 */
package ichi.cai.BucklingAnalysis;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class LoadBucklingSpringOnBottom extends Applet{
	public void init(){
		setLayout(null);
		setSize(437,87);
		MediaTracker tracker=new MediaTracker(this);
		Toolkit toolkit=Toolkit.getDefaultToolkit();
		img=toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img, 0); 
		// Loads the banner synchronously so paint can draw it; if the wait is interrupted, the
		// listener and cursor setup below are skipped.
		try{tracker.waitForID(0);}
		catch(InterruptedException e){
		return;}
		SymMouse aSymMouse =new SymMouse(this);
		addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
	BucklingSpringOnBottomFrame frame = new BucklingSpringOnBottomFrame();
	
	Image img;
	
	static class SymMouse extends MouseAdapter{
		final LoadBucklingSpringOnBottom bottom;
		SymMouse(LoadBucklingSpringOnBottom aBottom){
			bottom = aBottom;
		}
		public void mouseClicked(MouseEvent event){
			Object object=event.getSource();
			// Ignores clicks from any source other than this applet.
			if(object==bottom)
				bottom.MouseClicked(event);
		}
	}
	
	public void paint(Graphics g){
		g.drawImage(img , 0 , 0 ,this );
	}
	
	void MouseClicked(MouseEvent event){
		frame.setVisible(true);
	}
}
