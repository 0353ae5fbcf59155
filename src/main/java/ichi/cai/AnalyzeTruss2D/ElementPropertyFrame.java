/*
 * A fixed-layout window for viewing and editing one truss element. It shows the element's name and
 * end nodes, Young's modulus, cross-sectional area and moment of inertia, plus read-only axial
 * force and buckling stress. setElement copies an FEMElement into the text fields and remembers
 * it. Update parses the editable fields back into that element through setPropertyToElement.
 * Cancel forgets the element, sets the MainPanel edit state to -1 and hides the window. After
 * either button the MainPanel's structure canvas is repainted, so the buttons need the frame to
 * have been built with the MainPanel constructor.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.structure.fem.FEMElement;

import java.awt.Button;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class ElementPropertyFrame extends Frame
{
    public ElementPropertyFrame()
    {
        setLayout(null);
        setSize(227, 325);
        setVisible(false);
        setResizable(false);
                   
        node1NameLabel.setText("\u7BC0\u70B9 1:");
        add(node1NameLabel);
        node1NameLabel.setBounds(18, 60, 72, 24);
        
        node2NameLabel.setText("\u7BC0\u70B9 2:");
        add(node2NameLabel);
        node2NameLabel.setBounds(18, 84, 72, 24);
        
        add(node1NameTextField);
        node1NameTextField.setBounds(132, 60, 72, 24);
        
        add(node2NameTextField);
        node2NameTextField.setBounds(132, 84, 72, 24);
        
        youngLabel.setText("\u30E4\u30F3\u30B0\u4FC2\u6570");
        add(youngTextField);
        youngTextField.setBounds(132, 120, 72, 24);
        add(youngLabel);
        youngLabel.setBounds(18, 120, 120, 24);
        
        // These defaults stay visible until setElement overwrites them.
        youngTextField.setText("2000");
        areaLabel.setText("\u65AD\u9762\u7A4D");
        add(areaLabel);
        areaLabel.setBounds(18, 144, 60, 24);
        
        areaTextField.setText("10");
        add(areaTextField);
        areaTextField.setBounds(132, 144, 72, 24);
        
        inertiaMomentLabel.setText("\u65AD\u97622\u6B21\u30E2\u30FC\u30E1\u30F3\u30C8");
        add(inertiaMomentLabel);
        inertiaMomentLabel.setBounds(18, 168, 108, 24);
        
        inertiaMomentTextField.setText("3000");
        add(inertiaMomentTextField);
        inertiaMomentTextField.setBounds(132, 168, 72, 24);
        
        // The buttons sit in their own null-layout panel, so their bounds are relative to the
        // panel's corner at (18,284), not to the frame.
        ButtonPanel.setLayout(null);
        add(ButtonPanel);
        
        ButtonPanel.setBounds(18, 284, 204, 24);
        updateButton.setLabel("Update");
        ButtonPanel.add(updateButton);
        
        updateButton.setBounds(0, 0, 84, 24);
        cancelButton.setLabel("Cancel");
        ButtonPanel.add(cancelButton);
        
        cancelButton.setBounds(98, 0, 84, 24);
        axialForceLabel.setText("\u8EF8\u529B");
        add(axialForceLabel);
        axialForceLabel.setBounds(18, 204, 60, 24);
        add(axialForceTextField);
        axialForceTextField.setBounds(132, 204, 72, 24);
        // Axial force and buckling stress are results. Their fields are disabled so the user
        // cannot type in them, and only setElement and setPropertyToElement write them.
        axialForceTextField.setEnabled(false);
        add(bucklingStressLabel);
        bucklingStressLabel.setText("\u5EA7\u5C48\u5F37\u5EA6");
        bucklingStressLabel.setBounds(18, 240, 90, 24);
        add(bucklingStressTextField);
        bucklingStressTextField.setBounds(132, 240, 72, 24);
        bucklingStressTextField.setEnabled(false);
        nameLabel.setText("\u90E8\u6750\u540D");
        add(nameLabel);
        nameLabel.setBounds(18, 24, 84, 24);
        add(nameTextField);        
        nameTextField.setBounds(132, 24, 72, 24);
        setTitle("\u90E8\u6750\u8A73\u7D30");
        
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        updateButton.addActionListener(lSymAction);
        cancelButton.addActionListener(lSymAction);
    }
    
    public ElementPropertyFrame(String title)
    {
        this();
        setTitle(title);
    }
   
    public ElementPropertyFrame(MainPanel mainPanel)
    {
        this();
        this.mainPanel = mainPanel;
    }
    public void setVisible(boolean b)
    {
        super.setVisible(b);
    }
   
    public static void main(String[] args)
    { 
        ElementPropertyFrame updater = new ElementPropertyFrame();
        updater.setVisible(true);
    }
    
    public void addNotify()
    {
        // Same one-time inset adjustment as the other dialogs. The 227x325 design size becomes the
        // client size, and each direct child moves by the left and top insets. ButtonPanel is one
        // of those children, so the buttons inside it move with it without being adjusted
        // themselves.
        Dimension d = getSize();
        super.addNotify();
        if(fComponentsAdjusted)
            return;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
        Component[] components = getComponents();
        for(int curComponent = 0; curComponent < components.length; curComponent++)
        {
            Point p = components[curComponent].getLocation();
            p.translate(insets.left, insets.top);
            components[curComponent].setLocation(p);
        }
        
        fComponentsAdjusted = true;
    }
    
    boolean fComponentsAdjusted;
    Label node1NameLabel = new Label();
    Label node2NameLabel = new Label();
    TextField node1NameTextField = new TextField();
    TextField node2NameTextField = new TextField();
    Label youngLabel = new Label();
    TextField youngTextField = new TextField();
    Label areaLabel = new Label();
    TextField areaTextField = new TextField();
    Label inertiaMomentLabel = new Label();
    TextField inertiaMomentTextField = new TextField();
    Panel ButtonPanel = new Panel();
    Button updateButton = new Button();
    Button cancelButton = new Button();
    Label axialForceLabel = new Label();
    TextField axialForceTextField = new TextField();
    Label nameLabel = new Label();
    TextField nameTextField = new TextField();
    Label bucklingStressLabel = new Label();
    TextField bucklingStressTextField = new TextField();
    {
        fComponentsAdjusted = false;
    }
    MainPanel mainPanel;
    FEMElement element;
    
    /**
     * This overrides Component.getName, so any AWT code that asks this frame for its component
     * name gets the element-name text instead.
     */
    public String getName()
    {
        return(this.nameTextField.getText());
    }
    
    /**
     * Text that Double.valueOf cannot parse, such as an empty field or "2,000", yields 0 instead
     * of an error, while "2e3" parses to 2000. getArea and getInertia follow the same rule, so on
     * Update an unparsable entry writes 0 into the element.
     */
    public double getYoung()
    {
        double young;
        try
        {
            young = Double.valueOf(youngTextField.getText()).doubleValue();
        }
        catch(Exception e)
        {
            young = 0;
        }
        return(young);
    }
    
    public double getArea()
    {
        double area;
        try
        {
            area = Double.valueOf(areaTextField.getText()).doubleValue();
        }
        catch(Exception e)
        {
            area = 0;
        }
        return(area);
    }
    
    public double getInertia()
    {
        double inertia;
        try
        {
            inertia = Double.valueOf(inertiaMomentTextField.getText()).doubleValue();
        }
        catch(Exception e)
        {
            inertia = 0;
        }
        return(inertia);
    }
    
    public void changeLang(int lang)
    {
        // Only lang 2 selects the escaped labels and title. Any other value selects English.
        if(lang == 2)
        {
            node1NameLabel.setText("\u7BC0\u70B9 1:");
            node2NameLabel.setText("\u7BC0\u70B9 2:");
            youngLabel.setText("\u30E4\u30F3\u30B0\u4FC2\u6570");
            areaLabel.setText("\u65AD\u9762\u7A4D");
            inertiaMomentLabel.setText("\u65AD\u9762\u4E8C\u6B21\u30E2\u30FC\u30E1\u30F3\u30C8");
            axialForceLabel.setText("\u8EF8\u529B");
            setTitle("\u90E8\u6750\u8A73\u7D30");
            nameLabel.setText("\u90E8\u6750\u540D");
            bucklingStressLabel.setText("\u5EA7\u5C48\u5F37\u5EA6");
        }
        else
        {
            node1NameLabel.setText("Node 1:");
            node2NameLabel.setText("Node 2:");
            youngLabel.setText("Young's Modulues");
            areaLabel.setText("Area");
            inertiaMomentLabel.setText("Moment of Inertia");
            axialForceLabel.setText("Axial Force");
            setTitle("Element Property");
            nameLabel.setText("Element Name");
            bucklingStressLabel.setText("Buckling Stress");
        }
    }
    
    /**
     * Fills the fields from the element and remembers it as the Update target. If any
     * RuntimeException occurs, the remaining steps are skipped. Fields already written keep their
     * new text, and this.element is cleared so Update has no target.
     */
    public void setElement(FEMElement element)
    {
        try
        {
            this.nameTextField.setText(element.getName());
            this.node1NameTextField.setText(element.getNode1().getName());
            this.node2NameTextField.setText(element.getNode2().getName());
            this.youngTextField.setText(doubleFormat.format(element.getYoung()));
            this.areaTextField.setText(doubleFormat.format(element.getArea()));
            this.inertiaMomentTextField.setText(doubleFormat.format(element.getInertiaZ()));
            
            double[][] stress = element.getStress();
            double buckled = element.getBucklingStress();
            // Stress is null before an analysis. In that case the axial-force field is cleared.
            // When present, stress[1][0] is the value displayed.
            if(stress != null)
            {
                this.axialForceTextField.setText(doubleFormat.format(stress[1][0]));
            }
            else
            {
                this.axialForceTextField.setText("");
            }
            // The sign of the buckling stress is dropped: -153.2 and 153.2 both display as 153.2.
            this.bucklingStressTextField.setText(doubleFormat.format(Math.abs(buckled)));
            this.element = element;
        }
        catch(RuntimeException runException)
        {
            this.element = null;
        }
    }
    
    /**
     * Writes the name and the three parsed section values into the given element. The node fields
     * are never read back, so editing them has no effect. The buckling field is read from the
     * element only after the setters have run, so it reflects the new values.
     */
    public void setPropertyToElement(FEMElement element)
    {
        element.setName(getName());                
        element.setYoung(getYoung());
        element.setArea(getArea());
        element.setInertiaZ(getInertia());
        this.bucklingStressTextField.setText(this.doubleFormat.format(Math.abs(element.getBucklingStress())));
        System.out.println("OK");
    }
    
    /**
     * The pattern gives up to six decimals, no grouping and no trailing zeros. For example, 2000.0
     * shows as 2000 and 0.1234567 as 0.123457.
     */
    DecimalFormat doubleFormat = new DecimalFormat("0.######");
    class SymAction implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if(object == updateButton)
                updateButton_actionPerformed(event);
            else if(object == cancelButton)
                cancelButton_actionPerformed(event);
            // This runs for both buttons and needs mainPanel, which only the MainPanel constructor
            // sets.
            mainPanel.structureCanvas.repaint();
        }
    }

    void updateButton_actionPerformed(ActionEvent event)
    {
        // Update does nothing when no element is set, which is the case after Cancel or after
        // setElement caught an exception.
        if(element != null)
            setPropertyToElement(element);
    }

    void cancelButton_actionPerformed(ActionEvent event)
    {
        // Clearing the target means Update does nothing until setElement is called again.
        element = null;
        this.mainPanel.setEditStructureState(-1);
        setVisible(false);
    }

    
    static class SymWindow extends WindowAdapter
    {
        final ElementPropertyFrame frame;

        SymWindow(ElementPropertyFrame frame)
        {
            this.frame = frame;
        }

        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if(object == frame)
                frame.ElementPropertyFrame_WindowClosing(event);
        }
    }

    /**
     * Closing from the title bar only hides the frame. Unlike Cancel, it keeps the element and
     * leaves the MainPanel edit state unchanged.
     */
    void ElementPropertyFrame_WindowClosing(WindowEvent event)
    {
        setVisible(false);
    }
}
