/*
 * Builds the cantilever column buckling window with the deformation canvas in the center, the
 * moment canvas on the left, the graph canvas and reset button on the right, and the load and
 * eccentricity controls at the bottom. All three canvases share one ForceBuckling, one
 * DecenteringBuckling and one RandomValues object, so a value set here is what each canvas reads
 * when it repaints. Each scroll bar or text field change updates the shared model, draws a new
 * random value, keeps the bar and text field in step, and repaints all three canvases through
 * reflesh.
 */
package ichi.cai.BucklingAnalysis;

import ichi.awt.AboutDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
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
  * 片持ち柱の座屈解析フレーム
  *
  * <p> フレームは、以下のパネル・コンポーネントからなる。
  * <ul><li>　部材変形パネル
  *		<li>　グラフパネル
  * 		<li>　荷重・偏心変更スクロールバー
  * 		<li>　リセットボタン
  *		<li>　モーメントパネル
  * </ul>
  */
public class BucklingColumnFrame extends Frame {
	Panel panel1 = new Panel(new FlowLayout());
	Panel panel2 = new Panel(new FlowLayout());
	/**
	 * The 2x4 grid is filled row by row, so the order of the add calls in the constructor sets the
	 * layout: label, bar, field and unit for the load, then the same four for the eccentricity.
	 */
	Panel panel3 = new Panel(new GridLayout(2, 4));
	Panel panel4 = new Panel(new FlowLayout());
	Panel panel5 = new Panel(new FlowLayout());

	Label label1 = new Label("片持ち柱の座屈解析");
	Label label2 = new Label("荷重 P：");
	Label label3 = new Label("偏心 e：");
	Label label4 = new Label("（単位：N）");
	Label label5 = new Label("（単位：mm）");

	Button resetButton = new Button();

	/**
	 * Visible amount 1 and maximum 84 make the reachable load values 0 through 83.
	 */
	Scrollbar sbF = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 84);
	/**
	 * Visible amount 1 and maximum 11 make the reachable eccentricity values -10 through 10,
	 * starting at 5.
	 */
	Scrollbar sbE = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, -10, 11);

	DeformationCanvasBucklingColumn deformationCanvas =
		new DeformationCanvasBucklingColumn();

	GraphCanvasBucklingColumn graphCanvas = new GraphCanvasBucklingColumn();

	MomentCanvasBucklingColumn momentCanvas = new MomentCanvasBucklingColumn();

	ForceBuckling force = new ForceBuckling();

	/**
	 * Starts at 5.0, in step with sbE's initial value and tfE's initial text of "5".
	 */
	DecenteringBuckling henshin = new DecenteringBuckling(5.0);

	RandomValues randomH = new RandomValues();

	TextField tfF = new TextField();
	TextField tfE = new TextField();

	// メニュー導入
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about, hint;

	AboutDialog aboutDialog =
		new AboutDialog("Buckling Analysis of Column", "1.2", true);

	public BucklingColumnFrame() {
		setBackground(Color.white);
		setLayout(new BorderLayout());
		setSize(900, 400);
		setResizable(false);

		// The same three model objects are handed to every canvas; replacing one of them would
		// have to be repeated for each canvas.
		deformationCanvas.setSize(200, 290);
		deformationCanvas.setDecenteringBuckling(henshin);
		deformationCanvas.setForceBuckling(force);
		deformationCanvas.setRandomValues(randomH);
		deformationCanvas.setBackground(Color.white);
		panel1.add(deformationCanvas);
		add(panel1, BorderLayout.CENTER);
		label1.setFont(new Font("Dialog", Font.BOLD, 14));
		label1.setBackground(Color.white);

		panel2.add(label1);
		add(panel2, BorderLayout.NORTH);

		label2.setFont(new Font("Dialog", Font.PLAIN, 12));

		// label3's font is set before label4 is added, but label4 still goes into the first row
		// and label3 starts the second row.
		panel3.add(label2);
		panel3.add(sbF);
		tfF.setText("0");
		panel3.add(tfF);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		panel3.add(label4);

		panel3.add(label3);
		panel3.add(sbE);
		tfE.setText("5");
		panel3.add(tfE);
		panel3.add(label5);
		add(panel3, BorderLayout.SOUTH);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		sbF.addAdjustmentListener(lSymAdjustment);
		sbE.addAdjustmentListener(lSymAdjustment);
		SymAction lSymAction = new SymAction();
		tfF.addActionListener(lSymAction);
		tfE.addActionListener(lSymAction);

		graphCanvas.setSize(390, 290);
		graphCanvas.setDecenteringBuckling(henshin);
		graphCanvas.setForceBuckling(force);
		graphCanvas.setRandomValues(randomH);
		graphCanvas.setBackground(Color.white);
		panel4.add(graphCanvas);
		resetButton.setLabel("リセット");
		resetButton.setSize(200, 30);
		panel4.add(resetButton);

		// The reset button uses the same SymAction as the text fields, so after a reset both
		// fields are read again and the canvases are repainted a second time.
		resetButton.addActionListener(lSymAction);
		add(panel4, BorderLayout.EAST);
		momentCanvas.setSize(200, 290);
		momentCanvas.setForceBuckling(force);
		momentCanvas.setDecenteringBuckling(henshin);
		momentCanvas.setRandomValues(randomH);
		momentCanvas.setBackground(Color.white);
		panel5.add(momentCanvas);
		add(panel5, BorderLayout.WEST);

		setTitle("片持ち柱の座屈解析");

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		// Gives the About item a keyboard shortcut on the A key.
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);

		helpMenu = new Menu("Help");
		about = new MenuItem("About Buckling Analysis of Column", help1);
		helpMenu.add(about);

		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);

	}

	public BucklingColumnFrame(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Entry point when the class runs as a standalone application; appFlag is set so that closing
	 * the window exits the JVM.
	 */
	public static void main(String args[]) {
		BucklingColumnFrame frame = new BucklingColumnFrame();
		frame.setVisible(true);
		frame.setAppFlag(true);
	}

	static class SymWindow extends WindowAdapter {
		final BucklingColumnFrame frame;

		SymWindow(BucklingColumnFrame frame) {
			this.frame = frame;
		}

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == frame)
				frame.BucklingColumnFrame_WindowClosing(event);
		}
	}

	/**
	 * Same one-time inset adjustment as in the other frames: the window grows by its insets and
	 * every child shifts by the left and top insets.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets ins = getInsets();
		setSize(
			ins.left + ins.right + d.width,
			ins.top + ins.bottom + d.height);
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

	/**
	 * With appFlag true the JVM exits; otherwise only this window is disposed, which is what
	 * happens when another program opened it.
	 */
	void BucklingColumnFrame_WindowClosing(WindowEvent event) {
		if (appFlag == true) {
			System.exit(0);
		} else {
			dispose();
		}
	}

	/** このフラグがtrueのとき、Java Applicationとして実行されているものとし、
	  * 	ウインドウを閉じるとプログラムを終了する。 */
	boolean appFlag = false;
	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}

	public void setVisible(boolean b) {
		// Each time the window is shown it moves back to (30, 30).
		if (b)
			setLocation(30, 30);
		super.setVisible(b);
	}

	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent e) {
			Object object = e.getSource();
			if (object == sbF)
				sbF_AdjustmentValueChanged(e);
			else if (object == sbE)
				sbE_AdjustmentValueChanged(e);
		}
	}

	/**
	 * Integer bar values go into the model, and the text field is rewritten so that the next
	 * action event reads the same number back.
	 */
	void sbF_AdjustmentValueChanged(AdjustmentEvent e) {
		force.setForce(sbF.getValue());
		randomH.setRandomH(Math.random());
		tfF.setText(Integer.toString(sbF.getValue()));
		reflesh();
	}

	/**
	 * Sets the eccentricity from the bar, a whole number from -10 to 10, and mirrors it into tfE.
	 */
	void sbE_AdjustmentValueChanged(AdjustmentEvent e) {
		henshin.setE(sbE.getValue());
		randomH.setRandomH(Math.random());
		tfE.setText(Integer.toString(sbE.getValue()));
		reflesh();
	}

	class SymAction implements ActionListener {
		/**
		 * Every action runs this, including About and Reset, and re-reads both text fields.
		 * Non-integer text such as "2.5" or "" leaves that field and the ones after it unapplied.
		 */
		public void actionPerformed(ActionEvent e) {
			Object object = e.getSource();
			// Dispatch runs first, so a reset has already written "0" into tfF before the fields
			// are read again below.
			if (object == about)
				aboutDialog_ActionPerformed(e);
			else if (object == resetButton)
				resetButton_ActionPerformed(e);

			// どのイベントでもテキストフィールドの値を荷重・偏心とスクロールバーに反映する
			try {
				force.setForce(Integer.parseInt(tfF.getText()));
				// Scrollbar.setValue clamps a number outside the bar's range, while setForce
				// receives the typed number unchanged.
				sbF.setValue(Integer.parseInt(tfF.getText()));
				henshin.setE(Integer.parseInt(tfE.getText()));
				sbE.setValue(Integer.parseInt(tfE.getText()));
			} catch (NumberFormatException ex) {
			}
			// A new random value is drawn and the canvases are repainted even when parsing stopped
			// early.
			randomH.setRandomH(Math.random());
			reflesh();
		}
	}

	/**
	 * Sets the graph's reset flag and repaints it, then puts the load back to zero in the model,
	 * the bar and the text field.
	 */
	public void resetButton_ActionPerformed(ActionEvent e) {
		graphCanvas.setReset(true);
		graphCanvas.repaint();
		// Only the load is reset; the eccentricity in henshin, sbE and tfE keeps its current
		// value.
		force.setForce(0.0);
		sbF.setValue(0);
		tfF.setText(Integer.toString(0));
		deformationCanvas.repaint();
		momentCanvas.repaint();
	}

	/** 座屈解析フレームの再描画を行う */
	public void reflesh() {
		// Repaint requests are queued, so each canvas draws later from whatever values the shared
		// models hold then.
		deformationCanvas.repaint();
		graphCanvas.repaint();
		momentCanvas.repaint();
	}

	void aboutDialog_ActionPerformed(ActionEvent event) {
		aboutDialog.setVisible(true);
	}

}
