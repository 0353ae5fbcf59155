/*
 * Builds the fixed-layout window of an L-shaped (bent) beam exercise with four diagram canvases
 * for axial force, moment, shear and deformation. All four canvases share one StructureBentBeam
 * and one ForceBentBeam. Scrollbars and text fields set the horizontal and vertical load
 * components in that shared force object and then repaint every canvas, so the diagrams follow the
 * controls. A Help menu opens the about and hint dialogs, one button hands the current structure
 * and force to a property window, and another toggles all visible text between Japanese and
 * English. Closing the window exits the JVM only when the frame was started from main.
 */
package ichi.cai.BentBeam;

import ichi.awt.AboutDialog;
import ichi.util.Help;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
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

public class MainFrameBentBeam extends java.awt.Frame {

	public MainFrameBentBeam() {
    	// フレーム初期化
    	super("MainFrameBentBeam");
	
	    // With the null layout every component is placed by absolute setBounds, and addNotify
	    // later shifts them all down and right by the frame insets.
	    setLayout(null);
	    setSize(612,585);
	    setBackground(Color.white);
	    setResizable(false);
		// mainPanel covers the whole 612x585 content area, and its paint method draws the grid
		// lines that frame the canvases and the control band.
		add(mainPanel);
	
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);
		mainPanel.setBounds(0,0,612,585);
	
		label.setText("屈折梁");
		mainPanel.add(label);
		label.setFont(new Font("Dialog",Font.BOLD,14));
		label.setBackground(Color.white);
		label.setBounds(12,12,160,18);
		
		label4.setText("変形図");
		mainPanel.add(label4);
		label4.setFont(new Font("Dialog",Font.PLAIN,12));
		label4.setBackground(Color.white);
		label4.setBounds(307,278,300,15);
		label4.setAlignment(Label.LEFT);
		
		label5.setText("モーメント図");
		mainPanel.add(label5);
		label5.setFont(new Font("Dialog",Font.PLAIN,12));
		label5.setBackground(Color.white);
		label5.setBounds(307,37,300,15);
		label5.setAlignment(Label.LEFT);
		
		label6.setText("せん断力図");
		mainPanel.add(label6);
		label6.setFont(new Font("Dialog",Font.PLAIN,12));
		label6.setBackground(Color.white);
		label6.setBounds(6,278,300,15);
		label6.setAlignment(Label.LEFT);
		
		label7.setText("軸力図");
		mainPanel.add(label7);
		label7.setFont(new Font("Dialog",Font.PLAIN,12));
		label7.setAlignment(Label.LEFT);
		label7.setBackground(Color.white);
		label7.setBounds(6,37,300,15);
		
		label8.setText("水平荷重 : Px");
		label8.setFont(new Font("Dialog",Font.PLAIN,12));
		mainPanel.add(label8);
		label8.setBounds(15,528,90,18);
		
		label9.setText("垂直荷重 : Py");
		label9.setFont(new Font("Dialog",Font.PLAIN,12));
		mainPanel.add(label9);
		label9.setBounds(15,553,90,18);
		
		mainPanel.add(deformationCanvas);
		deformationCanvas.setBounds(307,293,300,225);
		// Each canvas receives the same structure and force instances, so a force change made by a
		// scrollbar or text field shows in all four diagrams on the next repaint.
		deformationCanvas.setStructureBentBeam(structure);
		deformationCanvas.setForceBentBeam(force);
		deformationCanvas.setBackground(Color.white);
		
		mainPanel.add(momentCanvas);
		momentCanvas.setBounds(307,52,300,225);
		momentCanvas.setStructureBentBeam(structure);
		momentCanvas.setForceBentBeam(force);
		momentCanvas.setBackground(Color.white);
		
		mainPanel.add(shearingCanvas);
		shearingCanvas.setBounds(6,293,300,225);
		shearingCanvas.setStructureBentBeam(structure);
		shearingCanvas.setForceBentBeam(force);
		shearingCanvas.setBackground(Color.white);
				
		mainPanel.add(axialCanvas);
		axialCanvas.setBounds(6,52,300,225);
		axialCanvas.setStructureBentBeam(structure);
		axialCanvas.setForceBentBeam(force);
		axialCanvas.setBackground(Color.white);
	
		mainPanel.add(forceXScrollbar);
		forceXScrollbar.setBounds(105,528,150,20);
		
		mainPanel.add(forceYScrollbar);
		forceYScrollbar.setBounds(105,553,150,20);
	
		// スクロールバー Adjustment(調整)イベントリスナー登録
    	SymAdjustment lSymAdjustment = new SymAdjustment();
		// One listener serves both scrollbars and dispatches on the event source.
		forceXScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYScrollbar.addAdjustmentListener(lSymAdjustment);
	
		//メニューの作成
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		hint = new MenuItem("Hint");
		// MenuShortcut uses the platform's menu modifier key, so this item also opens from that
		// modifier plus A.
		about = new MenuItem("About L-Shaped Beam",help1);
		helpMenu.add(hint);
		helpMenu.add(about);
	    setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
	
		// テキストフィールド追加
	    mainPanel.add(forceXTextField);
		forceXTextField.setBounds(260,528,30,20);
	    mainPanel.add(forceYTextField);
		forceYTextField.setBounds(260,553,30,20);
	
		// テキストフィールド ActionEvents イベントリスナー登録
    	SymAction lSymAction = new SymAction();
		// A TextField fires an ActionEvent when Enter is pressed, which is when typed loads are
		// applied.
		forceXTextField.addActionListener(lSymAction);
		forceYTextField.addActionListener(lSymAction);
		
		//アクションリスナー登録
		about.addActionListener(lSymAction);
		// The menu items and buttons share the same SymAction, so every one of these actions also
		// re-reads both text fields afterwards.
		hint.addActionListener(lSymAction);

		// ボタンの追加、リスナー追加
		propertyButton.setLabel("部材の詳細");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(360,538,80,24);
		
		eButton.setLabel("English");
		mainPanel.add(eButton);
		eButton.setBounds(480,538,80,24);
		
		// ボタンの ActionListener 登録
		propertyButton.addActionListener(lSymAction);
		eButton.addActionListener(lSymAction);
		
		// イメージのロード
		MediaTracker tracker = new MediaTracker(this);
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    // getClass().getResource() は URL (Uniform Resource Locator) を返すので,
	    // createImage(URL)でイメージを生成する
		// パッケージ構造で指定する
  		img1 = toolkit.createImage(getClass().getResource("/ichi/cai/Image/mm.gif"));
	    img2 = toolkit.createImage(getClass().getResource("/ichi/cai/Image/young.gif"));
	    img3 = toolkit.createImage(getClass().getResource("/ichi/cai/Image/i.gif"));
	    img4 = toolkit.createImage(getClass().getResource("/ichi/cai/Image/n.gif"));
  		tracker.addImage(img1,0);
	    tracker.addImage(img2,0);
	    tracker.addImage(img3,0);
	    tracker.addImage(img4,0);
    
		// プロパティフレームにイメージの受け渡し
	    propertyFrame.imginit(img1,img2,img3);
	    propertyFrame.setMainFrame(this);
		
		setTitle("屈折梁");
		
		// ウインドウリスナー登録
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	}

	// Label要素
	mPanel        mainPanel = new mPanel(this);
    java.awt.Label label = new java.awt.Label();
    java.awt.Label label1 = new java.awt.Label();
    java.awt.Label label2 = new java.awt.Label();
    java.awt.Label label4 = new java.awt.Label();
    java.awt.Label label5 = new java.awt.Label();
    java.awt.Label label6 = new java.awt.Label();
    java.awt.Label label7 = new java.awt.Label();
    java.awt.Label label8 = new java.awt.Label();
    java.awt.Label label9 = new java.awt.Label();
    
	// ボタン要素
    java.awt.Button propertyButton = new java.awt.Button();
	java.awt.Button eButton = new java.awt.Button();
	
	// スクロールバー
	java.awt.Scrollbar forceXScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,50,1,-100,101);
	java.awt.Scrollbar forceYScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,50,1,-100,101);
	
	// テキストフィールド
	java.awt.TextField forceXTextField = new java.awt.TextField("50");
	java.awt.TextField forceYTextField = new java.awt.TextField("50");

	// キャンバス
	DeformationBentBeamCanvas deformationCanvas = new DeformationBentBeamCanvas();
	MomentBentBeamCanvas momentCanvas = new MomentBentBeamCanvas();
	ShearingBentBeamCanvas shearingCanvas = new ShearingBentBeamCanvas();
	AxialBentBeamCanvas axialCanvas = new AxialBentBeamCanvas();
	
	// 部材の詳細ボタン
	StructureBentBeam structure = new StructureBentBeam(100.0,100.0,100.0,2812.5);	
	/**
	 * These two objects are the single shared model; the canvases and the property window all read
	 * these same instances.
	 */
	ForceBentBeam force = new ForceBentBeam(50.0,50.0);
	PropertyFrameBentBeam propertyFrame = new PropertyFrameBentBeam();
	
	// イメージ
	Image img1;
	Image img2;
	Image img3;
	Image img4;
	
	// メニュー
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
    MenuItem hint;
	
	// メニューに対するダイアログ
	AboutDialog aboutDialog = new AboutDialog("L-Shaped Beam","1.2");
	Help hintDialog = new Help("L-Shaped Beam","/help/bbeam.htm");

	// 引数付きコンストラクタ
	public MainFrameBentBeam(String title) {
	    // Runs the full setup of the no-argument constructor and then replaces its title.
	    this();
	    setTitle(title);
	}
	
	// main メソッド
	public static void main(String args[]) {
		
	    // The frame is shown before the app flag is set, and appFlag stays false for frames
	    // created any other way, so those dispose on close instead of exiting.
	    MainFrameBentBeam frame = new MainFrameBentBeam();
	    
	    // ウインドウ表示
	    frame.setVisible(true);
	    
	    // mainメソッドではAPPからの起動 trueをセット
	    frame.setAppFlag(true);
	}

	public void setVisible(boolean b) {
	    
	    if(b) {	
	        
	        // The window is moved back to (30, 30) every time it is shown.
	        setLocation(30, 30);
			}
	    super.setVisible(b);
	}

	void MainFrameBentBeam_WindowClosing(WindowEvent event) {
	    
	    // When started from main the whole process ends; otherwise only this window's resources
	    // are released.
	    if(appFlag) {
			System.exit(0);
	    }
		else {
	        dispose();
		}
	}

	void setAppFlag(boolean appFlag) {
	    this.appFlag = appFlag;
	}
	// mainメソッドよりwindow構造体を立ちあげたときはtrue
	boolean appFlag = false;

	// WindowListener
	static class SymWindow extends java.awt.event.WindowAdapter {
		final MainFrameBentBeam mainFrame;
	    SymWindow(MainFrameBentBeam frame) {
			mainFrame = frame;
		}
		// ウインドウ閉じるプロセス
	    public void windowClosing(WindowEvent event) {
			
			Object object = event.getSource();
			// Only closing events from its own frame are forwarded.
			if (object == mainFrame)
			mainFrame.MainFrameBentBeam_WindowClosing(event);
	    }
	}	

	// AdjustmentListener
	class SymAdjustment implements AdjustmentListener {
	    public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == forceXScrollbar)
		    forceXScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYScrollbar)
		    forceYScrollbar_AdjustmentValueChanged(event);
		}
	}	
	
    // スクロールバー X軸方向
	void forceXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		// The integer scrollbar value becomes the force, the text field is mirrored, and all
		// diagrams are repainted.
		force.setForceX(forceXScrollbar.getValue());
		forceXTextField.setText(Integer.toString(forceXScrollbar.getValue()));
		reflesh();
	}

    // スクロールバー Y軸方向
	void forceYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		force.setForceY(forceYScrollbar.getValue());
		forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
		reflesh();
	}

	// フレームの再描画
    public void reflesh(){
		// repaint only schedules redraws; each canvas reads the current force when it paints.
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
		axialCanvas.repaint();
    }
	
	// ActionListener
	class SymAction implements ActionListener {
	    public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
		    propertyButton_ActionPerformed(event);
			else if (object == about)
		    aboutDialog_ActionPerformed(event);
			else if (object == hint)
		    hintDialog_ActionPerformed(event);
			else if (object == eButton)
			eButton_ActionPerformed(event);

			// ActionEvent時にスクロールバー更新
			try {
	        // Both text fields are re-parsed after every action whatever its source. If the text
	        // is not an integer, for example "abc", the exception skips the force update and the
	        // field is reset to the scrollbar's current value. Scrollbar.setValue clamps numbers
	        // outside -100 to 100.
	        force.setForceX(Integer.parseInt(forceXTextField.getText()));
			forceXScrollbar.setValue(Integer.parseInt(forceXTextField.getText()));		
			} catch (NumberFormatException e) {
				forceXTextField.setText(Integer.toString(forceXScrollbar.getValue()));
			}
			try {
		    force.setForceY(Integer.parseInt(forceYTextField.getText()));
			forceYScrollbar.setValue(Integer.parseInt(forceYTextField.getText()));		
			} catch (NumberFormatException e) {
				forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
			}
			reflesh();
		}
	}
	
	// 部材の詳細ボタン　押した時の処理
	void propertyButton_ActionPerformed(ActionEvent event) {
	   	// The property window receives the live structure and force objects, not snapshots.
	   	propertyFrame.showFrameProperty(structure,force);
	}

	// aboutダイアログ
	void aboutDialog_ActionPerformed(ActionEvent event) {
	    aboutDialog.setVisible(true);
	}

	// helpダイアログ
	void hintDialog_ActionPerformed(ActionEvent event) {
	   	hintDialog.setVisible(true);
	}

	// 言語切替ボタン
	void eButton_ActionPerformed(ActionEvent event) {
		try {
		setLang();
		} catch (Exception e) {
		}
	}

	// 枠線と画像を描画するパネル
	static class mPanel extends Panel {
		final MainFrameBentBeam mainFrame;
		
		mPanel(MainFrameBentBeam frame) {
				mainFrame = frame;	
		}
		
		// 印刷図描画用のパネル更新
	 	public void paint(Graphics g) {
		
			// Grid constants: margin 4, header band 30, column width 300, row height 240, line
			// step 1 and control band 58. Traced, the horizontal lines fall at y = 5, 36, 277, 518
			// and 577, and the right edge at x = 4+1+300+1+300+1 = 607. This matches canvases
			// spanning 6 to 306 and 307 to 607.
			int x = 4;
			int y = 4;
			int gap = 30;
			int cx = 300;
			int cy = 240;
			int l = 1;
			int p = 58;
			
			// Drawing is offset by the panel insets so the grid lines up with components placed in
			// panel coordinates.
			g.translate(this.getInsets().left,this.getInsets().top);
			g.setColor(Color.lightGray);
			
			g.drawLine(x + l,y + l,x + l + cx + l + cx + l , y + l);		
			g.drawLine(x + l,y + l + gap + l,x + l + cx + l + cx + l , y + l + gap + l);		
			g.drawLine(x + l,y + l + gap + l + cy + l,x + l + cx + l + cx + l , y + l + gap + l + cy + l);		
			g.drawLine(x + l,y + l + gap + l + cy + l + cy + l,x + l + cx + l + cx + l , y + l + gap + l + cy + l + cy + l);		
			g.drawLine(x + l, y + l + gap + l + cy + l + cy + l + p  + l ,x + l + cx + l + cx + l , y + l + gap + l + cy + l + cy + l + p + l);		

			g.drawLine(x + l, y + l, x + l,y + l + gap + l + cy + l + cy + l + p + l);
			g.drawLine(x + l + cx + l, x + l + gap + 1,x + l + cx + l, y + l + gap + l + cy + l + cy + l );
			g.drawLine(x + l + cx + l + cx + l, y + l, x + l + cx + l + cx + l, y + l + gap + l + cy + l + cy + l + p + l);
			
	      	// img4 is drawn just right of the text fields, which end at x = 290, once per load
	      	// row.
	      	g.drawImage(mainFrame.img4, 290, 527, this);
	      	g.drawImage(mainFrame.img4, 290, 551, this);
		}
	}
	
	// 言語切替ボタン用フラグ
	int language =JAPANESE;
	
	// 英日転換用の配列
	String[] 	labelJ 		= { "屈折梁","変形図","モーメント図","軸力図",
										"せん断力図","水平荷重: Px","垂直荷重: Py",
    				                   		"English","部材の詳細",
 										};

	String[] 	labelE		= { "L-Shaped Beam","Deformation","Bending Moment","Axial Force",
  									    "Shearing Force","H Force: Px","V Force: Py",
  										"Japanese","Properties",
										};
	
	void setLang(){
			
			// Each call flips the language; any value other than the two constants changes
			// nothing.
			if (language == JAPANESE){
				changeLabelToENGLISH();
			} else if (language == ENGLISH) {
				changeLabelToJAPANESE();
			}
	}
	// 定数宣言
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;
	
	
	//addNotify
	public void addNotify() {
		// The size is captured before super.addNotify creates the native peer, because only after
		// that are the real insets known.
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		// インセット分だけコンポーネントを再配置
		Insets ins = getInsets();	
		// The frame grows by its insets so the content stays 612x585. For example, insets of top
		// 30, left 4, right 4 and bottom 4 give 620x619 and move mainPanel to (4, 30).
		setSize(ins.left+ins.right+d.width, ins.top+ins.bottom+d.height);
		Component components[] = getComponents();
		for (int i = 0 ; i < components.length ; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);	
		}
		// The flag stops a second addNotify call from growing and shifting everything again.
		fComponentsAdjusted = true;
	}	
	
	// アドジャストされているかどうか
	boolean fComponentsAdjusted = false; 

	// 日本語・英語切替用のメソッド
	void changeLabelToJAPANESE() {
		label.setText(labelJ[0]);
		label4.setText(labelJ[1]);
		label5.setText(labelJ[2]);
		// label7 is the axial label and label6 the shear label, as set in the constructor, hence
		// indexes 3 and 4 here.
		label7.setText(labelJ[3]);
		label6.setText(labelJ[4]);
		label8.setText(labelJ[5]);
		label9.setText(labelJ[6]);
		
		eButton.setLabel(labelJ[7]);
		propertyButton.setLabel(labelJ[8]);
		// The property window is switched too, so both windows always show the same language.
		propertyFrame.setChangeLabelToJAPANESE();
		
		// The flag is updated last so the next setLang call chooses the opposite direction.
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
	
// MainFrameの終了
}
