/*
 * Builds a fixed-size AWT window for a column held by two rotational springs. A moment view sits
 * on the left, a deformation view in the centre, a graph view with a reset button on the right,
 * and three slider/text-field rows for load, eccentricity and spring constant at the bottom. A
 * single ForceBuckling, DecenteringBuckling, BucklingSpring and RandomValues set is shared by all
 * three canvases. Slider moves, Enter in any field, reset and About each write that shared state,
 * draw a new random value and repaint every canvas. Closing the window either exits or disposes,
 * depending on whether main started it.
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

public class BucklingTwoSpringsFrame extends Frame {
    
    Panel panel1 = new Panel(new FlowLayout());
    Panel panel2 = new Panel(new FlowLayout());
    /**
     * Three rows of four cells, filled in the order the constructor adds them: label, slider,
     * field and unit label for the load, the eccentricity and the spring constant.
     */
    Panel panel3 = new Panel(new GridLayout(3, 4));
    Panel panel4 = new Panel(new FlowLayout());
    Panel panel5 = new Panel(new FlowLayout());
    
    Label label1 = new Label("2つの回転バネを持つ棒の座屈解析");
    Label label2 = new Label("荷重 (N):");
    Label label3 = new Label("偏心距離 e (mm):");
    Label label6 = new Label("バネ定数 (N/θ):");
    Label label4 = new Label("（単位：N）");
    Label label5 = new Label("（単位：mm）");
    Label label7 = new Label("（単位：N/θ）");
    
    /**
     * A visible amount of 1 with a maximum of 96 gives loads from 0 to 95.
     */
    Scrollbar sbF = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 96);
    /**
     * Eccentricity runs from -10 to 10 and starts at 5, in step with henshin's 5 and tfE's "5".
     */
    Scrollbar sbE = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, -10, 11);
    /**
     * A visible amount of 100 caps the value at 16100 - 100 = 16000, so the range is 8000 to
     * 16000. The start of 10000 matches bane and tfK.
     */
    Scrollbar sbK = new Scrollbar(Scrollbar.HORIZONTAL, 10000, 100, 8000, 16100);
    
    Button resetButton = new Button();
    
    DeformationCanvasBucklingTwoSprings deformationCanvas = new DeformationCanvasBucklingTwoSprings();
    GraphCanvasTwoSprings graphCanvas = new GraphCanvasTwoSprings();
    MomentCanvasTwoSprings momentCanvas = new MomentCanvasTwoSprings();
    
    /**
     * These four objects are the only model. Every canvas holds the same instances, so one update
     * shows in all three after reflesh.
     */
    ForceBuckling force = new ForceBuckling();
    DecenteringBuckling henshin = new DecenteringBuckling(5);
    BucklingSpring bane = new BucklingSpring(10000);
    RandomValues randomH = new RandomValues();
    
    TextField tfF = new TextField();
    TextField tfE = new TextField();
    TextField tfK = new TextField();
    
    MenuBar menubar = new MenuBar();
    Menu helpMenu;
    MenuItem about;
    MenuItem hint;
    
    AboutDialog aboutDialog = new AboutDialog("Buckling Analysis with Two Springs", "1.2", true);
    
    /**
     * All three canvases get the model objects before they are added. One SymAdjustment serves the
     * three sliders, and one SymAction serves the three fields, the reset button and the About
     * item.
     */
    public BucklingTwoSpringsFrame() {
        
        setBackground(Color.white);
        setLayout(new BorderLayout());
        setSize(900, 400);
        setResizable(false);
        
        deformationCanvas.setSize(200, 290);
        deformationCanvas.setDecenteringBuckling(henshin);
        deformationCanvas.setForceBuckling(force);
        deformationCanvas.setBaneZakutsu6(bane);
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
        label6.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel3.add(label6);
        panel3.add(sbK);
        tfK.setText("10000");
        panel3.add(tfK);
        label7.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel3.add(label7);
        add(panel3, BorderLayout.SOUTH);
        
        SymAdjustment lSymAdjustment = new SymAdjustment();
        sbF.addAdjustmentListener(lSymAdjustment);
        sbE.addAdjustmentListener(lSymAdjustment);
        sbK.addAdjustmentListener(lSymAdjustment);
        
        SymAction lSymAction = new SymAction();
        tfF.addActionListener(lSymAction);
        tfE.addActionListener(lSymAction);
        tfK.addActionListener(lSymAction);
        
        graphCanvas.setSize(420, 290);
        graphCanvas.setDecenteringBuckling(henshin);
        graphCanvas.setForceBuckling(force);
        graphCanvas.setBaneZakutsu6(bane);
        graphCanvas.setRandomValues(randomH);
        graphCanvas.setBackground(Color.white);
        panel4.add(graphCanvas);
        
        resetButton.setLabel("リセット");
        resetButton.setSize(200, 30);
        panel4.add(resetButton);
        resetButton.addActionListener(lSymAction);
        add(panel4, BorderLayout.EAST);
        
        // The moment view takes the west slot, leaving the centre to the deformation view and the
        // east to the graph and reset button.
        momentCanvas.setSize(200, 290);
        momentCanvas.setForceBuckling(force);
        momentCanvas.setDecenteringBuckling(henshin);
        momentCanvas.setBaneZakutsu6(bane);
        momentCanvas.setRandomValues(randomH);
        momentCanvas.setBackground(Color.white);
        panel5.add(momentCanvas);
        add(panel5, BorderLayout.WEST);
        
        setTitle("2つの回転バネを持つ棒の座屈解析");
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        
        MenuShortcut help1 = new MenuShortcut(java.awt.event.KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        about = new MenuItem("About Buckling Analysis with Two Springs", help1);
        helpMenu.add(about);
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);
        
        about.addActionListener(lSymAction);
    }
    
    
    public BucklingTwoSpringsFrame(String title) {
        this();
        setTitle(title);
    }
    
    /**
     * Shows or hides the component depending on the boolean flag b.
     * @param b  if true, show the component; otherwise, hide the component.
     * @see java.awt.Component#isVisible
     */
    public void setVisible(boolean b) {
        // Every show moves the frame to (30, 30); hiding leaves the position alone.
        if(b) {
            setLocation(30, 30);
        }
        super.setVisible(b);
    }
    
    /**
     * appFlag is set only here, so frames built elsewhere are disposed on close rather than ending
     * the JVM.
     */
    static public void main(String args[]) {
        BucklingTwoSpringsFrame frame = new BucklingTwoSpringsFrame();
        
        frame.setVisible(true);
        
        frame.setAppFlag(true);
        
    }
    
    static class SymWindow extends WindowAdapter {
        final BucklingTwoSpringsFrame frame;
        SymWindow(BucklingTwoSpringsFrame frame) {
            this.frame = frame;
        }
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            // Only closing events from this adapter's own frame are passed on.
            if(object == frame)
                frame.BucklingTwoSpringsFrame_WindowClosing(event);
        }
    }
    
    
    public void addNotify() {
        // The size is taken before the peer exists; once super.addNotify has made the insets
        // known, the 900 by 400 becomes the inner area and the frame grows around it.
        Dimension size = getSize();
        super.addNotify();
        // addNotify can run again after dispose and a new show, and this flag keeps the insets
        // from being added a second time.
        if(fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right
                        + size.width, insets.top + insets.bottom + size.height);
        Component c[] = getComponents();
        for(int i = 0; i < c.length; i++) {
            Point p = c[i].getLocation();
            p.translate(insets.left, insets.top);
            c[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }
    
    boolean fComponentsAdjusted = false;
    
    
    /**
     * Ends the process only when started from main; otherwise frees just this window.
     */
    void BucklingTwoSpringsFrame_WindowClosing(WindowEvent event) {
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
            // This starts a new if rather than continuing from the sbF test. An event has a single
            // source, so at most one handler still runs.
            if(object == sbE)
                sbE_AdjustmentValueChanged(event);
            else if(object == sbK)
                sbK_AdjustmentValueChanged(event);
        }
    }
    
    /**
     * The model is updated before the repaint request, so every canvas paints with the new load
     * and a freshly drawn random value.
     */
    void sbF_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForce(sbF.getValue());
        randomH.setRandomH(Math.random());
        tfF.setText(Integer.toString(sbF.getValue()));
        reflesh();
        
    }
    
    void sbE_AdjustmentValueChanged(AdjustmentEvent event) {
        henshin.setE(sbE.getValue());
        tfE.setText(Integer.toString(sbE.getValue()));
        randomH.setRandomH(Math.random());
        reflesh();
    }
    
    /**
     * Only the spring constant changes. For example, dragging to 12000 sets bane to 12000 and tfK
     * to "12000".
     */
    void sbK_AdjustmentValueChanged(AdjustmentEvent event) {
        bane.setK(sbK.getValue());
        tfK.setText(Integer.toString(sbK.getValue()));
        randomH.setRandomH(Math.random());
        reflesh();
    }
    
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            // Enter in any of the three fields matches neither test and goes straight to
            // re-reading the fields.
            if(object == about)
                aboutDialog_ActionPerformed(event);
            else if(object == resetButton)
                resetButton_ActionPerformed(event);
            
            
            // This runs after about and reset too, so all three text fields are re-read each time,
            // and after a reset tfF already holds "0". Text that is not an integer keeps the
            // slider's current value.
            force.setForce(parseField(tfF, sbF));
            // The slider gets its own parseField call rather than a reused result; both calls read
            // the same text, so model and slider receive the same number.
            sbF.setValue(parseField(tfF, sbF));
            henshin.setE(parseField(tfE, sbE));
            sbE.setValue(parseField(tfE, sbE));
            bane.setK(parseField(tfK, sbK));
            sbK.setValue(parseField(tfK, sbK));
            // Runs after every action, so even an About click draws a new random value and
            // repaints.
            randomH.setRandomH(Math.random());
            reflesh();
            
        }
    }
    
    
    
    /**
     * Clears only the load; eccentricity, spring constant and their sliders and fields are
     * untouched. actionPerformed then re-reads all fields and repaints again.
     */
    public void resetButton_ActionPerformed(ActionEvent event) {
        graphCanvas.setReset(true);
        force.setForce(0);
        sbF.setValue(0);
        tfF.setText(Integer.toString(0));
        reflesh();
    }
    
    /**
     * Requests repaints of all three canvases, which read the shared model when they paint.
     */
    public void reflesh() {
        deformationCanvas.repaint();
        graphCanvas.repaint();
        momentCanvas.repaint();
    }
    
    void aboutDialog_ActionPerformed(ActionEvent event) {
        aboutDialog.setVisible(true);
    }
    
    /**
     * Falls back on the slider so one bad entry does not stop the other fields from being applied.
     * For example, tfK holding "12k" with sbK at 12000 yields 12000. Integer.parseInt does not
     * trim spaces, so " 5" also falls back.
     */
    private int parseField(TextField tf, Scrollbar sb) {
        try {
            return Integer.parseInt(tf.getText());
        } catch(NumberFormatException e) {
            return sb.getValue();
        }
    }
    
}
