/*
 * Builds a fixed-size AWT window for a column with a spring on top. A deformation view sits in the
 * centre, a graph view with a reset button on the right, and a grid of slider/text-field pairs for
 * load and eccentricity at the bottom. One ForceBuckling, one DecenteringBuckling and one
 * RandomValues object are created here and handed to both canvases, so both views read the same
 * shared state. Each slider move, Enter in a text field, reset or About choice writes that state,
 * draws a new random value and repaints both canvases.
 */
package ichi.cai.BucklingAnalysis;

import ichi.awt.AboutDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class BucklingSpringOnTopFrame extends Frame {
    
    Panel panel1 = new Panel(new FlowLayout());
    Panel panel2 = new Panel(new FlowLayout());
    /**
     * Two rows of four cells, filled in the order the constructor adds them: label, slider, text
     * field and unit label for the load, then the same for the eccentricity.
     */
    Panel panel3 = new Panel(new GridLayout(2, 4));
    Panel panel4 = new Panel(new FlowLayout());
    
    Label label1 = new Label("頂部にバネをもつ棒の座屈解析");
    Label label2 = new Label("荷重 (N):");
    Label label3 = new Label("偏心 e (mm):");
    Label label4 = new Label("（単位：N）");
    Label label5 = new Label("（単位：mm）");
    
    /**
     * With a visible amount of 1, the reachable values are 0 to 100 (maximum 101 minus visible 1).
     * The start of 0 matches the "0" put in tfF.
     */
    Scrollbar sbF = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 101);
    /**
     * Eccentricity runs from -10 to 10 and starts at 5. That start matches the 5 given to henshin
     * and the "5" put in tfE, so slider, field and model agree on the first display.
     */
    Scrollbar sbE = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, -10, 11);
    
    Button resetButton = new Button();
    DeformationCanvasBucklingSpringOnTop deformationCanvas = new DeformationCanvasBucklingSpringOnTop();
    GraphCanvasBucklingSpringOnTop graphCanvas = new GraphCanvasBucklingSpringOnTop();
    
    /**
     * force, henshin and randomH are the only model objects. Both canvases hold these same
     * instances, so a change made here shows in both after reflesh.
     */
    ForceBuckling force = new ForceBuckling();
    DecenteringBuckling henshin = new DecenteringBuckling(5);
    RandomValues randomH = new RandomValues();
    
    TextField tfF = new TextField();
    TextField tfE = new TextField();
    
    MenuBar menubar = new MenuBar();
    Menu helpMenu;
    MenuItem about;
    MenuItem hint;
    
    AboutDialog aboutDialog = new AboutDialog("Buckling Analysis with Spring on Top", "1.2", true);
    
    /**
     * Each canvas gets the model references before it is added. Listeners are attached after the
     * widgets exist, and the single SymAction instance serves both text fields, the reset button
     * and the About item.
     */
    public BucklingSpringOnTopFrame() {
        
        setBackground(Color.white);
        setLayout(new BorderLayout());
        setSize(700, 400);
        setResizable(false);
        
        deformationCanvas.setSize(200, 290);
        deformationCanvas.setHenshinZakutsu1(henshin);
        deformationCanvas.setForceZakutsu1(force);
        deformationCanvas.setRandomValues(randomH);
        deformationCanvas.setBackground(Color.white);
        panel1.add(deformationCanvas);
        add(panel1, BorderLayout.CENTER);
        
        label1.setFont(new Font("Dialog", Font.BOLD, 14));
        label1.setBackground(Color.white);
        panel2.add(label1);
        add(panel2, BorderLayout.NORTH);
        
        label2.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel3.add(label2);
        panel3.add(sbF);
        tfF.setText("0");
        panel3.add(tfF);
        label4.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel3.add(label4);
        label3.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel3.add(label3);
        panel3.add(sbE);
        tfE.setText("5");
        panel3.add(tfE);
        label5.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel3.add(label5);
        add(panel3, BorderLayout.SOUTH);
        
        SymAdjustment lSymAdjustment = new SymAdjustment();
        sbF.addAdjustmentListener(lSymAdjustment);
        sbE.addAdjustmentListener(lSymAdjustment);
        
        SymAction lSymAction = new SymAction();
        tfF.addActionListener(lSymAction);
        tfE.addActionListener(lSymAction);
        
        graphCanvas.setSize(420, 290);
        graphCanvas.setHenshinZakutsu1(henshin);
        graphCanvas.setForceZakutsu1(force);
        graphCanvas.setRandomValues(randomH);
        graphCanvas.setBackground(Color.white);
        panel4.add(graphCanvas);
        
        resetButton.setLabel("リセット");
        resetButton.setSize(200, 30);
        panel4.add(resetButton);
        resetButton.addActionListener(lSymAction);
        add(panel4, BorderLayout.EAST);
        
        setTitle("頂部にバネをもつ棒の座屈解析");
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        
        // Opens About with the platform's menu modifier key plus A.
        MenuShortcut help1 = new MenuShortcut(java.awt.event.KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        about = new MenuItem("About Buckling Analysis with Spring on Top", help1);
        helpMenu.add(about);
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);
        
        about.addActionListener(lSymAction);
    }
    
    
    public BucklingSpringOnTopFrame(String title) {
        this();
        setTitle(title);
    }
    
    /**
     * Shows or hides the component depending on the boolean flag b.
     * @param b  if true, show the component; otherwise, hide the component.
     * @see java.awt.Component#isVisible
     */
    public void setVisible(boolean b) {
        // Every show moves the frame to (30, 30) on screen; hiding leaves the position as it is.
        if(b) {
            setLocation(30, 30);
        }
        super.setVisible(b);
    }
    
    /**
     * appFlag is set only here, so closing a frame created by other code disposes it instead of
     * ending the JVM.
     */
    static public void main(String args[]) {
        BucklingSpringOnTopFrame frame = new BucklingSpringOnTopFrame();
        
        frame.setVisible(true);
        
        frame.setAppFlag(true);
        
    }
    
    static class SymWindow extends WindowAdapter {
        final BucklingSpringOnTopFrame frame;
        SymWindow(BucklingSpringOnTopFrame frame) {
            this.frame = frame;
        }
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            // Ignores window events whose source is not the frame this adapter was built for.
            if(object == frame)
                frame.BucklingSpringOnTopFrame_WindowClosing(event);
        }
    }
    
    
    public void addNotify() {
        // The size is read before super.addNotify creates the native peer, because only after that
        // are the insets known. The frame is then grown by the insets so the 700 by 400 becomes
        // the inner area; for example, insets of 30 at the top and 4 elsewhere give 708 by 434.
        Dimension size = getSize();
        super.addNotify();
        // addNotify can run again after dispose and a new show, and this flag keeps the insets
        // from being added twice.
        if(fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right
                        + size.width, insets.top + insets.bottom + size.height);
        Component c[] = getComponents();
        for(int i = 0; i < c.length; i++) {
            Point p = c[i].getLocation();
            // Shifts each child right and down by the insets so none sits under the title bar or
            // border.
            p.translate(insets.left, insets.top);
            c[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }
    
    boolean fComponentsAdjusted = false;
    
    
    /**
     * Ends the whole process only when the frame was started from main; otherwise only this
     * window's resources are released.
     */
    void BucklingSpringOnTopFrame_WindowClosing(WindowEvent event) {
        if(appFlag) {
            System.exit(0);
        } else {
            dispose();
        }
    }
    
    boolean appFlag = false;
    
    void setAppFlag(boolean flag) {
        appFlag = flag;
    }
    
    class SymAdjustment implements AdjustmentListener {
        public void adjustmentValueChanged(AdjustmentEvent event) {
            Object object = event.getSource();
            if(object == sbF)
                sbF_AdjustmentValueChanged(event);
            else if(object == sbE)
                sbE_AdjustmentValueChanged(event);
        }
    }
    
    /**
     * The model is set first, then a fresh random value in [0, 1) is drawn, then the field mirrors
     * the slider, and only then is a repaint requested, so the canvases paint with the new load.
     */
    void sbF_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForce(sbF.getValue());
        randomH.setRandomH(Math.random());
        tfF.setText(Integer.toString(sbF.getValue()));
        reflesh();
    }
    
    void sbE_AdjustmentValueChanged(AdjustmentEvent event) {
        // Only the eccentricity changes here; the load keeps its current value.
        henshin.setE(sbE.getValue());
        randomH.setRandomH(Math.random());
        tfE.setText(Integer.toString(sbE.getValue()));
        reflesh();
        
    }
    
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent event) {
            // About and reset are told apart by source. Enter in a text field matches neither and
            // goes straight to re-reading the fields.
            Object object = event.getSource();
            if(object == about)
                aboutDialog_ActionPerformed(event);
            else if(object == resetButton)
                resetButton_ActionPerformed(event);
            
            
            // This runs after about and reset as well, so the text fields decide the model; after
            // a reset tfF already holds "0". Text that is not an integer leaves that field and the
            // ones after it unapplied.
            try {
                force.setForce(Integer.parseInt(tfF.getText()));
                sbF.setValue(Integer.parseInt(tfF.getText()));
                henshin.setE(Integer.parseInt(tfE.getText()));
                sbE.setValue(Integer.parseInt(tfE.getText()));
            } catch (NumberFormatException ex) {
            }
            // Runs even when parsing failed, so a bad entry still draws a new random value and
            // repaints.
            randomH.setRandomH(Math.random());
            reflesh();
            
        }
    }
    
    
    
    /**
     * Resets only the load; the eccentricity slider, its field and henshin keep their values. This
     * is reached from actionPerformed, so a second model update and repaint follow with tfF now
     * "0".
     */
    public void resetButton_ActionPerformed(ActionEvent event) {
        graphCanvas.setReset(true);
        force.setForce(0);
        sbF.setValue(0);
        tfF.setText(Integer.toString(0));
        reflesh();
    }
    
    /**
     * Only requests repaints; each canvas reads the shared model objects when it paints.
     */
    public void reflesh() {
        deformationCanvas.repaint();
        graphCanvas.repaint();
    }
    
    
    
    void aboutDialog_ActionPerformed(ActionEvent event) {
        aboutDialog.setVisible(true);
    }
    
}
