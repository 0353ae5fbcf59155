package ichi.cai.CBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Applet that shows a launch image and opens the simulation frame on click. The frame is created
 * once with the applet, so repeated clicks show the same frame with its current state.
 */
public class CallCBeam extends Applet 
{

	//Main frame 
	MainFrameCBeam frame = new MainFrameCBeam();

	
	// Applet initialization

	public void init() 
	{
		setLayout(null);

		setSize(437,87);

		// Load images
		MediaTracker m = new MediaTracker(this);
		Toolkit tk = Toolkit.getDefaultToolkit();
		img = tk.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		m.addImage(img,0);

		//Wait for images download
		try 
		{
			m.waitForID(0);
		} 
		catch (InterruptedException e) 
		{
			// An interrupted wait returns before the mouse listener and hand cursor are installed,
			// so clicks on the applet then do nothing.
			return;
		}

		// Listener
		SymMouse aSymMouse = new SymMouse(this);
		this.addMouseListener(aSymMouse);
		
		// Cursor is changed
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

	}

	// Mouse Adapter 
	static class SymMouse extends MouseAdapter
	{
		final CallCBeam owner;
		SymMouse(CallCBeam target) 
		{
			this.owner = target;
		}

		public void mouseClicked(MouseEvent e) 
		{
			// Mouse is clicked
			Object object = e.getSource();
			// Only clicks whose source is this applet open the frame.
			if (object == owner)
				owner.MouseClicked(e);
		}
	}

	// Applet painting
	public void paint(Graphics g) 
	{
		// Image Drawing 
		g.drawImage(img,0,0, this);
	}


	// If Mouse is clicked
	void MouseClicked(MouseEvent e)
	{
		// Main Frame Visible Set => true
		frame.setVisible(true);
	}

	//Image
	Image img;
}
