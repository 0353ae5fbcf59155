/*
 * Builds and runs a fixed-size AWT window that shows four beam diagrams in a 2×2 grid: axial
 * force, bending moment, shear force and deformation. All four canvases read one shared
 * StructureCBeam and one shared ForceCBeam. Three scrollbars, each paired with a text field, edit
 * the force magnitude, the force position and the column position; each edit writes into those
 * shared model objects and then calls reflesh so every canvas repaints. A properties button hands
 * the same objects to PropertyFrameCBeam, a button toggles the captions between Japanese and
 * English, and a Help menu opens an about dialog.
 */
package ichi.cai.CBeam;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MainFrameCBeam extends Frame{
	/**
	 * Layout metrics in pixels: origin offset x,y, title-row height yt, canvas width cx and height
	 * cy, separator width l, caption height lh, and control-strip height p. The grid widgets and
	 * the lines painted by mPanel are both derived from these, while the bottom controls use
	 * hard-coded coordinates instead.
	 */
	int x =4,y =4,yt=30,cx=350,cy=220,l=1,lh=15,p=50;

	public MainFrameCBeam(){
		super("MainFrameCBeam");
		// A null layout means each child keeps the explicit bounds set below, and the frame is
		// made non-resizable so those bounds never need recomputing.
		setLayout(null);
		setSize(712,550);
		setResizable(false);

		add(mainPanel);
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);
		mainPanel.setBounds(0,0,712,550);


		changeLanguageButton.setLabel("English");
		mainPanel.add(changeLanguageButton);
		changeLanguageButton.setBounds(620,9,80,24);
		label.setText("柱付梁");
		mainPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setAlignment(Label.LEFT);
		label.setBackground(Color.white);
		label.setForeground(Color.black);
		// The title spans both columns: x = 4+1+1 = 6, width 350+1+350 = 701, height 30 = yt.
		label.setBounds(x+l+1,y+l+1,cx+l+cx,30);

		label1.setText("軸力図");
		mainPanel.add(label1);
		label1.setFont(new Font("Dialog", Font.PLAIN, 12));
		label1.setAlignment(Label.LEFT);
		label1.setBackground(Color.white);
		label1.setForeground(Color.black);
		// Each caption sits one pixel inside its cell: y = 4+1+30+1+1 = 37, just below the
		// separator painted at y = 36, and its canvas starts lh = 15 pixels lower.
		label1.setBounds(x+l+1,y+l+yt+l+1,cx,lh);

		label2.setText("曲げモーメント図");
		mainPanel.add(label2);
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label2.setAlignment(Label.LEFT);
		label2.setBackground(Color.white);
		label2.setForeground(Color.black);
		label2.setBounds(x+l+cx+l+1,y+l+yt+l+1,cx,lh);

		label3.setText("せん断力図");
		mainPanel.add(label3);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3.setAlignment(Label.LEFT);
		label3.setBackground(Color.white);
		label3.setForeground(Color.black);
		label3.setBounds(x+l+1,y+l+yt+l+lh+cy+l+1,cx,lh);

		label4.setText("変形図");
		mainPanel.add(label4);
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label4.setAlignment(Label.LEFT);
		label4.setBackground(Color.white);
		label4.setForeground(Color.black);
		label4.setBounds(x+l+cx+l+1,y+l+yt+l+lh+cy+l+1,cx,lh);

		label5.setText("力の大きさ");
		mainPanel.add(label5);
		label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		label5.setAlignment(Label.LEFT);
		label5.setBackground(Color.white);
		label5.setForeground(Color.black);
		label5.setBounds(10,500,80,16);

		label6.setText("力の位置");
		mainPanel.add(label6);
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label6.setAlignment(Label.LEFT);
		label6.setBackground(Color.white);
		label6.setForeground(Color.black);
		label6.setBounds(210,500,80,16);

		label7.setText("柱の位置");
		mainPanel.add(label7);
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label7.setAlignment(Label.LEFT);
		label7.setBackground(Color.white);
		label7.setForeground(Color.black);
		label7.setBounds(410,500,120,16);

		mainPanel.add(axialCanvas);
		// The axial canvas lands at (6, 52) with size 350×220; the moment canvas is offset right
		// by cx+l = 351 to x = 357, leaving x = 356 free for the middle separator line.
		axialCanvas.setBounds(x+l+1,y+l+yt+l+lh+1,cx,cy);
		// Every canvas receives the same structure and force instances, so a change to them is
		// seen by all four diagrams at their next repaint.
		axialCanvas.setStructureCBeam(structure);
		axialCanvas.setForceCBeam(force);
		axialCanvas.setBackground(Color.white);

		mainPanel.add(momentCanvas);
		momentCanvas.setBounds(x+l+cx+l+1,y+l+yt+l+lh+1,cx,cy);
		momentCanvas.setStructureCBeam(structure);
		momentCanvas.setForceCBeam(force);
		momentCanvas.setBackground(Color.white);

		mainPanel.add(shearingCanvas);
		// The lower row starts at y = 4+1+30+1+15+220+1+1 = 273, one pixel below the separator
		// drawn at y = 272.
		shearingCanvas.setBounds(x+l+1,y+l+yt+l+lh+cy+l+1,cx,cy);
		shearingCanvas.setStructureCBeam(structure);
		shearingCanvas.setForceCBeam(force);
		shearingCanvas.setBackground(Color.white);

		mainPanel.add(deformationCanvas);
		deformationCanvas.setBounds(x+l+cx+l+1,y+l+yt+l+lh+cy+l+1,cx,cy);
		deformationCanvas.setStructureCBeam(structure);
		deformationCanvas.setForceCBeam(force);
		deformationCanvas.setBackground(Color.white);

		mainPanel.add(forceVScrollbar);
		mainPanel.add(label8);
		forceVScrollbar.setBounds(10,520,120,20);
		label8.setBounds(165,520,28,24);
		label8.setText("N");
		mainPanel.add(forcePointScrollbar);
		mainPanel.add(label9);
		label9.setBounds(365,520,28,24);
		label9.setText("mm");
		forcePointScrollbar.setBounds(210,520,120,20);
		mainPanel.add(columnPointScrollbar);
		mainPanel.add(label10);
		label10.setBounds(565,520,28,24);
		label10.setText("mm");
		columnPointScrollbar.setBounds(410,520,120,20);

		// One listener serves all three scrollbars and dispatches by event source.
		SymAdjustment lSymAdjustment = new SymAdjustment();
		forceVScrollbar.addAdjustmentListener(lSymAdjustment);
		forcePointScrollbar.addAdjustmentListener(lSymAdjustment);
		columnPointScrollbar.addAdjustmentListener(lSymAdjustment);

		propertyButton.setLabel("詳細設定");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(620,515,80,24);


		mainPanel.add(forceVTextField);
		forceVTextField.setBounds(135,520,30,20);
		mainPanel.add(forcePointTextField);
		forcePointTextField.setBounds(335,520,30,20);
		mainPanel.add(columnPointTextField);
		columnPointTextField.setBounds(535,520,30,20);

		// A TextField fires an action when Enter is pressed in it; this same listener also handles
		// both buttons and the About menu item.
		SymAction lSymAction = new SymAction();
		forceVTextField.addActionListener(lSymAction);
		forcePointTextField.addActionListener(lSymAction);
		columnPointTextField.addActionListener(lSymAction);
		propertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);

		// AWT menu shortcuts combine the key with the platform's menu shortcut modifier, so About
		// opens with that modifier plus A.
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		about = new MenuItem("About Column-Connected Beam",help1);
		helpMenu.add(about);
		this.setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);

		// Gives the property frame a reference back to this window before it can be shown.
		propertyFrame.setMainFrame(this);
		setTitle("柱付梁");

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	}

	/**
	 * Field initializers run before the constructor body even though they are declared after it,
	 * so every widget and model object already exists when the constructor wires them up.
	 */
	mPanel mainPanel = new mPanel(this);
	Label label = new Label(),label1  = new Label(),label2  = new Label(),label3  = new Label(),label4  = new Label(),
	      label5 = new Label(),label6  = new Label(),label7  = new Label(),label8  = new Label(),label9  = new Label(),
	      label10= new Label();
	Button propertyButton = new Button(),changeLanguageButton=new Button();
	/**
	 * AWT caps a scrollbar's value at maximum minus the visible amount. With visible 1, the
	 * reachable ranges are -100..100 N, 0..50 mm and 0..200 mm, and the starting values 50, 50 and
	 * 100 match the text fields below.
	 */
	Scrollbar
	forceVScrollbar      = new Scrollbar(Scrollbar.HORIZONTAL, 50, 1,-100,101),
	forcePointScrollbar  = new Scrollbar(Scrollbar.HORIZONTAL, 50, 1,   0, 51),
	columnPointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,100, 1,   0,201);
	TextField forceVTextField = new TextField("50"),forcePointTextField = new TextField("50"),
	          columnPointTextField = new TextField("100");

	AxialCBeamCanvas axialCanvas = new AxialCBeamCanvas();
	MomentCBeamCanvas momentCanvas = new MomentCBeamCanvas();
	DeformationCBeamCanvas deformationCanvas = new DeformationCBeamCanvas();
	ShearingCBeamCanvas shearingCanvas = new ShearingCBeamCanvas();

	StructureCBeam structure = new StructureCBeam(75,100,50,200,100,2812.5);
	ForceCBeam force = new ForceCBeam(50,50);
	PropertyFrameCBeam propertyFrame = new PropertyFrameCBeam();
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	java.awt.MenuItem about;

	AboutDialog aboutDialog = new AboutDialog("Column-Connected Beam","1.2");

	/**
	 * The only two values ever stored in language; changeLanguage switches on them.
	 */
	public static final int ENGLISH=0,JAPANESE=1;

	public MainFrameCBeam(String title){
		this();
		setTitle(title);
	}

	/**
	 * Starts as JAPANESE because the constructor sets the Japanese captions.
	 */
	int language = JAPANESE;

	public static void main(String args[]){
		MainFrameCBeam lMainFrameCBeam;
		lMainFrameCBeam=new MainFrameCBeam();
		lMainFrameCBeam.setVisible(true);
		// Only main sets this flag, so closing the window ends the JVM only when started from
		// here; frames created by other code keep appFlag false and are just disposed.
		lMainFrameCBeam.setAppFlag(true);
	}

	public void setVisible(boolean b){
		if(b){
			// Each time it is shown, the window is moved back to screen position (30,30) before
			// becoming visible.
			setLocation(30,30);
		}
		super.setVisible(b);
	}

	void MainFrameCBeam_WindowClosing(WindowEvent e){
		if(appFlag){
			System.exit(0);
		}else{
			this.dispose();
		}
	}

	void setAppFlag(boolean appFlag){
		this.appFlag = appFlag;
	}

	/**
	 * Although it is declared after its first use, like every field initializer it is set to false
	 * before the constructor body runs.
	 */
	boolean appFlag =false;

	static class SymWindow extends java.awt.event.WindowAdapter{
		final MainFrameCBeam mainFrame;
		SymWindow(MainFrameCBeam aMainFrameCBeam){
			mainFrame = aMainFrameCBeam;
		}
		public void windowClosing(WindowEvent event){
			Object object = event.getSource();
			// Acts only on closing events whose source is the frame this listener was created for.
			if (object == this.mainFrame) mainFrame.MainFrameCBeam_WindowClosing(event);
		}
	}

	static class mPanel extends Panel{
		final MainFrameCBeam mainFrame;
		mPanel(MainFrameCBeam aMainFrameCBeam){
			mainFrame = aMainFrameCBeam;
		}
		/**
		 * Five horizontal lines at y = 5, 36, 272, 493 and 544 span x = 5..707: the top edge,
		 * under the title, between the diagram rows, above the control strip, and the bottom.
		 * Vertical lines at x = 5, 356 and 707 frame the grid. Child components draw over the
		 * panel, so the lines show only in the one-pixel gaps left between them.
		 */
		public void paint(Graphics g){
			g.translate(getInsets().left,getInsets().top);
			g.setColor(Color.lightGray);
			g.drawLine   (mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l,
			              mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l+  mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l);
			g.drawLine   (mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l,
			              mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l+  mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l);
			g.drawLine   (mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l,
			              mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l+   mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l);
			g.drawLine   (mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l,
			              mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l+   mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l);
			g.drawLine   (mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l+mainFrame.p+mainFrame.l,
			              mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l+   mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l+mainFrame.p+mainFrame.l);
			g.drawLine   (mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l,
			              mainFrame.x+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l+mainFrame.p+mainFrame.l);
			g.drawLine (mainFrame.x+mainFrame.l+ mainFrame.cx+mainFrame.l,
			            mainFrame.x+mainFrame.l+     mainFrame.yt+1,
			            mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l,
			            mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+ mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l);
			g.drawLine   (mainFrame.x+mainFrame.l+  mainFrame.cx+mainFrame.l+  mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l,
			              mainFrame.x+mainFrame.l+     mainFrame.cx+mainFrame.l+  mainFrame.cx+mainFrame.l,
			              mainFrame.y+mainFrame.l+     mainFrame.yt+mainFrame.l+   mainFrame.lh+mainFrame.cy+mainFrame.l+ mainFrame.cy+mainFrame.l+mainFrame.p+mainFrame.l);
		}
	}


	/**
	 * Routes each scrollbar event to the matching handler; events from any other source are
	 * ignored.
	 */
	class SymAdjustment implements AdjustmentListener{
		public void adjustmentValueChanged(AdjustmentEvent event){
			Object object = event.getSource();
			if (object == forceVScrollbar)
				forceVScrollbar_AdjustmentValueChanged(event);
			else if (object == forcePointScrollbar)
				forcePointScrollbar_AdjustmentValueChanged(event);
			else if (object == columnPointScrollbar)
				columnPointScrollbar_AdjustmentValueChanged(event);
		}
	}

	void forceVScrollbar_AdjustmentValueChanged(AdjustmentEvent event){
		// Scrollbar values are ints, so dragging only ever gives the model whole numbers, while
		// typing in a text field can set fractions.
		force.setForceV (forceVScrollbar.getValue());
		// Mirroring the value into the text field matters because SymAction re-applies all three
		// text fields on every action; a stale field would otherwise overwrite the dragged value
		// on the next button press.
		forceVTextField.setText(Integer.toString(forceVScrollbar.getValue()));
		reflesh();
	}

	void forcePointScrollbar_AdjustmentValueChanged(AdjustmentEvent event){
		force.setForcePoint (forcePointScrollbar.getValue());
		forcePointTextField.setText(Integer.toString(forcePointScrollbar.getValue()));
		reflesh();
	}

	void columnPointScrollbar_AdjustmentValueChanged(AdjustmentEvent event){
		structure.setColumnPoint(columnPointScrollbar.getValue());
		columnPointTextField.setText(Integer.toString(columnPointScrollbar.getValue()));
		reflesh();
	}



	/**
	 * Only repaints; each canvas reads the shared structure and force while painting, so no values
	 * are passed here.
	 */
	public void reflesh(){
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
		axialCanvas.repaint();
	}

	class SymAction implements java.awt.event.ActionListener{
		public void actionPerformed(ActionEvent event){
			Object object = event.getSource();
			// The matching handler runs first, then control falls through to the text-field sync
			// below for every action, including the buttons and the menu item.
			if (object == about)
				aboutDialog_ActionPerformed(event);
			else if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
			else if (object == propertyButton)
				propertyButton_ActionPerformed(event);

			// apply the text field values to the model and the scrollbars
			try{
				// Fields are parsed in order: force, force position, column position. A
				// NumberFormatException, for example from an empty field or "abc" in the position
				// field, skips that field and every one after it, while fields already applied
				// stay applied. The model gets the parsed double as typed, but the scrollbar value
				// is truncated to int and then clamped to its range: typing 150.7 sets the force
				// to 150.7 but moves the slider to 100.
				force.setForceV (new Double(forceVTextField.getText()));
				forceVScrollbar.setValue((int)(new Double(forceVTextField.getText())).doubleValue());
				force.setForcePoint (new Double(forcePointTextField.getText()));
				forcePointScrollbar.setValue((int)(new Double(forcePointTextField.getText())).doubleValue());
				structure.setColumnPoint(new Double(columnPointTextField.getText()));
				columnPointScrollbar.setValue((int)(new Double(columnPointTextField.getText())).doubleValue());
			}catch(NumberFormatException e){}
			// Repaints even after a parse failure, so any fields applied before the failing one
			// still show.
			reflesh();
		}
	}


	/**
	 * Passes the same structure and force instances that the canvases read.
	 */
	void propertyButton_ActionPerformed(ActionEvent event){
		propertyFrame.showFrameProperty(structure,force);
	}

	void changeLanguageButton_ActionPerformed(ActionEvent event){
		changeLanguage();
	}

	void aboutDialog_ActionPerformed(ActionEvent event){
		aboutDialog.setVisible(true);
	}

	void hintDialog_ActionPerformed(ActionEvent event){    }

	void changeLanguage(){
		// Since language only ever holds ENGLISH or JAPANESE, each call flips it; the property
		// frame is passed the constant of the language in effect before the switch.
		if(language==JAPANESE){
			changeLanguageToEnglish();
			propertyFrame.changeLang(JAPANESE);
			language=ENGLISH;
		}else if(language==ENGLISH){
			changeLanguageToJapanese();
			propertyFrame.changeLang(ENGLISH);
			language=JAPANESE;
		}
	}

	/**
	 * Covers every caption that has a Japanese counterpart; the unit labels label8 to label10 and
	 * the Help menu are changed by neither method.
	 */
	void changeLanguageToEnglish(){
		changeLanguageButton.setLabel("Japanese");
		label .setText("Column Connected Beam");
		label1.setText("Axial Force");
		label2.setText("Bending Moment");
		label3.setText("Shear Force");
		label4.setText("Deformation");
		label5.setText("Force");
		label6.setText("Force Position");
		label7.setText("Column Position");
		propertyButton.setLabel("Properties");
		setTitle("Column-Connected Beam");
	}

	void changeLanguageToJapanese(){
		changeLanguageButton.setLabel("English");
		label.setText("柱付梁");
		label1.setText("軸力図");
		label2.setText("曲げモーメント図");
		label3.setText("せん断力図");
		label4.setText("変形図");
		label5.setText("力の大きさ");
		label6.setText("力の位置");
		label7.setText("柱の位置");
		propertyButton.setLabel("詳細設定");
		setTitle("柱付梁");
	}

	public void addNotify(){
		Dimension d = getSize();
		// The size is captured before super.addNotify, because getInsets reports the real border
		// sizes only once the native peer exists.
		super.addNotify();
		// addNotify can run again, for example when the frame is shown after dispose; the flag
		// keeps the insets from being added a second time.
		if (fComponentsAdjusted)
			return;
		Insets ins = getInsets();
		// Grows the frame by its borders so the content area stays 712×550. With insets of 4 left,
		// 30 top, 4 right and 4 bottom, the frame becomes 720×584 and mainPanel moves to (4,30).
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
	 * Set to true by the first addNotify that completes the adjustment.
	 */
	boolean fComponentsAdjusted = false;

}
