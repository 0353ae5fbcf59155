/*
 * Edits the properties of one finite element: its name, Young's modulus, cross-section area and
 * second moment of area, with its two node names and axial force shown alongside. setElement
 * copies an FEMElement's values into the text fields and remembers the element, and Update then
 * pushes the parsed fields back through setPropertyToElement. Cancel forgets the element, passes
 * -1 to mainPanel.setEditStructureState and hides the window, while the close box only hides it.
 * Each button press ends by repainting mainPanel.structureCanvas, so the frame has to be built
 * with the MainPanelFrame constructor before its buttons are used.
 */
package ichi.cai.AnalyzeFrame2D;

import ichi.structure.fem.FEMElement;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

public class FrameElementPropertyFrame extends Frame
{
	public FrameElementPropertyFrame()
	{
		//{{INIT_CONTROLS
		setLayout(null);
		setSize(227,277);
		setVisible(false);
		node1NameLabel.setText("節点 1:");
		add(node1NameLabel);
		node1NameLabel.setBounds(24,60,60,24);
		node2NameLabel.setText("節点 2:");
		add(node2NameLabel);
		node2NameLabel.setBounds(24,84,60,24);
		add(node1NameTextField);
		node1NameTextField.setBounds(132,60,72,24);
		add(node2NameTextField);
		node2NameTextField.setBounds(132,84,72,24);
		youngLabel.setText("ヤング係数");
		add(youngLabel);
		youngLabel.setBounds(24,120,60,24);
		youngTextField.setText("2000");
		add(youngTextField);
		youngTextField.setBounds(132,120,72,24);
		areaLabel.setText("断面積");
		add(areaLabel);
		areaLabel.setBounds(24,144,60,24);
		areaTextField.setText("10");
		add(areaTextField);
		areaTextField.setBounds(132,144,72,24);
		inertiaMomentLabel.setText("断面二次モーメント");
		add(inertiaMomentLabel);
		inertiaMomentLabel.setBounds(24,168,108,24);
		inertiaMomentTextField.setText("3000");
		add(inertiaMomentTextField);
		inertiaMomentTextField.setBounds(132,168,72,24);
		// A null layout on the panel makes the button bounds relative to it, so Update lands at
		// frame x 24 and Cancel at frame x 120.
		ButtonPanel.setLayout(null);
		add(ButtonPanel);
		ButtonPanel.setBounds(24,240,204,24);
		updateButton.setLabel("Update");
		ButtonPanel.add(updateButton);
		updateButton.setBackground(java.awt.Color.lightGray);
		updateButton.setBounds(0,0,84,24);
		cancelButton.setLabel("Cancel");
		ButtonPanel.add(cancelButton);
		cancelButton.setBackground(java.awt.Color.lightGray);
		cancelButton.setBounds(96,0,84,24);
		axialForceLabel.setText("軸力");
		add(axialForceLabel);
		axialForceLabel.setBounds(24,204,60,24);
		add(axialForceTextField);
		axialForceTextField.setBounds(96,204,108,24);
		nameLabel.setText("Element Name");
		add(nameLabel);
		nameLabel.setBounds(24,24,84,24);
		add(nameTextField);
		nameTextField.setBounds(108,24,84,24);
		setTitle("Element Property Frame");
		//}}

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		// One SymAction serves both buttons and picks the handler by comparing the event source.
		SymAction lSymAction = new SymAction();
		updateButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		//}}
	}

	public FrameElementPropertyFrame(String title)
	{
		// this() first sets the default title, which the given title then replaces.
		this();
		setTitle(title);
	}

	public FrameElementPropertyFrame(MainPanelFrame mainPanel)
	{
		this();
		// Only this constructor sets mainPanel, which every button press and Cancel use.
		this.mainPanel = mainPanel;
	}

	public void setVisible(boolean b)
	{
		super.setVisible(b);
	}

	public static void main(String args[])
	{
		(new FrameElementPropertyFrame()).setVisible(true);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		java.awt.Insets insets = getInsets();
		// This is the same one-time inset adjustment: with insets 4, 4, 23 and 4, the 227 by 277
		// content grows to 235 by 304, and each child shifts right 4 and down 23.
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	//{{DECLARE_CONTROLS
	java.awt.Label node1NameLabel = new java.awt.Label();
	java.awt.Label node2NameLabel = new java.awt.Label();
	java.awt.TextField node1NameTextField = new java.awt.TextField();
	java.awt.TextField node2NameTextField = new java.awt.TextField();
	java.awt.Label youngLabel = new java.awt.Label();
	java.awt.TextField youngTextField = new java.awt.TextField();
	java.awt.Label areaLabel = new java.awt.Label();
	java.awt.TextField areaTextField = new java.awt.TextField();
	java.awt.Label inertiaMomentLabel = new java.awt.Label();
	java.awt.TextField inertiaMomentTextField = new java.awt.TextField();
	java.awt.Panel ButtonPanel = new java.awt.Panel();
	java.awt.Button updateButton = new java.awt.Button();
	java.awt.Button cancelButton = new java.awt.Button();
	java.awt.Label axialForceLabel = new java.awt.Label();
	java.awt.TextField axialForceTextField = new java.awt.TextField();
	java.awt.Label nameLabel = new java.awt.Label();
	java.awt.TextField nameTextField = new java.awt.TextField();
	//}}

	MainPanelFrame mainPanel;
	/**
	 * The element being edited is null before setElement, after Cancel and after a failed
	 * setElement, and while it is null Update changes nothing.
	 */
	FEMElement element;
	/**
	 * Shows at least one integer digit and up to six fraction digits without trailing zeros:
	 * 2000.0 prints as 2000, 0.5 as 0.5 and 0.1234567 as 0.123457.
	 */
	DecimalFormat doubleFormat = new DecimalFormat("0.######");

	/**
	 * ユーザから入力された要素名が返されます。
	 * @return String　要素名
	 */
	public String getName()
	{
		// Overrides Component.getName, so anything asking this frame for its component name gets
		// the typed element name instead.
		return nameTextField.getText();
	}

	/**
	 * ユーザから入力されたヤング係数が返されます。
	 * @return double ヤング係数
	 */
	public double getYoung()
	{
		double young = 0.0;

		// 入力されたヤング係数を取得
		try
		{
			// Double.valueOf trims surrounding whitespace, while empty or non-numeric text such as
			// abc throws; the catch turns that into 0.0, which the element then receives on
			// Update.
			young = Double.valueOf(youngTextField.getText()).doubleValue();
		}
		catch (Exception e)
		{
			young = 0.0;
		}

		return young;
	}

	/**
	 * ユーザから入力された断面積が返されます。
	 * @return double 断面積
	 */
	public double getArea()
	{
		double area = 0.0;

		// 入力された断面積を取得
		try
		{
			area = Double.valueOf(areaTextField.getText()).doubleValue();
		}
		catch (Exception e)
		{
			area = 0.0;
		}

		return area;
	}

	/**
	 * ユーザから入力された断面二次モーメントが返されます。
	 * @return double 断面二次モーメント
	 */
	public double getInertia()
	{
		double inertia = 0.0;

		// 入力された断面二次モーメントを取得
		try
		{
			inertia = Double.valueOf(inertiaMomentTextField.getText()).doubleValue();
		}
		catch (Exception e)
		{
			inertia = 0.0;
		}

		return inertia;
	}

	/**
	 * 要素プロパティフレームの要素として有効なデータをセットします。
	 * このデータは編集に使用されるデータを含みます。
	 * @param element 要素
	 */
	public void setElement(FEMElement element)
	{
		// A RuntimeException anywhere, for example from a null element or a null node, leaves
		// element null while fields already filled keep their new text.
		try
		{
			nameTextField.setText(element.getName());
			node1NameTextField.setText(element.getNode1().getName());
			node2NameTextField.setText(element.getNode2().getName());

			youngTextField.setText(doubleFormat.format(element.getYoung()));
			areaTextField.setText(doubleFormat.format(element.getArea()));
			inertiaMomentTextField.setText(doubleFormat.format(element.getInertiaZ()));

			// set lod(stress)
			double[][] stress = element.getStress();
			// stress[1][0] is shown as the axial force. When stress is null, the field is cleared.
			if (stress != null)
				axialForceTextField.setText(doubleFormat.format(stress[1][0]));
			else
				axialForceTextField.setText("");
			// The element is recorded only after every field was filled without error.
			this.element = element;
		}
		catch (RuntimeException e)
		{
			// can't set element correctly
			this.element = null;
		}
	}

	/**
	 * セットされたFEMElementに対し、要素プロパティフレームに入力されたデータを適用します。
	 * @param element セットするFEMElement
	 */
	public void setPropertyToElement(FEMElement element)
	{
		// Writes back only the name, Young's modulus, area and inertia; edited node names and
		// axial force are never read from the fields.
		element.setName(getName());
		element.setYoung(getYoung());
		element.setArea(getArea());
		element.setInertiaZ(getInertia());
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == updateButton)
				updateButton_actionPerformed(event);
			else if (object == cancelButton)
				cancelButton_actionPerformed(event);
			// Repaints the structure canvas after either button; this needs mainPanel, so a frame
			// built without it throws NullPointerException here.
			mainPanel.structureCanvas.repaint();
		}
	}

	void updateButton_actionPerformed(ActionEvent event)
	{
		// Without an element, Update does nothing beyond the repaint and the window stays open.
		if (element != null)
		{
			setPropertyToElement(element);
		}
	}

	void cancelButton_actionPerformed(ActionEvent event)
	{
		// Clearing element makes later Update presses do nothing until setElement is called again.
		element = null;
		// -1: leave the structure editing state
		mainPanel.setEditStructureState(-1);
		this.setVisible(false);
	}

	///
	/// Window events for setting closing action ////////////////////////////////////
	///
	class SymWindow extends java.awt.event.WindowAdapter
	{
		FrameElementPropertyFrame frame;
		SymWindow(FrameElementPropertyFrame frame)
		{
			this.frame = frame;
		}

		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == frame)
				frame.ElementPropertyFrame_WindowClosing(event);
		}
	}

	/**
	 * Unlike Cancel, closing keeps element and leaves mainPanel's edit state unchanged, so
	 * reopening still edits the same element.
	 */
	void ElementPropertyFrame_WindowClosing(java.awt.event.WindowEvent event)
	{
		// hide rather than dispose
		this.setVisible(false);
	}
}
