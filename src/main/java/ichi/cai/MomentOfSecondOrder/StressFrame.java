/*
 * Builds a fixed-size window holding a StressCanvas, a scrollbar and a text field, where both
 * controls set the canvas's bending moment in units of 1000 N mm. The scrollbar writes its value
 * into the canvas and echoes the result in the field. The field parses a number and falls back to
 * the current moment on bad input. Components are placed with absolute pixel bounds and shifted
 * once by the window insets in addNotify.
 */
package ichi.cai.MomentOfSecondOrder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

/**
 * 曲げ応力度の分布を表示するフレームです。曲げモーメントは 10^3 N mm 単位で与えます。
 */
public
class StressFrame extends Frame{
    public StressFrame(){
        // With no layout manager, every component below keeps the bounds given here until
        // addNotify shifts them.
        setLayout(null);
        setSize(245,345);
        // This goes through the overridden setVisible, which with false only hides and does not
        // move the window.
        setVisible(false);
        setResizable(false);
        stressLabel1.setText("曲げ応力度");
        add(stressLabel1);
        stressLabel1.setBounds(12,12,120,24);
        stressLabel2.setText("曲げモーメント");
        add(stressLabel2);
        stressLabel2.setBounds(12,288,120,24);
        add(stressCanvas);
        stressCanvas.setBounds(12,12,228,276);
        add(stressScrollbar);
        stressScrollbar.setBounds(12,312,132,24);
        add(stressTextField);
        stressTextField.setBounds(150,312,36,24);
        // label2 sits 10 pixels above label1 and inside its span, so the 3 shows as the exponent
        // of the 10 in the units label.
        label2.setText("3");
        add(label2);
        label2.setBounds(200,302,16,16);
        label1.setText("10  Nmm");
        add(label1);
        label1.setBounds(188,312,56,24);
        setTitle("曲げ応力度分布");

        // Closing disposes the frame instead of only hiding it.
        addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent event){
                dispose();
            }
        });
        stressScrollbar.addAdjustmentListener(new AdjustmentListener(){
            public void adjustmentValueChanged(AdjustmentEvent event){
                stressScrollbar_AdjustmentValueChanged(event);
            }
        });
        stressTextField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent event){
                stressTextField_ActionPerformed(event);
            }
        });
    }

    /**
     * 断面のフレームの右、せん断応力度のフレームの左に出します。
     */
    public
    void setVisible(boolean b){
        // The window is put at a fixed screen point each time it is shown, so a moved window
        // returns there when shown again.
        if(b)
            setLocation(400, 50);
        super.setVisible(b);
    }

    public
    void addNotify(){
        // The size is read before super.addNotify, so it is the client area set in the
        // constructor, and the window then grows by the insets.
        Dimension d = getSize();
        super.addNotify();
        // The flag keeps the enlargement and the component shifts to one time only, even if
        // addNotify runs again.
        if (fComponentsAdjusted)
            return;
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++){
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        // This must follow the loop, since returning early before it would shift the components
        // again on the next call.
        fComponentsAdjusted = true;
    }

    boolean fComponentsAdjusted = false;

    Label stressLabel1=new Label();
    Label stressLabel2=new Label();
    StressCanvas stressCanvas=new StressCanvas();
    /**
     * ShearFrame と同じく 1 から 20 まで。10 がキャンバスの初期値 10000 N mm です。
     */
    Scrollbar stressScrollbar=new Scrollbar(Scrollbar.HORIZONTAL, 10, 2, 1, 22);
    TextField stressTextField=new TextField();
    Label label2=new Label();
    Label label1=new Label();

    public
    StressCanvas getStressCanvas(){
        return stressCanvas;
    }

    void stressScrollbar_AdjustmentValueChanged(AdjustmentEvent event){
        DecimalFormat df=new DecimalFormat("0");
        // The value v sets a moment of v*1000 N mm, so a value of 10 gives 10000 N mm and writes
        // 10 back to the field.
        stressCanvas.setMoment(stressScrollbar.getValue()*1000);
        // The moment is read back from the canvas and cut to an int, so the field shows whole
        // thousands of what the canvas holds.
        stressTextField.setText(df.format((int)(stressCanvas.getMoment()/1000)));
        stressCanvas.repaint();
    }

    void stressTextField_ActionPerformed(ActionEvent event){
        try{
            // The field is in thousands, so 2.5 sets 2500 N mm, and the scrollbar position is left
            // as it was.
            stressCanvas.setMoment(Double.valueOf(stressTextField.getText()).doubleValue()*1000);
        }catch(NumberFormatException e){
            // For text that is not a number, the field shows the canvas's current moment again and
            // nothing is repainted.
            stressTextField.setText(new DecimalFormat("0").format((int)(stressCanvas.getMoment()/1000)));
            return;
        }
        stressCanvas.repaint();
    }

    /**
     * Only the two labels and the title change, and the units label stays as it is.
     */
    public void changeLanguageToEnglish(){
        stressLabel1.setText("Bending Stress");
        stressLabel2.setText("Bending Moment");
        setTitle("Bending Stress Distribution");
    }

    public void changeLanguageToJapanese(){
        stressLabel1.setText("曲げ応力度");
        stressLabel2.setText("曲げモーメント");
        setTitle("曲げ応力度分布");
    }
}
