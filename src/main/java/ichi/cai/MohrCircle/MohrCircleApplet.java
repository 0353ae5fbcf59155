/*
 * An applet for exploring a two-dimensional stress state. The user sets sigma x, sigma y and tau
 * xy with scrollbars or text fields, and the state is drawn two ways: as a stressed element on the
 * left and as a Mohr's circle on the right. A single MohrStress object is shared by both canvases.
 * Scrollbars only write into the text fields, and the text listeners parse the fields and update
 * the stress. Mouse presses and drags on the circle canvas, the pan and zoom buttons, the rotation
 * reset and the checkboxes each change canvas or stress state and then call reflesh, which
 * repaints both views.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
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

/** モールの応力円をまとめて表示するアプレット */
public class MohrCircleApplet extends Applet
{
	//{{DECLARE_CONTROLS
	Panel mohrCirclePanel = new Panel();
	/**
	 * Fills the upper 300x300 of the right-hand panel. Mouse presses and drags on it are forwarded
	 * to its own mousePressed and mouseDragged through SymMouse and SymMouseMotion.
	 */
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
	 * The arguments are orientation, initial value 0, visible amount 10, minimum -100 and maximum
	 * 110. AWT caps the value at maximum minus visible amount, so the usable range is -100 to 100.
	 */
	Scrollbar sigmaXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
	Scrollbar sigmaYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
	Scrollbar tauXYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
	TextField sigmaXField = new TextField();
	TextField sigmaYField = new TextField();
	TextField tauXYField = new TextField();
	Button changeLanguageButton = new Button();
	//}}

	/** アプレットを初期化する。 */
	public void init()
	{
		//{{INIT_CONTROLS
		setLayout(null);
		setBackground(Color.white);
		setSize(600,420);
		mohrCirclePanel.setLayout(null);
		add(mohrCirclePanel);
		mohrCirclePanel.setBounds(300,0,300,396);
		mohrCirclePanel.add(mohrCircleCanvas);
		mohrCircleCanvas.setBackground(Color.white);
		mohrCircleCanvas.setBounds(0,0,300,300);
		showMainStressCheckbox.setLabel("常に主応力を表示");
		mohrCirclePanel.add(showMainStressCheckbox);
		showMainStressCheckbox.setBounds(108,372,140,22);
		controlMohrsStressCircleCanvas.setLayout(null);
		mohrCirclePanel.add(controlMohrsStressCircleCanvas);
		controlMohrsStressCircleCanvas.setBackground(new Color(223,255,255));
		controlMohrsStressCircleCanvas.setBounds(84,312,168,60);
		controlStressCircleCanvasLabel.setText("モールの応力円の操作");
		controlMohrsStressCircleCanvas.add(controlStressCircleCanvasLabel);
		controlStressCircleCanvasLabel.setBackground(Color.blue);
		controlStressCircleCanvasLabel.setForeground(Color.white);
		controlStressCircleCanvasLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		controlStressCircleCanvasLabel.setBounds(0,0,168,24);
		transLeftButton.setLabel("左へ");
		controlMohrsStressCircleCanvas.add(transLeftButton);
		transLeftButton.setBackground(Color.lightGray);
		transLeftButton.setBounds(12,24,36,24);
		zoomInButton.setLabel("拡大");
		controlMohrsStressCircleCanvas.add(zoomInButton);
		zoomInButton.setBackground(Color.lightGray);
		zoomInButton.setBounds(48,24,36,24);
		zoomOutButton.setLabel("縮小");
		controlMohrsStressCircleCanvas.add(zoomOutButton);
		zoomOutButton.setBackground(Color.lightGray);
		zoomOutButton.setBounds(84,24,36,24);
		transRightButton.setLabel("右へ");
		controlMohrsStressCircleCanvas.add(transRightButton);
		transRightButton.setBackground(Color.lightGray);
		transRightButton.setBounds(120,24,36,24);
		controlPanel.setLayout(null);
		add(controlPanel);
		controlPanel.setBounds(0,0,300,420);
		controlPanel.add(stressCanvas);
		stressCanvas.setBackground(Color.white);
		stressCanvas.setBounds(0,0,300,300);
		drawADirectionOfStressCheckbox.setLabel("回転面の応力表示");
		controlPanel.add(drawADirectionOfStressCheckbox);
		drawADirectionOfStressCheckbox.setBounds(12,300,156,24);
		resetThetaButton.setLabel("回転角度のリセット");
		controlPanel.add(resetThetaButton);
		resetThetaButton.setBackground(Color.lightGray);
		resetThetaButton.setBounds(168,300,120,24);
		defineStressPanel.setLayout(null);
		controlPanel.add(defineStressPanel);
		defineStressPanel.setBackground(new Color(191,255,255));
		defineStressPanel.setBounds(0,324,300,96);
		defineStressLabel.setText("応力度の設定");
		defineStressPanel.add(defineStressLabel);
		defineStressLabel.setBackground(Color.blue);
		defineStressLabel.setForeground(Color.white);
		defineStressLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		defineStressLabel.setBounds(0,0,300,24);
		defineStressPanel.add(sigmaXScrollbar);
		sigmaXScrollbar.setBounds(168,24,132,24);
		defineStressPanel.add(sigmaYScrollbar);
		sigmaYScrollbar.setBounds(168,48,132,24);
		defineStressPanel.add(tauXYScrollbar);
		tauXYScrollbar.setBounds(168,72,132,24);
		// The fields start at "0", the same value as the scrollbars' initial position.
		sigmaXField.setText("0");
		defineStressPanel.add(sigmaXField);
		sigmaXField.setBounds(36,24,48,24);
		sigmaYField.setText("0");
		defineStressPanel.add(sigmaYField);
		sigmaYField.setBounds(36,48,48,24);
		tauXYField.setText("0");
		defineStressPanel.add(tauXYField);
		tauXYField.setBounds(36,72,48,24);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBackground(Color.lightGray);
		changeLanguageButton.setBounds(492,396,96,24);
		//}}

		//{{REGISTER_LISTENERS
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
		//}}

		stressCanvas.setMohrStress(stress);
		mohrCircleCanvas.setMohrStress(stress);
		
		// defineStressPanel内で使う画像を読み込んで渡す
		Image sigmaxImg = getImage(getDocumentBase(), "ichi/cai/MohrCircle/sigmax.gif");
		Image sigmayImg = getImage(getDocumentBase(), "ichi/cai/MohrCircle/sigmay.gif");
		Image tauxyImg = getImage(getDocumentBase(), "ichi/cai/MohrCircle/tauxy.gif");
		Image nmm2Img = getImage(getDocumentBase(), "ichi/cai/MohrCircle/nmm2.gif");
		defineStressPanel.setImages(sigmaxImg,sigmayImg,tauxyImg,nmm2Img);
	}

	/**
	 * The stress model shared by both canvases and changed by every input handler.
	 */
	MohrStress stress = new MohrStress();

	class SymAdjustment implements AdjustmentListener
	{
		public void adjustmentValueChanged(AdjustmentEvent event)
		{
			Object object = event.getSource();
			if(object==sigmaXScrollbar)
				sigmaXScrollbar_AdjustmentValueChanged(event);
			else if(object==sigmaYScrollbar)
				sigmaYScrollbar_AdjustmentValueChanged(event);
			else if(object==tauXYScrollbar)
				tauXYScrollbar_AdjustmentValueChanged(event);
		}
	}

	void sigmaXScrollbar_AdjustmentValueChanged(AdjustmentEvent event)
	{
		sigmaXScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	/**
	 * Only copies the scrollbar value into the text field. Setting the text fires a text event,
	 * which SymText handles to update the stress and repaint. For example, moving sigma x to 40
	 * sets the field to "40", sigma x becomes 40.0, and both views redraw.
	 */
	void sigmaXScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event)
	{
		// Any exception from setText is discarded, so the scrollbar still moves even if the field
		// is not updated.
		try {
			sigmaXField.setText(String.valueOf(sigmaXScrollbar.getValue()));
		} catch (Exception e) {}
	}

	void sigmaYScrollbar_AdjustmentValueChanged(AdjustmentEvent event)
	{
		sigmaYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void sigmaYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event)
	{
		try {
			sigmaYField.setText(String.valueOf(sigmaYScrollbar.getValue()));
		} catch (Exception e) {}
	}

	void tauXYScrollbar_AdjustmentValueChanged(AdjustmentEvent event)
	{
		tauXYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void tauXYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event)
	{
		try {
			tauXYField.setText(String.valueOf(tauXYScrollbar.getValue()));
		} catch (Exception e) {}
	}

	class SymText implements TextListener
	{
		public void textValueChanged(TextEvent event)
		{
			Object object = event.getSource();
			if(object==sigmaXField)
				sigmaXField_TextValueChanged(event);
			else if(object==sigmaYField)
				sigmaYField_TextValueChanged(event);
			else if(object==tauXYField)
				tauXYField_TextValueChanged(event);
		}
	}

	/**
	 * Text that is not a number, such as "" or a lone "-" while typing "-30", throws
	 * NumberFormatException. The stress then keeps its previous sigma x, but the views still
	 * repaint. Typing in the field does not move the scrollbar.
	 */
	void sigmaXField_TextValueChanged(TextEvent event)
	{
		try {
			stress.setSigmaX(Double.valueOf(sigmaXField.getText()).doubleValue());
		} catch (NumberFormatException e) {}
		reflesh();
	}

	void sigmaYField_TextValueChanged(TextEvent event)
	{
		try {
			stress.setSigmaY(Double.valueOf(sigmaYField.getText()).doubleValue());
		} catch (NumberFormatException e) {}
		reflesh();
	}

	void tauXYField_TextValueChanged(TextEvent event)
	{
		try {
			stress.setTauXY(Double.valueOf(tauXYField.getText()).doubleValue());
		} catch (NumberFormatException e) {}
		reflesh();
	}

	/** アプレット全体を再描画する。 */
	void reflesh()
	{
		if (showMainStressCheckbox.getState())
			stress.setTheta(-stress.getDirectionOfPrincipalStress());
		
		// Both canvases repaint on every change, since either view may depend on any stress value
		// or on theta.
		stressCanvas.repaint();
		mohrCircleCanvas.repaint();
	}

	/**
	 * A static nested class, so it keeps an explicit reference to the applet instead of an
	 * implicit outer instance.
	 */
	static class SymMouse extends MouseAdapter
	{
		final MohrCircleApplet owner;
		
		SymMouse(MohrCircleApplet adaptee)
		{
			this.owner = adaptee;
		}
		
		public void mousePressed(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == owner.mohrCircleCanvas)
				owner.mohrCircleCanvas_MousePressed(event);
		}
	}

	/** マウスが押された時に呼ばれるイベントリスナー。<br>
	 *  MohrCircleCanvas.mousePressedを呼び出す。*/
	void mohrCircleCanvas_MousePressed(MouseEvent event)
	{
		// The canvas handles the press before reflesh runs, so with the principal-stress checkbox
		// on, any theta the press sets is replaced at once.
		mohrCircleCanvas.mousePressed(event);
		reflesh();
	}

	static class SymMouseMotion extends MouseMotionAdapter
	{
		final MohrCircleApplet owner;
		
		SymMouseMotion(MohrCircleApplet adaptee)
		{
			owner = adaptee;
		}
		
		public void mouseDragged(MouseEvent event)
		{
			Object object = event.getSource();
			if(object==owner.mohrCircleCanvas)
				owner.mohrCircleCanvas_MouseDragged(event);
		}
	}

	/** マウスをドラッグ中のイベントリスナー。<br>
	 *  MohrCircleCanvas.mouseDraggedを呼び出す。*/
	void mohrCircleCanvas_MouseDragged(MouseEvent event)
	{
		// Same order as a press: the canvas updates first, then reflesh may override theta and
		// repaints.
		mohrCircleCanvas.mouseDragged(event);
		reflesh();
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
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
		}
	}

	void transRightButton_ActionPerformed(ActionEvent event)
	{
		// Shifts the circle view by 10 units in x. Repeated presses add up, and the shift has no
		// bound.
		mohrCircleCanvas.translate(10, 0);
		reflesh();
	}

	void transLeftButton_ActionPerformed(ActionEvent event)
	{
		mohrCircleCanvas.translate(-10, 0);
		reflesh();
	}

	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			if (object == drawADirectionOfStressCheckbox)
				drawADirectionOfStressCheckbox_ItemStateChanged(event);
			else if (object == showMainStressCheckbox)
				showMainStressCheckbox_ItemStateChanged(event);
		}
	}

	void drawADirectionOfStressCheckbox_ItemStateChanged(ItemEvent event)
	{
		// Passes the checkbox state straight to the stress canvas, which decides whether to draw
		// stresses on the rotated surface.
		stressCanvas.setDrawADrectionOfStress(drawADirectionOfStressCheckbox.getState());
		reflesh();
	}

	void resetThetaButton_ActionPerformed(ActionEvent event)
	{
		// Sets theta back to zero. If the principal-stress checkbox is on, reflesh overwrites this
		// value immediately.
		stress.setTheta(0.0);
		reflesh();
	}

	void showMainStressCheckbox_ItemStateChanged(ItemEvent event)
	{
		// Checking the box snaps theta to the principal direction through reflesh. Unchecking it
		// leaves theta where it was.
		reflesh();
	}

	void zoomInButton_ActionPerformed(ActionEvent event)
	{
		// The circle zoom and the arrow magnification are both doubled, so the two views keep the
		// same relative scale. Presses compound, so three zoom-ins give a factor of 8. Neither
		// value is bounded.
		mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel()*2.0);
		stressCanvas.setArrowMagnification(stressCanvas.getArrowMagnification()*2.0);
		reflesh();
	}

	void zoomOutButton_ActionPerformed(ActionEvent event)
	{
		mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel()/2.0);
		stressCanvas.setArrowMagnification(stressCanvas.getArrowMagnification()/2.0);
		reflesh();
	}

	/**
	 * The only two values language takes, used by changeLanguage to decide which way to switch.
	 */
	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;

	/**
	 * Starts as Japanese to match the labels set in init.
	 */
	int language = JAPANESE;

	/**
	 * Index order is fixed by changeLanguageToEnglish: 0 is the stress-definition label, 1 the
	 * rotated-surface checkbox, 2 the reset button, 3 the circle-control label, 4 to 7 are left,
	 * zoom in, zoom out and right, and 8 is the principal-stress checkbox.
	 */
	String english[] =
	{
		"Definition of stress", "Show stress on rotated surface",
		"Reset rotation", "Operation of Mohr's circle", "Left",
		"*2", "/2", "Right", "Show principal stress"
	};

	/**
	 * Uses the same index order as the English array. These labels replace the ones set in init
	 * when the user switches back from English.
	 */
	String japanese[] =
	{
		"応力度の設定", "回転面の応力表示",
		"回転角度のリセット", "モール円の操作", "左へ",
		"拡大", "縮小", "右へ", "常に主応力を表示"
	};

	/** 言語を変更する。 */
	void changeLanguage()
	{
		// Switches to the other language. Any other value of language would leave the labels
		// unchanged.
		if (language==JAPANESE)
			changeLanguageToEnglish();
		else if (language==ENGLISH)
			changeLanguageToJapanese();
	}

	/** 日本語から英語に変更する。 */
	void changeLanguageToEnglish()
	{
		defineStressLabel.setText(english[0]);
		drawADirectionOfStressCheckbox.setLabel(english[1]);
		resetThetaButton.setLabel(english[2]);
		controlStressCircleCanvasLabel.setText(english[3]);
		transLeftButton.setLabel(english[4]);
		zoomInButton.setLabel(english[5]);
		zoomOutButton.setLabel(english[6]);
		transRightButton.setLabel(english[7]);
		showMainStressCheckbox.setLabel(english[8]);
		// The button always shows the language it will switch to next.
		changeLanguageButton.setLabel("Japanese");
		
		// Set only after every label has changed, so the next toggle goes back to Japanese.
		language = ENGLISH;
	}

	/** 英語から日本語に変更する。 */
	void changeLanguageToJapanese()
	{
		defineStressLabel.setText(japanese[0]);
		drawADirectionOfStressCheckbox.setLabel(japanese[1]);
		resetThetaButton.setLabel(japanese[2]);
		controlStressCircleCanvasLabel.setText(japanese[3]);
		transLeftButton.setLabel(japanese[4]);
		zoomInButton.setLabel(japanese[5]);
		zoomOutButton.setLabel(japanese[6]);
		transRightButton.setLabel(japanese[7]);
		showMainStressCheckbox.setLabel(japanese[8]);
		changeLanguageButton.setLabel("English");
		
		language = JAPANESE;
	}

	void changeLanguageButton_ActionPerformed(ActionEvent event)
	{
		// Each press switches the language once, so the labels alternate between English and
		// Japanese.
		changeLanguage();
	}

}
