package ichi.cai.ThreeHingeFrame;

import java.awt.Button;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class PropertyFrameTHF extends Frame {

	Label label = new Label();
	Label label1 = new Label();
	Label label2 = new Label();
	Label label4 = new Label();
	Label label5 = new Label();
	Label label6 = new Label();
	Label label7 = new Label();
	Label label8 = new Label();
	Label label9 = new Label();
	Button FramePropertyButton = new Button();
	/**
	 * The only component added directly to the frame; every label, field and the button sits
	 * inside it at absolute positions, so the inset shift in addNotify moves them all together.
	 */
	Panel  pPanel = new Panel();
	TextField  BeamTextField     = new TextField();
	TextField  columnTextField = new TextField();
	TextField  ETextField          = new TextField();
	TextField  ITextField           = new TextField();

	/**
	 * Captions sit at x=12, fields at x=130 (60 wide) and unit labels at x=190, in rows 30 pixels
	 * apart from y=40 to y=130; the frame starts hidden.
	 */
	public PropertyFrameTHF() {
		super("PropertyFrameTHF");
		setLayout(null);
		setSize(250,160);
		setBackground(Color.white);
		setVisible(false);
		setResizable(false);
		add(pPanel);
		pPanel.setLayout(null);
		pPanel.setBackground(Color.white);
		pPanel.setBounds(0,0,250,160);
		label.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30");
		pPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setAlignment(Label.LEFT);
		label.setBackground(Color.white);
		label.setForeground(Color.black);
		label.setBounds(12, 7, 100, 18);
		label1.setText("\u6881\u306e\u9577\u3055");
		pPanel.add(label1);
		label1.setAlignment(Label.LEFT);
		label1.setBackground(Color.white);
		label1.setForeground(Color.black);
		label1.setBounds(12, 40, 100, 18);
		pPanel.add(label6);
		label6.setBounds(190, 40, 40, 24);
		label6.setText("mm");
		label2.setText("\u67f1\u306e\u9577\u3055");
		pPanel.add(label2);
		label2.setAlignment(Label.LEFT);
		label2.setBackground(Color.white);
		label2.setForeground(Color.black);
		label2.setBounds(12, 70, 100, 18);
		pPanel.add(label7);
		label7.setBounds(190, 70, 40, 24);
		label7.setText("mm");
		label4.setText("\u30e4\u30f3\u30b0\u4fc2\u6570 E");
		pPanel.add(label4);
		label4.setAlignment(Label.LEFT);
		label4.setBackground(Color.white);
		label4.setForeground(Color.black);
		label4.setBounds(12, 100, 110, 18);
		pPanel.add(label8);
		label8.setBounds(190, 100, 50, 24);
		label8.setText("N/mm^2");
		label5.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
		pPanel.add(label5);
		label5.setAlignment(Label.LEFT);
		label5.setBackground(Color.white);
		label5.setForeground(Color.black);
		label5.setBounds(12, 130, 110, 18);
		pPanel.add(label9);
		label9.setBounds(190, 130, 40, 24);
		label9.setText("mm^4");
		FramePropertyButton.setLabel("\u66f4\u65b0");
		pPanel.add(FramePropertyButton);
		FramePropertyButton.setBounds(165, 7, 72, 24);
		pPanel.add(BeamTextField);
		BeamTextField.setBounds(130, 40, 60, 20);		
		pPanel.add(columnTextField);
		columnTextField.setBounds(130, 70, 60, 20);		
		pPanel.add(ETextField);
		ETextField.setBounds(130, 100, 60, 20);
		pPanel.add(ITextField);
		ITextField.setBounds(130, 130, 60, 20);

		setTitle("\u90e8\u6750\u306e\u8a73\u7d30");

		// One SymAction instance serves all four fields and the button, telling them apart by
		// event source.
		SymAction lSymAction = new SymAction();
		BeamTextField.addActionListener(lSymAction);
		columnTextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		FramePropertyButton.addActionListener(lSymAction);
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	}

	public PropertyFrameTHF(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Moves the frame to a fixed position before showing it.
	 */
	public void setVisible(boolean b) {
		// Every show moves the window back to screen position (50,50), even if the user has moved
		// it.
		if (b==true) setLocation(50, 50);
		super.setVisible(b);
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// Keeps a later addNotify, for example showing the window again after dispose, from adding
		// the insets a second time.
		if (fComponentsAdjusted) return;

		// Adjust components according to the insets
		Insets ins = getInsets();
		// The sizes set in the constructor describe the content area, so the window grows by the
		// insets, which are known only once the peer exists. For example, with a top inset of 30
		// and 4 on the other sides, 250x160 becomes 258x194, and pPanel shifts to (4,30).
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	/**
	 * The structure being edited; it is null until showFrameProperty runs, and every handler
	 * dereferences it.
	 */
	StructureForceTHF sf;
	MainFrameTHF mainFrame;

	void PropertyFrameCBeam_WindowClosing(WindowEvent event) {
		this.dispose();
	}

	static class SymWindow extends WindowAdapter
	{
		final PropertyFrameTHF owner;
		SymWindow(PropertyFrameTHF thf)
		{
			owner = thf;
		}

		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == owner)
			owner.PropertyFrameCBeam_WindowClosing(event);
		}
	}
	
	public void setMainFrame(MainFrameTHF mainFrame){
		this.mainFrame = mainFrame;
	}

	/**
	 * The same window can serve another structure: each call replaces sf and reloads all four
	 * fields from it.
	 */
	public void showFrameProperty(StructureForceTHF sf){
		this.sf = sf;
		setTHFProperty();
		setVisible(true);
	}
	
	public void setTHFProperty(){
		// Fields show Double.toString output, so a length of 3000 appears as "3000.0", which
		// Double.valueOf reads back as the same value.
		BeamTextField.setText(Double.toString(sf.getLength()));
		columnTextField.setText(Double.toString(sf.getHeight()));
		ETextField.setText(Double.toString(sf.getE()));
		ITextField.setText(Double.toString(sf.getI()));
	}

	/**
	 * Only lang == 2 selects the escaped texts, which match the constructor's; any other value,
	 * including 0 or 1, selects English. The unit labels stay the same in both cases.
	 */
	public void changeLanguage(int lang){
		if( lang == 2) {
			label.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30");
			label1.setText("\u6881\u306e\u9577\u3055");
			label2.setText("\u67f1\u306e\u9577\u3055");							
			label4.setText("\u30e4\u30f3\u30b0\u4fc2\u6570 E");
			label5.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
			FramePropertyButton.setLabel("\u66f4\u65b0");
			setTitle("\u90e8\u6750\u306e\u8a73\u7d30");
			}			// Japanese		
		else {
			label.setText("Properties");
			label1.setText("Length of Beam");
			label2.setText("Length of Column");							
			label4.setText("Young's Modulus E");
			label5.setText("Moment of Inertia I");
			FramePropertyButton.setLabel("Update");
			setTitle("Properties");
		}			// English

	}

	/**
	 * A non-static inner class, so it can reach the frame's components; it matches the event
	 * source by identity. A TextField fires an ActionEvent when Enter is pressed in it.
	 */
	class SymAction implements ActionListener{
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == FramePropertyButton)
				FramePropertyButton_ActionPerformed(event);
			else if(object == BeamTextField)
				BeamTextField_ActionPerformed(event);
			else if(object == columnTextField)
				columnTextField_ActionPerformed(event);
			else if(object == ETextField)
				ETextField_ActionPerformed(event);
			else if(object == ITextField)
				ITextField_ActionPerformed(event);
		}
	}
	
	/**
	 * Parses only this field, stores it and redraws through mainFrame while the window stays open;
	 * text that Double.valueOf cannot read throws NumberFormatException before anything is stored.
	 */
	void BeamTextField_ActionPerformed(ActionEvent event) {
		sf.setLength(Double.valueOf(BeamTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}
	void columnTextField_ActionPerformed(ActionEvent event) {
		sf.setHeight(Double.valueOf(columnTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}
	
	void ETextField_ActionPerformed(ActionEvent event) {
		sf.setE(Double.valueOf(ETextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

	void ITextField_ActionPerformed(ActionEvent event) {
		sf.setI(Double.valueOf(ITextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

	void FramePropertyButton_ActionPerformed(ActionEvent event) {
		// All fields are parsed before any is stored. If one does not parse, nothing is stored,
		// and neither reflesh nor dispose runs.
		double length, height, e, i;
		try {
			length = Double.valueOf(BeamTextField.getText()).doubleValue();
			height = Double.valueOf(columnTextField.getText()).doubleValue();
			e = Double.valueOf(ETextField.getText()).doubleValue();
			i = Double.valueOf(ITextField.getText()).doubleValue();
		} catch (NumberFormatException ex) {
			return;
		}
		// The values are stored one after another and followed by a single reflesh, so the main
		// view updates once for all four.
		sf.setLength(length);
		sf.setHeight(height);
		sf.setE(e);
		sf.setI(i);
		mainFrame.reflesh();
		dispose();
	}
}
