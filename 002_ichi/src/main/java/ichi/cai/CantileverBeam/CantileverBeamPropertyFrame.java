/*
 * Shows and edits the properties of a cantilever beam: its length, E, b and h. It also displays I,
 * which it computes as b·h³/12. setCantileverBeam stores the shared structure and force objects,
 * copies their values into the text fields and shows the frame. Pressing Enter in a field, or
 * clicking the button, goes through SymAction to a handler. Each handler parses the text, writes
 * it into structure and calls mainFrame.reflesh(), so setMainFrame must be called before any edit.
 * The panel paints the four images given to imginit beside the fields, at fixed coordinates.
 */
package ichi.cai.CantileverBeam;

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
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

// 構造物（梁の長さ，ヤング係数，断面寸法）の詳細設定を行うフレーム
public class CantileverBeamPropertyFrame extends Frame {
	/**
	 * 
	 * 生成イベント （コンストラクタ）
	 */
	
	/**
	 *構造物詳細設定 
	 */
	CantileverBeamPropertyFrame() {
		// Frame　PropertyFremeの名前の設定
		super("CantileverBeamPropertyFrame");
		// レイアウト
		setLayout(null);
		// サイズの設定
		setSize(560, 180);
		// 背景色の指定（白）
		setBackground(Color.white);
		//初期状態の表示を指定
		setVisible(false);
		
		// 自動リサイズ禁止
		setResizable(false);

		//propertyPanelのそうにゅう
		add(pPanel);
		// pPanelのレイアウトを指定
		pPanel.setLayout(null);
		//pPanelの背景色の指定
		pPanel.setBackground(Color.white);
		//pPanelのサイズと位置の指定
		pPanel.setBounds(0, 0, 560, 180);
		// 画像追加用 mediatracker
		tracker = new MediaTracker(this);

		// Label1 梁の長さ
		label1.setText("梁の長さ");
		// Font style 0 is Font.PLAIN; the same value is used for each label below.
		label1.setFont(new Font("Dialog", 0, 12));
		label1.setAlignment(Label.LEFT);
		pPanel.add(label1);
		// Label1の背景色を指定
		label1.setBackground(Color.white);
		//Label1のサイズと位置を指定
		label1.setBounds(15, 36, 90, 16);

		// Label2
		label2.setText("E");
		label2.setFont(new Font("Dialog", 0, 12));
		label2.setAlignment(Label.LEFT);
		pPanel.add(label2);
		// Label2の背景色を指定
		label2.setBackground(Color.white);
		//Label2のサイズと位置を指定
		label2.setBounds(15, 72, 90, 16);

		// Label3
		label3.setText("b の長さ");
		label3.setFont(new Font("Dialog", 0, 12));
		label3.setAlignment(Label.LEFT);
		pPanel.add(label3);
		// Label3の背景色を指定
		label3.setBackground(Color.white);
		//Label3のサイズと位置を指定
		label3.setBounds(310, 36, 110, 16);

		// Label4
		label4.setText("h の長さ");
		label4.setFont(new Font("Dialog", 0, 12));
		label4.setAlignment(Label.LEFT);
		pPanel.add(label4);
		// Label4の背景色を指定
		label4.setBackground(Color.white);
		//Label4のサイズと位置を指定
		label4.setBounds(310, 72, 110, 16);

		// Label5
		label5.setText("I");
		label5.setFont(new Font("Dialog", 0, 12));
		label5.setAlignment(Label.LEFT);
		pPanel.add(label5);
		label3.setBackground(Color.white);
		//Label5のサイズと位置を指定
		label5.setBounds(310, 108, 90, 20);
		

		//Label11　構造物の詳細設定
		label11.setText("構造物の詳細設定");
		// label11 is added before its font is set, unlike the other labels; the order makes no
		// difference to the result.
		pPanel.add(label11);
		label11.setFont(new Font("Dialog", Font.BOLD, 12));
		label11.setBounds(5, 5, 120, 21);

		// Label12　部材の断面図
		label12.setText("部材の断面図");
		label12.setFont(new Font("Dialog", 0, 12));
		label12.setAlignment(Label.LEFT);
		pPanel.add(label12);
		//Label12のサイズと位置を指定
		label12.setBounds(210, 15, 120, 16);

		//Label15　Iの値を表示
		label15.setText("2812.5");
		// This text is only the initial I. setCantileverBeamProperty and the b and h handlers
		// replace it with the dfP format, at most two decimals.
		label15.setFont(new Font("Dialog", 0, 12));
		// The x position 430 lines this value up under the b and h fields, and the panel draws
		// img3 just past its right edge, at x 492.
		label15.setAlignment(Label.LEFT);
		pPanel.add(label15);
		// Label15の背景色を指定
		label15.setBackground(Color.white);
		//Label15のサイズと位置を指定
		label15.setBounds(430, 108, 60, 16);

		//Label16　EとIの説明
		label16.setText("E: ヤング係数    I: 断面2次モーメント ");
		label16.setFont(new Font("Dialog", 0, 12));
		label16.setAlignment(Label.LEFT);
		pPanel.add(label16);
		//Label16のサイズと位置を指定
		label16.setBounds(310, 144, 250, 20);

		// １番目に詳細設定のタイトルをセットする。
		setTitle("構造物の詳細設定");

		//Panelに梁の長さのテキストフィールドをセット
		pPanel.add(lengthOfBeamTextField);
		// 梁の長さを入力するためのテキストフィールドのサイズと位置を指定
		lengthOfBeamTextField.setBounds(110, 36, 40, 20);

		// Panelにヤング係数のテキストフィールドをセットする
		pPanel.add(ETextField);
		// ヤング係数を入力するテキストフィールドのサイズと位置を指定
		ETextField.setBounds(110, 72, 40, 20);

		// pPanelにbの長さのテキストフィールドをセットする
		pPanel.add(bTextField);
		// bの長さのテキストフィールドのサイズと位置を指定
		bTextField.setBounds(430, 36, 40, 20);

		// pPanelにhの長さのテキストフィールドをセットする
		pPanel.add(hTextField);
		// hの長さのテキストフィールドのサイズと位置を指定
		hTextField.setBounds(430, 72, 40, 20);

		// 更新用ボタンをセットする
		updateButton.setLabel("更新");
		// The button sits in the top right corner at (430, 5), inside the 560-wide panel.
		pPanel.add(updateButton);
		// 更新ボタンのサイズと位置を決める
		updateButton.setBounds(430, 5, 80, 24);

		// インタラクティブイベント処理（ボタンに関わる処理）をする
		SymAction lSymAction = new SymAction();
		// 各テキストフィールドとボタンにリスナーを登録する
		lengthOfBeamTextField.addActionListener(lSymAction);
		// One SymAction instance serves all five sources and tells them apart by event source.
		ETextField.addActionListener(lSymAction);
		bTextField.addActionListener(lSymAction);
		hTextField.addActionListener(lSymAction);
		updateButton.addActionListener(lSymAction);

		//frameを閉じるとき
		SymWindow aSymWindow = new SymWindow(this);
		//ウィンドウリスナーの追加（ウィンドウ閉じる時の処理を追加する）
		this.addWindowListener(aSymWindow);
	}

	//各ラベルの大まかなイメージ
	/*
	label1
	テキストフィールド lengthOfBeamTextField
	label2
	テキストフィールド ETextField
	label3
	テキストフィールド bTextField
	label4
	テキストフィールド hTextField
	label5
	label15
	label16
	*/
	
	
	// label1の定義　setLabelでラベルを変えることができる。一番最初は梁の長さ
	Label label1 = new Label();
	// label2の定義　ヤング係数のラベル
	Label label2 = new Label();
	// label3の定義　bの長さ
	Label label3 = new Label();
	// label4の定義　hの長さ
	Label label4 = new Label();
	// label5の定義
	Label label5 = new Label();
	// label11の定義　構造物の詳細設定と表示されるようにする
	Label label11 = new Label();
	// label12の定義　部材の断面図と表示されるようにする
	Label label12 = new Label();
	// label15　label5の値のラベル
	Label label15 = new Label();
	// label16 EとIの説明のラベル
	Label label16 = new Label();
	// updateButton 構造物の詳細を更新するためのボタン
	Button updateButton = new Button();
	// lengthOfBeamTextField 梁の長さを変えるためのテキストフィールド
	TextField lengthOfBeamTextField = new TextField();
	// ETextField ヤング係数をかえるためのテキストフィールド
	TextField ETextField = new TextField();
	// hTextField hの長さをかえるためのテキストフィールド
	TextField hTextField = new TextField();
	// bTextField bの長さをかえるためのテキストフィールド
	TextField bTextField = new TextField();
	// pPanel 詳細設定用のパネル
	propertyPanel pPanel = new propertyPanel(this);

	// tracker パネルにおける追跡用のトラッカー
	MediaTracker tracker;

	// img1 画像１　梁の長さ，b，hの横に描画する
	Image img1;
	// img2 画像２　ヤング係数の横に描画する
	Image img2;
	// img3 画像３　Iの値の横に描画する
	Image img3;
	// img4 画像４　部材の断面図に関する画像
	Image img4;



	// タイトルを指定するコンストラクタ
	public CantileverBeamPropertyFrame(String title) {
		// フレームコンストラクタをコールして
		// 自身のタイトルをつける
		this();
		// 新しいタイトルをセットする
		setTitle(title);
	}

	// Frame 表示
	public void setVisible(boolean b) {
		// もし，フレームを表示するなら
		if (b)
		// 表示させるフレームの位置をdesktopの（50，50）とする
			setLocation(50, 50);
		// 表示を実行する
		super.setVisible(b);
	}

	/**
	 * Sizes and positions above are given for the client area, so once the native peer exists the
	 * frame is enlarged by its border insets.
	 */
	public void addNotify() {
		//　フレームのサイズを取り出して，
		Dimension d = getSize();

		// The size is read before super.addNotify, while the 560x180 set in the constructor is
		// still the intended content size; the insets become known only after the peer is created.
		super.addNotify();
		// addNotify runs again whenever the frame is shown after dispose(); the flag stops the
		// insets from being added a second time.
		if (fComponentsAdjusted)
			return;

		// 枠の幅を取得して，その分サイズと部品の位置をずらす
		Insets ins = getInsets();

		// For example, with insets of 30 top, 4 left, 4 right and 4 bottom, the frame becomes
		// 568x214, so the panel keeps its 560x180 area.
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom
				+ d.height);

		Component components[] = getComponents();

		// The only child added to the frame in the constructor is pPanel, so it is pPanel that
		// moves from (0,0) to (ins.left, ins.top).
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// 部品の位置調整済みフラグ
	boolean fComponentsAdjusted = false;
	//構造物を扱うクラスを取り扱う
	CantileverBeamStructure structure;
	//メインフレームを取り扱う
	MainFrameCantileverBeam mainFrame;
	// 荷重の場所を扱うクラスを取り扱う
	CantileverBeamForce force;

	/**
	 * ウィンドウを閉じる
	 */
	void CantileverBeamPropertyFrame_WindowClosing(WindowEvent event) {
		// Releases the native window; a later setVisible(true) recreates it through addNotify.
		dispose();
	}

	// ウィンドウを閉じる動作のメソッド
	// フレームを閉じている
	static class SymWindow extends WindowAdapter {
		SymWindow(CantileverBeamPropertyFrame adaptee) {
			this.adaptee = adaptee;
		}

		final CantileverBeamPropertyFrame adaptee;

		/**
		 * The adapter closes the frame only for events whose source is the frame it was built for.
		 */
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.CantileverBeamPropertyFrame_WindowClosing(event);
		}
	}

	// 小数点以下の表示数を指定する変数
	DecimalFormat dfP = new DecimalFormat("0.##");

	/**
	 * 言語設定に関する定数を決める
	 */
	public static final int JAPANESE = 1;
	/**
	 * These are the two values that setLang compares with language.
	 */
	public static final int ENGLISH = 2;

	/**
	 * MainFrameを扱うメソッド
	 */
	public void setMainFrame(MainFrameCantileverBeam mainFrame) {
		// メインフレームを扱う
		this.mainFrame = mainFrame;
	}

	/**
	 * 構造物、荷重の値が設定される
	 */
	// 構造クラス（CantileverBeamStructure）と荷重（CantileverBeamForce）を
	// 引数にとって
	// ＝（構造と荷重が設定されている）
	// その設定を扱う
	public void setCantileverBeam(CantileverBeamStructure structure,
			CantileverBeamForce force) {
		// このクラスに変数に代入する
		this.structure = structure;
		// Both objects are kept by reference, so the handlers below change the same structure and
		// force that the main frame draws.
		this.force = force;
		// 　構造物詳細画面の表示を実行する
		setCantileverBeamProperty();
		// フレームを表示する
		setVisible(true);
	}

	/**
	 * イメージの設定を扱う
	 */
	// イメージを４つまとめて扱う
	public void imginit(Image img1, Image img2, Image img3, Image img4) {
		// The images are only stored here; propertyPanel.paint reads them from these fields on
		// each repaint.
		this.img1 = img1;
		this.img2 = img2;
		this.img3 = img3;
		this.img4 = img4;
	}

	/**
	 * 
	 * 詳細画面の表示をとりあえずやってみる
	 * 
	 */
	// 再表示に関するメソッド
	public void setCantileverBeamProperty() {
		lengthOfBeamTextField.setText(Double.toString(structure
				.getLengthOfBeam()));
		ETextField.setText(Double.toString(structure.getE()));
		bTextField.setText(Double.toString(structure.getB()));
		hTextField.setText(Double.toString(structure.getH()));
		label15.setText(dfP.format(structure.getI()));
	}

	// Panelクラス
	static class propertyPanel extends Panel {

		propertyPanel(CantileverBeamPropertyFrame adaptee) {
			this.adaptee = adaptee;
		}

		final CantileverBeamPropertyFrame adaptee;

		// 画像の設定を行う
		public void paint(Graphics g) {
			// Each image's x is chosen just past the right edge of its text field; for example,
			// the length field ends at 110 + 40 = 150, so img1 goes at 152.
			g.translate(getInsets().left, getInsets().top);
			g.drawImage(adaptee.img1, 152, 36, this);
			g.drawImage(adaptee.img2, 150, 72, this);
			// img1 is drawn three times: beside the length, b and h fields.
			g.drawImage(adaptee.img1, 472, 36, this);
			g.drawImage(adaptee.img1, 472, 72, this);
			g.drawImage(adaptee.img3, 492, 108, this);
			g.drawImage(adaptee.img4, 210, 36, this);
		}
	}

	/**
	 * アクションリスナ
	 */
	class SymAction implements java.awt.event.ActionListener {

		/**
		 * Only a source matching one of the five components is handled; any other source is
		 * ignored.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event) {

			Object object = event.getSource();

			if (object == updateButton) {
				updateButton_ActionPerformed(event);
			} else if (object == lengthOfBeamTextField) {
				lengthOfBeamTextField_ActionPerformed(event);
			} else if (object == hTextField) {
				hTextField_ActionPerformed(event);
			} else if (object == bTextField) {
				bTextField_ActionPerformed(event);
			} else if (object == ETextField) {
				ETextField_ActionPerformed(event);
			}
		}
	}

	int language = JAPANESE;

	void setLang() {
		// The labels switch to the language opposite the current value of language: English when
		// it is JAPANESE, and Japanese when it is ENGLISH.
		if (language == JAPANESE)
			changeLabelToENGLISH();
		else if (language == ENGLISH)
			changeLabelToJAPANESE();
	}

	/**
	 * The index order is shared with labelE: 0 label1, 1 label2, 2 label3, 3 label4, 4 label5, 5
	 * label16, 6 label12, 7 label11 and the title, 8 the button.
	 */
	String[] labelJ = { "梁の長さ", "E", "b の長さ", "h の長さ", "I",
			"E: ヤング係数    I: 断面2次モーメント ", "部材の断面図", "構造物の詳細設定", "更新" };
	String[] labelE = { "Length of Beam", "E", "Length of b", "Length of h",
			"I", "E : Youngs Modulus    I : Moment of Inertia  ", "Section",
			"Property Settings", "Update" };

	/**
	 * 日本語をセットする
	 */
	// ラベルを日本語に変換する部分
	void changeLabelToJAPANESE() {
		// The button label set here is replaced by labelJ[8] further down, so the button ends up
		// showing the update text.
		updateButton.setLabel(labelJ[1]);
		label1.setText(labelJ[0]);
		label2.setText(labelJ[1]);
		label3.setText(labelJ[2]);
		label4.setText(labelJ[3]);
		label5.setText(labelJ[4]);
		label11.setText(labelJ[7]);
		label12.setText(labelJ[6]);
		label16.setText(labelJ[5]);
		updateButton.setLabel(labelJ[8]);
		setTitle(labelJ[7]);
	}

	/**
	 * 英語のラベルをセットする
	 */
	// ラベルを英語に変換する部分
	void changeLabelToENGLISH() {
		// As in the Japanese version, the button's final label is labelE[8], set last.
		updateButton.setLabel(labelE[1]);
		label1.setText(labelE[0]);
		label2.setText(labelE[1]);
		label3.setText(labelE[2]);
		label4.setText(labelE[3]);
		label5.setText(labelE[4]);
		label11.setText(labelE[7]);
		label12.setText(labelE[6]);
		label16.setText(labelE[5]);
		updateButton.setLabel(labelE[8]);
		setTitle(labelE[7]);
	}

	/**
	 * アクション処理
	 */

	void hTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// hの長さを取り出す
		double H = new Double(hTextField.getText()).doubleValue();
		// bの長さを取り出す
		double B = new Double(bTextField.getText()).doubleValue();
		// 構造のhの長さをセットする
		structure.setH(H);
		// 断面２次モーメントの値を値を設定する
		structure.setI(B * H * H * H / 12);
		// ラベル１５の表示をアップデートする
		label15.setText(dfP.format(structure.getI()));
		// メインフレームの再描写
		mainFrame.reflesh();
	}

	/**
	 * Both fields are parsed before any setter runs, so text that is not a number throws
	 * NumberFormatException and structure is left unchanged; for example, b = 10 and h = 15 give I
	 * = 10·3375/12 = 2812.5.
	 */
	void bTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// hの長さを取り出す
		double H = new Double(hTextField.getText()).doubleValue();
		// bの長さを取り出す
		double B = new Double(bTextField.getText()).doubleValue();
		// 構造のbの長さを設定する
		structure.setB(B);
		// 断面２次Iの値を設定する
		structure.setI(B * H * H * H / 12);
		// ラベル１５に対するｆｌｒｅｓｈ
		label15.setText(dfP.format(structure.getI()));
		// メインフレームの再描写
		mainFrame.reflesh();
	}

	/**
	 * The force point is set to half the length, but the scrollbar and text field receive (int) LB
	 * / 2. The cast binds before the division, so LB = 7.9 gives a force point of 3.95 but shows 7
	 * / 2 = 3.
	 */
	void lengthOfBeamTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// 梁の長さを取り出す
		double LB = Double.valueOf(lengthOfBeamTextField.getText())
				.doubleValue();
		// 構造クラスの梁の長さを設定する
		structure.setLengthOfBeam(LB);
		// 作用点を設定する（中央とする）
		force.setForcepoint(LB / 2);
		// Ｆｏｒｃｅｐｏｉｎｔの対応
		mainFrame.forcepointScrollbar.setValue((int) LB / 2);
		// 作用点のテキストフィールド
		mainFrame.forcepointTextField.setText(Integer.toString((int) LB / 2));
// メインフレームの更新
		mainFrame.reflesh();
	}

	void ETextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// ヤング係数をセットする
		structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
		// メインフレームの更新
		mainFrame.reflesh();
	}

	void updateButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// 梁の長さを更新する
		if (Double.valueOf(lengthOfBeamTextField.getText()).doubleValue() != structure
				.getLengthOfBeam())
			lengthOfBeamTextField_ActionPerformed(event);
		// ヤング係数の更新
		structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
		// hの長さを取り出す
		double H = new Double(hTextField.getText()).doubleValue();
		// bの長さを取り出す
		double B = new Double(bTextField.getText()).doubleValue();
		structure.setB(B);
		structure.setH(H);
		// 断面２次モーメントの更新
		structure.setI(B * H * H * H / 12);

		// フレーム（メインフレーム）の再描写
		mainFrame.reflesh();
		// フレームを閉じる
		// PropertyFrameのウィンドウを閉じる（即座）
		this.dispose();
	}
}
