/*
 * Builds a fixed-size window that shows four diagrams of one beam model (axial, moment, shearing
 * and deformation) and lets the user set a horizontal and a vertical load. One structure object
 * and one force object are created here and handed by reference to all four canvases, so changing
 * the force and then calling reflesh is how every diagram picks up new values. Each load has a
 * scrollbar and a text field kept in step: scrollbar moves copy the value into the field, and any
 * action event parses both fields back into the force and the scrollbars. A button toggles every
 * caption between two label tables, and closing the window either exits the process or only
 * disposes the frame, depending on appFlag.
 */
package ichi.cai.BentBeam;

import ichi.awt.AboutDialog;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MainFrameBentBeam extends Frame {
	/**
	 * All layouts are null, so every bound below is an absolute pixel position inside mainPanel,
	 * which fills the 612 by 585 frame; addNotify later shifts everything right and down by the
	 * frame insets.
	 */
	public MainFrameBentBeam() {
		super("MainFrameBentBeam");
		setLayout(null);
		setSize(612,585);
		setBackground(Color.white);
		setResizable(false);
		add(mainPanel);
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);
		mainPanel.setBounds(0, 0, 612, 585);
		label.setText("\u5c48\u6298\u6881");
		mainPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setBackground(Color.white);
		label.setBounds(12,12,160,18);
		label4.setText("\u5909\u5f62\u56f3");
		mainPanel.add(label4);
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label4.setBackground(java.awt.Color.white);
		label4.setBounds(307,278,300,15);
		label4.setAlignment(java.awt.Label.LEFT);
		label5.setText("\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3");
		mainPanel.add(label5);
		label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		label5.setBackground(java.awt.Color.white);
		label5.setBounds(307,37,300,15);
		label5.setAlignment(java.awt.Label.LEFT);
		label6.setText("\u305b\u3093\u65ad\u529b\u56f3");
		mainPanel.add(label6);
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label6.setBackground(java.awt.Color.white);
		label6.setBounds(6,278,300,15);
		label6.setAlignment(java.awt.Label.LEFT);
		label7.setText("\u8ef8\u529b\u56f3");
		mainPanel.add(label7);
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label7.setAlignment(java.awt.Label.LEFT);
		label7.setBackground(java.awt.Color.white);
		label7.setBounds(6,37,300,15);
		label8.setText("\u6c34\u5e73\u8377\u91cd : Px");
		label8.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label8);
		label8.setBounds(15,528,90,18);
		label9.setText("\u5782\u76f4\u8377\u91cd : Py");
		label9.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label9);
		label9.setBounds(15,553,90,18);
		mainPanel.add(deformationCanvas);
			deformationCanvas.setBounds(307,293,300,225);
			// Passing the shared structure and force, rather than letting each canvas keep its own
			// default instances, is what makes a single setForceX show up in all four diagrams.
			deformationCanvas.setStructureBentBeam(structure);
			deformationCanvas.setForceBentBeam(force);
			deformationCanvas.setBackground(java.awt.Color.white);
		mainPanel.add(momentCanvas);
		momentCanvas.setBounds(307,52,300,225);
		momentCanvas.setStructureBentBeam(structure);
		momentCanvas.setForceBentBeam(force);
		momentCanvas.setBackground(java.awt.Color.white);
		mainPanel.add(shearingCanvas);
		shearingCanvas.setBounds(6,293,300,225);
		shearingCanvas.setStructureBentBeam(structure);
		shearingCanvas.setForceBentBeam(force);
		shearingCanvas.setBackground(java.awt.Color.white);
		mainPanel.add(axialCanvas);
		axialCanvas.setBounds(6,52,300,225);
		axialCanvas.setStructureBentBeam(structure);
		axialCanvas.setForceBentBeam(force);
		axialCanvas.setBackground(java.awt.Color.white);
		mainPanel.add(forceXScrollbar);
		forceXScrollbar.setBounds(105,528,150,20);
		mainPanel.add(forceYScrollbar);
		forceYScrollbar.setBounds(105,553,150,20);
		// One listener serves both scrollbars and dispatches on the event source.
		SymAdjustment lSymAdjustment = new SymAdjustment();
		forceXScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYScrollbar.addAdjustmentListener(lSymAdjustment);
		mainPanel.add(label10);
		label10.setBounds(290,527,70,24);
		label10.setText("N");
		mainPanel.add(label11);
		label11.setBounds(290,552,70,24);
		label11.setText("N");
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		about = new MenuItem("About L-Shaped Beam",help1);
		helpMenu.add(about);
		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		mainPanel.add(forceXTextField);
		forceXTextField.setBounds(260,528,30,20);
		mainPanel.add(forceYTextField);
		forceYTextField.setBounds(260,553,30,20);
		// A single SymAction handles both text fields, the About item and both buttons, and after
		// each of them it re-syncs both loads.
		SymAction lSymAction = new SymAction();
		forceXTextField.addActionListener(lSymAction);
		forceYTextField.addActionListener(lSymAction);
		about.addActionListener(lSymAction);
		propertyButton.setLabel("\u90e8\u6750\u306e\u8a73\u7d30");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(360,538,80,24);
		eButton.setLabel("English");
		mainPanel.add(eButton);
		eButton.setBounds(480,538,80,24);
		propertyButton.addActionListener(lSymAction);
		eButton.addActionListener(lSymAction);
		{
			MediaTracker lTracker = new MediaTracker(this);
			Toolkit lToolkit = Toolkit.getDefaultToolkit();
			}
		propertyFrame.setMainFrame(this);
		setTitle("\u5c48\u6298\u6881");
		// The listener keeps a reference to this frame so it can tell this window's closing events
		// from any other window's.
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);

	}

	/**
	 * Field initializers run before the constructor body, so every component below already exists
	 * when the constructor positions it.
	 */
	MainPanel mainPanel = new MainPanel(this);
	Label label = new Label();
	Label label1 = new Label();
	Label label2 = new Label();

	Label label4 = new Label();
	Label label5 = new Label();
	Label label6 = new Label();
	Label label7 = new Label();
	Label label8 = new Label();
	Label label9 = new Label();
	Label label10 = new Label();
	Label label11 = new Label();
	Button propertyButton = new Button();
	Button eButton = new Button();
	/**
	 * The arguments are value 50, visible amount 1, minimum -100 and maximum 101, so the thumb
	 * reaches -100 through 100 (maximum minus visible amount). The initial 50 matches the text
	 * fields and ForceBentBeam(50,50) below.
	 */
	Scrollbar forceXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 1, -100, 101);
	Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 1, -100, 101);


	TextField forceXTextField = new TextField("50");
	TextField forceYTextField = new TextField("50");

	DeformationBentBeamCanvas deformationCanvas = new DeformationBentBeamCanvas();
	MomentBentBeamCanvas momentCanvas = new MomentBentBeamCanvas();
	ShearingBentBeamCanvas shearingCanvas = new ShearingBentBeamCanvas();
	AxialBentBeamCanvas axialCanvas = new AxialBentBeamCanvas();

	/**
	 * These are the only model instances; the canvases and the property window all work on these
	 * same objects.
	 */
	StructureBentBeam structure = new StructureBentBeam(100,100,100,2812.5);
	ForceBentBeam force = new ForceBentBeam(50,50);
	PropertyFrameBentBeam propertyFrame = new PropertyFrameBentBeam();

	MenuBar menubar = new MenuBar();
	Menu  helpMenu;
	MenuItem about;
	AboutDialog aboutDialog = new AboutDialog("L-Shaped Beam","1.2");

	/**
	 * Delegates to the no-argument constructor, so the title set there is replaced by paramString.
	 */
	public MainFrameBentBeam(String paramString) {
		this();
		this.setTitle(paramString);
	}

	/**
	 * Standalone entry point: setting appFlag to true means that closing the window ends the JVM.
	 */
	public static void main(String paramArrayOfString[]) {
		MainFrameBentBeam localMainFrameBentBeam = new MainFrameBentBeam();
		localMainFrameBentBeam.setVisible(true);
		localMainFrameBentBeam.setAppFlag(true);
	}

	/**
	 * Moves the window to 30,30 each time it is shown; hiding it leaves the location as it is.
	 */
	public void setVisible(boolean paramBoolean) {
		if (paramBoolean) {
			this.setLocation(30, 30);
		}
		super.setVisible(paramBoolean);
	}

	/**
	 * With appFlag false (the default) only this frame is disposed, so a host program that created
	 * it keeps running.
	 */
	void MainFrameBentBeam_WindowClosing(WindowEvent event)  {
		if (this.appFlag)
			System.exit(0);
		else this.dispose();
	}

	void setAppFlag(boolean paramBoolean) {
		this.appFlag = paramBoolean;
	}

	boolean appFlag = false;
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;

	static class SymWindow extends WindowAdapter {
		final MainFrameBentBeam frame;
		SymWindow(MainFrameBentBeam paramFrameMain) {
			this.frame = paramFrameMain;
		}

		/**
		 * Events whose source is not the frame given at construction are ignored.
		 */
		public void windowClosing(WindowEvent event) {
			Object localObject = event.getSource();
			if (localObject == this.frame) {
				this.frame.MainFrameBentBeam_WindowClosing(event);
			}
		}
	}

	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == forceXScrollbar)
				forceXScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYScrollbar)
				forceYScrollbar_AdjustmentValueChanged(event);
		}
	}

	/**
	 * Updates the force first, then the text field, then redraws, so the canvases paint with the
	 * new value. Example: dragging the thumb to -30 sets forceX to -30, shows "-30" and repaints
	 * all four diagrams.
	 */
	void forceXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		force.setForceX(forceXScrollbar.getValue());
		forceXTextField.setText(Integer.toString(forceXScrollbar.getValue()));
		reflesh();
	}

	void forceYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		force.setForceY(forceYScrollbar.getValue());
		forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
		reflesh();
	}

	/**
	 * Only requests repaints; each canvas reads the shared structure and force again in its own
	 * paint.
	 */
	public void reflesh() {
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
		axialCanvas.repaint();
	}


	/**
	 * After dispatching, both loads are re-read from the text fields whatever the source was, so
	 * pressing Enter in one field also applies edits in the other. Scrollbar.setValue clamps to
	 * -100 through 100, while force receives the number as parsed, so typing 250 sets the force to
	 * 250 and leaves the thumb at 100.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == about)
				aboutDialog_ActionPerformed(event);
			else if (object == eButton)
				eButton_ActionPerformed(event);

			// every action re-reads both force text fields
			int forceXValue = readForce(forceXTextField, forceXScrollbar);
			force.setForceX(forceXValue);
			forceXScrollbar.setValue(forceXValue);
			int forceYValue = readForce(forceYTextField, forceYScrollbar);
			force.setForceY(forceYValue);
			forceYScrollbar.setValue(forceYValue);

			reflesh();
			}
	}

	/**
	 * The property window receives the same shared structure and force objects.
	 */
	void propertyButton_ActionPerformed(ActionEvent event) {
		propertyFrame.showFrameProperty(structure, force);
	}

	/**
	 * Reads a force from the text field, keeping the scrollbar value when the text is not a
	 * number.
	 */
	private int readForce(TextField textField, Scrollbar scrollbar) {
		int value;
		try {
			value = Integer.parseInt(textField.getText());
		} catch (NumberFormatException e) {
			value = scrollbar.getValue();
		}
		// Writing the value back normalizes the field: "007" becomes "7", and non-numeric text
		// such as "abc" is replaced by the scrollbar's current value.
		textField.setText(Integer.toString(value));
		return value;
	}

	void aboutDialog_ActionPerformed(ActionEvent event) {
		aboutDialog.setVisible(true);
	}
	void hintDialog_ActionPerformed(ActionEvent event) {
	}

	/**
	 * Each click switches to whichever language is not currently shown.
	 */
	void eButton_ActionPerformed(ActionEvent event) {
		try {
			setLang();
		} catch (Exception e) {
		}
	}


	static class MainPanel	extends Panel {
		final MainFrameBentBeam frame;
		MainPanel(MainFrameBentBeam paramFrameMain) {
			this.frame = paramFrameMain;
		}

		// draws the grid lines separating the four diagrams and the control area
		public void paint(Graphics paramGraphics) {
			// j and k are the left and top margins, i3 a one-pixel gap, i1 a column width, l the
			// title strip, i2 a diagram row and i4 the control strip. Traced with these values,
			// the vertical lines fall at x 5, 306 and 607 and the horizontal lines at y 5, 36,
			// 277, 518 and 577. The middle vertical line stops at 518, so the control strip is not
			// divided.
			int j = 4;
			int k = 4;
			int l = 30;
			int i1 = 300;
			int i2 = 240;
			int i3 = 1;
			int i4 = 58;
			// Translating by the insets keeps the line coordinates independent of the panel's
			// border.
			paramGraphics.translate(getInsets().left, getInsets().top);
			paramGraphics.setColor(Color.lightGray);
			paramGraphics.drawLine(j+i3, k+i3, j+i3+i1+i3+i1+i3, k+i3);
			paramGraphics.drawLine(j+i3, k+i3+l+i3, j+i3+i1+i3+i1+i3, k+i3+l+i3);
			paramGraphics.drawLine(j+i3, k+i3+l+i3+i2+i3, j+i3+i1+i3+i1+i3, k+i3+l+i3+i2+i3);
			paramGraphics.drawLine(j+i3, k+i3+l+i3+i2+i3+i2+i3, j+i3+i1+i3+i1+i3, k+i3+l+i3+i2+i3+i2+i3);
			paramGraphics.drawLine(j+i3, k+i3+l+i3+i2+i3+i2+i3+i4+i3, j+i3+i1+i3+i1+i3, k+i3+l+i3+i2+i3+i2+i3+i4+i3);
			paramGraphics.drawLine(j+i3, k+i3, j+i3, k+i3+l+i3+i2+i3+i2+i3+i4+i3);
			paramGraphics.drawLine(j+i3+i1+i3, j+i3+l+1, j+i3+i1+i3, k+i3+l+i3+i2+i3+i2+i3);
			paramGraphics.drawLine(j+i3+i1+i3+i1+i3, k+i3, j+i3+i1+i3+i1+i3, k+i3+l+i3+i2+i3+i2+i3+i4+i3);
			}
	}

	/**
	 * Starts as JAPANESE because the constructor sets the captions from the same texts as labelJ.
	 */
	int language = JAPANESE;
	/**
	 * Both tables use one index order, which the two change methods depend on: 0 title, 1 label4,
	 * 2 label5, 3 label7, 4 label6, 5 and 6 the load captions, 7 the language button, 8 the
	 * property button. Entry 7 names the other language, because pressing the button switches to
	 * it.
	 */
	String labelJ[] = {
		"\u5c48\u6298\u6881",
		"\u5909\u5f62\u56f3",
		"\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3",
		"\u8ef8\u529b\u56f3",
		"\u305b\u3093\u65ad\u529b\u56f3",
		"\u6c34\u5e73\u8377\u91cd: Px",
		"\u5782\u76f4\u8377\u91cd: Py",
		"English",
		"\u90e8\u6750\u306e\u8a73\u7d30"};
	String labelE[] = {
		"L-Shaped Beam",
		"Deformation",
		"Bending Moment",
		"Axial Force",
		"Shearing Force",
		"H Force: Px",
		"V Force: Py",
		"Japanese",
		"Properties"};
	/**
	 * Any language value other than the two constants leaves every caption unchanged.
	 */
	void setLang() {
		if (language == JAPANESE) {
			changeLabelToENGLISH();
		} else if (language == ENGLISH) {
			changeLabelToJAPANESE();
		}
	}

	/**
	 * The size is read before super.addNotify because the insets are only known once the peer
	 * exists. The flag makes the adjustment happen once even if addNotify runs again. Example:
	 * with insets left 4, top 30, right 4 and bottom 4, the frame grows to 620 by 619 and
	 * mainPanel moves from 0,0 to 4,30.
	 */
	public void addNotify() {
		Component[] localObject;
		Dimension localDimension = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		Insets localInsets = getInsets();
		setSize(localInsets.left + localInsets.right + localDimension.width, localInsets.top + localInsets.bottom + localDimension.height);
		localObject = getComponents();
		for (int i = 0; i < localObject.length; i++) {
			Point localPoint = localObject[i].getLocation();
			localPoint.translate(localInsets.left, localInsets.top);
			localObject[i].setLocation(localPoint);
		}
		this.fComponentsAdjusted = true;
	}

	boolean fComponentsAdjusted = false;

	/**
	 * Also switches the property window's captions and the frame title, then records the language
	 * that setLang checks next time.
	 */
	void changeLabelToJAPANESE() {
		label.setText(labelJ[0]);
		label4.setText(labelJ[1]);
		label5.setText(labelJ[2]);
		label7.setText(labelJ[3]);
		label6.setText(labelJ[4]);
		label8.setText(labelJ[5]);
		label9.setText(labelJ[6]);
		eButton.setLabel(labelJ[7]);
		propertyButton.setLabel(labelJ[8]);
		propertyFrame.setChangeLabelToJAPANESE();
		language = JAPANESE;
		setTitle(labelJ[0]);
	}
	void changeLabelToENGLISH() {
		label.setText(labelE[0]);
		label4.setText(labelE[1]);
		label5.setText(labelE[2]);
		label7.setText(labelE[3]);
		label6.setText(labelE[4]);
		label8.setText(labelE[5]);
		label9.setText(labelE[6]);
		eButton.setLabel(labelE[7]);
		propertyButton.setLabel(labelE[8]);
		propertyFrame.setChangeLabelToENGLISH();
		language = ENGLISH;
		setTitle(labelE[0]);
	}
}
