/*
 * Builds an interactive two-dimensional strain demonstration: a left panel shows a square element
 * and the inputs for εx, εy and γ, and a right panel shows the Mohr strain circle with zoom and
 * pan buttons. One MohrStrain object is shared by both canvases, so every control writes into that
 * object and then repaints. Scrollbars only write text into the matching fields, and the text
 * listeners parse those fields, store the values and call reflesh. Mouse presses and drags on the
 * circle canvas set the rotation angle. The principal-strain checkbox makes reflesh override that
 * angle on every update.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class MohrStrainCircleApplet extends Applet {

    public MohrStrainCircleApplet() {
    }

    /**
     * Places every component at fixed pixel bounds and registers one listener instance per event
     * kind, shared by all of its sources. It ends by handing the shared strain object to both
     * canvases.
     */
    public void init() {
        // With a null layout, the setBounds calls below are all that position each component; the
        // two 300-pixel-wide halves sit side by side.
        setLayout(null);
        setBackground(Color.white);
        setSize(600,420);
        mohrCirclePanel.setLayout(null);
        add(mohrCirclePanel);
        mohrCirclePanel.setBounds(300,0,300,396);
        showMainStrainCheckbox.setLabel("常に主ひずみを表示");
        mohrCirclePanel.add(showMainStrainCheckbox);
        showMainStrainCheckbox.setBounds(60,372,140,22);
        mohrCirclePanel.add(mohrsStrainCircleCanvas);
        mohrsStrainCircleCanvas.setBackground(Color.white);
        mohrsStrainCircleCanvas.setBounds(0,0,300,300);
        controlMohrsStrainCircleCanvas.setLayout(null);
        mohrCirclePanel.add(controlMohrsStrainCircleCanvas);
        controlMohrsStrainCircleCanvas.setBackground(new Color(223,255,255));
        controlMohrsStrainCircleCanvas.setBounds(60,312,192,60);
        zoomOutButton.setLabel("縮小");
        controlMohrsStrainCircleCanvas.add(zoomOutButton);
        zoomOutButton.setBackground(Color.lightGray);
        zoomOutButton.setBounds(96,24,36,24);
        zoomInButton.setLabel("拡大");
        controlMohrsStrainCircleCanvas.add(zoomInButton);
        zoomInButton.setBackground(Color.lightGray);
        zoomInButton.setBounds(60,24,36,24);
        transLeftButton.setLabel("左へ");
        controlMohrsStrainCircleCanvas.add(transLeftButton);
        transLeftButton.setBackground(Color.lightGray);
        transLeftButton.setBounds(24,24,36,24);
        transRightButton.setLabel("右へ");
        controlMohrsStrainCircleCanvas.add(transRightButton);
        transRightButton.setBackground(Color.lightGray);
        transRightButton.setBounds(132,24,36,24);
        controlStrainCircleCanvasLabel.setText("モールのひずみ円の操作");
        controlMohrsStrainCircleCanvas.add(controlStrainCircleCanvasLabel);
        controlStrainCircleCanvasLabel.setBackground(Color.blue);
        controlStrainCircleCanvasLabel.setForeground(Color.white);
        controlStrainCircleCanvasLabel.setFont(new Font("Dialog",Font.BOLD,12));
        controlStrainCircleCanvasLabel.setBounds(0,0,192,24);
        strainControlPanel.setLayout(null);
        add(strainControlPanel);
        strainControlPanel.setBounds(0,0,300,432);
        strainControlPanel.add(strainCanvas);
        strainCanvas.setBackground(Color.white);
        strainCanvas.setBounds(0,0,300,300);
        drawADirectionOfStrainCheckbox.setLabel("回転面のひずみ表示");
        strainControlPanel.add(drawADirectionOfStrainCheckbox);
        drawADirectionOfStrainCheckbox.setBounds(12,300,144,24);
        resetThetaButton.setLabel("回転角度のリセット");
        strainControlPanel.add(resetThetaButton);
        resetThetaButton.setBackground(Color.lightGray);
        resetThetaButton.setBounds(156,300,120,24);
        defineStrainPanel.setLayout(null);
        strainControlPanel.add(defineStrainPanel);
        defineStrainPanel.setBackground(new Color(191,255,255));
        defineStrainPanel.setBounds(12,324,276,96);
        strainXField.setText("0");
        defineStrainPanel.add(strainXField);
        strainXField.setBounds(36,24,48,24);
        strainYField.setText("0");
        defineStrainPanel.add(strainYField);
        strainYField.setBounds(36,48,48,24);
        strainXYField.setText("0");
        defineStrainPanel.add(strainXYField);
        strainXYField.setBounds(36,72,48,24);
        defineStrainPanel.add(strainXScrollbar);
        strainXScrollbar.setBounds(144,24,132,24);
        defineStrainPanel.add(strainYScrollbar);
        strainYScrollbar.setBounds(144,48,132,24);
        defineStrainPanel.add(strainXYScrollbar);
        strainXYScrollbar.setBounds(144,72,132,24);
        defineStrainLabel.setText("ひずみの設定");
        defineStrainPanel.add(defineStrainLabel);
        defineStrainLabel.setBackground(Color.blue);
        defineStrainLabel.setForeground(Color.white);
        defineStrainLabel.setFont(new Font("Dialog",Font.BOLD,12));
        defineStrainLabel.setBounds(0,0,276,24);
        epsXLabel.setText("εx");
        defineStrainPanel.add(epsXLabel);
        epsXLabel.setBounds(12,24,24,24);
        epsYLabel.setText("εy");
        defineStrainPanel.add(epsYLabel);
        epsYLabel.setBounds(12,48,24,24);
        gammaLabel.setText("γ");
        defineStrainPanel.add(gammaLabel);
        gammaLabel.setBounds(12,72,24,24);
        // Each listener class compares the event source by identity and forwards the event to a
        // per-component handler method, so one instance can serve several components.
        SymAdjustment adjustmentListener = new SymAdjustment();
        strainXScrollbar.addAdjustmentListener(adjustmentListener);
        strainYScrollbar.addAdjustmentListener(adjustmentListener);
        strainXYScrollbar.addAdjustmentListener(adjustmentListener);
        SymText textListener = new SymText();
        strainXField.addTextListener(textListener);
        strainYField.addTextListener(textListener);
        strainXYField.addTextListener(textListener);
        SymItem itemListener = new SymItem();
        drawADirectionOfStrainCheckbox.addItemListener(itemListener);
        SymMouse mouseListener = new SymMouse(this);
        mohrsStrainCircleCanvas.addMouseListener(mouseListener);
        SymMouseMotion mouseMotionListener = new SymMouseMotion(this);
        mohrsStrainCircleCanvas.addMouseMotionListener(mouseMotionListener);
        SymAction actionListener = new SymAction();
        resetThetaButton.addActionListener(actionListener);
        zoomOutButton.addActionListener(actionListener);
        zoomInButton.addActionListener(actionListener);
        transRightButton.addActionListener(actionListener);
        transLeftButton.addActionListener(actionListener);
        showMainStrainCheckbox.addItemListener(itemListener);
        // Both canvases keep a reference to the same strain object. StrainCanvas.paint reads it
        // without a null check, so this hand-off has to happen before that canvas paints.
        mohrsStrainCircleCanvas.setMohrStrain(strain);
        strainCanvas.setStrain(strain);
    }

    Panel mohrCirclePanel = new Panel();
    Checkbox showMainStrainCheckbox = new Checkbox();
    MohrsStrainCircleCanvas mohrsStrainCircleCanvas = new MohrsStrainCircleCanvas();
    Panel controlMohrsStrainCircleCanvas = new Panel();
    Button zoomOutButton = new Button();
    Button zoomInButton = new Button();
    Button transLeftButton = new Button();
    Button transRightButton = new Button();
    Label controlStrainCircleCanvasLabel = new Label();
    Panel strainControlPanel = new Panel();
    StrainCanvas strainCanvas = new StrainCanvas();
    Checkbox drawADirectionOfStrainCheckbox = new Checkbox();
    Button resetThetaButton = new Button();
    Panel defineStrainPanel = new Panel();
    TextField strainXField = new TextField();
    TextField strainYField = new TextField();
    TextField strainXYField = new TextField();
    /**
     * With a visible amount of 10 and a maximum of 110, AWT lets the value reach only -100 to 100.
     * The handlers divide by 500, so each strain slider spans -0.2 to 0.2 in steps of 0.002.
     */
    Scrollbar strainXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
    Scrollbar strainYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
    Scrollbar strainXYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
    Label defineStrainLabel = new Label();
    Label epsXLabel = new Label();
    Label epsYLabel = new Label();
    Label gammaLabel = new Label();

    /**
     * The single strain state that both canvases read and every handler writes.
     */
    MohrStrain strain = new MohrStrain();

    /**
     * Runs after every change to the strain or the angle. When the principal-strain checkbox is
     * on, it resets theta to the negated principal direction before repainting, so that lock wins
     * over any angle the mouse just set. The zoom buttons skip this method because they change
     * only the view.
     */
    void reflesh() {
        if(showMainStrainCheckbox.getState())
            strain.setTheta(-strain.getDirectionOfPrincipalStrain());
        strainCanvas.repaint();
        mohrsStrainCircleCanvas.repaint();
    }

    class SymAdjustment implements AdjustmentListener {
        public void adjustmentValueChanged(AdjustmentEvent event) {
            Object object = event.getSource();
            if(object==strainXScrollbar)
                strainXScrollbar_AdjustmentValueChanged(event);
            else if(object==strainYScrollbar)
                strainYScrollbar_AdjustmentValueChanged(event);
            else if(object==strainXYScrollbar)
                strainXYScrollbar_AdjustmentValueChanged(event);
        }
    }

    void strainXScrollbar_AdjustmentValueChanged(AdjustmentEvent event)  {
        strainXScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    /**
     * Maps the slider value to a strain (for example, 50 gives 0.1) and only writes it into the
     * text field. The field's text listener then stores the value in strain and repaints.
     */
    void strainXScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            strainXField.setText(String.valueOf(strainXScrollbar.getValue()/500.));
        } catch(Exception e) {

        }
    }

    void strainYScrollbar_AdjustmentValueChanged(AdjustmentEvent event)  {
        strainYScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    void strainYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            strainYField.setText(String.valueOf(strainYScrollbar.getValue()/500.));
        } catch(Exception e) {

        }
    }

    void strainXYScrollbar_AdjustmentValueChanged(AdjustmentEvent event)  {
        strainXYScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    void strainXYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            strainXYField.setText(String.valueOf(strainXYScrollbar.getValue()/500.));
        } catch(Exception e) {

        }
    }

    /**
     * Routes text changes from the three strain fields to their handlers, matching by identity.
     */
    class SymText implements TextListener {

        public void textValueChanged(TextEvent event) {
            Object object = event.getSource();
            if(object == strainXField)
                strainXField_TextValueChanged(event);
            else if(object == strainYField)
                strainYField_TextValueChanged(event);
            else if(object == strainXYField)
                strainXYField_TextValueChanged(event);
        }
    }

    /**
     * Parses the field as a double and stores it as εx. Text that does not parse leaves the
     * previous εx in place, and reflesh still runs in either case.
     */
    void strainXField_TextValueChanged(TextEvent event) {
        try {
            strain.setEpsX(Double.valueOf(strainXField.getText()).doubleValue());
        } catch(NumberFormatException e)   {

        }
        reflesh();
    }

    /**
     * Same as the εx handler, for εy.
     */
    void strainYField_TextValueChanged(TextEvent event) {
        try {
            strain.setEpsY(Double.valueOf(strainYField.getText()).doubleValue());
        } catch(NumberFormatException e)   {

        }
        reflesh();
    }

    /**
     * Same as the εx handler, for γ.
     */
    void strainXYField_TextValueChanged(TextEvent event) {
        try {
            strain.setGamma(Double.valueOf(strainXYField.getText()).doubleValue());
        } catch(NumberFormatException e)   {

        }
        reflesh();
    }

    /**
     * Both checkboxes share this listener; the principal-strain handler only calls reflesh,
     * because that is where the lock is applied.
     */
    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if(object == drawADirectionOfStrainCheckbox)
                drawADirectionOfStrainCheckbox_ItemStateChanged(event);
            else if(object == showMainStrainCheckbox)
                showMainStrainCheckbox_ItemStateChanged(event);
        }
    }

    /**
     * Switches drawing of the rotated element on the left canvas on or off, then repaints.
     */
    void drawADirectionOfStrainCheckbox_ItemStateChanged(ItemEvent event) {
        strainCanvas.setDrawADrectionOfStrain(drawADirectionOfStrainCheckbox.getState());
        reflesh();
    }

    /**
     * Static, unlike the other listener classes, so it reaches the applet through the reference
     * passed at construction. It forwards only events whose source is the circle canvas.
     */
    static class SymMouse extends MouseAdapter {
        SymMouse(MohrStrainCircleApplet aMohrCircleApplet) {
            applet = aMohrCircleApplet;
        }

        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if(object == applet.mohrsStrainCircleCanvas)
                applet.mohrsStrainCircleCanvas_MousePressed(event);
        }

        final MohrStrainCircleApplet applet;
        public void mouseClicked(MouseEvent event) {
            Object object = event.getSource();
            if(object == applet.mohrsStrainCircleCanvas)
                applet.mohrsStrainCircleCanvas_MouseClicked(event);
        }
    }

    void mohrsStrainCircleCanvas_MouseClicked(MouseEvent event) {
    }

    /**
     * The canvas turns the press position into a new theta in strain, and reflesh then repaints
     * both views. If the principal-strain lock is on, reflesh replaces the angle that was just
     * set.
     */
    void mohrsStrainCircleCanvas_MousePressed(MouseEvent event) {
        mohrsStrainCircleCanvas.mousePressed(event);
        reflesh();
    }

    static class SymMouseMotion extends MouseMotionAdapter {
        SymMouseMotion(MohrStrainCircleApplet aMohrCircleApplet) {
            applet = aMohrCircleApplet;
        }

        public void mouseDragged(MouseEvent event) {
            Object object = event.getSource();
            if(object == applet.mohrsStrainCircleCanvas)
                applet.mohrsStrainCircleCanvas_MouseDragged(event);
        }

        final MohrStrainCircleApplet applet;
    }

    /**
     * Dragging updates theta continuously, in the same way as a press.
     */
    void mohrsStrainCircleCanvas_MouseDragged(MouseEvent event) {
        mohrsStrainCircleCanvas.mouseDragged(event);
        reflesh();
    }

    /**
     * Routes button clicks by source identity; a source that matches none of the five buttons is
     * ignored.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if(object == resetThetaButton)
                resetThetaButton_ActionPerformed(event);
            else if(object == zoomOutButton)
                zoomOutButton_ActionPerformed(event);
            else if(object == zoomInButton)
                zoomInButton_ActionPerformed(event);
            else if(object == transRightButton)
                transRightButton_ActionPerformed(event);
            else if(object == transLeftButton)
                transLeftButton_ActionPerformed(event);
        }
    }

    /**
     * Sets the rotation angle back to zero. With the principal-strain lock on, reflesh replaces it
     * again at once.
     */
    void resetThetaButton_ActionPerformed(ActionEvent event)  {
        strain.setTheta(0.);
        reflesh();
    }

    /**
     * Halves the circle canvas scale, for example from its initial 400 to 200. Only that canvas
     * repaints, because the strain is unchanged.
     */
    void zoomOutButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel()/2.);
        mohrsStrainCircleCanvas.repaint();
    }

    /**
     * Doubles the scale, for example from 400 to 800, so the circle is drawn twice as large.
     */
    void zoomInButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel()*2.);
        mohrsStrainCircleCanvas.repaint();
    }

    /**
     * Moves the circle canvas origin 10 pixels left (centerx goes from 150 to 140), which shifts
     * the axes and circle left; the other pan button moves them 10 pixels right.
     */
    void transRightButton_ActionPerformed(ActionEvent event)  {
        mohrsStrainCircleCanvas.translate(10,0);
        reflesh();
    }

    void transLeftButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.translate(-10,0);
        reflesh();
    }

    /**
     * Turning the checkbox on snaps theta to the principal direction at once; turning it off keeps
     * that angle until the mouse or the reset button changes it.
     */
    void showMainStrainCheckbox_ItemStateChanged(ItemEvent event) {
        reflesh();
    }

}
