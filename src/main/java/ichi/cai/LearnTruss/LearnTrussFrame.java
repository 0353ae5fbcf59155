/*
 * Builds a fixed-size AWT window with three canvases side by side: the truss view at x 0 to 360,
 * the node close-up at 360 to 600 and the force polygon at 600 to 780. A strength-setting panel
 * sits over the bottom of the truss view. Mouse press, drag and release on the truss view go to
 * that canvas, and each drag repaints all three canvases. Tension and compression limits typed
 * into the panel, or stepped by its buttons, go to DeformedTrussDrawer's static setters. makeTruss
 * must be called before the canvases have a structure to show; main only opens an empty window.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class LearnTrussFrame extends Frame {

    /**
     * Compression limit, kept positive and clamped to at least 1.0 by the compression field's
     * handler.
     */
    public double limitCS = 1.0;
    /**
     * Tension limit, stored with a negative sign and clamped to at most -1.0, so a typed 5 is
     * stored as -5.0.
     */
    public double limitTS = -1.0;

    public static final int JAPANESE = 1;
    public static final int ENGLISH = 2;

    /**
     * Current label language, switched by setLang; it starts as JAPANESE to match the labels set
     * in the constructor.
     */
    int lang = JAPANESE;

    /**
     * Uses absolute layout with pixel bounds, so every component's position is fixed and the frame
     * cannot be resized. The listeners are attached at the end, after all components exist,
     * because the dispatchers compare event sources against these fields.
     */
    public LearnTrussFrame() {
        setLayout(null);
        setSize(780, 540);
        setVisible(false);
        setResizable(false);
        settingPanel.setLayout(null);
        add(settingPanel);
        settingPanel.setBackground(new Color(208, 232, 255));
        // The panel covers the strip y 456 to 540 of the truss canvas, which spans the full height
        // 0 to 540, so the truss view's bottom is hidden behind it.
        settingPanel.setBounds(0, 456, 360, 84);
        tenField.setText("1");
        settingPanel.add(tenField);
        tenField.setBounds(105, 31, 36, 24);
        compField.setText("1");
        settingPanel.add(compField);
        compField.setBounds(105, 55, 36, 24);
        tenButton.setCheckboxGroup(Group1);
        tenButton.setLabel("引張強度");
        settingPanel.add(tenButton);
        tenButton.setBounds(5, 31, 100, 24);
        comButton.setCheckboxGroup(Group1);
        // Tension is preselected, which matches stressAdjusted starting as true.
        tenButton.setState(true);
        comButton.setLabel("圧縮強度");
        settingPanel.add(comButton);
        comButton.setBounds(5, 55, 100, 24);
        settingPanel.add(tenButton);
        settingLabel.setText("部材強度設定");
        settingPanel.add(settingLabel);
        settingLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        settingLabel.setBounds(5, 2, 200, 23);
        changeLang.setLabel("English");
        settingPanel.add(changeLang);
        changeLang.setFont(new Font("Dialog", Font.PLAIN, 12));
        changeLang.setBounds(280, 55, 75, 24);
        reduceButton.setLabel("減少");
        settingPanel.add(reduceButton);
        reduceButton.setBounds(202, 55, 75, 24);
        increseButton.setLabel("増加");
        settingPanel.add(increseButton);
        increseButton.setBounds(202, 31, 75, 24);
        add(drawTrussCanvas);
        drawTrussCanvas.setBackground(Color.white);
        drawTrussCanvas.setBounds(0, 0, 360, 540);
        add(drawNodePartCanvas);
        drawNodePartCanvas.setBackground(Color.white);
        drawNodePartCanvas.setBounds(360, 0, 240, 540);
        add(drawForcePolygonCanvas);
        drawForcePolygonCanvas.setBackground(Color.white);
        drawForcePolygonCanvas.setBounds(600, 0, 180, 540);
        setTitle("トラス入門");
        incLabel.setText("N/mm^2");
        settingPanel.add(incLabel);
        incLabel.setBounds(142, 31, 60, 23);
        decLabel.setText("N/mm^2");
        settingPanel.add(decLabel);
        decLabel.setBounds(142, 55, 60, 23);

        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        SymMouse aSymMouse = new SymMouse(this);
        drawTrussCanvas.addMouseListener(aSymMouse);
        SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
        drawTrussCanvas.addMouseMotionListener(aSymMouseMotion);
        SymAction lSymAction = new SymAction();
        SymText lSymText = new SymText();
        tenField.addTextListener(lSymText);
        compField.addTextListener(lSymText);

        SymItem lSymItem = new SymItem();
        tenButton.addItemListener(lSymItem);
        comButton.addItemListener(lSymItem);
        increseButton.addActionListener(lSymAction);
        reduceButton.addActionListener(lSymAction);

        changeLang.addActionListener(lSymAction);
    }

    public LearnTrussFrame(String sTitle) {
        this();
        setTitle(sTitle);
    }

    /**
     * Shows a bare frame; without a call to makeTruss the canvases have no structure.
     */
    public static void main(String args[])
    {
        (new LearnTrussFrame()).setVisible(true);
    }

    /**
     * The size is read before super.addNotify because the insets are only known once the native
     * peer exists. The frame is then enlarged by the insets so the client area keeps its designed
     * 780 by 540, and every child is shifted by the top-left inset. For example, insets of 30 top
     * and 8 left give a size of 796 by 578 with children moved by (8, 30).
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        super.addNotify();

        // Guards against shifting the children a second time if addNotify runs again.
        if (fComponentsAdjusted) {
            return;
        }
        // Adjust components according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    boolean fComponentsAdjusted = false;

    Panel settingPanel = new Panel();
    TextField tenField = new TextField();
    TextField compField = new TextField();
    Checkbox comButton = new Checkbox();
    CheckboxGroup Group1 = new CheckboxGroup();
    Checkbox tenButton = new Checkbox();
    Label settingLabel = new Label();
    Button changeLang = new Button();
    Button reduceButton = new Button();
    Button increseButton = new Button();
    Label incLabel = new Label();
    Label decLabel = new Label();
    DrawTrussCanvas drawTrussCanvas = new DrawTrussCanvas();
    DrawNodePartCanvas drawNodePartCanvas = new DrawNodePartCanvas();
    DrawForcePolygonCanvas drawForcePolygonCanvas = new DrawForcePolygonCanvas();

    /**
     * Each adapter passes an event on only when its source is the expected component.
     */
    static class SymWindow extends WindowAdapter {

        SymWindow(LearnTrussFrame adaptee) {
            this.adaptee = adaptee;
        }

        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == adaptee) {
                adaptee.LearnTrussFrame_WindowClosing(event);
            }
        }
        LearnTrussFrame adaptee;
    }

    /**
     * Only hides the window; it is neither disposed nor does the program exit.
     */
    void LearnTrussFrame_WindowClosing(WindowEvent event) {
        this.setVisible(false); // hide the Frame
    }

    static class SymMouse extends MouseAdapter {

        SymMouse(LearnTrussFrame adaptee) {
            this.adaptee = adaptee;
        }

        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            if (object == adaptee.drawTrussCanvas) {
                adaptee.drawTrussCanvas_MouseReleased(event);
            }
        }

        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if (object == adaptee.drawTrussCanvas) {
                adaptee.drawTrussCanvas_MousePressed(event);
            }
        }
        LearnTrussFrame adaptee;
    }

    void drawTrussCanvas_MousePressed(MouseEvent event) {
        drawTrussCanvas.mousePressed(event);
    }

    static class SymMouseMotion extends MouseMotionAdapter {

        SymMouseMotion(LearnTrussFrame adaptee) {
            this.adaptee = adaptee;
        }

        public void mouseDragged(MouseEvent event) {
            Object object = event.getSource();
            if (object == adaptee.drawTrussCanvas) {
                adaptee.drawTrussCanvas_MouseDragged(event);
            }
        }
        LearnTrussFrame adaptee;
    }

    /**
     * Repaints all three canvases after the truss canvas handles the drag, because the close-up
     * and the force polygon show the same structure.
     */
    void drawTrussCanvas_MouseDragged(MouseEvent event) {
        drawTrussCanvas.mouseDragged(event);
        reflesh();
    }

    void reflesh() {
        drawTrussCanvas.repaint();
        drawNodePartCanvas.repaint();
        drawForcePolygonCanvas.repaint();
    }

    void drawTrussCanvas_MouseReleased(MouseEvent event) {
        drawTrussCanvas.mouseReleased(event);
    }

    /**
     * Gives all three canvases the same structure. The node canvas copies the truss canvas's
     * magnification, so it must be called after the truss canvas has its structure set.
     */
    public void makeTruss(LearnTruss2D trussStructure) {
        drawTrussCanvas.setTrussStructure(trussStructure);
        DrawingMagnification mag = drawTrussCanvas.getDrawingMagnification();
        drawNodePartCanvas.setTrussStructure(trussStructure);
        drawNodePartCanvas.setDrawingMagnification(mag);
        drawForcePolygonCanvas.setTrussStructure(trussStructure);
    }

    /**
     * Dispatches by comparing the event source with the button fields.
     */
    class SymAction implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == increseButton) {
                increseButton_ActionPerformed(event);
            } else if (object == reduceButton) {
                reduceButton_ActionPerformed(event);
            } else if (object == changeLang) {
                changeLang_ActionPerformed(event);
            }
        }
    }

    /**
     * Both fields report every edit here, including text that the step buttons set.
     */
    class SymText implements TextListener {

        public void textValueChanged(TextEvent event) {
            Object object = event.getSource();
            if (object == tenField) {
                tenField_TextValueChanged(event);
            } else if (object == compField) {
                compField_TextValueChanged(event);
            }
        }
    }

    void tenField_TextValueChanged(TextEvent event) {
        try {
            // Any parse failure, such as empty or non-numeric text, throws and lands in the empty
            // catch, leaving limitTS and the drawing unchanged.
            limitTS = -Double.valueOf(tenField.getText()).doubleValue();
            // For example, "5" gives -5.0 and is passed on as it is, while "0.5" gives -0.5 and is
            // raised in size to -1.0.
            if (limitTS <= -1.0) {
                DeformedTrussDrawer.setLimitTensionStress(limitTS);
                reflesh();
            } else {
                limitTS = -1.0;/// -1にする
                DeformedTrussDrawer.setLimitTensionStress(limitTS);
                reflesh();
            }
        } catch (Exception e) {
        }
    }

    void compField_TextValueChanged(TextEvent event) {
        try {
            // Empty or non-numeric text throws and is ignored, so limitCS keeps its last value.
            limitCS = Double.valueOf(compField.getText()).doubleValue();
            // For example, "3" is used as 3.0, while "0" or any negative value is replaced by 1.0.
            if (limitCS >= 1.0) {
                DeformedTrussDrawer.setLimitCompressionStress(limitCS);
                reflesh();
            } else {
                limitCS = 1.0;/// 1に
                DeformedTrussDrawer.setLimitCompressionStress(limitCS);
                reflesh();
            }
        } catch (Exception e) {
        }
    }

    class SymItem implements ItemListener {

        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == tenButton) {
                tenButton_ItemStateChanged(event);
            } else if (object == comButton) {
                comButton_ItemStateChanged(event);
            }
        }
    }

    /**
     * When true, the step buttons change the tension limit; when false, they change the
     * compression limit.
     */
    boolean stressAdjusted = true;

    /**
     * Whichever radio button fires an item event sets the mode. The handlers do not check whether
     * the event is a select or a deselect.
     */
    void comButton_ItemStateChanged(ItemEvent event) {
        if (stressAdjusted == true) {
            stressAdjusted = false;
        }
    }

    void tenButton_ItemStateChanged(ItemEvent event) {
        if (stressAdjusted == false) {
            stressAdjusted = true;
        }
    }

    void increseButton_ActionPerformed(ActionEvent event) {
        // Steps the magnitude up by 1, for example -3.0 to -4.0, so the tension field shows 4.
        if (stressAdjusted == true && limitTS <= -1.0) {
            limitTS = limitTS - 1.0;
            // Both fields are rewritten as truncated integers, so a typed 2.7 is shown as 2 after
            // the other limit is stepped. These handlers do not call DeformedTrussDrawer
            // themselves; a new limit reaches it only by way of the fields' text listener.
            tenField.setText(Integer.toString((int) -limitTS));
            compField.setText(Integer.toString((int) limitCS));
            reflesh();
        } else if (stressAdjusted == false && limitCS >= 1.0) {
            limitCS = limitCS + 1.0;
            tenField.setText(Integer.toString((int) -limitTS));
            compField.setText(Integer.toString((int) limitCS));
            reflesh();
        }
    }

    void reduceButton_ActionPerformed(ActionEvent event) {
        // set margin one ///
        if (stressAdjusted == true && limitTS <= -2.0) {
            limitTS = limitTS + 1.0;
            tenField.setText(Integer.toString((int) -limitTS));
            compField.setText(Integer.toString((int) limitCS));
            reflesh();
        } else if (stressAdjusted == false && limitCS >= 2.0) {
            limitCS = limitCS - 1.0;
            tenField.setText(Integer.toString((int) -limitTS));
            compField.setText(Integer.toString((int) limitCS));
            reflesh();
        }

    }

    /**
     * Any exception from relabelling is caught and discarded.
     */
    void changeLang_ActionPerformed(ActionEvent event) {
        try {
            setLang();
        } catch (Exception e) {
        }
    }

    /**
     * Toggles between the two languages on each press.
     */
    void setLang() {
        if (lang == JAPANESE) {
            changeLabelToENGLISH();
        } else if (lang == ENGLISH) {
            changeLabelToJAPANESE();
        }
    }

    /**
     * The two arrays are read index by index in parallel: the panel title, the tension and
     * compression radio buttons, increase, decrease, the language button and the window title.
     * Entry 5 names the language the button switches to, not the current one.
     */
    String[] labelJ = {"部材強度設定", "引張強度", "圧縮強度", "増加", "減少", "English", "トラス入門"};
    String[] labelE = {"Strength of Members", "Tension", "Compression", "Increase", "Decrease", "Japanese", "Elementary Truss"};

    /**
     * Sets lang only after all labels have been changed.
     */
    void changeLabelToENGLISH() {
        settingLabel.setText(labelE[0]);
        tenButton.setLabel(labelE[1]);
        comButton.setLabel(labelE[2]);
        increseButton.setLabel(labelE[3]);
        reduceButton.setLabel(labelE[4]);
        changeLang.setLabel(labelE[5]);
        setTitle(labelE[6]);
        lang = ENGLISH;
    }

    void changeLabelToJAPANESE() {
        settingLabel.setText(labelJ[0]);
        tenButton.setLabel(labelJ[1]);
        comButton.setLabel(labelJ[2]);
        increseButton.setLabel(labelJ[3]);
        reduceButton.setLabel(labelJ[4]);
        changeLang.setLabel(labelJ[5]);
        setTitle(labelJ[6]);
        lang = JAPANESE;
    }
}
