/*
 * A small AWT window for viewing and editing four numeric properties of a StructureForceTHF: beam
 * length, column height, E and I. showFrameProperty stores the structure, copies its values into
 * the text fields and shows the window. Pressing Enter in one field writes only that value back
 * and calls reflesh on the main frame. The button writes all four values, refreshes and disposes
 * the window. setMainFrame and showFrameProperty must both have been called before any field or
 * button event, because every handler dereferences mainFrame and sf.
 */
package ichi.cai.ThreeHingeFrame;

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

public class PropertyFrameTHF extends Frame
{
	
	public PropertyFrameTHF()
	{
		super("PropertyFrameTHF");
		// With a null layout, every component is placed by setBounds in pixels; the 250x160 size
		// is meant as the client area, which addNotify later grows by the insets.
		setLayout(null);
		setSize(250,160);
		setBackground(Color.white);
		// This goes through the overridden setVisible, which repositions the window only when the
		// argument is true.
		setVisible(false);
		setResizable(false);
		// pPanel is already built here, because field initializers run before the constructor body
		// even though the fields are declared below it.
		add(pPanel);
		pPanel.setLayout(null);
		pPanel.setBackground(Color.white);
		pPanel.setBounds(0,0,250,160);
		label.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30");
		pPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setAlignment(Label.LEFT);
		label.setBackground(Color.white);
		label.setForeground(Color.black);
		label.setBounds(12,7,100,18);
		label1.setText("\u6881\u306e\u9577\u3055");
		pPanel.add(label1);
		label1.setAlignment(Label.LEFT);
		label1.setBackground(Color.white);
		label1.setForeground(Color.black);
		label1.setBounds(12,40,100,18);
		label2.setText("\u67f1\u306e\u9577\u3055");
		pPanel.add(label2);
		label2.setAlignment(Label.LEFT);
		label2.setBackground(Color.white);
		label2.setForeground(Color.black);
		label2.setBounds(12,70,100,18);
		label4.setText("\u30e4\u30f3\u30b0\u4fc2\u6570 E");
		pPanel.add(label4);
		label4.setAlignment(Label.LEFT);
		label4.setBackground(Color.white);
		label4.setForeground(Color.black);
		label4.setBounds(12,100,110,18);
		label5.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
		pPanel.add(label5);
		label5.setAlignment(Label.LEFT);
		label5.setBackground(Color.white);
		label5.setForeground(Color.black);
		label5.setBounds(12,130,110,18);
		FramePropertyButton.setLabel("\u66f4\u65b0");
		pPanel.add(FramePropertyButton);
		FramePropertyButton.setBounds(165,7,72,24);
		pPanel.add(BeamTextField);
		BeamTextField.setBounds(130,40,60,20);
		pPanel.add(columnTextField);
		columnTextField.setBounds(130,70,60,20);
		pPanel.add(ETextField);
		ETextField.setBounds(130,100,60,20);
		pPanel.add(ITextField);
		ITextField.setBounds(130,130,60,20);
		setTitle("\u90e8\u6750\u306e\u8a73\u7d30");
		SymAction lSymAction = new SymAction();
		BeamTextField.addActionListener(lSymAction);
		columnTextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		FramePropertyButton.addActionListener(lSymAction);
		
		SymWindow aSymWindow = new SymWindow( this );
		this.addWindowListener(aSymWindow);
	}

	Label label = new Label();
	Label label1 = new Label();
	Label label2 = new Label();
	Label label4 = new Label();
	Label label5 = new Label();
	Button FramePropertyButton = new Button();
	/**
	 * The panel keeps a reference back to this frame so that its paint method can read img1 to
	 * img3.
	 */
	Panel pPanel = new propertyPanel(this);
	TextField BeamTextField = new TextField();
	TextField columnTextField = new TextField();
	TextField ETextField = new TextField();
	TextField ITextField = new TextField();
	Image img1;
	Image img2;
	Image img3;
	
	public PropertyFrameTHF(String sTitle)
	{
		this();
		setTitle(sTitle);
	}
	
	public void setVisible( boolean b )
	{
		if( b )
		{
			// Every time the window is shown, it is moved back to screen position (50,50).
			setLocation( 50, 50 );
		}
		super.setVisible( b );
	}
	
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		// The size is read before the peer exists, because insets are only known after
		// super.addNotify.
		super.addNotify();
		
		// The flag stops the growth and shift from being applied again if addNotify runs a second
		// time, such as after dispose and a later show.
		if( fComponentsAdjusted )
			return;
		
		// Adjust components according to the insets
		Insets ins = getInsets();
		// For example, with insets left 4, top 23, right 4 and bottom 4, the window becomes
		// 258x187 and pPanel moves from (0,0) to (4,23), so the client area stays 250x160.
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for(int i = 0; i < components.length; i++)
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
	 * The structure being edited; it is null until showFrameProperty is called.
	 */
	StructureForceTHF sf;
	MainFrameTHF mainFrame;
	void PropertyFrameCBeam_WindowClosing(WindowEvent event)
	{
		// Disposing releases the native window, but the object can be shown again later through
		// showFrameProperty.
		dispose();
	}
	
	static class SymWindow extends WindowAdapter
	{
		SymWindow(PropertyFrameTHF adaptee)
		{
			this.adaptee = adaptee;
		}
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			// The handler acts only on events whose source is the frame it was built for.
			if (object == adaptee)
				adaptee.PropertyFrameCBeam_WindowClosing(event);
		}
		PropertyFrameTHF adaptee;
	}
	public void setMainFrame( MainFrameTHF m )
	{ mainFrame = m; }
	
	public void showFrameProperty( StructureForceTHF s )
	{
		sf = s;
		// setTextField with values from sf.
		setTHFProperty();
		setVisible( true );
	}
	public void setTHFProperty()
	{
		// Each value is shown in the Double.toString format, for example 5.0 or 1.0E-4.
		BeamTextField.setText( Double.toString( sf.getLength() ) );
		columnTextField.setText( Double.toString( sf.getHeight() ) );
		ETextField.setText( Double.toString( sf.getE() ) );
		ITextField.setText( Double.toString( sf.getI() ) );
	}
	
	public void changeLanguage(int num)
	{
		// A value of 2 restores the escaped texts set in the constructor; any other value switches
		// the labels, button and title to English.
		if (num == 2)
		{
			label.setText("\u69cb\u9020\u7269\u306e\u8a73\u7d30");
			label1.setText("\u6881\u306e\u9577\u3055");
			label2.setText("\u67f1\u306e\u9577\u3055");
			label4.setText("\u30e4\u30f3\u30b0\u4fc2\u6570 E");
			label5.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
			FramePropertyButton.setLabel("\u66f4\u65b0");
			setTitle("\u90e8\u6750\u306e\u8a73\u7d30");
		} else
		{
			label.setText("Properties");
			label1.setText("Length of Beam");
			label2.setText("Length of Column");
			label4.setText("Young's Modulus E");
			label5.setText("Moment of Inertia I");
			FramePropertyButton.setLabel("Update");
			setTitle("Properties");
		}
	}
	
	public void imginit( Image i1, Image i2, Image i3 )
	{
		// The images are only stored here; propertyPanel.paint reads them each time it repaints.
		img1 = i1;
		img2 = i2;
		img3 = i3;
	}
		
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// Each component shares one listener, so the event source decides which handler runs.
			if (object == FramePropertyButton)
				FramePropertyButton_ActionPerformed(event);
			else if (object == BeamTextField)
				BeamTextField_ActionPerformed(event);
			else if (object == columnTextField)
				columnTextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
		}
	}
	
	static class propertyPanel extends Panel
	{
		propertyPanel(PropertyFrameTHF adaptee)
		{
			this.adaptee = adaptee;
		}
		public void paint(Graphics g)
		{
			g.translate(getInsets().left,getInsets().top);
			
			g.drawImage( adaptee.img1, 190, 40, this );
			g.drawImage( adaptee.img1, 190, 70, this );
			g.drawImage( adaptee.img2, 190, 100, this );
			g.drawImage( adaptee.img3, 190, 130, this );			

		}
		PropertyFrameTHF adaptee;
	}
	
	void BeamTextField_ActionPerformed(ActionEvent event)
	{
		// If the text is not a number, Double.valueOf throws NumberFormatException out of the
		// listener, so sf stays unchanged and no refresh happens.
		sf.setLength( Double.valueOf( BeamTextField.getText() ).doubleValue() );
		mainFrame.reflesh();
	}
	
	void columnTextField_ActionPerformed(ActionEvent event)
	{
		sf.setHeight( Double.valueOf( columnTextField.getText() ).doubleValue() );
		mainFrame.reflesh();
	}
	
	void ETextField_ActionPerformed(ActionEvent event)
	{
		sf.setE( Double.valueOf( ETextField.getText() ).doubleValue() );
		mainFrame.reflesh();
	}
	
	void ITextField_ActionPerformed(ActionEvent event)
	{
		sf.setI( Double.valueOf( ITextField.getText() ).doubleValue() );
		mainFrame.reflesh();
	}
	
	void FramePropertyButton_ActionPerformed(ActionEvent event)
	{
		// The values are applied in order; if, for example, the E text is invalid, the new length
		// and height are already set, the exception skips reflesh and the window stays open.
		sf.setLength( Double.valueOf( BeamTextField.getText() ).doubleValue() );
		sf.setHeight( Double.valueOf( columnTextField.getText() ).doubleValue() );
		sf.setE( Double.valueOf( ETextField.getText() ).doubleValue() );
		sf.setI( Double.valueOf( ITextField.getText() ).doubleValue() );
		mainFrame.reflesh();
		dispose();
	}
	
}
