/*
 * Builds the main window of a portal frame load viewer, with four diagram canvases (deformation,
 * moment, shear, axial) above and below a settings panel. The constructor hands one shared
 * SimpleRahmenStructure and one shared SimpleRahmenForce to every canvas, so a listener that
 * writes a new load into force changes what all four draw. Each input path ends in reflesh(),
 * which repaints all four canvases. Inner listener classes route events by their source to the
 * matching handler method, and the language handlers swap every label between the two parallel
 * string arrays, including the property frame's labels.
 */
package ichi.cai.SimpleRahmen;

import ichi.awt.AboutDialog;
import ichi.util.Help;
import ichi.util.SplashScreen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

/**
 * Uses a null layout, so every child is placed with setBounds in the constructor and later shifted
 * by the window insets in addNotify.
 */
public class MainFrameSimpleRahmen extends Frame {


	/**
	 * Lays out the panels, links the shared model to the canvases, registers the listeners and
	 * then blocks until the four help images load; if that wait is interrupted the constructor
	 * returns early, before pFrame, the title, the window listener, setMain and the mouse
	 * listeners are set up.
	 */
	public MainFrameSimpleRahmen() {
		super("MainFrameSimpleRahmen");
			
		setBackground(Color.white);
		// With no layout manager, a child without explicit bounds would stay at zero size.
		setLayout(null);
		setSize(600,400);
		setResizable(false);
		add(settingPanel);
		settingPanel.setBackground(new Color(240, 240, 240));
		settingPanel.setLayout(null);
		// The 600 x 400 area is tiled: deformation at the top left (380 wide) beside the settings
		// (220 wide), with moment, axial and shear side by side below at x 0, 200 and 400.
		settingPanel.setBounds(380,0,220,200);
		mainPanel.setLayout(null);
		mainPanel.setBackground(java.awt.Color.white);
		mainPanel.setBounds(0,0,600,400);
		add(deformationPanel);
		deformationPanel.add(deformationCanvas);
		deformationPanel.setBounds(0,0,380,200);
		deformationCanvas.setBounds(0,0,380,200);
		add(momentPanel);
		momentPanel.setBounds(0,200,200,200);
		momentPanel.add(momentCanvas);
		momentCanvas.setBounds(0,0,200,200);
		add(shearPanel);
		shearPanel.setBounds(400,200,200,200);
		shearPanel.add(shearCanvas);
		shearCanvas.setBounds(0,0,200,200);
		add(axialPanel);
		axialPanel.setBounds(200,200,200,200);
		axialPanel.add(axialCanvas);
		axialCanvas.setBounds(0,0,200,200);
		horizontalUpperLoadLabel.setText("上端水平荷重");
		settingPanel.add(horizontalUpperLoadLabel);
		horizontalUpperLoadLabel.setBounds(6,6,144,24);
		settingPanel.add(forceXupTextField);
		forceXupTextField.setBounds(150,6,42,24);
		horizontalUpperLoadUnitLabel.setText("N");
		settingPanel.add(horizontalUpperLoadUnitLabel);
		horizontalUpperLoadUnitLabel.setBounds(192,6,10,24);
		horizontalBottomLoadLabel.setText("下端水平荷重");
		settingPanel.add(horizontalBottomLoadLabel);
		horizontalBottomLoadLabel.setBounds(6,32,144,24);
		horizontalBottomLoadUnitLabel.setText("N");
		settingPanel.add(forceXdownTextField);
		forceXdownTextField.setBounds(150,32,42,24);
		settingPanel.add(horizontalBottomLoadUnitLabel);
		horizontalBottomLoadUnitLabel.setBounds(192,32,10,24);
		verticalLoadLabel.setText("垂直荷重");
		settingPanel.add(verticalLoadLabel);
		verticalLoadLabel.setBounds(6,58,144,24);
		settingPanel.add(forceYTextField);
		forceYTextField.setBounds(150,58,42,24);
		verticalLoadUnitLabel.setText("N");
		settingPanel.add(verticalLoadUnitLabel);
		verticalLoadUnitLabel.setBounds(192,58,10,24);
		verticalLoadPositionLabel.setText("垂直荷重位置");
		settingPanel.add(verticalLoadPositionLabel);
		verticalLoadPositionLabel.setBounds(6,84,144,24);
		settingPanel.add(forceYpointTextField);
		forceYpointTextField.setBounds(150,84,42,24);
		verticalLoadPositionUnitLabel.setText("mm");
		settingPanel.add(verticalLoadPositionUnitLabel);
		verticalLoadPositionUnitLabel.setBounds(192,84,24,24);
		uniformLoadLabel.setText("分布荷重");
		settingPanel.add(uniformLoadLabel);
		uniformLoadLabel.setBounds(6,110,144,24);
		uniformLoadScrollbar.setUnitIncrement(1);
		settingPanel.add(uniformLoadScrollbar);
		uniformLoadScrollbar.setBounds(6,136,140,24);
		settingPanel.add(uniformLoadTextField);
		// Starts at "0" to match the initial uniformLoadScrollbar value and the uniform load in
		// force.
		uniformLoadTextField.setText("0");
		uniformLoadTextField.setBounds(150,136,42,24);
		uniformLoadUnitLabel.setText("N/m");
		settingPanel.add(uniformLoadUnitLabel);
		uniformLoadUnitLabel.setBounds(192,136,42,24);
		propertyButton.setLabel("詳細設定");
		settingPanel.add(propertyButton);
		propertyButton.setBounds(116,168,96,24);

		// All four canvases get the same instances, so a change through force by any listener
		// reaches every diagram on the next repaint.
		deformationCanvas.setSimpleRahmenStructure(structure);
		momentCanvas.setSimpleRahmenStructure(structure);
		shearCanvas.setSimpleRahmenStructure(structure);
		axialCanvas.setSimpleRahmenStructure(structure);
		deformationCanvas.setSimpleRahmenForce(force);
		momentCanvas.setSimpleRahmenForce(force);
		shearCanvas.setSimpleRahmenForce(force);
		axialCanvas.setSimpleRahmenForce(force);
		
		// A single listener instance serves all five scrollbars and tells them apart by event
		// source.
		SymAdjustment lSymAdjustment = new SymAdjustment();
		forceXupScrollbar.addAdjustmentListener(lSymAdjustment);
		forceXdownScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYpointScrollbar.addAdjustmentListener(lSymAdjustment);
		uniformLoadScrollbar.addAdjustmentListener(lSymAdjustment);
		SymAction lSymAction = new SymAction();
		SymText lSymText = new SymText();
		forceXupTextField.addTextListener(lSymText);
		forceXdownTextField.addTextListener(lSymText);
		forceYTextField.addTextListener(lSymText);
		forceYpointTextField.addTextListener(lSymText);
		uniformLoadTextField.addTextListener(lSymText);
		propertyButton.addActionListener(lSymAction);
		langButton.addActionListener(lSymAction);
		helpMenu = new Menu("\u30D8\u30EB\u30D7");
		hint = new MenuItem("\u30D2\u30F3\u30C8");
		about = new MenuItem("\u9580\u5f62\u30e9\u30fc\u30e1\u30f3\u306b\u3064\u3044\u3066");
		helpMenu.add(hint);
		helpMenu.add(about);
		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);
		hint.addActionListener(lSymAction);

		//説明のイメージをロード
		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();

		// Paths are resolved on the class path, and the slots 0 to 3 are what getImage returns to
		// callers.
		img[0] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/m.gif"));
		img[1] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/p.gif"));
		img[2] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/v.gif"));
		img[3] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/d.gif"));

		// 読み込み完了を待つ
		tracker.addImage(img[0],0);
		tracker.addImage(img[1],0);
		tracker.addImage(img[2],0);
		tracker.addImage(img[3],0);

		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			return;
		}


		// init propertyFrame
		pFrame.setMainFrame(this);
		
		// Titleを設定
		setTitle("門形ラーメン");
		
		// 各フレームのリスナーの設定
		SymWindow aSymWindow = new SymWindow( this );
		addWindowListener( aSymWindow );

		momentCanvas.setMain(this);
		axialCanvas.setMain(this);
		shearCanvas.setMain(this);
		deformationCanvas.setMain(this);
		
		
		
		// マウスのリスナーの設定
		SymMouse aSymMouse = new SymMouse( this );
		// Only the deformation canvas gets mouse listeners; each press, release or drag is
		// forwarded to that canvas and is followed by a repaint of all four canvases.
		deformationCanvas.addMouseListener( aSymMouse );
			
		SymMouseMotion aSymMouseMotion = new SymMouseMotion( this );
		deformationCanvas.addMouseMotionListener( aSymMouseMotion );
		
		
		
	}

	java.awt.Label label1 = new java.awt.Label();
	java.awt.Label label2 = new java.awt.Label();
	java.awt.Label label3 = new java.awt.Label();
	java.awt.Label label4 = new java.awt.Label();
	java.awt.Panel mainPanel = new java.awt.Panel();
	java.awt.Button langButton = new java.awt.Button();
	DeformationSimpleRahmenCanvas deformationCanvas = new DeformationSimpleRahmenCanvas();
	MomentSimpleRahmenCanvas momentCanvas = new MomentSimpleRahmenCanvas();
	ShearingSimpleRahmenCanvas shearCanvas = new ShearingSimpleRahmenCanvas();
	AxialSimpleRahmenCanvas axialCanvas = new AxialSimpleRahmenCanvas();
	java.awt.ScrollPane deformationPanel = new java.awt.ScrollPane(java.awt.ScrollPane.SCROLLBARS_NEVER);
	Panel momentPanel = new Panel();
	Panel axialPanel = new Panel();
	Panel shearPanel = new Panel();

	MediaTracker tracker;		// イメージの読み込みの追跡を行う
	Image[] img = new Image[4];		// 設定部材のイメージ

	java.awt.MenuBar menubar = new java.awt.MenuBar();
	Menu helpMenu;
	MenuItem about;
	MenuItem hint;

	AboutDialog aboutDialog = new AboutDialog("門形ラーメン","1.3");
	
	Help hintDialog = new Help("門形ラーメン","/help/gate.htm");

	/**
	 * With a visible amount of 1, the highest reachable value is maximum minus 1, so this bar
	 * spans -20 to 20. By the same rule forceY spans -100 to 100 and forceYpoint spans 0 to 100.
	 * The uniform bar has a visible amount of 10 and a maximum of 210, so it spans -200 to 200.
	 */
	java.awt.Scrollbar forceXupScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 1, -20, 21);
	java.awt.Scrollbar forceXdownScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 1, -20, 21);
	java.awt.Scrollbar forceYScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 100, 1, -100, 101);
	java.awt.Scrollbar uniformLoadScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 10, -200, 210);
	java.awt.Scrollbar forceYpointScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 50, 1, 0, 101);
	java.awt.TextField forceXupTextField = new java.awt.TextField("0");
	java.awt.TextField forceXdownTextField = new java.awt.TextField("0");
	java.awt.TextField forceYTextField = new java.awt.TextField("100");
	java.awt.TextField forceYpointTextField = new java.awt.TextField("50");
	java.awt.Button propertyButton = new java.awt.Button();
	java.awt.Label horizontalUpperLoadLabel = new java.awt.Label();
	java.awt.Label horizontalBottomLoadLabel = new java.awt.Label();
	java.awt.Label verticalLoadLabel = new java.awt.Label();
	java.awt.Label verticalLoadPositionLabel = new java.awt.Label();
	java.awt.Label horizontalUpperLoadUnitLabel = new java.awt.Label();
	java.awt.Label horizontalBottomLoadUnitLabel = new java.awt.Label();
	java.awt.Label verticalLoadUnitLabel = new java.awt.Label();
	java.awt.Label verticalLoadPositionUnitLabel = new java.awt.Label();
	java.awt.Label uniformLoadLabel = new java.awt.Label();
	java.awt.TextField uniformLoadTextField = new java.awt.TextField();
	java.awt.Label uniformLoadUnitLabel = new java.awt.Label();

	java.awt.Label titleLabel = new java.awt.Label();

	Panel settingPanel = new Panel();
	
	/**
	 * Three values handed to the structure constructor below.
	 */
	double[] E = {100,100,100};
	
	/**
	 * Shared model read by the canvases and passed to the property frame when the property button
	 * is pressed.
	 */
	SimpleRahmenStructure structure = new SimpleRahmenStructure(100,100,100,E,2812.5,10,15);
	
	/**
	 * The initial values 0, 0, 100, 50 and 0 match the defaults of the four text fields, the
	 * uniform field's "0" and the starting positions of the scrollbars, so the view and the model
	 * agree before any input.
	 */
	SimpleRahmenForce force = new SimpleRahmenForce(0,0,100,50,0);

	
	SimpleRahmenPropertyFrame pFrame = new SimpleRahmenPropertyFrame();

	
	// コンストラクター
	public MainFrameSimpleRahmen(String sTitle) {
		// Runs the full constructor first, so the given title replaces the one set there.
		this();
		setTitle(sTitle);
	}

	/**
	 * メインルーチン
	 */
	public static void main(String args[]) {
	    // スプラッシュウィンドウの表示
	    SplashScreen splash =
		new SplashScreen("/ichi/cai/Image/splash.png", "GOYA-F3: Portal Frame", "(c) Copyright 2006. A. Example & B. Sample", 3000, 400,
			230);
	    // The splash is shown before the main frame is built.
	    splash.showSplashAndExit();


		MainFrameSimpleRahmen frame = new MainFrameSimpleRahmen();
		frame.setVisible(true);
		frame.setAppFlag( true );
		
	}
  
	public void setVisible(boolean b) {
    	if(b) {
    	    try {
    	    	// Lets the platform choose where the window appears; if that call throws, the
    	    	// window falls back to a fixed position at 50,50.
    	    	setLocationByPlatform(true);
    	    }
    	    catch (Exception e) {
        	    setLocation(50,50);
        	}
    	}
    	super.setVisible(b);
    }

    /**
	* ウィンドウが閉じられたときの処理
	*/
	void MainFrameSimpleRahmen_WindowClosing(WindowEvent event) {
		// System.exit ends the whole JVM, so any open property, about or help window closes too.
		dispose();
		System.exit(0);
	}

	boolean appFlag = false;
	
	void setAppFlag(boolean bFlag ) {
		appFlag = bFlag;
	}
	
	/**
	 * Reacts only to closing events whose source is the frame it was built with.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {
		final MainFrameSimpleRahmen frame;
	
		SymWindow(MainFrameSimpleRahmen aFrame) {
			frame = aFrame;
		}
	
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();

			// これは、このクラスのメインウィンドウのときの処理
			if ( object == frame)
				frame.MainFrameSimpleRahmen_WindowClosing(event);
		}
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		super.addNotify();
		// Without this flag, a later addNotify call would grow the window again and shift every
		// child a second time.
		if ( fComponentsAdjusted )
		return;

		// Adjust components according to the insets
		Insets ins =  getInsets();
		// Grows the window by the insets so the 600 x 400 client area stays whole. For example,
		// insets of 30 at the top and 4 on each other side give 608 x 434, and the deformation
		// panel moves from 0,0 to 4,30.
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate( ins.left, ins.top );
			components[i].setLocation( p );
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;
	/**
	 * Starts as JAPANESE to match the Japanese labels set in the constructor.
	 */
	int language = JAPANESE;
	/**
	 * Shows at most one decimal, e.g. 12.0 becomes "12" and 12.34 becomes "12.3".
	 */
	DecimalFormat df = new DecimalFormat("0.#");
	/**
	 * Both arrays are index-aligned with labelE. Index 8 is the language button caption, which
	 * names the other language.
	 */
	String[] labelJ = {"変形図","モーメント図","せん断力図","軸力図","上端水平荷重","下端水平荷重","垂直荷重","垂直荷重位置","English","詳細設定","門形ラーメン","分布荷重"};
	String[] labelE = {"Deflection","Bending-Moment Diagram","Shear-Force Diagram","Axial-Force Diagram","Upper Horizontal Load:","Bottom Horizontal Load:","Vertical Load:","Vertical Load Position:","Japanese", "Properties", "GOYA-F3: Portal Frame","Uniform Distributed Load:"};
	
	/**
	 * Toggles the language: a Japanese display switches to English and an English display switches
	 * to Japanese. Any other value of language changes nothing.
	 */
	void setLang() {
		if( language == JAPANESE ){
			changeLabelToENGLISH();
		}else if( language == ENGLISH ){
			changeLabelToJAPANESE();
		}
	}
	
	/**
	 * Every listener path ends here, so all four diagrams are redrawn after any input, not only
	 * the one that is affected.
	 */
	public void reflesh() {
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearCanvas.repaint();
		axialCanvas.repaint();
	}


	class SymAdjustment implements java.awt.event.AdjustmentListener
	{
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event)
		{
			Object object = event.getSource();
			if (object == forceXupScrollbar)
				forceXupScrollbar_AdjustmentValueChanged(event);
			else if (object == forceXdownScrollbar)
				forceXdownScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYScrollbar)
				forceYScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYpointScrollbar)
				forceYpointScrollbar_AdjustmentValueChanged(event);
			else if (object == uniformLoadScrollbar)
				uniformLoadScrollbar_AdjustmentValueChanged(event);
		}
	}

	/**
	 * Writes the scrollbar value into the shared force, mirrors it into the text field and then
	 * repaints.
	 */
	void forceXupScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		force.setForceXup(forceXupScrollbar.getValue());
		forceXupTextField.setText(Integer.toString(forceXupScrollbar.getValue()));
		reflesh(); 
	}

	void forceXdownScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		force.setForceXdown(forceXdownScrollbar.getValue());
		forceXdownTextField.setText(Integer.toString(forceXdownScrollbar.getValue()));
		reflesh();
	}

	void forceYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		force.setForceY(forceYScrollbar.getValue());
		forceYTextField.setText( Integer.toString(forceYScrollbar.getValue()));
		// The position inputs are disabled while the vertical load is exactly 0 and enabled again
		// for any other value.
		if(forceYScrollbar.getValue()==0){
			forceYpointScrollbar.setEnabled(false);
			forceYpointTextField.setEnabled(false);
		}else{
			forceYpointScrollbar.setEnabled(true);
			forceYpointTextField.setEnabled(true);
		}
		reflesh();
	}

	void forceYpointScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		force.setForceYpoint(forceYpointScrollbar.getValue());
		forceYpointTextField.setText(Integer.toString(forceYpointScrollbar.getValue()));
		reflesh();
	}
	
	void uniformLoadScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		force.setUniformLoad(uniformLoadScrollbar.getValue());
		// The field shows the value as stored in force, formatted with df, rather than the raw
		// scrollbar integer.
		uniformLoadTextField.setText(df.format(force.getUniformLoad()));
		reflesh();
	}
	
	class SymText  implements java.awt.event.TextListener
	{
		/**
		 * A field that does not parse as a number leaves the earlier force value unchanged, but
		 * the repaint at the end still runs.
		 */
		public void textValueChanged(java.awt.event.TextEvent event)
		{
			Object object = event.getSource();
			if (object == forceXupTextField)
				try {
					force.setForceXup(new Double(forceXupTextField.getText()));
				} catch (Exception e) { }
			else if (object == forceXdownTextField)
				try {
					force.setForceXdown(new Double(forceXdownTextField.getText()));
				} catch (Exception e) { }
			else if (object == forceYTextField){
				try {
					force.setForceY(new Double(forceYTextField.getText()));
					// The cast truncates, so any value strictly between -1 and 1 (e.g. 0.5) also
					// disables the position field.
					if((int)(Double.valueOf(forceYTextField.getText()).doubleValue())==0){
						forceYpointTextField.setEnabled(false);
					}else{
						forceYpointTextField.setEnabled(true);
					}
				} catch (Exception e) { }
			}else if (object == forceYpointTextField)
				try {
					// Clamps the position to the range 0 to the beam length and then reads the
					// field again. If getLengthOfBeam returned 100, typing 150 would become "100",
					// -5 would become "0", and text that is not a number resets the field to "0".
					double point = new Double(forceYpointTextField.getText()).doubleValue();
					double max = structure.getLengthOfBeam();
					if( point > max ){
						forceYpointTextField.setText(df.format(max));
					}else if( point < 0 ){
						forceYpointTextField.setText("0");						
					}
					force.setForceYpoint(new Double(forceYpointTextField.getText()));
				} catch (Exception e) {
					forceYpointTextField.setText("0");
				}
			else if (object == uniformLoadTextField)
				try {
					force.setUniformLoad(new Double(uniformLoadTextField.getText()));
					// Scrollbar.setValue clamps to the bar's range, so typing 500 stores 500 in
					// force while the bar stops at 200.
					uniformLoadScrollbar.setValue((int)(new Double(uniformLoadTextField.getText()).doubleValue()));
				} catch (Exception e) { }
			reflesh();
		}
	}
	
	
	
	
	
	/**
	 * Dispatches by source and repaints after every action, including the about and hint actions.
	 */
	class SymAction implements java.awt.event.ActionListener { 
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			
			if (object == propertyButton) {
				propertyButton_ActionPerformed(event);
			} else if (object == about) {
				aboutDialog_ActionPerformed(event);
			} else if (object == hint) {
				hintDialog_ActionPerformed(event);
			} else if (object == langButton) {
				langButton_ActionPerformed(event);
			}
				
			reflesh();	
		}
	}

	void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Hands over the same structure object, so edits made in the property frame change the
		// model that the canvases draw.
		pFrame.setSimpleRahmen(structure);
	}
	
	void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		aboutDialog.setVisible(true);
	}
	
	void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		hintDialog.setVisible(true);
	}
	
	/**
	 * label3 gets index 3 and label4 gets index 2, so the shear and axial entries are crossed
	 * relative to the array order. changeLabelToENGLISH uses the same mapping.
	 */
	void changeLabelToJAPANESE(){
		label1.setText(labelJ[0]);
		label2.setText(labelJ[1]);
		label3.setText(labelJ[3]);
		label4.setText(labelJ[2]);		
		horizontalUpperLoadLabel.setText(labelJ[4]);
		horizontalBottomLoadLabel.setText(labelJ[5]);
		verticalLoadLabel.setText(labelJ[6]);
		verticalLoadPositionLabel.setText(labelJ[7]);
		titleLabel.setText(labelJ[10]);
		setTitle(labelJ[10]);
		propertyButton.setLabel(labelJ[9]);
		langButton.setLabel(labelJ[8]);
		// Keeps the property frame in the same language, and language is updated last so the next
		// setLang call toggles back.
		pFrame.changeLabelToJAPANESE();
		uniformLoadLabel.setText(labelJ[11]);
		language = JAPANESE;
	}
	
	void changeLabelToENGLISH(){
		label1.setText(labelE[0]);
		label2.setText(labelE[1]);
		label3.setText(labelE[3]);
		label4.setText(labelE[2]);
		horizontalUpperLoadLabel.setText(labelE[4]);
		horizontalBottomLoadLabel.setText(labelE[5]);
		verticalLoadLabel.setText(labelE[6]);
		verticalLoadPositionLabel.setText(labelE[7]);
		titleLabel.setText(labelE[10]);
		propertyButton.setLabel(labelE[9]);
		langButton.setLabel(labelE[8]);
		setTitle(labelE[10]);
		pFrame.changeLabelToENGLISH();
		uniformLoadLabel.setText(labelE[11]);
		language = ENGLISH;
	}
	
	/**
	 * Any exception raised while switching labels is swallowed, which can leave the labels only
	 * partly switched.
	 */
	void langButton_ActionPerformed(java.awt.event.ActionEvent event) {
		try
		{
			setLang();
		}
		catch (Exception e){ }
	}
	
	/**
	 * Valid indices are 0 to 3, matching the loaded images; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Image getImage( int i ){
		return img[i];
	}

	/**
	 * Forwards presses and releases only when they come from the frame's deformation canvas.
	 */
	static class SymMouse extends java.awt.event.MouseAdapter {
		final MainFrameSimpleRahmen frame;
		
		SymMouse( MainFrameSimpleRahmen aFrame ) {
			frame = aFrame;
		}
		
		public void mousePressed( MouseEvent event ) {
			Object object = event.getSource();

			if ( object == frame.deformationCanvas ) {
				frame.deformationCanvas_MousePressed( event );
			}
		}

		public void mouseReleased( MouseEvent event ) {
			Object object = event.getSource();

			if ( object == frame.deformationCanvas )
				frame.deformationCanvas_MouseReleased( event );
		}
	}

	/**
	 * Forwards the event to the canvas's own handler, then repaints all four canvases.
	 */
	void deformationCanvas_MousePressed( MouseEvent event ) {
		deformationCanvas.mousePressed(event);
		reflesh();
	}

	void deformationCanvas_MouseReleased( MouseEvent event ) {
		deformationCanvas.mouseReleased(event);
		reflesh();
	}


	/**
	 * Forwards drags only when they come from the deformation canvas; mouse moves without a button
	 * held are not handled.
	 */
	static class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
		final MainFrameSimpleRahmen frame;

		SymMouseMotion( MainFrameSimpleRahmen aFrame ) {
			frame = aFrame;
		}

		public void mouseDragged( MouseEvent event ) {
			Object object = event.getSource();
			
			if ( object == frame.deformationCanvas )
				frame.deformationCanvas_MouseDragged( event );
		}
	}
	
	/**
	 * Each drag step is forwarded to the canvas and then repaints all four canvases, so the
	 * diagrams follow the mouse while it is dragged.
	 */
	void deformationCanvas_MouseDragged( MouseEvent event ) {
		deformationCanvas.mouseDragged(event);
		reflesh();
	}

}
