/*
 * Shows an AWT window for a multi-story frame: two canvases draw the frame's deformation and
 * bending-moment diagrams, and the controls below them set three horizontal loads. The canvases
 * share one StructureMultiStoryFrame and one ForceMultiStoryFrame, wired in the constructor, so a
 * load change only updates the force object and repaints both canvases through reflesh. Each
 * scrollbar mirrors its value into its text field, and any action event parses all three fields
 * back into the force and the scrollbars. The language button swaps every label between Japanese
 * and English, and closing the window exits the JVM only when the frame was started from main.
 */
package ichi.cai.MultiStoryFrame;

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

/**
 * 多層骨組
 */
public class MainFrameMultiStoryFrame extends Frame {
	// 描画用変数
	int x = 4;
	/**
	 * Layout metrics in pixels: x and y are outer margins, yt is the title strip height, cx1/cy1
	 * and cx2/cy2 are the two canvas sizes, l is a border line width, lh a label height and p the
	 * height of the control area.
	 */
	int y = 4;
	int yt = 18;
	int cx1 = 450;
	int cy1 = 450;
	int cx2 = 300;
	int cy2 = 450;
	int l = 1;
	int lh = 15;
	int p = 90;

	/**
	 * MainFrameMultiStoryFrame のコンストラクタ
	 */
	public MainFrameMultiStoryFrame() {
		super("MainFrameMultiStoryFrame");
		setBackground(Color.white);
		setLayout(null);
		// Total width is 4+1+450+1+300+1+4+1 = 762 and height is 4+1+18+1+450+1+90+1+4+1 = 571;
		// addNotify later grows this by the window insets.
		setSize(x + l + cx1 + l + cx2 + l + x + l, y + l + yt + l + cy1 + l
				+ p + l + y + l);
		setVisible(false);
		setResizable(false);
		setTitle("Multi-Story Frame");
		add(mainPanel);
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);
		mainPanel.setBounds(0, 0, x + l + cx1 + l + cx2 + l + x + l, y + l
				+ yt + l + cy1 + l + p + l + y + l);
		label1.setText("\u5909\u5f62\u56f3");
		mainPanel.add(label1);
		label1.setAlignment(Label.LEFT);
		label1.setBackground(Color.white);
		label1.setForeground(Color.black);
		// Each caption sits on the bottom lh pixels of its canvas area, so it overlaps the
		// canvas's lowest strip.
		label1.setBounds(x + l + 1, y + l + yt + l + cy1 - lh + 1, cx1, lh);
		label2.setText("\u66f2\u3052\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3");
		mainPanel.add(label2);
		label2.setAlignment(Label.LEFT);
		label2.setBackground(Color.white);
		label2.setForeground(Color.black);
		label2.setBounds(x + l + cx1 + l + 1, y + l + yt + l + cy2 - lh + 1,
				cx2, lh);
		label4.setText("\u6c34\u5e73\u8377\u91cd P1");
		mainPanel.add(label4);
		label4.setAlignment(Label.LEFT);
		label4.setBackground(Color.white);
		label4.setForeground(Color.black);
		// Control rows start at 476 (y+l+yt+l+cy1+l+1) plus a 10 px gap, with a 26 px pitch: P3 at
		// 486, P2 at 512, P1 at 538, so P1 is the bottom row.
		label4.setBounds(10, y + l + yt + l + cy1 + l + 1 + 10 + 16
				+ 10 + 16 + 10, 120, lh);
		mainPanel.add(label7);
		label7.setBounds(320, y + l + yt + l + cy1
				+ l + 1 + 10 + 16 + 10 + 16 + 10, 40, 24);
		label7.setText("N");
		label5.setText("\u6c34\u5e73\u8377\u91cd P2");
		mainPanel.add(label5);
		label5.setAlignment(Label.LEFT);
		label5.setBackground(Color.white);
		label5.setForeground(Color.black);
		label5.setBounds(10, y + l + yt + l + cy1 + l + 1 + 10 + 16 + 10, 120,
				lh);
		mainPanel.add(label8);
		label8.setBounds(320, y + l + yt + l + cy1
				+ l + 1 + 10 + 16 + 10, 40, 24);
		label8.setText("N");
		label6.setText("\u6c34\u5e73\u8377\u91cd P3");
		mainPanel.add(label6);
		label6.setAlignment(Label.LEFT);
		label6.setBackground(Color.white);
		label6.setForeground(Color.black);
		label6.setBounds(10, y + l + yt + l + cy1 + l + 1 + 10, 120, lh);
		mainPanel.add(label9);
		label9.setBounds(320, y + l + yt + l + cy1
				+ l + 1 + 10, 40, 24);
		label9.setText("N");
		label12.setText("\u591a\u5c64\u9aa8\u7d44              \u6761\u4ef6\uff1a \u6881\u304c\u525b\u3067\u3042\u308a\uff08\u5909\u5f62\u3057\u306a\u3044\uff09\u3001\u67f1\u306e\u4f38\u7e2e\u304c\u7121\u8996\u3067\u304d\u308b\u3082\u306e\u3068\u3059\u308b");
		mainPanel.add(label12);
		label12.setFont(new Font("Dialog", Font.BOLD, 13));
		label12.setBounds(x + l + 1, y + l + 1, cx1 + l + cx2, yt);
		label12.setAlignment(Label.LEFT);
		label12.setBackground(Color.white);
		label12.setForeground(Color.black);
		eButton.setLabel("English");
		mainPanel.add(eButton);
		eButton.setBounds(x + l + cx1 + 1, y + l + yt + l + cy1
				+ l + 1 + 40, 80, 24);
		propertyButton.setLabel("\u8a73\u7d30\u8a2d\u5b9a");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(x + l + cx1 + 1, y + l + yt + l
				+ cy1 + l + 1 + 10, 80, 24);
		// One SymAction instance serves the buttons, the menu item and all three text fields, and
		// tells them apart by event source.
		SymAction lSymAction = new SymAction();
		propertyButton.addActionListener(lSymAction);
		eButton.addActionListener(lSymAction);
		mainPanel.add(deformationCanvas);
		deformationCanvas.setBounds(x + l + 1, y + l + yt + l + 1, cx1, cy1);
		mainPanel.add(momentCanvas);
		momentCanvas.setBounds(x + l + cx1 + l + 1, y + l + yt + l + 1, cx2,
				cy2);
		mainPanel.add(firstTextField);
		firstTextField.setBounds(280, y + l + yt + l + cy1 + l + 1 + 10 + 16
				+ 10 + 16 + 10, 40, 20);
		mainPanel.add(secondTextField);
		secondTextField.setBounds(280, y + l + yt + l + cy1 + l + 1 + 10 + 16
				+ 10, 40, 20);
		mainPanel.add(thirdTextField);
		thirdTextField.setBounds(280, y + l + yt + l + cy1 + l + 1 + 10, 40, 20);

		//Help メニュー
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		about = new MenuItem("About Multi-Story Frame", help1);
		helpMenu.add(about);
		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);
		firstTextField.addActionListener(lSymAction);
		secondTextField.addActionListener(lSymAction);
		thirdTextField.addActionListener(lSymAction);
		// Initial texts of 100 match the scrollbars' initial value and the 100.0 loads passed to
		// ForceMultiStoryFrame, so the three views start consistent.
		firstTextField.setText(Integer.toString(100));
		secondTextField.setText(Integer.toString(100));
		thirdTextField.setText(Integer.toString(100));
		firstScrollbar.setUnitIncrement(1);
		mainPanel.add(firstScrollbar);
		firstScrollbar.setBounds(130, y + l + yt + l + cy1 + l + 1 + 10 + 16
				+ 10 + 16 + 10, 140, 20);
		secondScrollbar.setUnitIncrement(1);
		mainPanel.add(secondScrollbar);
		secondScrollbar.setBounds(130, y + l + yt + l + cy1 + l + 1 + 10 + 16
				+ 10, 140, 20);
		thirdScrollbar.setUnitIncrement(1);
		mainPanel.add(thirdScrollbar);
		thirdScrollbar.setBounds(130, y + l + yt + l + cy1 + l + 1 + 10, 140,
				20);

		SymAdjustment lSymAdjustment = new SymAdjustment();
		firstScrollbar.addAdjustmentListener(lSymAdjustment);
		secondScrollbar.addAdjustmentListener(lSymAdjustment);
		thirdScrollbar.addAdjustmentListener(lSymAdjustment);
		magScrollbar.addAdjustmentListener(lSymAdjustment);
		// Both canvases get the same structure and force objects, so changes made through force
		// reach both diagrams without copying.
		deformationCanvas.setStructureMultiStoryFrame(structure);
		momentCanvas.setStructureMultiStoryFrame(structure);
		deformationCanvas.setForceMultiStoryFrame(force);
		momentCanvas.setForceMultiStoryFrame(force);
		propertyFrame.setMainFrame(this);
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	}

	// === 部品，クラスなど
	mPanel mainPanel = new mPanel(this);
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
	Button eButton = new Button();
	Button propertyButton = new Button();
	TextField firstTextField = new TextField();
	TextField secondTextField = new TextField();
	TextField thirdTextField = new TextField();
	TextField magTextField = new TextField();
	/**
	 * With visible amount 1 and maximum 101, the reachable values are -100 to 100 inclusive.
	 */
	Scrollbar firstScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1,
			-100, 101);
	Scrollbar secondScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1,
			-100, 101);
	Scrollbar thirdScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1,
			-100, 101);
	/**
	 * Reachable values are 1 to 10.
	 */
	Scrollbar magScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 1, 1, 1, 11);
	DeformationCanvasMultiStoryFrame deformationCanvas = new DeformationCanvasMultiStoryFrame();
	MomentCanvasMultiStoryFrame momentCanvas = new MomentCanvasMultiStoryFrame();
	StructureMultiStoryFrame structure = new StructureMultiStoryFrame(
			100.0, 100.0, 100.0,
			150.0,
			100.0,
			2812.5,
			10.0,
			15.0);
	ForceMultiStoryFrame force = new ForceMultiStoryFrame(
			100.0, 100.0, 100.0);
	PropertyFrameMultiStoryFrame propertyFrame = new PropertyFrameMultiStoryFrame();
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
	AboutDialog aboutDialog= new AboutDialog("Mult-Story Frame", "1.3");

	// 言語：show text 日本語　ｏｒ　英語
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;
	/**
	 * Starts as JAPANESE, matching the texts set in the constructor, so the first press of eButton
	 * switches to English.
	 */
	int language = JAPANESE;
	
	// 言語を日本語と英語で切り替える
	public void changeLanguage(){
		// Toggles between the two states and records the new one; a language value other than the
		// two constants changes nothing.
		if ( language == ENGLISH ){
			changeLanguageToJapanese();
			propertyFrame.changeLang(ENGLISH);
			language = JAPANESE;
		}else if ( language == JAPANESE ){
			changeLanguageToEnglish();
			propertyFrame.changeLang(JAPANESE);
			language = ENGLISH;
		}
	}
	// 日本語から英語へ
	public void changeLanguageToEnglish(){
		// Sets only label and button texts; the N unit labels and the text fields stay as they
		// are.
		label1.setText("Deformation");
		label2.setText("Bendign Moment");
		label4.setText("Horizontal Load P1");
		label5.setText("Horizontal Load P2");
		label6.setText("Horizontal Load P3");
		label12.setText("Multi-Story Frame");
		propertyButton.setLabel("Properties");
		eButton.setLabel("Japanese");
	}
	// 英語から日本語へ
	public void changeLanguageToJapanese(){
		label1.setText("\u5909\u5f62\u56f3");
		label2.setText("\u66f2\u3052\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3");
		label4.setText("\u6c34\u5e73\u8377\u91cd P1");
		label5.setText("\u6c34\u5e73\u8377\u91cd P2");
		label6.setText("\u6c34\u5e73\u8377\u91cd P3");
		label12.setText("\u591a\u5c64\u9aa8\u7d44              \u6761\u4ef6\uff1a \u6881\u304c\u525b\u3067\u3042\u308a\uff08\u5909\u5f62\u3057\u306a\u3044\uff09\u3001\u67f1\u306e\u4f38\u7e2e\u304c\u7121\u8996\u3067\u304d\u308b\u3082\u306e\u3068\u3059\u308b");
		propertyButton.setLabel("\u8a73\u7d30\u8a2d\u5b9a");
		eButton.setLabel("English");
	}
	
	/**
	 * 再描写
	 */
	public void reflesh(){
		// Both canvases read the shared force and structure when painted, so repainting them is
		// enough to show new values.
		deformationCanvas.repaint();
		momentCanvas.repaint();
	}
	/**
	 * スクロールバーのリスナー
	 */
	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			// magScrollbar is also registered with this listener, but its events match none of
			// these branches and are ignored.
			if (object == firstScrollbar)
				firstScrollbar_AdjustmentValueChanged(event);
			else if (object == secondScrollbar)
				secondScrollbar_AdjustmentValueChanged(event);
			else if(object == thirdScrollbar)
				thirdScrollbar_AdjustmentValueChanged(event);
		}
	}
	
	/**
	 * スクロールバー１についてのアクション
	 */
	void firstScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		// The integer scrollbar value becomes the new force, and the text field is rewritten so
		// that the next parse in SymAction reads the same value.
		force.setForceX1(firstScrollbar.getValue());
		firstTextField.setText(Integer.toString(firstScrollbar.getValue()));
		reflesh();
	}
	/**
	 * スクロールバー２についてのアクション
	 */
	void secondScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		force.setForceX2(secondScrollbar.getValue());
		secondTextField.setText(Integer.toString(secondScrollbar.getValue()));
		reflesh();
	}
	/**
	 * スクロールバー３についてのアクション
	 */
	void thirdScrollbar_AdjustmentValueChanged(AdjustmentEvent event){
		force.setForceX3(thirdScrollbar.getValue());
		thirdTextField.setText(Integer.toString(thirdScrollbar.getValue()));
		reflesh();
	}
	
	/**
	 * various Event's Actor
	 */
	class SymAction implements ActionListener {
		/**
		 * After the source-specific action, every event re-parses all three text fields, so
		 * pressing a button or Enter in any field applies any edited loads.
		 */
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == eButton)
				eButton_ActionPerformed(event);
			else if(object == about)
				aboutDialog_ActionPerformed(event);
			
			//テキストのセット
			try {
				// All three parses run before any setter, so a single unparsable field leaves
				// every force and scrollbar unchanged.
				Double f1 = new Double(firstTextField.getText());
				Double f2 = new Double(secondTextField.getText());
				Double f3 = new Double(thirdTextField.getText());
				force.setForceX1(f1);
				// The cast truncates, so 12.7 sets the force to 12.7 but the scrollbar to 12; AWT
				// clamps values outside -100..100 to the scrollbar range.
				firstScrollbar.setValue((int)f1.doubleValue());
				force.setForceX2(f2);
				secondScrollbar.setValue((int)f2.doubleValue());
				force.setForceX3(f3);
				thirdScrollbar.setValue((int)f3.doubleValue());
			} catch (NumberFormatException e) {
			}
			// Repaints even when parsing failed, which covers the button and menu actions that
			// change nothing here.
			reflesh();
		}
	}
	/**
	 * 詳細設定
	 */
	void propertyButton_ActionPerformed(ActionEvent event) {
		// Hands the shared structure and force objects to the property window.
		propertyFrame.setMultiStoryFrame(structure, force);
	}

	/**
	 * このソフトについて
	 */
	void aboutDialog_ActionPerformed(ActionEvent event) {
		aboutDialog.setVisible(true);
	}

	/**
	 * ヒント
	 */
	void hintDialog_ActionPerformed(ActionEvent event) {
	}

	/**
	 * Panel that fills the frame and draws the grid lines framing the title strip, the two
	 * canvases and the control area, using the layout metrics of the owning frame.
	 */
	static class mPanel extends Panel {
		final MainFrameMultiStoryFrame mainFrame;

		mPanel(MainFrameMultiStoryFrame frame) {
			mainFrame = frame;
		}

		public void paint(Graphics g) {
			// Shifts the origin by the panel's insets so the lines use the same coordinates as the
			// component bounds set in the constructor.
			g.translate(getInsets().left, getInsets().top);
			g.setColor(Color.black);
			// Horizontal lines at y = 5 (top), 24 (below the title), 475 (below the canvases) and
			// 566 (bottom), each spanning x = 5 to 757.
			g.drawLine(mainFrame.x+mainFrame.l, mainFrame.y+mainFrame.l, mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l+mainFrame.cx2+mainFrame.l, mainFrame.y+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l, mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l, mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l+mainFrame.cx2+mainFrame.l, mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l, mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l, mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l+mainFrame.cx2+mainFrame.l,  mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l, mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l+mainFrame.p+mainFrame.l, mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l+mainFrame.cx2+mainFrame.l,  mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l+mainFrame.p+mainFrame.l);
			// The left edge at x = 5, the divider between the canvases at x = 456 and the right
			// edge at x = 757.
			g.drawLine(mainFrame.x+mainFrame.l, mainFrame.y+mainFrame.l, mainFrame.x+mainFrame.l, mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l+mainFrame.p+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l, mainFrame.x+mainFrame.l+mainFrame.yt+1, mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l, mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l);
			g.drawLine(mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l+mainFrame.cx2+mainFrame.l, mainFrame.y+mainFrame.l, mainFrame.x+mainFrame.l+mainFrame.cx1+mainFrame.l+mainFrame.cx2+mainFrame.l,  mainFrame.y+mainFrame.l+mainFrame.yt+mainFrame.l+mainFrame.cy1+mainFrame.l+mainFrame.p+mainFrame.l);
			
		}
	}


	void eButton_ActionPerformed(ActionEvent event) {
		try{
			// Any exception from the language switch is discarded, so a failure leaves the window
			// open with possibly mixed texts.
			changeLanguage();
		}catch (Exception e) {}
	}

	public MainFrameMultiStoryFrame(String title) {
		this();
		setTitle(title);
	}

	public void setVisible(boolean b) {
		// Moves the window to (50, 50) each time it is shown, not only the first time.
		if (b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	public static void main(String args[]) {
		MainFrameMultiStoryFrame frame = new MainFrameMultiStoryFrame();
		frame.setVisible(true);
		// Marks a standalone run, so closing the window ends the JVM instead of only disposing it.
		frame.setAppFlag(true);
	}

	public void addNotify() {
		// The size must be read before super.addNotify, because insets are only known once the
		// peer exists.
		Dimension d = getSize();
		super.addNotify();

		// The flag makes the inset adjustment run once, even if the peer is created again.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets ins = getInsets();
		// Grows the frame by its insets so the client area keeps the 762 by 571 layout; for
		// example, top and bottom insets of 30 and 8 give a height of 609.
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			// Moves each direct child, here the single mainPanel, down and right by the insets so
			// that it is not hidden under the title bar or borders.
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	/**
	 * True only when started through main; it decides between System.exit and dispose on close.
	 */
	boolean appFlag = false;

	static class SymWindow extends WindowAdapter {
		final MainFrameMultiStoryFrame mainFrame;

		SymWindow(MainFrameMultiStoryFrame frame) {
			mainFrame = frame;
		}

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			// Only closing events from this frame are handled.
			if (object == mainFrame)
				mainFrame.MainFrameMultiStoryFrame_WindowClosing(event);
		}
	}

	void MainFrameMultiStoryFrame_WindowClosing(WindowEvent event) {
		// Embedded use disposes only this window and leaves the rest of the program running.
		if (appFlag)
			System.exit(0);
		else
			dispose();
	}

	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}

}
