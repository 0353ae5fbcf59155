/*
 * An applet that shows a launch image and opens the main truss window when clicked. init waits for
 * the image to load before it registers the click handler. The MainPanel is created along with the
 * applet object, and every click shows that same instance.
 */
package ichi.cai.AnalyzeTruss2D;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class LoadTruss2DFrame extends Applet
{
    public LoadTruss2DFrame()
    {
    }

    public void init()
    {
        setLayout(null);
        setSize(437, 87);
        MediaTracker tracker = new MediaTracker(this);
        Toolkit.getDefaultToolkit();
        this.img = getImage(getCodeBase(), "ichi/cai/Image/launch.gif");
        tracker.addImage(img, 0);
        try
        {
            // This blocks until the image has loaded or failed. If interrupted, init returns
            // before the mouse listener is added, so clicks never open the main window.
            tracker.waitForID(0);
        }
        catch(InterruptedException e)
        {
            return;
        }
        
        SymMouse aSymMouse = new SymMouse(this);
        this.addMouseListener(aSymMouse);
        // 12 is Cursor.HAND_CURSOR.
        setCursor(Cursor.getPredefinedCursor(12));
    }

    MainPanel frame = new MainPanel();
    Image img;

    public void paint(Graphics g)
    {
        g.drawImage(img, 0, 0, this);
    }

    static class SymMouse extends MouseAdapter
    {
        final LoadTruss2DFrame applet;

        SymMouse(LoadTruss2DFrame applet)
        {
            this.applet = applet;
        }

        public void mouseClicked(MouseEvent event)
        {
            Object object = event.getSource();
            if(object == applet)
                applet.MouseClicked(event);
        }
    }

    void MouseClicked(MouseEvent event)
    {
        frame.setVisible(true);
    }
}
