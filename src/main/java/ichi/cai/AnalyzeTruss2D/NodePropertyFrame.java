/*
 * An AWT window that shows and edits one truss node: its name, X and Y coordinates, whether X and
 * Y are fixed, and the applied load in each direction. setNode copies a FEMNode's values into the
 * fields and remembers the node only when every read succeeds. setPropertyToNode writes the fields
 * back, turning unparsable numbers into 0.0. The changeStateTo methods choose which of the four
 * option panels show, so one frame serves node creation, support editing, load editing and the
 * full property view. Update writes into the remembered node; Cancel forgets it, resets the main
 * panel's edit state and hides the frame.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.structure.fem.FEMNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.text.DecimalFormat;

public class NodePropertyFrame extends Frame {
    //Construct a new frame
    public NodePropertyFrame() {
        //{{INIT_CONTROLS
        setLayout(null);
        // The 240x264 size is the intended client area; addNotify later grows the frame by its
        // insets so the absolute bounds below stay inside the window borders.
        setSize(240,264);
        setVisible(false);
        // With null layouts, every setBounds is in the parent's coordinates: fixXButton at (132,0)
        // sits at (144,96) in the frame, because FixConditionPanel starts at (12,96).
        FixConditionPanel.setLayout(null);
        add(FixConditionPanel);
        FixConditionPanel.setBounds(12,96,204,48);
        fixXButton.setLabel("Fix X");
        FixConditionPanel.add(fixXButton);
        fixXButton.setBounds(132,0,60,24);
        fixYButton.setLabel("Fix Y");
        FixConditionPanel.add(fixYButton);
        fixYButton.setBounds(132,24,60,24);
        fixConditionLabel.setText("支持条件");
        FixConditionPanel.add(fixConditionLabel);
        fixConditionLabel.setBounds(12,12,108,24);
        LoadConditionPanel.setLayout(null);
        add(LoadConditionPanel);
        LoadConditionPanel.setBounds(12,144,204,72);
        LoadConditionPanel.add(loadXTextField);
        loadXTextField.setBounds(84,24,84,24);
        LoadConditionPanel.add(loadYTextField);
        loadYTextField.setBounds(84,48,84,24);
        loadConditionLabel.setText("荷重条件");
        LoadConditionPanel.add(loadConditionLabel);
        loadConditionLabel.setBounds(12,0,84,24);
        loadConditionXLabel.setText("X:");
        LoadConditionPanel.add(loadConditionXLabel);
        loadConditionXLabel.setBounds(60,24,24,24);
        loadConditionYLabel.setText("Y:");
        LoadConditionPanel.add(loadConditionYLabel);
        loadConditionYLabel.setBounds(60,48,24,24);
        ButtonPanel.setLayout(null);
        add(ButtonPanel);
        ButtonPanel.setBounds(12,228,204,24);
        updateButton.setLabel("Update");
        ButtonPanel.add(updateButton);
        updateButton.setBounds(12,0,72,24);
        cancelButton.setLabel("Cancel");
        ButtonPanel.add(cancelButton);
        cancelButton.setBounds(108,0,72,24);
        CoordinatePanel.setLayout(null);
        add(CoordinatePanel);
        CoordinatePanel.setBounds(12,48,204,48);
        coordinateLabel.setText("座標");
        CoordinatePanel.add(coordinateLabel);
        coordinateLabel.setBounds(12,12,60,24);
        coordinateXLabel.setText("X:");
        CoordinatePanel.add(coordinateXLabel);
        coordinateXLabel.setBounds(84,0,24,24);
        coordinateYLabel.setText("Y:");
        CoordinatePanel.add(coordinateYLabel);
        coordinateYLabel.setBounds(84,24,24,24);
        CoordinatePanel.add(coordinateXTextField);
        coordinateXTextField.setBounds(108,0,84,24);
        CoordinatePanel.add(coordinateYTextField);
        coordinateYTextField.setBounds(108,24,84,24);
        NodeNamePanel.setLayout(null);
        add(NodeNamePanel);
        NodeNamePanel.setBounds(12,12,204,24);
        nodeNamePanel.setText("節点名");
        NodeNamePanel.add(nodeNamePanel);
        nodeNamePanel.setBounds(12,0,96,24);
        NodeNamePanel.add(nodeNameTextField);
        nodeNameTextField.setBounds(108,0,84,24);
        setTitle("節点詳細");
        //}}

        //{{REGISTER_LISTENERS
        SymWindow aSymWindow = new SymWindow( this );
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        updateButton.addActionListener(lSymAction);
        cancelButton.addActionListener(lSymAction);
        //}}
    }
    
    //Construct a new frame with a specified title
    public NodePropertyFrame(String title) {
        this();
        setTitle(title);
    }
    
    /**
     * When no panel is passed, mainPanel stays null, so the action handler skips the canvas
     * repaint and Cancel skips setEditStructureState.
     */
    public NodePropertyFrame(MainPanel panel) {
        this();
        this.mainPanel = panel;
    }
    
    //Shows or hides the component depending on the boolean flag b.
    //@param b  if true, show the component; otherwise, hide the component.
    //@see java.awt.Component#isVisible
    public void setVisible(boolean b) {
        // Only delegates to Frame; showing the window triggers addNotify on first display.
        super.setVisible(b);
    }

    /**
     * Opens the frame standalone with no main panel or node, so Update does nothing and Cancel
     * only hides it.
     */
    static public void main(String args[]) {
        (new NodePropertyFrame()).setVisible(true);
    }

    public void addNotify() {
        // The size is read before super.addNotify because the insets are known only once the peer
        // exists; the size read here is still the designed one.
        Dimension size = getSize();
        super.addNotify();
        // The flag makes the inset adjustment happen once, even if the peer is created again.
        if (fComponentsAdjusted) return;

        Insets insets = getInsets();
        // For example, insets of 30 top and 4 on the other sides turn 240x264 into 248x298.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        
        // Only direct children (the five panels) are shifted; controls inside a panel keep their
        // panel-relative positions. With the insets above, NodeNamePanel moves from (12,12) to
        // (16,42).
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        // Used for addNotify check.
        fComponentsAdjusted = true;
    }
    
    //Used for addNotify check.
    boolean fComponentsAdjusted = false;
    
    //{{DECLARE_CONTROLS
    java.awt.Panel FixConditionPanel = new java.awt.Panel();
    java.awt.Checkbox fixXButton = new java.awt.Checkbox();
    java.awt.Checkbox fixYButton = new java.awt.Checkbox();
    java.awt.Label fixConditionLabel = new java.awt.Label();
    java.awt.Panel LoadConditionPanel = new java.awt.Panel();
    java.awt.TextField loadXTextField = new java.awt.TextField();
    java.awt.TextField loadYTextField = new java.awt.TextField();
    java.awt.Label loadConditionLabel = new java.awt.Label();
    java.awt.Label loadConditionXLabel = new java.awt.Label();
    java.awt.Label loadConditionYLabel = new java.awt.Label();
    java.awt.Panel ButtonPanel = new java.awt.Panel();
    java.awt.Button updateButton = new java.awt.Button();
    java.awt.Button cancelButton = new java.awt.Button();
    java.awt.Panel CoordinatePanel = new java.awt.Panel();
    java.awt.Label coordinateLabel = new java.awt.Label();
    java.awt.Label coordinateXLabel = new java.awt.Label();
    java.awt.Label coordinateYLabel = new java.awt.Label();
    java.awt.TextField coordinateXTextField = new java.awt.TextField();
    java.awt.TextField coordinateYTextField = new java.awt.TextField();
    java.awt.Panel NodeNamePanel = new java.awt.Panel();
    java.awt.Label nodeNamePanel = new java.awt.Label();
    java.awt.TextField nodeNameTextField = new java.awt.TextField();
    //}}

    MainPanel mainPanel;
    /**
     * The node Update writes into; it is set only by a setNode whose reads all succeeded and
     * cleared by Cancel.
     */
    FEMNode node;
    
    /**
     * Formats with at most four decimals and no trailing zeros: 2.0 becomes "2", 1.5 stays "1.5",
     * and 0.123456 becomes "0.1235".
     */
    DecimalFormat doubleFormat = new DecimalFormat("0.####");

    //SymWindow
    static class SymWindow extends WindowAdapter {
        final NodePropertyFrame frame;
        
        SymWindow(NodePropertyFrame frame) {
            this.frame = frame;
        }
        
        /**
         * Closing only hides the frame, so the same instance can be shown again after a new
         * setNode.
         */
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == frame) {
                frame.NodePropertyFrame_WindowClosing(event);
            }
        }
    }

    void NodePropertyFrame_WindowClosing(java.awt.event.WindowEvent event) {
        System.out.println("Close window");
        setVisible(false);
    }
    
    public String getName() {
        return nodeNameTextField.getText();
    }
    
    /**
     * Any parse failure, such as empty text or a non-number, gives 0.0 instead of an exception;
     * the other three numeric getters follow the same rule.
     */
    public double getPositionX() {
        double x;
        try {
            x = Double.valueOf(coordinateXTextField.getText()).doubleValue();
        } catch (Exception e) {
            x = 0.0;
        }
        
        return x;
    }
    
    public double getPositionY() {
        double y;
        try {
            y = Double.valueOf(coordinateYTextField.getText()).doubleValue();
        } catch (Exception e) {
            y = 0.0;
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
     * After format clears the load fields, this returns 0.0.
     */
    public double getLoadX() {
        double x;
        try {
            x = Double.valueOf(loadXTextField.getText()).doubleValue();
        } catch (Exception e) {
            x = 0.0;
        }
        
        return x;
    }
    
    public double getLoadY() {
        double y;
        try {
            y = Double.valueOf(loadYTextField.getText()).doubleValue();
        } catch (Exception e) {
            y = 0.0;
        }
        
        return y;
    }
    
    /**
     * Expects a node with position, boundary and force arrays of at least two entries. A null node
     * or a shorter array throws partway through, so fields set before the failure keep the new
     * values and the rest keep the old ones.
     */
    public void setNode(FEMNode node) {
        try {
            nodeNameTextField.setText(node.getName());
            double position[] = node.getPosition();
            coordinateXTextField.setText(doubleFormat.format(position[0]));
            coordinateYTextField.setText(doubleFormat.format(position[1]));
            boolean fix[] = node.getBoundary();
            // Each checkbox is set in both branches so that one node's fixity never carries over
            // to the next node shown.
            if (fix[0] == true) fixXButton.setState(true);
            else fixXButton.setState(false);
            if (fix[1] == true) fixYButton.setState(true);
            else fixYButton.setState(false);
            double load[] = node.getForce();
            loadXTextField.setText(doubleFormat.format(load[0]));
            loadYTextField.setText(doubleFormat.format(load[1]));
        } catch (RuntimeException e) {
            // This assigns the parameter, not the field, and the early return skips the final
            // assignment, so this.node keeps whatever node it held before.
            node = null;
            return;
        }
        
        this.node = node;
    }
    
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
     * Reads every field whether or not its panel is visible, so hidden fields still write their
     * current text, and unparsable numbers are stored as 0.0.
     */
    public void setPropertyToNode(FEMNode node) {
        node.setName(getName());
        node.setX(getPositionX());
        node.setY(getPositionY());
        node.setFixX(getFixX());
        node.setFixY(getFixY());
        node.setForceX(getLoadX());
        node.setForceY(getLoadY());
    }
    
    /**
     * Panel visibility only changes what the user sees; the getters still read hidden fields.
     */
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
     * Shows every editing panel but hides Update and Cancel, so values are read through the
     * getters instead of through the buttons.
     */
    public void changeStateToCreateNode() {
        setVisibleCoordinatePanel(true);
        setVisibleFixConditionPanel(true);
        setVisibleLoadConditionPanel(true);
        setVisibleButtonPanel(false);
    }
    
    /**
     * Only the supports panel is shown.
     */
    public void changeStateToSetBoundary() {
        setVisibleCoordinatePanel(false);
        setVisibleFixConditionPanel(true);
        setVisibleLoadConditionPanel(false);
        setVisibleButtonPanel(false);
    }
    
    /**
     * Only the loads panel is shown.
     */
    public void changeStateToSetLoad() {
        setVisibleCoordinatePanel(false);
        setVisibleFixConditionPanel(false);
        setVisibleLoadConditionPanel(true);
        setVisibleButtonPanel(false);
    }
    
    /**
     * This is the only state that shows the Update and Cancel buttons.
     */
    public void changeStateToNodeProperty() {
        setVisibleCoordinatePanel(true);
        setVisibleFixConditionPanel(true);
        setVisibleLoadConditionPanel(true);
        setVisibleButtonPanel(true);
    }

    //SymAction
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object object = event.getSource();
            if (object == updateButton) {
                updateButton_actionPerformed(event);
            }
            else if (object == cancelButton) {
                cancelButton_actionPerformed(event);
            }
            
            // The repaint runs after either button, so the canvas reflects an update or a cancel
            // at once.
            if (mainPanel != null) {
                mainPanel.structureCanvas.repaint();
            }
        }
    }

    void updateButton_actionPerformed(java.awt.event.ActionEvent event) {
        // Without an earlier successful setNode, Update changes nothing but still repaints.
        if (node != null) setPropertyToNode(node);
    }

    void cancelButton_actionPerformed(java.awt.event.ActionEvent event) {
        node = null;
        // Passes -1 to the main panel's edit state before hiding the frame.
        if (mainPanel != null) mainPanel.setEditStructureState(-1);
        setVisible(false);
    }
    
    /**
     * Clears name, fixity and loads but leaves the coordinate fields and the remembered node as
     * they are, so coordinates set through setCoordinateTextField survive.
     */
    public void format() {
        nodeNameTextField.setText("");
        fixXButton.setState(false);
        fixYButton.setState(false);
        loadXTextField.setText("");
        loadYTextField.setText("");
    }
 
    public void changeLang(int locale) {
        // 2 selects the Japanese labels
        if (locale == 2) {
            fixConditionLabel.setText("支持条件");
            coordinateLabel.setText("座標");
            loadConditionLabel.setText("荷重条件");
            // This title differs slightly from the one set in the constructor.
            setTitle("節点の詳細");
            nodeNamePanel.setText("節点名");
        }
        else {
            fixConditionLabel.setText("Supports");
            coordinateLabel.setText("Grid");
            loadConditionLabel.setText("Loads");
            setTitle("Node Property");
            nodeNamePanel.setText("Node Name");
        }
    }
}
