/*
 * Builds a fixed-size AWT window for exploring plane strain. The left half shows a strain drawing,
 * a rotation checkbox, a reset button, and three text field and scrollbar pairs for the x strain,
 * y strain and shear strain; the right half shows the Mohr's circle canvas with zoom and shift
 * buttons. Both canvases are given the same MohrStrain object, so a value set here appears in both
 * on their next repaint. Input goes from scrollbar to text field to MohrStrain, and most changes
 * end in reflesh, which may first align the rotation angle with the principal direction. The
 * labels can be switched between Japanese and English while the program runs.
 */
package ichi.cai.MohrCircle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Point;

public class MohrStrainApplication extends Frame {
	public static void main(String[] args) {
		// When run as a stand-alone program, closing the window ends the JVM; a frame created by
		// other code keeps appFlag false, so closing it only disposes the frame.
		MohrStrainApplication frame = new MohrStrainApplication();
		frame.setVisible(true);
		frame.setAppFlag(true); // if runs with java command,true
	}

	public MohrStrainApplication() {
		// Every child is placed with absolute bounds in coordinates that ignore the title bar and
		// borders; addNotify later shifts each top-level child by the insets.
		setLayout(null);
		setBackground(Color.white);
		setBackground(new java.awt.Color(208, 232, 255));
		setSize(600, 425);
		mohrCirclePanel.setLayout(null);
		setResizable(false);
		add(mohrCirclePanel);
		mohrCirclePanel.setBounds(300, 0, 300, 396);
		showMainStrainCheckbox.setLabel("常に主ひずみを表示");
		mohrCirclePanel.add(showMainStrainCheckbox);
		showMainStrainCheckbox.setBounds(60, 372, 140, 22);
		mohrCirclePanel.add(mohrsStrainCircleCanvas);
		mohrsStrainCircleCanvas.setBackground(java.awt.Color.white);
		mohrsStrainCircleCanvas.setBounds(0, 0, 300, 300);
		controlMohrsStrainCircleCanvas.setLayout(null);
		mohrCirclePanel.add(controlMohrsStrainCircleCanvas);
		controlMohrsStrainCircleCanvas.setBackground(new java.awt.Color(208, 232, 255));
		controlMohrsStrainCircleCanvas.setBounds(60, 312, 192, 60);
		zoomOutButton.setLabel("縮小");
		controlMohrsStrainCircleCanvas.add(zoomOutButton);
		zoomOutButton.setBounds(96, 24, 36, 24);
		zoomInButton.setLabel("拡大");
		controlMohrsStrainCircleCanvas.add(zoomInButton);
		zoomInButton.setBounds(60, 24, 36, 24);
		transLeftButton.setLabel("左へ");
		controlMohrsStrainCircleCanvas.add(transLeftButton);
		transLeftButton.setBounds(24, 24, 36, 24);
		transRightButton.setLabel("右へ");
		controlMohrsStrainCircleCanvas.add(transRightButton);
		transRightButton.setBounds(132, 24, 36, 24);
		controlStrainCircleCanvasLabel.setText("モールのひずみ円の操作");
		controlMohrsStrainCircleCanvas.add(controlStrainCircleCanvasLabel);
		controlStrainCircleCanvasLabel.setBackground(java.awt.Color.gray);
		controlStrainCircleCanvasLabel.setForeground(java.awt.Color.white);
		controlStrainCircleCanvasLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		controlStrainCircleCanvasLabel.setBounds(0, 0, 192, 24);
		strainControlPanel.setLayout(null);
		add(strainControlPanel);
		strainControlPanel.setBounds(0, 0, 300, 432);
		strainControlPanel.add(strainCanvas);
		strainCanvas.setBackground(java.awt.Color.white);
		strainCanvas.setBounds(0, 0, 300, 300);
		drawADirectionOfStrainCheckbox.setLabel("回転面のひずみ表示");
		strainControlPanel.add(drawADirectionOfStrainCheckbox);
		drawADirectionOfStrainCheckbox.setBounds(12, 300, 144, 24);
		resetThetaButton.setLabel("回転角度のリセット");
		strainControlPanel.add(resetThetaButton);
		resetThetaButton.setBounds(156, 300, 120, 24);
		defineStrainPanel.setLayout(null);
		strainControlPanel.add(defineStrainPanel);
		defineStrainPanel.setBackground(new java.awt.Color(208, 232, 255));
		defineStrainPanel.setBounds(12, 324, 276, 96);
		// Each field starts at 0, which matches the initial value of its scrollbar.
		strainXField.setText("0");
		defineStrainPanel.add(strainXField);
		strainXField.setBounds(36, 24, 48, 24);
		strainYField.setText("0");
		defineStrainPanel.add(strainYField);
		strainYField.setBounds(36, 48, 48, 24);
		strainXYField.setText("0");
		defineStrainPanel.add(strainXYField);
		strainXYField.setBounds(36, 72, 48, 24);
		defineStrainPanel.add(strainXScrollbar);
		strainXScrollbar.setBounds(144, 24, 132, 24);
		defineStrainPanel.add(strainYScrollbar);
		strainYScrollbar.setBounds(144, 48, 132, 24);
		defineStrainPanel.add(strainXYScrollbar);
		strainXYScrollbar.setBounds(144, 72, 132, 24);
		defineStrainLabel.setText("ひずみの設定");
		defineStrainPanel.add(defineStrainLabel);
		defineStrainLabel.setBackground(java.awt.Color.gray);
		defineStrainLabel.setForeground(java.awt.Color.white);
		defineStrainLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		defineStrainLabel.setBounds(0, 1, 276, 22);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBounds(475, 396, 75, 24);
		setTitle("モールのひずみ円");

		// Each listener compares the event source with component fields, so one listener object
		// can serve several components.
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		strainXScrollbar.addAdjustmentListener(lSymAdjustment);
		strainYScrollbar.addAdjustmentListener(lSymAdjustment);
		strainXYScrollbar.addAdjustmentListener(lSymAdjustment);
		SymText lSymText = new SymText();
		strainXField.addTextListener(lSymText);
		strainYField.addTextListener(lSymText);
		strainXYField.addTextListener(lSymText);
		SymItem lSymItem = new SymItem();
		drawADirectionOfStrainCheckbox.addItemListener(lSymItem);
		SymMouse aSymMouse = new SymMouse(this);
		mohrsStrainCircleCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
		mohrsStrainCircleCanvas.addMouseMotionListener(aSymMouseMotion);
		SymAction lSymAction = new SymAction();
		resetThetaButton.addActionListener(lSymAction);
		zoomOutButton.addActionListener(lSymAction);
		zoomInButton.addActionListener(lSymAction);
		transRightButton.addActionListener(lSymAction);
		transLeftButton.addActionListener(lSymAction);
		showMainStrainCheckbox.addItemListener(lSymItem);
		changeLanguageButton.addActionListener(lSymAction);

		// A MenuShortcut on VK_A binds the About item to the platform menu-modifier key plus A.
		MenuShortcut help1 = new MenuShortcut(java.awt.event.KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		about = new MenuItem("About Mohr's Strain Circle", help1);
		helpMenu.add(about);

		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);
		// Both canvases get the same MohrStrain instance, so changes from text fields, mouse input
		// or the reset button are drawn the same way by each.
		mohrsStrainCircleCanvas.setMohrStrain(strain);
		strainCanvas.setStrain(strain);
	}

	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;

	/**
	 * The About dialog is built once with the frame and shown again on each menu choice.
	 */
	ichi.awt.AboutDialog aboutDialog = new ichi.awt.AboutDialog("Mohr's Strain Circle", "1.2");
	/**
	 * Stays an array of three nulls until setImage replaces it.
	 */
	Image[] images = new Image[3];
	java.awt.Panel mohrCirclePanel = new java.awt.Panel();
	java.awt.Checkbox showMainStrainCheckbox = new java.awt.Checkbox();
	MohrsStrainCircleCanvas mohrsStrainCircleCanvas = new MohrsStrainCircleCanvas();
	java.awt.Panel controlMohrsStrainCircleCanvas = new java.awt.Panel();
	java.awt.Button zoomOutButton = new java.awt.Button();
	java.awt.Button zoomInButton = new java.awt.Button();
	java.awt.Button transLeftButton = new java.awt.Button();
	java.awt.Button transRightButton = new java.awt.Button();
	java.awt.Label controlStrainCircleCanvasLabel = new java.awt.Label();
	java.awt.Panel strainControlPanel = new java.awt.Panel();
	StrainCanvas strainCanvas = new StrainCanvas();
	java.awt.Checkbox drawADirectionOfStrainCheckbox = new java.awt.Checkbox();
	java.awt.Button resetThetaButton = new java.awt.Button();
	DefineStrainPanel defineStrainPanel = new DefineStrainPanel();
	java.awt.TextField strainXField = new java.awt.TextField();
	java.awt.TextField strainYField = new java.awt.TextField();
	java.awt.TextField strainXYField = new java.awt.TextField();
	/**
	 * Minimum -100 and maximum 110 with a visible amount of 10 give values from -100 to 100; the
	 * handlers divide by 500, so strains range from -0.2 to 0.2.
	 */
	java.awt.Scrollbar strainXScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 10, -100, 110);
	java.awt.Scrollbar strainYScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 10, -100, 110);
	java.awt.Scrollbar strainXYScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 10, -100, 110);
	java.awt.Label defineStrainLabel = new java.awt.Label();
	java.awt.Label epsXLabel = new java.awt.Label();
	java.awt.Label epsYLabel = new java.awt.Label();
	java.awt.Label gammaLabel = new java.awt.Label();
	java.awt.Button changeLanguageButton = new java.awt.Button();

	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;
	/**
	 * Starts as JAPANESE because the constructor writes Japanese labels; changeLanguage relies on
	 * this to pick the other label set.
	 */
	int language = JAPANESE;

	//Mohr's strain circle
	MohrStrain strain = new MohrStrain();

	/**
	 * Each time the window is shown, it is first moved to screen position (50, 50).
	 */
	public void setVisible(boolean b) {
		if (b) {
			setLocation(50, 50);
		}
		super.setVisible(b);
	}
	/**
	 * The array needs at least three elements; indexes 0 to 2 go to the strain-setting panel, and
	 * a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public void setImage(Image img[]) {
		images = img;
		defineStrainPanel.setImages( images[0], images[1], images[2]);
	}

	/**
	 * The constructor's size is meant as the client area, but insets are known only once the peer
	 * exists. So the size is read first, the peer is created next, and then the frame is enlarged
	 * and its children shifted.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// Stops the inset shift from being applied twice if addNotify runs again.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets ins = getInsets();
		// Example: with insets of 25 at the top and 4 on the other sides, the 600 by 425 frame
		// becomes 608 by 454, and mohrCirclePanel moves from (300, 0) to (304, 25).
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

	boolean appFlag = false; //Keep a flag if the application started by java or not. 

	/**
	 * Static adapter that holds the frame explicitly and acts only when the closing window is that
	 * frame.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {
		final MohrStrainApplication adaptee;
		SymWindow(MohrStrainApplication adaptee) {
			this.adaptee = adaptee;
		}

		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.MohrCircleApplication_WindowClosing(event);
		}
	}

	void MohrCircleApplication_WindowClosing(java.awt.event.WindowEvent event) {
		// Exits the JVM only for a stand-alone run; otherwise it releases just this window, so a
		// hosting program keeps running.
		if (appFlag)
			System.exit(0);
		else
			dispose();
	}
	/**
	 * If the application run with "java" command, true
	 */
	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}

	/**
	 * Repaint canvases.
	 */
	void reflesh() {
		// While the principal-strain box is ticked, theta is overwritten with the negated
		// principal direction before every repaint. Any angle set just before reflesh, by the
		// reset button or the canvas mouse handlers, is replaced before it is drawn.
		if (showMainStrainCheckbox.getState()) {
			strain.setTheta(-strain.getDirectionOfPrincipalStrain());
		}
		// Theta is settled before either repaint, so both canvases draw the same angle.
		strainCanvas.repaint();
		mohrsStrainCircleCanvas.repaint();

	}

	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
			Object object = event.getSource();
			// Each scrollbar is routed to its own handler by source identity; any other source is
			// ignored.
			if (object == strainXScrollbar)
				strainXScrollbar_AdjustmentValueChanged(event);
			else if (object == strainYScrollbar)
				strainYScrollbar_AdjustmentValueChanged(event);
			else if (object == strainXYScrollbar)
				strainXYScrollbar_AdjustmentValueChanged(event);
		}
	}

	void strainXScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		strainXScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void strainXScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			// Only the text field is written here, and the strain values are set only in the text
			// handlers. Typing into a field does not move its scrollbar. Example: a value of 37
			// becomes 0.074.
			strainXField.setText(String.valueOf(strainXScrollbar.getValue() / 500.0));
		} catch (Exception e) {
		}
	}

	void strainYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		strainYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void strainYScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			strainYField.setText(String.valueOf(strainYScrollbar.getValue() / 500.0));
		} catch (Exception e) {
		}
	}

	void strainXYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		strainXYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void strainXYScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			strainXYField.setText(String.valueOf(strainXYScrollbar.getValue() / 500.0));
		} catch (Exception e) {
		}
	}

	class SymText implements java.awt.event.TextListener {
		public void textValueChanged(java.awt.event.TextEvent event) {
			Object object = event.getSource();
			if (object == strainXField)
				strainXField_TextValueChanged(event);
			else if (object == strainYField)
				strainYField_TextValueChanged(event);
			else if (object == strainXYField)
				strainXYField_TextValueChanged(event);
		}
	}

	void strainXField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// Text that does not parse leaves the previous x strain unchanged, including an empty
			// field or a lone minus sign while typing; the canvases are still repainted.
			strain.setEpsX(Double.valueOf(strainXField.getText()).doubleValue());
		} catch (NumberFormatException e) {
		}
		reflesh();
	}

	void strainYField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// Same parse-or-keep rule as for the x field, applied to the y strain.
			strain.setEpsY(Double.valueOf(strainYField.getText()).doubleValue());
		} catch (NumberFormatException e) {
		}
		reflesh();
	}

	void strainXYField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// Same parse-or-keep rule, applied to the shear strain passed to setGamma.
			strain.setGamma(Double.valueOf(strainXYField.getText()).doubleValue());
		} catch (NumberFormatException e) {
		}
		reflesh();
	}

	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == drawADirectionOfStrainCheckbox)
				drawADirectionOfStrainCheckbox_ItemStateChanged(event);
			else if (object == showMainStrainCheckbox)
				showMainStrainCheckbox_ItemStateChanged(event);
		}
	}

	void drawADirectionOfStrainCheckbox_ItemStateChanged(java.awt.event.ItemEvent event) {
		// Passes only the checkbox state to the strain canvas; the shared MohrStrain is not
		// changed here.
		strainCanvas.setDrawADrectionOfStrain(drawADirectionOfStrainCheckbox.getState());
		reflesh();
	}

	/**
	 * Static mouse adapter; clicks and presses are forwarded only when they come from the circle
	 * canvas.
	 */
	static class SymMouse extends java.awt.event.MouseAdapter {
		final MohrStrainApplication adaptee;
		SymMouse(MohrStrainApplication adaptee) {
			this.adaptee = adaptee;
		}
		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == adaptee.mohrsStrainCircleCanvas)
				adaptee.mohrsStrainCircleCanvas_MouseClicked(event);
		}
		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == adaptee.mohrsStrainCircleCanvas)
				adaptee.mohrsStrainCircleCanvas_MousePressed(event);
		}
	}

	void mohrsStrainCircleCanvas_MouseClicked(java.awt.event.MouseEvent event) {
	}

	void mohrsStrainCircleCanvas_MousePressed(java.awt.event.MouseEvent event) {
		// The canvas handles the press first; then reflesh repaints both canvases and reapplies
		// the principal-direction rule.
		mohrsStrainCircleCanvas.mousePressed(event);
		reflesh();
	}

	static class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
		final MohrStrainApplication adaptee;
		SymMouseMotion(MohrStrainApplication adaptee) {
			this.adaptee = adaptee;
		}
		public void mouseDragged(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == adaptee.mohrsStrainCircleCanvas)
				adaptee.mohrsStrainCircleCanvas_MouseDragged(event);
		}
	}

	void mohrsStrainCircleCanvas_MouseDragged(java.awt.event.MouseEvent event) {
		// Same order as for a press: the canvas handles the drag, then reflesh runs.
		mohrsStrainCircleCanvas.mouseDragged(event);
		reflesh();
	}

	/**
	 * One listener for every button and the About menu item. Each branch compares the source with
	 * one component, and a source that matches none is ignored.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == resetThetaButton)
				resetThetaButton_ActionPerformed(event);
			else if (object == zoomOutButton)
				zoomOutButton_ActionPerformed(event);
			else if (object == zoomInButton)
				zoomInButton_ActionPerformed(event);
			else if (object == transRightButton)
				transRightButton_ActionPerformed(event);
			else if (object == transLeftButton)
				transLeftButton_ActionPerformed(event);
			else if (object == about)
				aboutDialog_ActionPerformed(event);
			else if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
		}
	}

	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
		changeLanguage();
	}

	void resetThetaButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Sets the rotation angle to zero; if the principal-strain box is ticked, reflesh replaces
		// it at once.
		strain.setTheta(0.0);
		reflesh();
	}

	void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		aboutDialog.setVisible(true);
	}

	void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {

	}

	void zoomOutButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Halves the zoom factor, for example 1.0 to 0.5 to 0.25, with no lower bound here; only
		// the circle canvas is repainted, and theta is left as it is.
		mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel() / 2.0);
		mohrsStrainCircleCanvas.repaint();

	}

	void zoomInButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Doubles the zoom factor with no upper bound here; since both steps are powers of two,
		// one zoom-in exactly undoes one zoom-out.
		mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel() * 2.0);
		mohrsStrainCircleCanvas.repaint();
	}

	void transRightButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Shifts the circle view 10 units to the right; the left button uses -10, so the two
		// cancel.
		mohrsStrainCircleCanvas.translate(10, 0);
		reflesh();
	}

	void transLeftButton_ActionPerformed(java.awt.event.ActionEvent event) {
		mohrsStrainCircleCanvas.translate(-10, 0);
		reflesh();
	}

	void showMainStrainCheckbox_ItemStateChanged(java.awt.event.ItemEvent event) {
		reflesh();
	}
	void changeLanguage() {
		// Toggles between the two label sets and updates language after the labels; a value other
		// than the two constants changes nothing.
		if (language == JAPANESE) {
			changeLanguageToEnglish();
			language = ENGLISH; // change language here
		} else if (language == ENGLISH) {
			changeLanguageToJapanese();
			language = JAPANESE; //change language here
		}
	}

	/**
	 * Rewrites the same eleven texts as changeLanguageToJapanese, including the title and the
	 * toggle's own caption, which names the other language.
	 */
	void changeLanguageToEnglish() {
		showMainStrainCheckbox.setLabel("Show principal strain");
		zoomOutButton.setLabel("/2");
		zoomInButton.setLabel("*2");
		transLeftButton.setLabel("Left");
		transRightButton.setLabel("Right");
		controlStrainCircleCanvasLabel.setText("Operation of Mohr's circle");
		drawADirectionOfStrainCheckbox.setLabel("Show strain");
		resetThetaButton.setLabel("Reset rotation");
		defineStrainLabel.setText("Definition of strain");
		setTitle("Mohr's Strain Circle");
		changeLanguageButton.setLabel("Japanese");
	}
	/**
	 * Restores exactly the texts the constructor sets, so a double toggle returns the window to
	 * its starting labels.
	 */
	void changeLanguageToJapanese() {
		showMainStrainCheckbox.setLabel("常に主ひずみを表示");
		zoomOutButton.setLabel("縮小");
		zoomInButton.setLabel("拡大");
		transLeftButton.setLabel("左へ");
		transRightButton.setLabel("右へ");
		controlStrainCircleCanvasLabel.setText("モールのひずみ円の操作");
		drawADirectionOfStrainCheckbox.setLabel("回転面のひずみ表示");
		resetThetaButton.setLabel("回転角度のリセット");
		defineStrainLabel.setText("ひずみの設定");
		setTitle("モールのひずみ円");
		changeLanguageButton.setLabel("English");
	}
}
