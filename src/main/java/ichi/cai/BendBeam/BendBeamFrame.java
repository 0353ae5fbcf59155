/*
 * Builds and runs an AWT window that shows a cantilever or simple beam bending under concentrated
 * loads. The constructor places every widget at fixed pixel bounds and wires a few listener
 * objects. Each listener dispatches by event source to one handler method. newCantileverBeam and
 * newSimpleBeam replace the shared beam and detailPart and hand them to the beam canvas, the
 * detail canvas and the two diagram canvases, so all four views draw from one model. Handlers
 * change that model or a view setting (selected load, load size, zoom, deformation magnification,
 * display type, language), then call reflesh or repaintCanvas to redraw.
 */
package ichi.cai.BendBeam;

import ichi.awt.AboutDialog;
import ichi.cai.MomentFigure.BeamPropertyFrame;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;
import ichi.util.Language;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class BendBeamFrame extends Frame {
	/**
	 * Lays out the whole window by hand, registers the listeners, then builds the starting
	 * cantilever. The beam type, the selected radio buttons and the language field all start in a
	 * matching state.
	 */
	public BendBeamFrame() {
		// ヌルレイアウトを有効にする
		setLayout(null);
		setBackground(new Color(208, 232, 255));
		setSize(770, 570);
		// This goes through the overridden setVisible; with false it only hides the window and
		// does not move it.
		setVisible(false);
		setResizable(false);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBounds(684, 540, 72, 24);
		
		add(canvasScrollPane);
		canvasScrollPane.setBackground(java.awt.Color.white);
		// The scroll pane is the visible window onto beamCanvas. reflesh later resizes the canvas
		// inside it, so the pane's scrollbars appear once zoom makes the canvas larger than this
		// area.
		canvasScrollPane.setBounds(0, 0, 540, 348);
	
		canvasScrollPane.add(beamCanvas);
		beamCanvas.setBounds(0, 0, 536, 344);
			{
			viewPanel.setLayout(null);
			add(viewPanel);
			viewPanel.setBackground(new java.awt.Color(208, 232, 255));
			viewPanel.setBounds(144, 468, 156, 84);
		}
		zoomLabel.setText("\u753b\u9762\u8868\u793a");
		viewPanel.add(zoomLabel);
		zoomLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		zoomLabel.setBounds(0, 2, 72, 24);
		zoomValueLabel.setText("\u62e1\u5927\u7387");
		viewPanel.add(zoomValueLabel);
		zoomValueLabel.setBounds(0, 24, 84, 24);
		zoomTextField.setText("100");
		viewPanel.add(zoomTextField);
		zoomTextField.setBounds(84, 24, 36, 24);
		percentLabel.setText("%");
		viewPanel.add(percentLabel);
		percentLabel.setBounds(120, 24, 24, 24);
		zoominButton.setLabel("\u62e1\u5927");
		viewPanel.add(zoominButton);
		zoominButton.setBounds(0, 52, 72, 24);
		zoomoutButton.setLabel("\u7e2e\u5c0f");
		viewPanel.add(zoomoutButton);
		zoomoutButton.setBounds(72, 52, 72, 24);
		magnifyLabel.setText("\u5909\u5f62\u306e\u500d\u7387");
		add(magnifyLabel);
		magnifyLabel.setBounds(312, 540, 84, 24);
			{
			defineBeamPanel.setLayout(null);
			add(defineBeamPanel);
			defineBeamPanel.setBackground(new java.awt.Color(208, 232, 255));
			defineBeamPanel.setBounds(0, 468, 132, 96);
		}
		defineBeamLabel.setText("\u6881\u306e\u5b9a\u7fa9");
		defineBeamPanel.add(defineBeamLabel);
		defineBeamLabel.setBackground(new java.awt.Color(208, 232, 255));
		defineBeamLabel.setForeground(java.awt.Color.black);
		defineBeamLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		defineBeamLabel.setBounds(12, 2, 120, 24);
		cantileverSelectButton.setCheckboxGroup(beamSelectionGroup);
		// The cantilever starts selected to match the initial beamType and the newCantileverBeam
		// call at the end of the constructor.
		cantileverSelectButton.setState(true);
		cantileverSelectButton.setLabel("\u7247\u6301\u6881");
		defineBeamPanel.add(cantileverSelectButton);
		cantileverSelectButton.setBounds(12, 24, 112, 24);
		simpleSelectButton.setCheckboxGroup(beamSelectionGroup);
		simpleSelectButton.setLabel("\u5358\u7d14\u6881");
		defineBeamPanel.add(simpleSelectButton);
		simpleSelectButton.setBounds(12, 48, 108, 24);
		showBeamPropertyButton.setLabel("\u6881\u306e\u8a73\u7d30");
		defineBeamPanel.add(showBeamPropertyButton);
		showBeamPropertyButton.setForeground(java.awt.Color.black);
		showBeamPropertyButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		showBeamPropertyButton.setBounds(12, 72, 108, 24);
		add(magnifyTextField);
		magnifyTextField.setBounds(564, 540, 36, 24);
		// A block increment of 1 makes each click in the trough move one step, which doubles or
		// halves the deformation magnification.
		magnifyScrollbar.setBlockIncrement(1);
		add(magnifyScrollbar);
		magnifyScrollbar.setBounds(396, 540, 156, 24);
		add(detailCanvas);
		detailCanvas.setBackground(java.awt.Color.white);
		detailCanvas.setBounds(541, 50, 228, 238);
			{
			buttonPanel.setLayout(null);
			add(buttonPanel);
			buttonPanel.setBounds(540, 294, 228, 48);
		}
		forceShowButton.setCheckboxGroup(showSectionGroup);
		// Force display is the initially selected option in its group. The detail canvas's own
		// showing type is not set here, only when a button in the group changes.
		forceShowButton.setState(true);
		forceShowButton.setLabel("\u96c6\u4e2d\u529b (N)");
		buttonPanel.add(forceShowButton);
		forceShowButton.setBounds(5, 0, 114, 24);
		stressShowButton.setCheckboxGroup(showSectionGroup);
		stressShowButton.setLabel("\u5fdc\u529b\u5ea6 (N/mm2)");
		buttonPanel.add(stressShowButton);
		stressShowButton.setBounds(120, 0, 114, 24);
		strainShowButton.setCheckboxGroup(showSectionGroup);
		strainShowButton.setLabel("\u3072\u305a\u307f\u5ea6 (X10^ -3)");
		buttonPanel.add(strainShowButton);
		strainShowButton.setBounds(5, 24, 144, 24);
		add(momentDiagramCanvas);
		momentDiagramCanvas.setBackground(java.awt.Color.white);
		momentDiagramCanvas.setBounds(0, 348, 384, 120);
		add(shearingForcedDiagramCanvas);
		shearingForcedDiagramCanvas.setBackground(java.awt.Color.white);
		shearingForcedDiagramCanvas.setBounds(384, 348, 385, 120);
			{
			loadControllPanel.setLayout(null);
			add(loadControllPanel);
			loadControllPanel.setBounds(312, 468, 302, 60);
		}
		removeLoadButton.setLabel("\u9078\u629e\u8377\u91cd\u3092\u524a\u9664");
		loadControllPanel.add(removeLoadButton);
		removeLoadButton.setBounds(192, 2, 96, 24);
		addLoadButton.setLabel("\u8377\u91cd\u8ffd\u52a0");
		loadControllPanel.add(addLoadButton);
		addLoadButton.setBounds(96, 2, 96, 24);
		loadTextField.setText("10");
		// These controls start disabled, but the constructor's newCantileverBeam call adds a load
		// and selects it through setEditLoad, which enables them again.
		loadTextField.setEnabled(false);
		loadControllPanel.add(loadTextField);
		loadTextField.setBounds(252, 36, 36, 24);
		loadScrollbar.setEnabled(false);
		loadControllPanel.add(loadScrollbar);
		loadScrollbar.setForeground(java.awt.Color.black);
		loadScrollbar.setBounds(84, 36, 156, 24);
		loadSizeLabel.setText("\u8377\u91cd\u306e\u5927\u304d\u3055");
		loadControllPanel.add(loadSizeLabel);
		loadSizeLabel.setBounds(0, 36, 84, 24);
		loadControllLabel.setText("\u8377\u91cd\u306e\u64cd\u4f5c");
		loadControllPanel.add(loadControllLabel);
		loadControllLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		loadControllLabel.setBounds(0, 2, 96, 24);
		showNormalBeamRadioButton.setCheckboxGroup(shownBeamType);
		showNormalBeamRadioButton.setState(true);
		showNormalBeamRadioButton.setLabel("\u901a\u5e38\u306e\u6881");
		add(showNormalBeamRadioButton);
		showNormalBeamRadioButton.setBounds(636, 480, 96, 28);
		showCutBeamRadioButton.setCheckboxGroup(shownBeamType);
		showCutBeamRadioButton.setLabel("\u5207\u65ad\u3055\u308c\u305f\u6881");
		add(showCutBeamRadioButton);
		showCutBeamRadioButton.setBounds(636, 504, 96, 24);
		setTitle("\u6881\u306e\u5909\u5f62");
		// The About item gets a keyboard shortcut of the platform's menu-shortcut key plus A.
		MenuShortcut help1 =new MenuShortcut(KeyEvent.VK_A);
		helpMenu= new Menu("Help");
		about=new MenuItem("About Beam",help1);
		helpMenu.add(about);
	
		setMenuBar(menubar);
		// The help menu is registered with setHelpMenu so the menu bar treats it as its help menu,
		// not just as an ordinary added menu.
		menubar.setHelpMenu(helpMenu);

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		// One SymAction instance serves every button, text field and menu item below; its
		// actionPerformed routes by comparing the event source to each field.
		SymAction lSymAction = new SymAction();
		about.addActionListener(lSymAction);
		addLoadButton.addActionListener(lSymAction);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		loadScrollbar.addAdjustmentListener(lSymAdjustment);
		SymText lSymText = new SymText();
		loadTextField.addTextListener(lSymText);
		// Both text fields share the SymText listener, but only loadTextField leads to any work;
		// the magnify text field's text handler is empty, and typed magnifications apply on Enter
		// through magnifyTextField_ActionPerformed.
		magnifyTextField.addTextListener(lSymText);
		magnifyScrollbar.addAdjustmentListener(lSymAdjustment);
		zoomTextField.addActionListener(lSymAction);
		zoominButton.addActionListener(lSymAction);
		zoomoutButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		cantileverSelectButton.addItemListener(lSymItem);
		simpleSelectButton.addItemListener(lSymItem);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
		beamCanvas.addMouseMotionListener(aSymMouseMotion);
		SymMouse aSymMouse = new SymMouse(this);
		beamCanvas.addMouseListener(aSymMouse);
		removeLoadButton.addActionListener(lSymAction);
		showBeamPropertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);
		magnifyTextField.addActionListener(lSymAction);
		
		forceShowButton.addItemListener(lSymItem);
		stressShowButton.addItemListener(lSymItem);
		strainShowButton.addItemListener(lSymItem);	
		showNormalBeamRadioButton.addItemListener(lSymItem);
		showCutBeamRadioButton.addItemListener(lSymItem);

		// The model and pictures must be handed to beamCanvas before beamCanvas.init runs.
		// setMagnifyTextFieldFromScrollbar also pushes the starting magnification of 2^0 = 1 to
		// both canvases.
		newCantileverBeam();
		setMagnifyTextFieldFromScrollbar();
		beamCanvas.init();

		// Publishes the starting language, JAPANESE, to the shared Language setting used outside
		// this frame.
		Language.setLanguage(language);
 	}



	public BendBeamFrame(String title) {
		this();
		setTitle(title);
	}

 	/**
 	 * Each time the window is shown it is moved back to screen position 50,50; hiding it does not
 	 * move it.
 	 */
 	public void setVisible(boolean b) {
		if (b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	static public void main(String args[]) {
		BendBeamFrame frame = new BendBeamFrame();
		frame.setVisible(true);
		// Only a frame started through main sets appFlag, so only then does closing the window end
		// the whole program.
		frame.setAppFlag(true);
	}

	/**
	 * The size is read before super.addNotify because the size set in the constructor describes
	 * the usable area. After the peer exists the insets are known, so the frame grows by them and
	 * every child shifts right and down by the left and top insets. For example, with insets of 4
	 * left and 23 top, changeLanguageButton moves from 684,540 to 688,563. The flag keeps this
	 * from happening twice if addNotify runs again.
	 */
	public void addNotify() {
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;

		Insets ins = getInsets();
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);

		Component components[] = getComponents();
		for ( int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true; 
	} 
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	/**
	 * Forwards only closing events whose source is this frame to BendBeamFrame_WindowClosing.
	 */
	class SymWindow extends WindowAdapter {
		SymWindow(BendBeamFrame adaptee) {
			frame = adaptee;
		}

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == frame)
				frame.BendBeamFrame_WindowClosing(event);
		}

		BendBeamFrame frame;
	}

	/**
	 * Started from main, closing ends the program; otherwise it only disposes this frame.
	 */
	void BendBeamFrame_WindowClosing(WindowEvent event) {
		// System.exit does not return, so dispose only runs for frames opened without appFlag.
		if(appFlag) System.exit(0);
		// Free the System resources
		dispose();
	}

	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}

	boolean appFlag = false;
	BendBeamFrame frame;
	MenuBar menubar =new MenuBar();
	Menu helpMenu;
	MenuItem about;
	java.awt.Button changeLanguageButton = new java.awt.Button();
	/**
	 * Scrollbars appear only when the zoomed canvas is larger than the pane.
	 */
	java.awt.ScrollPane canvasScrollPane = new java.awt.ScrollPane (java.awt.ScrollPane.SCROLLBARS_AS_NEEDED);
	BeamCanvas beamCanvas = new BeamCanvas();
	java.awt.Panel viewPanel = new java.awt.Panel();
	java.awt.Label zoomLabel = new java.awt.Label();
	java.awt.Label zoomValueLabel = new java.awt.Label();
	java.awt.TextField zoomTextField = new java.awt.TextField();
	java.awt.Label percentLabel = new java.awt.Label();
	java.awt.Button zoominButton = new java.awt.Button();
	java.awt.Button zoomoutButton = new java.awt.Button();
	java.awt.Label magnifyLabel = new java.awt.Label();
	java.awt.Panel defineBeamPanel = new java.awt.Panel();
	java.awt.Label defineBeamLabel = new java.awt.Label();
	java.awt.Checkbox cantileverSelectButton = new java.awt.Checkbox();
	java.awt.CheckboxGroup beamSelectionGroup = new java.awt.CheckboxGroup();
	java.awt.Checkbox simpleSelectButton = new java.awt.Checkbox();
	java.awt.Button showBeamPropertyButton = new java.awt.Button();
	java.awt.TextField magnifyTextField = new java.awt.TextField();
	/**
	 * The arguments are value 0, visible amount 1, minimum -2 and maximum 6, so the reachable
	 * values are -2 through 5. setMagnifyTextFieldFromScrollbar turns these into magnifications of
	 * 2^value, from 0.25 to 32.
	 */
	java.awt.Scrollbar magnifyScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,0,1,-2,6);
	DetailPartOfBeamCanvas detailCanvas = new DetailPartOfBeamCanvas();
	java.awt.Panel buttonPanel = new java.awt.Panel();
	java.awt.Checkbox forceShowButton = new java.awt.Checkbox();
	java.awt.CheckboxGroup showSectionGroup = new java.awt.CheckboxGroup();
	java.awt.Checkbox stressShowButton = new java.awt.Checkbox();
	java.awt.Checkbox strainShowButton = new java.awt.Checkbox();
	BendingMomentDiagramCanvasForBendBeam momentDiagramCanvas = new BendingMomentDiagramCanvasForBendBeam();
	ShearingForcedDiagramCanvasForBendBeam shearingForcedDiagramCanvas = new ShearingForcedDiagramCanvasForBendBeam();
	java.awt.Panel loadControllPanel = new java.awt.Panel();
	java.awt.Button removeLoadButton = new java.awt.Button();
	java.awt.Button addLoadButton = new java.awt.Button();
	java.awt.TextField loadTextField = new java.awt.TextField();
	/**
	 * Starts at 10 with a range of -100 through 100, because the maximum of 101 minus the visible
	 * amount of 1 is 100. The value is the load's size with its sign flipped, as setLoadSize
	 * shows.
	 */
	java.awt.Scrollbar loadScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,10,1,-100,101);
	java.awt.Label loadSizeLabel = new java.awt.Label();
	java.awt.Label loadControllLabel = new java.awt.Label();
	java.awt.Checkbox showNormalBeamRadioButton = new java.awt.Checkbox();
	java.awt.CheckboxGroup shownBeamType = new java.awt.CheckboxGroup();
	java.awt.Checkbox showCutBeamRadioButton = new java.awt.Checkbox();
	
	DrawBeamPicture beamPicture;
	DetailPartOfBeam detailPart;

	LoadedBeam2D beam;
	/**
	 * This is the load the size controls act on, or null when none is selected. setEditLoad and
	 * removeEditLoad keep the two load controls enabled exactly when this is non-null.
	 */
	ConcentratedLoad2D editLoad=null;
	/**
	 * The pattern "0" formats to a whole number with rounding, so 12.7 shows as "13".
	 * DecimalFormat's default half-even rounding shows 12.5 as "12".
	 */
	DecimalFormat intFormat = new DecimalFormat("0");
	
	
	BeamPropertyFrame propertyFrame = new BeamPropertyFrame();
	
	
	public static final int ENGLISH =0;
	public static final int JAPANESE=1;
	/**
	 * This field serves as the index into every two-element label array below, so ENGLISH and
	 * JAPANESE must stay 0 and 1 in that order.
	 */
	int language = JAPANESE;

	
	/**
	 * The zoom is held as a percentage. reflesh divides it by 100 to scale the canvas's default
	 * size, and the handlers never let it go below 100.
	 */
	double zoomValue = 100.0;
	
	public static final int numberOfDistribution=10;



	public static final int CANTILEVER_BEAM = 0;
	public static final int SIMPLE_BEAM = 1;
	/**
	 * beamType decides which builder changeState calls. addLoadOnBeam also reads it, so it must be
	 * set before a builder runs for the new load to be placed for that beam type.
	 */
	int beamType = CANTILEVER_BEAM;



	
	AboutDialog aboutDialog = new AboutDialog("Beam","1.4");

	/**
	 * 編集中の荷重を外し、荷重の大きさの入力部品を無効にする。
     */
    public void clean(){
		removeEditLoad();
	}


	/**
	 * BendBeamFrame::newCantileverBeam()
	 * 片持ち梁を作る。
	 * その梁を表示する図形も片持ち梁が表示されるように
     */	
	public Beam newCantileverBeam(){
		double length=100.0;
		double young=100.0;
		double height=15;
		double width=10;
		double area = height * width;
		double inertia = height * height * height * width / 12.0;


		beam=new LoadedBeam2D();
		beam.setLength(length);
		beam.setArea(area);
		beam.setE(young);
		beam.setIx(inertia);
		// The default load is added and selected before setSection is called and before any canvas
		// receives the new beam.
		addLoadOnBeam();
		beam.setSection(width, height);
		
		detailPart = new DetailPartOfBeam(beam,10);
		detailPart.setDetailPart(2,3);

		beamPicture = new CantileverBeamPicture(beam);
		beamPicture.setDetailPartOfBeam(detailPart);
		CutCantileverBeamPicture cutBeamPicture = new CutCantileverBeamPicture(beam);
		cutBeamPicture.setDetailPartOfBeam(detailPart);
		beamCanvas.setDetailPartOfBeam(detailPart);
		beamCanvas.setPicture(beamPicture);
		beamCanvas.setBeam(beam);
		beamCanvas.setCutPicture(cutBeamPicture);
		BendingCantileverBeam2DHasDetailPart cantileverBeam = new BendingCantileverBeam2DHasDetailPart(beam,detailPart);
		DetailPartOfBeamPicture detailPicture = new DetailPartOfBeamPicture(cantileverBeam,detailPart);
		detailCanvas.setDetailPartOfBeamPicture(detailPicture);
		detailCanvas.setDetailPartOfBeam(detailPart);
		
		BendingMomentDiagram momentDiagram = new BendingMomentDiagramOfCantileverBeam(cantileverBeam);
		momentDiagramCanvas.setBendingMomentDiagram(momentDiagram);
		momentDiagramCanvas.setDetailPartBeam(detailPart);
		
		ShearingForcedDiagram shearDiagram = new ShearingForcedDiagramOfCantileverBeam(cantileverBeam);
		shearingForcedDiagramCanvas.setShearingForcedDiagram(shearDiagram);
		shearingForcedDiagramCanvas.setDetailPartBeam(detailPart);
		
		return beam ;
	}

	/**
	 * Does the same as newCantileverBeam but with simple-beam pictures and diagrams and a
	 * different detail part. When changeState calls it, beamType is already SIMPLE_BEAM, so
	 * addLoadOnBeam places the starting load at mid-span, x = 50 for this length of 100.
	 */
	public Beam newSimpleBeam(){
	
		double length=100.0;
		double young=100.0;
		double height=15;
		double width=10;
		double area = height * width;
		double inertia = height * height * height * width / 12.0;


		beam=new LoadedBeam2D();
		beam.setLength(length);
		beam.setArea(area);
		beam.setE(young);
		beam.setIx(inertia);
		addLoadOnBeam();

		beam.setSection(width, height);
		
		beamPicture = new SimpleBeamPicture(beam);
		detailPart = new DetailPartOfBeam(beam,10);
		detailPart.setDetailPart(5,6);
		
		CutSimpleBeamPicture cutBeamPicture = new CutSimpleBeamPicture(beam);
		cutBeamPicture.setDetailPartOfBeam(detailPart);
		
		beamPicture.setDetailPartOfBeam(detailPart);
		beamCanvas.setDetailPartOfBeam(detailPart);
		beamCanvas.setPicture(beamPicture);
		beamCanvas.setBeam(beam);
		beamCanvas.setCutPicture(cutBeamPicture);
		BendingSimpleBeam2DHasDetailPart simpleBeam = new BendingSimpleBeam2DHasDetailPart(beam,detailPart);
		DetailPartOfBeamPicture detailPicture = new DetailPartOfBeamPicture(simpleBeam,detailPart);
		detailCanvas.setDetailPartOfBeamPicture(detailPicture);
		detailCanvas.setDetailPartOfBeam(detailPart);
		
		BendingMomentDiagram momentDiagram = new BendingMomentDiagramOfSimpleBeam(simpleBeam);
		momentDiagramCanvas.setBendingMomentDiagram(momentDiagram);
		momentDiagramCanvas.setDetailPartBeam(detailPart);
		
		ShearingForcedDiagram shearDiagram = new ShearingForcedDiagramOfSimpleBeam(simpleBeam);
		shearingForcedDiagramCanvas.setShearingForcedDiagram(shearDiagram);
		shearingForcedDiagramCanvas.setDetailPartBeam(detailPart);

		return beam ;
	}


	/**
	 * Resets the deformation magnification to 2^0 = 1 and pushes it to both canvases, so a newly
	 * built beam starts undeformed by any earlier magnification.
	 */
	void initComponents(){
		magnifyScrollbar.setValue(0);
		
		setMagnifyTextFieldFromScrollbar();
	}

	public Beam getBeam(){
		return beam;
	}

	/**
	 * Only values of 100 or more are accepted. Smaller numbers and unparsable text leave zoomValue
	 * unchanged, and the reflesh that follows in zoomTextField_ActionPerformed rewrites the field
	 * with the kept value. For example, typing 50 when the zoom is 200 shows "200" again.
	 */
	public void setZoomValueFromTextField() {
		try {
			double zoom = Double.valueOf(zoomTextField.getText()).doubleValue();
			if (zoom >= 100.0) {
				zoomValue = zoom;
			}
		}catch (NumberFormatException e) {
		}
	}
	
	/**
	 * A null argument clears the selection. Otherwise the load becomes the edited one in both this
	 * frame and beamCanvas, the controls are enabled, and the controls are filled from its current
	 * size.
	 */
	public void setEditLoad(ConcentratedLoad2D load) {
		if (load == null) {
			removeEditLoad();
		} else {
			loadScrollbar.setEnabled(true);
			loadTextField.setEnabled(true);
			editLoad = load;
			beamCanvas.setEdittingLoad(load);
			setLoadSize(load);
		}
	}
	
	public Load getEditLoad() {
		return editLoad;
	}
	
	/**
	 * This only clears the frame's own selection and disables the controls. Callers redraw
	 * afterwards if they need to.
	 */
	public void removeEditLoad() {
		editLoad = null;

		loadScrollbar.setEnabled(false);
		loadTextField.setEnabled(false);
	}

	/**
	 * Loads are stored with the opposite sign to what the controls show, so a load of -10 shows as
	 * 10. The scrollbar truncates while the text rounds, so a size of -12.7 gives a scrollbar
	 * value of 12 but the text "13". A value outside -100..100 is pinned to the nearest end by
	 * Scrollbar.setValue, but it appears in full in the text.
	 */
	public void setLoadSize(Load2D load) {
		loadScrollbar.setValue(-(int)load.getYSize());
		loadTextField.setText(intFormat.format(-load.getYSize()));
	}

	/**
	 * Rewrites the zoom field from zoomValue, then scales beamCanvas to its default size times
	 * zoom/100. The old size and scroll position are captured before resizing so the ratio of new
	 * to old size can move the scroll position.
	 */
	public void reflesh() {
		double zoom = zoomValue;
		zoomTextField.setText(String.valueOf((int)zoom));
		zoom /= 100.0;

		Dimension d = beamCanvas.getDefaultSize();
		Point p = canvasScrollPane.getScrollPosition();
		Dimension oldSize = beamCanvas.getSize();
		Dimension paneSize = canvasScrollPane.getSize();
		beamCanvas.setSize((int)(d.width * zoom), (int)(d.height * zoom));
		// The pane is laid out again so its scroll range reflects the new canvas size before the
		// scroll position is set.
		canvasScrollPane.doLayout();
		Dimension newSize = beamCanvas.getSize();

		// keep the centre of the visible area at the same place after zooming
		int x = (p.x + paneSize.width/2) * newSize.width / oldSize.width - paneSize.width/2;
		// Multiplication comes before integer division so precision is not lost. For example, with
		// a pane 540 wide, scroll x 0 and the canvas going from 536 to 1072 wide, x =
		// (0+270)*1072/536 - 270 = 270.
		int y = (p.y + paneSize.height/2) * newSize.height / oldSize.height - paneSize.height/2;
		p.setLocation(x, y);

		canvasScrollPane.setScrollPosition(p);
		canvasScrollPane.repaint();
		repaintCanvas();

	}

	/**
	 * Redraws the four views that depend on the beam model, without resizing anything.
	 */
	public void repaintCanvas(){
		beamCanvas.repaint();
		detailCanvas.repaint();
		momentDiagramCanvas.repaint();
		shearingForcedDiagramCanvas.repaint();
	}

	class SymItem implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == cantileverSelectButton)
				cantileverSelectButton_ItemStateChanged(event);
			else if (object == simpleSelectButton)
				simpleSelectButton_ItemStateChanged(event);
			else if (object == forceShowButton)
				forceShowButton_ItemStateChanged(event);
			else if (object == stressShowButton)
				stressShowButton_ItemStateChanged(event);
			else if (object == strainShowButton)
				strainShowButton_ItemStateChanged(event);
			else if (object == showNormalBeamRadioButton){
				showNormalBeamRadioButton_ItemStateChanged(event);
			}
			else if (object == showCutBeamRadioButton){
				showCutBeamRadioButton_ItemStateChanged(event);
			}
		}
	}

	/**
	 * Drops the current selection, then rebuilds the whole model as the chosen type, so loads on
	 * the previous beam are discarded.
	 */
	void cantileverSelectButton_ItemStateChanged(ItemEvent event) {
		clean();
		beamType = CANTILEVER_BEAM;
		changeState();
	}

	void simpleSelectButton_ItemStateChanged(ItemEvent event) {
		clean();
		beamType = SIMPLE_BEAM;
		changeState();
	}
	
	/**
	 * Sets the canvas's beam type first, then rebuilds the model, resets the magnification and
	 * re-lays out the canvas at the current zoom. The language button also calls this, so
	 * switching language rebuilds the beam as well.
	 */
	void changeState(){
		if(beamType == CANTILEVER_BEAM){
			beamCanvas.setBeamType(CANTILEVER_BEAM);
			newCantileverBeam();
			initComponents();
			reflesh();
		}else if(beamType == SIMPLE_BEAM){
			beamCanvas.setBeamType(SIMPLE_BEAM);
			newSimpleBeam();
			initComponents();
			reflesh();
		}
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			  if(object == addLoadButton)
				addLoadButton_ActionPerformed(event);
			  else if(object == zoomTextField)
				zoomTextField_ActionPerformed(event);
			  else if(object == zoominButton)
				zoominButton_ActionPerformed(event);
			  else if(object == zoomoutButton)
				zoomoutButton_ActionPerformed(event);
			  else if (object == removeLoadButton)
				removeLoadButton_ActionPerformed(event);
			  else if (object == showBeamPropertyButton)
				showBeamPropertyButton_ActionPerformed(event);
			  else if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
			  else if (object == magnifyTextField)
				magnifyTextField_ActionPerformed(event);
			  else if (object == about)
				about_ActionPerformed(event);
		}
	}
	////ウィンドウの表示////////////////////////////////////
	void about_ActionPerformed(ActionEvent event) {
		aboutDialog.setVisible(true);
	}

	void hint_ActionPerformed(ActionEvent event) {
	}

	void addLoadButton_ActionPerformed(ActionEvent event) {
		addLoadOnBeam();
		reflesh();
	}
	
	/**
	 * Each call adds a new load with a size of -10, which the controls show as 10. For a simple
	 * beam the load's x is set to half the length. The new load is then selected, which enables
	 * the load controls.
	 */
	void addLoadOnBeam(){
		double loadSize = -10;
		ConcentratedLoad2D load = new ConcentratedLoad2D(0.0, loadSize, beam.getLength(), 0.0);
		if(beamType == SIMPLE_BEAM){
			load.setX(beam.getLength()/ 2);
		}
		beam.addLoad(load);
		setEditLoad(load);
	}

	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == loadScrollbar)
				loadScrollbar_AdjustmentValueChanged(event);
			else if (object == magnifyScrollbar)
				magnifyScrollbar_AdjustmentValueChanged(event);
		}
	}

	void loadScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		loadScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	/**
	 * Only the text field is written here. The load's size changes in
	 * loadTextField_TextValueChanged, which parses that text. Formatting errors are ignored.
	 */
	void loadScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
		try {
			loadTextField.setText(intFormat.format(loadScrollbar.getValue()));
		}
		catch (Exception e) { // Do Nothing
		}
	}

	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == loadTextField)
				loadTextField_TextValueChanged(event);
			else if (object == magnifyTextField)
				magnifyTextField_TextValueChanged(event);
		}
	}

  	/**
  	 * With no selected load the text is ignored. The typed value is negated to match the stored
  	 * sign, so typing 25 sets a size of -25. Unparsable text keeps the previous size, but the
  	 * views are redrawn either way.
  	 */
  	void loadTextField_TextValueChanged(TextEvent event) {
		if (editLoad == null) return;
		try {
			double loadSize = -Double.valueOf(loadTextField.getText()).doubleValue();
			editLoad.setYSize(loadSize);
		} catch (NumberFormatException e) {
		} catch (NullPointerException e) {
		}

		repaintCanvas();
  	}

	void magnifyTextField_TextValueChanged(TextEvent event) {

	}

	void magnifyScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		magnifyScrollbar_AdjustmentValueChanged_Interaction1(event);
		
	}
	
  	void magnifyScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
		setMagnifyTextFieldFromScrollbar();

  	}
	
	/**
	 * Converts the scrollbar step into a power of two, so -1 gives 0.5 and 3 gives 8. Negative
	 * steps produce fractions, which are written with Double.toString because intFormat would
	 * round 0.25 to "0". The detail canvas always gets ten times the beam canvas's magnification.
	 */
	protected void setMagnifyTextFieldFromScrollbar() {
		try {
			 double magnification=0.0;
			 if( beamType == CANTILEVER_BEAM)
			 	magnification = Math.pow(2.0, magnifyScrollbar.getValue());
			 else if( beamType == SIMPLE_BEAM)
			 	magnification = Math.pow( 2.0, magnifyScrollbar.getValue());

			if (magnifyScrollbar.getValue() < 0) {
				magnifyTextField.setText(Double.toString(magnification));
			} else if (magnifyScrollbar.getValue() >= 0) {
				magnifyTextField.setText(intFormat.format(magnification));
			}
			beamCanvas.setMagnification(magnification);
			detailCanvas.setMagnification(10*magnification);
			repaintCanvas();
		}catch (Exception e) {
		}
	}
	

	  
	void zoomTextField_ActionPerformed(ActionEvent event) {
		setZoomValueFromTextField();
		reflesh();
	}

	/**
	 * Zooming in doubles the percentage, for example 100 to 200 to 400, with no upper limit.
	 */
	void zoominButton_ActionPerformed(ActionEvent event) {
		zoomValue *= 2.0;
		reflesh();
	}

	void zoomoutButton_ActionPerformed(ActionEvent event) {
		// Zooming out halves the percentage but never lets it fall below 100, so zooming out from
		// 150 gives 100, not 75.
		zoomValue /= 2.0;
		if (zoomValue < 100.0)
			zoomValue = 100.0;
		reflesh();
	}  
  
	class SymMouseMotion extends MouseMotionAdapter {
		SymMouseMotion(BendBeamFrame adaptee) {
			frame = adaptee;
		}

		public void mouseDragged(MouseEvent event) {
			Object object = event.getSource();
			if (object == frame.beamCanvas)
				frame.beamCanvas_MouseDragged(event);
		}

		BendBeamFrame frame;
	}

	/**
	 * The canvas applies the drag itself; reflesh then redraws all views with the scroll position
	 * kept centred.
	 */
	void beamCanvas_MouseDragged(MouseEvent event) {
		beamCanvas.mouseDragged(event);
		reflesh();
	}
	
	class SymMouse extends MouseAdapter {
		SymMouse(BendBeamFrame adaptee) {
			frame = adaptee;
		}

		public void mouseReleased(MouseEvent event) {
			Object object = event.getSource();
			if (object == frame.beamCanvas)
				frame.beamCanvas_MouseReleased(event);
		}

		public void mousePressed(MouseEvent event) {
			Object object = event.getSource();
			if (object == frame.beamCanvas)
				frame.beamCanvas_MousePressed(event);
		}

		BendBeamFrame frame;
	}

	/**
	 * The canvas reports which load the press selected, if any. A null result clears the selection
	 * and disables the load controls.
	 */
	void beamCanvas_MousePressed(MouseEvent event) {
		ConcentratedLoad2D load = beamCanvas.mousePressed(event);
		setEditLoad(load);
		reflesh();
	}

	void beamCanvas_MouseReleased(MouseEvent event) {
		beamCanvas.mouseReleased(event);
	}

	/**
	 * The load to select next is taken from beam.nextLoad after the removal. When that returns
	 * null, setEditLoad turns the load controls off.
	 */
	void removeLoadButton_ActionPerformed(ActionEvent event) {
		beam.removeLoad(editLoad);
		setEditLoad(beam.nextLoad(editLoad));
		
		reflesh();
	}

	void showBeamPropertyButton_ActionPerformed(ActionEvent event) {
		propertyFrame.showBeamProperty(beam);
	}

	void changeLanguageButton_ActionPerformed(ActionEvent event) {
		changeLanguage();
		changeState();
	}
	
	/**
	 * Toggles between the two languages, then publishes the result to the shared Language setting.
	 */
	void changeLanguage() {
		if (language == JAPANESE) {
			changeLanguageToEnglish();
		} else if (language == ENGLISH) {
			changeLanguageToJapanese();
		}

		Language.setLanguage(language);
	}

	/**
	 * Each label array holds its English text at index ENGLISH (0) and its Japanese text at index
	 * JAPANESE (1).
	 */
	String defineBeamLabelText[] = {"Definition of Beam", "梁の定義"};
	String cantileverSelectButtonLabel[] = {"Cantilever Beam", "片持梁"};
	String simpleSelectButtonLabel[] = {"Simple Beam", "単純梁"};
	String showBeamPropertyButtonLabel[] = {"Details of Beam", "梁の詳細"};

	String zoomLabelText[] = {"View", "画面表示"};
	String zoomValueLabelText[] = {"Zoom Ratio", "拡大率"};
	String zoominButtonLabel[] = {"Zoom In", "拡大"};
	String zoomoutButtonLabel[] = {"Zoom Out", "縮小"};

	String loadControllLabelText[] = {"Load Controll", "荷重の操作"};
	String addLoadButtonLabel[] = {"Add Load", "荷重追加"};
	String removeLoadButtonLabel[] = {"Remove Load", "選択荷重を削除"};
	String loadSizeLabelText[] = {"Size of Load", "荷重の大きさ"};

	
	String magnifyLabelText[] = {"Magnification", "変形の倍率"};
	
	String forceShowButtonLabel[]={"Force (N)","集中力 (N)"};
	String stressShowButtonLabel[]={"Stress (N/mm2)","応力度 (N/mm2)"};
	String strainShowButtonLabel[]={"Strain (X10^ -3)","ひずみ度 (X10^ -3)"};


	
	String showNormalBeamRadioButtonLabel[]={"Normal Beam","通常の梁"};
	String showCutBeamRadioButtonLabel[]={"Cut Beam","切断された梁"};
	/**
	 * This array shares its name with the setTitle method. Java keeps field and method names
	 * apart, so changeLanguage(int) can call setTitle(setTitle[language]).
	 */
	String setTitle[]={"Beam","梁の変形"};
	
	
	/**
	 * The parameter hides the language field, so the labels follow the argument, and the callers
	 * update the field afterwards. The language button's own label and the percent label are not
	 * changed here.
	 */
	void changeLanguage(int language) {
		defineBeamLabel.setText(defineBeamLabelText[language]);
		cantileverSelectButton.setLabel(cantileverSelectButtonLabel[language]);
		simpleSelectButton.setLabel(simpleSelectButtonLabel[language]);
		showBeamPropertyButton.setLabel(showBeamPropertyButtonLabel[language]);

		zoomLabel.setText(zoomLabelText[language]);
		zoomValueLabel.setText(zoomValueLabelText[language]);
		zoominButton.setLabel(zoominButtonLabel[language]);
		zoomoutButton.setLabel(zoomoutButtonLabel[language]);

		loadControllLabel.setText(loadControllLabelText[language]);
		addLoadButton.setLabel(addLoadButtonLabel[language]);
		removeLoadButton.setLabel(removeLoadButtonLabel[language]);
		loadSizeLabel.setText(loadSizeLabelText[language]);
		
		magnifyLabel.setText(magnifyLabelText[language]);

		forceShowButton.setLabel(forceShowButtonLabel[language]);
		stressShowButton.setLabel(stressShowButtonLabel[language]);
		strainShowButton.setLabel(strainShowButtonLabel[language]);
		
		showNormalBeamRadioButton.setLabel(showNormalBeamRadioButtonLabel[language]);
		showCutBeamRadioButton.setLabel(showCutBeamRadioButtonLabel[language]);
		
		setTitle(setTitle[language]);
	}

	void changeLanguageToEnglish() {
		changeLanguage(ENGLISH);

		propertyFrame.changeLanguageToEnglish();

		// The button always names the language it switches to, not the one currently in use.
		changeLanguageButton.setLabel("Japanese");

		language = ENGLISH;
	}

	void changeLanguageToJapanese() {
		changeLanguage(JAPANESE);

		propertyFrame.changeLanguageToJapanese();

		changeLanguageButton.setLabel("English");

		language = JAPANESE;
	}	
	
	/**
	 * A typed value is applied exactly as entered, so it need not be a power of two, and the
	 * scrollbar and its text are not updated to match. Unparsable text keeps the old
	 * magnification, but the views are still redrawn.
	 */
	void magnifyTextField_ActionPerformed(ActionEvent event) {
		try {
			double magnification = Double.valueOf(magnifyTextField.getText()).doubleValue();
			beamCanvas.setMagnification(magnification);
			detailCanvas.setMagnification(magnification*10);
		} catch (NumberFormatException e) {
		}
		repaintCanvas();

	}
	
	void stressShowButton_ItemStateChanged(ItemEvent event) {
		// The detail canvas display codes used here are 0 for stress, 1 for force and 2 for
		// strain.
		detailCanvas.setShowingType(0);
		detailCanvas.repaint();
	}

	void strainShowButton_ItemStateChanged(ItemEvent event) {
		detailCanvas.setShowingType(2);
		detailCanvas.repaint();
	}

	void forceShowButton_ItemStateChanged(ItemEvent event) {
		detailCanvas.setShowingType(1);
		
		detailCanvas.repaint();
		
	}
	
	void showNormalBeamRadioButton_ItemStateChanged(ItemEvent event) {
		// The beam canvas display codes used here are 0 for the normal beam and 1 for the cut
		// beam.
		beamCanvas.setShowingType(0);
		beamCanvas.repaint();
	}

	void showCutBeamRadioButton_ItemStateChanged(ItemEvent event) {
		beamCanvas.setShowingType(1);
		beamCanvas.repaint();
	}
	
}
