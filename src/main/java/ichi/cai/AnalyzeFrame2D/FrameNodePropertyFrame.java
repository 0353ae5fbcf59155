/*
 * Provides an AWT window for viewing and editing one finite-element node: its name, X/Y
 * coordinates, three fix flags and X/Y loads. setNode copies a FEMNode's values into the fields
 * and remembers that node. The Update button then writes the fields back through
 * setPropertyToNode, while Cancel forgets the node, hides the window and resets the owner's edit
 * state. The changeStateTo methods show or hide the lower panels, so one window serves node
 * creation, boundary setting, load setting and full property editing. Every child sits at an
 * absolute pixel position, and addNotify shifts all of them once by the frame insets.
 */
package ichi.cai.AnalyzeFrame2D;

import ichi.structure.fem.FEMNode;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

/**
 * This is class of the Frame - FrameProperty,
 * that can both opened when create a node and
 * set boundary condition and load to both ends of a bar or a node.
 */
public class FrameNodePropertyFrame extends Frame {
    /**
     * Field initializers run before this body, so every component already exists here. The body
     * places each panel and its children by absolute bounds inside the 240x288 client area, then
     * attaches listeners. The panels stack vertically: name at y 12, coordinates at 48, fix
     * conditions at 96, loads at 168 and buttons at 252.
     */
    public FrameNodePropertyFrame() {
        // Within the frame, place items absolute positioning
        setLayout(null);

        // Set the window size
        setSize(240, 288);
        setVisible(false);
        FixConditionPanel.setLayout(null);
        add(FixConditionPanel);
        FixConditionPanel.setBounds(12, 96, 204, 72);
        fixXButton.setLabel("Fix X");
        FixConditionPanel.add(fixXButton);
        fixXButton.setBounds(132, 0, 60, 24);
        fixYButton.setLabel("Fix Y");
        FixConditionPanel.add(fixYButton);
        fixYButton.setBounds(132, 24, 60, 24);
        fixEndButton.setLabel("Fix End");
        FixConditionPanel.add(fixEndButton);
        fixEndButton.setBounds(132, 48, 72, 24);
        fixConditionLabel.setText("\u652f\u6301\u6761\u4ef6");
        FixConditionPanel.add(fixConditionLabel);
        fixConditionLabel.setBounds(12, 12, 108, 24);
        LoadConditionPanel.setLayout(null);
        add(LoadConditionPanel);
        LoadConditionPanel.setBounds(12, 168, 204, 72);
        LoadConditionPanel.add(loadXTextField);
        loadXTextField.setBounds(84, 24, 84, 24);
        LoadConditionPanel.add(loadYTextField);
        loadYTextField.setBounds(84, 48, 84, 24);
        loadConditionLabel.setText("\u8377\u91cd\u6761\u4ef6");
        LoadConditionPanel.add(loadConditionLabel);
        loadConditionLabel.setBounds(12, 0, 84, 24);
        loadConditionXLabel.setText("X:");
        LoadConditionPanel.add(loadConditionXLabel);
        loadConditionXLabel.setBounds(60, 24, 24, 24);
        loadConditionYLabel.setText("Y:");
        LoadConditionPanel.add(loadConditionYLabel);
        loadConditionYLabel.setBounds(60, 48, 24, 24);
        ButtonPanel.setLayout(null);
        add(ButtonPanel);
        ButtonPanel.setBounds(12, 252, 204, 24);
        updateButton.setLabel("Update");
        ButtonPanel.add(updateButton);
        updateButton.setBackground(Color.lightGray);
        updateButton.setBounds(12, 0, 72, 24);
        cancelButton.setLabel("Cancel");
        ButtonPanel.add(cancelButton);
        cancelButton.setBackground(Color.lightGray);
        cancelButton.setBounds(108, 0, 72, 24);
        CoordinatePanel.setLayout(null);
        add(CoordinatePanel);
        CoordinatePanel.setBounds(12, 48, 204, 48);
        coordinateLabel.setText("\u5ea7\u6a19");
        CoordinatePanel.add(coordinateLabel);
        coordinateLabel.setBounds(12, 12, 60, 24);
        coordinateXLabel.setText("X:");
        CoordinatePanel.add(coordinateXLabel);
        coordinateXLabel.setBounds(84, 0, 24, 24);
        coordinateYLabel.setText("Y:");
        CoordinatePanel.add(coordinateYLabel);
        coordinateYLabel.setBounds(84, 24, 24, 24);
        CoordinatePanel.add(coordinateXTextField);
        coordinateXTextField.setBounds(108, 0, 84, 24);
        CoordinatePanel.add(coordinateYTextField);
        coordinateYTextField.setBounds(108, 24, 84, 24);
        NodeNamePanel.setLayout(null);
        add(NodeNamePanel);
        NodeNamePanel.setBounds(12, 12, 204, 24);
        nodeNamePanel.setText("Node Name");
        NodeNamePanel.add(nodeNamePanel);
        nodeNamePanel.setBounds(12, 0, 96, 24);
        NodeNamePanel.add(nodeNameTextField);
        nodeNameTextField.setBounds(108, 0, 84, 24);

        // Specify the frame title
        setTitle("Node Property Frame");

        // Connect the listener to each event class object (including the interface) of this object
        SymWindow aSymWindow = new FrameNodePropertyFrame.SymWindow(this);
        // SymWindow is static, so it is handed the frame explicitly, while SymAction and SymItem
        // are inner classes that reach the fields directly.
        addWindowListener(aSymWindow);
        SymAction lSymAction = new FrameNodePropertyFrame.SymAction();
        updateButton.addActionListener(lSymAction);
        cancelButton.addActionListener(lSymAction);
        SymItem lSymItem = new FrameNodePropertyFrame.SymItem();
        fixEndButton.addItemListener(lSymItem);
        fixXButton.addItemListener(lSymItem);
        fixYButton.addItemListener(lSymItem);
    }

    public FrameNodePropertyFrame(String title) {
        this(); // Call default constructor
        setTitle(title);
    }

    /**
     * this() runs first, so the components exist before mainPanel is stored. Frames built by the
     * other constructors keep mainPanel null, and the action handlers then skip the repaint and
     * edit-state calls.
     */
    public FrameNodePropertyFrame(MainPanelFrame mainPanel) {
        this();
        this.mainPanel = mainPanel;
    }

    /**
     * Show or hide the frame
     */
    public void setVisible(boolean b) {
        super.setVisible(b);
    }

    /**
     * Main method.
     */
    public static void main(String args[]) {
        new FrameNodePropertyFrame().setVisible(true);
    }

    /**
     * The size is read before super.addNotify() because the insets are only known once the peer
     * exists. Afterwards the frame is grown by the insets so the client area stays 240x288, and
     * every child is shifted down and right by the same amount.
     */
    public void addNotify() {
        // Record the size of the frame
        Dimension d = getSize();

        // Call the addNotify method of the parent class
        super.addNotify();
        // addNotify runs again whenever a new peer is created, and the flag keeps the insets from
        // being added twice. For example, with insets left 4, right 4, top 23 and bottom 4, the
        // frame grows to 248x315 and the fix-condition panel moves from (12,96) to (16,119).
        if (fComponentsAdjusted)
            return;

        // Get the inset value of the frame
        Insets insets = getInsets();
        // Change the size of the frame to the sum of the original size and the inset
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);

        // Changing the component position
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // If the component position is not adjusted here,
    // it will be repeated in the addNotify method!
    boolean fComponentsAdjusted = false;

    Panel FixConditionPanel = new Panel();
    Checkbox fixXButton = new Checkbox();
    Checkbox fixYButton = new Checkbox();
    Label fixConditionLabel = new Label();
    Panel LoadConditionPanel = new Panel();
    TextField loadXTextField = new TextField();
    TextField loadYTextField = new TextField();
    Label loadConditionLabel = new Label();
    Label loadConditionXLabel = new Label();
    Label loadConditionYLabel = new Label();
    Panel ButtonPanel = new Panel();
    Button updateButton = new Button();
    Button cancelButton = new Button();
    Panel CoordinatePanel = new Panel();
    Label coordinateLabel = new Label();
    Label coordinateXLabel = new Label();
    Label coordinateYLabel = new Label();
    TextField coordinateXTextField = new TextField();
    TextField coordinateYTextField = new TextField();
    Panel NodeNamePanel = new Panel();
    Label nodeNamePanel = new Label();
    TextField nodeNameTextField = new TextField();


    // Event handling class that implements the WindowListener interface
    static class SymWindow extends WindowAdapter {
        final FrameNodePropertyFrame frame;

        SymWindow(FrameNodePropertyFrame frame) {
            this.frame = frame;
        }

        public void windowClosing(WindowEvent event) {
            // When the window is being closed,
            // hide the target class window
            Object object = event.getSource();
            // Only closing events from the frame this listener was built for are forwarded.
            // Closing hides the window instead of disposing it, so the same instance and its field
            // values can be shown again.
            if (object == frame)
                frame.NodePropertyFrame_WindowClosing(event);
        }
    }

    // Window events occur
    void NodePropertyFrame_WindowClosing(WindowEvent event) {
        // Hide the window
        System.out.println("Close window");
        setVisible(false);
    }

    public String getName() {
        String name = nodeNameTextField.getText();
        return name;
    }

    /**
     * Double.valueOf trims surrounding blanks, and any text that fails to parse, including an
     * empty field, yields 0 instead of an error. For example, " 12.5 " gives 12.5 and "abc" gives
     * 0.
     */
    public double getPositionX() {
        double x;
        try {
            x = Double.valueOf(coordinateXTextField.getText()).doubleValue();
        } catch (Exception e) {
            x = 0;
        }

        return x;
    }

    /**
     * Uses the same parsing rule as getPositionX: unparsable or empty text gives 0.
     */
    public double getPositionY() {
        double y;
        try {
            y = Double.valueOf(coordinateYTextField.getText()).doubleValue();
        } catch (Exception e) {
            y = 0;
        }

        return y;
    }

    public boolean getFixX() {
        return fixXButton.getState();
    }

    public boolean getFixY() {
        return fixYButton.getState();
    }

    /**
     * fixEndButton is declared further down, but as a field it is initialized before any method
     * can run.
     */
    public boolean getFixEnd() {
        return fixEndButton.getState();
    }

    /**
     * Uses the same parsing rule as the coordinate getters, so a blank load field reads as a load
     * of 0.
     */
    public double getLoadX() {
        double loadX;
        try {
            loadX = Double.valueOf(loadXTextField.getText()).doubleValue();
        } catch (Exception e) {
            loadX = 0;
        }
        return loadX;
    }

    /**
     * Uses the same parsing rule as getLoadX: unparsable or empty text gives 0.
     */
    public double getLoadY() {
        double loadY;
        try {
            loadY = Double.valueOf(loadYTextField.getText()).doubleValue();
        } catch (Exception e) {
            loadY = 0;
        }
        return loadY;
    }

    /**
     * Set only by the constructor taking a MainPanelFrame, and used to repaint its structureCanvas
     * and reset its edit state.
     */
    MainPanelFrame mainPanel;
    /**
     * The node that Update writes to. It is set only when setNode completes and cleared by Cancel.
     */
    FEMNode node;

    /**
     * Expects getPosition and getForce to hold X at index 0 and Y at index 1, and getBoundary to
     * hold the X, Y and end fix flags at indices 0, 1 and 2. If any call throws a
     * RuntimeException, such as for a null node or a shorter array, the method returns early.
     * Fields filled so far keep their new text, and the field node keeps its earlier value.
     */
    public void setNode(FEMNode node) {
        try {
            // Node Name
            nodeNameTextField.setText(node.getName());

            // Coordinate
            double[] position = node.getPosition();
            coordinateXTextField.setText(doubleFormat.format(position[0]));
            coordinateYTextField.setText(doubleFormat.format(position[1]));

            // Boundary Condition
            boolean[] fix = node.getBoundary();
            // Each flag is written to its checkbox in both branches, so a flag left over from a
            // previously shown node is overwritten rather than kept.
            if (fix[0] == true)
                fixXButton.setState(true);
            else
                fixXButton.setState(false);

            if (fix[1] == true)
                fixYButton.setState(true);
            else
                fixYButton.setState(false);

            if (fix[2] == true)
                fixEndButton.setState(true);
            else
                fixEndButton.setState(false);

            // Load
            double[] force = node.getForce();
            loadXTextField.setText(doubleFormat.format(force[0]));
            loadYTextField.setText(doubleFormat.format(force[1]));
        } catch (RuntimeException runException) {
            node = null;
            return;
        }
        // The node is stored only after every field has been filled from it.
        this.node = node;
    }

    /**
     * The pattern keeps at least one integer digit and at most four decimals, with no trailing
     * zeros. For example, 3.14159 shows as 3.1416, 2.0 as 2 and 0.00001 as 0.
     */
    DecimalFormat doubleFormat = new DecimalFormat("0.####");

    /**
     * Fills the coordinate fields without a node, passing both values through doubleFormat so they
     * show at most four decimals.
     */
    public void setCoordinateTextField(double x, double y) {
        setCoordinateXTextField(x);
        setCoordinateYTextField(y);
    }

    public void setCoordinateXTextField(double x) {
        coordinateXTextField.setText(doubleFormat.format(x));
    }

    public void setCoordinateYTextField(double y) {
        coordinateYTextField.setText(doubleFormat.format(y));
    }

    /**
     * Copies every field into the given node through its setters, independent of the remembered
     * node. Numbers that fail to parse are written as 0, and the name is written as typed,
     * including an empty string.
     */
    public void setPropertyToNode(FEMNode node) {
        node.setName(getName());
        node.setX(getPositionX());
        node.setY(getPositionY());
        node.setFixX(getFixX());
        node.setFixY(getFixY());
        node.setFixEnd(getFixEnd());
        node.setForceX(getLoadX());
        node.setForceY(getLoadY());
    }

    Checkbox fixEndButton = new Checkbox();

    public void setVisibleButtonPanel(boolean b) {
        ButtonPanel.setVisible(b);
    }

    public void setVisibleCoordinatePanel(boolean b) {
        CoordinatePanel.setVisible(b);
    }

    public void setVisibleFixConditionPanel(boolean b) {
        FixConditionPanel.setVisible(b);
    }

    public void setVisibleLoadConditionPanel(boolean b) {
        LoadConditionPanel.setVisible(b);
    }

    /**
     * Creation mode shows every input panel but hides Update and Cancel, so values leave the
     * window only through the public getters or setPropertyToNode.
     */
    public void changeStateToCreateNode() {
        setVisibleCoordinatePanel(true);
        setVisibleFixConditionPanel(true);
        setVisibleLoadConditionPanel(true);
        setVisibleButtonPanel(false);
    }

    /**
     * Boundary mode leaves only the three fix checkboxes visible.
     */
    public void changeStateToSetBoundary() {
        setVisibleCoordinatePanel(false);
        setVisibleFixConditionPanel(true);
        setVisibleLoadConditionPanel(false);
        setVisibleButtonPanel(false);
    }

    /**
     * Load mode leaves only the two load fields visible.
     */
    public void changeStateToSetLoad() {
        setVisibleCoordinatePanel(false);
        setVisibleFixConditionPanel(false);
        setVisibleLoadConditionPanel(true);
        setVisibleButtonPanel(false);
    }

    /**
     * Only this state shows the button panel, which is the one path by which the frame itself
     * writes to the remembered node.
     */
    public void changeStateToNodeProperty() {
        setVisibleCoordinatePanel(true);
        setVisibleFixConditionPanel(true);
        setVisibleLoadConditionPanel(true);
        setVisibleButtonPanel(true);
    }

    // An event-handling class that implements the ActionListener interface
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == updateButton)
                updateButton_actionPerformed(event);
            else if (object == cancelButton)
                cancelButton_actionPerformed(event);

            // The repaint runs after every action event, including Cancel, so the canvas reflects
            // both written values and the reset edit state.
            if (mainPanel != null)
                mainPanel.structureCanvas.repaint();
        }
    }

    void updateButton_actionPerformed(ActionEvent event) {
        // Does nothing unless setNode has completed since the last Cancel. The window stays open,
        // so further edits can be applied to the same node.
        if (node != null) {
            setPropertyToNode(node);
        }
    }

    void cancelButton_actionPerformed(ActionEvent event) {
        // The node is cleared first, so a later Update cannot write to it until setNode is called
        // again. The value -1 is passed to the owner's setEditStructureState unchanged.
        node = null;
        if (mainPanel != null)
            mainPanel.setEditStructureState(-1);
        setVisible(false);
    }

    /**
     * Clears the name, fix flags and loads for a new entry. The coordinate fields and the
     * remembered node are left as they are.
     */
    public void format() {
        nodeNameTextField.setText("");
        fixXButton.setState(false);
        fixYButton.setState(false);
        fixEndButton.setState(false);
        loadXTextField.setText("");
        loadYTextField.setText("");
    }

    // An event-handling class that implements the ItemListener interface.
    // CheckBox Events
    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();

        }
    }
}
