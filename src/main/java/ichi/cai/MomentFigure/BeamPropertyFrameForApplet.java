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
	 * The host applet is repainted whenever the frame is shown or hidden, if an applet was given, so
	 * the diagram follows the properties set with 決定.
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
		if(applet != null)
			applet.repaint();
	}
}
