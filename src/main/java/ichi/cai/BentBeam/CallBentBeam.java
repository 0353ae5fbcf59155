/*
 * Launch applet that shows a launch image and, on a click, makes the bent-beam main window
 * visible. The frame is created together with the applet, so every click shows the same window.
 */
package ichi.cai.BentBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class CallBentBeam extends Applet{
  MainFrameBentBeam frame = new MainFrameBentBeam();
  Image img;

  public void init(){
    setLayout(null);
    setSize(437,87);
    MediaTracker tracker = new MediaTracker(this);
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    img = getImage(getCodeBase(),"ichi/cai/Image/launch.gif");
    tracker.addImage(img, 0);
    try{
      // Blocks until the image is loaded. If interrupted, init returns before the listener and
      // hand cursor are set, so clicks then do nothing.
      tracker.waitForID(0);
    }catch(InterruptedException e){ return; }

    SymMouse aSymMouse = new SymMouse(this);
    this.addMouseListener(aSymMouse);

    //Cursorの変更
    this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  //マウスリスナー処理
  static class SymMouse extends java.awt.event.MouseAdapter{
    CallBentBeam owner = null;
    SymMouse(CallBentBeam path){
      owner = path;
    }
    public void mouseClicked(java.awt.event.MouseEvent event){
      Object object = event.getSource();
      // Forwards only clicks whose source is this applet.
      if(object==owner){
        owner.MouseClicked(event);
      }
    }
  }

  public void paint(Graphics g){
    g.drawImage(img,0,0,this);
  }

  void MouseClicked(java.awt.event.MouseEvent event){
    frame.setVisible(true);
  }
}
