/*
 * Shows a fixed-layout AWT window where the user edits the geometry and stiffness values of a
 * structure and pushes them back to the main view. Call setMainFrame and then showFrameProperty
 * first: showFrameProperty stores the structure and force, copies their values into the text
 * fields and shows the window. Enter in a text field, or the update button, parses the text, calls
 * the matching setter on the stored structure and asks the main frame to redraw. changeLang swaps
 * the caption texts between English and Japanese, and imginit supplies the images that the inner
 * panel paints beside each row.
 */
package ichi.cai.CBeam;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class PropertyFrameCBeam extends Frame
{

  public PropertyFrameCBeam()
  {
    super ("PropertyFrameCBeam");
    setLayout(null);
    setSize(275,190);
    setBackground(Color.white);
    setVisible(false);
    setResizable(false);
    // Field initializers have already run once super returns, so pPanel and every label and field
    // exist here; both containers use a null layout, so each component is placed by absolute
    // bounds.
    add(pPanel);
    pPanel.setLayout(null);
    pPanel.setBackground(Color.white);
    pPanel.setBounds(0,0,275,190);
    pPanel.add(label);
    label.setText("詳細設定");
    label.setFont(new Font("Dialog", Font.BOLD, 14));
    label.setAlignment(Label.LEFT);
    label.setBackground(Color.white);
    label.setForeground(Color.black);
    label.setBounds(12,7,100,18);
    pPanel.add(label1);
    label1.setText("上梁の長さ");
    label1.setAlignment(Label.LEFT);
    label1.setBackground(Color.white);
    label1.setForeground(Color.black);
    label1.setBounds(12,40,125,18);
    pPanel.add(label2);
    label2.setText("柱の長さ");
    label2.setAlignment(Label.LEFT);
    label2.setBackground(Color.white);
    label2.setForeground(Color.black);
    label2.setBounds(12,70,125,18);
    pPanel.add(label3);
    label3.setText("下梁の長さ");
    label3.setAlignment(Label.LEFT);
    label3.setBackground(Color.white);
    label3.setForeground(Color.black);
    label3.setBounds(12,100,125,18);
    pPanel.add(label4);
    label4.setText("ヤング係数 E");
    label4.setAlignment(Label.LEFT);
    label4.setBackground(Color.white);
    label4.setForeground(Color.black);
    label4.setBounds(12,130,120,18);
    pPanel.add(label5);
    label5.setText("断面2次モーメント I");
    label5.setAlignment(Label.LEFT);
    label5.setBackground(Color.white);
    label5.setForeground(Color.black);
    label5.setBounds(12,160,120,18);
    pPanel.add(label6);
    label6.setText("50");
    label6.setAlignment(Label.LEFT);
    label6.setBackground(Color.white);
    label6.setForeground(Color.black);
    label6.setBounds(150,40,60,18);
    pPanel.add(label7);
    label7.setText("75");
    label7.setAlignment(Label.LEFT);
    label7.setBackground(Color.white);
    label7.setForeground(Color.black);
    label7.setBounds(150,70,60,18);
    pPanel.add(label8);
    label8.setText("200");
    label8.setAlignment(Label.LEFT);
    label8.setBackground(Color.white);
    label8.setForeground(Color.black);
    label8.setBounds(150,100,60,18);
    FramePropertyButton.setLabel("更新");
    pPanel.add(FramePropertyButton);
    FramePropertyButton.setBounds(180,7,80,24);
    // The beam and column length fields are not shown; fixed values appear as labels instead
    oBeamTextField.setBounds(150,40,60,18);
    columnTextField.setBounds(150,70,60,18);
    uBeamTextField.setBounds(150,100,60,18);
    pPanel.add(ETextField);
    ETextField.setBounds(150,130,60,18);
    pPanel.add(ITextField);
    ITextField.setBounds(150,160,60,18);
    setTitle("詳細設定");

    SymAction lSymAction = new SymAction();
    oBeamTextField.addActionListener(lSymAction);
    columnTextField.addActionListener(lSymAction);
    uBeamTextField.addActionListener(lSymAction);
    ETextField.addActionListener(lSymAction);
    ITextField.addActionListener(lSymAction);
    FramePropertyButton.addActionListener(lSymAction);
    // Closing the window through its title bar only disposes it and writes nothing back to the
    // structure.
    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);
  }

  java.awt.Label label = new java.awt.Label();
  java.awt.Label label1 = new java.awt.Label();
  java.awt.Label label2 = new java.awt.Label();
  java.awt.Label label3 = new java.awt.Label();
  java.awt.Label label4 = new java.awt.Label();
  java.awt.Label label5 = new java.awt.Label();
  java.awt.Label label6 = new java.awt.Label();
  java.awt.Label label7 = new java.awt.Label();
  java.awt.Label label8 = new java.awt.Label();
  java.awt.Button FramePropertyButton = new java.awt.Button();
  /**
   * The panel gets this frame during field initialization so that its paint method can read img1
   * to img3 later.
   */
  java.awt.Panel pPanel = new propertyPanel(this);
  java.awt.TextField oBeamTextField = new java.awt.TextField();
  java.awt.TextField columnTextField = new java.awt.TextField();
  java.awt.TextField uBeamTextField = new java.awt.TextField();
  java.awt.TextField ETextField = new java.awt.TextField();
  java.awt.TextField ITextField = new java.awt.TextField();
  Image img1,img2,img3;

  public PropertyFrameCBeam(String sTitle)
  {
    this();
    setTitle(sTitle);
  }

  /**
   * Every time the window is shown it is moved back to (50, 50), so any position the user chose is
   * lost.
   */
  public void setVisible(boolean b)
  {
    if(b) setLocation(50, 50);
    super.setVisible(b);
  }

  public void addNotify() {
    // The size is read before super.addNotify because the insets are only known once the native
    // peer exists.
    Dimension size = getSize();
    super.addNotify();

    // After dispose, showing the window again calls addNotify again, and this flag keeps the
    // insets from being added a second time.
    if (fComponentsAdjusted)
      return;
    // Adjust components according to the insets
    Insets insets = getInsets();
    // The frame grows by the insets so the client area stays 275 by 190; with insets of left 4,
    // right 4, top 30 and bottom 4 it becomes 283 by 224, and the panel moves to (4, 30).
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      p.translate(insets.left, insets.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  // Used for addNotify check.
  boolean fComponentsAdjusted = false;

  StructureCBeam structure;
  ForceCBeam force;
  MainFrameCBeam mainFrame;
  /**
   * A language of 1 selects English and any other value selects Japanese; the value labels and
   * text fields are left unchanged.
   */
  public void changeLang(int language){
    if(language==1){
      label.setText("Properties");
      label1.setText("Length of Upper Beam");
      label2.setText("Height");
      label3.setText("Length of Lower Beam");
      label4.setText("Young's Modulus E");
      label5.setText("Moment of Inertia I");
      FramePropertyButton.setLabel("Update");
      setTitle("Properties");
    }else{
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

  void PropertyFrameCBeam_WindowClosing(WindowEvent event)
  {
    dispose ();
  }

  static class SymWindow extends WindowAdapter
  {
    public void windowClosing(WindowEvent event)
    {
      Object object = event.getSource();
      if (object == frame)
        frame.PropertyFrameCBeam_WindowClosing(event);
    }

    SymWindow(PropertyFrameCBeam adaptee)
    {
      frame = adaptee;
    }
    final PropertyFrameCBeam frame;
  }

  DecimalFormat df=new DecimalFormat("0");

  /**
   * Each edit handler calls reflesh on this reference, so it has to be set before the user can
   * trigger one.
   */
  public void setMainFrame(MainFrameCBeam mf){
    mainFrame=mf;
  }
  /**
   * The stored structure is what every handler writes into, so this has to run before any field or
   * the button is used.
   */
  public void showFrameProperty(StructureCBeam Structure,ForceCBeam Force){
    structure=Structure;
    force=Force;
    setCBeamProperty();
    setVisible(true);
  }
  /**
   * Double.toString always writes a decimal point, so a length of 200 appears as "200.0".
   */
  public void setCBeamProperty(){
    oBeamTextField.setText(Double.toString(structure.getLengthA()));
    columnTextField.setText(Double.toString(structure.getHeight()));
    uBeamTextField.setText(Double.toString(structure.getLengthB()));
    ETextField.setText(Double.toString(structure.getE()));
    ITextField.setText(Double.toString(structure.getI()));
    
  }
  /**
   * The panel paints img1 beside each of the three length rows, img2 beside E and img3 beside I.
   */
  public void imginit(Image i1,Image i2,Image i3){
    img1=i1;
    img2=i2;
    img3=i3;
  }

  /**
   * A single instance listens to the button and all five text fields and picks the handler by
   * comparing the event source to each component.
   */
  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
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
  }
  static class propertyPanel extends Panel{
    public void paint(Graphics g){
      // Drawing is shifted by the panel's insets so that the image offsets are measured from
      // inside its border.
      g.translate(getInsets().left,getInsets().top);
      // The images sit at x 210, just right of the 60-pixel-wide fields at x 150, on the same y as
      // each row.
      g.drawImage(frame.img1,210,40,this);
      g.drawImage(frame.img1,210,70,this);
      g.drawImage(frame.img1,210,100,this);
      g.drawImage(frame.img2,210,130,this);
      g.drawImage(frame.img3,210,160,this);
    }
    propertyPanel(PropertyFrameCBeam adaptee){
      frame = adaptee;
    }
    final PropertyFrameCBeam frame;
  }


/**
 * A text field fires on Enter, and each field handler follows the same pattern: it parses the
 * text, calls one setter and redraws. A malformed number throws NumberFormatException before the
 * setter runs, so the structure is not changed.
 */
void  oBeamTextField_ActionPerformed(ActionEvent event)
{
  structure.setLengthA(Double.valueOf(oBeamTextField.getText()).doubleValue());
  mainFrame.reflesh();
}

void columnTextField_ActionPerformed(ActionEvent event)
{
  structure.setHeight(Double.valueOf(columnTextField.getText()).doubleValue());
  mainFrame.reflesh();
}

void uBeamTextField_ActionPerformed(ActionEvent event)
{
  structure.setLengthB(Double.valueOf(uBeamTextField.getText()).doubleValue());
  mainFrame.reflesh();
}

void ETextField_ActionPerformed(ActionEvent event)
{
  structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
  mainFrame.reflesh();
}

void ITextField_ActionPerformed(ActionEvent event)
{
  structure.setI(Double.valueOf(ITextField.getText()).doubleValue());
  mainFrame.reflesh();
}

/**
 * All fields are parsed first, then written in this order and redrawn once. If any field fails to
 * parse, no setter runs, the view is not redrawn and the frame stays open.
 */
void FramePropertyButton_ActionPerformed(ActionEvent event)
{
  double lengthA = Double.valueOf(oBeamTextField.getText()).doubleValue();
  double lengthB = Double.valueOf(uBeamTextField.getText()).doubleValue();
  double height = Double.valueOf(columnTextField.getText()).doubleValue();
  double e = Double.valueOf(ETextField.getText()).doubleValue();
  double i = Double.valueOf(ITextField.getText()).doubleValue();
  structure.setLengthA(lengthA);
  structure.setLengthB(lengthB);
  structure.setHeight(height);
  structure.setE(e);
  structure.setI(i);
  mainFrame.reflesh();

  // The redraw happens before the window closes, and a later showFrameProperty call shows it again
  // with the values reloaded.
  dispose();

}

}
