/*
 * Builds the fixed-size window for a gate-frame load study, with a deformation canvas and moment,
 * axial and shearing canvases that all get the same SimpleRahmenStructure and SimpleRahmenForce in
 * the constructor. Moving a scrollbar writes its value into the force, copies it into the matching
 * text field and repaints every canvas through reflesh. Any action event re-parses all four text
 * fields into the force and the scrollbars before repainting. The language button swaps label
 * texts between two parallel arrays and forwards the switch to the property frame. Closing the
 * window ends the JVM only when the frame was started through main; otherwise it only disposes the
 * frame.
 */
package ichi.cai.SimpleRahmen;

import ichi.awt.AboutDialog;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

/**
 * 門形ラーメンのメインフレームクラスです。
 * 起動直接の機能も持ちます。
 */
public class MainFrameSimpleRahmen extends Frame {
        /**
         * 変形図の説明ラベルLabel1
         */
    Label label1 = new Label();
        /**
         * モーメント図のの説明ラベルLabel2
         */

    Label label2 = new Label();
        /**
         * 軸力図の説明ラベルLabel3
         */

    Label label3 = new Label();
        /**
         * せん断力図の説明ラベルLabel4
         */

    Label label4 = new Label();
        /**
         * 各描画Canvasの背景となるPanel
         */

    mPanel mainPanel = new mPanel(this);

    /**
     * 言語ボタン
     */
    Button button1 = new Button();
        /**
         * 変形図のCanvasです
         * @see ichi.cai.SimpleRahmen.DeformationSimpleRahmenCanvas
         */

    DeformationSimpleRahmenCanvas
        deformationSimpleRahmenCanvas = new DeformationSimpleRahmenCanvas();
        /**
         * モーメント図のCanvasです
         * @see ichi.cai.SimpleRahmen.MomentSimpleRahmenCanvas
         */

    MomentSimpleRahmenCanvas
        momentSimpleRahmenCanvas = new MomentSimpleRahmenCanvas();
        /**
         * せん断力図のCanvasです
         * @see ichi.cai.SimpleRahmen.ShearingSimpleRahmenCanvas
         */
    ShearingSimpleRahmenCanvas
        shearingSimpleRahmenCanvas = new ShearingSimpleRahmenCanvas();
        /**
         * 軸力図のCanvasです
         * @see ichi.cai.SimpleRahmen.AxialSimpleRahmenCanvas
         */

    AxialSimpleRahmenCanvas
        axialSimpleRahmenCanvas = new AxialSimpleRahmenCanvas();
        /**
         * メニューバーです
         */
    MenuBar menubar = new MenuBar();

    /**
     * Help menu built in the constructor and installed as the menu bar's help menu.
     */
    Menu helpMenu;

    /**
     * About item; SymAction recognises its events by comparing the event source with this field,
     * so it must keep this same instance.
     */
    MenuItem about;

    /**
     *  当フレームの About ダイアログです
     */
    AboutDialog aboutDialog = new AboutDialog("Gate Frame", "1.2");

    // 門形ラーメン

        /**
         * 柱上に作用する水平荷重のスクロールバーです
         */

    Scrollbar forceXupScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -20, 21);


        /**
         * 柱下に作用する水平荷重のスクロールバーです
         */
    Scrollbar forceXdownScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -20, 21);

        /**
         * 鉛直荷重のスクロールバーです
         */
    Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, -100, 101);

        /**
         * 鉛直荷重位置のスクロールバーです
         */
    Scrollbar forceYpointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 1, 0, 101);

        /**
         * 柱上に作用する水平荷重の値のTextFieldです
         */
    TextField forceXupTextField = new TextField("0");

        /**
         * 柱下に作用する水平荷重の値のTextFieldです
         */
    TextField forceXdownTextField = new TextField("0");

        /**
         * 鉛直荷重の値のTextFieldです
         */
    TextField forceYTextField = new TextField("100");

        /**
         * 鉛直荷重位置のTextFieldです
         */
    TextField forceYpointTextField = new TextField("50");

        /**
         * プロパティフレームを起動するボタンです
         */
    Button propertyButton = new Button();

        /**
         * 上端水平荷重の説明ラベルLabel5
         */

    Label label5 = new Label();
    /**
 * 下端水平荷重の説明ラベルLabel6
 */
    Label label6 = new Label();
/**
     * 垂直荷重の説明ラベルLabel7
     */
    Label label7 = new Label();
/**
     * 垂直荷重位置の説明ラベルLabel8
     */
    Label label8 = new Label();

    /**
     * Unit captions beside the text fields (label10 to label13) and the caption under the diagrams
     * (label14); only label14 is swapped by the language methods, so the N and mm units stay the
     * same in both languages.
     */
    Label label10 = new Label();
    Label label11 = new Label();
    Label label12 = new Label();
    Label label13 = new Label();
    Label label14 = new Label();

        /**
             * 稜線を設定するSimpleRahmenStructureクラスインスタンス
             * @see ichi.cai.SimpleRahmen.SimpleRahmenStructure
             */

    SimpleRahmenStructure structure = new SimpleRahmenStructure(100.0, 100.0, 100., 100., 2812.5, 10., 15.0);

        /**
             * 荷重を設定するSimpleRahmenForceクラスインスタンス
             * @see ichi.cai.SimpleRahmen.SimpleRahmenForce
             */
    SimpleRahmenForce force = new SimpleRahmenForce(0., 0., 100., 50.);


        /**
         * プロパティフレームSimpleRahmenPropertyFrameクラスインスタンスです
         * @see ichi.cai.SimpleRahmen.SimpleRahmenPropertyFrame
         */

    SimpleRahmenPropertyFrame pFrame = new SimpleRahmenPropertyFrame();


    /**
     * Construct the frame
     */
    public MainFrameSimpleRahmen() {
        // This title is replaced later in the constructor by setTitle.
        super("MainFrameSimpleRahmen");
        setBackground(Color.white);
        // With no layout manager every child needs explicit bounds; all positions below are
        // absolute pixels.
        setLayout(null);

        // This is the size of the content area; addNotify later adds the insets so the content
        // keeps 766 x 427 once the frame has its window decorations.
        setSize(766, 427);
        setResizable(false);

        // mainPanel is the frame's only direct child, so the inset shift in addNotify moves just
        // this panel and everything on it moves with it.
        add(mainPanel);

        mainPanel.setLayout(null);
        mainPanel.setBackground(Color.white);
        mainPanel.setBounds(0, 0, 766, 427);

        // Captions sit inside or just under the canvas cells that the panel's grid lines outline.
        label1.setText("変形図");
        mainPanel.add(label1);
        label1.setFont(new Font("Dialog", 0, 12));
        label1.setBounds(430, 175, 70, 15);
        label1.setAlignment(Label.RIGHT);
        label2.setText("モーメント図");
        mainPanel.add(label2);
        label2.setFont(new Font("Dialog", 0, 12));
        label2.setBounds(6, 380, 100, 15);
        label3.setText("軸力図");
        mainPanel.add(label3);
        label3.setFont(new Font("Dialog", 0, 12));
        label3.setBounds(259, 380, 80, 15);
        label4.setText("せん断力図");
        mainPanel.add(label4);
        label4.setFont(new Font("Dialog", 0, 12));
        label4.setBounds(514, 380, 120, 15);

        // Unit captions start at x 734, right after the text fields at x 695 to 735, on the same
        // rows as the scrollbars (y 5, 41, 77, 113, 36 pixels apart).
        label10.setText("N");
        mainPanel.add(label10);
        label10.setBounds(734, 5, 10, 20);
        label11.setText("N");
        mainPanel.add(label11);
        label11.setBounds(734, 41, 10, 20);
        label12.setText("N");
        mainPanel.add(label12);
        label12.setBounds(734, 77, 10, 20);
        label13.setText("mm");
        mainPanel.add(label13);
        label13.setBounds(734, 113, 25, 20);
        label14.setText("門形ラーメン");
        label14.setFont(new Font("Dialog", 1, 12));
        mainPanel.add(label14);
        label14.setBounds(5, 400, 200, 25);

        // The button shows the language it switches to, so it starts as "English" while the labels
        // are Japanese.
        button1.setLabel("English");
        mainPanel.add(button1);
        button1.setBounds(676, 150, 80, 24);

        // Deformation fills the top-left cell (506 x 192); moment, axial and shearing fill the
        // lower row at x 2, 256 and 510, 252 x 192 each, leaving 2-pixel gaps where mPanel draws
        // its lines.
        mainPanel.add(deformationSimpleRahmenCanvas);
        deformationSimpleRahmenCanvas.setBounds(2, 2, 506, 192);
        mainPanel.add(momentSimpleRahmenCanvas);
        momentSimpleRahmenCanvas.setBounds(2, 196, 252, 192);
        mainPanel.add(shearingSimpleRahmenCanvas);
        shearingSimpleRahmenCanvas.setBounds(510, 196, 252, 192);
        mainPanel.add(axialSimpleRahmenCanvas);
        axialSimpleRahmenCanvas.setBounds(256, 196, 252, 192);

        // With a visible amount of 1 the reachable value is min to max minus 1: -20 to 20 for both
        // horizontal loads, -100 to 100 for the vertical load and 0 to 100 for its position. The
        // starting values 0, 0, 100, 50 match the text fields and the force constructor.
        forceXupScrollbar.setUnitIncrement(1);
        mainPanel.add(forceXupScrollbar);
        forceXupScrollbar.setBounds(590, 5, 100, 20);

        forceXdownScrollbar.setUnitIncrement(1);
        mainPanel.add(forceXdownScrollbar);
        forceXdownScrollbar.setBounds(590, 41, 100, 20);

        forceYScrollbar.setUnitIncrement(1);
        mainPanel.add(forceYScrollbar);
        forceYScrollbar.setBounds(590, 77, 100, 20);

        forceYpointScrollbar.setUnitIncrement(1);
        mainPanel.add(forceYpointScrollbar);
        forceYpointScrollbar.setBounds(590, 113, 100, 20);
        mainPanel.add(forceXupTextField);
        forceXupTextField.setBounds(695, 5, 40, 20);
        mainPanel.add(forceXdownTextField);
        forceXdownTextField.setBounds(695, 41, 40, 20);
        mainPanel.add(forceYTextField);
        forceYTextField.setBounds(695, 77, 40, 20);
        mainPanel.add(forceYpointTextField);
        forceYpointTextField.setBounds(695, 113, 40, 20);

        propertyButton.setLabel("詳細設定");
        mainPanel.add(propertyButton);
        propertyButton.setBounds(590, 150, 80, 24);

        label5.setText("上端水平荷重");
        label5.setAlignment(Label.CENTER);
        mainPanel.add(label5);
        label5.setFont(new Font("Dialog", 0, 12));
        label5.setBounds(510, 5, 80, 20);
        label6.setText("下端水平荷重");
        label6.setAlignment(Label.CENTER);
        mainPanel.add(label6);
        label6.setFont(new Font("Dialog", 0, 12));
        label6.setBounds(510, 41, 80, 20);
        label7.setText("垂直荷重");
        label7.setAlignment(Label.CENTER);
        mainPanel.add(label7);
        label7.setFont(new Font("Dialog", 0, 12));
        label7.setBounds(510, 77, 80, 20);
        label8.setText("垂直荷重位置");
        label8.setAlignment(Label.CENTER);
        mainPanel.add(label8);
        label8.setFont(new Font("Dialog", 0, 12));
        label8.setBounds(510, 113, 80, 20);

        // All four canvases get the same structure and force objects, so changing force and
        // calling reflesh is enough to update every diagram.
        deformationSimpleRahmenCanvas.setSimpleRahmenStructure(structure);
        momentSimpleRahmenCanvas.setSimpleRahmenStructure(structure);
        shearingSimpleRahmenCanvas.setSimpleRahmenStructure(structure);
        axialSimpleRahmenCanvas.setSimpleRahmenStructure(structure);
        deformationSimpleRahmenCanvas.setSimpleRahmenForce(force);
        momentSimpleRahmenCanvas.setSimpleRahmenForce(force);
        shearingSimpleRahmenCanvas.setSimpleRahmenForce(force);
        axialSimpleRahmenCanvas.setSimpleRahmenForce(force);

        // One listener serves all four scrollbars and picks the handler by comparing the event
        // source.
        SymAdjustment lSymAdjustment = new SymAdjustment();
        forceXupScrollbar.addAdjustmentListener(lSymAdjustment);
        forceXdownScrollbar.addAdjustmentListener(lSymAdjustment);
        forceYScrollbar.addAdjustmentListener(lSymAdjustment);
        forceYpointScrollbar.addAdjustmentListener(lSymAdjustment);
        // One action listener serves the text fields, both buttons and the About item; every event
        // it receives also re-reads all four text fields.
        SymAction lSymAction = new SymAction();
        forceXupTextField.addActionListener(lSymAction);
        forceXdownTextField.addActionListener(lSymAction);
        forceYTextField.addActionListener(lSymAction);
        forceYpointTextField.addActionListener(lSymAction);
        propertyButton.addActionListener(lSymAction);
        button1.addActionListener(lSymAction);

        //Create the "Help" menu
        MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        // The About item gets a keyboard shortcut on the A key.
        about = new MenuItem("About Gate Frame", help1);
        helpMenu.add(about);
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);
        about.addActionListener(lSymAction);
        // Gives the property frame a reference back to this window.
        pFrame.setMainFrame(this);
        setTitle("門形ラーメン");

        // Window events go through SymWindow, which calls MainFrameSimpleRahmen_WindowClosing only
        // when the source is this frame.
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);

    }

    /**
     * フレーム生成時にタイトル情報を取得するコンストラクタ
     */
    public MainFrameSimpleRahmen(String title) {
        // Runs the full setup first, then overrides the title set there.
        this();
        setTitle(title);
    }


    /**
     * アプリケーションとしての起動クラスメソッドです。
     */
    public static void main(String[] args) {
        MainFrameSimpleRahmen frame = new MainFrameSimpleRahmen();
        frame.setVisible(true);
        // The flag is set only on this launch path, so a frame built in any other way keeps
        // appFlag false and only disposes itself when closed.
        frame.setAppFlag(true);
    }

    /**
     * Each time the frame is shown it is moved to (30, 30); hiding leaves the location as it is.
     */
    public void setVisible(boolean b) {
        if (b)
            setLocation(30, 30);
        super.setVisible(b);
    }

    /**
     * Reached from SymWindow on a close request.
     */
    void MainFrameSimpleRahmen_WindowClosing(WindowEvent event) {
        if (appFlag)
            System.exit(0);
        else
            dispose();
    }

    /**
     * true only after main calls setAppFlag; it decides between System.exit and dispose.
     */
    boolean appFlag = false;

    void setAppFlag(boolean appFlag) {
        this.appFlag = appFlag;
    }

    /**
     * Static, so it holds the frame reference it was built with instead of an outer instance.
     */
    static class SymWindow extends java.awt.event.WindowAdapter {
        MainFrameSimpleRahmen frame;

        SymWindow(MainFrameSimpleRahmen pMainFrame) {
            frame = pMainFrame;
        }

        public void windowClosing(WindowEvent event) {

            Object object = event.getSource();
            if (object == frame)
                frame.MainFrameSimpleRahmen_WindowClosing(event);
        }
    }

    /**
     * Background panel that draws light-gray separator lines around the canvas cells.
     */
    static class mPanel extends Panel {
        MainFrameSimpleRahmen frame;

        mPanel(MainFrameSimpleRahmen pMainFrame) {
            frame = pMainFrame;
        }

        public void paint(Graphics g) {
            // Moves the origin past any panel insets so the line coordinates stay in content
            // space.
            g.translate(getInsets().left, getInsets().top);
            g.setColor(Color.lightGray);
            g.drawLine(1, 1, 1, 398);
            g.drawLine(1, 1, 509, 1);
            // Horizontal lines at y 1, 195, 398 and 425 and vertical lines at x 1, 255, 509 and
            // 763 fall in the 2-pixel gaps between canvases; the strip from 398 to 425 frames the
            // caption label14.
            g.drawLine(1, 195, 763, 195);
            g.drawLine(509, 1, 509, 398);
            g.drawLine(1, 398, 763, 398);
            g.drawLine(255, 195, 255, 398);
            g.drawLine(763, 195, 763, 398);
            g.drawLine(509, 1, 763, 1);
            g.drawLine(763, 1, 763, 398);
            g.drawLine(1, 398, 1, 425);
            g.drawLine(1, 425, 763, 425);
            g.drawLine(763, 425, 763, 398);
        }
    }

    //設定されたコンポーネントの大きさを求め、
    //この情報を使ってFrame自身の大きさを実際に変更
    public void addNotify() {
        // Addjust size of frame according to the insets and menu bar
        Dimension d = getSize();
        // The intended content size is read before the native peer exists, because the real insets
        // are known only after super.addNotify.
        super.addNotify();
        // The flag keeps a second addNotify, such as after dispose and showing again, from growing
        // the frame and shifting children twice.
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets ins = getInsets();
        // Example: insets of left 8, right 8, top 30, bottom 8 turn 766 x 427 into 782 x 465, and
        // mainPanel moves from (0, 0) to (8, 30).
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }

        fComponentsAdjusted = true;

    }


        /**
             *  コンポーネントの大きさを調整したかどうかを表すフラグです。
             *  true：調整済み　false：未調整
             */
    boolean fComponentsAdjusted = false;

    /**
     * Values for language; setLang switches to the other one.
     */
    public static final int JAPANESE = 1;
    public static final int ENGLISH = 2;
    int language = JAPANESE; //初期設定は日本語

    /**
     * Text order for both arrays: 0 deformation, 1 moment, 2 shearing, 3 axial, 4 to 7 the load
     * captions, 8 language button, 9 settings button, 10 title. label3 is the axial caption and
     * label4 the shearing caption, so they use index 3 and 2.
     */
    String labelJ[] = {"変形図",
                      "モーメント図",
                      "せん断力図",
                      "軸力図",
                      "上端水平荷重",
                      "下端水平荷重",
                      "垂直荷重",
                      "垂直荷重位置",
                      "English",
                      "詳細設定",
                      "門形ラーメン"};

    String labelE[] = {"Deformation",
                      "Bendign Moment",
                      "Shearing Force",
                      "Axial Force",
                      "Top H Force",
                      "Under H Force",
                      "V Force",
                      "Force Point",
                      "Japanese",
                      "Settings",
                      "Gate Frame"};

    /**
     * Switches to the other language: JAPANESE leads to changeLabelToENGLISH, which sets language
     * to ENGLISH, so the next press goes back.
     */
    void setLang() {
        if (language == JAPANESE)
            changeLabelToENGLISH();
        else if (language == ENGLISH)
            changeLabelToJAPANESE();
    }


    /**
     * Only asks the canvases to repaint; each canvas reads the shared force and structure again
     * when it paints.
     */
    public void reflesh() {
        deformationSimpleRahmenCanvas.repaint();
        momentSimpleRahmenCanvas.repaint();
        shearingSimpleRahmenCanvas.repaint();
        axialSimpleRahmenCanvas.repaint();
    }

    class SymAdjustment implements java.awt.event.AdjustmentListener {

        public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
            Object object = event.getSource();
            if (object == forceXupScrollbar)
                forceXupScrollbar_AdjustmentValueChanged(event);
            else if (object == forceXdownScrollbar)
                forceXdownScrollbar_AdjustmentValueChanged(event);
            else if (object == forceYScrollbar)
                forceYScrollbar_AdjustmentValueChanged(event);
            else if (object == forceYpointScrollbar)
                forceYpointScrollbar_AdjustmentValueChanged(event);
        }
    }

    /**
     * setText on a TextField does not raise an ActionEvent, so mirroring the value does not
     * trigger SymAction.
     */
    void forceXupScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
        //これはスクロールバーからの変更の場合のみ作用します。
        force.setForceXup((double)forceXupScrollbar.getValue());
        forceXupTextField.setText(Integer.toString(forceXupScrollbar.getValue()));
        reflesh();
    }

    void forceXdownScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent
                                                    event) {
        //これはスクロールバーからの変更の場合のみ作用します。
        force.setForceXdown((double)forceXdownScrollbar.getValue());
        forceXdownTextField.setText(Integer.toString(forceXdownScrollbar.getValue()));
        reflesh();
    }

    void forceYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent
                                                event) {
        //これはスクロールバーからの変更の場合のみ作用します。
        force.setForceY((double)forceYScrollbar.getValue());
        forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
        reflesh();
    }


    void forceYpointScrollbar_AdjustmentValueChanged(java.awt.event.
                                                     AdjustmentEvent event) {
        //これはスクロールバーからの変更の場合のみ作用します。
        force.setForceYpoint((double)forceYpointScrollbar.getValue());
        forceYpointTextField.setText(Integer.toString(forceYpointScrollbar.
            getValue()));
        reflesh();
    }

    class SymAction implements java.awt.event.ActionListener {

        /**
         * Picks the handler by event source, then applies the text fields.
         */
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object object = event.getSource();
            if (object == propertyButton)
                propertyButton_ActionPerformed(event);
            else if (object == about)
                aboutDialog_ActionPerformed(event);
            else if (object == button1)
                button1_ActionPerformed(event);

            // This always runs after the dispatch above, even for the About and language buttons.
            // A field that does not parse as a number is skipped and keeps its previous value;
            // the other fields are still applied.
            try {
            force.setForceXup(new Double(forceXupTextField.getText()).doubleValue());
            // The force gets the exact parsed double, but the scrollbar gets it truncated and held
            // within its range by Scrollbar.setValue: "12.7" gives force 12.7 and scrollbar 12,
            // and "50" in the upper load field gives force 50 and scrollbar 20. setValue raises no
            // AdjustmentEvent, so the force keeps the typed value.
            forceXupScrollbar.setValue((int)new Double(forceXupTextField.getText()).doubleValue());
            } catch (NumberFormatException e) {}
            try {
            force.setForceXdown(new Double(forceXdownTextField.getText()).doubleValue());
            forceXdownScrollbar.setValue((int)new Double(forceXdownTextField.getText()).doubleValue());
            } catch (NumberFormatException e) {}
            try {
            force.setForceY(new Double(forceYTextField.getText()).doubleValue());
            forceYScrollbar.setValue((int)new Double(forceYTextField.getText()).doubleValue());
            } catch (NumberFormatException e) {}
            try {
            force.setForceYpoint(new Double(forceYpointTextField.getText()).doubleValue());
            forceYpointScrollbar.setValue((int)new Double(forceYpointTextField.getText()).doubleValue());
            } catch (NumberFormatException e) {}

            // Repaints once after all four fields have been applied.
            reflesh();

        }
    }

    void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
        // Passes the shared structure to the property frame.
        pFrame.setSimpleRahmen(structure);
    }

    /**
     * Shows the About dialog that was created with the frame.
     */
    void aboutDialog_ActionPerformed(ActionEvent event) {
        aboutDialog.setVisible(true);
    }

    void hintDialog_ActionPerformed(ActionEvent event) {
    }

    /**
     * Sets language last, so setLang chooses English on the next press.
     */
    void changeLabelToJAPANESE() {
        label1.setText(labelJ[0]);
        label2.setText(labelJ[1]);
        label3.setText(labelJ[3]);
        label4.setText(labelJ[2]);
        label5.setText(labelJ[4]);
        label6.setText(labelJ[5]);
        label7.setText(labelJ[6]);
        label8.setText(labelJ[7]);
        label14.setText(labelJ[10]);
        setTitle(labelJ[10]);
        propertyButton.setLabel(labelJ[9]);
        button1.setLabel(labelJ[8]);
        // The property frame gets the same language switch so both windows match.
        pFrame.changeLabelToJAPANESE();
        language = JAPANESE;
    }

    void changeLabelToENGLISH() {
        label1.setText(labelE[0]);
        label2.setText(labelE[1]);
        label3.setText(labelE[3]);
        label4.setText(labelE[2]);
        label5.setText(labelE[4]);
        label6.setText(labelE[5]);
        label7.setText(labelE[6]);
        label8.setText(labelE[7]);
        label14.setText(labelE[10]);
        propertyButton.setLabel(labelE[9]);
        button1.setLabel(labelE[8]);
        setTitle(labelE[10]);
        pFrame.changeLabelToENGLISH();
        language = ENGLISH;
    }

    /**
     * Runs the language switch; any exception thrown during the switch is caught and ignored.
     */
    void button1_ActionPerformed(java.awt.event.ActionEvent event) {
        try {
            setLang();
        }
        catch (Exception e) {}
    }

}
