/*
 * Shrinks the applet to one pixel and opens the bent-beam main window when it initialises.
 */
package ichi.cai.BentBeam;

import java.applet.Applet;
import java.awt.Color;

public class AppletBentBeam extends Applet{

  public void init(){
    setSize(1,1);
    setBackground(Color.white);
    MainFrameBentBeam mainFrame = new MainFrameBentBeam();
    mainFrame.setVisible(true);
  }

}
