/*
 * Shows a launch image and opens a MainFrameCBeam window when the applet itself is clicked. The
 * window is built once in the constructor, so every click shows the same frame.
 */
package ichi.cai.CBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//Class Declaration
public class CallCBeam extends Applet{
    
    MainFrameCBeam frame;
    Image img;
    
    public CallCBeam() {
	frame=new MainFrameCBeam();
    }
    public void init(){
	setLayout(null);
        setSize(437,87);
	MediaTracker tracker=new MediaTracker(this);
	Toolkit.getDefaultToolkit();
        img=getImage(getCodeBase(),"ichi/cai/Image/launch.gif");	
	tracker.addImage(img,0);
	// Blocks until the image loads; if interrupted, init returns before the listener and cursor
	// are set, so clicks then do nothing.
	try{
	    tracker.waitForID(0);
	}
	catch(InterruptedException e){
	    return;
	}
	SymMouse aSymMouse=new SymMouse(this);
        this.addMouseListener(aSymMouse);
	setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
    
    class SymMouse extends MouseAdapter {
        CallCBeam adaptee;
        SymMouse(CallCBeam adaptee){
	    this.adaptee=adaptee;
	}
        public void mouseClicked(MouseEvent event){
	    Object object=event.getSource();
	    if (object==adaptee){
		adaptee.MouseClicked(event);
	    }
        }
    }
    
    public void paint(Graphics g){
	g.drawImage(img,0,0,this);
    }
    
    void MouseClicked(MouseEvent event){
	frame.setVisible(true);
    }
}
