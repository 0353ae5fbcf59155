/*
 * Builds the main window of a two-dimensional truss editor and analyser, lays out its AWT widgets
 * by absolute bounds, and routes every button, checkbox, scrollbar and canvas mouse event to a
 * handler method. Each edit button stores a mode in editStructureState, shows or hides the node
 * and element property frames, and writes help text. The frame hands itself to StructureCanvas
 * through setMainPanel and exposes that mode, the buckling view flag and the analysis flag through
 * public getters. Analysis runs on the shared structure object and then checks its determinant.
 * Zooming rescales the canvas from its initial size, and a language toggle swaps every label
 * between two parallel string arrays.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.awt.AboutDialog;
import ichi.structure.AnalyzableStructure;
import ichi.structure.VariableStructure;
import ichi.structure.fem.FEMAnalyzeTruss2D;
import ichi.structure.fem.FEMElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Point;

//Main Panel of this analyze
public class MainPanel extends Frame {
    /**
     * Outer frame size in pixels; addNotify later enlarges it by the window insets so the client
     * area keeps these dimensions.
     */
    int paneXSize= 750;
    int paneYSize= 500;
    /**
     * Canvas size captured once at the end of the constructor; every zoom step scales this base
     * size, not the current one.
     */
    Dimension defaultCanvasSize;

    /**
     * Field initializers run after super() and before the rest of this body, so every widget used
     * below already exists. Listeners are registered before setMainPanel, and defaultCanvasSize is
     * read only after the canvas has its bounds.
     */
    public MainPanel() {
        // constructor of MainPanel
        super();

        // A null layout makes every setBounds call final; addNotify later shifts these positions
        // by the insets.
        setLayout(null);
        setBackground(new Color(236,233,216));
        setSize(paneXSize,paneYSize);
        setResizable(false);
        DefineStructurePanel.setLayout(null);
        add(DefineStructurePanel);
        DefineStructurePanel.setBounds(601,0,150,488);
        // Six rows by two columns gives twelve cells: eleven working buttons plus the disabled
        // dummyButton1 in the last cell.
        ButtonPanel.setLayout(new GridLayout(6,2,0,0));
        DefineStructurePanel.add(ButtonPanel);
        ButtonPanel.setBounds(0,0,150,144);
        createNodeButton.setLabel("節点作成");
        ButtonPanel.add(createNodeButton);
        deleteNodeButton.setLabel("節点削除");
        ButtonPanel.add(deleteNodeButton);
        createElementButton.setLabel("部材作成");
        ButtonPanel.add(createElementButton);
        deleteElementButton.setLabel("部材削除");
        ButtonPanel.add(deleteElementButton);
        createBoundaryButton.setLabel("支持追加");
        ButtonPanel.add(createBoundaryButton);
        deleteBoundaryButton.setLabel("支持削除");
        ButtonPanel.add(deleteBoundaryButton);
        createLoadButton.setLabel("荷重追加");
        ButtonPanel.add(createLoadButton);
        deleteLoadButton.setLabel("荷重削除");
        ButtonPanel.add(deleteLoadButton);
        moveNodeButton.setLabel("節点移動");
        ButtonPanel.add(moveNodeButton);
		nodePropertyButton.setLabel("節点詳細");		
        ButtonPanel.add(nodePropertyButton);
		elementPropertyButton.setLabel("部材詳細");		
        ButtonPanel.add(elementPropertyButton);
		// Empty, disabled filler so the twelve-cell grid is full; it gets no listener, so it can
		// never fire an action.
		dummyButton1.setLabel("");		
		dummyButton1.setEnabled(false);
        ButtonPanel.add(dummyButton1);
        clearButton.setLabel("初期化");
        DefineStructurePanel.add(clearButton);
        clearButton.setBounds(0,216,150,24);
        analyzeButton.setLabel("解析実行");
        DefineStructurePanel.add(analyzeButton);
        analyzeButton.setBounds(0,166,150,24);
        DefineStructurePanel.add(buckledStatusCheckbox);
        buckledStatusCheckbox.setLabel("座屈判定");
        buckledStatusCheckbox.setBounds(2,191,148,24);
        changeLanguageButton.setLabel("English");
        DefineStructurePanel.add(changeLanguageButton);
        changeLanguageButton.setBounds(0,264,150,24);
		
		DefineStructurePanel.add(zoomTextLabel);
		zoomTextLabel.setText("拡大率");
		zoomTextLabel.setBounds(5,289,90,24);
		
		DefineStructurePanel.add(zoomLabel);
		// Shows the integer part of ratioOfZoom followed by the unit; with the initial ratio of 1
		// this reads "1 倍".
		zoomLabel.setText(new StringBuffer(String.valueOf(Integer.toString((int)ratioOfZoom))).append(" 倍").toString());
		zoomLabel.setBounds(100,289,50,24);
		
        DefineStructurePanel.add(zoomInButton);
        zoomInButton.setLabel("拡大");
        zoomInButton.setBounds(76,314,75,24);
        DefineStructurePanel.add(zoomOutButton);
        zoomOutButton.setLabel("縮小");
        zoomOutButton.setBounds(0,314,75,24);
        
        DefineStructurePanel.add(ampTextLabel);
        ampTextLabel.setBounds(5,340,90,24);
        ampTextLabel.setText("変形倍率");
        DefineStructurePanel.add(ampLabel);
        ampLabel.setBounds(100,340,50,24);
        // Takes the scrollbar's initial value of 10, so the label starts as "10 倍".
        ampLabel.setText(new StringBuffer(String.valueOf(Integer.toString(ampDispScrollbar.getValue()))).append(" 倍").toString());
        DefineStructurePanel.add(ampDispScrollbar);
        ampDispScrollbar.setBounds(0,364,150,24);
        add(structurePanel);
        structurePanel.setBackground(Color.white);
        // The scroll pane fills the left 601 by 401 area, and the canvas inside it starts at 597
        // by 397.
        structurePanel.setBounds(0,0,601,401);
        structurePanel.add(structureCanvas);
        structureCanvas.setBounds(0,0,597,397);
        add(messageArea);
        messageArea.setBounds(0,401,601,98);
        MenuShortcut help1;
        // Keyboard shortcut attached to the About item below.
        help1 = new MenuShortcut(65);
        helpMenu = new Menu("Help");
        about = new MenuItem("About Truss Analysis",help1);
        helpMenu.add(about);
        
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);

        // A single SymAction instance serves all buttons and the About item, and tells them apart
        // by event source.
        SymWindow aSymWindow = new SymWindow(this);
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        about.addActionListener(lSymAction);
        createNodeButton.addActionListener(lSymAction);
        deleteNodeButton.addActionListener(lSymAction);
        createElementButton.addActionListener(lSymAction);
        deleteElementButton.addActionListener(lSymAction);
        createBoundaryButton.addActionListener(lSymAction);
        deleteBoundaryButton.addActionListener(lSymAction);
        createLoadButton.addActionListener(lSymAction);
        deleteLoadButton.addActionListener(lSymAction);
        moveNodeButton.addActionListener(lSymAction);
        zoomInButton.addActionListener(lSymAction);
        zoomOutButton.addActionListener(lSymAction);
        SymItem lSymItem = new SymItem();
        buckledStatusCheckbox.addItemListener(lSymItem);
        // Press, release, move and drag listeners are attached only to the canvas, not to the
        // frame.
        SymMouse aSymMouse = new SymMouse(this);
        structureCanvas.addMouseListener(aSymMouse);
        SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
        structureCanvas.addMouseMotionListener(aSymMouseMotion);
        analyzeButton.addActionListener(lSymAction);
        clearButton.addActionListener(lSymAction);

		elementPropertyButton.addActionListener(lSymAction);
		nodePropertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		ampDispScrollbar.addAdjustmentListener(lSymAdjustment);
        // Gives the canvas a reference back to this frame.
        structureCanvas.setMainPanel(this);

        setTitle("トラス解析");		
        // At construction language is still JAPANESE, so the Japanese start-up help text is always
        // shown.
        start();

// Read after setBounds above, so the base size is 597 by 397 and zoom level n produces 597n by
// 397n.
defaultCanvasSize = structureCanvas.getSize();

        // The resize handler is empty, and the frame is also made non-resizable.
        SymComponent lSymComponent = new SymComponent(this);
        addComponentListener(lSymComponent);
        
    }

    /**
     * Writes help text only in Japanese mode; in English mode the message area is left as it is.
     */
    public void start(){
		if(language==JAPANESE){
			initMessage();
		}
		//else  nothing

    }

    void initMessage(){
        messageArea.setText("節点を作成してください。\n");
        messageArea.append("「節点作成」ボタンを押し、上のキャンバスをクリックすると節点が作成できます。\n");
        messageArea.append("節点を作成した後は、「部材作成」ボタンを押し、部材を作成してください。\n");
        messageArea.append("部材を作成したい節点間をドラッグすると部材が作成されます。");
    }   

    /**
     * Runs the full default constructor first, then replaces the Japanese title.
     */
    public MainPanel(String title) {
        this();
        setTitle(title);
    }

    /**
     * Places the frame at (50, 50) every time it is shown, not only the first time.
     */
    public void setVisible(boolean b) {
        if (b)
        {
            setLocation(50, 50);
        }
        super.setVisible(b);
    }

    /**
     * Only this entry point sets appFlag, so closing the window ends the JVM; a frame built by
     * other code is only disposed when closed.
     */
    static public void main(String args[]) {
		MainPanel frame=new MainPanel();
		frame.setVisible(true);
		frame.setAppFlag(true);
    }

    /**
     * The size is read before super.addNotify because the insets are known only once the peer
     * exists. The frame is then grown by the insets, and each direct child is moved by the left
     * and top inset. For example, with left 4 and top 30, DefineStructurePanel moves from (601,0)
     * to (605,30). fComponentsAdjusted stops a second addNotify from shifting everything again.
     */
    public void addNotify() {
        Dimension d = getSize();
        super.addNotify();
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++)
        {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    /**
     * Reacts only to closing events whose source is the frame it was built with.
     */
    class SymWindow extends java.awt.event.WindowAdapter {
        SymWindow(Frame frame) {
            efrm = frame;
        }
        Frame efrm;
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == efrm)
                MainPanel_WindowClosing(event);
        }
    }

    /**
     * Exits the process when the frame was started from main; otherwise it releases only this
     * window.
     */
    void MainPanel_WindowClosing(java.awt.event.WindowEvent event) {

        if(appFlag)
	    System.exit(0);
	else
	    dispose();
    }

    class SymComponent extends java.awt.event.ComponentAdapter {
        SymComponent(MainPanel panel) {
            frm = panel;
        }
        MainPanel frm;
        public void componentResized(java.awt.event.ComponentEvent event) {
            Object object = event.getSource();
            if (object == frm)
                MainPanel_ComponentResized();
        }
    }

    /**
     * Intentionally empty handler; with setResizable(false) it has little to react to.
     */
    void MainPanel_ComponentResized() {
    }

    void setAppFlag(boolean b){

	appFlag = b;
    }
    boolean appFlag = false;

    java.awt.MenuBar menubar = new MenuBar();
    java.awt.Menu helpMenu;
    java.awt.MenuItem about;
    
    java.awt.Panel DefineStructurePanel = new java.awt.Panel();

    /**
     * Scrollbars appear only once zooming makes the canvas larger than the pane.
     */
    java.awt.ScrollPane structurePanel = new java.awt.ScrollPane(java.awt.ScrollPane.SCROLLBARS_AS_NEEDED);

    java.awt.Panel ButtonPanel = new java.awt.Panel();
    java.awt.Button createNodeButton = new java.awt.Button();
    java.awt.Button deleteNodeButton = new java.awt.Button();
    java.awt.Button createElementButton = new java.awt.Button();
    java.awt.Button deleteElementButton = new java.awt.Button();
    java.awt.Button createBoundaryButton = new java.awt.Button();
    java.awt.Button deleteBoundaryButton = new java.awt.Button();
    java.awt.Button createLoadButton = new java.awt.Button();
    java.awt.Button deleteLoadButton = new java.awt.Button();
    java.awt.Button moveNodeButton = new java.awt.Button();
	java.awt.Button	dummyButton1 = new java.awt.Button();
	java.awt.Button nodePropertyButton = new java.awt.Button();
	java.awt.Button elementPropertyButton = new java.awt.Button();
    java.awt.Button clearButton = new java.awt.Button();
    java.awt.Button analyzeButton = new java.awt.Button();
    java.awt.Button changeLanguageButton = new java.awt.Button();

	StructureCanvas structureCanvas = new StructureCanvas();
    java.awt.TextArea messageArea = new java.awt.TextArea();
    java.awt.Checkbox buckledStatusCheckbox = new java.awt.Checkbox();

	java.awt.Button zoomInButton = new java.awt.Button();
	java.awt.Button zoomOutButton = new java.awt.Button();
    /**
     * Horizontal scrollbar with initial value 10, visible amount 1, minimum 1 and maximum 21.
     * Because AWT caps the value at maximum minus visible amount, the amplification ranges from 1
     * to 20.
     */
    java.awt.Scrollbar ampDispScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 10, 1, 1, 21);
	java.awt.Label zoomLabel = new java.awt.Label();
	java.awt.Label zoomTextLabel = new java.awt.Label();
	java.awt.Label ampTextLabel = new java.awt.Label();
	java.awt.Label ampLabel = new java.awt.Label();

	public FEMElement fem = new FEMElement();
	public NodePropertyFrame nodePropertyFrame = new NodePropertyFrame(this);
	public ElementPropertyFrame elementPropertyFrame =  new ElementPropertyFrame(this);

	/**
	 * Held as VariableStructure for editing, but analysis casts it to AnalyzableStructure, so the
	 * concrete class must provide both types.
	 */
	public VariableStructure structure = new FEMAnalyzeTruss2D();

	public InitNotifyDialog dialog = new InitNotifyDialog(this);
	public DeterminantDialog detDialog = new DeterminantDialog(this);
	/**
	 * Starts at 0, which matches none of the named mode constants below, not even NONE_STATE.
	 */
	int editStructureState = 0;

	public static final int CREATE_NODE_STATE = 1;
	public static final int DELETE_NODE_STATE = 2;
	public static final int CREATE_ELEMENT_STATE = 3;
	public static final int DELETE_ELEMENT_STATE = 4;
	public static final int CREATE_BOUNDARY_STATE = 5;	
	public static final int DELETE_BOUNDARY_STATE = 6;
	public static final int CREATE_LOAD_STATE = 7;
	public static final int DELETE_LOAD_STATE = 8;
	public static final int MOVE_NODE_STATE = 9;
	public static final int NODE_PROPERTY_STATE = 10;
	public static final int ELEMENT_PROPERTY_STATE = 11;

	public static final int NONE_STATE = -1;

	/**
	 * Either 0 for the normal view or ELEMENT_BUCKLED_STATE, driven only by the checkbox handler.
	 */
	int elementViewStatus = 0;
	public final static int ELEMENT_BUCKLED_STATE = 1;
		 
	/**
	 * Set true by the analyze button and back to false by a failed determinant check or by any
	 * create or delete button. Move and property modes leave it unchanged.
	 */
	boolean analysisStatus = false;

	/**
	 * Whole-number zoom factor that starts at 1; zoom-out never takes it below 1, and zoom-in has
	 * no upper limit.
	 */
	double ratioOfZoom = 1;
	
	AboutDialog aboutDialog = new AboutDialog("Truss Analysis","1.2");

    /**
     * Compares the source against each widget in turn and calls the first match; a source not
     * listed here is ignored.
     */
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object object = event.getSource();
            if (object == createNodeButton)
                createNodeButton_actionPerformed(event);
			else if (object == deleteNodeButton)
                deleteNodeButton_actionPerformed(event);
			else if (object == createElementButton)
                createElementButton_actionPerformed(event);
			else if (object == deleteElementButton)
                deleteElementButton_actionPerformed(event);
			else if (object == createBoundaryButton)
                createBoundaryButton_actionPerformed(event);
			else if (object == deleteBoundaryButton)
                deleteBoundaryButton_actionPerformed(event);
			else if (object == createLoadButton)
                createLoadButton_actionPerformed(event);
			else if (object == deleteLoadButton)
                deleteLoadButton_actionPerformed(event);
			else if (object == moveNodeButton)
                moveNodeButton_actionPerformed(event);

            else if (object == analyzeButton)
                analyzeButton_actionPerformed(event);
	    else if (object == clearButton)
                crearButton_actionPerformed(event);

			else if (object == elementPropertyButton)
                elementPropertyButton_actionPerformed(event);
			else if (object == nodePropertyButton)
                nodePropertyButton_actionPerformed(event);

			else if (object == changeLanguageButton)
                changeLanguageButton_ActionPerformed(event);
			else if (object == about)
                aboutDialog_ActionPerformed(event);
			else if (object == zoomInButton)
                zoomInButton_ActionPerformed(event);
			else if (object == zoomOutButton)
                zoomOutButton_ActionPerformed(event);
        }
    }

	/**
	 * Forwards value changes only from the amplification scrollbar.
	 */
	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == ampDispScrollbar)
			ampDispScrollbar_AdjustmentValueChanged(event);
		}
	}

	/**
	 * Forwards state changes only from the buckling checkbox.
	 */
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == buckledStatusCheckbox)
			    buckledStatusCheckbox_ItemStateChanged(event);			
		}
	}

	/**
	 * Passes the new amplification to the canvas, updates the label with its unit, and repaints so
	 * the deformed shape is redrawn at once.
	 */
	void ampDispScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		structureCanvas.setRatioOfAmpOfDisp(ampDispScrollbar.getValue());
		ampLabel.setText(new StringBuffer(String.valueOf(ampDispScrollbar.getValue())).append(" 倍").toString());		
		structureCanvas.repaint();
	}
	
	/**
	 * Only stores the factor; the zoom label and canvas size change only when reSizeCanvas runs.
	 */
	public void setRatioOfZoom(double r){
		ratioOfZoom = r;
	}
	
	/**
	 * Resizes the canvas to the current zoom and scrolls so the point at the centre of the view
	 * stays centred. The old scroll position and old canvas size must be read before setSize, or
	 * the ratio computed below would always be 1.
	 */
	void reSizeCanvas(){
	
			//スクロールパネルの位置取得
		Point oldp = structurePanel.getScrollPosition();
		// Old canvas size, the denominator of the scaling ratio below.
		Dimension oldSize = structureCanvas.getSize();

		//スクロールパネルのサイズ取得
		Dimension paneSize = structurePanel.getSize();
		
		// キャンバスのズームサイズ変更
		structureCanvas.setZoomRatio(ratioOfZoom);
		// Always scales from the initial size, so repeated zoom steps do not pile up rounding from
		// earlier integer sizes.
		Dimension d = defaultCanvasSize;


		// キャンバスのサイズ(ピクセル)
		structureCanvas.setSize((int)(d.width*ratioOfZoom),(int)(d.height*ratioOfZoom));
		
		//スクロールパネルの再レイアウト
		structurePanel.doLayout();

		//表示中の中心位置を保つようにスクロール位置を調整
		Dimension newSize = structureCanvas.getSize();
		// Scales the old view centre by the size ratio, then subtracts half the pane. Example:
		// pane width 600, scroll x 0, width going from 597 to 1194 gives (0+300)*1194/597-300 =
		// 300. Multiplying before dividing keeps integer truncation small.
		int x = (oldp.x + (paneSize.width/2))*newSize.width/oldSize.width - (paneSize.width/2);
		int y = (oldp.y + (paneSize.height/2))*newSize.height/oldSize.height - (paneSize.height/2);
		// Reuses the Point object from getScrollPosition to carry the new position.
		oldp.setLocation(x,y);
				
		structurePanel.setScrollPosition(oldp);

		structurePanel.repaint();
		structureCanvas.repaint();
	}
	
	void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event){
		aboutDialog.setVisible(true);
	}

	void zoomInButton_ActionPerformed(java.awt.event.ActionEvent event){

		// Each click adds one to the factor; the label shows its integer value, and reSizeCanvas
		// applies it.
		ratioOfZoom = ratioOfZoom + 1.0;
		zoomLabel.setText(new StringBuffer(String.valueOf(Integer.toString((int)ratioOfZoom))).append(" 倍").toString());		

		reSizeCanvas();		
	}
	
	void zoomOutButton_ActionPerformed(java.awt.event.ActionEvent event){

		// At factor 1 the click does nothing, so the canvas never becomes smaller than its initial
		// size.
		if(ratioOfZoom>1){
			ratioOfZoom = ratioOfZoom - 1.0;
			zoomLabel.setText(new StringBuffer(String.valueOf(Integer.toString((int)ratioOfZoom))).append(" 倍").toString());		
			
			reSizeCanvas();
		}
	}

	/**
	 * Maps the checkbox to the view status the canvas can query through getElementViewStatus, then
	 * repaints so the change shows.
	 */
	void buckledStatusCheckbox_ItemStateChanged(java.awt.event.ItemEvent event){
				
	  if(buckledStatusCheckbox.getState()){
		  elementViewStatus = ELEMENT_BUCKLED_STATE;

	  }		  
		  else{
			  	elementViewStatus = 0;
		}
			 
		structureCanvas.repaint();
		
	}
	
	/**
	 * Clears any earlier analysis result, switches the node frame to creation mode, resets its
	 * fields with format, and shows it.
	 */
	void createNodeButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = CREATE_NODE_STATE;
		analysisStatus = false;
		nodePropertyFrame.changeStateToCreateNode();
		nodePropertyFrame.format();
		nodePropertyFrame.setVisible(true);

		if(language==JAPANESE){
			toCreateNodeMessage();
		}
		//else  nothing
	}

	void toCreateNodeMessage(){

		messageArea.setText("キャンバスをクリックすると節点が作成できます。\n");
		messageArea.append("必要のない節点は、「節点削除」ボタンをクリックして、削除してください。\n");
		messageArea.append("節点作成後は、「部材作成」ボタンをクリックして、部材の作成を行ってください。\n");
		messageArea.append("また、節点に荷重をかけたい場合は「荷重追加」、\n");
		messageArea.append("支持状態を追加したい場合は「支持追加」ボタンをクリックしてください。");
	}
	

	/**
	 * Delete modes hide both property frames, because clicking only removes objects and needs no
	 * input values.
	 */
	void deleteNodeButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = DELETE_NODE_STATE;
		analysisStatus = false;
		nodePropertyFrame.setVisible(false);
		elementPropertyFrame.setVisible(false);

		if(language==JAPANESE){
			toDeleteNodeMessage();
		}
		//else  nothing
	}

	void toDeleteNodeMessage(){
		messageArea.setText("節点をクリックすると、節点を削除することが出来ます。\n");
		messageArea.append("削除する節点に部材が接続されている場合、部材も削除されます。");
		
	}

	/**
	 * Hides only the node frame; the element frame keeps whatever visibility it had.
	 */
	void createElementButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = CREATE_ELEMENT_STATE;
		analysisStatus = false;
		nodePropertyFrame.setVisible(false);
		if(language==JAPANESE){
			toCreateElementMessage();
		}
		//else  nothing
	}

	void toCreateElementMessage(){
		messageArea.setText("節点間をドラッグすると部材が作成できます。\n");
		messageArea.append("節点を作成していない場合は、「節点作成」ボタンを押して節点を作成してください。\n");
		messageArea.append("節点に荷重をかけたい場合は「荷重追加」、\n");
		messageArea.append("支持状態を追加したい場合は「支持追加」ボタンをクリックしてください。");
	}

	void deleteElementButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = DELETE_ELEMENT_STATE;
		analysisStatus = false;
		nodePropertyFrame.setVisible(false);
		elementPropertyFrame.setVisible(false);

		if(language==JAPANESE){
			toDeleteElementMessage();
		}
		//else  nothing
	}

	void toDeleteElementMessage(){
		messageArea.setText("削除したい部材の両端の節点間をドラッグしてください。");
	}

	/**
	 * Switches the node frame to support input so the X and Y fixity choices are read from it when
	 * a node is clicked.
	 */
	void createBoundaryButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = CREATE_BOUNDARY_STATE;
		analysisStatus = false;
		elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToSetBoundary();
		nodePropertyFrame.setVisible(true);

		if(language==JAPANESE){
			toCreateBoundaryMessage();
		}
		//else  nothing
	}

	void toCreateBoundaryMessage(){
		messageArea.setText("別ウィンドウの X, Y 方向の固定の有無を入力し、節点をクリックしてください。\n");
		messageArea.append("荷重を追加したい場合は、「荷重追加」ボタンを押してください。\n");
		messageArea.append("全ての条件がそろったら、解析実行ボタンをクリックしてください。");
	}

	void deleteBoundaryButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = DELETE_BOUNDARY_STATE;
		analysisStatus = false;
		nodePropertyFrame.setVisible(false);
		elementPropertyFrame.setVisible(false);

		if(language==JAPANESE){
			toDeleteBoundaryMessage();
		}
		//else  nothing
	}

	void toDeleteBoundaryMessage(){
		messageArea.setText("固定条件の付加された節点をクリックすることで、固定条件を削除できます。");
	}

	/**
	 * Switches the node frame to load input so the X and Y load values are entered there before a
	 * node is clicked.
	 */
	void createLoadButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = CREATE_LOAD_STATE;
		analysisStatus = false;
		elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToSetLoad();
		nodePropertyFrame.setVisible(true);

		if(language==JAPANESE){
			toCreateLoadMessage();
		}
		//else  nothing
	}

	void toCreateLoadMessage(){
		messageArea.setText("X, Y 方向の荷重を入力し、節点をクリックしてください。\n");
		messageArea.append("固定条件を追加したい場合は、「支持追加」ボタンをクリックしてください。\n");
		messageArea.append("全ての条件がそろったら、解析実行ボタンをクリックしてください。");
	}

	void deleteLoadButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = DELETE_LOAD_STATE;
		analysisStatus = false;
		nodePropertyFrame.setVisible(false);
		elementPropertyFrame.setVisible(false);

		if(language==JAPANESE){
			toDeleteLoadMessage();
		}
		//else  nothing
	}

	void toDeleteLoadMessage(){
		messageArea.setText("荷重を削除したい節点をクリックすることで、荷重を削除できます。");
	}

	/**
	 * Unlike the other edit modes, it leaves analysisStatus as it is.
	 */
	void moveNodeButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = MOVE_NODE_STATE;
		nodePropertyFrame.setVisible(false);
		elementPropertyFrame.setVisible(false);

		if(language==JAPANESE){
			toMoveNodeMessage();
		}
		//else  nothing

	}

	void toMoveNodeMessage(){
		messageArea.setText("節点をドラッグ＆ドロップすることで、節点位置を移動できます。\n");
		messageArea.append("節点に接続された部材も、同時に移動します。");
	}

	/**
	 * Hides both property frames.
	 */
	void setVisiblePropertyFrame(){
		nodePropertyFrame.setVisible(false);
		elementPropertyFrame.setVisible(false);

	}


    /**
     * Routes press and release events from the canvas to this frame's forwarding methods.
     */
    class SymMouse extends java.awt.event.MouseAdapter {
        SymMouse(MainPanel panel) {
            cav = panel;
        }
        MainPanel cav;

        public void mouseReleased(java.awt.event.MouseEvent event) {
            Object object = event.getSource();
            if (object == cav.structureCanvas)
                structureCanvas_MouseReleased(event);
        }
        /**
         * showPropertyFrame runs after every press, even when the source check fails.
         */
        public void mousePressed(java.awt.event.MouseEvent event) {
            Object object = event.getSource();
            if (object == cav.structureCanvas)
                structureCanvas_MousePressed(event);
			// Brings any property frame already on screen back to the front after the click gives
			// focus to the main window.
			cav.showPropertyFrame();
        }

    }

    /**
     * Forwards the press and repaints at once; release and drag do not repaint here.
     */
    void structureCanvas_MousePressed(java.awt.event.MouseEvent event) {
        structureCanvas.mousePressed(event);
		structureCanvas.repaint();
    }

	void structureCanvas_MouseReleased(java.awt.event.MouseEvent event) {
        structureCanvas.mouseReleased(event);
    }

	/**
	 * Lets other code, such as the canvas, change the edit mode.
	 */
	public void setEditStructureState(int state){
		editStructureState = state;
	}

	public int getEditStructureState(){
		return editStructureState;
	}

	public int getElementViewStatus(){
		return elementViewStatus;
	}

	public boolean getAnalysisStatus(){
		return analysisStatus;
	}

	public void setAnalysisStatus(boolean bol){
		analysisStatus = bol;
	}

	/**
	 * Routes move and drag events from the canvas to this frame's forwarding methods.
	 */
	class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
        SymMouseMotion(MainPanel panel) {
            view = panel;		
        }
        MainPanel view;

		public void mouseMoved(java.awt.event.MouseEvent event){
			Object object = event.getSource();
			if(object == view.structureCanvas){
	
			structureCanvas_MouseMoved(event);
			}
		}
        public void mouseDragged(java.awt.event.MouseEvent event) {
            Object object = event.getSource();
            if (object == view.structureCanvas)
                structureCanvas_MouseDragged(event);
        }


    }

    void structureCanvas_MouseDragged(java.awt.event.MouseEvent event) {
        structureCanvas.mouseDragged(event);
    }

	/**
	 * Calls setVisible(true) only on frames that are already showing; for a visible window this
	 * brings it to the front and does not open hidden frames.
	 */
	public void showPropertyFrame(){
		if(nodePropertyFrame.isShowing()){
			nodePropertyFrame.setVisible(true);
		}

		if(elementPropertyFrame.isShowing()){
			elementPropertyFrame.setVisible(true);
		}
	}


	/**
	 * The flag is set before analysis so the repaint inside it can show results; analysis clears
	 * it again if the determinant check fails.
	 */
	public void analyzeButton_actionPerformed(java.awt.event.ActionEvent event) {

		analysisStatus = true;
		analysis();

	}
	
	/**
	 * The order is help text, solve, stress gauge scaling from the solved elements, repaint, then
	 * the determinant check. On failure the flag goes back to false, so a failed result is not
	 * shown as a valid one.
	 */
	public void analysis(){

		if(language==JAPANESE){
			analyzingMessage();
		}
		//else  nothing
		
		((AnalyzableStructure)structure).analyze();
		
		structureCanvas.calculateMaxValueOfStressGauge((structure.getElements()));
		
		structureCanvas.repaint();
		
			// A determinant below 1 or NaN counts as failure; for example, 0.5 opens the dialog
			// and resets analysisStatus, while 1 or more counts as success.
			if((structure.getDeterminant() < 1)||(Double.isNaN(structure.getDeterminant()))){
			detDialog.setVisible(true);
			
			if(language==JAPANESE){
				interruptedMessage();
			}
			//else  nothing
			
			//解析に失敗した結果は表示しない
			analysisStatus = false;
		}
		else{
			if(language==JAPANESE){
				analyzedMessage();
			}
			//else  nothing
		}	
	
	}

    void analyzingMessage(){

		messageArea.setText("解析を実行しています。しばらくお待ちください。");

    }

    void analyzedMessage(){
		messageArea.setText("解析が終了しました。\n");
		messageArea.append("引張は青、圧縮は赤で軸力を表示しています。緑は軸力が小さい部材です。\n");

    }

	/**
	 * Only opens the confirmation dialog; the clearing itself is done by clearStructure.
	 */
	void crearButton_actionPerformed(java.awt.event.ActionEvent event) {
		
		dialog.setVisible(true);

	}

	/**
	 * Property modes do not reset analysisStatus, so results stay visible while a member or node
	 * is inspected.
	 */
	void elementPropertyButton_actionPerformed(java.awt.event.ActionEvent event){
		editStructureState = ELEMENT_PROPERTY_STATE;
		nodePropertyFrame.setVisible(false);		
		elementPropertyFrame.setVisible(true);
		if(language==JAPANESE){
			toElementPropertyMessage();
		}
		//else  nothing
	}

	void toElementPropertyMessage(){
		messageArea.setText("詳細を表示したい部材の節点間をドラッグしてください。");
	}
	
	/**
	 * Switches the node frame to display mode before showing it.
	 */
	void nodePropertyButton_actionPerformed(java.awt.event.ActionEvent event){
		editStructureState = NODE_PROPERTY_STATE;
		elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToNodeProperty();
		nodePropertyFrame.setVisible(true);
		if(language==JAPANESE){
			toNodePropertyMessage();
		}
		//else  nothing
	
		
	}

	void toNodePropertyMessage(){
		messageArea.setText("詳細を表示したい節点をクリックしてください。");
	}

	
	
    void structureCanvas_MouseMoved(java.awt.event.MouseEvent event) {
		structureCanvas.mouseMoved(event);
    }
	/**
	 * Language codes that are also passed to the dialogs and property frames through changeLang
	 * and changeLabel.
	 */
	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;

	int language = JAPANESE;
	
	/**
	 * Parallel to japanese by index: 0 to 8 are the edit buttons, 9 is an unused empty entry, 10
	 * and 11 are the property buttons, 12 to 15 are the action and zoom buttons, 16 is the
	 * checkbox and 17 to 18 are the text labels. A new label needs an entry at the same index in
	 * both arrays.
	 */
	String english[] = {
		"+ Node",
		"- Node",
		"+ Member",
		"- Member",
		"+ Support",
		"- Support",
		"+ Load",
		"- Load",
		"-> Node",
		"",
		"* Node",
		"* Member",
		"Initialize",
		"Analyze",
		"Zoom In",
		"Zoom Out",
		"View Buckled Members",
		"Zoom Ratio",
		"Amplification"	
	};
	String japanese[] = {
		"節点作成",
		"節点削除",
		"部材作成",
		"部材削除",
		"支持追加",
		"支持削除",
		"荷重追加",
		"荷重削除",
		"節点移動",
		"",
		"節点詳細",
		"部材詳細",
		"初期化",
		"解析実行",
		"拡大",
		"縮小",
		"座屈判定",
		"拡大率",
 	"変形倍率" 
	};	

	/**
	 * Toggles on the current language. The main frame's labels change first, and then each dialog
	 * and property frame gets the new language code.
	 */
	void changeLanguage(){
		if(language == JAPANESE){
			changeLanguageToEnglish();
			dialog.changeLang(ENGLISH);
			elementPropertyFrame.changeLang(ENGLISH);
			nodePropertyFrame.changeLang(ENGLISH);
			detDialog.changeLabel(ENGLISH);
		}
		else if(language == ENGLISH){
			changeLanguageToJapanese();
			dialog.changeLang(JAPANESE);
			elementPropertyFrame.changeLang(JAPANESE);
			nodePropertyFrame.changeLang(JAPANESE);
			detDialog.changeLabel(JAPANESE);
		}
	}

	/**
	 * Index 9 is skipped because the filler button keeps an empty label.
	 */
	void changeLanguageToEnglish(){
			createNodeButton.setLabel(english[0]);
			deleteNodeButton.setLabel(english[1]);
			createElementButton.setLabel(english[2]);
			deleteElementButton.setLabel(english[3]);
			createBoundaryButton.setLabel(english[4]);
			deleteBoundaryButton.setLabel(english[5]);
			createLoadButton.setLabel(english[6]);
			deleteLoadButton.setLabel(english[7]);
			moveNodeButton.setLabel(english[8]);
			
			nodePropertyButton.setLabel(english[10]);
			elementPropertyButton.setLabel(english[11]);
			clearButton.setLabel(english[12]);
			analyzeButton.setLabel(english[13]);
			zoomInButton.setLabel(english[14]);
			zoomOutButton.setLabel(english[15]);
			
			
			// Clears the message area because all help text exists only in Japanese; the helper
			// methods write nothing in English mode.
			messageArea.setText("");
			
			buckledStatusCheckbox.setLabel(english[16]);
			
			zoomTextLabel.setText(english[17]);
			ampTextLabel.setText(english[18]);
			
			changeLanguageButton.setLabel("Japanese");
			
			setTitle("Truss Analysis");
			// Set last, after every label has changed, so the next toggle goes the other way.
			language = ENGLISH;			

	}

	/**
	 * Does not write help text again, so the message area stays empty until the next action writes
	 * Japanese text.
	 */
	void changeLanguageToJapanese(){
			createNodeButton.setLabel(japanese[0]);
			deleteNodeButton.setLabel(japanese[1]);
			createElementButton.setLabel(japanese[2]);
			deleteElementButton.setLabel(japanese[3]);
			createBoundaryButton.setLabel(japanese[4]);
			deleteBoundaryButton.setLabel(japanese[5]);
			createLoadButton.setLabel(japanese[6]);
			deleteLoadButton.setLabel(japanese[7]);
			moveNodeButton.setLabel(japanese[8]);		
			
			nodePropertyButton.setLabel(japanese[10]);
			elementPropertyButton.setLabel(japanese[11]);
			clearButton.setLabel(japanese[12]);
			analyzeButton.setLabel(japanese[13]);
			zoomInButton.setLabel(japanese[14]);
			zoomOutButton.setLabel(japanese[15]);
			buckledStatusCheckbox.setLabel(japanese[16]);
			
			zoomTextLabel.setText(japanese[17]);
			ampTextLabel.setText(japanese[18]);
			
			changeLanguageButton.setLabel("English");

			setTitle("トラス解析");

			language = JAPANESE;

	}
	
	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event){
		changeLanguage();
	}
	

	
	/**
	 * Empties the structure model first and then the canvas state, repaints, and restores the
	 * start-up help text in Japanese mode.
	 */
	public void clearStructure(){

	structure.allClear();

    structureCanvas.clear();			

	structureCanvas.repaint();
	
	if(language==JAPANESE){	
		initMessage();
	}
	//else  nothing

	}

	/**
	 * Public so it can be called from outside; it writes Japanese text even when the current
	 * language is English.
	 */
	public void interruptedMessage(){
		
		messageArea.setText("解析を中断しました。\n");
		messageArea.append("モデルの設定を確認してもう一度実行してください。");
	}

}
