/*
 * Window holding a ShearCanvas together with a scrollbar and a text field that set its shear force
 * in hundreds of newtons. Components are placed at fixed pixel bounds with no layout manager, and
 * addNotify later shifts them once by the window insets. Moving the scrollbar sets the shear to
 * value·100, echoes the value into the text field and repaints. Entering a number in the field
 * does the same without moving the scrollbar. Callers reach the canvas through getShearCanvas to
 * supply its section, and can switch the label texts between Japanese and English.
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

public
class ShearFrame extends Frame{
    public ShearFrame(){
        setLayout(null);
        setSize(245,345);
        setVisible(false);
        setResizable(false);
        churituLabel.setText("中立軸：");
        churituLabel.setAlignment(Label.RIGHT);
        add(churituLabel);
        churituLabel.setBounds(108,254,75,16);
        shearLabel1.setText("せん断応力度");
        add(shearLabel1);
        shearLabel1.setBounds(12,12,75,24);
        shearLabel2.setText("せん断力");
        add(shearLabel2);
        shearLabel2.setBounds(12,288,72,24);
        add(shearCanvas);
        shearCanvas.setBounds(12,12,228,276);
        add(shearScrollbar);
        shearScrollbar.setBounds(12,312,132,24);
        add(shearTextField);
        shearTextField.setBounds(156,312,36,24);
        // The small raised "2" beside "10  N" reads as 10² N, matching the factor of 100 applied
        // to the scrollbar and field values.
        label2.setText("2");
        add(label2);
        label2.setBounds(216,302,16,16);
        label1.setText("10  N");
        add(label1);
        label1.setBounds(204,312,36,24);
        setTitle("せん断応力度分布");


        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        SymAdjustment lSymAdjustment = new SymAdjustment();
        shearScrollbar.addAdjustmentListener(lSymAdjustment);

        SymAction lSymAction = new SymAction();
        shearTextField.addActionListener(lSymAction);

    }

    public ShearFrame(String title){
        this();
        setTitle(title);
    }

    public
    void setVisible(boolean b){
        // Each time the window is shown, it is moved to screen position (648, 50).
        if(b)
            setLocation(648, 50);
        super.setVisible(b);
    }

    static public
    void main(String args[]){
        (new ShearFrame()).setVisible(true);
    }

    public
    void addNotify(){

        // Size is read before super.addNotify so the designed content size is kept. The frame then
        // grows by the insets, and each child moves by the top-left inset. The flag stops this
        // from happening twice if addNotify runs again.
        Dimension d = getSize();
        super.addNotify();
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++){
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // Used by addNotify
    boolean fComponentsAdjusted = false;

    static class SymWindow extends WindowAdapter{
    ShearFrame frame;

        SymWindow(ShearFrame frame){
            this.frame = frame;
        }

        public
        void windowClosing(WindowEvent event){
            Object object = event.getSource();
            if (object == frame)
                frame.ShearFrame_WindowClosing(event);
        }
    }

    /**
     * Disposes only this frame; no exit is requested.
     */
    void ShearFrame_WindowClosing(WindowEvent event){

        dispose();    //  Frameを閉じる
    }

    Label churituLabel=new Label();
    Label shearLabel1=new Label();
    Label shearLabel2=new Label();
    ShearCanvas shearCanvas=new ShearCanvas();
    /**
     * Starts at 10 (shear 1000, the canvas default) with range 1 to 22 and a visible amount of 2,
     * so the scrollbar itself reaches at most 20.
     */
    Scrollbar shearScrollbar=new Scrollbar(Scrollbar.HORIZONTAL, 10, 2, 1, 22);
    TextField shearTextField=new TextField();
    Label label2=new Label();
    Label label1=new Label();


    public
    ShearCanvas getShearCanvas(){
        return shearCanvas;
    }

    class SymAdjustment implements AdjustmentListener{
        public
        void adjustmentValueChanged(AdjustmentEvent event){
            Object object = event.getSource();
            if (object == shearScrollbar)
                shearScrollbar_AdjustmentValueChanged(event);
        }
    }

    void shearScrollbar_AdjustmentValueChanged(AdjustmentEvent event){
        DecimalFormat df=new DecimalFormat("0");
	 shearCanvas.setShear(shearScrollbar.getValue()*100);
        // The field shows shear/100 as an integer; e.g. scrollbar value 7 sets shear 700 and shows
        // "7".
        shearTextField.setText(df.format((int)(shearCanvas.getShear()/100)));
        shearCanvas.repaint();

    }

    class SymAction implements ActionListener{
        public
        void actionPerformed(ActionEvent event){
            Object object = event.getSource();
            if (object == shearTextField)
                shearTextField_ActionPerformed(event);
        }
    }

    void shearTextField_ActionPerformed(ActionEvent event){

        // Non-numeric text keeps the previous shear and puts it back in the field. Typed values
        // are not limited to the scrollbar range, and the scrollbar is not moved.
        try{
            shearCanvas.setShear(Double.valueOf(shearTextField.getText()).doubleValue()*100);
        }catch(NumberFormatException e){
            shearTextField.setText(new DecimalFormat("0").format((int)(shearCanvas.getShear()/100)));
            return;
        }
        shearCanvas.repaint();

    }

    /**
     * Swaps only the three labels and the title; label1 and label2 keep their unit text.
     */
    public void changeLanguageToEnglish(){
    	shearLabel1.setText("Shear Stress");
    	shearLabel2.setText("Shear Force");
    	setTitle("Shear Stress Distribution");
    	churituLabel.setText("Natural Axis: ");
    }

    public void changeLanguageToJapanese(){
    	shearLabel1.setText("せん断応力度");
    	shearLabel2.setText("せん断力");
    	setTitle("せん断応力度分布");
    	churituLabel.setText("中立軸：");
    }

}
