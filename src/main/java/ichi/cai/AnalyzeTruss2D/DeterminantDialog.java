/*
 * A fixed-layout AWT window that tells the user the truss cannot be analysed. The constructor
 * places two labels and an OK button with absolute bounds. addNotify then shifts them inside the
 * window decorations once the native window exists. changeLabel swaps the texts between the
 * constructor's Japanese (lang 2) and English. OK only hides the window so it can be shown again,
 * while closing it from the title bar disposes it.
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

public class DeterminantDialog extends Frame
{
    public DeterminantDialog()
    {
        setLayout(null);
        setSize(300, 90);
        add(label1);
        add(label2);
        add(button1);
        label1.setBounds(10, 10, 280, 25);
        label2.setBounds(10, 35, 280, 25);
	label1.setText("トラスが不安定あるいは");
        label2.setText("モデルの設定が不適切なため，解析できません。");
        button1.setBounds(120, 60, 60, 25);
        button1.setLabel("OK");
	setTitle("警告");
        
        // Register Event Action
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        this.addWindowListener(aSymWindow);
        button1.addActionListener(lSymAction);
    }
    
    Label label1 = new Label();
    Label label2 = new Label();
    Button button1 = new Button();
    MainPanel mainPanel;
    public DeterminantDialog(MainPanel mainPanel)
    {
	this();
        this.mainPanel = mainPanel;
    }
    
    public static void main(String[] args)
    {
        DeterminantDialog det = new DeterminantDialog();
        det.setVisible(true);
    }
    
    /**
     * Each time the dialog is shown it is moved back to (100,100) on screen. Hiding leaves the
     * location unchanged.
     */
    public void setVisible(boolean b)
    {
        if(b)
	    setLocation(100,100);
        super.setVisible(b);
    }
    
    
    public void changeLabel(int lang)
    {
        // Only the value 2 selects Japanese. Every other value, including 0 or a negative one,
        // gives English.
        if(lang == 2)
        {
	    label1.setText("トラスが不安定あるいは");
	    label2.setText("モデルの設定が不適切なため，解析できません。");
	    setTitle("警告");
        }
        else
        {
	    label1.setText("The truss is unbalanced.");
	    label2.setText("Check the truss form.");
	    setTitle("Attention");
        }
    }
   
    public void addNotify()
    {
        // The size is read before super.addNotify, while it is still the 300x90 set in the
        // constructor. Once the window exists its insets are known, and the frame is enlarged so
        // the client area keeps that size. With insets of 4 left, 4 right, 30 top and 4 bottom,
        // the frame becomes 308x124 and label1 moves from (10,10) to (14,40).
        Dimension d = getSize();
        super.addNotify();
        // The guard makes the resize and shift happen once per object. Without it, a later
        // addNotify, such as showing the window again after dispose, would shift everything a
        // second time.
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
        final DeterminantDialog dialog;

        SymWindow(DeterminantDialog dialog)
        {
            this.dialog = dialog;
        }

        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if(object == dialog)
                dialog.dispose();
        }
    }
    
    class SymAction implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if(object == button1)
                setVisible(false);
        }
    }
}
