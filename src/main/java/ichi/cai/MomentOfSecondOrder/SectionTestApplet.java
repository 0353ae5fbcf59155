/*
 * Applet that shrinks itself to a small white area and opens a SectionAppletFrame window on init.
 */
package ichi.cai.MomentOfSecondOrder;

import java.applet.Applet;
import java.awt.Color;

public
class SectionTestApplet extends Applet{
  public void init(){
    setLayout(null);
    setBackground(Color.white);
    setSize(15,16);
    SectionAppletFrame fSectionAppletFrame;
    fSectionAppletFrame=new SectionAppletFrame();
    fSectionAppletFrame.setVisible(true);
  }
}
