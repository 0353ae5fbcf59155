/*
 * A small confirmation window asking whether to initialise the structure. OK calls
 * MainPanel.clearStructure and then hides the window, Cancel just hides it, and closing it from
 * the title bar disposes it. The layout is absolute, and addNotify moves the label and buttons
 * inside the window insets once. changeLang switches between the escaped texts (lang 2) and
 * English.
 */
package ichi.cai.AnalyzeTruss2D;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class InitNotifyDialog extends Frame
{
    public InitNotifyDialog()
    {
        setResizable(false);
        setLayout(null);
        setSize(180, 80);
        add(label1);
        add(button1);
        add(button2);
        label1.setBounds(20, 10, 150, 25);
        label1.setText("\u672C\u5F53\u306B\u521D\u671F\u5316\u3057\u307E\u3059\u304B\uFF1F");
        button1.setBounds(20, 40, 60, 25);
        button1.setLabel("OK");
        button2.setLabel("Cancel");
        button2.setBounds(90, 40, 60, 25);
        setTitle("\u521D\u671F\u5316\u306E\u78BA\u8A8D");
        
        SymWindow aSymWindow = new SymWindow(this);
        SymAction lSymAction = new SymAction();
        this.addWindowListener(aSymWindow);
        button1.addActionListener(lSymAction);
        button2.addActionListener(lSymAction);
    }
    
    Label label1 = new Label();
    Button button1 = new Button();
    Button button2 = new Button();
    MainPanel mainPanel;
    
    /**
     * OK depends on this constructor, because the action handler calls clearStructure on
     * mainPanel.
     */
    public InitNotifyDialog(MainPanel mainPanel)
    {
        this();
        this.mainPanel = mainPanel;
    }
    
    public static void main(String[] args)
    {
        InitNotifyDialog notify = new InitNotifyDialog();
        notify.setVisible(true);
    }
    
    public void setVisible(boolean b)
    {
        // The window is moved to (100,100) each time it is shown.
        if(b)
            setLocation(100, 100);
        super.setVisible(b);
    }
    
    public void changeLang(int lang)
    {
        if(lang == 2)
        {
            label1.setText("\u672C\u5F53\u306B\u521D\u671F\u5316\u3057\u307E\u3059\u304B\uFF1F");
            setTitle("\u521D\u671F\u5316\u306E\u78BA\u8A8D");
        }
        else
        {
            label1.setText("Will you really initialize?");
            setTitle("Initialize");
        }
    }

    /**
     * The 180x80 design size is read before the native window exists. The frame is then grown by
     * the insets, and the label and both buttons are shifted by the left and top insets, once per
     * object.
     */
    public void addNotify()
    {
        Dimension d = getSize();
        super.addNotify();
        if(fComponentsAdjusted)
            return;
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component components[] = getComponents();
        for(int i = 0; i < components.length; i++)
        {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        
        fComponentsAdjusted = true;    
    }
    
    boolean fComponentsAdjusted;
    {
        fComponentsAdjusted = false;
    }
    
    static class SymWindow extends WindowAdapter
    {
        final InitNotifyDialog dialog;

        SymWindow(InitNotifyDialog dialog)
        {
            this.dialog = dialog;
        }

        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if(object == dialog)
                dialog.InitNotifyDialog_WindowClosing(event);
        }
    }

    void InitNotifyDialog_WindowClosing(WindowEvent event)
    {
        dispose();
    }

    
    class SymAction implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if(object == button1)
            {
                // The structure is cleared before the window is hidden, on the event thread.
                mainPanel.clearStructure();
            }
            // Any button, OK or Cancel, ends with the window hidden here.
            setVisible(false);
            
            if(object == button2)
                setVisible(false);
        }
    }
}
