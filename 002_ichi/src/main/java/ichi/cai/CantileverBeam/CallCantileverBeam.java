/*
 * An applet that shows a launch image and opens a cantilever beam main frame when the image is
 * clicked. init loads the picture from the classpath and waits for it before it sets up the click
 * listener and the hand cursor. The frame is created with the applet and reused on every click.
 */
package ichi.cai.CantileverBeam;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;

public class CallCantileverBeam extends java.applet.Applet{
  public void init()
  {
    setLayout(null);
    setSize(437,87);
    MediaTracker tracker = new MediaTracker(this);
    Toolkit toolkit=Toolkit.getDefaultToolkit();
    img=toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
    tracker.addImage(img,0);

    try
    {
      // The wait ensures paint draws a fully loaded image; if it is interrupted, init returns
      // before the mouse listener is added, so clicks do nothing.
      tracker.waitForID(0);
    }catch (InterruptedException e)
    {
      return;
    }

    SymMouse aSymMouse = new SymMouse(this);
    addMouseListener(aSymMouse);
    int cur=Cursor.HAND_CURSOR;
      setCursor(Cursor.getPredefinedCursor(cur));
  }
  /**
   * The frame is built when the applet object is created, before init, so every click shows this
   * same instance.
   */
  MainFrameCantileverBeam frame=new MainFrameCantileverBeam();
  Image img;

  static class SymMouse extends java.awt.event.MouseAdapter
  {
    public void mouseClicked(java.awt.event.MouseEvent event)
    {
      Object object = event.getSource();
      if (object == applet){

        applet.MouseClicked(event);
      }
    }

    SymMouse(CallCantileverBeam adaptee)
    {
      applet = adaptee;
    }
    final CallCantileverBeam applet;

  }
  public void paint(Graphics g){
    g.drawImage(img,0,0,this);
  }


  void MouseClicked(MouseEvent event)
  {
    frame.setVisible(true);
  }


}
