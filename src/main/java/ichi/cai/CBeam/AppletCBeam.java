/*
 * Opens a MainFrameCBeam window when the applet initializes.
 */
package ichi.cai.CBeam;

import java.applet.Applet;
import java.awt.Color;

public class AppletCBeam extends Applet {
    
    public void init(){
	setSize(1,1);
	setBackground(Color.white);
	MainFrameCBeam mainFrame=new MainFrameCBeam();
	mainFrame.setVisible(true);
    }
}
