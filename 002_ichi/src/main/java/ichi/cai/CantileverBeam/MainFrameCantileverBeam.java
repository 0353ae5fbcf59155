/*
 * Builds and runs the main window of an interactive cantilever beam demo. Labels, three scrollbar
 * and text-field pairs, two buttons and five drawing canvases are placed at fixed pixel positions.
 * All five canvases share one structure object and one force object. Moving a scrollbar writes its
 * value into the force, copies it to the matching text field and repaints every canvas. Pressing
 * Enter in a field, or using any button or menu item, re-reads all three fields into the force and
 * the bars. A settings frame gets the same structure, force and images, and switches language
 * together with this window.
 */
package ichi.cai.CantileverBeam;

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
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MainFrameCantileverBeam extends Frame {

    /**
     * Builds the whole window. Field initializers run before this body continues past super(...),
     * so every component and model used here already exists. The images must finish loading before
     * pFrame.imginit receives them at the end.
     */
    public MainFrameCantileverBeam() {
        super("MainFrameCantileverBeam");
        setBackground(Color.white);
        // With a null layout nothing is placed automatically, so each child needs its own
        // setBounds. The 766x578 size matches mainPanel's bounds exactly.
        setLayout(null);
        setSize(766, 578);
        setResizable(false);

        //{{INIT_CONTROLS
        add(mainPanel);
        mainPanel.setLayout(null);
        mainPanel.setBackground(Color.white);
        mainPanel.setBounds(0, 0, 766, 578);
        label1.setText("荷重の位置");
        label1.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label1);
        label1.setBackground(Color.white);
        label1.setBounds(525, 50, 100, 15);
        label2.setText("水平荷重 : Px");
        label2.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label2);
        label2.setBackground(Color.white);
        label2.setBounds(525, 100, 100, 15);
        label3.setText("垂直荷重 : Py");
        label3.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label3);
        label3.setBackground(Color.white);
        label3.setBounds(525, 150, 100, 15);
        label4.setText("軸力図");
        label4.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label4);
        label4.setBounds(6, 438, 252, 15);
        label4.setBackground(Color.white);
        label4.setAlignment(Label.LEFT);
        label5.setText("せん断力図");
        label5.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label5);
        label5.setBounds(259, 438, 247, 15);
        label5.setBackground(Color.white);
        label5.setAlignment(Label.LEFT);
        label6.setText("モーメント図");
        label6.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label6);
        label6.setBounds(507, 438, 253, 15);
        label6.setBackground(Color.white);
        label6.setAlignment(Label.LEFT);
        label7.setText("変形図");
        label7.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label7);
        label7.setBounds(6, 36, 500, 15);
        label7.setBackground(Color.white);
        label7.setAlignment(Label.LEFT);
        label8.setText("梁の根元の応力図");
        label8.setFont(new Font("Dialog", Font.PLAIN, 12));
        mainPanel.add(label8);
        label8.setBounds(507, 250, 253, 15);
        label8.setBackground(Color.white);
        label8.setAlignment(Label.LEFT);
        label12.setText("片持ち梁");
        mainPanel.add(label12);
        label12.setFont(new Font("Dialog", Font.BOLD, 13));
        label12.setBackground(Color.white);
        label12.setBounds(6, 6, 754, 29);
        label12.setAlignment(Label.LEFT);
        ebutton.setLabel("English");
        mainPanel.add(ebutton);
        ebutton.setBounds(625, 211, 80, 24);
        propertyButton.setLabel("詳細設定");
        mainPanel.add(propertyButton);
        propertyButton.setBounds(525, 211, 80, 24);
        // One SymAction instance serves the buttons, the three text fields and both menu items,
        // and tells them apart by event source.
        SymAction lSymAction = new SymAction();
        propertyButton.addActionListener(lSymAction);
        ebutton.addActionListener(lSymAction);
        //}}

        mainPanel.add(deformationCanvas);
        deformationCanvas.setBounds(6, 51, 500, 386);
        mainPanel.add(axialCanvas);
        axialCanvas.setBounds(6, 453, 252, 120);
        mainPanel.add(shearingCanvas);
        shearingCanvas.setBounds(259, 453, 247, 120);
        mainPanel.add(momentCanvas);
        momentCanvas.setBounds(507, 453, 253, 120);
        mainPanel.add(stressCanvas);
        stressCanvas.setBounds(507, 265, 253, 172);
        mainPanel.add(forcepointTextField);
        forcepointTextField.setBounds(685, 70, 40, 20);
        mainPanel.add(forceXTextField);
        forceXTextField.setBounds(685, 122, 40, 20);
        mainPanel.add(forceYTextField);
        forceYTextField.setBounds(685, 172, 40, 20);
        forcepointTextField.addActionListener(lSymAction);
        forceXTextField.addActionListener(lSymAction);
        forceYTextField.addActionListener(lSymAction);

        // The starting texts match the scrollbars' starting values of 100, 10 and 10, so field and
        // bar agree before any input.
        forcepointTextField.setText(Integer.toString((int)(100)));
        forceXTextField.setText(Integer.toString((int)(10)));
        forceYTextField.setText(Integer.toString((int)(10)));
        forcepointScrollbar.setUnitIncrement(1);
        mainPanel.add(forcepointScrollbar);
        forcepointScrollbar.setBounds(525, 71, 150, 20);
        forceXScrollbar.setUnitIncrement(1);
        mainPanel.add(forceXScrollbar);
        forceXScrollbar.setBounds(525, 121, 150, 20);
        forceYScrollbar.setUnitIncrement(1);
        mainPanel.add(forceYScrollbar);
        forceYScrollbar.setBounds(525, 171, 150, 20);
        SymAdjustment lSymAdjustment = new SymAdjustment();
        forcepointScrollbar.addAdjustmentListener(lSymAdjustment);
        forceXScrollbar.addAdjustmentListener(lSymAdjustment);
        forceYScrollbar.addAdjustmentListener(lSymAdjustment);


        // Every canvas is handed the frame's single structure and force. Later edits go to these
        // same objects through their setters, followed by a repaint of all canvases.
        deformationCanvas.setCantileverBeamStructure(structure);
        momentCanvas.setCantileverBeamStructure(structure);
        axialCanvas.setCantileverBeamStructure(structure);
        shearingCanvas.setCantileverBeamStructure(structure);
        stressCanvas.setCantileverBeamStructure(structure);

        deformationCanvas.setCantileverBeamForce(force);
        momentCanvas.setCantileverBeamForce(force);
        axialCanvas.setCantileverBeamForce(force);
        shearingCanvas.setCantileverBeamForce(force);
        stressCanvas.setCantileverBeamForce(force);


        // Gives the About item a keyboard accelerator on the A key.
        MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        hint = new MenuItem("Hint");
        about = new MenuItem("About Cantilever Beam", help1);
        helpMenu.add(hint);
        helpMenu.add(about);

        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);

        about.addActionListener(lSymAction);
        hint.addActionListener(lSymAction);

	// load images
	MediaTracker tracker = new MediaTracker(this);
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	img1 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/mm.gif"));
	img2 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/n.gif"));
	img3 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/young.gif"));
	img4 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/i.gif"));
	img5 = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/section.gif"));
	tracker.addImage(img1, 0);
	tracker.addImage(img2, 0);
	tracker.addImage(img3, 0);
	tracker.addImage(img4, 0);
	tracker.addImage(img5, 0);
	try{
	    tracker.waitForID(0);
	}catch(InterruptedException e){
	    // An interrupt ends the constructor here. That skips the back reference on pFrame, the
	    // title change, the window listener and imginit, so the window then cannot be closed
	    // through its close box.
	    return;
	}
	// Gives the settings frame a back reference to this window.
	pFrame.setMainFrame(this);
        setTitle("片持ち梁");
        //{{REGISTER_LISTENERS
        SymWindow aSymWindow = new SymWindow(this);
        addWindowListener(aSymWindow);
        //}}
	pFrame.imginit(img1, img3, img4, img5);
    }

    Label label1 = new Label();
    Label label2 = new Label();
    Label label3 = new Label();
    Label label4 = new Label();
    Label label5 = new Label();
    Label label6 = new Label();
    Label label7 = new Label();
    Label label8 = new Label();
    Label label9 = new Label();
    Label label10 = new Label();
    Label label11 = new Label();
    Label label12 = new Label();
    /**
     * The panel keeps this frame as owner so its paint method can reach the loaded images.
     */
    mPanel mainPanel = new mPanel(this);

    Image img1;
    Image img2;
    Image img3;
    Image img4;
    Image img5;

    Button ebutton = new Button();
    Button propertyButton = new Button();
    TextField forcepointTextField = new TextField();
    TextField forceXTextField = new TextField();
    TextField forceYTextField = new TextField();
    /**
     * Each AWT scrollbar's highest reachable value is max minus the visible amount. With a visible
     * amount of 1, the three bars span 0..100, -1000..1000 and -50..50.
     */
    Scrollbar forcepointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, 0, 101);
    Scrollbar forceXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, -1000, 1001);
    Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, -50, 51);

    CantileverBeamDeformationCanvas deformationCanvas = new CantileverBeamDeformationCanvas();
    CantileverBeamAxialCanvas axialCanvas = new CantileverBeamAxialCanvas();
    CantileverBeamShearingCanvas shearingCanvas = new CantileverBeamShearingCanvas();
    CantileverBeamMomentCanvas momentCanvas = new CantileverBeamMomentCanvas();
    CantileverBeamStressCanvas stressCanvas = new CantileverBeamStressCanvas();

    CantileverBeamStructure structure = new CantileverBeamStructure(100,100,2812.5,10,15);
    CantileverBeamForce force = new CantileverBeamForce(10,10,100);

    CantileverBeamPropertyFrame pFrame = new CantileverBeamPropertyFrame();


    /**
     * Enlarges the frame by its insets so the 766x578 content area stays fully visible. Each
     * direct child is then shifted past the top-left inset. For example, insets of top 30 and
     * left, right and bottom 4 give a 774x612 frame with mainPanel moved to (4,30).
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

        super.addNotify();

        // The insets are only known once super.addNotify has created the peer. The flag keeps a
        // second addNotify from growing and shifting everything again.
        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    /**
     * Starts the demo standalone; setting appFlag makes closing the window end the process.
     */
    static public void main(String args[]) {
        MainFrameCantileverBeam frame = new MainFrameCantileverBeam();
        frame.setVisible(true);
	frame.setAppFlag(true);
    }

    /**
     * Builds the full window through the no-argument constructor, then replaces its title with the
     * given one.
     */
    public MainFrameCantileverBeam(String title) {
        this();
        setTitle(title);
    }

    /**
     * Shows or hides the component depending on the boolean flag b.
     * @param b  if true, show the component; otherwise, hide the component.
     * @see java.awt.Component#isVisible
     */
    public void setVisible(boolean b) {
        // Every show moves the window back to (30,30); hiding leaves its position alone.
        if(b) {
            setLocation(30, 30);
        }
        super.setVisible(b);
    }

    /**
     * When launched through main this exits the JVM. Otherwise only this window is disposed and
     * the host keeps running.
     */
    void MainFrameCantileverBeam_WindowClosing(WindowEvent event) {
	if (appFlag) System.exit(0);
	else dispose();

    }

    void setAppFlag(boolean f) {
	appFlag = f;
    }

    boolean appFlag = false;

    /**
     * Being static, this adapter keeps an explicit owner and forwards only closing events whose
     * source is that frame.
     */
    static class SymWindow extends WindowAdapter {
        SymWindow(MainFrameCantileverBeam adaptee) {
            owner = adaptee;
        }

        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == owner)
                owner.MainFrameCantileverBeam_WindowClosing(event);
        }
        final MainFrameCantileverBeam owner;
    }

    public static final int JAPANESE = 1;
    public static final int ENGLISH = 2;


    int language = JAPANESE;
    /**
     * Both arrays share one index order: 0 to 2 are the field labels, 3 the settings button, 4 the
     * language button, 5 to 9 the diagram headings and 11 the title. Entry 4 names the other
     * language, because the button switches to it.
     */
    String labelJ[] = {
	"荷重の位置",
	"水平荷重 : Px",
	"垂直荷重 : Py",
	"詳細設定",
	"English",
	"変形図",
	"応力図",
	"軸力図",
	"せん断力図",
	"モーメント図",
	"更新",
	"片持ち梁"
    };
    String labelE[] = {
	"Force Position",
	"Horizontal Force : Px",
	"Vertical Force : Py",
	"Settings",
	"Japanese",
	"Deformation",
	"Stress",
	"Axial Force",
	"Shearing Force",
	"Bending Moment",
	"Update",
	"Cantilever Beam"
    };

    /**
     * Toggles between the two languages. Any other value of language leaves every label as it is.
     */
    void setLang() {
	if (language == JAPANESE)
	    changeLabelToENGLISH();
	else if (language == ENGLISH)
	    changeLabelToJAPANESE();
    }

    /**
     * The array order differs from the label numbering. For example, label4 sits over the axial
     * canvas and takes index 7, while label7 over the deformation canvas takes index 5. The
     * settings frame is switched in the same step, so both windows stay in one language.
     */
    void changeLabelToJAPANESE() {
	label1.setText(labelJ[0]);
	label2.setText(labelJ[1]);
	label3.setText(labelJ[2]);
	label4.setText(labelJ[7]);
	label5.setText(labelJ[8]);
	label6.setText(labelJ[9]);
	label7.setText(labelJ[5]);
	label8.setText(labelJ[6]);
	label12.setText(labelJ[11]);
	propertyButton.setLabel(labelJ[3]);
	ebutton.setLabel(labelJ[4]);
 	pFrame.changeLabelToJAPANESE();
	language = JAPANESE;
	setTitle(labelJ[11]);
    }

    void changeLabelToENGLISH() {
	label1.setText(labelE[0]);
	label2.setText(labelE[1]);
	label3.setText(labelE[2]);
	label4.setText(labelE[7]);
	label5.setText(labelE[8]);
	label6.setText(labelE[9]);
	label7.setText(labelE[5]);
	label8.setText(labelE[6]);
	label12.setText(labelE[11]);
	propertyButton.setLabel(labelE[3]);
	ebutton.setLabel(labelE[4]);
	pFrame.changeLabelToENGLISH();
	language = ENGLISH;
	setTitle(labelE[11]);
    }

    /**
     * Repaints all five canvases. It is called after every change to the force, because each
     * diagram depends on it.
     */
    public void reflesh(){
        deformationCanvas.repaint();
        momentCanvas.repaint();
        shearingCanvas.repaint();
        axialCanvas.repaint();
        stressCanvas.repaint();
    }

    MenuBar menubar = new MenuBar();
    Menu helpMenu;

    MenuItem about;
    MenuItem hint;
    AboutDialog aboutDialog = new AboutDialog("Cantilever Beam", "1.3");
    Help hintDialog = new Help("Cantilever Beam", "/help/cantilever.htm");

    /**
     * Draws light gray rules that frame the canvas areas. The vertical line at x=258 divides the
     * axial canvas (6..258) from the shearing canvas starting at 259. The line at x=506 closes the
     * deformation canvas, 6 plus 500 wide. The horizontal line at y=437 lies under it, at 51 plus
     * 386.
     */
    static class mPanel extends Panel {
        public void paint(Graphics g) {
            g.translate(getInsets().left, getInsets().top);
            g.setColor(Color.lightGray);
            g.drawLine(6-1, 6-1, 757+3, 6-1);
            g.drawLine(6-1, 34+1, 757+3, 34+1);
            g.drawLine(6-1, 6-1, 6-1, 570+3);
            g.drawLine(757+3, 6-1, 757+3, 570+3);
            g.drawLine(258, 437, 258, 573);
            g.drawLine(506, 35, 506, 573);
            g.drawLine(760, 437, 760, 573);
            g.drawLine(508, 250-1, 757+3, 250-1);
            g.drawLine(6-1, 436+1, 757+3, 436+1);
            g.drawLine(6-1, 570+3, 757+3, 570+3);
	    // These images sit at x=725, just right of the text fields, which start at 685 and are 40
	    // wide.
	    g.drawImage(owner.img1, 722+3, 68+3, this); // mm.gif
	    g.drawImage(owner.img2, 722+3, 122, this); // n.gif
	    g.drawImage(owner.img2, 722+3, 172, this); // n.gif
        }

	mPanel(MainFrameCantileverBeam obj) {
	    owner = obj;
        }
        final MainFrameCantileverBeam owner;

    }

    /**
     * An inner class, so it can reach the frame's scrollbars and forward each event to the
     * matching handler.
     */
    class SymAdjustment implements AdjustmentListener {
        public void adjustmentValueChanged(AdjustmentEvent event) {
            Object object = event.getSource();
            if (object == MainFrameCantileverBeam.this.forcepointScrollbar)
                forcepointScrollbar_AdjustmentValueChanged(event);
            else if (object == MainFrameCantileverBeam.this.forceXScrollbar)
                forceXScrollbar_AdjustmentValueChanged(event);
            else if (object == MainFrameCantileverBeam.this.forceYScrollbar)
                forceYScrollbar_AdjustmentValueChanged(event);
        }
    }

    /**
     * Updates the shared force, mirrors the bar value in its text field, then repaints so all
     * diagrams follow the bar at once.
     */
    void forcepointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForcepoint(forcepointScrollbar.getValue());
        forcepointTextField.setText(Integer.toString(forcepointScrollbar.getValue()));
        reflesh();
    }

    void forceXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForceX(forceXScrollbar.getValue());
        forceXTextField.setText(Integer.toString(forceXScrollbar.getValue()));
        reflesh();
    }

    void forceYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForceY(forceYScrollbar.getValue());
        forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
        reflesh();
    }

    /**
     * After routing the event to its own handler, every action also re-reads all three text
     * fields. A click on About, for instance, still applies any pending typed values.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == propertyButton)
                propertyButton_ActionPerformed(event);
            else if (object == MainFrameCantileverBeam.this.about)
                aboutDialog_ActionPerformed(event);
            else if (object == MainFrameCantileverBeam.this.hint)
                hintDialog_ActionPerformed(event);
            else if (object == MainFrameCantileverBeam.this.ebutton)
                ebutton_ActionPerformed(event);

            // Any action re-reads the text fields and syncs the force and scrollbars.
            try {
            force.setForcepoint(new Double(forcepointTextField.getText()).doubleValue());
            // The force takes the full parsed value, while the scrollbar gets it cut to an int and
            // held to its own range, so typing 150 here sets the force point to 150 but leaves the
            // bar at 100. Text that does not parse as a number leaves that field and the ones after
            // it unread.
            forcepointScrollbar.setValue((int)new Double(forcepointTextField.getText()).doubleValue());
            // The same clamping applies here. Typing -2500 sets the horizontal force to -2500
            // while the bar stops at -1000.
            force.setForceX(new Double(forceXTextField.getText()).doubleValue());
            forceXScrollbar.setValue((int)new Double(forceXTextField.getText()).doubleValue());
            force.setForceY(new Double(forceYTextField.getText()).doubleValue());
	    // This bar has the narrowest range, so typing 75 stores 75 in the force and leaves the bar
	    // at 50.
	    forceYScrollbar.setValue((int)new Double(forceYTextField.getText()).doubleValue());
            } catch (NumberFormatException e) {
            }
            // The repaint runs even after a parse failure, showing whichever fields were applied
            // before the bad one.
            reflesh();

        }

    }

    /**
     * Passes the same shared structure and force to the settings frame, so changes made there act
     * on the objects the canvases draw.
     */
    void propertyButton_ActionPerformed(ActionEvent event) {
        pFrame.setCantileverBeam(structure,force);
    }

    void hintDialog_ActionPerformed(ActionEvent event) {
        hintDialog.setVisible(true);
    }

    void aboutDialog_ActionPerformed(ActionEvent event) {
        aboutDialog.setVisible(true);
    }

    /**
     * The language button only toggles the language; SymAction then re-reads the fields as for any
     * action.
     */
    void ebutton_ActionPerformed(ActionEvent event) {
	setLang();
    }
}
