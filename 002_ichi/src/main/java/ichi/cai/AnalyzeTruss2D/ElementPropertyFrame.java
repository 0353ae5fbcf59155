/*
 * Shows and edits the properties of one FEMElement in a fixed-layout form: its name, end nodes,
 * Young's modulus, area, moment of inertia, axial force and buckling strength. setElement copies
 * an element into the fields and remembers it. The Update button writes the name and the three
 * editable numbers back through setPropertyToElement, and the Close button forgets the element and
 * hides the form. Both buttons reset the owning MainPanel's edit state and repaint its
 * structureCanvas, so they depend on mainPanel having been set. Only Young's modulus, area and
 * inertia can be typed; the other fields are display-only.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.structure.fem.FEMElement;

import java.awt.Button;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class ElementPropertyFrame extends Frame {
        public ElementPropertyFrame() {
                // With a null layout each component keeps the bounds given below, relative to the
                // client area until addNotify adds the frame insets.
                setLayout(null);
                setSize(227, 325);
                setVisible(false);

                setResizable(false);

                setBackground(new Color(240, 240, 240));

                // node1NameLabel
                node1NameLabel.setText("\u7bc0\u70b9 1");
                add(node1NameLabel);
                node1NameLabel.setBounds(18, 60, 72, 24);

                // node2NameLabel
                node2NameLabel.setText("\u7bc0\u70b9 2");
                add(node2NameLabel);
                node2NameLabel.setBounds(18, 84, 72, 24);

                // node1NameTextField
                add(node1NameTextField);
                node1NameTextField.setBounds(132, 60, 72, 24);
                node1NameTextField.setEditable(false);

                // node2NameTextField
                add(node2NameTextField);
                node2NameTextField.setBounds(132, 84, 72, 24);
                node2NameTextField.setEditable(false);

                // youngLabel
                youngLabel.setText("\u30e4\u30f3\u30b0\u4fc2\u6570");
                // This default, like the area and inertia defaults below, stays in its field until
                // setElement replaces it. An Update before any setElement has no element to write
                // to.
                add(youngTextField);
                youngTextField.setBounds(132, 120, 72, 24);
                add(youngLabel);
                youngLabel.setBounds(18, 120, 120, 24);
                youngTextField.setText("10000");

                // areaLabel
                areaLabel.setText("\u65ad\u9762\u7a4d");
                add(areaLabel);
                areaLabel.setBounds(18, 144, 60, 24);
                areaTextField.setText("9");
                add(areaTextField);
                areaTextField.setBounds(132, 144, 72, 24);

                // inertiaMomentLabel
                inertiaMomentLabel.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8");
                add(inertiaMomentLabel);
                inertiaMomentLabel.setBounds(18, 168, 108, 24);
                inertiaMomentTextField.setText("6.75");
                add(inertiaMomentTextField);
                inertiaMomentTextField.setBounds(132, 168, 72, 24);

                // ButtonPanel
                ButtonPanel.setLayout(null);
                add(ButtonPanel);
                ButtonPanel.setBounds(18, 284, 204, 24);

                // updateButton
                updateButton.setLabel("Update");
                ButtonPanel.add(updateButton);
                updateButton.setBounds(0, 0, 84, 24);

                // cancelButton
                cancelButton.setLabel("Close");
                ButtonPanel.add(cancelButton);
                cancelButton.setBounds(98, 0, 84, 24);

                // axialForceLabel
                axialForceLabel.setText("\u8ef8\u529b");
                add(axialForceLabel);
                axialForceLabel.setBounds(18, 204, 84, 24);
                add(axialForceTextField);
                axialForceTextField.setBounds(132, 204, 72, 24);

                // Axial force and buckling strength are results filled in by setElement and
                // setPropertyToElement, so both fields are read-only.
                axialForceTextField.setEditable(false);

                add(bucklingStressLabel);
                bucklingStressLabel.setText("\u5ea7\u5c48\u5f37\u5ea6");
                bucklingStressLabel.setBounds(18, 240, 108, 24);
                add(bucklingStressTextField);
                bucklingStressTextField.setBounds(132, 240, 72, 24);
                bucklingStressTextField.setEditable(false);

                // nameLabel
                nameLabel.setText("\u90e8\u6750\u540d");
                add(nameLabel);
                nameLabel.setBounds(18, 24, 128, 24);
                add(nameTextField);
                nameTextField.setBounds(156, 24, 48, 24);
                // The name field is read-only, so getName returns the text setElement put there,
                // and Update writes that same name back.
                nameTextField.setEditable(false);

                setTitle("\u90e8\u6750\u8a73\u7d30");

                SymWindow aSymWindow = new SymWindow(this);
                this.addWindowListener(aSymWindow);
                SymAction lSymAction = new SymAction();
                // One SymAction serves both buttons and tells them apart by the event source.
                updateButton.addActionListener(lSymAction);
                cancelButton.addActionListener(lSymAction);
        }

        public ElementPropertyFrame(String title) {
                this();
                setTitle(title);
        }

        /**
         * The button handlers call into mainPanel, and this is the only constructor that sets it.
         * A form that will receive button presses needs to be built this way.
         */
        public ElementPropertyFrame(MainPanel panel) {
                this();
                mainPanel = panel;
        }

        /**
         * Lets the platform choose the position; if that call throws, the form is placed at
         * (50,50).
         */
        public void setVisible(boolean show) {
                if (show) {
                        try {
                                this.setLocationByPlatform(true);
                        } catch (Exception e) {
                                this.setLocation(50,50);
                        }
                }
                super.setVisible(show);
        }

        public static void main(String args[]) {
                new ElementPropertyFrame().setVisible(true);
        }

        /**
         * Makes the same one-time inset adjustment as the other frames. The 227 by 325 size grows
         * by the insets, and every direct child, ButtonPanel included, moves by the left and top
         * inset. The buttons inside ButtonPanel keep their panel-relative bounds.
         */
        public void addNotify() {
                Dimension size = getSize();
                super.addNotify();

                if (fComponentsAdjusted)
                        return;
                Insets insets = getInsets();
                setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
                Component components[] = getComponents();
                for (int i = 0; i < components.length; i++) {
                        Point p = components[i].getLocation();
                        p.translate(insets.left, insets.top);
                        components[i].setLocation(p);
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
        TextField  bucklingStressTextField = new TextField();

        MainPanel mainPanel;
        /**
         * Holds the element last loaded by setElement. It is null before any load, after Close, or
         * after setElement throws, and Update writes to it only when it is non-null.
         */
        FEMElement element;

        // 浮動小数点用フォーマッタ
        DecimalFormat doubleFormat = new DecimalFormat("0.######");
        DecimalFormat pointFormat  = new DecimalFormat("0.#");

        static class SymWindow extends WindowAdapter {

                SymWindow(ElementPropertyFrame aElementPropertyFrame) {
                        owner = aElementPropertyFrame;
                }

                public void windowClosing(WindowEvent event) {
                        Object object = event.getSource();
                        if (object == owner)
                                owner.ElementPropertyFrame_WindowClosing(event);
                }

                final ElementPropertyFrame owner;
        }

        /**
         * Closing from the title bar only hides the form. Unlike Close, it keeps element and
         * leaves the MainPanel edit state and editable condition untouched.
         */
        void ElementPropertyFrame_WindowClosing(WindowEvent event) {
                setVisible(false);
        }

        class SymAction implements ActionListener {
                public void actionPerformed(ActionEvent event) {
                        Object object = event.getSource();
                        if (object == updateButton)
                                updateButton_actionPerformed(event);
                        else if (object == cancelButton)
                                cancelButton_actionPerformed(event);
                        // Runs after either button, so the structure view is redrawn whether or
                        // not an element was written.
                        mainPanel.structureCanvas.repaint();
                }
        }

        /**
         * Writes the fields into element only when one is loaded. setEditStructureState(-1) and
         * changeEditableCondition run either way, and the form stays open.
         */
        void updateButton_actionPerformed(ActionEvent event) {
                if (element != null)
                        setPropertyToElement(element);
                mainPanel.setEditStructureState(-1);
                mainPanel.changeEditableCondition();
        }

        /**
         * Clears element first, so a later Update writes nothing until setElement loads another.
         * It then passes -1 to setEditStructureState, hides the form and refreshes the panel's
         * editable condition, in that order.
         */
        void cancelButton_actionPerformed(ActionEvent event) {
                element = null;
                mainPanel.setEditStructureState(-1);
                this.setVisible(false);
                mainPanel.changeEditableCondition();
        }

        /**
         * Overrides Component.getName, so any code asking this frame for its component name gets
         * the element name field's text instead.
         */
        public String getName() {
                return nameTextField.getText();
        }

        /**
         * A blank or non-numeric field, or any other exception while parsing, yields 0.0 instead
         * of an error, so Update stores 0.0 in the element. Double.valueOf trims surrounding
         * spaces, so " 210 " gives 210.0, and "1e4" gives 10000.0.
         */
        public double getYoung() {
                double young;
                try {
                        young = Double.valueOf(youngTextField.getText()).doubleValue();
                } catch (Exception e) {
                        young = 0.0;
                }
                return young;
        }

        /**
         * Parses like getYoung: "9" gives 9.0 and an empty field gives 0.0.
         */
        public double getArea() {
                double area;
                try {
                        area = Double.valueOf(areaTextField.getText()).doubleValue();
                } catch (Exception e) {
                        area = 0.0;
                }
                return area;
        }

        /**
         * Parses the inertia field like getYoung; input that cannot be parsed gives 0.0.
         */
        public double getInertia() {
                double inertia;
                try {
                        inertia = Double.valueOf(inertiaMomentTextField.getText()).doubleValue();
                } catch (Exception e) {
                        inertia = 0.0;
                }
                return inertia;
        }

        /**
         * Only code 2 selects the escaped texts; any other value gives the English labels and
         * title. Values already in the text fields are left unchanged.
         */
        public void changeLang(int lang) {
                if (lang == 2) {
                        node1NameLabel.setText("\u7bc0\u70b9 1:");
                        node2NameLabel.setText("\u7bc0\u70b9 2:");
                        youngLabel.setText("\u30e4\u30f3\u30b0\u4fc2\u6570");
                        areaLabel.setText("\u65ad\u9762\u7a4d");
                        inertiaMomentLabel.setText("\u65ad\u9762\u4e8c\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8");
                        axialForceLabel.setText("\u8ef8\u529b");
                        setTitle("\u90e8\u6750\u8a73\u7d30");
                        nameLabel.setText("\u90e8\u6750\u540d");
                        bucklingStressLabel.setText("\u5ea7\u5c48\u5f37\u5ea6");
                } else {
                        node1NameLabel.setText("Node 1:");
                        node2NameLabel.setText("Node 2:");
                        youngLabel.setText("Young's Modulus:");
                        areaLabel.setText("Area:");
                        inertiaMomentLabel.setText("Moment of Inertia:");
                        axialForceLabel.setText("Axial Force:");
                        setTitle("Element Identification:");
                        nameLabel.setText("Element Identification:");
                        bucklingStressLabel.setText("Buckling Strength:");
                }
        }

        /**
         * Fills the fields from elem. element is only set if every call succeeds. A
         * RuntimeException, such as a null elem or node, clears element and may leave
         * the fields partly updated. With a null stress array the axial force field is cleared.
         * Forces use one decimal: -123.46 shows as "-123.5", and buckling strength is shown
         * as an absolute value.
         */
        public void setElement(FEMElement elem) {
                try {
                        nameTextField.setText(elem.getName());
                        node1NameTextField.setText(elem.getNode1().getName());
                        node2NameTextField.setText(elem.getNode2().getName());

                        youngTextField.setText(doubleFormat.format(elem.getYoung()));
                        areaTextField.setText(doubleFormat.format(elem.getArea()));
                        inertiaMomentTextField.setText(doubleFormat.format(elem.getInertiaZ()));

                        double stress[][] = elem.getStress();
                        double buckleStress = elem.getBucklingStress();

                        // The axial force is taken from stress[1][0], so a non-null array needs at
                        // least two rows with one entry in the second. Otherwise the index
                        // exception takes the catch path.
                        if (stress != null)
                                axialForceTextField.setText(pointFormat.format(stress[1][0]));
                        else
                                axialForceTextField.setText("");
                        bucklingStressTextField.setText(pointFormat.format(Math.abs(buckleStress)));

                        this.element = elem;

                }catch (RuntimeException e) {
                        this.element = null;
                }
        }

        /**
         * Writes the name, Young's modulus, area and inertia in that order, each from its field,
         * so unparsable numbers are stored as 0.0. The buckling strength is read after the four
         * setters and shown with up to six decimals, whereas setElement shows it with one. elem
         * must be non-null.
         */
        public void setPropertyToElement(FEMElement elem) {
                elem.setName(getName());
                elem.setYoung(getYoung());
                elem.setArea(getArea());
                elem.setInertiaZ(getInertia());
                // 座屈強度の表示
                bucklingStressTextField.setText(doubleFormat.format(Math.abs(elem.getBucklingStress())));
        }
}
