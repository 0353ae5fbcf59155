/*
 * Builds the window for a column-connected beam demonstration, in which four diagram canvases are
 * given the same StructureCBeam and ForceCBeam objects, and three scrollbars with three text
 * fields edit the load magnitude, the load position and the column position. Moving a scrollbar
 * writes its value into that shared model, copies it into the matching text field and repaints
 * every canvas through reflesh. Any action event re-parses all three text fields and pushes them
 * back into the model and the scrollbars. A property frame gets the same model objects and the
 * loaded images, and a language button swaps all visible text between Japanese and English.
 */
package ichi.cai.CBeam;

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
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MainFrameCBeam extends Frame 
{
	// Layout metrics
	int x  = 4;
	/**
	 * The header, the diagram labels, the canvases and the grid lines in mPanel.paint are all
	 * summed from these metrics, so changing one shifts all of them together; the bottom controls
	 * use fixed pixel coordinates instead.
	 */
	int y  = 4;
	int yt = 30;	// Header Height
	int cx = 350;	// Canvas Width
	int cy = 220;   // Canvas Height
	int l  = 1;		// Frame border
	int lh = 15;	// Description Height
	int p  = 50;	// Height of the bottom control area

	//Constructor
	public MainFrameCBeam() 
	{
		// This title is replaced by the Japanese title near the end of the constructor, unless the
		// image wait is interrupted first.
		super("MainFrameCBeam");

		//{{INIT_CONTROLS
		setLayout(null);
		// This is the content size: addNotify later enlarges the frame by its insets so the
		// 712x550 panel still fits.
		setSize(712,550); 
		setResizable(false);
		add(mainPanel);
		mainPanel.setLayout(null);
		mainPanel.setBackground(java.awt.Color.white);
		mainPanel.setBounds(0,0,712,550);
		 
		changeLanguageButton.setLabel("English");
		mainPanel.add(changeLanguageButton);
		changeLanguageButton.setBounds(620,9,80,24);

		
		// The header spans cx+l+cx = 701 pixels, covering both diagram columns.
		label.setText("柱付梁");
		mainPanel.add(label);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setAlignment(Label.LEFT);
		label.setBackground(java.awt.Color.white);
		label.setForeground(java.awt.Color.black);
		label.setBounds(x+l+1,y+l+1, cx+l+cx,30);

		label1.setText("軸力図");
		mainPanel.add(label1);
		label1.setFont(new Font("Dialog", Font.PLAIN, 12));
		label1.setAlignment(Label.LEFT);
		label1.setBackground(java.awt.Color.white);
		label1.setForeground(java.awt.Color.black);
		label1.setBounds(x+l+1,y+l+yt+l+1, cx,lh);

		label2.setText("曲げモーメント図");
		mainPanel.add(label2);
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label2.setAlignment(Label.LEFT);
		label2.setBackground(java.awt.Color.white);
		label2.setForeground(java.awt.Color.black);
		label2.setBounds(x+l+cx+l+1,y+l+yt+l+1, cx,lh);

		label3.setText("せん断力図");
		mainPanel.add(label3);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3.setAlignment(Label.LEFT);
		label3.setBackground(java.awt.Color.white);
		label3.setForeground(java.awt.Color.black);
		label3.setBounds(x+l+1,y+l+yt+l+lh+cy+l+1, cx,lh);

		label4.setText("変形図");
		mainPanel.add(label4);
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label4.setAlignment(Label.LEFT);
		label4.setBackground(java.awt.Color.white);
		label4.setForeground(java.awt.Color.black);
		label4.setBounds(x+l+cx+l+1,y+l+yt+l+lh+cy+l+1, cx,lh);

		label5.setText("力の大きさ");
		mainPanel.add(label5);
		label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		label5.setAlignment(Label.LEFT);
		label5.setBackground(java.awt.Color.white);
		label5.setForeground(java.awt.Color.black);
		label5.setBounds(10,500,80,16);
		
		label6.setText("力の位置");
		mainPanel.add(label6);
		label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label6.setAlignment(Label.LEFT);
		label6.setBackground(java.awt.Color.white);
		label6.setForeground(java.awt.Color.black);
		label6.setBounds(210,500,80,16);
		
		label7.setText("柱の位置");
		mainPanel.add(label7);
		label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label7.setAlignment(Label.LEFT);
		label7.setBackground(java.awt.Color.white);
		label7.setForeground(java.awt.Color.black);
		label7.setBounds(410,500,120,16);

		
		mainPanel.add(axialCanvas);
		// With x=4, l=1, yt=30 and lh=15, the top-left canvas lands at (6, 52): below the header
		// and one description line.
		axialCanvas.setBounds(x+l+1,y+ l+yt+l+lh+1, cx, cy);
		axialCanvas.setStructureCBeam(structure);
		axialCanvas.setForceCBeam(force);
		axialCanvas.setBackground(Color.white);

		
		mainPanel.add(momentCanvas);
		// The right-hand column starts at x+l+cx+l+1 = 357, one pixel past the vertical grid line
		// that mPanel draws at 356.
		momentCanvas.setBounds(x+l+cx+l+1,y+l+yt+l+lh+1, cx,cy);
		momentCanvas.setStructureCBeam(structure);
		momentCanvas.setForceCBeam(force);
		momentCanvas.setBackground(Color.white);

		
		mainPanel.add(shearingCanvas);
		shearingCanvas.setBounds(x+l+1,y+l+yt+l+lh+cy+l+1, cx,cy);
		shearingCanvas.setStructureCBeam(structure);
		shearingCanvas.setForceCBeam(force);
		shearingCanvas.setBackground(Color.white);

		
		mainPanel.add(deformationCanvas);
		deformationCanvas.setBounds(x+l+cx+l+1,y+l+yt+l+lh+cy+l+1, cx,cy);
		deformationCanvas.setStructureCBeam(structure);
		deformationCanvas.setForceCBeam(force);
		deformationCanvas.setBackground(Color.white);

		
		mainPanel.add(forceVScrollbar);
		forceVScrollbar.setBounds(10,520,120,20);

		
		mainPanel.add(forcePointScrollbar);
		forcePointScrollbar.setBounds(210,520,120,20);

		
		mainPanel.add(columnPointScrollbar);
		columnPointScrollbar.setBounds(410,520,120,20);

		// A single listener serves all three scrollbars and tells them apart by event source.
		SymAdjustment lSymAdjustment = new SymAdjustment();
		forceVScrollbar.addAdjustmentListener(lSymAdjustment);
		forcePointScrollbar.addAdjustmentListener(lSymAdjustment);
		columnPointScrollbar.addAdjustmentListener(lSymAdjustment);

		propertyButton.setLabel("詳細設定");
		mainPanel.add(propertyButton);
		propertyButton.setBounds(620,515,80,24);

		
		mainPanel.add(forceVTextField);
		forceVTextField.setBounds(135,520,30,20);

		
		mainPanel.add(forcePointTextField);
		forcePointTextField.setBounds(335,520,30,20);

		
		mainPanel.add(columnPointTextField);
		columnPointTextField.setBounds(535,520,30,20);
		//}}

		//{{INIT_MENUS
		MenuShortcut msc_help = new MenuShortcut(java.awt.event.KeyEvent.VK_A );
		helpMenu = new Menu("Help");
		about = new MenuItem("About Column-Connected Beam", msc_help);
		hint  = new MenuItem("Hint");
		helpMenu.add(hint);
		helpMenu.add(about);
		// The menubar field is already initialized, so it exists when this runs; helpMenu is
		// placed in the platform's help slot, and About gets the A key shortcut.
		setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);

		//}}

		SymAction lSymAction = new SymAction();
		// All seven sources share one SymAction, so every button or menu action also re-parses the
		// text fields.
		forceVTextField.addActionListener(lSymAction);
		forcePointTextField.addActionListener(lSymAction);
		columnPointTextField.addActionListener(lSymAction);
		propertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);
		about.addActionListener(lSymAction);
		hint.addActionListener(lSymAction);

		//Image load 
		MediaTracker m = new MediaTracker(this);
		Toolkit tk     = Toolkit.getDefaultToolkit();
		// All four images share tracker id 0, so the single waitForID below blocks until every one
		// has finished loading or failed.
		img1           = tk.createImage(getClass().getResource("/ichi/cai/Image/n.gif"));
		img2           = tk.createImage(getClass().getResource("/ichi/cai/Image/mm.gif"));
		img3           = tk.createImage(getClass().getResource("/ichi/cai/Image/young.gif"));
		img4           = tk.createImage(getClass().getResource("/ichi/cai/Image/i.gif"));
		m.addImage(img1,0);
		m.addImage(img2,0);
		m.addImage(img3,0);
		m.addImage(img4,0);
		
		try 
		{
			m.waitForID(0);
		} 
		catch (InterruptedException e) 
		{
			// Returning here leaves the property frame without images or a back-reference, keeps
			// the placeholder title and adds no window listener, so the close box does nothing.
			return;
		}
		
		// This has to run after the wait, so the property frame gets fully loaded images and a way
		// back to this frame.
		propertyFrame.imginit(img2,img3,img4);
		propertyFrame.setMainFrame(this);
	
		this.setTitle("柱付梁");
		
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);

	}

	//Objects Member Variable
	mPanel mainPanel             = new mPanel(this);
	Label label                  = new Label();
	Label label1                 = new Label();
	Label label2                 = new Label();
	Label label3                 = new Label();
	Label label4                 = new Label();
	Label label5                 = new Label();
	Label label6                 = new Label();
	Label label7                 = new Label();
	Button propertyButton        = new Button();
	Button changeLanguageButton  = new Button();
	/**
	 * AWT scrollbars top out at max minus the visible amount, so these ranges are -100..100, 0..50
	 * and 0..200, and they start at 50, 50 and 100.
	 */
	Scrollbar forceVScrollbar    = new Scrollbar(Scrollbar.HORIZONTAL,50, 1,-100,101);
	Scrollbar forcePointScrollbar= new Scrollbar(Scrollbar.HORIZONTAL,50, 1, 0,51);
	Scrollbar columnPointScrollbar=new Scrollbar(Scrollbar.HORIZONTAL,100, 1, 0,201);
	/**
	 * These defaults repeat the scrollbar start values by hand; they are not read from the model
	 * objects below.
	 */
	TextField forceVTextField    = new TextField("50");
	TextField forcePointTextField= new TextField("50");
	TextField columnPointTextField=new TextField("100");
	AxialCBeamCanvas axialCanvas       = new AxialCBeamCanvas();
	MomentCBeamCanvas momentCanvas      = new MomentCBeamCanvas();
	DeformationCBeamCanvas  deformationCanvas = new DeformationCBeamCanvas();
	ShearingCBeamCanvas shearingCanvas   = new ShearingCBeamCanvas();
	StructureCBeam structure     = new StructureCBeam(75,100,50,200,100,2812.5);
	ForceCBeam force             = new ForceCBeam(50,50);
	
	PropertyFrameCBeam propertyFrame= new PropertyFrameCBeam();

	//{{DECLARE_MENUS
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
	MenuItem hint;
	AboutDialog aboutDialog = new AboutDialog("Column-Connected Beam","1.2");
	Help hintDialog         = new Help("Column-Connected Beam","/help/cbeam.htm");
	
	//}}

	Image img1;
	Image img2;
	Image img3;
	Image img4;

	final static public int ENGLISH  =0;
	final static public int JAPANESE =1;

	//Title
	public MainFrameCBeam(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Starts as JAPANESE because the constructor sets up Japanese text; changeLanguage relies on
	 * this to pick the opposite language.
	 */
	int language =JAPANESE; 

	// Application entry point
	static public void main(String args[]) 
	{
		MainFrameCBeam frame = new MainFrameCBeam();
		frame.setVisible(true);
		// Only this entry point sets appFlag, so closing exits the JVM for the stand-alone
		// program, while the applet's frame is only disposed.
		frame.setAppFlag(true);
	}

	public void setVisible(boolean b) 
	{
		if (b) 
		{
		     // Every time the frame is shown it is moved back to (30,30), even if the user dragged
		     // it elsewhere.
		     this.setLocation(30,30);
	    }
	    super.setVisible(b);
	}
     
    void MainFrameCBeam_WindowClosing(java.awt.event.WindowEvent event) 
    {
		if(appFlag)
			System.exit(0);
	 	else
	   		this.dispose();
	}

	//application
	void setAppFlag(boolean flag) 
	{
		appFlag = flag;
	}

		
	//Application Flag
	boolean appFlag = false;

	static class SymWindow extends java.awt.event.WindowAdapter
	{
		final MainFrameCBeam owner;

		SymWindow(MainFrameCBeam target) 
		{
			this.owner = target;
		}
	
		public void windowClosing(java.awt.event.WindowEvent e)
		{
			Object object = e.getSource();
			// This checks the source, so the handler runs only for events from this frame.
			if (object == owner)
				owner.MainFrameCBeam_WindowClosing(e);
		}
	}

	class SymAdjustment implements AdjustmentListener
	{

		public void adjustmentValueChanged(AdjustmentEvent event) 
		{
			Object object = event.getSource();
			if (object == forceVScrollbar)
				forceVScrollbar_AdjustmentValueChanged(event);
			else if (object == forcePointScrollbar)
				forcePointScrollbar_AdjustmentValueChanged(event);
			else if (object == columnPointScrollbar)
				columnPointScrollbar_AdjustmentValueChanged(event);
		}

	}

	//Scrollbar
	void forceVScrollbar_AdjustmentValueChanged(AdjustmentEvent event) 
	{

		// The scrollbar is already limited to its range, so the model receives a value from -100
		// to 100; the text field is only a mirror, and reflesh redraws all four views because each
		// one reads the shared model.
		force.setForceV(forceVScrollbar.getValue());
		forceVTextField.setText(Integer.toString(forceVScrollbar.getValue()));
		reflesh();
	}

	void forcePointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) 
	{

		force.setForcePoint(forcePointScrollbar.getValue());
		forcePointTextField.setText(Integer.toString(forcePointScrollbar.getValue()));
		reflesh();

	}

	void columnPointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) 
	{

		structure.setColumnPoint(columnPointScrollbar.getValue());
		columnPointTextField.setText(Integer.toString(columnPointScrollbar.getValue()));
		reflesh();

	}
	/**
	 * Each canvas only repaints here, so a model change made without calling this stays invisible
	 * until the next paint.
	 */
	public void reflesh()
	{
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
		axialCanvas.repaint();
		
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event) 
		{
			Object object = event.getSource();
	  		 if (object == about)
				aboutDialog_ActionPerformed(event);
	    	 else if (object == changeLanguageButton)
	 			changeLanguageButton_ActionPerformed(event);
	 		 else if (object == hint)
				hintDialog_ActionPerformed(event);
			 else if (object == propertyButton)
				propertyButton_ActionPerformed(event);
	 		 
	 		// This runs after every action, including menu items and both buttons, and re-reads
	 		// all three text fields. If any field holds non-numeric text, none of the values is
	 		// applied and the diagrams are still repainted.
	 		Double forceV;
	 		Double forcePoint;
	 		Double columnPoint;
	 		try
	 		{
	 			// Decimals are accepted here, so typing 12.7 stores 12.7 in the model while the
	 			// scrollbar shows the truncated 12.
	 			forceV = new Double(forceVTextField.getText());
	 			forcePoint = new Double(forcePointTextField.getText());
	 			columnPoint = new Double(columnPointTextField.getText());
	 		}
	 		catch (NumberFormatException e)
	 		{
	 			reflesh();
	 			return;
	 		}
	 		force.setForceV(forceV);
	 		// Scrollbar.setValue clamps to the scrollbar's range and fires no AdjustmentEvent. For
	 		// example, typing 300 in the column field stores 300 in the model, but the scrollbar
	 		// shows 200 and its handler does not run again.
	 		forceVScrollbar.setValue((int)forceV.doubleValue());
	 		force.setForcePoint(forcePoint);
	 		forcePointScrollbar.setValue((int)forcePoint.doubleValue());
	 		structure.setColumnPoint(columnPoint);
	 		columnPointScrollbar.setValue((int)columnPoint.doubleValue());
			
	  		reflesh();

		}
	}

	//Property Button
	void propertyButton_ActionPerformed(ActionEvent event) 
	{
		// The property frame gets the live model objects, not copies made here, so its edits reach
		// the canvases through the same references.
		propertyFrame.showFrameProperty(structure,force);
		
	}

	//Language Button
	void changeLanguageButton_ActionPerformed(ActionEvent event) 
	{
		changeLanguage();
	}

	//Menu AboutDialog
	void aboutDialog_ActionPerformed(ActionEvent event) 
	{
		aboutDialog.setVisible(true);
	}

	// Hint Dialog
	void hintDialog_ActionPerformed(ActionEvent event) 
	{
		hintDialog.setVisible(true);
	}

	public void imginit1(Image img)
	{
		 img1=img;
	}

	public void imginit2(Image img)
	{
		 img2=img;
	}

	public void imginit3(Image img)
	{
		 img3=img;
	}

	// The property frame is passed the language that was active before the switch
	void changeLanguage()
	{
		if(language==JAPANESE)
		{
			changeLanguageToEnglish();
			propertyFrame.changeLang(language);
			language =ENGLISH;
		}
		else
		if(language==ENGLISH)
		{
			changeLanguageToJapanese();
			propertyFrame.changeLang(language);
			language =JAPANESE;
		}

	}
	/**
	 * The button label always names the language that the next press switches to, so English mode
	 * shows "Japanese".
	 */
	void changeLanguageToEnglish()
	{
		changeLanguageButton.setLabel("Japanese");
		label.setText("Column Connected Beam");
		label1.setText("Axial Force");
		label2.setText("Bending Moment");
		label3.setText("Shear Force");
		label4.setText("Deformation");
		label5.setText("Force");
		label6.setText("Force Position");
		label7.setText("Column Position");
		propertyButton.setLabel("Properties");
		
		this.setTitle("Column-Connected Beam");
	}
	/**
	 * The texts here must match those set in the constructor, so that toggling twice restores the
	 * start state.
	 */
	void changeLanguageToJapanese()
	{
		changeLanguageButton.setLabel("English");
		label.setText("柱付梁");
		label1.setText("軸力図");
		label2.setText("曲げモーメント図");
		label3.setText("せん断力図");
		label4.setText("変形図");
		label5.setText("力の大きさ");
		label6.setText("力の位置");
		label7.setText("柱の位置");
		propertyButton.setLabel("詳細設定");
		this.setTitle("柱付梁");
	}

	//Panel Painter
	static class mPanel extends Panel
	{
		final MainFrameCBeam owner;

		mPanel(MainFrameCBeam target) 
		{

			this.owner = target;
		}

		public void paint(Graphics g) 
		{
			// Shifting the origin by the panel insets makes the grid coordinates below match the
			// child component coordinates.
			g.translate(getInsets().left,getInsets().top);
       
			g.setColor(Color.lightGray);
			int x=owner.x;
			int y=owner.y;
			int cx=owner.cx;
			int cy=owner.cy;
			int lh =owner.lh;
			int yt=owner.yt;
			int l =owner.l;
			int p =owner.p;
		
			// With the default metrics, horizontal lines fall at y = 5, 36, 272, 493 and 544: the
			// top, below the header, between the diagram rows, below the lower diagrams and below
			// the control area.
			g.drawLine(x+l,y+l,x+l+cx+l+cx+l,y+l);
			g.drawLine(x+l,y+l+yt+l,x+l+cx+l+cx+l,y+l+yt+l);
			g.drawLine(x+l,y+l+yt+l+lh+cy+l,x+l+cx+l+cx+l,y+l+yt+l+lh+cy+l);
			g.drawLine(x+l,y+l+yt+l+lh+cy+l+cy+l,x+l+cx+l+cx+l,y+l+yt+l+lh+cy+l+cy+l);
			g.drawLine(x+l,y+l+yt+l+lh+cy+l+cy+l+p+l,x+l+cx+l+cx+l,y+l+yt+l+lh+cy+l+cy+l+p+l);
			// Vertical lines fall at x = 5, 356 and 707. The middle one stops at the bottom of the
			// diagrams, while the outer two reach the bottom of the control area.
			g.drawLine(x+l,y+l,x+l,y+l+yt+l+lh+cy+l+cy+l+p+l);
			g.drawLine(x+l+cx+l,x+l+yt+1,x+l+cx+l,y+l+yt+l+lh+cy+l+cy+l);
			g.drawLine(x+l+cx+l+cx+l,y+l,x+l+cx+l+cx+l,y+l+yt+l+lh+cy+l+cy+l+p+l);
			// These images are drawn just right of the text fields, which end at x = 165, 365 and
			// 565.
			g.drawImage(owner.img1,165,520, this);
			g.drawImage(owner.img2,365,520, this);
			g.drawImage(owner.img2,565,520, this);

		}
	}

	public void addNotify() 
	{
		// Record the size of the window prior to calling parents addNotify.        
		Dimension d = getSize();
		// The size is read before the peer exists because the insets are known only afterwards.
		// With a 30-pixel top inset and 4-pixel sides, for example, the frame grows to 720 wide
		// and 580 plus the bottom inset high, and each child moves down 30 and right 4.
		super.addNotify();
		// The flag stops a second addNotify, as after dispose and re-show, from growing the frame
		// and moving the components again.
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

}
