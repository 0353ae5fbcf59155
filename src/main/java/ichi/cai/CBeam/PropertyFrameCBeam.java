package ichi.cai.CBeam;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class PropertyFrameCBeam extends Frame {

	public PropertyFrameCBeam(){

		// Frameの初期化と表示
		super("PropertyFrameCBeam");
		// Fields declared below are initialised before this body runs, so every component already
		// exists here; with a null layout each setBounds fixes a pixel position, later shifted by
		// addNotify.
		setLayout(null);
		setSize(275, 190);
		setBackground(Color.white);
		// Goes through the override below; with false the window is not moved.
		setVisible(false);//初期状態では非表示
		setResizable(false);
		//変更しない

		// pPanel の作成
		add(pPanel);
		pPanel.setLayout(null);
		pPanel.setBackground(Color.white);
		// The panel fills the whole 275x190 size set above.
		pPanel.setBounds(0, 0, 275, 190);

		//１段目
		label.setText("詳細設定");
		pPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setAlignment(Label.LEFT);
		label.setBackground(Color.white);
		label.setForeground(Color.black);
		label.setBounds(12, 7, 100, 18);

		label1.setText("上梁の長さ");
		pPanel.add(label1);
		label1.setAlignment(Label.LEFT);
		label1.setBackground(Color.white);
		label1.setForeground(Color.black);
		label1.setBounds(12, 40, 125, 18);

		pPanel.add(label9);
		label9.setBounds(210, 40, 50, 24);
		label9.setText("mm");

		label2.setText("柱の長さ");
		pPanel.add(label2);
		label2.setAlignment(Label.LEFT);
		label2.setBackground(Color.white);
		label2.setForeground(Color.black);
		label2.setBounds(12, 70, 125, 18);

		pPanel.add(label10);
		label10.setBounds(210, 70, 50, 24);
		label10.setText("mm");

		label3.setText("下梁の長さ");
		pPanel.add(label3);
		label3.setAlignment(Label.LEFT);
		label3.setBackground(Color.white);
		label3.setForeground(Color.black);
		label3.setBounds(12, 100, 125, 18);

		pPanel.add(label11);
		label11.setBounds(210, 100, 50, 24);
		label11.setText("mm");

		label4.setText("ヤング係数 E"); //symbol E
		pPanel.add(label4);
		label4.setAlignment(Label.LEFT);
		label4.setBackground(Color.white);
		label4.setForeground(Color.black);
		label4.setBounds(12, 130, 120, 18);

		pPanel.add(label12);
		label12.setBounds(210, 130, 50, 24);
		label12.setText("N/mm^2");

		label5.setText("断面2次モーメント I");
		pPanel.add(label5);
		label5.setAlignment(Label.LEFT);
		label5.setBackground(Color.white);
		label5.setForeground(Color.black);
		label5.setBounds(12, 160, 120, 18);

		pPanel.add(label13);
		label13.setBounds(210, 160, 50, 24);
		label13.setText("mm^4");

		// These numbers are fixed text; setCBeamProperty never updates them, so they can differ
		// from the stored lengths.
		label6.setText("50");
		pPanel.add(label6);
		label6.setAlignment(Label.LEFT);
		label6.setBackground(Color.white);
		label6.setForeground(Color.black);
		label6.setBounds(150, 40, 60, 18);

		label7.setText("75");
		pPanel.add(label7);
		label7.setAlignment(Label.LEFT);
		label7.setBackground(Color.white);
		label7.setForeground(Color.black);
		label7.setBounds(150, 70, 60, 18);

		label8.setText("200");
		pPanel.add(label8);
		label8.setAlignment(Label.LEFT);
		label8.setBackground(Color.white);
		label8.setForeground(Color.black);
		label8.setBounds(150, 100, 60, 18);

		FramePropertyButton.setLabel("更新");
		pPanel.add(FramePropertyButton);
		FramePropertyButton.setBounds(180, 7, 80, 24);

		// 上梁・柱・下梁の欄はパネルに追加せず、固定値のラベルを表示する
		oBeamTextField.setBounds(150, 40, 60, 18);

		columnTextField.setBounds(150, 70, 60, 18);

		uBeamTextField.setBounds(150, 100, 60, 18);

		pPanel.add(ETextField);
		ETextField.setBounds(150, 130, 60, 18);

		pPanel.add(ITextField);
		ITextField.setBounds(150, 160, 60, 18);

		setTitle("詳細設定");


        // One listener serves all five fields and the button, telling them apart by event source.
        SymAction lSymAction = new SymAction();
//Listerの登録
		oBeamTextField.addActionListener(lSymAction);
		columnTextField.addActionListener(lSymAction);
		uBeamTextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		FramePropertyButton.addActionListener(lSymAction);

		//FrameのWindowListerの登録
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	}

	// 上部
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
	Label label13 = new Label();
	Button FramePropertyButton = new Button();//更新ボタン
	Panel pPanel = new Panel();
	TextField oBeamTextField= new TextField();
	TextField columnTextField = new TextField();
	TextField uBeamTextField = new TextField();
	TextField ETextField = new TextField();
	TextField ITextField = new TextField();

//表示タイトルを指定するコンストラクタ
	public PropertyFrameCBeam(String title){
		this();
		setTitle(title);
}


	/**
	 * Each showing moves the window back to (50, 50), so a moved window returns there on the next
	 * showFrameProperty.
	 */
	public void setVisible(boolean b) {
//Frameを左上(50, 50)に移動
		if (b) {
			setLocation(50, 50);
		}
		super.setVisible(b);
	}

// Frame中のコンポーネントを
// Frameの左上を原点として配置する
	public void addNotify() {
		// Grows the frame by its insets once the peer reports them, so the 275x190 content is not
		// hidden by title bar and borders, and shifts each child, here only pPanel, by the same
		// amount.
		Dimension d = getSize();
		super.addNotify();
		// Stops a second pass, as when the frame is shown again after dispose and addNotify
		// reruns, which would add the insets twice.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets ins = getInsets();
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;


	//Windowのxボタンを押して終了
	static class SymWindow extends WindowAdapter {
		/**
		 * Events whose source is not this frame are ignored.
		 */
		final PropertyFrameCBeam frame;
		SymWindow(PropertyFrameCBeam frame) {
			this.frame = frame;
		}
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == frame) {
				frame.PropertyFrameCBeam_WindowClosing(event);
			}
		}
	}

	StructureCBeam structure;//CBeamクラス
	ForceCBeam force;//CBeamクラス
	MainFrameCBeam mainFrame;//CBeamクラス

	//メインフレームの設定
	public void setMainFrame(MainFrameCBeam mainFrame){
		// Must be set before any field or the button fires, since each handler calls reflesh on
		// it.
		this.mainFrame = mainFrame;
	}

	//詳細設定画面表示
	public void showFrameProperty(StructureCBeam structure, ForceCBeam force){//引数の指定あり
		// Keeps references, so later edits change this same structure object.
		this.structure = structure;//メインから
		this.force = force;
		setCBeamProperty();
		setVisible(true);
	}

	public void setCBeamProperty(){
		//テキストフィールドの初期表示
		oBeamTextField.setText(Double.toString(structure.getLengthA()));
		columnTextField.setText(Double.toString(structure.getHeight()));
		uBeamTextField.setText(Double.toString(structure.getLengthB()));

		ETextField.setText(Double.toString(structure.getE()));
		ITextField.setText(Double.toString(structure.getI()));

	}


	//言語切り替え
	public void changeLang(int lang){
		// Only lang 1 selects English; any other value restores Japanese. Unit and number labels
		// stay unchanged.
		int EN = 1;
		if(lang == EN){
			label.setText("Properties");
			label1.setText("Length of Upper Beam");
			label2.setText("Height");
			label3.setText("Length of Lower Beam");
			label4.setText("Young's Modulus E");
			label5.setText("Moment of Inertia I");
			FramePropertyButton.setLabel("Update");
			setTitle("Properties");
		}
		else{
			label.setText("詳細設定");
			label1.setText("上梁の長さ");
			label2.setText("柱の長さ");
			label3.setText("下梁の長さ");
			label4.setText("ヤング係数 E");
			label5.setText("断面2次モーメント I");
			FramePropertyButton.setLabel("更新");
			setTitle("詳細設定");
		}
	}

	//xボタンによる終了
	void PropertyFrameCBeam_WindowClosing(WindowEvent event) {
		// Releases the window; showFrameProperty can show it again.
		dispose();
	}

	DecimalFormat df = new DecimalFormat("0");//整数フォーマット

	/**
	 * Inner class so it can compare the source with this frame's fields; other sources do nothing.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == FramePropertyButton)
				FramePropertyButton_ActionPerformed(event);
			else if (object == oBeamTextField)
				oBeamTextField_ActionPerformed(event);
			else if (object == columnTextField)
				columnTextField_ActionPerformed(event);
			else if (object == uBeamTextField)
				uBeamTextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
		}
	}//actionPerformed


	/**
	 * Parses and stores one value; text that does not parse throws NumberFormatException before
	 * the setter, so the structure stays unchanged and reflesh is skipped.
	 */
	void oBeamTextField_ActionPerformed(ActionEvent event) {
		structure.setLengthA(Double.valueOf(oBeamTextField.getText()));
		mainFrame.reflesh();
	}//void END
	void columnTextField_ActionPerformed(ActionEvent event) {
		structure.setHeight(Double.valueOf(columnTextField.getText()));
		mainFrame.reflesh();
	}
	void uBeamTextField_ActionPerformed(ActionEvent event) {
		structure.setLengthB(Double.valueOf(uBeamTextField.getText()));
		mainFrame.reflesh();
	}
	void ETextField_ActionPerformed(ActionEvent event) {
// ヤング係数E入力
		structure.setE(Double.valueOf(ETextField.getText()));
		mainFrame.reflesh();
	}
	void ITextField_ActionPerformed(ActionEvent event) {
// 2次モーメントI入力
		structure.setI(Double.valueOf(ITextField.getText()));
		mainFrame.reflesh();
	}

	/**
	 * All fields are parsed before any is stored. If one fails to parse, nothing is stored and
	 * the frame stays open.
	 */
	void FramePropertyButton_ActionPerformed(ActionEvent event) {

		double lengthA, lengthB, height, e, i;
		try {
			lengthA = Double.valueOf(oBeamTextField.getText());
			lengthB = Double.valueOf(uBeamTextField.getText());
			height = Double.valueOf(columnTextField.getText());
			e = Double.valueOf(ETextField.getText());
			i = Double.valueOf(ITextField.getText());
		} catch (NumberFormatException ex) {
			return;
		}

		// columnPoint and the force are not written here.
		structure.setLengthA(lengthA);
		structure.setLengthB(lengthB);
		structure.setHeight(height);

		structure.setE(e);
		structure.setI(i);


		// The main frame is refreshed first, then this window closes.
		mainFrame.reflesh();
		dispose();
	}

}
