/*
 * An AWT window for exploring a plane stress state with Mohr's circle: the left half shows the
 * stress element and the right half shows the circle, both drawing one shared MohrStress instance.
 * Scrollbars write their values into the three text fields, the text listeners parse those fields
 * into the stress model, and every change ends in reflesh(), which repaints both canvases. Mouse
 * presses and drags on the circle canvas are passed to that canvas before the same refresh. Menu
 * and button actions pan or zoom the circle, reset the rotation angle, open the about dialog, or
 * swap every label between Japanese and English.
 */
package ichi.cai.MohrCircle;

import ichi.awt.AboutDialog;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The frame uses absolute positioning throughout, so each component's bounds are pixel offsets
 * inside its parent and are shifted by the window insets once in addNotify.
 */
public class MohrCircleApplication extends Frame {
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
	/**
	 * Built when the frame is built and only shown later, from the Help menu item's action.
	 */
	AboutDialog aboutDialog = new AboutDialog("Mohr's Stess Circle", "1.2");

	/**
	 * Holds the four images handed to the stress-definition panel; setImage replaces the whole
	 * array.
	 */
	Image[] images = new Image[4];
	/**
	 * main is the only shown code that sets appFlag to true, so a frame built any other way only
	 * disposes itself when closed.
	 */
	public static void main(String[] args) {
		MohrCircleApplication frame = new MohrCircleApplication();
		frame.setVisible(true);
		// フラグを設定しないと、System.exit(0)によってAppletビューワもしくはWebブラウザ自身も終了してしまう。
		frame.setAppFlag(true);
	}
	Panel mohrCirclePanel = new Panel();
	MohrCircleCanvas mohrCircleCanvas = new MohrCircleCanvas();
	Checkbox showMainStressCheckbox = new Checkbox();
	Panel controlMohrsStressCircleCanvas = new Panel();
	Label controlStressCircleCanvasLabel = new Label();
	Button transLeftButton = new Button();
	Button zoomInButton = new Button();
	Button zoomOutButton = new Button();
	Button transRightButton = new Button();
	ControlPanel controlPanel = new ControlPanel();
	StressCanvas stressCanvas = new StressCanvas();
	Checkbox drawADirectionOfStressCheckbox = new Checkbox();
	Button resetThetaButton = new Button();
	DefineStressPanel defineStressPanel = new DefineStressPanel();
	Label defineStressLabel = new Label();
	/**
	 * Arguments are orientation, initial value 0, visible amount 10, minimum -100 and maximum 110,
	 * so the thumb can reach values from -100 to 110 - 10 = 100.
	 */
	Scrollbar sigmaXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10, -100, 110);
	Scrollbar sigmaYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10, -100, 110);
	Scrollbar tauXYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10, -100, 110);
	TextField sigmaXField = new TextField();
	TextField sigmaYField = new TextField();
	TextField tauXYField = new TextField();
	Button changeLanguageButton = new Button();
	/**
	 * The single stress model shared by both canvases (see the end of the constructor), so any
	 * setter called here is seen by both on their next repaint.
	 */
	MohrStress stress = new MohrStress();
	public MohrCircleApplication() {
		// This 600x425 size is the client area only; addNotify later grows the window by its
		// insets.
		setSize(600, 425);
		setBackground(new Color(208, 232, 255));
		setLayout(null);
		mohrCirclePanel.setLayout(null);
		setResizable(false);
		add(mohrCirclePanel);
		// Right half of the window: the circle canvas on top, with its pan and zoom controls and
		// the principal-stress checkbox below it.
		mohrCirclePanel.setBounds(300, 0, 300, 396);
		mohrCirclePanel.add(mohrCircleCanvas);
		mohrCircleCanvas.setBackground(Color.white);
		mohrCircleCanvas.setBounds(0, 0, 300, 300);
		showMainStressCheckbox.setLabel("常に主応力を表示");
		mohrCirclePanel.add(showMainStressCheckbox);
		showMainStressCheckbox.setBounds(108, 372, 140, 22);
		controlMohrsStressCircleCanvas.setLayout(null);
		mohrCirclePanel.add(controlMohrsStressCircleCanvas);
		controlMohrsStressCircleCanvas.setBackground(new Color(208, 232, 255));
		controlMohrsStressCircleCanvas.setBounds(84, 312, 168, 60);
		controlStressCircleCanvasLabel.setText("モールの応力円の操作");
		controlMohrsStressCircleCanvas.add(controlStressCircleCanvasLabel);
		controlStressCircleCanvasLabel.setBackground(Color.gray);
		controlStressCircleCanvasLabel.setForeground(Color.white);
		controlStressCircleCanvasLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		controlStressCircleCanvasLabel.setBounds(0, 0, 168, 24);
		transLeftButton.setLabel("左へ");
		controlMohrsStressCircleCanvas.add(transLeftButton);
		transLeftButton.setBounds(12, 24, 36, 24);
		zoomInButton.setLabel("拡大");
		controlMohrsStressCircleCanvas.add(zoomInButton);
		zoomInButton.setBounds(48, 24, 36, 24);
		zoomOutButton.setLabel("縮小");
		controlMohrsStressCircleCanvas.add(zoomOutButton);
		zoomOutButton.setBounds(84, 24, 36, 24);
		transRightButton.setLabel("右へ");
		controlMohrsStressCircleCanvas.add(transRightButton);
		transRightButton.setBounds(120, 24, 36, 24);
		controlPanel.setLayout(null);
		add(controlPanel);
		// Left half of the window: the stress element canvas, the rotation controls and the stress
		// input panel.
		controlPanel.setBounds(0, 0, 300, 420);
		controlPanel.add(stressCanvas);
		stressCanvas.setBackground(Color.white);
		stressCanvas.setBounds(0, 0, 300, 300);
		drawADirectionOfStressCheckbox.setLabel("回転面の応力表示");
		controlPanel.add(drawADirectionOfStressCheckbox);
		drawADirectionOfStressCheckbox.setBounds(12, 300, 156, 24);
		resetThetaButton.setLabel("回転角度のリセット");
		controlPanel.add(resetThetaButton);
		resetThetaButton.setBounds(180, 300, 120, 24);
		defineStressPanel.setLayout(null);
		controlPanel.add(defineStressPanel);
		defineStressPanel.setBackground(new Color(208, 232, 255));
		defineStressPanel.setBounds(0, 324, 300, 96);
		defineStressLabel.setText("応力度の設定");
		defineStressPanel.add(defineStressLabel);
		defineStressLabel.setBackground(Color.gray);
		defineStressLabel.setForeground(Color.white);
		defineStressLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		defineStressLabel.setBounds(0, 0, 300, 24);
		defineStressPanel.add(sigmaXScrollbar);
		sigmaXScrollbar.setBounds(168, 24, 132, 24);
		defineStressPanel.add(sigmaYScrollbar);
		sigmaYScrollbar.setBounds(168, 48, 132, 24);
		defineStressPanel.add(tauXYScrollbar);
		tauXYScrollbar.setBounds(168, 72, 132, 24);
		sigmaXField.setText("0");
		defineStressPanel.add(sigmaXField);
		sigmaXField.setBounds(36, 24, 48, 24);
		sigmaYField.setText("0");
		defineStressPanel.add(sigmaYField);
		sigmaYField.setBounds(36, 48, 48, 24);
		tauXYField.setText("0");
		defineStressPanel.add(tauXYField);
		tauXYField.setBounds(36, 72, 48, 24);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBounds(475, 396, 75, 24);
		setTitle("モールの応力円");
		// Listener wiring: each Sym* adapter dispatches by comparing the event source against
		// these fields, so a new control must be added both here and in that adapter's if-chain.
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		sigmaXScrollbar.addAdjustmentListener(lSymAdjustment);
		sigmaYScrollbar.addAdjustmentListener(lSymAdjustment);
		tauXYScrollbar.addAdjustmentListener(lSymAdjustment);
		SymText lSymText = new SymText();
		sigmaXField.addTextListener(lSymText);
		sigmaYField.addTextListener(lSymText);
		tauXYField.addTextListener(lSymText);
		SymMouse aSymMouse = new SymMouse(this);
		mohrCircleCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
		mohrCircleCanvas.addMouseMotionListener(aSymMouseMotion);
		// One SymAction instance serves all six buttons and the About menu item.
		SymAction lSymAction = new SymAction();
		transRightButton.addActionListener(lSymAction);
		transLeftButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		drawADirectionOfStressCheckbox.addItemListener(lSymItem);
		resetThetaButton.addActionListener(lSymAction);
		showMainStressCheckbox.addItemListener(lSymItem);
		zoomInButton.addActionListener(lSymAction);
		zoomOutButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);

		// The shortcut is 'A' with the platform's menu shortcut modifier.
		MenuShortcut help1 = new MenuShortcut('A');
		helpMenu = new Menu("Help");
		about = new MenuItem("About Mohr's Stress Circle", help1);
		helpMenu.add(about);
		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);

		about.addActionListener(lSymAction);

		// Both canvases must receive the same instance here, or the circle and the element would
		// draw different stress states.
		stressCanvas.setMohrStress(stress);
		mohrCircleCanvas.setMohrStress(stress);
	}
	/**
	 * Every time the frame is shown it is moved back to screen position (50, 50).
	 */
	public void setVisible(boolean b) {
		if (b) {
			setLocation(50, 50);
		}
		super.setVisible(b);
	}
	/**
	 * The array must have at least four elements, because indices 0 to 3 are read without a check.
	 */
	public void setImage(Image[] img) {
		images = img;
		defineStressPanel.setImages(images[0], images[1], images[2], images[3]);
	}

	/**
	 * Insets are only known once the native peer exists, so the intended size is read before
	 * super.addNotify() and then enlarged. For example, with left 4, right 4, top 23 and bottom 4,
	 * 600x425 becomes 608x452, and the right-hand panel moves from (300, 0) to (304, 23).
	 */
	public void addNotify() {
		// プログラムを2つのバージョン（アプリケーションと applet）
		// から実行可能にするために、ここでwindow sizing
		// が行なわれています。
		Dimension d = getSize();
		super.addNotify();
		// Without this guard a second addNotify, for example after dispose and show, would grow
		// the window and shift the components a second time.
		if (fComponentsAdjusted)
			return;
		// インセット分だけウィンドウサイズとコンポーネントの位置を調整する。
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
	/**
	 * Set once the inset adjustment has run; it is never cleared.
	 */
	boolean fComponentsAdjusted = false;

	// アプレットがアプリケーションとして実行されるかどうかを表す。
	boolean appFlag = false;

	/**
	 * Static, so it holds the frame explicitly and only reacts to closing events coming from that
	 * frame.
	 */
	static class SymWindow extends WindowAdapter {
		final MohrCircleApplication application;
		SymWindow(MohrCircleApplication application) {
			this.application = application;
		}
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == this.application) {
				application.MohrCircleApplication_WindowClosing(event);
			}
		}
	}
	/**
	 * Exiting the JVM only when appFlag is set; otherwise only this window's resources are
	 * released.
	 */
	void MohrCircleApplication_WindowClosing(WindowEvent event) {
		if (appFlag) {
			System.exit(0);
		} else {
			dispose();
		}
	}
	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}
	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;
	/**
	 * Starts as JAPANESE because the constructor sets the Japanese labels; changeLanguage relies
	 * on this field matching what is on screen.
	 */
	int language = JAPANESE;
	/**
	 * Routes each scrollbar to its own handler; events from any other source are ignored.
	 */
	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == sigmaXScrollbar)
				sigmaXScrollbar_AdjustmentValueChanged(event);
			else if (object == sigmaYScrollbar)
				sigmaYScrollbar_AdjustmentValueChanged(event);
			else if (object == tauXYScrollbar)
				tauXYScrollbar_AdjustmentValueChanged(event);
		}
	}
	void sigmaXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		sigmaXScrollbar_AdjustmentValueChanged_Interaction1(
			event);
	}
	/**
	 * This only copies the scrollbar value into the text field; the stress model is updated solely
	 * by that field's text listener. Any exception is swallowed, and typing in the field never
	 * moves the scrollbar back.
	 */
	void sigmaXScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
		try {
			sigmaXField.setText(String.valueOf(sigmaXScrollbar.getValue()));
		} catch (Exception e) {}
	}
	void sigmaYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		sigmaYScrollbar_AdjustmentValueChanged_Interaction1(
			event);
	}
	void sigmaYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
		try {
			sigmaYField.setText(String.valueOf(sigmaYScrollbar.getValue()));
		} catch (Exception e) {}
	}
	void tauXYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		tauXYScrollbar_AdjustmentValueChanged_Interaction1(
			event);
	}
	void tauXYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
		try {
			tauXYField.setText(String.valueOf(tauXYScrollbar.getValue()));
		} catch (Exception e) {}
	}
	/**
	 * Fields are the real input path: values from a scrollbar or typed by hand both arrive here.
	 */
	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == sigmaXField)
				sigmaXField_TextValueChanged(event);
			else if (object == sigmaYField)
				sigmaYField_TextValueChanged(event);
			else if (object == tauXYField)
				tauXYField_TextValueChanged(event);
		}
	}
	/**
	 * If parsing fails, for example on the lone "-" typed on the way to "-5", the model keeps its
	 * previous sigmaX but the canvases are still repainted. Typed values are not limited to the
	 * scrollbar's -100 to 100 range.
	 */
	void sigmaXField_TextValueChanged(TextEvent event) {
		try {
			stress.setSigmaX(Double.valueOf(sigmaXField.getText()).doubleValue());
		} catch (NumberFormatException e) {}
		reflesh();
	}
	void sigmaYField_TextValueChanged(TextEvent event) {
		try {
			stress.setSigmaY(Double.valueOf(sigmaYField.getText()).doubleValue());
		} catch (NumberFormatException e) {}
		reflesh();
	}
	void tauXYField_TextValueChanged(TextEvent event) {
		try {
			stress.setTauXY(Double.valueOf(tauXYField.getText()).doubleValue());
		} catch (NumberFormatException e) {}
		reflesh();
	}
	/**
	 * When the principal-stress box is checked, theta is forced to the negative of the principal
	 * direction before repainting. This overrides any angle set by a click, a drag or the reset
	 * button for as long as the box stays checked. Every state change in this class ends here.
	 */
	void reflesh() {
		if (showMainStressCheckbox.getState()) {
			stress.setTheta(-stress.getDirectionOfPrincipalStress());
		}
		stressCanvas.repaint();
		mohrCircleCanvas.repaint();

	}
	static class SymMouse extends MouseAdapter {
		final MohrCircleApplication application;
		SymMouse(MohrCircleApplication application) {
			this.application = application;
		}
		public void mousePressed(MouseEvent event) {
			Object object = event.getSource();
			if (object == application.mohrCircleCanvas)
				application.mohrCircleCanvas_MousePressed(event);
		}
	}
	/**
	 * The canvas handles the press first, which may change the shared model; the refresh then
	 * redraws both views, applying the principal-stress override if it is active.
	 */
	void mohrCircleCanvas_MousePressed(MouseEvent event) {
		mohrCircleCanvas.mousePressed(event);
		reflesh();
	}
	static class SymMouseMotion extends MouseMotionAdapter {
		final MohrCircleApplication application;
		SymMouseMotion(MohrCircleApplication application) {
			this.application = application;
		}
		public void mouseDragged(MouseEvent event) {
			Object object = event.getSource();
			if (object == application.mohrCircleCanvas)
				application.mohrCircleCanvas_MouseDragged(event);
		}
	}
	/**
	 * Same order as a press: the canvas updates on each drag step, and both views are redrawn
	 * after it.
	 */
	void mohrCircleCanvas_MouseDragged(MouseEvent event) {
		mohrCircleCanvas.mouseDragged(event);
		reflesh();

	}
	/**
	 * Dispatch by object identity; the About menu item shares this listener with the buttons.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == transRightButton)
				transRightButton_ActionPerformed(event);
			else if (object == transLeftButton)
				transLeftButton_ActionPerformed(event);
			else if (object == resetThetaButton)
				resetThetaButton_ActionPerformed(event);
			else if (object == zoomInButton)
				zoomInButton_ActionPerformed(event);
			else if (object == zoomOutButton)
				zoomOutButton_ActionPerformed(event);
			else if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
			else if (object == about)
				aboutDialog_ActionPerformed(event);
		}
	}
	/**
	 * Pans the circle by 10 pixels; left uses the same step with the opposite sign.
	 */
	void transRightButton_ActionPerformed(ActionEvent event) {
		mohrCircleCanvas.translate(10, 0);
		reflesh();
	}
	void aboutDialog_ActionPerformed(ActionEvent event) {
		aboutDialog.setVisible(true);
	}
	void hintDialog_ActionPerformed(ActionEvent event) {}
	void transLeftButton_ActionPerformed(ActionEvent event) {
		mohrCircleCanvas.translate( - 10, 0);
		reflesh();

	}
	class SymItem implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == drawADirectionOfStressCheckbox)
				drawADirectionOfStressCheckbox_ItemStateChanged(event);
			else if (object == showMainStressCheckbox)
				showMainStressCheckbox_ItemStateChanged(event);
		}
	}
	/**
	 * The stress element canvas is told whether to draw the stresses on the rotated plane, then
	 * both views are redrawn.
	 */
	void drawADirectionOfStressCheckbox_ItemStateChanged(ItemEvent event) {
		stressCanvas.setDrawADrectionOfStress(drawADirectionOfStressCheckbox.getState());
		reflesh();
	}
	/**
	 * Has no visible effect while the principal-stress box is checked, because reflesh immediately
	 * overwrites theta.
	 */
	void resetThetaButton_ActionPerformed(ActionEvent event) {
		stress.setTheta(0);
		reflesh();
	}
	/**
	 * Toggling the box only needs a refresh, since reflesh reads the checkbox state directly.
	 */
	void showMainStressCheckbox_ItemStateChanged(ItemEvent event) {
		reflesh();
	}
	/**
	 * Circle zoom and element arrow magnification are scaled by the same factor, so the two views
	 * stay at matching scales; zoom out halves both.
	 */
	void zoomInButton_ActionPerformed(ActionEvent event) {
		mohrCircleCanvas.setZoomLevel(2 * mohrCircleCanvas.getZoomLevel());
		stressCanvas.setArrowMagnification(2 * stressCanvas.getArrowMagnification());
		reflesh();
	}
	void zoomOutButton_ActionPerformed(ActionEvent event) {
		mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel() / 2);
		stressCanvas.setArrowMagnification(stressCanvas.getArrowMagnification() / 2);
		reflesh();
	}
	/**
	 * Index order must match the assignments in changeLanguageToEnglish and
	 * changeLanguageToJapanese, and both arrays need at least ten entries.
	 */
	String[] english =
		{ "Definition of stress",
			"Show stress", "Reset rotation",
			"Operation of Mohr's circle", "Left",
			"*2", "/2",
			"Right", "Show principal stress",
			"Mohr's Stress Circle"
	};
	String[] japanese =
		{ "応力度の設定",
			"回転面の応力表示", "回転角度のリセット",
			"モール円の操作", "左へ",
			"拡大", "縮小",
			"右へ", "常に主応力を表示",
			"モールの応力円"
	};
	/**
	 * Toggles between the two languages based on the language field; any other value leaves the
	 * labels unchanged.
	 */
	void changeLanguage() {
		if (language == JAPANESE) {
			changeLanguageToEnglish();
		} else if (language == ENGLISH) {
			changeLanguageToJapanese();
		}
	}
	/**
	 * The toggle button's own label is set to the other language's name, and language is updated
	 * last so the next press switches back.
	 */
	void changeLanguageToEnglish() {
		defineStressLabel.setText(english[0]);
		drawADirectionOfStressCheckbox.setLabel(english[1]);
		resetThetaButton.setLabel(english[2]);
		controlStressCircleCanvasLabel.setText(english[3]);
		transLeftButton.setLabel(english[4]);
		zoomInButton.setLabel(english[5]);
		zoomOutButton.setLabel(english[6]);
		transRightButton.setLabel(english[7]);
		showMainStressCheckbox.setLabel(english[8]);
		setTitle(english[9]);
		changeLanguageButton.setLabel("Japanese");
		language = ENGLISH;
	}
	void changeLanguageToJapanese() {
		defineStressLabel.setText(japanese[0]);
		drawADirectionOfStressCheckbox.setLabel(japanese[1]);
		resetThetaButton.setLabel(japanese[2]);
		controlStressCircleCanvasLabel.setText(japanese[3]);
		transLeftButton.setLabel(japanese[4]);
		zoomInButton.setLabel(japanese[5]);
		zoomOutButton.setLabel(japanese[6]);
		transRightButton.setLabel(japanese[7]);
		showMainStressCheckbox.setLabel(japanese[8]);
		setTitle(japanese[9]);
		changeLanguageButton.setLabel("English");
		language = JAPANESE;
	}
	void changeLanguageButton_ActionPerformed(ActionEvent event) {
		changeLanguage();
	}
}
