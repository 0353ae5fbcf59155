/*
 * Shows an AWT window for editing a portal frame: the left column, beam and right column lengths,
 * a Young's modulus for each member, and the beam width and depth, with the derived second moment
 * b*h^3/12. setSimpleRahmen shows the window and copies the structure's values into the fields.
 * Pressing Enter in a field, or pressing Update, parses the text back into the structure and calls
 * mainFrame.reflesh(). setMainFrame and setSimpleRahmen must both run before any edit event,
 * because every handler dereferences structure and mainFrame.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class SimpleRahmenPropertyFrame extends Frame {

	/**
	 * Places every component at fixed client coordinates (340x260 before insets), then registers
	 * one SymWindow and one shared SymAction on both buttons and all eight editable fields. The
	 * component fields are used here although declared later: field initializers run before this
	 * body, so they already exist.
	 */
	public SimpleRahmenPropertyFrame() {
		super("SimpleRahmenPropertyFrame");
		setLayout(null);
		setSize(340,260);
		setVisible(false);
		setResizable(false);
		setBackground(new Color(240,240,240));
		add(lengthTitleLabel);
		lengthTitleLabel.setBounds(56,6,120,24);
		lengthTitleLabel.setText("長さ (mm)");
		add(youngsTitleLabel);
		youngsTitleLabel.setBounds(178,6,164,24);
		youngsTitleLabel.setText("ヤング係数 (N/mm^2)");
		// The fields sit on the outlines drawn by paint. The left column field spans x=20..68 and
		// the right one 110..158, crossing the first outline's columns at x=40 and x=140. The beam
		// field at y=42 sits just above the top line at y=50. The three modulus fields sit the
		// same way on the second outline at x=200.
		add(lengthOfLeftColumnTextField);
		lengthOfLeftColumnTextField.setBounds(20,90,48,24);
		add(ElTextField);
		ElTextField.setBounds(180,90,48,24);
		add(lengthOfBeamTextField);
		lengthOfBeamTextField.setBounds(65,42,48,24);
		add(EbTextField);
		EbTextField.setBounds(225,42,48,24);
		add(lengthOfRightColumnTextField);
		lengthOfRightColumnTextField.setBounds(110,90,48,24);
		add(ErTextField);
		ErTextField.setBounds(270,90,48,24);
		widthLabel.setText("梁幅");
		add(widthLabel);
		widthLabel.setBounds(6,178,48,24);
		add(bTextField);
		bTextField.setBounds(143,178,40,24);
		widthUnitLabel.setText("mm");
		add(widthUnitLabel);
		widthUnitLabel.setBounds(183,178,24,24);
		heightLabel.setText("梁せい");
		add(heightLabel);
		heightLabel.setBounds(6,204,48,24);
		add(hTextField);
		hTextField.setBounds(143,204,40,24);
		heightUnitLabel.setText("mm");
		add(heightUnitLabel);
		heightUnitLabel.setBounds(183,204,24,24);
		inertiaLabel.setText("断面2次モーメント I");
		add(inertiaLabel);
		inertiaLabel.setBounds(6,230,120,24);
		add(inertiaFieldLabel);
		inertiaFieldLabel.setBounds(123,230,60,24);
		inertiaFieldLabel.setAlignment(Label.RIGHT);
		inertiaUnitLabel.setText("mm^4");
		add(inertiaUnitLabel);
		inertiaUnitLabel.setBounds(183,230,40,24);
		updateButton.setLabel("Update");
		add(updateButton);
		updateButton.setBounds(232,178,96,24);
		add(closeButton);
		closeButton.setBounds(232,204,96,24);
		closeButton.setLabel("Close");
		setTitle("詳細設定");
		// SymWindow の登録
		SymWindow aSymWindow = new SymWindow( this );
		this.addWindowListener( aSymWindow );
		// SymAction の登録
		SymAction lSymAction = new SymAction();
		updateButton.addActionListener( lSymAction );
		closeButton.addActionListener( lSymAction );
		hTextField.addActionListener( lSymAction );
		bTextField.addActionListener( lSymAction );
		lengthOfLeftColumnTextField.addActionListener( lSymAction );
		lengthOfBeamTextField.addActionListener( lSymAction );
		lengthOfRightColumnTextField.addActionListener( lSymAction );
		ElTextField.addActionListener( lSymAction );
		EbTextField.addActionListener( lSymAction );
		ErTextField.addActionListener( lSymAction );
	}

	public SimpleRahmenPropertyFrame(String title) {
		this(); // 上記のコンストラクタを実行し
		setTitle(title); // 新たにタイトルを設定
	}

	/**
	 * Only when showing is the position chosen. setLocationByPlatform throws
	 * IllegalComponentStateException if the window is already showing, so a repeated show through
	 * setSimpleRahmen lands in the catch and moves the window to 50,50.
	 */
	public void setVisible(boolean b) {
		if (b) { // 表示するときのみ
			try {
				setLocationByPlatform(true); // 表示位置をプラットフォームに任せる
			} catch (Exception e) {
				setLocation(50, 50); // 50,50 はフレームの左上の座標
			}
		}
		super.setVisible(b);
	}

	/**
	 * Shows the frame alone, with structure and mainFrame left null, so only the layout is
	 * visible.
	 */
	public static void main(String[] args) {
		SimpleRahmenPropertyFrame frame = new SimpleRahmenPropertyFrame();
		frame.setVisible(true); // 表示します。 (Show)
	}

	/**
	 * Draws two identical portal outlines, each l=100 wide and tall with members dt=10 thick, at
	 * x=40 and x=200, y=50. Translating by the insets keeps them aligned with components that
	 * addNotify shifted by the same insets. For the first outline the outer lines lie at x=40 and
	 * 140, the inner lines at x=50 and 130, and the column feet at y=150.
	 */
	public void paint(Graphics g) {
		g.translate(getInsets().left, getInsets().top);

		int x = 40, y = 50;
		int l = 100, dt = 10;

		g.setColor(Color.GRAY);
		g.drawLine(x, y, x, y + l);
		g.drawLine(x, y, x + l, y);
		g.drawLine(x + l, y, x + l, y + l);
		g.drawLine(x + dt, y + dt, x + dt, y + l);
		g.drawLine(x + dt, y + dt, x + l - dt, y + dt);
		g.drawLine(x + l - dt, y + dt, x + l - dt, y + l);
		// These two short lines close the foot of each column; the open bottom between the columns
		// is left undrawn.
		g.drawLine(x, y + l, x + dt, y + l);
		g.drawLine(x + l - dt, y + l, x + l, y + l);
		g.setColor(Color.WHITE);
		// The +1 offsets and -1 sizes fill each member strip inside its gray lines without
		// covering them; corner regions are filled twice.
		g.fillRect(x + 1, y + 1, dt - 1, l - 1);
		g.fillRect(x + 1, y + 1, l - 1, dt - 1);
		g.fillRect(x + l - dt + 1, y + 1, dt - 1, l - 1);

		// Only x moves; y, l and dt are reused for the second outline.
		x = 200;

		g.setColor(Color.GRAY);
		g.drawLine(x, y, x, y + l);
		g.drawLine(x, y, x + l, y);
		g.drawLine(x + l, y, x + l, y + l);
		g.drawLine(x + dt, y + dt, x + dt, y + l);
		g.drawLine(x + dt, y + dt, x + l - dt, y + dt);
		g.drawLine(x + l - dt, y + dt, x + l - dt, y + l);
		g.drawLine(x, y + l, x + dt, y + l);
		g.drawLine(x + l - dt, y + l, x + l, y + l);
		g.setColor(Color.WHITE);
		g.fillRect(x + 1, y + 1, dt - 1, l - 1);
		g.fillRect(x + 1, y + 1, l - 1, dt - 1);
		g.fillRect(x + l - dt + 1, y + 1, dt - 1, l - 1);
	}

	/**
	 * The size is read before super.addNotify because insets are only known once the native peer
	 * exists. The window grows by the insets so the client area stays 340x260, and each component
	 * shifts by (left, top); with insets left=8 and top=31, a field at (20,90) moves to (28,121).
	 * The flag stops a second shift when addNotify runs again, for example on a show after
	 * dispose.
	 */
	public void addNotify() {
		// Insets を含まないサイズを先に取得
		Dimension d = getSize();

		super.addNotify();
		// 1 回のみ実施のための措置
		if (fComponentsAdjusted)
			return;
		// Insets を取得
		Insets ins = getInsets();
		// Inset の幅の分だけ大きめにウインドウの大きさを変更
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		// ウインドウ上の全コンポ―ネントの移動
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		// 1 回のみ実施のための措置
		fComponentsAdjusted = true;
	}

	// Used by addNotify
	boolean fComponentsAdjusted = false;

	/**
	 * The model being edited; set by setSimpleRahmen.
	 */
	SimpleRahmenStructure structure;
	/**
	 * Receives reflesh() after every edit; its forceYpointScrollbar is resized on beam edits.
	 */
	MainFrameSimpleRahmen mainFrame;


	// SymWindow (ウインドウを閉じる場合)
	static class SymWindow extends WindowAdapter {

		SimpleRahmenPropertyFrame   adaptee;

		SymWindow( SimpleRahmenPropertyFrame adaptee ) {
			this.adaptee = adaptee;
		}

		/**
		 * Only closing of the adapted frame is forwarded, which disposes it; setSimpleRahmen can
		 * show it again later.
		 */
		public void windowClosing( WindowEvent event ) {
			Object object = event.getSource();
			if ( object == adaptee )
				adaptee.SimpleRahmenPropertyFrame_WindowClosing( event );
		}

	} // class SymWindow

	DrawPinAndRoller drawPinAndRoller = new DrawPinAndRoller();

	public void setMainFrame(MainFrameSimpleRahmen mf) {
		mainFrame = mf;
	}

	/**
	 * Stores the structure, shows the window, then fills the fields from it.
	 */
	public void setSimpleRahmen(SimpleRahmenStructure s) {
		structure = s;
		setVisible(true);
		setSimpleRahmenProperty();
	}

	/**
	 * df has pattern "#", so every value is shown as a rounded integer with no grouping, and
	 * pressing Enter later stores that rounded value. The inertia label is computed here from b
	 * and h, not read via getI. For example, b=300 and h=600 give 300*600^3/12 = 5400000000.
	 */
	public void setSimpleRahmenProperty() {
		lengthOfLeftColumnTextField.setText(df.format(
				structure.getLengthOfLeftColumn()));
		lengthOfBeamTextField.setText(df.format(
				structure.getLengthOfBeam()));
		lengthOfRightColumnTextField.setText(df.format(
				structure.getLengthOfRightColumn()));
		ElTextField.setText(df.format(structure.getE(0)));
		EbTextField.setText(df.format(structure.getE(1)));
		ErTextField.setText(df.format(structure.getE(2)));
		ITextField.setText(df.format(structure.getI()));
		bTextField.setText(df.format(structure.getB()));
		hTextField.setText(df.format(structure.getH()));

		inertiaFieldLabel.setText(df.format(
				structure.getB()*structure.getH()*structure.getH()*structure.getH()/12));
	}

	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;
	int language = JAPANESE;

	/**
	 * Toggles the labels: from JAPANESE it switches to English and the reverse. Each change method
	 * records the new language, so successive calls alternate.
	 */
	void setLang() {
		if (language == JAPANESE) {
			changeLabelToENGLISH();
		} else if (language == ENGLISH){
			changeLabelToJAPANESE();
		}
	}

	/**
	 * Parallel arrays, indexed 0 title, 1 Update, 2 width, 3 depth, 4 inertia, 5 length heading
	 * and 6 modulus heading.
	 */
	String[] labelJ = {"詳細設定", "Update", "梁幅", "梁せい", "断面2次モーメント I", "長さ (mm)", "ヤング係数  (N/mm^2)"};
	String[] labelE = {"Properties", "Update","Width:","Depth:","Moment of Inertia:", "Length (mm)", "Young's Modulus (N/mm^2)"};

	/**
	 * Relabels the Update button, the three section labels and the title, and leaves the Close
	 * button and unit labels as they are.
	 */
	void changeLabelToJAPANESE() {
		updateButton.setLabel(labelJ[1]);
		widthLabel.setText(labelJ[2]);
		heightLabel.setText(labelJ[3]);
		inertiaLabel.setText(labelJ[4]);

		setTitle(labelJ[0]);
		language = JAPANESE;
	}

	void changeLabelToENGLISH() {
		updateButton.setLabel(labelE[1]);
		widthLabel.setText(labelE[2]);
		heightLabel.setText(labelE[3]);
		inertiaLabel.setText(labelE[4]);

		setTitle(labelE[0]);
		language = ENGLISH;
	}

	void SimpleRahmenPropertyFrame_WindowClosing( WindowEvent event ) {

		dispose();  // ウインドウの消去

	}

	/**
	 * Components added by the constructor; ITextField is filled by setSimpleRahmenProperty but
	 * never added to the window.
	 */
	Label widthLabel = new Label();
	Label heightLabel = new Label();
	Label inertiaLabel = new Label();
	Label widthUnitLabel = new Label();
	Label heightUnitLabel = new Label();
	Label inertiaUnitLabel = new Label();
	Label inertiaFieldLabel = new Label();
	Label lengthTitleLabel = new Label();
	Label youngsTitleLabel = new Label();
	Button updateButton = new Button();
	TextField lengthOfBeamTextField = new TextField();
	TextField lengthOfRightColumnTextField = new TextField();
	TextField lengthOfLeftColumnTextField = new TextField();
	TextField ElTextField = new TextField();
	TextField EbTextField = new TextField();
	TextField ErTextField = new TextField();
	TextField ITextField = new TextField();
	TextField hTextField = new TextField();
	TextField bTextField = new TextField();
	Button closeButton = new Button();

	/**
	 * A pattern with no fraction digits, so 2.5 and 3.4 both display as integers.
	 */
	DecimalFormat df = new DecimalFormat("#");

	// SymAction (イベントの処理)
	class SymAction implements ActionListener {

		/**
		 * Matches the event source by identity against each component; Close disposes the window
		 * directly, without a handler method.
		 */
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if ( object == updateButton )
				updateButton_ActionPerformed( event );
			else if ( object == closeButton )
				dispose();
			else if ( object == lengthOfLeftColumnTextField )
				lengthOfLeftColumnTextField_ActionPerformed( event );
			else if ( object == lengthOfBeamTextField )
				lengthOfBeamTextField_ActionPerformed( event );
			else if ( object == lengthOfRightColumnTextField )
				lengthOfRightColumnTextField_ActionPerformed( event );
			else if ( object == hTextField )
				hTextField_ActionPerformed( event );
			else if ( object == bTextField )
				bTextField_ActionPerformed( event );
			else if ( object == ElTextField )
				ElTextField_ActionPerformed( event );
			else if ( object == EbTextField )
				EbTextField_ActionPerformed( event );
			else if ( object == ErTextField )
				ErTextField_ActionPerformed( event );
		}
	} // class SymAction


	void hTextField_ActionPerformed( ActionEvent event ) {
		double H =  new Double(hTextField.getText()).
				doubleValue();
		double B =  new Double(bTextField.getText()).
				doubleValue();
		structure.setH(H);
		structure.setI(B*H*H*H/12);
		inertiaFieldLabel.setText(df.format(structure.getI()));
		System.out.println("OK");
		mainFrame.reflesh();
	}

	void bTextField_ActionPerformed( ActionEvent event ) {
		double H =  new Double(hTextField.getText()).
				doubleValue();
		double B =  new Double(bTextField.getText()).
				doubleValue();
		structure.setB(B);
		structure.setI(B*H*H*H/12);
		inertiaFieldLabel.setText(df.format(structure.getI()));
		mainFrame.reflesh();
	}

	void lengthOfLeftColumnTextField_ActionPerformed( ActionEvent event ) {
		structure.setLengthOfLeftColumn(
				Double.valueOf(lengthOfLeftColumnTextField.
						getText()).doubleValue());
		mainFrame.reflesh();
	}

	/**
	 * After storing the length, the scrollbar maximum becomes the truncated length plus one; for
	 * example, 6000.7 gives 6001.
	 */
	void lengthOfBeamTextField_ActionPerformed( ActionEvent event ) {
		structure.setLengthOfBeam(
				Double.valueOf(lengthOfBeamTextField.
						getText()).doubleValue());

		mainFrame.forceYpointScrollbar.setMaximum(
				(int) Double.valueOf(lengthOfBeamTextField.
				getText()).doubleValue() + 1);

		mainFrame.reflesh();
	}

	void lengthOfRightColumnTextField_ActionPerformed( ActionEvent event ) {
		structure.setLengthOfRightColumn(
				Double.valueOf(lengthOfRightColumnTextField.
						getText()).doubleValue());
		mainFrame.reflesh();
	}

	/**
	 * Left, beam and right moduli use indexes 0, 1 and 2, matching the getE calls in
	 * setSimpleRahmenProperty.
	 */
	void ElTextField_ActionPerformed( ActionEvent event ) {
		structure.setE(
				Double.valueOf(ElTextField.getText()),0);
		mainFrame.reflesh();
	}

	void EbTextField_ActionPerformed( ActionEvent event ) {
		structure.setE(
				Double.valueOf(EbTextField.getText()),1);
		mainFrame.reflesh();
	}

	void ErTextField_ActionPerformed( ActionEvent event ) {
		structure.setE(
				Double.valueOf(ErTextField.getText()),2);
		mainFrame.reflesh();
	}

	void updateButton_ActionPerformed( ActionEvent event ){

		double lengthOfLeftColumn =
				Double.valueOf(lengthOfLeftColumnTextField.
						getText()).doubleValue();
		double lengthOfBeam =
				Double.valueOf(lengthOfBeamTextField.
						getText()).doubleValue();
		double lengthOfRightColumn =
				Double.valueOf(lengthOfRightColumnTextField.
						getText()).doubleValue();
		Double El = Double.valueOf(ElTextField.getText());
		Double Eb = Double.valueOf(EbTextField.getText());
		Double Er = Double.valueOf(ErTextField.getText());
		double H =  new Double(hTextField.getText()).
				doubleValue();
		double B =  new Double(bTextField.getText()).
				doubleValue();

		structure.setLengthOfLeftColumn(lengthOfLeftColumn);
		structure.setLengthOfBeam(lengthOfBeam);
		structure.setLengthOfRightColumn(lengthOfRightColumn);
		structure.setE(El,0);
		structure.setE(Eb,1);
		structure.setE(Er,2);

		structure.setB(B);
		structure.setH(H);
		structure.setI(B*H*H*H/12);
		inertiaFieldLabel.setText(df.format(structure.getI()));
		mainFrame.reflesh();
	}

} // class SimpleRahmenPropertyFrame
