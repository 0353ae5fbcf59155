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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class CantileverBeamPropertyFrame extends Frame{
  CantileverBeamPropertyFrame()
  {
    super("CantileverBeamPropertyFrame");

    // The null layout means every component keeps the pixel bounds set below, measured from the
    // client area. addNotify later shifts them by the insets.
    setLayout(null);
    setSize(560,180);
    setBackground(Color.white);
    setVisible(false);
    setResizable(false);

    //LengthOfBeam
    label1.setText("梁の長さ");
    label1.setFont(new Font("Dialog", Font.PLAIN, 12));
    label1.setAlignment(Label.LEFT);
    add(label1);
    label1.setBackground(Color.white);
    label1.setBounds(15,36,90,16);
    add(label17);
    label17.setBounds(152, 36, 40, 24);
    label17.setText("mm");

    //E
    label2.setText("E");
    label2.setFont(new Font("Dialog", Font.PLAIN, 12));
    label2.setAlignment(Label.LEFT);
    add(label2);
    label2.setBackground(Color.white);
    label2.setBounds(15,72,90,16);
    add(label18);
    label18.setBounds(152,72,50,24);
    label18.setText("N/mm^2");

    //b
    label3.setText("b の長さ");
    label3.setFont(new Font("Dialog", Font.PLAIN, 12));
    label3.setAlignment(Label.LEFT);
    add(label3);
    label3.setBackground(Color.white);
    label3.setBounds(310,36,110,16);
    add(label19);
    label19.setBounds(472,36,40,24);
    label19.setText("mm");

    //h
    label4.setText("h の長さ");
    label4.setFont(new Font("Dialog", Font.PLAIN, 12));
    label4.setAlignment(Label.LEFT);
    add(label4);
    label4.setBackground(Color.white);
    label4.setBounds(310,72,110,16);
    add(label20);
    label20.setBounds(472,72,40,24);
    label20.setText("mm");

    //I
    label5.setText("I");
    label5.setFont(new Font("Dialog", Font.PLAIN, 12));
    label5.setAlignment(Label.LEFT);
    add(label5);
    label3.setBackground(Color.white);
    label5.setBounds(310,108,90,20);
    add(label21);
    label21.setBounds(492,108,40,24);
    label21.setText("mm^4");

    //構造物の詳細設定
    label11.setText("構造物の詳細設定");
    add(label11);
    label11.setFont(new Font("Dialog", Font.BOLD, 12));
    label11.setBounds(5,5,120,21);

    //部材の断面図
    label12.setText("部材の断面図");
    label12.setFont(new Font("Dialog", Font.PLAIN, 12));
    label12.setAlignment(Label.LEFT);
    add(label12);
    label12.setBounds(200,25,120,16);

    // hの文字
    add(label22);
    label22.setBounds(292,78,40,24);
    label22.setText("h");

    // bの文字
    add(label23);
    label23.setBounds(232,148,20,24);
    label23.setText("b");

    // Iの数値
    label15.setText("2812.5");
    label15.setFont(new Font("Dialog", Font.PLAIN, 12));
    label15.setAlignment(Label.LEFT);
    add(label15);
    label15.setBackground(Color.white);
    label15.setBounds(430,108,60,16);

    label16.setText("E: ヤング係数    I: 断面2次モーメント ");
    label16.setFont(new Font("Dialog", Font.PLAIN, 12));
    label16.setAlignment(Label.LEFT);
    add(label16);
    label16.setBounds(310,144,250,20);



    setTitle("構造物の詳細設定");

    add(lengthOfBeamTextField);
    lengthOfBeamTextField.setBounds(110,36,40,20);
    add(ETextField);
    ETextField.setBounds(110,72,40,20);
    add(bTextField);
    bTextField.setBounds(430,36,40,20);
    add(hTextField);
    hTextField.setBounds(430,72,40,20);

    updateButton.setLabel("更新");
    add(updateButton);
    updateButton.setBounds(430,5,80,24);

    //テキストフィールドと更新ボタンにアクション・リスナーを加える。
    SymAction lSymAction = new SymAction();
    lengthOfBeamTextField.addActionListener(lSymAction);
    ETextField.addActionListener(lSymAction);
    bTextField.addActionListener(lSymAction);
    hTextField.addActionListener(lSymAction);
    updateButton.addActionListener(lSymAction);

    //ウィンドウ・リスナを加える。
    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);

  }

  public void paint(Graphics g){
    super.paint(g);
    // Draws the cross-section as a 65×80 px rectangle. It adds a dimension line with end ticks
    // below it for b and one to the right for h.
    g.drawLine( 210, 80, 275, 80);
    g.drawLine(210, 80, 210, 160);
    g.drawLine(275, 80, 275, 160);
    g.drawLine(210, 160, 275, 160);
    g.drawLine(210, 175, 275, 175);
    g.drawLine(210, 172, 210, 178);
    g.drawLine(275, 172, 275, 178);

    g.drawLine(290, 80, 290, 160);
    g.drawLine(287, 80, 293, 80);
    g.drawLine(287, 160, 293, 160);
  }

  Label  label1 = new Label();
  Label label2 = new Label();
  Label label3 = new Label();
  Label label4 = new Label();
  Label label5 = new Label();
  Label label11 = new Label();
  Label label12 = new Label();
  Label label15 = new Label();
  Label label16 = new Label();
  Label label17 = new Label();
  Label label18 = new Label();
  Label label19 = new Label();
  Label label20 = new Label();
  Label label21 = new Label();
  Label label22 = new Label();
  Label label23 = new Label();
  Button updateButton = new Button();
  TextField lengthOfBeamTextField = new TextField();
  TextField ETextField = new TextField();
  TextField hTextField = new TextField();
  TextField bTextField = new TextField();

  Panel pPanel = new Panel();
  MediaTracker tracker;

  Image img1;
  Image img2;
  Image img3;
  Image img4;

  /**
   * Delegates to the no-arg constructor so that all components are built, then replaces the
   * default title.
   */
  public CantileverBeamPropertyFrame(String s)
  {
    this();
    //画面タイトルの設定
    setTitle(s);
  }

  public void setVisible(boolean b)
  {
    if(b)
    {
      // The window is placed at (50,50) every time it is shown, not only the first time.
      setLocation(50,50);
    }
    super.setVisible(b);
  }

  public void addNotify()
  {
    // The size is read before the peer exists, so it is still the intended client size (560×180).
    // The frame then grows by the insets so the client area keeps that size.
    Dimension d = getSize();
    super.addNotify();
    // The flag makes the inset shift run once. addNotify can run again after dispose, and the
    // components would otherwise drift further each time.
    if(fComponentsAdjusted)
    return;

    Insets ins = getInsets();
    setSize(ins.left + ins.right + d.width,
        ins.top + ins.bottom + d.height);
    Component components[] = getComponents();
    for(int i = 0; i < components.length; i++)
    {
      Point p = components[i].getLocation();
      p.translate(ins.left, ins.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  boolean fComponentsAdjusted = false;

  CantileverBeamStructure structure;
  MainFrameCantileverBeam mainFrame;
  CantileverBeamForce force;

  void CantileverBeamPropertyFrame_WindowClosing(WindowEvent event)
  {
    dispose();
  }

  //Window アダプタは、ウィンドウ・リスナ・インタフェースを実装し、
  //したがって、ウィンドウのイベントをリスンすることができる。
  static class SymWindow extends WindowAdapter
  {
    SymWindow(CantileverBeamPropertyFrame adaptee)
    {
      this.frame = adaptee;
    }
    public void windowClosing(WindowEvent event)
    {
      // Only closing events from this frame dispose it.
      Object object = event.getSource();
      if (object == frame)
        //フレーム・ウィンドウが閉じられるときフレームを破棄する。
      frame.CantileverBeamPropertyFrame_WindowClosing(event);
    }
    CantileverBeamPropertyFrame frame;
  }

  DecimalFormat dfP =new DecimalFormat("0.##");

  public static final int JAPANESE = 1;
  public static final int ENGLISH = 2;

  public void setMainFrame(MainFrameCantileverBeam m){
    mainFrame =  m;
  }

  /**
   * Stores the shared model, loads its values into the fields, and shows the window. Calling this
   * before any field event prevents null structure or force in the handlers.
   */
  public void setCantileverBeam(CantileverBeamStructure s, CantileverBeamForce f){
    structure = s;
    force = f;
    setCantileverBeamProperty();
    setVisible(true);
  }

  public void setCantileverBeamProperty(){
    lengthOfBeamTextField.setText(Double.toString(structure.getLengthOfBeam()));
    ETextField.setText(Double.toString(structure.getE()));
    bTextField.setText(Double.toString(structure.getB()));
    hTextField.setText(Double.toString( structure.getH()));
    label15.setText(dfP.format(structure.getI()));
  }

  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      Object object = event.getSource();
      if (object == updateButton)
        updateButton_ActionPerformed(event);
      else if (object == lengthOfBeamTextField)
        lengthOfBeamTextField_ActionPerformed(event);
      else if (object == hTextField)
        hTextField_ActionPerformed(event);
      else if (object == bTextField)
        bTextField_ActionPerformed(event);
      else if (object == ETextField)
        ETextField_ActionPerformed(event);
    }
  }

  int language = JAPANESE;

  /**
   * Switches to the language opposite the current value of language. This method never changes
   * language itself.
   */
  void setLang(){
    if(language == JAPANESE) changeLabelToENGLISH();
    else if(language == ENGLISH) changeLabelToJAPANESE();
  }

  /**
   * The two tables are indexed in the same order: 0 length, 1 E, 2 b, 3 h, 4 I, 5 legend, 6
   * section caption, 7 window title, 8 button.
   */
  String[] labelJ = {"梁の長さ", "E", "b の長さ", "h の長さ", "I", "E: ヤング係数    I: 断面2次モーメント ", "部材の断面図","構造物の詳細設定", "更新"};
  String[] labelE = {"Length of Beam", "E", "Length of b", "Length of h", "I", "E : Youngs Modulus    I : Moment of Inertia  ", "Section", "Property Settings", "Update"};


  void changeLabelToJAPANESE(){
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

  void changeLabelToENGLISH(){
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

  void hTextField_ActionPerformed(ActionEvent event)
  {
    // Both b and h are parsed before anything is stored. Non-numeric text throws
    // NumberFormatException and leaves the model unchanged.
    double H = new Double(hTextField.getText()).doubleValue();
    double B = new Double(bTextField.getText()).doubleValue();
    structure.setH(H);
    // I = b·h³/12. For example, b=10 and h=15 give 33750/12 = 2812.5.
    structure.setI((B * H * H * H) /12.0);
    label15.setText(dfP.format(structure.getI()));
    mainFrame.reflesh();
  }

  void bTextField_ActionPerformed(ActionEvent event)
  {
    double H = new Double(hTextField.getText()).doubleValue();
    double B = new Double(bTextField.getText()).doubleValue();
    structure.setB(B);
    structure.setI((B * H * H * H) /12.0);
    label15.setText(dfP.format(structure.getI()));
    mainFrame.reflesh();
  }

  void lengthOfBeamTextField_ActionPerformed(ActionEvent event)
  {
    double LB = Double.valueOf(lengthOfBeamTextField.getText()).doubleValue();
    structure.setLengthOfBeam(LB);
    // A new length moves the load to midspan so it stays on the beam. The main frame's scrollbar
    // and text are updated to match.
    force.setForcepoint(LB / 2);
    // The cast binds before the division. LB=301.7 gives 301/2 = 150, while the force point gets
    // 150.85.
    mainFrame.forcepointScrollbar.setValue((int)LB / 2);
    mainFrame.forcepointTextField.setText(Integer.toString((int)LB / 2));
    mainFrame.reflesh();
  }

  void ETextField_ActionPerformed(ActionEvent event)
  {
    structure.setE( Double.valueOf(ETextField.getText()).doubleValue());
    mainFrame.reflesh();
  }

  /**
   * All fields are parsed before any is stored. If one fails to parse, nothing is stored and the
   * window stays open.
   */
  void updateButton_ActionPerformed(ActionEvent event)
  {
    double LB, E, H, B;
    try {
      LB = Double.valueOf(lengthOfBeamTextField.getText()).doubleValue();
      E = Double.valueOf(ETextField.getText()).doubleValue();
      H = new Double(hTextField.getText()).doubleValue();
      B = new Double(bTextField.getText()).doubleValue();
    } catch (NumberFormatException ex) {
      return;
    }
    // The length handler runs only when the length actually changed. Otherwise the load point
    // would be reset to midspan on every update.
    if (LB != structure.getLengthOfBeam())
      lengthOfBeamTextField_ActionPerformed(event);
    structure.setE(E);
    structure.setB(B);
    structure.setH(H);
    structure.setI( (B * H * H * H) /12.0);
    mainFrame.reflesh();
    dispose();
  }
}
