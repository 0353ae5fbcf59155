/*
 * Builds a fixed-size AWT window for editing a grid-based cross-section and reading its second
 * moment per row, in total, and as a section modulus. Clicks on the grid canvas are handled by the
 * canvas and then by reflesh, which rebuilds one GridSectionWithRow and shares it with the text
 * fields and the grid, bending and shear canvases. The bending and shear buttons each seed a child
 * frame's text field and scrollbar from a freshly built section and show that frame. A language
 * button relabels this window and both child frames. When started through main, closing the window
 * ends the process; otherwise closing only disposes the frame.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSection;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.TextField;
import java.text.DecimalFormat;

/**
 * Each displayed value is recomputed from defineGridSectionCanvas's parts; none of them is stored
 * separately.
 */
public class SectionFrame extends Frame {
   public SectionFrame() {
		//{{INIT_CONTROLS
		setTitle("断面二次モーメント");
		// Components keep the absolute bounds set below until addNotify offsets them by the
		// insets.
		setLayout(null);
		setBackground(Color.white);
		setSize(337,355);
		setVisible(false);
		setResizable(false);
		add(defineGridSectionCanvas);
		defineGridSectionCanvas.setBounds(5,24,241,241);
		// One column of eight rows, filled by the eight text fields created after this block.
		valueTextFieldPanel.setLayout(new GridLayout(8,1,10,2));
		add(valueTextFieldPanel);
		valueTextFieldPanel.setBounds(245,25,30,241);
		add(valueTextField);
		valueTextField.setBounds(245,274,30,22);
		add(modulusTextField);
		modulusTextField.setBounds(137,274,36,22);
		label2.setText(" mm3");
		add(label2);
		label2.setBounds(173,274,36,12);
		amountLabel.setText("I =");
		add(amountLabel);
		amountLabel.setBounds(221,274,24,21);
		modulusLabel.setText("Z =");
		add(modulusLabel);
		modulusLabel.setBounds(113,274,40,24);
		dimensionILabel.setText("10  mm4");
		add(dimensionILabel);
		dimensionILabel.setBounds(281,274,50,15);
		label1.setText("3");
		add(label1);
		label1.setFont(new Font("Dialog", Font.PLAIN, 10));
		label1.setBounds(293,276,12,12);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBounds(5,300,96,24);
		bendingButton.setLabel("曲げ応力度");
		add(bendingButton);
		bendingButton.setBounds(113,300,96,24);
		shearButton.setLabel("せん断応力度");
		add(shearButton);
		shearButton.setBounds(220,300,96,24);
		//}}

		for(int I=0;I<8;I++){
			// Indexes 0 to 7 of the ten-slot array are filled, and those are the only ones
			// setValueToTextFields uses.
			TextField tf = new TextField();
			valueOfPartTextField[I] = tf;
			valueTextFieldPanel.add(tf);
		}
	
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		// Also added to the frame itself below, but only clicks sourced from the grid canvas are
		// handled.
		SymMouse aSymMouse = new SymMouse(this);
		defineGridSectionCanvas.addMouseListener(aSymMouse);
		//}}
		addMouseListener(aSymMouse);
		// A single SymAction handles all three buttons, choosing the handler by event source.
		SymAction lSymAction = new SymAction();
		changeLanguageButton.addActionListener(lSymAction);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		bendingButton.addActionListener(lSymAction);
		shearButton.addActionListener(lSymAction);
		
		// Field initializers, including the child frames and their canvases, have already run, so
		// start can refresh them.
		start();
	}
   
	public SectionFrame(String sTitle) {
		this();
		setTitle(sTitle);
	}

	/**
	 * Showing the frame always places it at screen position 50,50.
	 */
	public void setVisible(boolean b) {
		if (b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	/**
	 * appFlag is set only on this path, so a window started through main exits the process when
	 * closed.
	 */
	public static void main(String[] args) {
		SectionFrame frame = new SectionFrame();
		frame.setVisible(true);
		frame.setAppFlag(true);

	}

	public void addNotify() {
		// The pre-peer size is kept and the insets are added to it once the peer exists. For
		// example, 337x355 with insets of 4 left, 4 right, 23 top and 4 bottom becomes 345x382.
		Dimension size = getSize();
		super.addNotify();

		// Prevents a repeated addNotify from enlarging the frame or shifting components again.
		if (fComponentsAdjusted)
			return;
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

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	
	class SymWindow extends java.awt.event.WindowAdapter {
		SectionFrame adaptee;
	
		SymWindow(SectionFrame adaptee) {
			this.adaptee = adaptee;
		}
	
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
	
			if (object == adaptee)
				SectionAppletFrame_WindowClosing(event);
		}
	}
	
	void SectionAppletFrame_WindowClosing(java.awt.event.WindowEvent event) {
		// true only when started from main; otherwise just this frame is released.
		if (appFlag) {
			System.exit(0);
		} else {
			dispose();
		}
	}
	boolean appFlag = false;
	void setAppFlag(boolean b) {
		appFlag = b;	
	}
	
	DefineGridSectionCanvas defineGridSectionCanvas = new DefineGridSectionCanvas();
	java.awt.Panel valueTextFieldPanel = new java.awt.Panel();
	java.awt.TextField valueTextField = new java.awt.TextField();
	java.awt.TextField modulusTextField = new java.awt.TextField();
	java.awt.Label label2 = new java.awt.Label();
	java.awt.Label amountLabel = new java.awt.Label();
	java.awt.Label modulusLabel = new java.awt.Label();
	java.awt.Label dimensionILabel = new java.awt.Label();
	java.awt.Label label1 = new java.awt.Label();
	java.awt.Button changeLanguageButton = new java.awt.Button();
	java.awt.Button bendingButton = new java.awt.Button();
	java.awt.Button shearButton = new java.awt.Button();
	/**
	 * The child frames are built once with this frame, and their canvases are cached so reflesh
	 * updates what those frames show.
	 */
	StressFrame stressFrame = new StressFrame();
	StressCanvas stressCanvas = stressFrame.getStressCanvas();
	ShearFrame shearFrame = new ShearFrame();
	ShearCanvas shearCanvas = shearFrame.getShearCanvas();
	/**
	 * Prints whole numbers only, so 12.3456 appears as 12.
	 */
	DecimalFormat df = new DecimalFormat("0");
		

	java.awt.TextField [] valueOfPartTextField= new java.awt.TextField[10];
	/**
	 * Places twelve starting cells (first argument 3 to 5, second 2 to 5) and fills all fields
	 * once before the frame is first shown.
	 */
	public void start() {
		defineGridSectionCanvas.addGridSectionPart(3,2);
		defineGridSectionCanvas.addGridSectionPart(4,2);
		defineGridSectionCanvas.addGridSectionPart(5,2);
		defineGridSectionCanvas.addGridSectionPart(3,3);
		defineGridSectionCanvas.addGridSectionPart(4,3);
		defineGridSectionCanvas.addGridSectionPart(5,3);
		defineGridSectionCanvas.addGridSectionPart(3,4);
		defineGridSectionCanvas.addGridSectionPart(4,4);
		defineGridSectionCanvas.addGridSectionPart(5,4);
		defineGridSectionCanvas.addGridSectionPart(3,5);
		defineGridSectionCanvas.addGridSectionPart(4,5);
		defineGridSectionCanvas.addGridSectionPart(5,5);
		reflesh();
	}

	class SymMouse extends java.awt.event.MouseAdapter {
		SectionFrame adaptee;
	
		SymMouse(SectionFrame adaptee) {
			this.adaptee = adaptee;
		}
	
		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
		
			if (object == adaptee.defineGridSectionCanvas)
				defineGridSectionCanvas_MouseClicked(event);
		}
	}
	
	/**
	 * The canvas handles the click first, so reflesh reads the parts as changed by it.
	 */
	void defineGridSectionCanvas_MouseClicked(java.awt.event.MouseEvent event) {
		defineGridSectionCanvas.mouseClicked(event);
		reflesh();
	}
	
	protected void setValueToTextFields(GridSectionWithRow section) {
		GridSectionPart[] parts;
		for (int i = 0; i < 8; i++) {
			parts = section.getGridSectionPartsInRow(defineGridSectionCanvas.getLengthAGrid() * i);
			valueOfPartTextField[i].setText(df.format(GridSection.getMomentOfSecondOrder(parts,section.getNeutralAxis())/1000.0 ));
		}
		valueTextField.setText(df.format(section.getMomentOfSecondOrder()/1000.0));
		modulusTextField.setText(df.format(section.getSectionModulus()));
	}
	
	/**
	 * The same section instance is given to the text fields and all three canvases before any
	 * repaint, so every view agrees.
	 */
	protected void reflesh() {
		GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
		GridSectionWithRow section = new GridSectionWithRow(parts);
		setValueToTextFields(section);
		defineGridSectionCanvas.setGridSection(section);
		stressCanvas.setGridSection(section);
		shearCanvas.setGridSection(section);
		defineGridSectionCanvas.repaint();
		stressCanvas.repaint();
		shearCanvas.repaint();

	}

	class SymAction implements java.awt.event.ActionListener {
		/**
		 * Dispatches by identity of the source against the language, bending and shear buttons;
		 * other sources are ignored.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
			if (object == bendingButton)
				bendingButton_ActionPerformed(event);
			else if (object == shearButton)
				shearButton_ActionPerformed(event);
		}
	}

	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
		changeLanguage();
	}

	/**
	 * Starts as JAPANESE to match the constructor's labels. changeLanguage toggles between the two
	 * constants only.
	 */
	int language = JAPANESE;
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;

	public void changeLanguage() {
		if (language == ENGLISH){
			chageLanguageToJapanese();
		}
		else if (language == JAPANESE){
			changeLanguageToEnglish();
		}
	}
	
	/**
	 * Also switches both child frames. The English title here differs from the one the other frame
	 * uses.
	 */
	public void changeLanguageToEnglish() {
		amountLabel.setText("I =");
		language = ENGLISH;
		changeLanguageButton.setLabel("Japanese");
		bendingButton.setLabel("Bending Stress");
		shearButton.setLabel("Shear Stress");
		shearFrame.changeLanguageToEnglish();
		stressFrame.changeLanguageToEnglish();
		setTitle("Moment of Second Order");
		
	}

	public void chageLanguageToJapanese() {
		amountLabel.setText("I =");
		language = JAPANESE;
		changeLanguageButton.setLabel("English");
		bendingButton.setLabel("曲げ応力度");
		shearButton.setLabel("せん断応力度");
		shearFrame.changeLanguageToJapanese();
		stressFrame.changeLanguageToJapanese();
		setTitle("断面二次モーメント");
		
	}


	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		}
	}
	int frameStatus = 0;
	public void setStressStatus() {
		frameStatus--;
	}
	public void setShearStatus() {
		frameStatus-=2;
	}

	/**
	 * Builds a fresh section from the current parts and gives it and the grid canvas to
	 * stressCanvas before reading the moment. The moment divided by 1000 is truncated by the int
	 * cast (25999 gives 25) and written to both the text field and the scrollbar.
	 */
	void bendingButton_ActionPerformed(java.awt.event.ActionEvent event) {
		GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
		GridSectionWithRow section = new GridSectionWithRow(parts);
		stressCanvas.setGridSection(section);
		stressCanvas.setDefineGridSectionCanvas(defineGridSectionCanvas);
		stressFrame.stressTextField.setText(df.format((int)(stressCanvas.getMoment()/1000.0)));
		stressFrame.stressScrollbar.setValue((int)(stressCanvas.getMoment()/1000.0));
		stressFrame.setVisible(true);
	}
	
	/**
	 * Mirrors the bending handler with a divisor of 100, so a shear of 1234 shows as 12.
	 */
	void shearButton_ActionPerformed(java.awt.event.ActionEvent event) {
		GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
		GridSectionWithRow section = new GridSectionWithRow(parts);
		shearCanvas.setGridSection(section);
		shearCanvas.setDefineGridSectionCanvas(defineGridSectionCanvas);
		shearFrame.shearTextField.setText(df.format((int)(shearCanvas.getShear()/100.0)));
		shearFrame.shearScrollbar.setValue((int)(shearCanvas.getShear()/100.0));
		shearFrame.setVisible(true);
	}
}
