/*
 * Shows and edits the four properties of a bent-beam structure: horizontal length, vertical
 * length, Young's modulus E and second moment I. showFrameProperty takes the structure and load,
 * copies the structure's values into text fields, and shows the window. Pressing Enter in one
 * field writes only that value back. The update button parses all four values, stores them, and
 * closes the window. Every edit calls the main frame's reflesh, so setMainFrame must be called
 * before the user can edit; the label texts switch between two languages from parallel arrays.
 */
package ichi.cai.BentBeam;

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

public class PropertyFrameBentBeam extends Frame
{
  /**
   * Uses absolute positioning, with no layout manager, on a 275x165 panel that fills the frame.
   * Each row has a caption at x 12, a field at x 150 and a unit at x 210, and rows sit 30 px apart
   * starting at y 40.
   */
  public PropertyFrameBentBeam()
  {
    super("PropertyFrameBentBeam");
    setLayout(null);
    setSize(275,165);
    setBackground(Color.white);
 
    // This goes through the overridden setVisible with false, so the window is not repositioned.
    // It stays hidden until showFrameProperty runs.
    setVisible(false);
    add(pPanel);
    pPanel.setLayout(null);
    pPanel.setBackground(Color.white);    
    pPanel.setBounds(0,0,275,165);
    Framelabel.setText("部材の詳細");
    Framelabel.setFont(new Font("Dialog", Font.BOLD, 14));
    pPanel.add(Framelabel);
    Framelabel.setBounds(12,7,80,24);
    FrameLengthLabel.setText("横棒の長さ");
    pPanel.add(FrameLengthLabel);
    FrameLengthLabel.setBounds(12,40,70,24);
    pPanel.add(lengthLabel);
    lengthLabel.setBounds(210,40,70,24);
    lengthLabel.setText("mm");
    FrameHeightLabel.setText("縦棒の長さ");
    pPanel.add(FrameHeightLabel);
    FrameHeightLabel.setBounds(12,70,70,24);
        pPanel.add(heightLabel);
        heightLabel.setBounds(210,70,70,24);
        heightLabel.setText("mm");
    FrameHorizontalEILabel.setText("ヤング係数 E");
    pPanel.add(FrameHorizontalEILabel);
    FrameHorizontalEILabel.setBounds(12,100,120,24);
        pPanel.add(horiLabel);
        horiLabel.setBounds(210,100,70,24);
        horiLabel.setText("N/mm^2");
    FrameVerticalEILabel.setText("断面2次モーメント I");
    pPanel.add(FrameVerticalEILabel);
    FrameVerticalEILabel.setBounds(12,130,120,24);
        pPanel.add(vertLabel);
        vertLabel.setBounds(210,130,70,24);
        vertLabel.setText("mm^4");
    FramePropertyButton.setLabel("更新");
    pPanel.add(FramePropertyButton);
    FramePropertyButton.setBounds(190,7,72,24);
    pPanel.add(FrameLengthTextField);
    FrameLengthTextField.setBounds(150,40,60,20);
    pPanel.add(FrameHeightTextField);
    FrameHeightTextField.setBounds(150,70,60,20);
    pPanel.add(ETextField);
    ETextField.setBounds(150,100,60,20);
    pPanel.add(ITextField);
	ITextField.setBounds(150,130,60,20);
    setTitle("部材の詳細");


    // A single listener serves all five sources and dispatches on the identity of the event
    // source.
    SymAction lSymAction = new SymAction();
    FrameLengthTextField.addActionListener(lSymAction);
    FrameHeightTextField.addActionListener(lSymAction);
    ETextField.addActionListener(lSymAction);
    ITextField.addActionListener(lSymAction);
	FramePropertyButton.addActionListener(lSymAction);
	SymWindow aSymWindow = new SymWindow(this);
	addWindowListener(aSymWindow);

  }

  public PropertyFrameBentBeam(String sTitle)
  {
	this();
	setTitle(sTitle);
  }

  /**
   * Each time the window is shown, it moves back to (50,50) on screen.
   */
  public void setVisible(boolean b)
  {
	if (b)
	{
	 	setLocation(50, 50);
	}

	super.setVisible(b);
  }

  /**
   * Grows the frame by its insets so the 275x165 content area sits clear of the title bar and
   * borders, then shifts each child by the left and top insets. For example, insets of 23 top and
   * 4 on the other sides give a 283x192 frame with pPanel at (4,23). The flag keeps this from
   * happening twice if the peer is created again after dispose.
   */
  public void addNotify()
  {
	// Record the size of the window prior to calling parents addNotify.
	Dimension d = getSize();

	super.addNotify();

	if (fComponentsAdjusted)
		return;

	// Adjust components according to the insets
	Insets ins = getInsets();
	setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++)
	{
		Point p = components[i].getLocation();
		p.translate(ins.left, ins.top);
		components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
  }

  // Used for addNotify check.
  boolean fComponentsAdjusted = false;

  /**
   * Set through setMainFrame; each edit handler calls its reflesh to redraw.
   */
  MainFrameBentBeam mainFrame ;

  void PropertyFrameBentBeam_WindowClosing(java.awt.event.WindowEvent event)
  {
	this.dispose();	 
  }

  /**
   * The structure whose setters the handlers call; edits change this shared object in place.
   */
  StructureBentBeam str;
  ForceBentBeam force;
  
  
  Label Framelabel = new Label();
  Label FrameLengthLabel = new Label();
  Label FrameHeightLabel = new Label();
  Label FrameHorizontalEILabel = new Label();
  Label FrameVerticalEILabel = new Label();
  Button FramePropertyButton = new Button();
  Panel pPanel = new Panel();
  TextField FrameLengthTextField = new TextField();
  TextField FrameHeightTextField = new TextField();
  TextField ETextField = new TextField();
  TextField ITextField = new TextField();
  Label lengthLabel = new Label();
  Label heightLabel = new Label();
  Label horiLabel = new Label();
  Label vertLabel = new Label();

  
  /**
   * Disposes only when the closing event comes from the frame it was built with.
   */
  static class SymWindow extends java.awt.event.WindowAdapter
  {
	SymWindow(PropertyFrameBentBeam adaptee)
	{
	  this.adaptee = adaptee;
	}
	public void windowClosing(java.awt.event.WindowEvent event)
	{
	  Object object = event.getSource();
	  if (object == adaptee)
		adaptee.PropertyFrameBentBeam_WindowClosing(event);
	}
	PropertyFrameBentBeam adaptee;
  }

  DecimalFormat df = new DecimalFormat("0");

  public void setMainFrame(MainFrameBentBeam mainFrame){
  	this.mainFrame = mainFrame;
  }
  
  /**
   * References are stored before setBentBeamProperty because that method reads str.
   */
  public void showFrameProperty(StructureBentBeam s, ForceBentBeam f){
  	str = s;
  	force = f;
  	setBentBeamProperty();
  	setVisible(true);
  }
  
  /**
   * Double.toString renders whole values with a trailing fraction, for example 1000 as "1000.0".
   */
  public void setBentBeamProperty(){
	FrameLengthTextField.setText(Double.toString(str.getLength()));
	FrameHeightTextField.setText(Double.toString(str.getHeight()));
	ETextField.setText(Double.toString(str.getE()));
	ITextField.setText(Double.toString(str.getI()));
  }

  /**
   * An inner class, so it can compare the event source against this frame's own fields.
   */
  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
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
  
  /**
   * Index 0 is the heading, 1 to 4 are the row captions, 5 is the button label and 6 is the window
   * title. Both arrays must keep this order.
   */
  String labelJ[]={"部材の詳細","横棒の長さ","縦棒の長さ","ヤング係数 E","断面2次モーメント I","更新","構造物の詳細"};
       String labelE[]={"Properties","Width","Height","Young's Modulus E","Moment of Inertia I","Update","Properties"};
  
  
  /**
   * Only the heading, the four captions, the button and the title change; the unit labels stay as
   * they are.
   */
  void setChangeLabelToJAPANESE(){
  	  Framelabel.setText(labelJ[0]);
  	  FrameLengthLabel.setText(labelJ[1]) ;
	  FrameHeightLabel.setText(labelJ[2]);
	  FrameHorizontalEILabel.setText(labelJ[3]);
	  FrameVerticalEILabel.setText(labelJ[4]);
	  FramePropertyButton.setLabel(labelJ[5]);
	  setTitle(labelJ[6]);
  }
  
  void setChangeLabelToENGLISH(){
  	  Framelabel.setText(labelE[0]);
  	  FrameLengthLabel.setText(labelE[1]) ;
	  FrameHeightLabel.setText(labelE[2]);
	  FrameHorizontalEILabel.setText(labelE[3]);
	  FrameVerticalEILabel.setText(labelE[4]);
	  FramePropertyButton.setLabel(labelE[5]);
	  setTitle(labelE[6]);
  }

  /**
   * Pressing Enter stores just this one value and redraws, leaving the other properties unchanged
   * and the window open. Double.valueOf also accepts forms such as "1e5".
   */
  void FrameLengthTextField_ActionPerformed(java.awt.event.ActionEvent event)
  {
	str.setLength(Double.valueOf(FrameLengthTextField.getText()).doubleValue());
	mainFrame.reflesh();			 
  }

  void FrameHeightTextField_ActionPerformed(java.awt.event.ActionEvent event)
  {
	str.setHeight(Double.valueOf(FrameHeightTextField.getText()).doubleValue());
	mainFrame.reflesh();		 
  }

  void ETextField_ActionPerformed(java.awt.event.ActionEvent event)
  {
	str.setE(Double.valueOf(ETextField.getText()).doubleValue());
	mainFrame.reflesh();				 
  }

  void ITextField_ActionPerformed(java.awt.event.ActionEvent event)
  { 
    str.setI(Double.valueOf(ITextField.getText()).doubleValue());
    mainFrame.reflesh();			 
  }

  /**
   * The button path is the only one that closes the window. A later showFrameProperty refills the
   * fields from the structure.
   */
  void FramePropertyButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
	
	// All fields are parsed before any is stored. If one fails to parse, nothing is stored, the
	// toolkit beeps and the window stays open.
	double length, height, e, i;
	try {
		length = Double.valueOf(FrameLengthTextField.getText()).doubleValue();
		height = Double.valueOf(FrameHeightTextField.getText()).doubleValue();
		e = Double.valueOf(ETextField.getText()).doubleValue();
		i = Double.valueOf(ITextField.getText()).doubleValue();
	} catch (NumberFormatException ex) {
		getToolkit().beep();
		return;
	}
	// Stores happen only after all four parses succeed, in the order length, height, E, I,
	// followed by a single redraw.
	str.setLength(length);
	str.setHeight(height);
	str.setE(e);
	str.setI(i);
	mainFrame.reflesh();
	this.dispose();

  }

}
