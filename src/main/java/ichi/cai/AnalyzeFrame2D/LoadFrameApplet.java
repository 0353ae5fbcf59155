/*
 * An applet whose init opens a separate MainPanelFrame window and leaves itself a blank white
 * area.
 */
package ichi.cai.AnalyzeFrame2D;

import java.applet.Applet;
import java.awt.Color;

public class LoadFrameApplet extends Applet{
	public void init(){
		setLayout(null);
		setSize(12, 12);
		setBackground(Color.white);
		MainPanelFrame mainPanelFrame = new MainPanelFrame();
		mainPanelFrame.setVisible(true);
	}
}
