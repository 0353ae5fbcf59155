/*
 * Builds a fixed-size AWT window for a three-hinged frame: three canvases draw the deformation,
 * bending moment and shear force, and a settings area pairs four scrollbars with four text fields.
 * One StructureForceTHF object, sf, is shared by the three canvases and the property frame. Moving
 * a scrollbar writes its value into sf, copies it into the matching text field and repaints the
 * canvases. Pressing Enter in a field, or any button or menu action, pushes all four field values
 * into sf and the scrollbars. The window grows once by its insets when its peer is created, and a
 * button toggles every caption between Japanese and English.
 */
package ichi.cai.ThreeHingeFrame;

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
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * メインフレーム
 */
public class MainFrameTHF extends Frame {

  /*
  * コンストラクタ
  */
  public MainFrameTHF() {
    // The title given here is replaced by setTitle near the end of the constructor, and again on
    // every language switch.
    super("MainFrameTHF");

    // With null layouts every component is placed by absolute bounds built from the layout fields;
    // the panel fills the whole 752x572 client area, and addNotify later shifts it by the window
    // insets.
    setLayout(null);
    setSize(752,572);
    setResizable(false);
    add(mainPanel);
    mainPanel.setLayout(null);
    mainPanel.setBackground(Color.white);
    mainPanel.setBounds(0,0,752,572);
    label.setText("3ヒンジラーメン");
    mainPanel.add(label);
    label.setFont(new Font("Dialog", Font.BOLD, 12));
    label.setAlignment(Label.LEFT);
    label.setBackground(new Color(250,250,180));
    label.setForeground(Color.black);
    // The title band spans both columns: x = 4+1 = 5 and width 370+1+370 = 741, sitting between
    // the border lines mPanel draws at y=5 and y=36.
    label.setBounds(x+l+1,y+l+1,cx+l+cx,yt);
    label1.setText("変形図");
    mainPanel.add(label1);
    label1.setFont(new Font("Dialog", Font.PLAIN, 12));
    label1.setAlignment(Label.LEFT);
    label1.setBackground(Color.white);
    label1.setForeground(Color.black);
    // Caption rows are lh=15 high; the top captions start at y = 4+1+30+1+1 = 37, and the right
    // column starts at x = 4+1+370+1+1 = 377.
    label1.setBounds(x+l+1,y+l+yt+l+1,cx,lh);
    label2.setText("曲げモーメント図");
    mainPanel.add(label2);
    label2.setFont(new Font("Dialog", Font.PLAIN, 12));
    label2.setAlignment(Label.LEFT);
    label2.setBackground(Color.white);
    label2.setForeground(Color.black);
    label2.setBounds(x+l+cx+l+1,y+l+yt+l+1,cx,lh);
    label3.setText("せん断力図");
    mainPanel.add(label3);
    label3.setFont(new Font("Dialog", Font.PLAIN, 12));
    label3.setAlignment(Label.LEFT);
    label3.setBackground(Color.white);
    label3.setForeground(Color.black);
    // Bottom-row captions start at y = 37+15+250+1 = 303, one pixel below the border line at y=302
    // that closes the top canvases.
    label3.setBounds(x+l+1,y+l+yt+l+lh+cy+l+1,cx,lh);
    label4.setText("設定");
    mainPanel.add(label4);
    label4.setFont(new Font("Dialog", Font.PLAIN, 12));
    label4.setAlignment(Label.LEFT);
    label4.setBackground(Color.white);
    label4.setForeground(Color.black);
    label4.setBounds(x+l+cx+l+1,y+l+yt+l+lh+cy+l+1,cx,lh);
    label5.setText("垂直荷重の位置");
    mainPanel.add(label5);
    label5.setFont(new Font("Dialog", Font.PLAIN, 12));
    label5.setAlignment(Label.LEFT);
    label5.setBackground(Color.white);
    label5.setForeground(Color.black);
    // Settings rows step down by 20 from 303+mt = 323 at x = 377+ml = 397: vertical force caption
    // 343 and bar 363, load position 383 and 403, pin 423 and 443, horizontal force 463 and 483.
    label5.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+60,140,16);
    label6.setText("ピンの位置");
    mainPanel.add(label6);
    label6.setFont(new Font("Dialog", Font.PLAIN, 12));
    label6.setAlignment(Label.LEFT);
    label6.setBackground(Color.white);
    label6.setForeground(Color.black);
    label6.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+100,120,16);
    label7.setText("水平荷重");
    mainPanel.add(label7);
    label7.setFont(new Font("Dialog", Font.PLAIN, 12));
    label7.setAlignment(Label.LEFT);
    label7.setBackground(Color.white);
    label7.setForeground(Color.black);
    label7.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+140,120,16);
    label8.setText("垂直荷重");
    mainPanel.add(label8);
    label8.setFont(new Font("Dialog", Font.PLAIN, 12));
    label8.setAlignment(Label.LEFT);
    label8.setBackground(Color.white);
    label8.setForeground(Color.black);
    label8.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+20,120,16);
    mainPanel.add(deformationCanvas);
    this.deformationCanvas.setBounds(x+l+1,y+l+yt+l+lh+1,cx,cy);
    // Every canvas gets the same sf instance, so a setter call from any control is visible to all
    // three on their next repaint.
    deformationCanvas.setThreeHingeStructure(this.sf);
    deformationCanvas.setBackground(Color.white);
    mainPanel.add(momentCanvas);
    this.momentCanvas.setBounds(x+l+cx+l+1,y+l+yt+l+lh+1,cx,cy);
    momentCanvas.setThreeHingeStructure(this.sf);
    momentCanvas.setBackground(Color.white);
    mainPanel.add(shearingCanvas);
    // The shear canvas starts at y = 303+15 = 318 and, being 250 high, ends at the bottom border
    // line at y=568.
    shearingCanvas.setBounds(x+l+1,y+l+yt+l+lh+cy+l+lh+1,cx,cy);
    shearingCanvas.setThreeHingeStructure(this.sf);
    shearingCanvas.setBackground(Color.white);
    mainPanel.add(vForceScrollbar);
    vForceScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+40,sl,20);
    mainPanel.add(forcePointScrollbar);
    forcePointScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+80,sl,20);
    mainPanel.add(hingePointScrollbar);
    hingePointScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+120,sl,20);
    mainPanel.add(hForceScrollbar);
    hForceScrollbar.setBounds(x+l+cx+l+1+ml,y+l+yt+l+lh+cy+l+1+mt+160,sl,20);
    // One listener instance serves all four scrollbars and dispatches by comparing the event
    // source with each field.
    SymAdjustment lSymAdjustment = new SymAdjustment();
    vForceScrollbar.addAdjustmentListener(lSymAdjustment);
    forcePointScrollbar.addAdjustmentListener(lSymAdjustment);
    hingePointScrollbar.addAdjustmentListener(lSymAdjustment);
    hForceScrollbar.addAdjustmentListener(lSymAdjustment);
    propertyButton.setLabel("部材の詳細");
    mainPanel.add(propertyButton);
    propertyButton.setBounds(x+l+cx+l+1+ml+150,515,80,24);
    changeLanguageButton.setLabel("English");
    mainPanel.add(changeLanguageButton);
    changeLanguageButton.setBounds(x+l+cx+l+1+ml+240,515,80,24);
    mainPanel.add(vForceTextField);
    // Text fields sit at x = 397+150+10 = 557, 30 wide, on their scrollbar's row; mPanel draws an
    // icon at x=590 beside each one.
    vForceTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+40,30,20);
    mainPanel.add(forcePointTextField);
    forcePointTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+80,30,20);
    mainPanel.add(hingePointTextField);
    hingePointTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+120,30,20);
    mainPanel.add(hForceTextField);
    hForceTextField.setBounds(x+l+cx+l+1+ml+sl+10,y+l+yt+l+lh+cy+l+1+mt+160,30,20);
    // One action listener serves the fields, both buttons and both menu items; every action it
    // receives also resyncs all four fields.
    SymAction lSymAction = new SymAction();
    vForceTextField.addActionListener(lSymAction);
    forcePointTextField.addActionListener(lSymAction); 
    hingePointTextField.addActionListener(lSymAction); 
    hForceTextField.addActionListener(lSymAction);
    propertyButton.addActionListener(lSymAction);
    changeLanguageButton.addActionListener(lSymAction);
    MenuShortcut help1 = new MenuShortcut('A');
    helpMenu = new Menu("Help");
    hint = new MenuItem("Hint");
    about = new MenuItem("About 3-Hinge Frame",help1);
    helpMenu.add(hint);
    helpMenu.add(about);
    setMenuBar(menubar);
    menubar.setHelpMenu(helpMenu);
    about.addActionListener(lSymAction);
    hint.addActionListener(lSymAction);
    
    // All four images share tracker ID 0, so the wait covers them all before they reach the
    // property frame or get painted; on interruption the constructor returns at once, leaving the
    // property frame setup, final title and close listener undone.
    java.awt.MediaTracker tracker = new java.awt.MediaTracker(this);
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    img1 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/n.gif"));
    img2 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/mm.gif"));
    img3 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/young.gif"));
    img4 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/i.gif"));
    tracker.addImage(img1,0);
    tracker.addImage(img2,0);
    tracker.addImage(img3,0);
    tracker.addImage(img4,0);
    try {
      tracker.waitForID(0);
    }
    catch (InterruptedException e) {
      return;
    }
    // img2 to img4 go to the property frame; mPanel draws img1 and img2 itself.
    propertyFrame.imginit(img2,img3,img4);
    propertyFrame.setMainFrame(this);
    setTitle("3ヒンジラーメン");
    // An AWT Frame does nothing on its close box unless a listener handles it, so closing depends
    // on this listener.
    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);
  }
  
  /* 
  * コンポーネント
  */
  mPanel mainPanel = new mPanel(this);
  Label label = new Label();
  Label label1 = new Label();
  Label label2 = new Label();
  Label label3 = new Label();
  Label label4 = new Label();
  Label label5 = new Label();
  Label label6 = new Label();
  Label label7 = new Label();
  Label label8 = new Label();
  Button propertyButton = new Button();
  Button changeLanguageButton = new Button();
  /**
   * Arguments are value, visible amount, minimum and maximum; with a visible amount of 1 the
   * reachable range ends at maximum-1, giving -100..100 for vertical force, 0..200 for both
   * positions and 0..100 for horizontal force. Initial values match the text fields.
   */
  Scrollbar vForceScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,100,1,-100,101);
  Scrollbar forcePointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,30,1,0,201);
  Scrollbar hingePointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,100,1,0,201);
  Scrollbar hForceScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,101);
  TextField vForceTextField = new TextField("100");
  TextField forcePointTextField = new TextField("30");
  TextField hingePointTextField = new TextField("100");
  TextField hForceTextField = new TextField("0");
  DeformationCanvasTHF deformationCanvas = new DeformationCanvasTHF();
  MomentCanvasTHF momentCanvas = new MomentCanvasTHF();
  ShearingCanvasTHF shearingCanvas = new ShearingCanvasTHF();
  /**
   * The one load-and-pin state read by the canvases, changed by every control and passed to the
   * property frame.
   */
  StructureForceTHF sf = new StructureForceTHF(200,100,100,0,100,30,100,2812.5);
  PropertyFrameTHF propertyFrame = new PropertyFrameTHF();
  MenuBar menubar = new MenuBar();
  Menu helpMenu;
  MenuItem about;
  MenuItem hint;
  /**
   * Both dialogs are built once and each menu click shows the same instance again.
   */
  AboutDialog aboutDialog = new AboutDialog("3-Hinge Frame","1.1");
  Help hintDialog = new Help("3-Hinge Frame","/help/3hinge.htm");
  Image img1,img2,img3,img4;

  /**
  * パラメータをもつコンストラクタ
  */
  public MainFrameTHF(String sTitle) {
    // The custom title lasts only until the first language switch, which sets a fixed title.
    this();
    setTitle(sTitle);
  }

  /**
  * メイン
  */
  static public void main(String args[]) {
    // Only this entry point sets appFlag, so only a frame started here ends the JVM when closed.
    MainFrameTHF frame = new MainFrameTHF();
    frame.setVisible(true);
    frame.setAppFlag(true);
  }
  
  /**
   * These fields are declared after the constructor yet already hold their values in its body,
   * because instance initializers run before the body; mPanel reads them on every paint.
   */
  int x = 4;
  int y = 4;
  int yt = 30;
  int cx = 370;
  int cy = 250;
  /**
  * 1ピクセルの余白
  */
  int l = 1;
  int lh = 15;
  /**
  * スクロールバーとテキストフィールドの
  * 余白
  */
  int ml = 20;
  int mt = 20;
  /**
  * スクロールバーの長さ
  */
  int sl = 150;

  final public static int JAPANESE = 1;
  final public static int ENGLISH = 2;
  /**
   * Starts as Japanese to match the texts set in the constructor; changeLanguage flips it.
   */
  int language = JAPANESE;
  boolean appFlag = false;
  
  void setAppFlag(boolean b){
    appFlag = b;
  }
  
  public void changeLanguage() {
  	// Each call flips between the two constants and rewrites the texts; any other value leaves
  	// everything unchanged.
  	if(language == ENGLISH){
      changeLanguageToJapanese();
      propertyFrame.changeLanguage(ENGLISH);
      language = JAPANESE;
  	}else if(language == JAPANESE){
      changeLanguageToEnglish();
      propertyFrame.changeLanguage(JAPANESE);
      language = ENGLISH;
  	}
  }
  
  public void changeLanguageToEnglish() {
    // Only texts change; the label bounds stay as set in the constructor, 120 or 140 pixels wide
    // for the settings captions.
    label.setText("3-Hinge Frame");
    label1.setText("Deformation");
    label2.setText("Bending Moment");
    label3.setText("Shear Force");
    label4.setText("Settings");
    label5.setText("Position of Vertical Force");
    label6.setText("Pin Position");
    label7.setText("Horisontal Force");
    label8.setText("Vertical Force");
    propertyButton.setLabel("Properties");
    changeLanguageButton.setLabel("Japanese");
    setTitle("3-Hinge Frame");
  }
  
  public void changeLanguageToJapanese() {
    label.setText("3ヒンジラーメン");
    label1.setText("変形図");
    label2.setText("曲げモーメント図");
    label3.setText("せん断力図");
    label4.setText("設定");
    label5.setText("垂直荷重の位置");
    label6.setText("ピンの位置");
    label7.setText("水平荷重");
    label8.setText("垂直荷重");
    propertyButton.setLabel("部材の詳細");
    changeLanguageButton.setLabel("English");
    setTitle("3ヒンジラーメン");
  }

  /**
   * 可視状態を設定。
   */
  public void setVisible(boolean b) {
    if(b){
			// The frame is moved to (30,30) each time it is shown, so a re-shown frame returns to
			// that spot.
			setLocation(30, 30);
    }
    super.setVisible(b);
  }

  void MainFrameTHF_WindowClosing(WindowEvent event) {
    // When started from main the whole program exits; otherwise only this window is released and
    // the JVM keeps running.
    if(appFlag) System.exit(0);
    else dispose();
  }
  
  static class SymWindow extends WindowAdapter {
    final MainFrameTHF frame;
    SymWindow(MainFrameTHF frame) {
      this.frame = frame;
    }
    public void windowClosing(WindowEvent event) {
      Object object = event.getSource();
      // Only events whose source is this frame are acted on.
      if (object == frame)
        frame.MainFrameTHF_WindowClosing(event);
    }
  }
  
  class SymAdjustment implements java.awt.event.AdjustmentListener {
    public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
      Object object = event.getSource();
      if (object == vForceScrollbar)
        vForceScrollbar_AdjustmentValueChanged(event);
      else if (object == forcePointScrollbar)
        forcePointScrollbar_AdjustmentValueChanged(event);
      else if (object == hingePointScrollbar)
        hingePointScrollbar_AdjustmentValueChanged(event);
      else if (object == hForceScrollbar)
        hForceScrollbar_AdjustmentValueChanged(event);
    }
  }
  void vForceScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
    // The integer value goes to sf unchanged and is mirrored into the text field so both controls
    // agree before the canvases repaint.
    sf.setForceYSize(vForceScrollbar.getValue());
    vForceTextField.setText(Integer.toString(vForceScrollbar.getValue()));
    reflesh();
  }
  void forcePointScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
    sf.setForceYPosition(forcePointScrollbar.getValue());
    forcePointTextField.setText(Integer.toString(forcePointScrollbar.getValue()));
    reflesh();
  }
  void hingePointScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
    sf.setPinPosition(hingePointScrollbar.getValue());
    hingePointTextField.setText(Integer.toString(hingePointScrollbar.getValue()));
    reflesh();
  }
  void hForceScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
    sf.setForceXSize(hForceScrollbar.getValue());
    hForceTextField.setText(Integer.toString(hForceScrollbar.getValue()));
    reflesh();
  }
  
  // キャンバスをリフレッシュ
  public void reflesh() {
    // Repaint only schedules drawing; each canvas reads the shared sf when it paints.
    deformationCanvas.repaint();
    momentCanvas.repaint();
    shearingCanvas.repaint();
  }
  
  class SymAction implements java.awt.event.ActionListener {
    public void actionPerformed(java.awt.event.ActionEvent event) {
      Object object = event.getSource();
      if (object == about)
        aboutDialog_ActionPerformed(event);  
      else if (object == hint)
        hintDialog_ActionPerformed(event);
      else if (object == changeLanguageButton)
        changeLanguageButton_ActionPerformed(event);
      else if (object == propertyButton)
        propertyButton_ActionPerformed(event);
      // Runs after any dispatch above, for menu items and buttons too. new Double throws
      // NumberFormatException on non-numeric text, ending the handler before later fields and the
      // repaint. Example: "12.7" gives sf 12.7 but the bar 12 after the cast; "150" gives sf 150
      // while setValue clamps the bar to 100.
      sf.setForceYSize(new Double(vForceTextField.getText()).doubleValue());
      vForceScrollbar.setValue((int)new Double(vForceTextField.getText()).doubleValue());
      sf.setForceYPosition(new Double(forcePointTextField.getText()).doubleValue());
      forcePointScrollbar.setValue((int)new Double(forcePointTextField.getText()).doubleValue());
      sf.setPinPosition(new Double(hingePointTextField.getText()).doubleValue());
      hingePointScrollbar.setValue((int)new Double(hingePointTextField.getText()).doubleValue());
      sf.setForceXSize(new Double(hForceTextField.getText()).doubleValue());
      hForceScrollbar.setValue((int)new Double(hForceTextField.getText()).doubleValue());
      reflesh();
    }
  }  
  void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
    // The property frame receives the shared sf instance.
    propertyFrame.showFrameProperty(sf);
  }
    
  void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
  	changeLanguage();
  }
  void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
    aboutDialog.setVisible(true);
  }
  void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {
    hintDialog.setVisible(true);
  }
  
  // 枠線とアイコンを描画するパネル
  static class mPanel extends Panel {
    /**
     * Read for layout values and images on every paint.
     */
    final MainFrameTHF frame;
    mPanel(MainFrameTHF frame) {
      this.frame = frame;
    }
    public void paint(Graphics g) {
      g.translate(getInsets().left,getInsets().top);
      g.setColor(Color.black);
      // Horizontal borders run from x=5 to 4+1+370+1+370+1 = 747 at y=5, 36, 302 and 568;
      // verticals at x=5, 376 and 747 run down to 568.
      g.drawLine(frame.x+frame.l,frame.y+frame.l,frame.x+frame.l+frame.cx+frame.l+frame.cx+frame.l ,frame.y+frame.l);
      g.drawLine(frame.x+frame.l,frame.y+frame.l+frame.yt+frame.l,frame.x+frame.l+frame.cx+frame.l+frame.cx+frame.l ,frame.y+frame.l+frame.yt+frame.l);
      g.drawLine(frame.x+frame.l,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l,frame.x+frame.l+frame.cx+frame.l+frame.cx+frame.l ,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l);
      g.drawLine(frame.x+frame.l,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+frame.lh+frame.cy+frame.l,frame.x+frame.l+frame.cx+frame.l+frame.cx+frame.l ,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+frame.lh+frame.cy+frame.l);
      g.drawLine(frame.x+frame.l,frame.y+frame.l,frame.x+frame.l,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+frame.lh+frame.cy+frame.l);
      // The middle vertical starts at y=36, so the title band stays undivided.
      g.drawLine(frame.x+frame.l+frame.cx+frame.l,frame.x+frame.l+frame.yt+1,frame.x+frame.l+frame.cx+frame.l,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+frame.lh+frame.cy+frame.l);
      g.drawLine(frame.x+frame.l+frame.cx+frame.l+frame.cx+frame.l,frame.y+frame.l,frame.x+frame.l+frame.cx+frame.l+frame.cx+frame.l,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+frame.lh+frame.cy+frame.l);
      // Icons sit at x=590 on the scrollbar rows: y = 303+20+40 = 363, then 403, 443 and 483. img1
      // is beside the two force bars and img2 beside the two position bars.
      g.drawImage(frame.img1,590,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+1+frame.mt+40,this);
      g.drawImage(frame.img2,590,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+1+frame.mt+80,this);
      g.drawImage(frame.img2,590,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+1+frame.mt+120,this);
      g.drawImage(frame.img1,590,frame.y+frame.l+frame.yt+frame.l+frame.lh+frame.cy+frame.l+1+frame.mt+160,this); 
    }
  }
  
  /**
   * 初回のみ、インセットの分だけフレームを広げ、
   * すべてのコンポーネントをその分だけ移動する。
   */
  public void addNotify() {
    // Record the size of the window prior to calling parents addNotify.
    Dimension d = getSize();
    // Insets are known only after the peer exists, so the size recorded before this call is the
    // client area wanted.
    super.addNotify();
    // addNotify may run again after removeNotify; this flag stops the frame growing and the
    // children moving a second time.
    if (fComponentsAdjusted) {    
      return;
    }

    // インセットの分だけフレームのサイズを広げる
    Insets ins = getInsets();
    // For example, insets left 8, right 8, top 30 and bottom 8 turn 752x572 into 768x610.
    setSize( ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);

    // コンテナ内の各コンポーネントをインセットの分だけ移動
    Component components[] = getComponents();
    // Shifts each direct child, here the main panel, from (0,0) to (8,30) in that example.
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      p.translate(ins.left, ins.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  /**
   * コンポーネントの位置調整が済んだかどうか。
   */
  boolean fComponentsAdjusted = false;

}
