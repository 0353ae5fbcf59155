/*
 * Shows the four properties of a bent beam structure (horizontal bar length, vertical bar height,
 * E and I) in text fields, and writes edited values back into the shared StructureBentBeam. A
 * caller must call setMainFrame and then showFrameProperty before any edit, because every handler
 * writes to structure and then calls mainFrame.reflesh(). Pressing Enter in one field applies just
 * that field and keeps the window open. The update button applies all four fields in order and
 * then disposes the window. setChangeLabelToJAPANESE and setChangeLabelToENGLISH swap every
 * caption from the labelJ or labelE arrays.
 */
package ichi.cai.BentBeam;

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
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

/** はりの配置や部材寸法などをモニタリング、設定するサブウインドウ */

public class PropertyFrameBentBeam extends Frame {
	/**
	 * Builds a fixed, absolutely positioned layout on one panel; the panel also paints images to
	 * the right of each text field.
	 */
	public PropertyFrameBentBeam() {
		super("PropertyFrameBentBeam");
		// {{INIT_CONTROLS
		setLayout(null);
		// 275x165 is the client area; addNotify later grows the window by the frame insets so this
		// area stays fully visible.
		setSize(275, 165);
		setBackground(Color.white);
		setVisible(false);
		add(pPanel);
		pPanel.setLayout(null);
		pPanel.setBackground(Color.white);
		pPanel.setBounds(0, 0, 275, 165);
		Framelabel.setText("\u90e8\u6750\u306e\u8a73\u7d30");
		Framelabel.setFont(new Font("Dialog", Font.BOLD, 14));
		pPanel.add(Framelabel);
		Framelabel.setBounds(12, 7, 80, 18);
		FrameLengthLabel.setText("\u6a2a\u68d2\u306e\u9577\u3055");
		pPanel.add(FrameLengthLabel);
		FrameLengthLabel.setBounds(12, 40, 70, 18);
		FrameHeightLabel.setText("\u7e26\u68d2\u306e\u9577\u3055");
		pPanel.add(FrameHeightLabel);
		FrameHeightLabel.setBounds(12, 70, 70, 18);
		FrameHorizontalEILabel.setText("\u30e4\u30f3\u30b0\u4fc2\u6570 E");
		pPanel.add(FrameHorizontalEILabel);
		FrameHorizontalEILabel.setBounds(12, 100, 120, 18);
		FrameVerticalEILabel.setText(
			"\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
		pPanel.add(FrameVerticalEILabel);
		FrameVerticalEILabel.setBounds(12, 130, 120, 18);
		FramePropertyButton.setLabel("\u66f4\u65b0");
		pPanel.add(FramePropertyButton);
		FramePropertyButton.setBounds(190, 7, 72, 24);
		pPanel.add(FrameLengthTextField);
		// The text fields span x 150 to 210, so the images that propertyPanel.paint draws at x 210
		// sit just right of them.
		FrameLengthTextField.setBounds(150, 40, 60, 20);
		pPanel.add(FrameHeightTextField);
		FrameHeightTextField.setBounds(150, 70, 60, 20);
		pPanel.add(ETextField);
		ETextField.setBounds(150, 100, 60, 20);
		pPanel.add(ITextField);
		ITextField.setBounds(150, 130, 60, 20);
		setTitle("\u90e8\u6750\u306e\u8a73\u7d30");
		// }}

		SymAction lSymAction = new SymAction();
		// Enter in any of the four fields and a click on the button all go to one SymAction, which
		// tells them apart by event source.
		FrameLengthTextField.addActionListener(lSymAction);
		FrameHeightTextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		FramePropertyButton.addActionListener(lSymAction);

		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
	}

	Label Framelabel = new Label();
	Label FrameLengthLabel = new Label();
	Label FrameHeightLabel = new Label();
	Label FrameHorizontalEILabel = new Label();
	Label FrameVerticalEILabel = new Label();
	Button FramePropertyButton = new Button();
	/**
	 * Field initializers run before the constructor body, so this panel already exists when the
	 * constructor adds it and lays it out.
	 */
	Panel pPanel = new propertyPanel(this);

	TextField FrameLengthTextField = new TextField();
	TextField FrameHeightTextField = new TextField();
	TextField ETextField = new TextField();
	TextField ITextField = new TextField();

	/** 各テキストフィールドの右に描画するイメージ */
	Image img1;
	Image img2;
	Image img3;

	public PropertyFrameBentBeam(String title) {
		this();
		setTitle(title);
	}

	/**
	  * Shows or hides the component depending on the boolean flag b.
	  * @param b  if true, show the component; otherwise, hide the component.
	  * @see java.awt.Component#isVisible
	  */
	public void setVisible(boolean b) {
		if (b) {
			// The window is moved back to (50, 50) each time it is shown, so any position the user
			// gave it earlier is lost.
			setLocation(50, 50);
		}
		super.setVisible(b);
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		// Insets are only reliable once the native peer exists, which is why the size is read
		// before this call and the insets after it.
		super.addNotify();

		// addNotify can run again after a dispose; the flag keeps the window from growing and the
		// children from shifting a second time.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets ins = getInsets();
		// With insets of 4 left, 4 right, 30 top and 4 bottom, the 275x165 size becomes 283x199.
		setSize(
			ins.left + ins.right + d.width,
			ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			// Each child moves by the left and top insets so that none is hidden under the title
			// bar or border.
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	/**
	  * 外要素
	  *　部材のデータ
	  * @see StructureBentBeam
	  */
	StructureBentBeam structure;
	/**
	  * 外的作用（外力・分布荷重）
	  *　
	  * @see ForceBentBeam
	  */
	ForceBentBeam force;
	/**
	  * この部分フレームの親
	  *　現在配置してあるコンポーネントと部材の状態を表す図形を
	  * 設定、再描画するのに用いる。
	  * @see MainFrameBentBeam
	  */
	MainFrameBentBeam mainFrame;

	/**
	 * Disposes only this sub-window; the main frame and the application keep running.
	 */
	void PropertyFrameBentBeam_WindowClosing(WindowEvent event) {
		dispose();
	}

	/**
	 * Reacts only to closing events whose source is the frame it was built with.
	 */
	static class SymWindow extends WindowAdapter {
		final PropertyFrameBentBeam beam;
		SymWindow(PropertyFrameBentBeam beam) {
			this.beam = beam;
		}
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == beam) {
				beam.PropertyFrameBentBeam_WindowClosing(event);
			}
		}
	}

	// 四捨五入処理用
	DecimalFormat df = new DecimalFormat("0");

	/** 親MainFrameBentBeamのセッター */
	public void setMainFrame(MainFrameBentBeam mainFrame) {
		this.mainFrame = mainFrame;
	}

	/** 部材情報を編集・修正するPropertyFrameBentBeamを表示する */
	public void showFrameProperty(
		StructureBentBeam structure,
		ForceBentBeam force) {
		// structure must be set before setBentBeamProperty runs, because that method reads every
		// value from it.
		this.structure = structure;
		this.force = force;
		setBentBeamProperty();
		setVisible(true);
	}

	/**
	  * 部分フレーム各テキストフィールドに、数値を設定する
	  */
	public void setBentBeamProperty() {
		// Double.toString uses exponent form for large values, for example 1.0E7, and
		// Double.valueOf in the handlers reads that form back unchanged.
		FrameLengthTextField.setText(Double.toString(structure.getLength()));
		FrameHeightTextField.setText(Double.toString(structure.getHeight()));
		ETextField.setText(Double.toString(structure.getE()));
		ITextField.setText(Double.toString(structure.getI()));
	}

	/**
	 * Stores the images that propertyPanel.paint draws; img1 is used for both the length row and
	 * the height row.
	 */
	public void imginit(Image img1, Image img2, Image img3) {
		this.img1 = img1;
		this.img2 = img2;
		this.img3 = img3;
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == FramePropertyButton)
				FramePropertyButton_ActionPerformed(event);
			else if (object == FrameHeightTextField)
				FrameHeightTextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
			else if (object == FrameLengthTextField)
				FrameLengthTextField_ActionPerformed(event);
		}
	}

	static class propertyPanel extends Panel {
		final PropertyFrameBentBeam beam;

		propertyPanel(PropertyFrameBentBeam beam) {
			this.beam = beam;
		}

		public void paint(Graphics g) {
			g.translate(getInsets().left, getInsets().top);
			// After shifting by the panel insets, img1 is drawn at rows y=40 and y=70, img2 at
			// y=100 and img3 at y=130, which match the text field rows.
			g.drawImage(beam.img1, 210, 40, this);
			g.drawImage(beam.img1, 210, 70, this);
			g.drawImage(beam.img2, 210, 100, this);
			g.drawImage(beam.img3, 210, 130, this);
		}
	}

	String[] labelJ =
		{
			"部材の詳細",
			"横棒の長さ",
			"縦棒の長さ",
			"ヤング係数 E",
			"断面2次モーメント I",
			"更新",
			"構造物の詳細" };

	String[] labelE =
		{
			"Properties",
			"Width",
			"Height",
			"Young's Modulus E",
			"Moment of Inertia I",
			"Update",
			"Properties" };

	void setChangeLabelToJAPANESE() {
		Framelabel.setText(labelJ[0]);
		FrameLengthLabel.setText(labelJ[1]);
		FrameHeightLabel.setText(labelJ[2]);
		FrameHorizontalEILabel.setText(labelJ[3]);
		FrameVerticalEILabel.setText(labelJ[4]);
		FramePropertyButton.setLabel(labelJ[5]);
		setTitle(labelJ[6]);
	}

	void setChangeLabelToENGLISH() {
		Framelabel.setText(labelE[0]);
		FrameLengthLabel.setText(labelE[1]);
		FrameHeightLabel.setText(labelE[2]);
		FrameHorizontalEILabel.setText(labelE[3]);
		FrameVerticalEILabel.setText(labelE[4]);
		FramePropertyButton.setLabel(labelE[5]);
		setTitle(labelE[6]);
	}

	/**
	 * Text that Double.valueOf cannot parse throws NumberFormatException before the structure or
	 * the drawing changes.
	 */
	void FrameLengthTextField_ActionPerformed(ActionEvent event) {
		structure.setLength(Double.valueOf(FrameLengthTextField.getText()));
		mainFrame.reflesh();
	}

	void FrameHeightTextField_ActionPerformed(ActionEvent event) {
		structure.setHeight(Double.valueOf(FrameHeightTextField.getText()));
		mainFrame.reflesh();
	}

	void ETextField_ActionPerformed(ActionEvent event) {
		structure.setE(Double.valueOf(ETextField.getText()));
		mainFrame.reflesh();
	}

	void ITextField_ActionPerformed(ActionEvent event) {
		structure.setI(Double.valueOf(ITextField.getText()));
		mainFrame.reflesh();
	}

	/**
	 * Fields are parsed one at a time, so bad text in a later field leaves the earlier fields
	 * applied and the window still open.
	 */
	void FramePropertyButton_ActionPerformed(ActionEvent event) {
		structure.setLength(Double.valueOf(FrameLengthTextField.getText()));
		structure.setHeight(Double.valueOf(FrameHeightTextField.getText()));
		structure.setE(Double.valueOf(ETextField.getText()));
		structure.setI(Double.valueOf(ITextField.getText()));
		mainFrame.reflesh();
		// dispose runs only after all four values have been stored and the main frame has been
		// redrawn.
		dispose();
	}
}
