package ichi.cai.SimpleRahmen;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowEvent;

public class SimpleRahmenPropertyFrame extends Frame {
	/**
	 * Makes sure addNotify shifts the components by the insets only once, even if the frame gets a
	 * new peer after dispose.
	 */
	boolean fComponentsAdjusted = false;

	public SimpleRahmenPropertyFrame() {
		super("SimpleRahmenPropertyFrame");

		// With no layout manager, each component is placed by its setBounds coordinates, which
		// addNotify later shifts inside the window border.
		setLayout(null);
		setSize(600, 180);
		setVisible(false);
		setResizable(false);

		label1.setText("\u5de6\u67f1\u306e\u9577\u3055");
		label1.setAlignment(0);
		add(label1);
		label1.setBounds(15, 36, 90, 20);

		label2.setText("\u6881\u306e\u9577\u3055");
		label2.setAlignment(0);
		add(label2);
		label2.setBounds(15, 72, 90, 20);

		label3.setText("\u53f3\u67f1\u306e\u9577\u3055");
		label3.setAlignment(0);
		add(label3);
		label3.setBounds(15, 108, 90, 20);

		label4.setText("\u5404\u90e8\u6750\u306e E");
		label4.setAlignment(0);
		add(label4);
		label4.setBounds(15, 144, 90, 20);

		label5.setText("mm");
		label5.setAlignment(0);
		add(label5);
		label5.setBounds(150, 36, 30, 20);

		label6.setText("mm");
		label6.setAlignment(0);
		add(label6);
		label6.setBounds(150, 72, 30, 20);

		label7.setText("mm");
		label7.setAlignment(0);
		add(label7);
		label7.setBounds(150, 108, 30, 20);

		label8.setText("N/mm^2");
		label8.setAlignment(0);
		add(label8);
		label8.setBounds(150, 144, 50, 20);

		label9.setText("b\u306e\u9577\u3055\uff08 \u6881\u5e45 \uff09");
		label9.setAlignment(0);
		add(label9);
		label9.setBounds(350, 36, 110, 20);

		label10.setText("h\u306e\u9577\u3055\uff08 \u6881\u305b\u3044 \uff09");
		label10.setAlignment(0);
		add(label10);
		label10.setBounds(350, 72, 110, 20);

		label11.setText("\u5404\u90e8\u6750\u306e I");
		label11.setAlignment(0);
		add(label11);
		label11.setBounds(350, 108, 90, 20);

		label12.setText("mm");
		label12.setAlignment(0);
		add(label12);
		label12.setBounds(510, 36, 100, 20);

		label13.setText("mm");
		label13.setAlignment(0);
		add(label13);
		label13.setBounds(510, 72, 100, 20);

		label14.setText("mm^4");
		label14.setAlignment(0);
		add(label14);
		label14.setBounds(530, 108, 40, 20);

		label15.setText("2812.5");
		label15.setAlignment(0);
		add(label15);
		label15.setBounds(470, 108, 47, 20);

		label16.setText("E: \u30e4\u30f3\u30b0\u4fc2\u6570     I: \u65ad\u9762\u4e8c\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8");
		label16.setAlignment(0);
		add(label16);
		label16.setBounds(350, 144, 250, 20);

		label17.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a");
		add(label17);
		label17.setFont(new Font("Dialog", Font.BOLD, 12));
		label17.setBounds(5, 5, 120, 21);

		label18.setText("\u90e8\u6750\u306e\u65ad\u9762\u56f3");
		label18.setAlignment(0);
		add(label18);
		label18.setBounds(230, 20, 120, 20);

		label19.setText("h");
		label19.setAlignment(1);
		add(label19);
		label19.setBounds(310, 80, 15, 20);

		label20.setText("b");
		label20.setAlignment(1);
		add(label20);
		label20.setBounds(250, 150, 15, 20);

		propertyButton.setLabel("\u66f4\u65b0");
		add(propertyButton);
		propertyButton.setBounds(470, 5, 72, 24);
		add(lengthOfLeftColumnTextField);
		lengthOfLeftColumnTextField.setBounds(110, 36, 40, 20);
		add(ETextField);
		ETextField.setBounds(110, 144, 40, 20);
		add(hTextField);
		hTextField.setBounds(470, 72, 40, 20);
		add(lengthOfBeamTextField);
		lengthOfBeamTextField.setBounds(110, 72, 40, 20);
		add(lengthOfRightColumnTextField);
		lengthOfRightColumnTextField.setBounds(110, 108, 40, 20);
		add(bTextField);
		bTextField.setBounds(470, 36, 40, 20);

		setTitle("\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a");
		// A single SymAction instance serves the button and six text fields and tells them apart
		// by event source.
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		propertyButton.addActionListener(lSymAction);
		hTextField.addActionListener(lSymAction);
		bTextField.addActionListener(lSymAction);
		lengthOfLeftColumnTextField.addActionListener(lSymAction);
		lengthOfBeamTextField.addActionListener(lSymAction);
		lengthOfRightColumnTextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
	}

	public SimpleRahmenPropertyFrame(String sTitle) {
		this();
		setTitle(sTitle);
	}

	/**
	 * The frame is moved to (50,50) each time it is shown.
	 */
	public void setVisible(boolean b) {
		if (b) {
			setLocation(50, 50);
		}
		super.setVisible(b);
	}

	/**
	 * Opens the frame with no structure or main frame set, so the fields stay empty.
	 */
	public static void main(String args[]) {
		(new SimpleRahmenPropertyFrame()).setVisible(true);
	}

	/**
	 * Draws the cross-section sketch at fixed coordinates that do not scale with b or h: a 65 by
	 * 80 rectangle, a b dimension line at y=175, and an h dimension line at x=310, each with end
	 * ticks. label19 and label20 sit next to these lines.
	 */
	public void paint(Graphics g) {
		g.drawLine(230, 80, 295, 80);
		g.drawLine(230, 80, 230, 160);
		g.drawLine(295, 80, 295, 160);
		g.drawLine(230, 160, 295, 160);
		g.drawLine(230, 175, 295, 175);
		g.drawLine(230, 172, 230, 178);
		g.drawLine(295, 172, 295, 178);
		g.drawLine(310, 80, 310, 160);
		g.drawLine(307, 80, 313, 80);
		g.drawLine(307, 160, 313, 160);

	}

	/**
	 * The size is read before super.addNotify because the insets are only known once the peer
	 * exists. The frame then grows by the insets so the content area stays 600x180, and each
	 * component moves by them; e.g. with left 4 and top 30, label1 moves from (15,36) to (19,66).
	 */
	public void addNotify() {
		Dimension d = getSize();
		super.addNotify();

		if (fComponentsAdjusted) {
			return;
		}

		Insets ins = getInsets();

		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);

		Component components[] = getComponents();

		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();

			p.translate(ins.left, ins.top);

			components[i].setLocation(p);
		}

		fComponentsAdjusted = true;
	}

	/**
	 * The object passed to setSimpleRahmen is edited in place, so other holders of the same
	 * reference see every change.
	 */
	SimpleRahmenStructure structure;

	MainFrameSimpleRahmen mainFrame;

	///////言語の切り替え//////
	public static final int JAPANESE = 1;

	public static final int ENGLISH = 2;

	static class SymWindow extends java.awt.event.WindowAdapter {
		SymWindow(SimpleRahmenPropertyFrame adaptee) {
			this.adaptee = adaptee;
		}

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == adaptee) {
				adaptee.SimpleRahmenPropertyFrame_WindowClosing(event);
			}
		}

		final SimpleRahmenPropertyFrame adaptee;
	}

	//メインフレームへとつなぐ//
	public void setMainFrame(MainFrameSimpleRahmen F) {
		this.mainFrame = F;
	}

	/**
	 * Shows the frame first and then fills the fields from the structure's current values.
	 */
	public void setSimpleRahmen(SimpleRahmenStructure structure) {
		this.structure = structure;

		this.setVisible(true);

		//パラメータを設定
		setSimpleRahmenProperty();
	}

	/**
	 * Each value is shown with Double.toString, e.g. 300 appears as "300.0". label15 also receives
	 * I, because ITextField is not added to the frame.
	 */
	public void setSimpleRahmenProperty() {
		lengthOfLeftColumnTextField.setText(Double.toString(structure
				.getLengthOfLeftColumn()));
		lengthOfBeamTextField.setText(Double.toString(structure.getLengthOfBeam()));
		lengthOfRightColumnTextField.setText(Double.toString(structure
				.getLengthOfRightColumn()));
		ETextField.setText(Double.toString(structure.getE()));
		ITextField.setText(Double.toString(structure.getI()));
		label15.setText(Double.toString(structure.getI()));
		bTextField.setText(Double.toString(structure.getB()));
		hTextField.setText(Double.toString(structure.getH()));
	}

	///////言語の切り替えを行う部分///////
	int language = JAPANESE;

	void setLang() {
		if (language == JAPANESE) {
			changeLabelToENGLISH();
		} else if (language == ENGLISH) {
			changeLabelToJAPANESE();
		}
	}

	String labelJ[] = { "\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a", //0
			"\u66f4\u65b0", //1

			"\u5de6\u67f1\u306e\u9577\u3055", //2

			"\u6881\u306e\u9577\u3055", //3

			"\u53f3\u67f1\u306e\u9577\u3055", //4

			"\u5404\u90e8\u6750\u306e E", //5

			"E: \u30e4\u30f3\u30b0\u4fc2\u6570     I: \u65ad\u9762\u4e8c\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 ", //6

			"b\u306e\u9577\u3055\uff08 \u6881\u5e45 \uff09", //7

			"h\u306e\u9577\u3055\uff08 \u6881\u305b\u3044 \uff09", //8

			"\u5404\u90e8\u6750\u306e I", //9

			"\u90e8\u6750\u306e\u65ad\u9762\u56f3", //10

			"\u69cb\u9020\u7269\u306e\u8a73\u7d30\u8a2d\u5b9a" //11

	};

	String labelE[] = { "Property Settings", //0
			"Update", //1
			"Length of Left", //2
			"Length of Beam", //3
			"Length of Right", //4
			"E", //5
			"E: Young's Modulus     I: Moment of Inertia  ", //6
			"Length of b", //7
			"Length of h", //8
			"I", //9
			"Section", //10
			"Property Settings" //11

	};

	/**
	 * The unit labels (label5 to 8 and 12 to 14) and the letters label19 and label20 keep their
	 * text in both languages.
	 */
	void changeLabelToJAPANESE() {
		label17.setText(labelJ[0]);
		propertyButton.setLabel(labelJ[1]);
		label1.setText(labelJ[2]);
		label2.setText(labelJ[3]);
		label3.setText(labelJ[4]);
		label4.setText(labelJ[5]);
		label16.setText(labelJ[6]);
		label9.setText(labelJ[7]);
		label10.setText(labelJ[8]);
		label11.setText(labelJ[9]);
		label18.setText(labelJ[10]);
		setTitle(labelJ[11]);
	}

	void changeLabelToENGLISH() {
		label17.setText(labelE[0]);
		propertyButton.setLabel(labelE[1]);
		label1.setText(labelE[2]);
		label2.setText(labelE[3]);
		label3.setText(labelE[4]);
		label4.setText(labelE[5]);
		label16.setText(labelE[6]);
		label9.setText(labelE[7]);
		label10.setText(labelE[8]);
		label11.setText(labelE[9]);
		label18.setText(labelE[10]);
		setTitle(labelE[11]);
	}

	/**
	 * Dispose closes the frame; setSimpleRahmen can show it again, and fComponentsAdjusted stops a
	 * second inset shift.
	 */
	void SimpleRahmenPropertyFrame_WindowClosing(WindowEvent event) {
		this.dispose();
	}

	/**
	 * label1 to 4 name the left-hand fields and label5 to 8 give their units; label9 to 11 name
	 * the right-hand values and label12 to 14 give their units; label15 shows I.
	 */
	java.awt.Label label1 = new java.awt.Label();

	java.awt.Label label2 = new java.awt.Label();

	java.awt.Label label3 = new java.awt.Label();

	java.awt.Label label4 = new java.awt.Label();

	java.awt.Label label5 = new java.awt.Label();

	java.awt.Label label6 = new java.awt.Label();

	java.awt.Label label7 = new java.awt.Label();

	java.awt.Label label8 = new java.awt.Label();

	java.awt.Label label9 = new java.awt.Label();

	java.awt.Label label10 = new java.awt.Label();

	java.awt.Label label11 = new java.awt.Label();

	java.awt.Label label12 = new java.awt.Label();

	java.awt.Label label13 = new java.awt.Label();

	java.awt.Label label14 = new java.awt.Label();

	java.awt.Label label15 = new java.awt.Label();

	java.awt.Label label16 = new java.awt.Label();

	java.awt.Label label17 = new java.awt.Label();

	java.awt.Label label18 = new java.awt.Label();

	java.awt.Label label19 = new java.awt.Label();

	java.awt.Label label20 = new java.awt.Label();

	java.awt.Button propertyButton = new java.awt.Button();

	java.awt.TextField lengthOfBeamTextField = new java.awt.TextField();

	java.awt.TextField lengthOfRightColumnTextField = new java.awt.TextField();

	java.awt.TextField lengthOfLeftColumnTextField = new java.awt.TextField();

	java.awt.TextField ETextField = new java.awt.TextField();

	java.awt.TextField ITextField = new java.awt.TextField();

	java.awt.TextField hTextField = new java.awt.TextField();

	java.awt.TextField bTextField = new java.awt.TextField();

	/**
	 * Sources are compared by identity; a source that matches none of the branches is ignored.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == lengthOfLeftColumnTextField)
				lengthOfLeftColumnTextField_ActionPerformed(event);
			else if (object == lengthOfBeamTextField)
				lengthOfBeamTextField_ActionPerformed(event);
			else if (object == lengthOfRightColumnTextField)
				lengthOfRightColumnTextField_ActionPerformed(event);
			else if (object == hTextField)
				hTextField_ActionPerformed(event);
			else if (object == bTextField)
				bTextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
		}
	}

	/**
	 * Reads both b and h but stores only h, then recomputes I = b*h^3/12; e.g. b=10 and h=15 give
	 * 10*3375/12 = 2812.5. If either field is not numeric, NumberFormatException is thrown before
	 * anything is stored.
	 */
	void hTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		double h = new Double(hTextField.getText()).doubleValue();
		double b = new Double(bTextField.getText()).doubleValue();
		structure.setH(h);
		structure.setI(b * h * h * h / 12);
		label15.setText(structure.getI() + "");
		mainFrame.reflesh();

	}

	void bTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		double h = new Double(hTextField.getText()).doubleValue();
		double b = new Double(bTextField.getText()).doubleValue();
		structure.setB(b);
		structure.setI(b * h * h * h / 12);
		label15.setText(structure.getI() + "");
		mainFrame.reflesh();
	}

	/**
	 * Double.valueOf unboxes into the setter's double parameter; text that is not numeric throws
	 * before the setter and the refresh are reached.
	 */
	void lengthOfLeftColumnTextField_ActionPerformed(
			java.awt.event.ActionEvent event) {
		structure.setLengthOfLeftColumn(Double.valueOf(lengthOfLeftColumnTextField
				.getText()));
		mainFrame.reflesh();
	}

	void lengthOfBeamTextField_ActionPerformed(
			java.awt.event.ActionEvent event) {
		structure.setLengthOfBeam(Double.valueOf(lengthOfBeamTextField.getText()));
		mainFrame.reflesh();
	}

	void lengthOfRightColumnTextField_ActionPerformed(
			java.awt.event.ActionEvent event) {
		structure.setLengthOfRightColumn(Double.valueOf(lengthOfRightColumnTextField
				.getText()));
		mainFrame.reflesh();
	}

	void ETextField_ActionPerformed(java.awt.event.ActionEvent event) {
		structure.setE(Double.valueOf(ETextField.getText()));
		mainFrame.reflesh();
	}

	/**
	 * All fields are parsed before any is stored. If one fails to parse, nothing is stored and the
	 * frame stays open.
	 */
	void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
		double lengthOfLeftColumn, lengthOfBeam, lengthOfRightColumn, e, h, b;
		try {
			lengthOfLeftColumn = Double.valueOf(lengthOfLeftColumnTextField.getText());
			lengthOfBeam = Double.valueOf(lengthOfBeamTextField.getText());
			lengthOfRightColumn = Double.valueOf(lengthOfRightColumnTextField.getText());
			e = Double.valueOf(ETextField.getText());
			h = new Double(hTextField.getText()).doubleValue();
			b = new Double(bTextField.getText()).doubleValue();
		} catch (NumberFormatException ex) {
			return;
		}
		structure.setLengthOfLeftColumn(lengthOfLeftColumn);
		structure.setLengthOfBeam(lengthOfBeam);
		structure.setLengthOfRightColumn(lengthOfRightColumn);
		structure.setE(e);

		structure.setH(h);
		structure.setB(b);
		structure.setI(b * h * h * h / 12);
		mainFrame.reflesh();
		this.dispose();
	}
}
