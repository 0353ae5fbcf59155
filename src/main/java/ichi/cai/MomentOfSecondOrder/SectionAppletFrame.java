/*
 * Builds a fixed-size AWT window in which a cross-section is drawn on a clickable grid canvas, and
 * shows the section's second moment per row, in total, and as a section modulus. Each click goes
 * first to the canvas and then to reflesh. reflesh rebuilds a GridSectionWithRow from the canvas's
 * parts, fills the text fields, and passes that one section to the grid canvas and to the bending
 * and shear canvases before repainting them. The bending and shear buttons each build a fresh
 * section, seed their child frame's text field and scrollbar from the matching canvas, and show
 * that frame. A language toggle relabels this window and both child frames, a Help menu opens an
 * About dialog, and closing the window only disposes it.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.awt.AboutDialog;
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
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

/**
 * The section being edited lives in defineGridSectionCanvas; every other display is recomputed
 * from its parts rather than stored separately.
 */
public class SectionAppletFrame extends Frame {
   public SectionAppletFrame() {
		//{{INIT_CONTROLS
		setTitle("断面二次モーメント");
		// With a null layout each component keeps the bounds set below, and addNotify later shifts
		// all of them by the frame insets.
		setLayout(null);
		setBackground(Color.white);
		setSize(337,355);
		setVisible(false);
		setResizable(false);
		add(defineGridSectionCanvas);
		defineGridSectionCanvas.setBounds(5,24,241,241);
		// Eight rows in one column, one for each per-row text field created after this block.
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
			// Only slots 0 to 7 of the ten-slot array are filled here, and setValueToTextFields
			// reads exactly those eight.
			TextField tf = new TextField();
			valueOfPartTextField[I] = tf;
			valueTextFieldPanel.add(tf);
		}
	
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		// The same listener is also added to the frame itself below, but SymMouse acts only on
		// clicks whose source is the grid canvas.
		SymMouse aSymMouse = new SymMouse(this);
		defineGridSectionCanvas.addMouseListener(aSymMouse);
		//}}
		addMouseListener(aSymMouse);
		// One SymAction serves all three buttons and the About item, choosing the handler by event
		// source.
		SymAction lSymAction = new SymAction();
		changeLanguageButton.addActionListener(lSymAction);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		bendingButton.addActionListener(lSymAction);
		shearButton.addActionListener(lSymAction);
		// The About item's shortcut is key A combined with the platform's menu modifier.
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		about = new MenuItem("About Moment of Inertia",help1);
		helpMenu.add(about);
		this.setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);
		
		// Runs after the listeners are registered. stressCanvas and shearCanvas already exist here
		// because field initializers run before the constructor body.
		start();
	}
   
	public SectionAppletFrame(String sTitle) {
		this();
		setTitle(sTitle);
	}

	public static void main(String[] args) {
		SectionAppletFrame frame = new SectionAppletFrame();
		frame.setVisible(true);

	}

	/**
	 * Every time the frame is shown, it is moved back to screen position 50,50.
	 */
	public void setVisible(boolean b) {
		if (b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	public void addNotify() {
		// Size is read before the peer is created, and the insets known after that are added on
		// top. For example, 337x355 with left and right insets of 4, top 23 and bottom 4 becomes
		// 345x382.
		Dimension size = getSize();
		super.addNotify();

		// Stops a later addNotify, for instance after dispose and a new show, from growing the
		// frame or shifting the components a second time.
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
		SectionAppletFrame adaptee;
	
		SymWindow(SectionAppletFrame adaptee) {
			this.adaptee = adaptee;
		}
	
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
	
			if (object == adaptee)
				SectionAppletFrame_WindowClosing(event);
		}
	}
	
	void SectionAppletFrame_WindowClosing(java.awt.event.WindowEvent event) {
		// Only this frame is released; the process keeps running.
		dispose();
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
	 * The child frames are created together with this frame. Their canvases are fetched once and
	 * kept, so reflesh and the button handlers update the same canvases that those frames display.
	 */
	StressFrame stressFrame = new StressFrame();
	StressCanvas stressCanvas = stressFrame.getStressCanvas();
	ShearFrame shearFrame = new ShearFrame();
	ShearCanvas shearCanvas = shearFrame.getShearCanvas();
	/**
	 * The pattern "0" prints no fractional digits, so 12345.6 / 1000 = 12.3456 is shown as 12.
	 */
	DecimalFormat df = new DecimalFormat("0");
		

	java.awt.TextField [] valueOfPartTextField= new java.awt.TextField[10];
	/**
	 * Seeds a block of twelve cells (first argument 3 to 5, second 2 to 5), then computes once so
	 * the fields hold values when the frame first appears.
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

	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
	AboutDialog aboutDialog = new AboutDialog("Moment of Inertia", "1.3");

	class SymMouse extends java.awt.event.MouseAdapter {
		SectionAppletFrame adaptee;
	
		SymMouse(SectionAppletFrame adaptee) {
			this.adaptee = adaptee;
		}
	
		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
		
			if (object == adaptee.defineGridSectionCanvas)
				defineGridSectionCanvas_MouseClicked(event);
		}
	}
	
	/**
	 * The canvas processes the click before reflesh reads its parts, so the values shown reflect
	 * that click.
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
	 * A single section object is shared by the text fields and all three canvases, so they show
	 * the same state. Repainting starts only after every canvas holds that section.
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
		 * The source is compared by identity against each button and the About item; events from
		 * any other source are ignored.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
			else if (object == bendingButton)
				bendingButton_ActionPerformed(event);
			else if (object == shearButton)
				shearButton_ActionPerformed(event);
			else if (object ==about)
				aboutDialog_ActionPerformed(event);
		}
	}

	void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		aboutDialog.setVisible(true);
	}
	
	void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {
	}
	
	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
		changeLanguage();
	}

	/**
	 * Starts as JAPANESE to match the labels set in the constructor. changeLanguage flips it, and
	 * any other value would make changeLanguage do nothing.
	 */
	int language = JAPANESE;
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;

	public void changeLanguage() {
		if (language == ENGLISH){
			changeLanguageToJapanese();
		}
		else if (language == JAPANESE){
			changeLanguageToEnglish();
		}
	}
	
	public void changeLanguageToEnglish() {
		amountLabel.setText("I =");
		language = ENGLISH;
		changeLanguageButton.setLabel("Japanese");
		bendingButton.setLabel("Bending Stress");
		shearButton.setLabel("Shear Stress");
		shearFrame.changeLanguageToEnglish();
		stressFrame.changeLanguageToEnglish();
		setTitle("Moment of Inertia");
		
	}

	public void changeLanguageToJapanese() {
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
	 * Builds its own section from the canvas's current parts and hands it and the grid canvas to
	 * stressCanvas before reading the moment. The moment is divided by 1000 and truncated toward
	 * zero by the int cast (25999 gives 25), and the same value goes to both the text field and
	 * the scrollbar.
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
	 * Same steps as the bending handler, but the shear value is divided by 100, so 1234 gives 12.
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
