/*
 * Builds the main window of a three-hinge frame demo: a fixed 752 by 572 white panel holding three
 * canvases that all draw from one shared StructureForceTHF model, plus four scrollbar and text
 * field pairs that edit it. Dragging a scrollbar writes its integer value into the model, copies
 * it to the matching text field and repaints the canvases. Pressing Enter in a field, or any
 * button or menu action, re-reads all four fields into the model and the scrollbars. A toggle
 * swaps every caption between two fixed text sets and forwards the switch to PropertyFrameTHF.
 * Component placement is absolute and is offset by the frame insets once, in addNotify.
 */
package ichi.cai.ThreeHingeFrame;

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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MainFrameTHF extends Frame {
	/**
	 * Layout metrics read both by the constructor and by mPanel.paint, so components and drawn
	 * grid lines move together when one is changed: x and y offset everything, yt is the title
	 * strip height, cx by cy is each pane, l is the line width, lh the caption height, ml and mt
	 * indent the settings area and sl is the scrollbar width.
	 */
	int x = 4;
	int y = 4;
	int yt = 30;
	int cx = 370;
	int cy = 250;
	int l = 1;
	int lh = 15;
	int ml = 20;
	int mt = 20;
	int sl = 150;

	/**
	 * Field initializers, including those written below this constructor, run before its body, so
	 * every component and sf already exist here. With the defaults, the two columns start at x 6
	 * and 377 (x+l+cx+l+1), the top canvases at y 52 and the bottom canvas at y 318.
	 */
	public MainFrameTHF() {


		super ("MainFrameTHF");
		// With a null layout every setBounds below is absolute; setResizable(false) keeps the
		// window at the size these positions assume.
		setLayout(null);

		setSize(752,572);
		setResizable(false);
		add(mainPanel);
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);
		mainPanel.setBounds(0,0,752,572);

		label.setText("3\u30d2\u30f3\u30b8\u30e9\u30fc\u30e1\u30f3");
		mainPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 12));
		label.setAlignment(Label.LEFT);
		label.setBackground(new Color(250,250,180));
		label.setForeground(Color.black);
		// Width cx+l+cx is 741, so the title spans both columns.
		label.setBounds(x+l+1,y+l+1,cx+l+cx,30);

		label1.setText("\u5909\u5f62\u56f3");
		mainPanel.add(label1);
		label1.setFont(new Font("Dialog", Font.PLAIN, 12));
		label1.setAlignment(Label.LEFT);
		label1.setBackground(Color.white);
		label1.setForeground(Color.black);
		label1.setBounds(x+l+1,y+l+yt+l+1,cx,lh);

		label2.setText("\u66f2\u3052\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3");
		mainPanel.add(label2);
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label2.setAlignment(Label.LEFT);
		label2.setBackground(Color.white);
		label2.setForeground(Color.black);
		label2.setBounds(x+l+cx+l+1,y+l+yt+l+1,cx,lh);

		label3.setText("\u305b\u3093\u65ad\u529b\u56f3");
		mainPanel.add(label3);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3.setAlignment(Label.LEFT);
		label3.setBackground(Color.white);
		label3.setForeground(Color.black);
		label3.setBounds(x+l+1,y+l+yt+l+lh+cy+l+1,cx,lh);

		label4.setText("\u8a2d\u5b9a");
		mainPanel.add(label4);
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label4.setAlignment(Label.LEFT);
		label4.setBackground(Color.white);
		label4.setForeground(Color.black);
		label4.setBounds(x+l+cx+l+1,y+l+yt+l+lh+cy+l+1,cx,lh);

		label5.setText("\u5782\u76f4\u8377\u91cd\u306e\u4f4d\u7f6e");
		mainPanel.add(label5);
		label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		label5.setAlignment(Label.LEFT);
		label5.setBackground(Color.white);
		label5.setForeground(Color.black);
		// Settings rows hang off a base y of y+l+yt+l+lh+cy+l+1+mt, which is 323. Each caption
		// sits 20 above its scrollbar, e.g. this one at 383 over forcePointScrollbar at 403. The
		// unit label at x 590 sits just right of the text field, which ends at 587.
		label5.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+60,140,16);
		mainPanel.add(label9);
		label9.setBounds(590,y+l+yt+l+lh+cy+l+1+mt+80,40,24);
		label9.setText("mm");

		label6.setText("\u30d4\u30f3\u306e\u4f4d\u7f6e");
		mainPanel.add(label6);
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label6.setAlignment(Label.LEFT);
		label6.setBackground(Color.white);
		label6.setForeground(Color.black);
		label6.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+100,120,16);
		mainPanel.add(label10);
		label10.setBounds(590,y+l+yt+l+lh+cy+l+1+mt+120,40,24);
		label10.setText("mm");

		label7.setText("\u6c34\u5e73\u8377\u91cd");
		mainPanel.add(label7);
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label7.setAlignment(Label.LEFT);
		label7.setBackground(Color.white);
		label7.setForeground(Color.black);
		label7.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+140,120,16);
		mainPanel.add(label11);
		label11.setBounds(590,y+l+yt+l+lh+cy+l+1+mt+160,40,24);
		label11.setText("N");

		label8.setText("\u5782\u76f4\u8377\u91cd");
		mainPanel.add(label8);
		label8.setFont(new Font("Dialog", Font.PLAIN, 12));
		label8.setAlignment(Label.LEFT);
		label8.setBackground(Color.white);
		label8.setForeground(Color.black);
		// Captions are ordered by offset, not by number: label8 at +20 comes first, then label5 at
		// +60, label6 at +100 and label7 at +140.
		label8.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+20,120,16);
		mainPanel.add(label12);
		label12.setBounds(590,y+l+yt+l+lh+cy+l+1+mt+40,40,24);
		label12.setText("N");

		mainPanel.add(deformationCanvas);
		deformationCanvas.setBounds(x+l+1,y+l+yt+l+lh+1,cx,cy);
		// All three canvases get the same sf instance, so a change made through any control is
		// seen by each of them on its next repaint.
		deformationCanvas.setThreeHingeStructure(sf);
		deformationCanvas.setBackground(Color.white);
		mainPanel.add(momentCanvas);
		momentCanvas.setBounds(x+l+cx+l+1,y+l+yt+l+lh+1,cx,cy);
		momentCanvas.setThreeHingeStructure(sf);
		momentCanvas.setBackground(Color.white);
		mainPanel.add(shearingCanvas);
		shearingCanvas.setBounds(x+l+1,y+l+yt+l+lh+cy+l+lh+1,cx,cy);
		shearingCanvas.setThreeHingeStructure(sf);
		shearingCanvas.setBackground(Color.white);
		mainPanel.add(vForceScrollbar);
		vForceScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+40,sl,20);
		mainPanel.add(forcePointScrollbar);
		forcePointScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+80,sl,20);
		mainPanel.add(hingePointScrollbar);
		hingePointScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+120,sl,20);
		mainPanel.add(hForceScrollbar);
		hForceScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+160,sl,20);
		// One listener serves all four scrollbars and dispatches by event source.
		SymAdjustment lSymAdjustment = new SymAdjustment();
		vForceScrollbar.addAdjustmentListener(lSymAdjustment);
		forcePointScrollbar.addAdjustmentListener(lSymAdjustment);
		hingePointScrollbar.addAdjustmentListener(lSymAdjustment);
		hForceScrollbar.addAdjustmentListener(lSymAdjustment);

		propertyButton.setLabel("\u90e8\u6750\u306e\u8a73\u7d30");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(x+l+cx+l+1+ml+150,515,80,24);
		changeLanguageButton.setLabel("English");
		mainPanel.add(changeLanguageButton);
		changeLanguageButton.setBounds(x+l+cx+l+1+ml+240,515,80,24);

		mainPanel.add(vForceTextField);
		vForceTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+40,30,20);
		mainPanel.add(forcePointTextField);
		forcePointTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+80,30,20);
		mainPanel.add(hingePointTextField);
		hingePointTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+120,30,20);
		mainPanel.add(hForceTextField);
		hForceTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+160,30,20);

		// One SymAction handles Enter in the fields, both buttons and the About item; each of
		// these ends with a full re-read of the fields.
		SymAction lSymAction = new SymAction();
		vForceTextField.addActionListener(lSymAction);
		forcePointTextField.addActionListener(lSymAction);
		hingePointTextField.addActionListener(lSymAction);
		hForceTextField.addActionListener(lSymAction);
		propertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);

		helpMenu = new Menu("Help");
		MenuShortcut help1 = new MenuShortcut('A');
		about = new MenuItem("About 3-Hinge Frame", help1);
		helpMenu.add(about);
		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);

		// Gives the property window a back-reference to this frame.
		propertyFrame.setMainFrame(this);
		setTitle("3\u30d2\u30f3\u30b8\u30e9\u30fc\u30e1\u30f3");
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	}

	mPanel mainPanel = new mPanel(this);
	Label label = new Label();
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
	Button propertyButton = new Button();
	Button changeLanguageButton = new Button();
	/**
	 * With a visible amount of 1, the reachable values run from min to max-1: -100..100 for
	 * vertical force, 0..200 for both positions and 0..100 for horizontal force. setValue in
	 * SymAction clamps typed values into these ranges.
	 */
	Scrollbar vForceScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,100,1,-100,101);
	Scrollbar forcePointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,30,1,0,201);
	Scrollbar hingePointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,100,1,0,201);
	Scrollbar hForceScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,101);
	/**
	 * Starting texts equal the scrollbar starting values. SymAction re-reads all four of them and
	 * leaves out one that does not parse as a number, with those after it.
	 */
	TextField vForceTextField = new TextField("100");
	TextField forcePointTextField = new TextField("30");
	TextField hingePointTextField = new TextField("100");
	TextField hForceTextField = new TextField("0");
	DeformationCanvasTHF deformationCanvas = new DeformationCanvasTHF();
	MomentCanvasTHF momentCanvas = new MomentCanvasTHF();
	ShearingCanvasTHF shearingCanvas = new ShearingCanvasTHF();
	StructureForceTHF sf = new StructureForceTHF(200,100,100,0,100,30,100,2812.5);
	PropertyFrameTHF propertyFrame = new PropertyFrameTHF();
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
	AboutDialog aboutDialog = new AboutDialog("3-Hinge Frame","1.1");

	public MainFrameTHF(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Only this entry point sets appFlag, so closing the window ends the JVM only when the program
	 * was started here.
	 */
	static public void main(String args[]) {
		MainFrameTHF mainFrame = new MainFrameTHF();
		mainFrame.setVisible(true);
		mainFrame.setAppFlag(true);
	}

	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;
	/**
	 * Starts as JAPANESE, matching the captions the constructor sets.
	 */
	int language = JAPANESE;
	boolean appFlag = false;
	void setAppFlag(boolean flag){
		appFlag = flag;
	}

	/**
	 * Toggles between the two caption sets and records the new state; a language value that is
	 * neither constant changes nothing.
	 */
	public void changeLanguage(){
		if(language == ENGLISH){
			changeLanguageToJapanese();
			propertyFrame.changeLanguage(ENGLISH);
			language = JAPANESE;
		}else if(language == JAPANESE){
			changeLanguageToEnglish();
			propertyFrame.changeLanguage(JAPANESE);
			language = ENGLISH;
		}
	}

	public void changeLanguageToEnglish(){
		label.setText("3-Hinge Frame");
		label1.setText("Deformation");
		label2.setText("Bending Moment");
		label3.setText("Shear Force");
		label4.setText("Settings");
		label5.setText("Position of Vertical Force");
		label6.setText("Pin Position");
		label7.setText("Horisontal Force");
		label8.setText("Vertical Force");
		propertyButton.setLabel("Properties");
		changeLanguageButton.setLabel("Japanese");
		setTitle("3-Hinge Frame");
	}

	public void changeLanguageToJapanese(){
		label.setText("3\u30d2\u30f3\u30b8\u30e9\u30fc\u30e1\u30f3");
		label1.setText("\u5909\u5f62\u56f3");
		label2.setText("\u66f2\u3052\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3");
		label3.setText("\u305b\u3093\u65ad\u529b\u56f3");
		label4.setText("\u8a2d\u5b9a");
		label5.setText("\u5782\u76f4\u8377\u91cd\u306e\u4f4d\u7f6e");
		label6.setText("\u30d4\u30f3\u306e\u4f4d\u7f6e");
		label7.setText("\u6c34\u5e73\u8377\u91cd");
		label8.setText("\u5782\u76f4\u8377\u91cd");
		propertyButton.setLabel("\u90e8\u6750\u306e\u8a73\u7d30");
		changeLanguageButton.setLabel("English");
		setTitle("3\u30d2\u30f3\u30b8\u30e9\u30fc\u30e1\u30f3");
	}

	/**
	 * Every show, not just the first, moves the window back to 30,30.
	 */
	public void setVisible(boolean b){
		if(b)setLocation(30, 30);
		super.setVisible(b);
	}

	/**
	 * Exits the process when launched through main; otherwise it only releases this window's
	 * resources.
	 */
	void MainFrameTHF_WindowClosing(WindowEvent event){
		if(appFlag) System.exit(0);
		else dispose();
	}

	static class SymWindow extends WindowAdapter{
		final MainFrameTHF mainFrame;
		SymWindow(MainFrameTHF frame){mainFrame = frame;}
		public void windowClosing(WindowEvent event){
			Object object = event.getSource();
			// Acts only on closing events from its own frame.
			if(object == mainFrame) mainFrame.MainFrameTHF_WindowClosing(event);

		}
	}

	class SymAdjustment implements AdjustmentListener{
		public void adjustmentValueChanged(AdjustmentEvent event){
			Object object = event.getSource();
			if(object == vForceScrollbar) vForceScrollbar_AdjustmentValueChanged(event);
			else if(object == forcePointScrollbar) forcePointScrollbar_AdjustmentValueChanged(event);
			else if(object == hingePointScrollbar) hingePointScrollbar_AdjustmentValueChanged(event);
			else if(object == hForceScrollbar) hForceScrollbar_AdjustmentValueChanged(event);
		}
	}

	/**
	 * Pushes the scrollbar's integer into sf, mirrors it into the text field and repaints.
	 * TextField.setText fires no ActionEvent, so SymAction does not re-read the fields in
	 * response.
	 */
	void vForceScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		sf.setForceYSize(vForceScrollbar.getValue());
		vForceTextField.setText(Integer.toString(vForceScrollbar.getValue()));
		reflesh();
	}

	/**
	 * Same pattern as above, for the position of the vertical force.
	 */
	void forcePointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		sf.setForceYPosition(forcePointScrollbar.getValue());
		forcePointTextField.setText(Integer.toString(forcePointScrollbar.getValue()));
		reflesh();
	}

	/**
	 * Same pattern as above, for the pin position.
	 */
	void hingePointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		sf.setPinPosition(hingePointScrollbar.getValue());
		hingePointTextField.setText(Integer.toString(hingePointScrollbar.getValue()));
		reflesh();
	}

	/**
	 * Same pattern as above, for the horizontal force.
	 */
	void hForceScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		sf.setForceXSize(hForceScrollbar.getValue());
		hForceTextField.setText(Integer.toString(hForceScrollbar.getValue()));
		reflesh();
	}

	/**
	 * repaint only schedules painting; each canvas redraws later from the current state of sf.
	 */
	public void reflesh() {
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
	}

	class SymAction implements ActionListener{
		/**
		 * Every action re-reads all four text fields, including About and the two buttons. Text
		 * that isn't a number leaves that field and the ones after it unapplied. The model gets the
		 * full double, while the scrollbar gets it truncated toward zero and clamped to its range:
		 * "45.7" gives 45.7 to sf and 45 to the bar. setValue fires no AdjustmentEvent, so the
		 * scrollbar handlers don't run again.
		 */
		public void actionPerformed(ActionEvent event){
			Object object = event.getSource();
			// The source-specific action runs before the re-read below, so the property window is
			// handed sf before any field edits not yet confirmed with Enter are applied.
			if(object == about) aboutDialog_ActionPerformed(event);
			else if(object == changeLanguageButton) changeLanguageButton_ActionPerformed(event);
			else if(object == propertyButton) propertyButton_ActionPerformed(event);
			try {
				sf.setForceYSize(new Double(vForceTextField.getText()).doubleValue());
				// Each field is parsed twice. If the first parse throws, neither sf nor the
				// scrollbar is touched for that field, so the two stay in step field by field.
				vForceScrollbar.setValue((int)new Double(vForceTextField.getText()).doubleValue());
				sf.setForceYPosition(new Double(forcePointTextField.getText()).doubleValue());
				forcePointScrollbar.setValue((int)new Double(forcePointTextField.getText()).doubleValue());
				sf.setPinPosition(new Double(hingePointTextField.getText()).doubleValue());
				hingePointScrollbar.setValue((int)new Double(hingePointTextField.getText()).doubleValue());
				sf.setForceXSize(new Double(hForceTextField.getText()).doubleValue());
				hForceScrollbar.setValue((int)new Double(hForceTextField.getText()).doubleValue());
			} catch (NumberFormatException e) {
			}
			// Repaints even when parsing stopped early, showing whichever fields were applied.
			reflesh();
		}
	}

	void propertyButton_ActionPerformed(ActionEvent event) {
		propertyFrame.showFrameProperty(sf);
	}

	void changeLanguageButton_ActionPerformed(ActionEvent event) {
		changeLanguage();
	}

	void aboutDialog_ActionPerformed(ActionEvent event){
		aboutDialog.setVisible(true);
	}

	void hintDialog_ActionPerformed(ActionEvent event){
	}

	/**
	 * Paints the black grid around the title strip and the three panes from the frame's metrics.
	 * Horizontal lines run at y 5, 36, 302 and 568 from x 5 to 747, and vertical lines at x 5, 376
	 * and 747, with the middle one starting below the title strip at y 36.
	 */
	static class mPanel extends Panel{
		final MainFrameTHF mainFrame;
		mPanel(MainFrameTHF frame){mainFrame = frame;}
		public void paint(Graphics g){
			// Offsets drawing by the panel's own insets so the grid lines up with the components
			// placed inside it.
			g.translate(getInsets().left,getInsets().top);
			g.setColor(Color.black);
			g.drawLine(mainFrame.x+mainFrame.l,mainFrame.y+mainFrame.l,mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l,mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l,mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l,mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l,mainFrame.y+mainFrame.l,mainFrame.x+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.x+mainFrame.l+mainFrame.yt+1,mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l,mainFrame.x+mainFrame.l+mainFrame.cx+mainFrame.l+mainFrame.cx+mainFrame.l,mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l+mainFrame.lh+mainFrame.cy+mainFrame.l);
		}
	}

	/**
	 * The size is read before super.addNotify, because creating the native peer is what gives the
	 * frame real insets. The frame then grows by the insets so the client area keeps 752 by 572,
	 * and each direct child (here only mainPanel) shifts right and down by them. For example,
	 * insets of top 30 and left, right and bottom 4 move mainPanel to 4,30 and size the frame 760
	 * by 606.
	 */
	public void addNotify() {
		Dimension size = getSize();
		super.addNotify();
		// Later addNotify calls, such as showing the window again after dispose, must not add the
		// insets a second time.
		if (fComponentsAdjusted)
			return;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	boolean fComponentsAdjusted = false;
}
