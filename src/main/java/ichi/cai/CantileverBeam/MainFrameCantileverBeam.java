/*
 * Builds a fixed-size AWT window where the user sets a load's position and its horizontal and
 * vertical components on a cantilever beam, and shows five drawings of the result. One structure
 * object and one force object are given to all five canvases. A change to the force is followed by
 * a repaint of every canvas. Moving a scrollbar writes its value into the force and the matching
 * text field. An action event parses the three text fields back into the force and the scrollbars.
 * A language button swaps the labels of this frame and of the property frame between two string
 * tables.
 */
package ichi.cai.CantileverBeam;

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
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.KeyEvent;

/**
 * Main window; the single structure, force and property frame created below are shared by
 * everything it opens or draws.
 */
public class MainFrameCantileverBeam extends Frame {

	public MainFrameCantileverBeam() {
		// This first title is later replaced by the Japanese title set near the end of the
		// constructor.
		super("MainFrameCantileverBeam");

		setBackground(Color.white);

		// Set the panel to use absolute positioning for the subcomponents.
		setLayout(null);

		// Set the size for the client area of the window.
		setSize(766, 578);
		// With a null layout every component sits at the fixed bounds given below, so resizing
		// would only leave empty space or clip the canvases.
		setResizable(false);
		add(mainPanel);

		// Set the panel to use absolute positioning for the subcomponents.
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);

		// The panel fills the whole 766 by 578 client area; addNotify later shifts it by the frame
		// insets.
		mainPanel.setBounds(0, 0, 766, 578);

		label1.setText("荷重の位置");
		label1.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label1);
		label1.setBackground(Color.white);
		label1.setBounds(525, 50, 100, 15);

		label2.setText("水平荷重 : Px");
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label2);
		label2.setBackground(Color.white);
		label2.setBounds(525, 100, 100, 15);

		label3.setText("垂直荷重 : Py");
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label3);
		label3.setBackground(Color.white);
		label3.setBounds(525, 150, 100, 15);

		label4.setText("軸力図");
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label4);
		label4.setBounds(6, 438, 252, 15);
		label4.setBackground(Color.white);
		label4.setAlignment(Label.LEFT);

		label5.setText("せん断力図");
		label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label5);
		label5.setBounds(259, 438, 247, 15);
		label5.setBackground(Color.white);
		label5.setAlignment(Label.LEFT);

		label6.setText("モーメント図");
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label6);
		label6.setBounds(507, 438, 253, 15);
		label6.setBackground(Color.white);
		label6.setAlignment(Label.LEFT);

		label7.setText("変形図");
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label7);
		label7.setBounds(6, 36, 500, 15);
		label7.setBackground(Color.white);
		label7.setAlignment(Label.LEFT);

		label8.setText("梁の根元の応力図");
		label8.setFont(new Font("Dialog", Font.PLAIN, 12));
		mainPanel.add(label8);
		label8.setBounds(507, 250, 253, 15);
		label8.setBackground(Color.white);
		label8.setAlignment(Label.LEFT);

		label12.setText("片持ち梁");
		mainPanel.add(label12);
		label12.setFont(new Font("Dialog", Font.BOLD, 13));
		label12.setBackground(Color.white);
		label12.setBounds(6, 6, 754, 29);
		label12.setAlignment(Label.LEFT);

		// Starts labelled for switching to English because the window opens in Japanese; the label
		// flips on each toggle.
		ebutton.setLabel("English");
		mainPanel.add(ebutton);
		ebutton.setBounds(625, 211, 80, 24);

		propertyButton.setLabel("詳細設定");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(525, 211, 80, 24);

		// Add I/O event listeners to the objects so events can be passed to
		// the various handlers.
		SymAction lSymAction = new SymAction();
		// One SymAction serves the buttons, the text fields and the About item, and every event it
		// gets also re-reads all three fields.
		propertyButton.addActionListener(lSymAction);
		ebutton.addActionListener(lSymAction);

		mainPanel.add(deformationCanvas);
		deformationCanvas.setBounds(6, 51, 500, 386);

		mainPanel.add(axialCanvas);
		axialCanvas.setBounds(6, 453, 252, 120);

		mainPanel.add(shearingCanvas);
		shearingCanvas.setBounds(259, 453, 247, 120);

		mainPanel.add(momentCanvas);
		momentCanvas.setBounds(507, 453, 253, 120);

		mainPanel.add(stressCanvas);
		stressCanvas.setBounds(507, 265, 253, 172);

		mainPanel.add(forcepointTextField);
		forcepointTextField.setBounds(685, 70, 40, 20);

		mainPanel.add(forceXTextField);
		forceXTextField.setBounds(685, 122, 40, 20);

		mainPanel.add(forceYTextField);
		forceYTextField.setBounds(685, 172, 40, 20);

		// Pressing Enter in any of these fields fires SymAction, which parses all three fields,
		// not only the one edited.
		forcepointTextField.addActionListener(lSymAction);
		forceXTextField.addActionListener(lSymAction);
		forceYTextField.addActionListener(lSymAction);
		// Initial texts equal the initial scrollbar values 100, 10 and 10, so the fields and bars
		// agree before any input.
		forcepointTextField.setText(Integer.toString(100));
		forceXTextField.setText(Integer.toString(10));
		forceYTextField.setText(Integer.toString(10));

		forcepointScrollbar.setUnitIncrement(1);
		mainPanel.add(forcepointScrollbar);
		forcepointScrollbar.setBounds(525, 71, 150, 20);
		mainPanel.add(label13);
		label13.setBounds(725, 71, 30, 24);
		label13.setText("mm");

		forceXScrollbar.setUnitIncrement(1);
		mainPanel.add(forceXScrollbar);
		forceXScrollbar.setBounds(525, 121, 150, 20);
		mainPanel.add(label14);
		label14.setBounds(725, 121, 30, 24);
		label14.setText("N");

		forceYScrollbar.setUnitIncrement(1);
		mainPanel.add(forceYScrollbar);
		forceYScrollbar.setBounds(525, 171, 150, 20);
		mainPanel.add(label15);
		label15.setBounds(725, 171, 30, 24);
		label15.setText("N");

		SymAdjustment lSymAdjustment = new SymAdjustment();
		forcepointScrollbar.addAdjustmentListener(lSymAdjustment);
		forceXScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYScrollbar.addAdjustmentListener(lSymAdjustment);

		// All five canvases receive the same structure instance, so a change made elsewhere to it
		// is seen by every view.
		deformationCanvas.setCantileverBeamStructure(structure);
		momentCanvas.setCantileverBeamStructure(structure);
		axialCanvas.setCantileverBeamStructure(structure);
		shearingCanvas.setCantileverBeamStructure(structure);
		stressCanvas.setCantileverBeamStructure(structure);

		// Likewise all five share one force object, which the scrollbar and text-field handlers
		// update in place.
		deformationCanvas.setCantileverBeamForce(force);
		momentCanvas.setCantileverBeamForce(force);
		axialCanvas.setCantileverBeamForce(force);
		shearingCanvas.setCantileverBeamForce(force);
		stressCanvas.setCantileverBeamForce(force);

		// Ctrl or Command plus A opens the About item.
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		about = new MenuItem("About Cantilever Beam", help1);
		helpMenu.add(about);
		this.setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);

		// 他のフレームからこのインスタンスを呼び出す時のためにMainFrameを設定
		pFrame.setMainFrame(this);

		setTitle("片持ち梁");

		/* WindowListenerを設定する */
		SymWindow aSymWindow = new SymWindow(this);
		// The listener checks the event source against this frame before handling the close.
		this.addWindowListener(aSymWindow);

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

	Label label12 = new Label();

	Label label13 = new Label();

	Label label14 = new Label();

	Label label15 = new Label();

	/**
	 * Field initialisers run before the constructor body, so every component referenced there
	 * already exists.
	 */
	mPanel mainPanel = new mPanel(this);

	Button ebutton = new Button();

	Button propertyButton = new Button();

	TextField forcepointTextField = new TextField();

    TextField forceXTextField = new TextField();

    TextField forceYTextField = new TextField();

    /**
     * A scrollbar's reachable maximum is maximum minus visible amount: for the position, 101 minus
     * 1 gives 0 to 100; for Px, -1000 to 1000; for Py, -50 to 50.
     */
    Scrollbar forcepointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100,
			1, 0, 101);
	Scrollbar forceXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10,
			1, -1000, 1001);
	Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10,
			1, -50, 51);

    CantileverBeamDeformationCanvas deformationCanvas =  new CantileverBeamDeformationCanvas();
    CantileverBeamAxialCanvas axialCanvas =  new CantileverBeamAxialCanvas();
    CantileverBeamShearingCanvas shearingCanvas =  new CantileverBeamShearingCanvas();
    CantileverBeamMomentCanvas momentCanvas =  new CantileverBeamMomentCanvas();
    CantileverBeamStressCanvas stressCanvas =  new CantileverBeamStressCanvas();

    CantileverBeamStructure structure = new CantileverBeamStructure(
			100,100,2812.5,10,15);

	CantileverBeamForce force = new CantileverBeamForce(10,10,100);

    CantileverBeamPropertyFrame pFrame = new CantileverBeamPropertyFrame();


	MenuBar menubar = new MenuBar();

	Menu helpMenu;

	MenuItem about;

	/**
	 * Only shown when the Help menu item fires.
	 */
	AboutDialog aboutDialog = new AboutDialog(
			"Cantilever Beam", "1.3");

	/**
	 * Size is read before super.addNotify because insets are only known once the native peer
	 * exists.
	 */
	public void addNotify() {
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets ins = getInsets();
		// Grows the frame by its borders so the client area stays 766 by 578; with insets of 8
		// left, 8 right, 30 top and 8 bottom, the frame becomes 782 by 616.
		setSize(ins.left + ins.right + d.width,
				ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		// Each child, here the main panel, moves by the left and top insets; for the example
		// insets the panel goes from (0,0) to (8,30).
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		// Set so that a later addNotify, after removeNotify, does not enlarge the frame and shift
		// the children again.
		fComponentsAdjusted = true;
	}

    // Used for addNotify check.
	boolean fComponentsAdjusted = false;

	public static void main(String[] args) {
		MainFrameCantileverBeam frame = new MainFrameCantileverBeam();
		frame.setVisible(true);
		// Marks this as the standalone application, so closing the window ends the JVM instead of
		// just disposing the frame.
		frame.setAppFlag(true);
	}


	public MainFrameCantileverBeam(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Each time the frame is shown it is placed at (30,30) first.
	 */
	public void setVisible(boolean b) {
		if (b)
			setLocation(30, 30);
		super.setVisible(b);
	}

    void MainFrameCantileverBeam_WindowClosing(
			java.awt.event.WindowEvent event) {
		// When appFlag is false, as for a frame built by other code, closing only disposes this
		// window.
		if (appFlag)
			System.exit(0);
		else
			this.dispose();
	}

	void setAppFlag(boolean b) {
		appFlag = b;
	}

	//フラグを見てシステムを終了	
	boolean appFlag = false;

	// 言語定数定義
	public final static int JAPANESE = 1;

	//日本語

	public final static int ENGLISH = 2;//英語

	//WindowListener
	static class SymWindow extends java.awt.event.WindowAdapter {
		final MainFrameCantileverBeam frame;

		SymWindow(MainFrameCantileverBeam mainFrame) {
			frame = mainFrame;
		}

		/**
		 * Only close events whose source is the owning frame are forwarded.
		 */
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == frame)
				frame.MainFrameCantileverBeam_WindowClosing(event);
		}
	}

	//ラベル表示の言語
    int language = JAPANESE; //初期は日本語

	//ラベルはここで変更	
	String labelJ[] = {
			"荷重の位置", "水平荷重 : Px", "垂直荷重 : Py","詳細設定","English",
			"変形図","応力図","軸力図","せん断力図","モーメント図","更新","片持ち梁"};
	String labelE[] = {
			"Force Position", "Horizontal Force : Px" , "Vertical Force : Py" ,"Settings","Japanese",
			"Deformation","Stress","Axial Force" , "Shearing Force" , "Bending Moment" ,"Update","Cantilever Beam"};
	// 言語設定
	void setLang() {
		// Toggles the language: Japanese switches to English and English switches back; any other
		// value changes nothing.
		if (this.language == JAPANESE) {
			changeLabelToENGLISH();
		} else if (this.language == ENGLISH) {
			changeLabelToJAPANESE();
		}
	}

	//ラベル変更メソッド群ここから
	void changeLabelToJAPANESE() {
		// Label fields and table indices do not line up: labels 4 to 6 take indices 7 to 9, label7
		// takes 5, label8 takes 6 and label12 takes 11.
		label1.setText(labelJ[0]);
		label2.setText(labelJ[1]);
		label3.setText(labelJ[2]);		
		label4.setText(labelJ[7]);
		label5.setText(labelJ[8]);
		label6.setText(labelJ[9]);		
		label7.setText(labelJ[5]);
		label8.setText(labelJ[6]);
		label12.setText(labelJ[11]);
		propertyButton.setLabel(labelJ[3]);
		ebutton.setLabel(labelJ[4]);		
		// The property frame is relabelled in the same step, so both windows always show one
		// language.
		pFrame.changeLabelToJAPANESE();	
		language = JAPANESE;
		setTitle(labelJ[11]);
	}

	void changeLabelToENGLISH() {
		// Uses the same index mapping as the Japanese method, taking its text from labelE.
		label1.setText(labelE[0]);
		label2.setText(labelE[1]);
		label3.setText(labelE[2]);		
		label4.setText(labelE[7]);
		label5.setText(labelE[8]);
		label6.setText(labelE[9]);		
		label7.setText(labelE[5]);
		label8.setText(labelE[6]);
		label12.setText(labelE[11]);
		propertyButton.setLabel(labelE[3]);
		ebutton.setLabel(labelE[4]);		
		pFrame.changeLabelToENGLISH();		
		language = ENGLISH;
		setTitle(labelE[11]);
	}

	/**
	 * Asks each of the five canvases to repaint; every handler that changes the force calls this
	 * last.
	 */
	public void reflesh() {
		deformationCanvas.repaint();
		momentCanvas.repaint(); 
		shearingCanvas.repaint();
		axialCanvas.repaint();
		stressCanvas.repaint();

	}

	/**
	 * Panel that draws light grey separator lines between the areas laid out in the constructor.
	 */
	static class mPanel extends Panel {

		final MainFrameCantileverBeam frame;

		mPanel(MainFrameCantileverBeam mainFrame) {
			frame = mainFrame;
		}

		public void paint(Graphics g) {
			// Shifts drawing by the panel's insets so the lines use the same coordinates as the
			// component bounds.
			g.translate(getInsets().left, getInsets().top);
			
			g.setColor(Color.lightGray); 

			g.drawLine(5,5,760,5);
			// The line at y=35 sits under the title label, x=506 splits the left and right
			// columns, y=249 sits above the stress canvas, y=437 sits above the diagram row, and
			// x=258 splits the axial and shearing canvases.
			g.drawLine(5,35,760,35);
			g.drawLine(5,5,5,573);
			g.drawLine(760,5,760,573);
			g.drawLine(258,437,258,573);
			g.drawLine(506,35,506,573);
			g.drawLine(760,437,760,573);
			g.drawLine(508,249,760,249);
			g.drawLine(5,437,760,437);
			g.drawLine(5,573,760,573);
		}

	}
	

	/**
	 * Dispatches by event source to one of three handlers; each copies its bar's value into the
	 * force and into the text field.
	 */
	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == MainFrameCantileverBeam.this.forcepointScrollbar)
				forcepointScrollbar_AdjustmentValueChanged(event);
			else if (object == MainFrameCantileverBeam.this.forceXScrollbar)
				forceXScrollbar_AdjustmentValueChanged(event);
			else if (object == MainFrameCantileverBeam.this.forceYScrollbar)
				forceYScrollbar_AdjustmentValueChanged(event);
		}
	}

	void forcepointScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		// The bar value is a whole number within the bar's range, so this path never stores a
		// fraction or an out-of-range position.
		force.setForcepoint(forcepointScrollbar.getValue());
		// Rewriting the text keeps the field in step; otherwise the next action event would parse
		// the old text back into the force.
		this.forcepointTextField.setText(Integer.toString(
                forcepointScrollbar.getValue()));
		reflesh();
	}
	
	void forceXScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		force.setForceX(forceXScrollbar.getValue());
		this.forceXTextField.setText(Integer.toString(
                forceXScrollbar.getValue()));
		reflesh();
	}

	void forceYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		force.setForceY(forceYScrollbar.getValue());
		this.forceYTextField.setText(Integer.toString(
                forceYScrollbar.getValue()));
		reflesh();
	}

	class SymAction implements java.awt.event.ActionListener {
		/**
		 * Every action, including About and the language button, re-reads all three text fields,
		 * and a field whose text new Double cannot parse is left out of the update.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == MainFrameCantileverBeam.this.propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == MainFrameCantileverBeam.this.about)
				aboutDialog_ActionPerformed(event);
			else if (object == MainFrameCantileverBeam.this.ebutton)
				ebutton_ActionPerformed(event);
			
			// Apply the text field values to the force and the scrollbars
			try {
				// The force gets the full parsed value while the bar gets it truncated and clamped
				// by AWT: "12.7" gives 12.7 and 12, and "500" gives a position of 500 with the bar
				// at 100.
				force.setForcepoint((new Double(forcepointTextField.getText())).doubleValue());
			    forcepointScrollbar.setValue((int)(new Double(forcepointTextField.getText())).doubleValue());
			} catch (NumberFormatException e) {
			}
			try {
			    // The field text is never rewritten here, so an out-of-range entry stays visible
			    // and in the force even though the bar is clamped.
			    force.setForceX((new Double(forceXTextField.getText())).doubleValue());
	            forceXScrollbar.setValue((int)(new Double(forceXTextField.getText())).doubleValue());
			} catch (NumberFormatException e) {
			}
			try {
			    force.setForceY((new Double(forceYTextField.getText())).doubleValue());
	            forceYScrollbar.setValue((int)(new Double(forceYTextField.getText())).doubleValue());
			} catch (NumberFormatException e) {
			}
		    
			// Repaints even when every field failed to parse, showing the force unchanged.
			reflesh();
		}
	}

	void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Passes the shared structure and force, not copies made here, to the property frame.
		pFrame.setCantileverBeam(structure,force);
	}

	void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {
	}

	void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		aboutDialog.setVisible(true);
	}

	void ebutton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Language switching runs before the text fields are re-read by the same action event.
		setLang();
	}	
	
}
