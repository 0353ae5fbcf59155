package ichi.cai.MomentFigure;

import java.applet.Applet;

public class BeamPropertyFrameForApplet extends BeamPropertyFrame {
	Applet applet;
	
	public BeamPropertyFrameForApplet() {
		super();
	}
	
	public BeamPropertyFrameForApplet(String title) {
		super(title);
	}
	
	public BeamPropertyFrameForApplet(Applet applet) {
		this();
		this.applet = applet;
	}
	
	/**
	 * The host applet is repainted only when the frame is shown, and only if an applet was given.
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
		if(b && applet != null)
			applet.repaint();
	}
}
