/*
 * Applet that shows a launch image and opens a MainFrameMultiStoryFrame window when clicked. init
 * waits for the image through a MediaTracker and only then installs the SymMouse listener and the
 * hand cursor. The frame is created together with the applet, before any click.
 */
package ichi.cai.MultiStoryFrame;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallMultiStoryFrame extends Applet{

  public void init() {
    // このアプレットのレイアウトマネージャの設定
    setLayout(null);

    // このアプレット自体の設定
    setSize(437,87);

    // イメージが正しくロードされているかチェックするためロード状態の追跡を可能にする
    // MediaTracker同士で共有しても良い
    // id はその MediaTracker によって追跡されるイメージごとにone(任意)
    MediaTracker tracker = new MediaTracker(this);

    // デフォルトtoolkitを呼び出す
    Toolkit.getDefaultToolkit();

    // イメージをロードして tracker に追加する(id=0)
    img = getImage(getCodeBase(), "ichi/cai/Image/launch.gif");
    tracker.addImage(img, 0);

    // イメージがロードされるまで待つ
    try {
      // If interrupted, init returns before the listener and cursor are set, so clicks then open
      // nothing.
      tracker.waitForID(0);
    } catch (InterruptedException e) {
      return;
    }

    SymMouse aSymMouse = new SymMouse(this);
    addMouseListener(aSymMouse);

    // マウスカーソルを手の形にする
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  // 目的とするプログラムの main frame を用意しておく
  MainFrameMultiStoryFrame frame = new MainFrameMultiStoryFrame();

  //使用するイメージ
  java.awt.Image img;


  // 内部クラス
  static class SymMouse extends java.awt.event.MouseAdapter {

    // owner を保持する
    final CallMultiStoryFrame owner;

    // コンストラクタ
    SymMouse(CallMultiStoryFrame owner) {
      this.owner = owner;
    }

    // アイコンがクリックされたので、メインフレームを開く
    public void mouseClicked(MouseEvent event) {
      Object object = event.getSource();
      // Only clicks on the owning applet are forwarded; each one shows the same frame instance
      // again.
      if (object == owner) owner.MouseClicked(event);
    }
  }

  // イメージの描画部分
  public void paint(Graphics g) {
    g.drawImage(img, 0, 0, this);
  }

  // 上記 SymMouse からメインフレームを呼び出すためのメソッド
  void MouseClicked(java.awt.event.MouseEvent event) {
    frame.setVisible(true);
  }

}
