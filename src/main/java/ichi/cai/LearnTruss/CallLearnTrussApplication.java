/*
 * Applet that shows a launch banner and opens a LearnTrussApplication window when the banner is
 * clicked. init loads the banner and waits for it, then registers the click handler. It then loads
 * nine diagrams and waits for them before passing them to the window through setImage.
 */
package ichi.cai.LearnTruss;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallLearnTrussApplication extends Applet {
	/**
	 * Forwards a click only when the applet itself is the source of the event.
	 */
	static class SymMouse extends MouseAdapter {
		CallLearnTrussApplication outer;
		SymMouse(CallLearnTrussApplication app){
				outer=app;
		}
		public void mouseClicked(MouseEvent event) {
			Object object = event.getSource();
			if (object == outer)
				outer.MouseClicked(event);
		}
	}

	Image[] images=new Image[9];
	/**
	 * The window is created with the applet but is shown only by MouseClicked.
	 */
	LearnTrussApplication frame=new LearnTrussApplication();
	public CallLearnTrussApplication() {
		super();
	}
	public void init() {
		
		setLayout(null);
		setSize(437,87);
		MediaTracker tracker=new MediaTracker(this);
		Toolkit.getDefaultToolkit();
		img=getImage(getCodeBase(),"ichi/cai/Image/launch.gif");
		tracker.addImage(img,0);
		// If the wait is interrupted, init returns at once, so no click handler is registered and
		// the window gets no images.
		try{
			tracker.waitForID(0);
		}catch(InterruptedException e){return;}
		SymMouse aSymMouse=new SymMouse(this);
		addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ));
		// set image
		images[0]=getImage(getCodeBase(),"ichi/cai/LearnTruss/single.gif");
		images[1]=getImage(getCodeBase(),"ichi/cai/LearnTruss/two-member.gif");
		images[2]=getImage(getCodeBase(),"ichi/cai/LearnTruss/three-member.gif");
		images[3]=getImage(getCodeBase(),"ichi/cai/LearnTruss/sym-right.gif");
		images[4]=getImage(getCodeBase(),"ichi/cai/LearnTruss/ansym-right.gif");
		images[5]=getImage(getCodeBase(),"ichi/cai/LearnTruss/sym-equilateral.gif");
		images[6]=getImage(getCodeBase(),"ichi/cai/LearnTruss/ansym-equilateral.gif");
		images[7]=getImage(getCodeBase(),"ichi/cai/LearnTruss/three-equilateral-triangle.gif");
		images[8]=getImage(getCodeBase(),"ichi/cai/LearnTruss/mark.gif");
		// Every image shares ID 0 with the banner, so the waitForID below blocks until all of them
		// have loaded.
		for(int i=0;i<images.length;i++){
			tracker.addImage(images[i],0);
		}
		try{
			tracker.waitForID(0);
		}catch(InterruptedException e){return;}
		// The array goes over in the index order assigned above.
		frame.setImage(images);
	}
	Image img;
	public void paint(Graphics g) {
		g.drawImage(img,0,0,this);
	}
	void MouseClicked(MouseEvent event) {
		frame.setVisible(true);
	}
}
