/*
 * Shows a launch picture in a small applet and opens a separate strain window when it is clicked.
 * init loads the launch picture and the three strain-component pictures, blocks until all of them
 * are loaded, and then hands the three to the window. The mouse adapter forwards clicks on the
 * applet to MouseClicked, which makes the window visible.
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
 * モ－ルの歪円のクラス
 */

public class CallMohrStrainCircle extends Applet {
/*■■■■■ インスタンスのメンバ ■■■■■■■■■■■■■■■■■*/
    Image[] images = new Image[3];
    /**
     * Created with the applet, before init runs, so the same window is shown again on every click.
     */
    MohrStrainApplication frame = new MohrStrainApplication();
    Image img;

/*■■■■■ インスタンスのメンバ ■■■■■■■■■■■■■■■■■*/
/*■■■■■■■■■■■■■■■ インスタンスメソッド ■■■■■■■■■■■■■■■*/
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

        SymMouse aSymMouse = new SymMouse(this);
        addMouseListener(aSymMouse);
    
        //クリックできるポインタの表示
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

       //歪ボタン画像の読み込み
        images[0] = getImage(getCodeBase(), "ichi/cai/MohrCircle/ex.gif");
        images[1] = getImage(getCodeBase(), "ichi/cai/MohrCircle/ey.gif");
        images[2] = getImage(getCodeBase(), "ichi/cai/MohrCircle/ganmma.gif");
    
        // All four images share tracker ID 0, so the single waitForID below waits for every one of
        // them.
        for(int i = 0; i < images.length; i++)
            tracker.addImage(images[i], 0);

        try
        {
            tracker.waitForID(0);
        } 
        catch(InterruptedException e)
        {
            // If the wait is interrupted, the window never gets its images, although the click
            // listener is already registered.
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
        final CallMohrStrainCircle applet;
	
	    SymMouse(CallMohrStrainCircle applet)
	    {
	        this.applet = applet;
	    }

        public void mouseClicked(MouseEvent event) 
        {
            Object object = event.getSource();
            // Forwards only events whose source is this applet.
            if (object == applet)
               applet.MouseClicked(event);
        }
    }
}
