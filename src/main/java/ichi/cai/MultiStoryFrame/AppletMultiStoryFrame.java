/*
 * Applet that shrinks itself to 1×1 and, in init, creates and shows a MainFrameMultiStoryFrame
 * window.
 */
package ichi.cai.MultiStoryFrame;

import java.applet.Applet;

public class AppletMultiStoryFrame extends Applet {

  public void init() {
    // このアプレットのレイアウトマネージャの設定
    setLayout(null);

    // このアプレット自体の設定
    setSize(1,1);

    MainFrameMultiStoryFrame mainframeMultiStoryFrame = new MainFrameMultiStoryFrame();

    mainframeMultiStoryFrame.setVisible(true);

  }
}
