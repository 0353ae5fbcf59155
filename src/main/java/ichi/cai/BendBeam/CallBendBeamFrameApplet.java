/*
 * Fills the applet with one button whose action shows a BendBeamFrame created once with the
 * applet, so repeated presses redisplay the same window instead of creating new ones.
 */
package ichi.cai.BendBeam;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CallBendBeamFrameApplet extends Applet 
{
	
  public void init()
  {
	setLayout(new BorderLayout());
	setSize(150,26);
	setBackground(new Color(239, 243, 247));
	add(runButton, "Center");
	runButton.setLabel("\u5b9f\u884c\u3059\u308b");
	SymAction lSymAction = new SymAction();
	runButton.addActionListener(lSymAction);
  }
	
	Button runButton = new Button();
	BendBeamFrame frame = new BendBeamFrame();

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
		    Object object = event.getSource();
		    // The listener is attached only to runButton, and only its events are forwarded.
		    if (object == runButton)
			runButton_runVisible(event);
		}
	}

	void runButton_runVisible(ActionEvent event)
	{
		frame.setVisible(true);
	}

}
