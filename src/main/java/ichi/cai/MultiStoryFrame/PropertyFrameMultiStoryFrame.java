package ichi.cai.MultiStoryFrame;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class PropertyFrameMultiStoryFrame extends Frame {
  	PropertyFrameMultiStoryFrame() {
		//{{INIT_CONTROLS
		super( "PropertyFrameMultiStoryFrame" );
		// With a null layout every component keeps the absolute bounds given below, measured from
		// the window's outer corner; addNotify later shifts them by the insets.
		setLayout(null);
		setSize(460,140);
		// This calls the overridden setVisible, which skips setLocation because the flag is false.
		setVisible(false);
		setResizable(false);
		label1.setText("3\u968e\u306e\u67f1\u306e\u9577\u3055");
		label1.setAlignment(Label.LEFT);
		add(label1);
		// The three rows sit at y 36, 72 and 108, matching the text fields and unit labels on the
		// same rows.
		label1.setBounds(5,36,90,20);
		label2.setText("2\u968e\u306e\u67f1\u306e\u9577\u3055");
		label2.setAlignment(Label.LEFT);
		add(label2);
		label2.setBounds(5,72,90,20);
		label3.setText("1\u968e\u306e\u67f1\u306e\u9577\u3055");
		label3.setAlignment(Label.LEFT);
		add(label3);
		label3.setBounds(5,108,90,20);
		label4.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
		label4.setAlignment(Label.LEFT);
		add(label4);
		label4.setBounds(200,36,140,20);
		label5.setText("\u30e4\u30f3\u30b0\u5f3e\u6027\u4fc2\u6570 E");
		label5.setAlignment(Label.LEFT);
		add(label5);
		label5.setBounds(200,72,140,20);
		label6.setText("mm");
		label6.setAlignment(Label.LEFT);
		add(label6);
		label6.setBounds(160,36,30,20);
		label7.setText("mm");
		label7.setAlignment(Label.LEFT);
		add(label7);
		label7.setBounds(160,72,60,20);
		label8.setText("mm");
		label8.setAlignment(Label.LEFT);
		add(label8);
		label8.setBounds(160,108,60,20);
		label9.setText("mm^4");
		label9.setAlignment(Label.LEFT);
		add(label9);
		label9.setBounds(405,36,100,20);
		label10.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a");
		add(label10);
		label10.setFont(new Font("Dialog", Font.BOLD, 12));
		label10.setBounds(5,5,120,21);
		label11.setText("N/mm^2");
		label11.setAlignment(Label.LEFT);
		add(label11);
		label11.setBounds(405,72,100,20);
		// Replaces the title passed to super.
		setTitle("\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a");
		// The text fields sit at x 95, between the caption labels and the unit labels at x 160.
		add(lengthOfColumn3TextField);
		lengthOfColumn3TextField.setBounds(95,36,60,20);
		add(lengthOfColumn2TextField);
		lengthOfColumn2TextField.setBounds(95,72,60,20);
		add(lengthOfColumn1TextField);
		lengthOfColumn1TextField.setBounds(95,108,60,20);
		add(ITextField);
		ITextField.setBounds(340,36,60,20);
		add(ETextField);
		ETextField.setBounds(340,72,60,20);
		propertyButton.setLabel("\u66f4\u65b0");
		add(propertyButton);
		propertyButton.setBounds(340,5,80,24);
		//}}

		//{{REGISTER_LISTENERS
		SymAction lSymAction = new SymAction();
		lengthOfColumn1TextField.addActionListener(lSymAction);
		lengthOfColumn2TextField.addActionListener(lSymAction);
		lengthOfColumn3TextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		propertyButton.addActionListener(lSymAction);

		// SymWindow forwards only closing events whose source is this frame.
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		//}}
	}
     
	Label label1 = new Label();
	Label label2 = new Label();
	Label label3 = new Label();
	Label label4 = new Label();
	Label label5 = new Label();
	Label label6 = new Label();
	Label label7 = new Label();
	Label label8 = new Label();
	Label label9 = new Label();
	Label label10 = new Label();
	Label label11 = new Label();
	Button propertyButton = new Button();
 	TextField lengthOfColumn1TextField = new TextField();
 	TextField lengthOfColumn2TextField = new TextField();
	TextField lengthOfColumn3TextField = new TextField();
	TextField ETextField = new TextField();
	TextField ITextField = new TextField();
	
    /**
     * this() sets a default title first, which this line then replaces.
     */
    public PropertyFrameMultiStoryFrame(String propertyTitle) {
	    this();
    	    setTitle(propertyTitle);
	}

    // Shows or hides the component depending on the boolean flag b.
    public void setVisible(boolean b) {
		// Each time the window is shown it moves back to screen position (50, 50), so a position
		// the user chose is not kept on the next show.
		if(b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	/**
	 * Started this way, the fields are empty and structure and mainFrame are not set.
	 */
	static public void main(String args[]) {
		(new PropertyFrameMultiStoryFrame()).setVisible(true);
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// The guard keeps the offsets from being added twice when addNotify runs again, for
		// example when the window is shown after dispose.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets insets = getInsets();
		// Insets are only known once the peer exists. With insets of left 4, right 4, top 23 and
		// bottom 4, the 460x140 size becomes 468x167 and label10 moves from (5,5) to (9,28).
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	//Used for addNotify check.
	boolean fComponentsAdjusted = false;
	
	
	/**
	 * Set by setMultiStoryFrame. The field handlers read and write structure.
	 */
	StructureMultiStoryFrame structure;
	ForceMultiStoryFrame force;
	/**
	 * Set by setMainFrame and refreshed after every stored change.
	 */
	MainFrameMultiStoryFrame mainFrame;
	
	void PropertyFrameMultiStoryFrame_WindowClosing(WindowEvent event) {
		// dispose releases the native window but keeps this object and its fields, so
		// setMultiStoryFrame can fill and show it again.
		dispose();
	}
    // Window Listener Adapters
    static class SymWindow extends WindowAdapter {
    	final PropertyFrameMultiStoryFrame owner;
	
    	SymWindow(PropertyFrameMultiStoryFrame adaptee) {
    		owner = adaptee;
	    }
	    public void windowClosing(WindowEvent event) {
	    	Object object = event.getSource();
	    	if (object == owner)
				owner.PropertyFrameMultiStoryFrame_WindowClosing(event);
	    }
    }
    
    DecimalFormat dfP = new DecimalFormat("0.##");

    public void setMainFrame(MainFrameMultiStoryFrame mainFrame){
    	this.mainFrame = mainFrame;
    }
		
	/**
	 * A flag of 1 selects English, and any other value restores the constructor's texts. The unit
	 * labels are never changed.
	 */
	void changeLang(int flag){
		if (flag==1){
			label1.setText("Height of 3F");
			label2.setText("Height of 2F");
			label3.setText("Height of 1F");
			label4.setText("Moment of Inertia I");
			label5.setText("Young's Modulus E");
			label10.setText("Properties");
			setTitle("Properties");
			propertyButton.setLabel("Update");
		}else{
			label1.setText("3\u968e\u306e\u67f1\u306e\u9577\u3055");
			label2.setText("2\u968e\u306e\u67f1\u306e\u9577\u3055");
			label3.setText("1\u968e\u306e\u67f1\u306e\u9577\u3055");
			label4.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
			label5.setText("\u30e4\u30f3\u30b0\u5f3e\u6027\u4fc2\u6570 E");
			label10.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a");
			setTitle("\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a");
			propertyButton.setLabel("\u66f4\u65b0");
		}
	}
    
    public void setMultiStoryFrame(StructureMultiStoryFrame structureMultiStoryFrame,
    						 ForceMultiStoryFrame forceMultiStoryFrame){
    	structure = structureMultiStoryFrame;
    	force = forceMultiStoryFrame;
    	
    	// The fields are filled before the window appears, and filling needs structure to be set
    	// already.
    	setMultiStoryFrameProperty();
    	
    	setVisible(true);
    }
	
	public void setMultiStoryFrameProperty(){
		// Double.toString writes 3000.0 as "3000.0" and 1.0e8 as "1.0E8". Double.valueOf reads
		// both forms back.
		lengthOfColumn1TextField.setText(Double.toString(structure.getLengthOfColumn1()));
		lengthOfColumn2TextField.setText(Double.toString(structure.getLengthOfColumn2()));
		lengthOfColumn3TextField.setText(Double.toString(structure.getLengthOfColumn3()));
		ITextField.setText(Double.toString(structure.getI()));
		ETextField.setText(Double.toString(structure.getE()));
	}

   /**
    * This is an inner class so it can compare the event source against this frame's fields.
    */
   class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == lengthOfColumn1TextField)
				lengthOfColumn1TextField_ActionPerformed(event);
			else if (object == lengthOfColumn2TextField)
				lengthOfColumn2TextField_ActionPerformed(event);
			else if (object == lengthOfColumn3TextField)
				lengthOfColumn3TextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
	    }
    }

    /**
     * When the text is not a number, NumberFormatException leaves the handler before anything is
     * stored or reflesh is reached.
     */
    void lengthOfColumn1TextField_ActionPerformed(ActionEvent event) {
 		double l1;
 		// Double.valueOf trims surrounding whitespace, so " 3000 " gives 3000.0.
 		l1 = Double.valueOf(lengthOfColumn1TextField.getText()).doubleValue();
 		structure.setLengthOfColumn1(l1);
 		
 		mainFrame.reflesh();
 	}
 	
 	void lengthOfColumn2TextField_ActionPerformed(ActionEvent event) {
 		double l2;
 		l2 = Double.valueOf(lengthOfColumn2TextField.getText()).doubleValue();
 		structure.setLengthOfColumn2(l2);
 		
 		mainFrame.reflesh();
 	}
 	
 	void lengthOfColumn3TextField_ActionPerformed(ActionEvent event) {
 		double l3;
 		l3 = Double.valueOf(lengthOfColumn3TextField.getText()).doubleValue();
 		structure.setLengthOfColumn3(l3);
 		
 		mainFrame.reflesh();
 	}
 	
 	/**
 	 * The value is stored as typed, with no unit conversion.
 	 */
 	void ITextField_ActionPerformed(ActionEvent event) {
 		structure.setI(Double.valueOf(ITextField.getText()).doubleValue());
 		
 		mainFrame.reflesh();
 	}
 	
 	void ETextField_ActionPerformed(ActionEvent event) {
 		structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
 		
 		mainFrame.reflesh();
 	}

    /**
     * Parses all five fields, stores them in order and closes. If one field fails to parse,
     * nothing is stored, reflesh and dispose do not run, and the window stays open.
     */
    void propertyButton_ActionPerformed(ActionEvent event) {
		double column1, column2, column3, e, i;
		try {
			column1 = Double.valueOf(lengthOfColumn1TextField.getText()).doubleValue();
			column2 = Double.valueOf(lengthOfColumn2TextField.getText()).doubleValue();
			column3 = Double.valueOf(lengthOfColumn3TextField.getText()).doubleValue();
			e = Double.valueOf(ETextField.getText()).doubleValue();
			i = Double.valueOf(ITextField.getText()).doubleValue();
		} catch (NumberFormatException ex) {
			return;
		}
		// These setters run only after all five values have parsed.
		structure.setLengthOfColumn1(column1);
 		structure.setLengthOfColumn2(column2);
 		structure.setLengthOfColumn3(column3);
 		structure.setE(e);
 		structure.setI(i);
 		
 		mainFrame.reflesh();
 		
        // The window closes only after mainFrame has been refreshed.
        dispose();
 	}


 }
