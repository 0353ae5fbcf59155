package ichi.awt;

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

public class AboutDialog extends Frame
{
	public AboutDialog(String title, String ver)
	{
		// With a null layout each child keeps the bounds given below, measured from the frame's
		// top-left corner until addNotify shifts them by the insets.
		setLayout(null);
		setSize(270,310);
		setVisible(false);
		setResizable(false);
		setBackground(Color.white);

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);

		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);

		add(titlePanel);
		add(footerPanel);
		// titlePanel keeps Panel's default FlowLayout, so titleLabel's bounds set below can be
		// replaced when that panel is laid out; only footerPanel is switched to absolute
		// placement.
		titlePanel.add(titleLabel);
		footerPanel.add(okButton);
		footerPanel.setLayout(null);
		add(copyLabel1);
		add(copyLabel2);
		add(nameArea);
		add(tagArea);
		add(creditLabel1);
		add(creditLabel2);
		add(creditLabel3);
		add(creditLabel4);
		add(creditLabel5);
		add(creditLabel6);
		add(creditLabel7);
		add(staffLabel);
		add(prodLabel);
		titlePanel.setBounds(0,0,270,36);
		titlePanel.setBackground(Color.gray);
		titleLabel.setText("Strucutral Mechanics Programs");
		titleLabel.setFont(new Font("SansSerif", Font.BOLD, 16));
		titleLabel.setForeground(Color.white);
		titleLabel.setBounds(5,15,260,20);
		footerPanel.setBounds(0,276,270,40);
		footerPanel.setBackground(Color.gray);
		okButton.setLabel("OK");
		// These bounds are relative to footerPanel: x 100 with width 72 spans 100 to 172 of the
		// 270-pixel footer, which roughly centres the button.
		okButton.setBounds(100,5,72,24);
		nameArea.setText(title);
		nameArea.setBounds(25,240,270,15);
		tagArea.setText("Version " + ver + "  for JDK1.1");
		tagArea.setBounds(25,255,220,15);
		staffLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
		staffLabel.setText("Staff");
		staffLabel.setBounds(25,50,220,15);
		copyLabel1.setText("(c) 2000-2005 Watanabe Laboratory.");
		copyLabel2.setText("All Rights Reserved.");
		copyLabel1.setBounds(25,200,220,15);
		copyLabel2.setBounds(25,215,220,15);
		creditLabel1.setText("Kenji Sato");
		creditLabel1.setBounds(25,65,220,15);
		creditLabel2.setText("Hiroshi Tanaka");
		creditLabel2.setBounds(25,80,220,15);
		creditLabel3.setText("Akira Suzuki");
		creditLabel3.setBounds(25,95,220,15);
		creditLabel4.setText("Daisuke Ito");
		creditLabel4.setBounds(25,110,220,15);
		creditLabel5.setText("Makoto Kato");
		creditLabel5.setBounds(25,125,220,15);
		prodLabel.setText("Producer");
		prodLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
		prodLabel.setBounds(25,160,220,15);
		creditLabel7.setText("Jiro Watanabe");
		creditLabel7.setBounds(25,175,220,15);

		this.setTitle("About " + title);

		repaint();
	}

	Button okButton = new Button();
	Label nameArea = new Label();
	Label tagArea = new Label();
	Label copyLabel1 = new Label("",Label.CENTER);
	Label copyLabel2 = new Label("", Label.CENTER);
	Label creditLabel1 = new Label("", Label.CENTER);
	Label creditLabel2 = new Label("", Label.CENTER);
	Label creditLabel3 = new Label("", Label.CENTER);
	Label creditLabel4 = new Label("", Label.CENTER);
	Label creditLabel5 = new Label("", Label.CENTER);
	Label creditLabel6 = new Label("", Label.CENTER);
	Label creditLabel7 = new Label("", Label.CENTER);
	Label staffLabel = new Label("", Label.CENTER);
	Label prodLabel = new Label("", Label.CENTER);
	Label titleLabel = new Label("", Label.CENTER);
	Panel titlePanel = new Panel();
	Panel footerPanel = new Panel();

	public AboutDialog()
	{
		// Constructor
	}

	/**
	 * Every time the window is shown it is moved to screen point (100, 100), so a position the
	 * user dragged it to is not kept; hiding only delegates.
	 */
	public void setVisible(boolean b)
	{
		// Position the dialog
		if (b)
		{
			setLocation(100, 100);
		}

		super.setVisible(b);
	}

	public static void main(String args[])
	{
		(new AboutDialog()).setVisible(true);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// The flag makes the inset adjustment happen once; a later addNotify, such as showing
		// again after dispose, would otherwise grow the window and shift every child again.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets ins = getInsets();
		// The size saved before super.addNotify is the content size; with insets of 4 left, 4
		// right, 23 top and 4 bottom, 270 by 310 becomes 278 by 337, and a label at (25, 50) moves
		// to (29, 73).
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

	class SymWindow extends java.awt.event.WindowAdapter
	{
		AboutDialog adaptee;
		SymWindow(AboutDialog adaptee)
		{
			this.adaptee = adaptee;
		}
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.AboutDialog_WindowClosing(event);
		}
	}

	void AboutDialog_WindowClosing(java.awt.event.WindowEvent event)
	{
		this.dispose();
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == okButton)
				okButton_ActionPerformed(event);
		}
	}

	void okButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		this.dispose();
	}
}
