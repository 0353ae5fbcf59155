/*
 * Builds the main window of an interactive two-dimensional frame analysis tool: a canvas for
 * drawing the structure, a column of mode buttons and a message area for guidance text. Each
 * button handler stores an edit mode in editStructureState, shows or hides the node and element
 * property frames, and rewrites the guidance. Mouse events on the canvas are forwarded to the
 * canvas itself, which is handed this frame through setMainPanel. The analyze button runs the
 * structure model held in structure, the clear button empties it, and a toggle swaps the labels
 * and title between Japanese and English.
 */
package ichi.cai.AnalyzeFrame2D;

import ichi.structure.AnalyzableStructure;
import ichi.structure.VariableStructure;
import ichi.structure.fem.FEMAnalyzeFrame2D;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;

/**
 * Main frame that owns the structure model, the canvas, both property frames and the current edit
 * mode shared by all handlers.
 */
public class MainPanelFrame extends Frame {
	
	/**
	 * Components come from field initializers, which run before this body, so every button and
	 * panel used here already exists.
	 */
	public MainPanelFrame()	{
		// With a null layout every child is placed by setBounds in client coordinates; addNotify
		// later shifts them past the window insets.
		setLayout( null );
		setBackground( Color.lightGray );
		setSize(600,400);

		DefineStructurePanel.setLayout( null );
		add( DefineStructurePanel );
		DefineStructurePanel.setBounds(492,12,108,288);
		// Six rows of two hold the twelve buttons added below in pairs, create beside delete, so
		// the add order fixes each button's grid cell.
		ButtonPanel.setLayout( new GridLayout(6,2,0,0) );
		DefineStructurePanel.add( ButtonPanel );
		ButtonPanel.setBounds(0,0,108,144);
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
		// This placeholder fills the cell beside moveNodeButton so the property buttons form their
		// own row; no listener is registered for it.
		dummyButton1.setLabel("--");
		ButtonPanel.add(dummyButton1);
		nodePropertyButton.setLabel("節点詳細");
		ButtonPanel.add( nodePropertyButton );
		elementPropertyButton.setLabel("部材詳細");
		ButtonPanel.add( elementPropertyButton );
		crearButton.setLabel("初期化");
		DefineStructurePanel.add(crearButton);
		crearButton.setBounds(0,156,108,24);
		analyzeButton.setLabel("解析実行");
		DefineStructurePanel.add(analyzeButton);
		analyzeButton.setBounds(0,216,108,24);
		// The toggle shows the language it will switch to, and language starts as JAPANESE to
		// match the Japanese labels set above.
		this.changeLanguageButton.setLabel("English");
		DefineStructurePanel.add(changeLanguageButton);
		changeLanguageButton.setBounds(0,264,108,24);
		// The canvas spans x 5..492 and y 5..300, ending where the button panel (x 492) and
		// message area (y 300) begin.
		add(structureCanvas);
		structureCanvas.setBackground(Color.white);
		structureCanvas.setBounds(5,5,487,295);
		add(messageArea);
		messageArea.setBounds(0,300,600,96);
		
		// One SymAction instance serves all the buttons and dispatches by comparing the event
		// source against each button field.
		SymWindow aSymWindow = new SymWindow( this );
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		createNodeButton.addActionListener(lSymAction);
		deleteNodeButton.addActionListener(lSymAction);
		createElementButton.addActionListener(lSymAction);
		deleteElementButton.addActionListener(lSymAction);
		createBoundaryButton.addActionListener(lSymAction);
		deleteBoundaryButton.addActionListener(lSymAction);
		createLoadButton.addActionListener(lSymAction);
		deleteLoadButton.addActionListener(lSymAction);
		moveNodeButton.addActionListener(lSymAction);
		SymMouse aSymMouse = new SymMouse( this );
		structureCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion( this );
		structureCanvas.addMouseMotionListener(aSymMouseMotion);
		analyzeButton.addActionListener(lSymAction);
		crearButton.addActionListener(lSymAction);
		this.elementPropertyButton.addActionListener(lSymAction);
		this.nodePropertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);
		
		// The canvas gets a back-reference to this frame before any mouse event can reach it.
		structureCanvas.setMainPanel( this );

		// Writes the initial guidance text; the clear button calls initMessage again to restore
		// it.
		start();
		
		this.setTitle("二次元フレーム解析");
    }
    
	public void start(){
		initMessage();
    }
    
	void initMessage(){
		messageArea.setText("節点を作成してください。\n");
		messageArea.append("「節点作成」ボタンを押し、上のキャンバスをクリックすると節点が作成できます。\n");
		messageArea.append("節点を作成した後は、「部材作成」ボタンを押し、部材を作成してください。\n");
		messageArea.append("部材を作成したい節点間をドラッグすると部材が作成されます。");
    }
    
    /**
     * this() first sets the Japanese title, which the given title then replaces.
     */
    public MainPanelFrame(String title){
		this();
		setTitle(title);
    }
    
	/**
	 * Each time the frame is shown it is moved back to screen position (50, 50); hiding leaves the
	 * location alone.
	 */
	public void setVisible(boolean b){
		if(b)
			setLocation(50, 50);
		super.setVisible(b);
    }
    
	static public void main(String args[]){
		MainPanelFrame frame = new MainPanelFrame();
		frame.setVisible(true);
    }
    
	/**
	 * Grows the frame so its client area keeps the 600x400 size set in the constructor, and shifts
	 * every child down and right by the insets. For example, with insets left 4, top 23, right 4
	 * and bottom 4 the frame becomes 608x427 and the canvas moves from (5,5) to (9,28).
	 */
	public void addNotify(){
		// The size is read before super.addNotify because insets are only known once the native
		// peer exists.
		Dimension d = getSize();
		super.addNotify();
		// The flag keeps a second addNotify, such as after dispose and a later show, from growing
		// the frame and shifting the children again.
		if(fComponentsAdjusted)
		    return;
		Insets ins = getInsets();
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for(int i = 0; i < components.length; i++){
		    Point p = components[i].getLocation();
		    p.translate(ins.left, ins.top);
		    components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
    }
    
    //Used for addNotify check.
    boolean fComponentsAdjusted = false;
    
    /**
     * WindowAdapterを継承したイベント受信クラスです。
     */
    static class SymWindow extends java.awt.event.WindowAdapter{
    	
		///
		//イベント受信対象のクラスを保持するためのメンバー変数
		///
		final MainPanelFrame owner;
		
		/**
		 * SymWindowインストラクタ
		 * @param			frame		イベントを処理するフレーム
		 */
		SymWindow(MainPanelFrame frame){
			owner = frame;
		}
		/**
		 * windowClosingイベントを受信するメソッド
		 * @param			event		発生したイベント情報
		 */
		public void windowClosing(java.awt.event.WindowEvent event){
			// The owner check ignores closing events that come from other windows.
			Object object = event.getSource();
			if(object == owner)
			    owner.MainPanelFrame_WindowClosing(event);
			}
		}
		
    /**
     * dispose releases the native window; nothing here ends the process.
     */
    void MainPanelFrame_WindowClosing(java.awt.event.WindowEvent event){
		dispose();
    }
    /**
     * The node and element property frames created below receive this frame at field
     * initialization, before the constructor body runs.
     */
    Panel DefineStructurePanel = new Panel();
    Panel ButtonPanel = new Panel();
    Button createNodeButton = new Button(); 
    Button deleteNodeButton = new Button(); 
    Button createElementButton = new Button(); 
    Button deleteElementButton = new Button(); 
	Button createBoundaryButton = new Button(); 
	Button deleteBoundaryButton = new Button(); 
	Button createLoadButton = new Button(); 
	Button deleteLoadButton = new Button(); 
	Button moveNodeButton = new Button(); 
	Button dummyButton1 = new Button(); 
    Button nodePropertyButton = new Button();
    Button elementPropertyButton = new Button();
    Button crearButton = new Button();
    Button analyzeButton = new Button();
    Button changeLanguageButton = new Button();
    FrameStructureCanvas structureCanvas = new FrameStructureCanvas();
    TextArea messageArea = new TextArea();
	public FrameNodePropertyFrame nodePropertyFrame = new FrameNodePropertyFrame(this);
	public FrameElementPropertyFrame elementPropertyFrame = 
		new FrameElementPropertyFrame(this);

	/**
	 * The model is declared as VariableStructure for editing, while analyzeButton_actionPerformed
	 * casts the same object to AnalyzableStructure to run the analysis.
	 */
	public VariableStructure structure = new FEMAnalyzeFrame2D();

	/**
	 * Starts at 0, which matches none of the state constants below, not even NONE_STATE (-1),
	 * until a mode button is pressed.
	 */
	int editStructureState = 0;
		
    /**
     * Mode values stored in editStructureState by the button handlers and exposed through
     * getEditStructureState.
     */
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
     * Values for the language field, which changeLanguage compares to choose which direction to
     * switch.
     */
    public static final int ENGLISH = 1;
    public static final int JAPANESE = 2;
    
    /**
     * ActionListenerを継承したクラスです。指定したオブジェクトのActionEventを受信する
     * クラスです。
     */
	class SymAction implements java.awt.event.ActionListener{
		
		/**
		 * actionPerformedメソッド、指定したオブジェクトのActionEventをを受信し、各処理
		 * を行えます。
		 * @param		event			発生したイベント情報
		 */
		public void actionPerformed(java.awt.event.ActionEvent event){
	    
			Object object = event.getSource();
			// createNodeButton is tested in its own if before the else-if chain; since a source
			// equals at most one button, only one handler runs per event.
			if(object == createNodeButton)
				createNodeButton_actionPerformed(event);
		if (object == deleteNodeButton)
		    deleteNodeButton_actionPerformed(event);
		else if(object == createElementButton)
		    createElementButton_actionPerformed(event);
		else if(object == deleteElementButton)
		    deleteElementButton_actionPerformed(event);
		else if(object == createBoundaryButton) 
		    createBoundaryButton_actionPerformed(event);
		else if(object == deleteBoundaryButton)
		    deleteBoundaryButton_actionPerformed(event);
		else if(object == createLoadButton) 
		    createLoadButton_actionPerformed(event);
		else if(object == deleteLoadButton)
		    deleteLoadButton_actionPerformed(event);
		else if(object == moveNodeButton)
		    moveNodeButton_actionPerformed(event);
		else if(object == analyzeButton)
		    analyzeButton_actionPerformed(event);
		else if(object == crearButton)
		    crearButton_actionPerformed(event);
		else if(object == elementPropertyButton)
		    elementPropertyButton_actionPerformed(event);
		else if(object == nodePropertyButton )
			nodePropertyButton_actionPerformed(event);
		else if(object == changeLanguageButton)
			changeLanguageButton_ActionPerformed(event);
	} 
}
    /**
     * Node creation reuses nodePropertyFrame in create-node mode and calls format on it before
     * showing it, while the element frame is hidden.
     */
    void createNodeButton_actionPerformed(java.awt.event.ActionEvent event){
    	editStructureState = this.CREATE_NODE_STATE;
		this.elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToCreateNode();
		nodePropertyFrame.format();
		nodePropertyFrame.setVisible(true);
		toCreateNodeMessage();
	}
	void toCreateNodeMessage(){
		messageArea.setText("キャンバスをクリックすると節点が作成できます。\n");
		messageArea.append("必要のない節点は、「節点削除」ボタンをクリックして、削除してください。\n");
		messageArea.append("節点作成後は、「部材作成」ボタンをクリックして、部材の作成を行ってください。\n");
		messageArea.append("また、節点に荷重をかけたい場合は「荷重追加」、\n");
		messageArea.append("支持状態を追加したい場合は「支持追加」ボタンをクリックしてください。");
	}
    void deleteNodeButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = this.DELETE_NODE_STATE;
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(false);
		toDeleteNodeMessage();
	}
	void toDeleteNodeMessage(){
		messageArea.setText("節点をクリックすると、節点を削除することが出来ます。\n");
		messageArea.append("削除する節点に部材が接続されている場合、部材も削除されます。");
	}
	/**
	 * Only the node frame is hidden here; the element frame keeps whatever visibility it had.
	 */
	void createElementButton_actionPerformed(java.awt.event.ActionEvent event){
		editStructureState = this.CREATE_ELEMENT_STATE;
		this.nodePropertyFrame.setVisible(false);
		toCreateElementMessage();
	}
	void toCreateElementMessage(){
		messageArea.setText("節点間をドラッグすると部材が作成できます。\n");
		messageArea.append("節点を作成していない場合は、「節点作成」ボタンを押して節点を作成してください。\n");
		messageArea.append("節点に荷重をかけたい場合は「荷重追加」、\n");
		messageArea.append("支持状態を追加したい場合は「支持追加」ボタンをクリックしてください。");
	}
	void deleteElementButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = this.DELETE_ELEMENT_STATE;
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(false);
		toDeleteElementMessage();
	}
	void toDeleteElementMessage(){
		messageArea.setText("削除したい部材の両端の節点間をドラッグしてください。");
	}
	/**
	 * Boundary and load entry share nodePropertyFrame, which is switched into the matching mode
	 * before being shown so the user can set the values and then click a node.
	 */
	void createBoundaryButton_actionPerformed(java.awt.event.ActionEvent event){
		editStructureState = this.CREATE_BOUNDARY_STATE;
		this.elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToSetBoundary();
		nodePropertyFrame.setVisible(true);
		toCreateBoundaryMessage();
	}
	void toCreateBoundaryMessage(){
		messageArea.setText("別ウィンドウの X, Y 方向の固定の有無を入力し、節点をクリックしてください。\n");
		messageArea.append("荷重を追加したい場合は、「荷重追加」ボタンを押してください。\n");
		messageArea.append("全ての条件がそろったら、解析実行ボタンをクリックしてください。");
	}
	/**
	 * Each delete and move mode hides both property frames, since these modes take their input
	 * from canvas clicks or drags alone.
	 */
	void deleteBoundaryButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = this.DELETE_BOUNDARY_STATE;
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(false);
		toDeleteBoundaryMessage();
	}
	void toDeleteBoundaryMessage(){
		messageArea.setText("固定条件の付加された節点をクリックすることで、固定条件を削除できます。");
	}
	void createLoadButton_actionPerformed(java.awt.event.ActionEvent event){
		editStructureState = this.CREATE_LOAD_STATE;
		this.elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToSetLoad();
		nodePropertyFrame.setVisible(true);
		toCreateLoadMessage();
	}
	void toCreateLoadMessage(){
		messageArea.setText("X, Y 方向の荷重を入力し、節点をクリックしてください。\n");
		messageArea.append("固定条件を追加したい場合は、「支持追加」ボタンをクリックしてください。\n");
		messageArea.append("全ての条件がそろったら、解析実行ボタンをクリックしてください。");
	}
	void deleteLoadButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = this.DELETE_LOAD_STATE;
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(false);
		toDeleteLoadMessage();
	}
	void toDeleteLoadMessage(){
		messageArea.setText("荷重を削除したい節点をクリックすることで、荷重を削除できます。");
	}
	void moveNodeButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = this.MOVE_NODE_STATE;
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(false);
		toMoveNodeMessage();
	}
	void toMoveNodeMessage(){
		messageArea.setText("節点をドラッグ＆ドロップすることで、節点位置を移動できます。\n");
		messageArea.append("節点に接続された部材も、同時に移動します。");
	}
	/**
	 * Hides both property frames at once, the same pair of calls the delete and move handlers make
	 * inline.
	 */
	void setVisiblePropertyFrame(){
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(false);
	}
	/** 
	*構造物キャンバスのMouseAdapter を継承したイベント受信クラス
	*マウスのリリースとプレスを受信する
	*/
static class SymMouse extends java.awt.event.MouseAdapter
{
	///
	//イベント受信対象のクラスを保持するためのメンバー変数
	///
	final MainPanelFrame owner;

	/** SymMouse のインストラクタ
	* @param		frame	イベントを処理するフレーム
	*/
	SymMouse(MainPanelFrame frame){
		owner = frame;
	}
	/**
	 * マウスリリースを受信してイベントを処理する
	 */
	public void mouseReleased(java.awt.event.MouseEvent event){
		Object object = event.getSource();
		if(object == owner.structureCanvas){
			owner.structureCanvas_MouseReleased(event);
		}
	}
	
	/**
	 * マウスプレスを受信してイベントを処理し、プロパティを再表示する
	 */
	public void mousePressed(java.awt.event.MouseEvent event){
		// After the canvas handles the press, showPropertyFrame runs even when the event came from
		// another component.
		Object object = event.getSource();
		if(object == owner.structureCanvas){
			owner.structureCanvas_MousePressed(event);
		}
		owner.showPropertyFrame();
	}
}
		/**
		 * The press is handed to the canvas and then repainted at once, so the result of a click
		 * in the current mode is drawn right away.
		 */
		void structureCanvas_MousePressed(java.awt.event.MouseEvent event){
		
		structureCanvas.mousePressed(event);
		structureCanvas.repaint();
	}
	/**
	 * Releases, drags and moves are passed to the canvas without a repaint here; any redraw they
	 * need is left to the canvas.
	 */
	void structureCanvas_MouseReleased(java.awt.event.MouseEvent event){
		structureCanvas.mouseReleased(event);
	}
	/** 
	* 汎用プログラムの編集状態を設定するインターフェース
	* @param		i		編集状態
	*/
	public void setEditStructureState(int i){
		// Lets the canvas or the property frames change the mode; any int is stored without
		// checking it against the state constants.
		this.editStructureState = i;
	}
	/** 
	* 汎用プログラムの編集状態を得るインターフェース
	* @return		編集状態
	*/
	public int getEditStructureState(){
		return this.editStructureState;
	}

	/** 
	* 構造物キャンバスのMouseMotionAdapter を継承した、イベントの受信クラス
	* マウスの移動とドラッグを受信する
	*/
static class SymMouseMotion extends java.awt.event.MouseMotionAdapter
{
	
	///
	//イベント受信対象を保持するためのメンバー変数
	///
	final MainPanelFrame owner;

	/** SymMouseMotion のインストラクタ
	* @param		frame		イベントを処理するフレーム
	*/
	SymMouseMotion(MainPanelFrame frame){
		owner = frame;
	}
	/**
	 * マウス移動で発生したイベントを受信し、処理する
	 */
	public void mouseMoved(java.awt.event.MouseEvent event)
	{
		Object object = event.getSource();
		if (object == owner.structureCanvas)
			owner.structureCanvas_MouseMoved(event);
	}
	/**
	 * マウスドラッグで発生したイベントを受信し、処理する
	 */
	public void mouseDragged(java.awt.event.MouseEvent event)
	{
		Object object = event.getSource();
		if (object == owner.structureCanvas)
			owner.structureCanvas_MouseDragged(event);
	}
}
	void structureCanvas_MouseDragged(java.awt.event.MouseEvent event){
		structureCanvas.mouseDragged(event);
	}
	/** プロパティを表示するメソッド
	* 過去に表示された、各種プロパティを再表示する。
	*/
	public void showPropertyFrame(){
		// Calls setVisible(true) only on frames that are already showing, so a canvas click puts
		// open property windows back on top without opening closed ones.
		if(this.nodePropertyFrame.isShowing())
			this.nodePropertyFrame.setVisible(true);
		if(this.elementPropertyFrame.isShowing())
			this.elementPropertyFrame.setVisible(true);
	}
	/**
	 * Runs synchronously on the event thread: message, analysis, then stress-gauge scaling from
	 * the model's elements, a repaint and the finished message.
	 */
	void analyzeButton_actionPerformed(java.awt.event.ActionEvent event){
		analyzingMessage();
		((AnalyzableStructure)this.structure).analyze();
		// The gauge maximum is recomputed from the analysed elements before the repaint, so the
		// tension, compression and small-force colours are scaled to this result.
		this.structureCanvas.calculateMaxValueOfStressGauge(this.structure.getElements());
		this.structureCanvas.repaint();
		analyzedMessage();		
	}
	void analyzingMessage(){
		messageArea.setText("解析を実行しています。しばらくお待ちください。");
	}
	void analyzedMessage(){
		messageArea.setText("解析が終了しました。\n");
		messageArea.append("引張は青、圧縮は赤で軸力を表示しています。緑は軸力が小さい部材です。");
	}
	/**
	 * Clears the model and the canvas's own state together so they stay in step, then restores the
	 * starting guidance.
	 */
	void crearButton_actionPerformed(java.awt.event.ActionEvent event) {
		structure.allClear();
		structureCanvas.clear();
		structureCanvas.repaint();
		initMessage();
	}
	//フレーム要素インスペクタを表示する
	void elementPropertyButton_actionPerformed(java.awt.event.ActionEvent event) {
		// Unlike the node property button, this one shows the element frame without first
		// switching it into a mode.
		editStructureState = this.ELEMENT_PROPERTY_STATE;
		this.nodePropertyFrame.setVisible(false);
		this.elementPropertyFrame.setVisible(true);
		toElementPropertyMessage();
	}
	void toElementPropertyMessage(){
		messageArea.setText("詳細を表示したい部材の節点間をドラッグしてください。");
	}
	void nodePropertyButton_actionPerformed(java.awt.event.ActionEvent event) {
		editStructureState = this.NODE_PROPERTY_STATE;
		this.elementPropertyFrame.setVisible(false);
		nodePropertyFrame.changeStateToNodeProperty();
		nodePropertyFrame.setVisible(true);
		toNodePropertyMessage();

	}
	void toNodePropertyMessage(){
		messageArea.setText("詳細を表示したい節点をクリックしてください。");
	}

	void structureCanvas_MouseMoved(java.awt.event.MouseEvent event) {
		structureCanvas.mouseMoved(event);
	}

	/**
	 * Holds which set of labels is on screen, JAPANESE at start to match the constructor's labels.
	 */
	int language = JAPANESE;
	/**
	 * Both arrays follow the grid order of the buttons, with index 9 matching the placeholder
	 * button, and 12 and 13 labelling clear and analyze.
	 */
	String[] english = {"+ Node","- Node","+ Member","- Member","+ Support","- Support","+ Load","- Load","-> Node","--","* Node","* Member","Format","Analyze"};
	String[] japanese = {"節点作成","節点削除","部材作成","部材削除","支持追加","支持削除","荷重追加","荷重削除","節点移動","--","節点詳細","部材詳細","初期化","解析実行"};

	/**
	 * Flips to the other language; any value other than the two constants leaves everything
	 * unchanged.
	 */
	void changeLanguage(){
		if(language == JAPANESE)
			changeLanguageToEnglish();
		else if(language == ENGLISH)
			changeLanguageToJapanese();
	}

	/**
	 * Index 9 is skipped because the placeholder keeps its "--" label in both languages.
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
		crearButton.setLabel(english[12]);
		analyzeButton.setLabel(english[13]);
		// The toggle label names the language it will switch to next, and language is updated last
		// so the next press reverses this.
		changeLanguageButton.setLabel("Japanese");
		this.setTitle("Analyze 2D Frame");
		this.language=ENGLISH;
	}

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
		crearButton.setLabel(japanese[12]);
		analyzeButton.setLabel(japanese[13]);
		changeLanguageButton.setLabel("English");
		this.setTitle("二次元フレーム解析");
		this.language=JAPANESE;
	}

	/**
	 * Every press flips the language, so two presses return to the starting labels and title.
	 */
	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event){
		changeLanguage();
	}

}
