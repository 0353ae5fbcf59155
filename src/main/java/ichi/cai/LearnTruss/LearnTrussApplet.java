/*
 * Shows a 600-by-600 menu of eight truss thumbnails, each in its own 200-pixel cell, and opens a
 * LearnTrussFrame for the truss whose cell is clicked. init places the labels, registers the two
 * mouse adapters and hands the nine images to a MediaTracker under ID 0. start waits behind a
 * LoadingFrame until those images finish loading. paint draws the thumbnails and overlays a
 * highlight image on the cell chosen by mark. Mouse moves update mark and the cursor, and clicks
 * map the pointer's cell to one of eight truss builders that all end in makeTruss.
 */
package ichi.cai.LearnTruss;

import java.applet.Applet;
import java.awt.MediaTracker;


public class LearnTrussApplet extends Applet {
	/**
	 * Passes clicks on to LearnTrussApplet_MouseClicked only when the event comes from the applet
	 * itself.
	 */
	static class SymMouse extends java.awt.event.MouseAdapter {
		final LearnTrussApplet applet;
		SymMouse(LearnTrussApplet applet) {
			this.applet = applet;
		}
		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == applet)
				applet.LearnTrussApplet_MouseClicked(event);
		}
	}

	/**
	 * Passes pointer moves on to LearnTrussApplet_MouseMoved only when the applet is the event
	 * source.
	 */
	static class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
		final LearnTrussApplet applet;
		SymMouseMotion(LearnTrussApplet applet) {
			this.applet = applet;
		}
		public void mouseMoved(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == applet)
				applet.LearnTrussApplet_MouseMoved(event);
		}
	}

	public LearnTrussApplet() {
	}
	
	public void init() {
		// With no layout manager, every label and image is placed by explicit coordinates; the
		// bottom-right cell (x and y from 400 to 600) holds no thumbnail and takes the three
		// message labels.
		setLayout(null);
		setBackground(java.awt.Color.white);
		setSize(600,600);
		messageLabel01.setText("\u5b66\u7fd2\u3057\u305f\u3044\u30c8\u30e9\u30b9\u3092");
		add(messageLabel01);
		messageLabel01.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
		messageLabel01.setBounds(420,468,165,24);
		messageLabel02.setText("\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044");
		add(messageLabel02);
		messageLabel02.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
		messageLabel02.setBounds(420,492,168,24);
		messageLabel03.setText("\u3057\u3070\u3089\u304f\u6642\u9593\u304c\u304b\u304b\u308a\u307e\u3059");
		add(messageLabel03);
		messageLabel03.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
		messageLabel03.setBounds(420,516,168,24);

		SymMouse aSymMouse = new SymMouse(this);
		this.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
		this.addMouseMotionListener(aSymMouseMotion);
		
		// All nine images share tracker ID 0, so waitForID(0) in start returns only once every one
		// of them has finished loading or failed.
		tracker = new MediaTracker(this);
		
		// The index order here must match the cell positions used in paint and the numbering of
		// mark, with index 8 as the highlight overlay.
		images[0] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/single.gif");
		images[1] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/two-member.gif");
		images[2] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/three-member.gif");
		images[3] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/sym-right.gif");
		images[4] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/ansym-right.gif");
		images[5] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/sym-equilateral.gif");
		images[6] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/ansym-equilateral.gif");
		images[7] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/three-equilateral-triangle.gif");
		images[8] = this.getImage(this.getCodeBase(), "ichi/cai/LearnTruss/mark.gif");
		for(int i=0; i< 9; i++)
			tracker.addImage(images[i], 0);
	}
	
	java.awt.Label messageLabel01 = new java.awt.Label();
	java.awt.Label messageLabel02 = new java.awt.Label();
	java.awt.Label messageLabel03 = new java.awt.Label();

	Truss2DForLearningForce truss;
	java.awt.Image[] images = new java.awt.Image[9];
	LearnTrussFrame frame;
	java.awt.MediaTracker tracker;
	
	
        /**
         * Blocks the calling thread while the images load and shows a LoadingFrame meanwhile; if
         * interrupted, it hides and disposes the frame and returns before loading has completed.
         */
        public void start() {
		ichi.awt.LoadingFrame loadingFrame 
			= new ichi.awt.LoadingFrame();
		loadingFrame.setVisible(true);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			loadingFrame.setVisible(false);
			loadingFrame.dispose();
			return;
		}
		loadingFrame.setVisible(false);
		loadingFrame.dispose();
	}

	public void paint(java.awt.Graphics g) {
		// Each thumbnail sits at the top-left corner of its cell, and each branch below draws
		// images[8] at the same spot as images[mark], so mark n highlights thumbnail n; a mark
		// outside 0 to 7 draws no highlight.
		g.drawImage(images[0], 0, 0, this);
		g.drawImage(images[1], 0, 400, this);
		g.drawImage(images[2], 200, 400, this);
		g.drawImage(images[3], 200, 0, this);
		g.drawImage(images[4], 400, 0, this);
		g.drawImage(images[5], 0, 200, this);
		g.drawImage(images[6], 200, 200, this);
		g.drawImage(images[7], 400, 200, this);
		if(mark == 0){
			g.drawImage(images[8], 0, 0, this);
		}
		else if(mark == 1){
			g.drawImage(images[8], 0, 400, this);
		}
		else if(mark == 2){
			g.drawImage(images[8], 200, 400, this);
		}
		else if(mark == 3){
			g.drawImage(images[8], 200, 0, this);
		}
		else if(mark == 4){
			g.drawImage(images[8], 400, 0, this);
		}
		else if(mark == 5){
			g.drawImage(images[8], 0, 200, this);
		}
		else if(mark == 6){
			g.drawImage(images[8], 200, 200, this);
		}
		else if(mark == 7){
			g.drawImage(images[8], 400, 200, this);
		}	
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
		// Disposes the previous truss frame before building the next one, so repeated clicks
		// replace that window rather than stacking new ones.
		if (frame != null) frame.dispose();		
		frame = new LearnTrussFrame();
		frame.makeTruss(truss);
		frame.setVisible(true);
	}

	void LearnTrussApplet_MouseClicked(java.awt.event.MouseEvent event) {
		ichi.awt.LoadingFrame loadingFrame 
			= new ichi.awt.LoadingFrame();
		// Resets DeformedTrussDrawer's static stress limits to -1.0 and 1.0 before each build, so
		// every truss starts from the same limits whatever earlier code set.
		DeformedTrussDrawer.setLimitTensionStress(-1.0);
		DeformedTrussDrawer.setLimitCompressionStress(1.0);
		loadingFrame.setVisible(true);
		// Integer division maps the pointer to a cell: a click at (250, 450) gives x 1, y 2 and
		// opens threeMembersTruss, while the bottom-right cell (2, 2) matches no branch and opens
		// nothing.
		int x = event.getX()/200;	
		int y = event.getY()/200;	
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
		loadingFrame.setVisible(false);
		loadingFrame.dispose();
	}

	/**
	 * mark is the index of the highlighted thumbnail; x1 and y1 hold the cell of the last handled
	 * move and start at (0, 0).
	 */
	int mark = 0;
	int x1,y1;

	void LearnTrussApplet_MouseMoved(java.awt.event.MouseEvent event) {
		int x = event.getX()/200;
		int y = event.getY()/200;
		// Work happens only when the pointer enters a different cell, so moves within one cell
		// cause no repaint; in cell (2, 2) the cursor reverts to the default but mark keeps its
		// last value.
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
