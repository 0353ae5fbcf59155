/*
 * Runs the same truss-selection menu as a standalone Frame with a Help menu. The constructor sets
 * up the labels and the menu and registers the window, mouse and menu listeners. No images are
 * loaded here: setImage must supply them before paint runs. addNotify enlarges the frame by its
 * insets once, and paint and the mouse handlers use fixed offsets (3 and 48 or 49 pixels) for
 * where the grid starts inside the frame. Clicks build one LearnTrussFrame at a time, and closing
 * the window exits the JVM only when the frame was started from main.
 */
package ichi.cai.LearnTruss;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;


public class LearnTrussApplication extends java.awt.Frame {

/**
 * Non-static inner class because it compares the event source with the enclosing frame's about
 * item; only that item opens the About dialog.
 */
class SymAction implements ActionListener {
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();
		if (object == about)
			aboutDialog_ActionPerformed(event);
	}
}

static class SymWindow extends java.awt.event.WindowAdapter {
	final LearnTrussApplication application;
	SymWindow(LearnTrussApplication application) {
		this.application = application;
	}
	public void windowClosing(java.awt.event.WindowEvent event) {
		Object object = event.getSource();
		// Only the application frame's own closing is handled: exit when started by main.
		if (object == application)
			application.LearnTrussApplication_WindowClosing(event);
	}
}

/**
 * Passes clicks on to LearnTrussApplication_MouseClicked when they land on the frame itself.
 */
static class SymMouse extends java.awt.event.MouseAdapter {
	final LearnTrussApplication application;
	SymMouse(LearnTrussApplication application) {
		this.application = application;
	}
	public void mouseClicked(java.awt.event.MouseEvent event) {
		Object object = event.getSource();
		if (object == application)
			application.LearnTrussApplication_MouseClicked(event);
		
	}
}

/**
 * Passes pointer moves on to LearnTrussApplication_MouseMoved when the frame is the event source.
 */
static class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
	final LearnTrussApplication application;
	SymMouseMotion(LearnTrussApplication application) {
		this.application = application;
	}
	public void mouseMoved(java.awt.event.MouseEvent event) {
		Object object = event.getSource();
		if (object == application)
			application.LearnTrussApplication_MouseMoved(event);
	}
}

	/**
	 * messageLabel01 starts empty and shows the loading text while a truss is built, and
	 * messageLabel03 carries the title; these two are the labels added to the frame.
	 */
	java.awt.Label messageLabel01 = new java.awt.Label();
	java.awt.Label messageLabel02 = new java.awt.Label();
	java.awt.Label messageLabel03 = new java.awt.Label();

	Truss2DForLearningForce truss;
	/**
	 * Starts as nine empty slots; setImage replaces the whole array, and paint reads indices 0 to
	 * 8, with 8 as the highlight overlay.
	 */
	java.awt.Image[] images = new java.awt.Image[9];
	LearnTrussFrame frame;
	java.awt.MenuBar menubar = new java.awt.MenuBar();
	Menu helpMenu;
	MenuItem about;
	ichi.awt.AboutDialog aboutDialog 
		= new ichi.awt.AboutDialog("Elementary Truss","1.2");

public LearnTrussApplication() {
	setLayout(null);
	// This is the intended content size before insets; addNotify later grows the frame by its
	// insets so this area stays usable.
	setSize(600,599);
	setResizable(false);
	setTitle("Elementary Truss");
	setBackground(java.awt.Color.white);
	add(messageLabel01);
	messageLabel01.setBounds(450,468,165,24);
	messageLabel01.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
	add(messageLabel03);
	messageLabel03.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 16));
	messageLabel03.setBounds(450,570,168,24);
	messageLabel03.setText("Elementary Truss");

	SymAction lSymAction = new SymAction();
	// The About item gets a keyboard shortcut on A and sits in the menu bar's help menu.
	MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
	helpMenu = new Menu("Help");
	about = new MenuItem("About Elementary Truss",help1);
	helpMenu.add(about);
	setMenuBar(menubar);
	menubar.setHelpMenu(helpMenu);
	about.addActionListener(lSymAction);
	SymWindow aSymWindow = new SymWindow(this);
	this.addWindowListener(aSymWindow);
	SymMouse aSymMouse = new SymMouse(this);
	this.addMouseListener(aSymMouse);
	SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
	this.addMouseMotionListener(aSymMouseMotion);
 }


 /**
  * Stores the caller's array by reference, not as a copy; it must hold at least nine images
  * because paint reads indices 0 to 8.
  */
 public void setImage(java.awt.Image[] img){
	images = img;
}
public static void main(String args[]) {
	LearnTrussApplication appli = new LearnTrussApplication();
	appli.setBackground(java.awt.Color.white);
	appli.setVisible(true);
	// Setting the flag marks a run started from main, so closing the window exits the JVM; a frame
	// created any other way just disposes itself.
	appli.setAppFlag(true);	
}



void setAppFlag(boolean appFlag){
	this.appFlag = appFlag;
}
boolean appFlag = false;

public void setVisible(boolean b){
	// Each time the frame is shown, it is first moved to screen position (30, 30).
	if(b) this.setLocation(30, 30);
	super.setVisible(b);
}

void LearnTrussApplication_WindowClosing(java.awt.event.WindowEvent event) {
	if(appFlag == true)
		System.exit( 0 );
	else
		this.dispose();
}


public void addNotify() {
	// The size is read before super.addNotify creates the peer, because the insets are only known
	// after that; the flag makes the growth and shift happen only once even if addNotify runs
	// again.
	Dimension d = getSize();
	super.addNotify();
	if (fComponentsAdjusted)
		return;
	// grow the frame by its insets and shift the components inside them
	Insets ins = getInsets();
	// For example, with insets left 4, right 4, top 50 and bottom 4, the 600-by-599 frame becomes
	// 608 by 653, and a label at (450, 468) moves to (454, 518).
	setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++) {
		Point p = components[i].getLocation();
		p.translate(ins.left, ins.top);
		components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
}
boolean fComponentsAdjusted = false;


public void paint(java.awt.Graphics g) {
	// Thumbnails start at (3, 48) in frame coordinates, one per 200-pixel cell, and images[8] is
	// drawn over the position of images[mark]; a mark outside 0 to 7 draws no highlight.
	g.drawImage(images[0], 3, 48, this);
	g.drawImage(images[1], 3, 448, this);
	g.drawImage(images[2], 203, 448, this);
	g.drawImage(images[3], 203, 48, this);
	g.drawImage(images[4], 403, 48, this);
	g.drawImage(images[5], 3, 248, this);
	g.drawImage(images[6], 203, 248, this);
	g.drawImage(images[7], 403, 248, this);
	if(mark == 0){
		g.drawImage(images[8], 3, 48, this);
	}
	else if(mark == 1){
		g.drawImage(images[8], 3, 448, this);
	}
	else if(mark == 2){
		g.drawImage(images[8], 203, 448, this);
	}
	else if(mark == 3){
		g.drawImage(images[8], 203, 48, this);
	}
	else if(mark == 4){
		g.drawImage(images[8], 403, 48, this);
	}
	else if(mark == 5){
		g.drawImage(images[8], 3, 248, this);
	}
	else if(mark == 6){
		g.drawImage(images[8], 203, 248, this);
	}
	else if(mark == 7){
		g.drawImage(images[8], 403, 248, this);
	}	
}


void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
	// Shows the single About dialog built with the field, so the same dialog is reused on every
	// request.
	aboutDialog.setVisible(true);
	}

void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {
	
}


	private void SingleMember() {
		LearnTruss2D truss = new SingleMemberTruss();
		makeTruss(truss);
	}

	private void TwoMembersTruss() {
		LearnTruss2D truss = new TwoMembersTruss();
		makeTruss(truss);
	}

	private void EquilateralTriangle() {
		LearnTruss2D truss = new EquilateralTriangleTruss();
		makeTruss(truss);
	}

	private void AnsymEquilateralTriangle() {
		LearnTruss2D truss = new AnsymmetricalEquilateralTriangleTruss();
		makeTruss(truss);
	}

	private void threeMembersTruss() {
		LearnTruss2D truss = new ThreeMembersTruss();
		makeTruss(truss);
	}

	private void RightAngleTruss() {
		LearnTruss2D truss = new RightAngleTruss();
		makeTruss(truss);
	}

	private void AnsymRightAngleTruss() {
		LearnTruss2D truss = new AnsymmetricalRightAngleTruss();
		makeTruss(truss);
	}

	private void threeMembersRegularTruss() {
		LearnTruss2D truss = new ThreeMembersRegularTruss();
		makeTruss(truss);
	}

	private void makeTruss(LearnTruss2D truss) {
		if (frame != null) frame.dispose();		
		frame = new LearnTrussFrame();
		frame.makeTruss(truss);
		frame.setVisible(true);
	}

	void LearnTrussApplication_MouseClicked(java.awt.event.MouseEvent event) {
		ichi.awt.LoadingFrame loadingFrame 
			= new ichi.awt.LoadingFrame();
		// Resets DeformedTrussDrawer's static stress limits before each build, so every truss
		// starts from -1.0 and 1.0.
		DeformedTrussDrawer.setLimitTensionStress(-1.0);
		DeformedTrussDrawer.setLimitCompressionStress(1.0);
		// The label text is set before the build and cleared after it; the LoadingFrame created
		// above is disposed without ever being shown.
		messageLabel01.setText("Now Loading...");
		int x = event.getX()/200;	
		// Subtracting 49 aligns rows with the grid's top: a click at (450, 300) gives x 2 and y
		// (300-49)/200 = 1, which opens threeMembersRegularTruss; because Java division truncates
		// toward zero, points with y below 49 still map to row 0.
		int y = (event.getY()-49)/200;	
		if(x==0 && y==0)
			SingleMember();
		else if(x==0 && y==2)
			TwoMembersTruss();
		else if(x==1 && y==2)
			threeMembersTruss();
		else if(x==1 && y==0)
			RightAngleTruss();
		else if(x==2 && y==0)
			AnsymRightAngleTruss();
		else if(x==0 && y==1)
			EquilateralTriangle();
		else if(x==1 && y==1)
			AnsymEquilateralTriangle();
		else if(x==2 && y==1)
			threeMembersRegularTruss();
		messageLabel01.setText("");
		loadingFrame.dispose();
	}

	int mark = 0;
	int x1,y1;

	void LearnTrussApplication_MouseMoved(java.awt.event.MouseEvent event) {
		int x = event.getX()/200;
		int y = (event.getY()-49)/200;
		// Only a change of cell triggers work: mark, cursor and repaint are updated together, and
		// outside the eight cells the cursor reverts to the default while mark keeps its last
		// value.
		if(x != x1 | y != y1){
			if(x==0 && y==0){
				mark = 0;
				setCursor();
			}
			else if(x==0 && y==2){
				mark = 1;
				setCursor();
			}
			else if(x==1 && y==2){
				mark = 2;
				setCursor();
			}
			else if(x==1 && y==0){
				mark = 3;	
				setCursor();
			}
			else if(x==2 && y==0){
				mark = 4;
				setCursor();	
			}
			else if(x==0 && y==1){
				mark = 5;
				setCursor();
			}
			else if(x==1 && y==1){
				mark = 6;
				setCursor();
			}
			else if(x==2 && y==1){
				mark = 7;
				setCursor();
			}
			else
				this.setCursor(
						java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));		
			repaint();
			x1 = x;
			y1 = y;
		}
	}

	/**
	 * Calls paint directly, skipping the background clear that AWT's default update performs
	 * before painting.
	 */
	public void update(java.awt.Graphics g) {
		paint(g);
	}
	
	/**
	 * No-argument overload that sets the hand cursor shown over the clickable cells.
	 */
	void setCursor(){
		this.setCursor(
				java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
	}

}
