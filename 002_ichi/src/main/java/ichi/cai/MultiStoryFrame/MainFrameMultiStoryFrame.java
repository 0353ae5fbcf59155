/*
 * Builds a fixed-size AWT window for a three-story frame. A deformation canvas and a
 * bending-moment canvas sit side by side above a strip of three horizontal-load controls, each a
 * scrollbar paired with a text field. Both canvases share one structure object and one force
 * object. A scrollbar move writes its value into force and its text field. Any action event
 * re-parses all three fields into force and moves the scrollbars. Every change ends in reflesh,
 * which repaints both canvases so they read the new loads. Component positions are absolute pixels
 * computed from the layout fields, and addNotify shifts them once by the window insets.
 */
package ichi.cai.MultiStoryFrame;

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
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;

public class MainFrameMultiStoryFrame extends Frame {
    /**
     * Layout in pixels: x and y are the outer margins, yt the title row, cx1×cy1 the deformation
     * canvas, cx2×cy2 the moment canvas, l the width of each divider line, lh the label height and
     * p the control strip. With the defaults the content is 4+1+450+1+300+1+4+1 = 762 wide and
     * 4+1+18+1+450+1+90+1+4+1 = 571 high.
     */
    int x=4,y=4, yt=18, cx1 = 450, cy1 = 450,  cx2 = 300,
	cy2=450, l=1, lh=15, p=90;

    public MainFrameMultiStoryFrame() {

        super("MainFrameMultiStoryFrame");

	setBackground(Color.white);
        setLayout(null);
        // This is the size before insets. addNotify later grows it by the frame decorations.
        setSize(x+l+cx1+l+cx2+l+x+l,y+l+yt+l+cy1+l+p+l+y+l);
        setVisible(false);
	setResizable(false);

	setTitle("Multi-Story Frame");
        add(mainPanel);
	mainPanel.setLayout(null);
	mainPanel.setBackground(Color.white);
	mainPanel.setBounds(0, 0, x+l+cx1+l+cx2+l+x+l,y+l+yt+l+cy1+l+p+l+y+l);

	label1.setText("変形図");
	mainPanel.add(label1);
	label1.setAlignment(Label.LEFT);
	label1.setBackground(Color.white);
	label1.setForeground(Color.black);
	// The label top is 4+1+18+1+450−15+1 = 460, and the canvas spans 25..475, so the caption lies
	// inside the canvas's bottom 15 rows.
	label1.setBounds(x+l+1, y+l+yt+l+cy1-lh+1, cx1, lh);

	label2.setText("曲げモーメント図");
	mainPanel.add(label2);
	label2.setAlignment(Label.LEFT);
	label2.setBackground(Color.white);
	label2.setForeground(Color.black);
	label2.setBounds(x+l+cx1+l+1, y+l+yt+l+cy2-lh+1, cx2, lh);

	label4.setText("水平荷重 P1");
	mainPanel.add(label4);
	label4.setAlignment(Label.LEFT);
	label4.setBackground(Color.white);
	label4.setForeground(Color.black);
	// Load rows are spaced 26 pixels below base = y+l+yt+l+cy1+l+1 = 476. P3 is at 486, P2 at 512
	// and P1 at 538, so P1 is the bottom row.
	label4.setBounds(10, y+l+yt+l+cy1+l+1+10+16+10+16+10, 120, lh);

	label5.setText("水平荷重 P2");
	mainPanel.add(label5);
	label5.setAlignment(Label.LEFT);
	label5.setBackground(Color.white);
	label5.setForeground(Color.black);
	label5.setBounds(10, y+l+yt+l+cy1+l+1+10+16+10, 120, lh);

	label6.setText("水平荷重 P3");
	mainPanel.add(label6);
	label6.setAlignment(Label.LEFT);
	label6.setBackground(Color.white);
	label6.setForeground(Color.black);
	label6.setBounds(10, y+l+yt+l+cy1+l+1+10, 120, lh);

	label12.setText("多層骨組              条件： 梁が剛であり（変形しない）、柱の伸縮が無視できるものとする");
	mainPanel.add(label12);
	label12.setFont( new Font( "Dialog", Font.BOLD, 13 ));
	label12.setBounds(x+l+1, y+l+1, cx1+l+cx2, yt);
	label12.setAlignment(Label.LEFT);
	label12.setBackground(Color.white);
	label12.setForeground(Color.black);

	eButton.setLabel("English");
	mainPanel.add(eButton);
	// Both buttons start at x = 456, the left edge of the moment column. Properties is at y 486
	// and the language button at y 516.
	eButton.setBounds(x+l+cx1+1, y+l+yt+l+cy1+l+1+40, 80, 24);

	propertyButton.setLabel("詳細設定");
	mainPanel.add(propertyButton);
	propertyButton.setBounds(x+l+cx1+1, y+l+yt+l+cy1+l+1+10, 80, 24);

	SymAction lSymAction = new SymAction();
	propertyButton.addActionListener(lSymAction);
	eButton.addActionListener(lSymAction);

	mainPanel.add(deformationCanvas);
	deformationCanvas.setBounds(x+l+1, y+l+yt+l+1, cx1, cy1);

	mainPanel.add(momentCanvas);
	momentCanvas.setBounds(x+l+cx1+l+1, y+l+yt+l+1, cx2, cy2);


	mainPanel.add(firstTextField);
	firstTextField.setBounds(280, y+l+yt+l+cy1+l+1+10+16+10+16+10, 40, 20);

   	mainPanel.add(secondTextField);
	secondTextField.setBounds(280, y+l+yt+l+cy1+l+1+10+16+10, 40, 20);

   	mainPanel.add(thirdTextField);
	thirdTextField.setBounds(280, y+l+yt+l+cy1+l+1+10, 40, 20);

	MenuShortcut help1 = new MenuShortcut( KeyEvent.VK_A );
	helpMenu = new Menu("Help");
	hint = new MenuItem("Hint");
	about = new MenuItem("About Multi-Story Frame",help1);
	helpMenu.add(hint);
	helpMenu.add(about);
	setMenuBar(menubar);
	menubar.setHelpMenu(helpMenu);

	about.addActionListener(lSymAction);
	hint.addActionListener(lSymAction);

   	firstTextField.addActionListener(lSymAction);
   	secondTextField.addActionListener(lSymAction);
   	thirdTextField.addActionListener(lSymAction);

	// The initial text 100 matches the scrollbars' initial value and the loads given to force, so
	// all three views agree before any input.
	firstTextField.setText(Integer.toString(100));
	secondTextField.setText(Integer.toString(100));
	thirdTextField.setText(Integer.toString(100));

	// Scrollbar
	firstScrollbar.setUnitIncrement(1);
	mainPanel.add(firstScrollbar);
	firstScrollbar.setBounds(130, y+l+yt+l+cy1+l+1+10+16+10+16+10, 140, 20);


	secondScrollbar.setUnitIncrement(1);
	mainPanel.add(secondScrollbar);
	secondScrollbar.setBounds(130, y+l+yt+l+cy1+l+1+10+16+10, 140, 20);

	thirdScrollbar.setUnitIncrement(1);
	mainPanel.add(thirdScrollbar);
	thirdScrollbar.setBounds(130, y+l+yt+l+cy1+l+1+10 , 140, 20);

	SymAdjustment lSymAdjustment = new SymAdjustment();
   	firstScrollbar.addAdjustmentListener(lSymAdjustment);
   	secondScrollbar.addAdjustmentListener(lSymAdjustment);
   	thirdScrollbar.addAdjustmentListener(lSymAdjustment);
   	magScrollbar.addAdjustmentListener(lSymAdjustment);


	// The canvases hold the same structure and force instances. A setter call on force is
	// therefore seen by both at their next repaint.
	deformationCanvas.setStructureMultiStoryFrame(structure);
	momentCanvas.setStructureMultiStoryFrame(structure);
	deformationCanvas.setForceMultiStoryFrame(force);
	momentCanvas.setForceMultiStoryFrame(force);


	// 画像のロード
	MediaTracker	tracker = new MediaTracker(this);
	Toolkit tools = Toolkit.getDefaultToolkit();
	img1 = tools.createImage(getClass().getResource("/ichi/cai/Image/n.gif"));
	img2 = tools.createImage(getClass().getResource("/ichi/cai/Image/mm.gif"));
	img3 = tools.createImage(getClass().getResource("/ichi/cai/Image/i.gif"));
	img4 = tools.createImage(getClass().getResource("/ichi/cai/Image/young.gif"));
	tracker.addImage(img1, 0);
	tracker.addImage(img2, 0);
	tracker.addImage(img3, 0);
	tracker.addImage(img4, 0);
	// All four images share tracker ID 0, so this waits for every one of them. If it is
	// interrupted, the property frame setup and the window listener below are skipped.
	try{ tracker.waitForID(0); }catch(InterruptedException e) { return; }

	// img1 is drawn by mainPanel's paint, and the other three images go to the property frame.
	propertyFrame.imginit(img2, img3, img4);
	propertyFrame.setMainFrame(this);

	SymWindow aSymWindow = new SymWindow(this);
	addWindowListener(aSymWindow);
    }

    mPanel mainPanel = new mPanel(this);
    java.awt.Label label1 = new java.awt.Label();
    java.awt.Label label2 = new java.awt.Label();
    java.awt.Label label3 = new java.awt.Label();
    java.awt.Label label4 = new java.awt.Label();
    java.awt.Label label5 = new java.awt.Label();
    java.awt.Label label6 = new java.awt.Label();
    java.awt.Label label7 = new java.awt.Label();
    java.awt.Label label8 = new java.awt.Label();
    java.awt.Label label9 = new java.awt.Label();
    java.awt.Label label12 = new java.awt.Label();
    java.awt.Button eButton =  new java.awt.Button();
    java.awt.Button propertyButton = new java.awt.Button();
    java.awt.TextField firstTextField = new java.awt.TextField();
    java.awt.TextField secondTextField = new java.awt.TextField();
    java.awt.TextField thirdTextField = new java.awt.TextField();
    java.awt.TextField magTextField = new java.awt.TextField();

    /**
     * Value 100, visible amount 1, minimum −100, maximum 101. An AWT scrollbar's highest reachable
     * value is maximum minus visible, so the usable range is −100..100.
     */
    java.awt.Scrollbar firstScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,100,1,-100,101);

    java.awt.Scrollbar secondScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,100,1,-100,101);

    java.awt.Scrollbar thirdScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,100,1,-100,101);

    /**
     * Using the same rule, this range is 1..10.
     */
    java.awt.Scrollbar magScrollbar = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,1,1,1,11);
    Image img1, img2, img3, img4;


    DeformationCanvasMultiStoryFrame deformationCanvas = new DeformationCanvasMultiStoryFrame();
    MomentCanvasMultiStoryFrame momentCanvas = new MomentCanvasMultiStoryFrame();
    StructureMultiStoryFrame structure = new StructureMultiStoryFrame(100.0,100.0,100.0,150.0,100.0,2812.5,10.0,15.0);
    ForceMultiStoryFrame force = new ForceMultiStoryFrame(100.0,100.0,100.0);
    PropertyFrameMultiStoryFrame propertyFrame = new PropertyFrameMultiStoryFrame();
    java.awt.MenuBar menubar = new java.awt.MenuBar();
    Menu helpMenu;
    MenuItem about, hint;
    ichi.awt.AboutDialog aboutDialog = new ichi.awt.AboutDialog("Mult-Story Frame", "1.3");
    ichi.util.Help hintDialog = new ichi.util.Help("Multi-Story Frame", "/help/multi.htm");
    public static final int JAPANESE = 1;
    public static final int ENGLISH = 2;
    /**
     * Starts as JAPANESE to match the Japanese texts set in the constructor.
     */
    int language = JAPANESE;

    /**
     * Toggles between the two constants and updates the labels and the property frame. Any other
     * value of language leaves everything unchanged.
     */
    public void changeLanguage() {
	if ( language == ENGLISH ) {
	    changeLanguageToJapanese();
	    propertyFrame.changeLang(ENGLISH);
	    language = JAPANESE;
	}
	else {
	    if ( language == JAPANESE) {
		changeLanguageToEnglish();
		propertyFrame.changeLang(JAPANESE);
		language = ENGLISH;
	    }
	}
    }

    public void changeLanguageToEnglish() {
	label1.setText("Deformation");
	label2.setText("Bendign Moment");
	label4.setText("Horizontal Load P1");
	label5.setText("Horizontal Load P2");
	label6.setText("Horizontal Load P3");
	label12.setText("Multi-Story Frame");
	propertyButton.setLabel("Properties");
	eButton.setLabel("Japanese");
    }

    public void changeLanguageToJapanese() {
	label1.setText("変形図");
	label2.setText("曲げモーメント図");

	label4.setText("水平荷重 P1");
	label5.setText("水平荷重 P2");
	label6.setText("水平荷重 P3");
	label12.setText("多層骨組              条件： 梁が剛であり（変形しない）、柱の伸縮が無視できるものとする");
	propertyButton.setLabel("詳細設定");
	eButton.setLabel("English");
    }

    /**
     * Only repaints. The canvases compute from the shared force and structure, so callers must
     * update force before calling this.
     */
    public void reflesh() {
	deformationCanvas.repaint();
	momentCanvas.repaint();
    }

    class SymAdjustment implements AdjustmentListener
    {
        public void adjustmentValueChanged(AdjustmentEvent event)
        {
            Object object = event.getSource();
            if (object == firstScrollbar)
		firstScrollbar_AdjustmentValueChanged(event);
	    else if (object == secondScrollbar)
		secondScrollbar_AdjustmentValueChanged(event);
	    else if (object == thirdScrollbar)
		thirdScrollbar_AdjustmentValueChanged(event);

	}
    }

    void firstScrollbar_AdjustmentValueChanged(AdjustmentEvent event)
    {
	// The int slider value is widened to the double load, and the field is overwritten so it shows
	// the same number.
	force.setForceX1(firstScrollbar.getValue());
	firstTextField.setText(Integer.toString(firstScrollbar.getValue()));
	reflesh();

    }

    void secondScrollbar_AdjustmentValueChanged(AdjustmentEvent event)
    {
	force.setForceX2(secondScrollbar.getValue());
	secondTextField.setText(Integer.toString(secondScrollbar.getValue()));
	reflesh();
    }

    void thirdScrollbar_AdjustmentValueChanged(AdjustmentEvent event)
    {
	force.setForceX3(thirdScrollbar.getValue());
	thirdTextField.setText(Integer.toString(thirdScrollbar.getValue()));
	reflesh();
    }

    class SymAction implements java.awt.event.ActionListener
    {
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
	    // The handler runs first, then the load sync below runs for every action source, including
	    // the menu items and buttons.
	    Object object = event.getSource();
	    if (object == propertyButton)
		propertyButton_ActionPerformed(event);
	    else if (object == eButton)
		eButton_ActionPerformed(event);
	    else if (object == hint)
		hintDialog_ActionPerformed(event);
	    else if (object == about)
		aboutDialog_ActionPerformed(event);

	    // Every action re-reads the loads from the text fields and syncs the scrollbars
	    double f1, f2, f3;
	    // Parsing finishes before any setter runs, so the update is all or nothing. For example,
	    // "100", "abc", "50" changes no load and only repaints.
	    try {
		f1 = new Double(firstTextField.getText()).doubleValue();
		f2 = new Double(secondTextField.getText()).doubleValue();
		f3 = new Double(thirdTextField.getText()).doubleValue();
	    } catch (NumberFormatException e) {
		reflesh();
		return;
	    }
	    force.setForceX1(f1);
	    // The cast truncates toward zero (55.7 → 55) while force keeps 55.7. Scrollbar.setValue
	    // clamps out-of-range values, so 250 moves the bar to 100 but force gets 250. setValue
	    // fires no AdjustmentEvent, so the text field is not overwritten.
	    firstScrollbar.setValue((int)f1);

	    force.setForceX2(f2);
	    secondScrollbar.setValue((int)f2);

	    force.setForceX3(f3);
	    thirdScrollbar.setValue((int)f3);

	    reflesh();
	}
    }

    void propertyButton_ActionPerformed(java.awt.event.ActionEvent event)
    {
	// Hands the shared structure and force instances to the property frame.
	propertyFrame.setMultiStoryFrame(structure,force);

    }
    void aboutDialog_ActionPerformed(ActionEvent event){
	aboutDialog.setVisible(true);
    }
    void hintDialog_ActionPerformed(ActionEvent event){
	hintDialog.setVisible(true);
    }
    class mPanel extends Panel
    {
	mPanel(MainFrameMultiStoryFrame adaptee){
	    this.adaptee = adaptee;
	}
	public void paint(Graphics g)
	{
	    // Offsets drawing by the panel's own insets before using the layout coordinates.
	    g.translate(getInsets().left,getInsets().top);
	    g.setColor(Color.black);
	    // The four horizontal rules run at the top border, under the title row, under the canvases
	    // and at the bottom of the control strip (y 5, 24, 475 and 566 with the defaults).
	    g.drawLine(adaptee.x+adaptee.l,adaptee.y+adaptee.l,adaptee.x+adaptee.l+adaptee.cx1+adaptee.l+adaptee.cx2+adaptee.l,adaptee.y+adaptee.l);
	    g.drawLine(adaptee.x+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l,adaptee.x+adaptee.l+adaptee.cx1+adaptee.l+adaptee.cx2+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l);
	    g.drawLine(adaptee.x+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l,adaptee.x+adaptee.l+adaptee.cx1+adaptee.l+adaptee.cx2+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l);
	    g.drawLine(adaptee.x+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+adaptee.p+adaptee.l,adaptee.x+adaptee.l+adaptee.cx1+adaptee.l+adaptee.cx2+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+adaptee.p+adaptee.l);

	    // The vertical rules mark the left edge, the divider between the two canvases and the
	    // right edge.
	    g.drawLine(adaptee.x+adaptee.l,adaptee.y+adaptee.l,adaptee.x+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+adaptee.p+adaptee.l);
	    g.drawLine(adaptee.x+adaptee.l+adaptee.cx1+adaptee.l,adaptee.x+adaptee.l+adaptee.yt+1,adaptee.x+adaptee.l+adaptee.cx1+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l);
	    g.drawLine(adaptee.x+adaptee.l+adaptee.cx1+adaptee.l+adaptee.cx2+adaptee.l,adaptee.y+adaptee.l,adaptee.x+adaptee.l+adaptee.cx1+adaptee.l+adaptee.cx2+adaptee.l,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+adaptee.p+adaptee.l);

	    // img1 sits at x 320, just right of each text field (280+40), on the same three load rows.
	    g.drawImage(img1,320,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+1+10+16+10+16+10,this);
	    g.drawImage(img1,320,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+1+10+16+10,this);
	    g.drawImage(img1,320,adaptee.y+adaptee.l+adaptee.yt+adaptee.l+adaptee.cy1+adaptee.l+1+10,this);
	}
	MainFrameMultiStoryFrame adaptee;
    }
    void eButton_ActionPerformed(java.awt.event.ActionEvent event)
    {
	// Any exception from the label or property-frame update is swallowed, so the toggle simply has
	// no visible effect.
	try {
	    changeLanguage();
	}catch (Exception e) {
	}
    }

    public MainFrameMultiStoryFrame(String title) {
	this();
	this.setTitle(title);
    }


    /**
     * Each show moves the window to (50,50), so a moved window returns there when it is reopened.
     */
    public void setVisible(boolean b) {
	if (b)
	    setLocation(50, 50);
	super.setVisible(b);
    }


    /**
     * When run standalone, appFlag is set so that closing the window ends the JVM.
     */
    public static void main(String[] args) {
	MainFrameMultiStoryFrame frame = new MainFrameMultiStoryFrame();
	frame.setVisible(true);
	frame.setAppFlag(true);

    }

    /**
     * Adds a notify.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

        // The size is read before the peer exists. Insets are known only after super.addNotify, so
        // the saved content size is what gets grown.
        super.addNotify();

        // addNotify can run again after a dispose, and this flag keeps the sizes and offsets from
        // being added a second time.
        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets ins = getInsets();
        // For example, a 762×571 content size with insets top 23 and left, right and bottom 4
        // becomes 770×598.
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component components[] = getComponents();
        // Shifts each direct child (here mainPanel) by the left and top insets so the content
        // clears the title bar and borders.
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
     * Whether closing the window exits the whole program.
     */
    boolean appFlag = false;

    class SymWindow extends java.awt.event.WindowAdapter
    {
        SymWindow(MainFrameMultiStoryFrame adaptee) {this.adaptee = adaptee;}
        public void windowClosing(java.awt.event.WindowEvent event)
        {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.MainFrameMultiStoryFrame_WindowClosing(event);
        }
        MainFrameMultiStoryFrame adaptee;
    }

    void MainFrameMultiStoryFrame_WindowClosing(java.awt.event.WindowEvent event)
    {
        // An applet-launched window is only disposed. A standalone run exits the process.
        if ( appFlag )
            System.exit(0);
        else
            dispose();
    }
    void setAppFlag(boolean appFlag) {
        this.appFlag = appFlag;
    }
}
