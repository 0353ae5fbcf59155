/*
 * Shows a launch picture in an applet and opens a separate stress window when it is clicked. init
 * first waits for the launch picture and then registers the click listener. Next it loads the
 * three stress-component pictures and the unit picture, waits again, and hands all four to the
 * window. The mouse adapter forwards clicks on the applet to MouseClicked, which makes the window
 * visible.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * モ－ルの応力円クラス
 */

public class CallMohrStressCircle extends Applet {
    /*■■■■■　インスタンスのメンバ　■■■■■■■■■■■■■■■■■*/
    MohrCircleApplication frame = new MohrCircleApplication();
    Image[] images = new Image[4];
    Image img;

    /*■■■■■　インスタンスのメンバ　■■■■■■■■■■■■■■■■■*/
    /*■■■■■■■■■■■■■■■　インスタンスメソッド　■■■■■■■■■■■■■■■*/
    /**
     * 初期化
     */
    public void init() 
    {
        setLayout(null);
        setSize(437, 87);
        MediaTracker tracker = new MediaTracker(this);

        Toolkit.getDefaultToolkit();

        //起動ボタンのイメージ表示
        img = getImage(getCodeBase(), "ichi/cai/Image/launch.gif");

        tracker.addImage(img, 0);

        try 
        {
            // Waits only for the launch picture; if this wait is interrupted, init returns before
            // the listener is added, and clicks never open the window.
            tracker.waitForID(0);
        } 
        catch(InterruptedException e) 
        {
            return;
        };
        SymMouse aSymMouse = new SymMouse(this);
        addMouseListener(aSymMouse);
    
        //クリックできるポインタの表示
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        //応力ボタン画像の読み込み
        images[0] = getImage(getCodeBase(), "ichi/cai/MohrCircle/sigmax.gif");
        images[1] = getImage(getCodeBase(), "ichi/cai/MohrCircle/sigmay.gif");
        images[2] = getImage(getCodeBase(), "ichi/cai/MohrCircle/tauxy.gif");
        images[3] = getImage(getCodeBase(), "ichi/cai/MohrCircle/nmm2.gif");
    
        for(int i = 0; i < images.length; i++)
            tracker.addImage(images[i], 0);

        try 
        {
            // ID 0 still holds the launch picture, which is already loaded, so this wait in effect
            // covers the four new pictures.
            tracker.waitForID(0);
        } 
        catch(InterruptedException e) 
        {
            return;
        };
        frame.setImage(images);
    }

    /**
     * 描画
     * @param g Graphics context for this applet.
     * @see java.awt.Graphics
     *
     */
    public void paint(Graphics g) 
    {
        g.drawImage(img, 0, 0,this);	 
    }

    /*
    *　マウスクリック
    */
    void MouseClicked(MouseEvent arg) 
    {
        frame.setVisible(true);
    }
 
    static class SymMouse extends MouseAdapter 
    {
        final CallMohrStressCircle applet;
	
        SymMouse(CallMohrStressCircle applet)
        {
            this.applet = applet;
        }

        public void mouseClicked(MouseEvent event) 
        {
            Object object = event.getSource();
            // Only clicks whose source is this applet reach MouseClicked.
            if (object == applet)
                applet.MouseClicked(event);
        }
    }
}
