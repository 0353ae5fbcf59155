/*
 * Builds a window for the pin-ended member analysis, in which a load slider and an e slider, each
 * paired with a text field, drive three canvases: deformation in the centre, moment on the left,
 * and a graph with a reset button on the right. The frame creates one ForceBuckling, one
 * DecenteringBuckling and one RandomValues and hands the same instances to every canvas, so a
 * setter call here is seen by all of them on their next paint. Each input change writes these
 * shared objects, stores a fresh random value, brings the paired control into step and repaints
 * through reflesh.
 */
package ichi.cai.BucklingAnalysis;

import ichi.awt.AboutDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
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
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class BucklingPinSupportFrame extends Frame {
  Panel panel1 = new Panel(new FlowLayout());
  Panel panel2 = new Panel(new FlowLayout());
  /**
   * Two rows of four cells, filled in add order: load label, load slider, load field and N unit
   * label, then the e label, e slider, e field and mm unit label.
   */
  Panel panel3 = new Panel(new GridLayout(2, 4));
  Panel panel4 = new Panel(new FlowLayout());
  Panel panel5 = new Panel(new FlowLayout());
  Label label1 = new Label("両端ピン部材の座屈解析");
  Label label2 = new Label("荷重 P：");
  Label label3 = new Label("偏心 e：");
  Label label4 = new Label("（単位：N）");
  Label label5 = new Label("（単位：mm）");
  Button resetButton = new Button();
  /**
   * The user can set values from 0 to 83, because AWT stops the value at maximum minus visible
   * amount (84 − 1).
   */
  Scrollbar sbF = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 84);
  /**
   * Starts at 5 and spans −10 to 10 (11 − 1), matching the 5 given to henshin's constructor and
   * the "5" put in tfE.
   */
  Scrollbar sbE = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, -10, 11);
  DeformationCanvasBucklingPinSupport deformationCanvas = new DeformationCanvasBucklingPinSupport();
  GraphCanvasBucklingPinSupport graphCanvas = new GraphCanvasBucklingPinSupport();
  MomentCanvasBucklingPinSupport momentCanvas = new MomentCanvasBucklingPinSupport();
  ForceBuckling force = new ForceBuckling();
  DecenteringBuckling henshin = new DecenteringBuckling(5.0);
  /**
   * Every input handler below stores a new Math.random() value here before repainting.
   */
  RandomValues randomH = new RandomValues();
  TextField tfF = new TextField();
  TextField tfE = new TextField();
  MenuBar menubar = new MenuBar();
  Menu helpMenu;
  MenuItem about;
  MenuItem hint;
  AboutDialog aboutDialog = new AboutDialog("Buckling Analysis with Pin Support", "1.2", true);
/**
 * The size is set before the peer exists, and addNotify later adds the window insets to it.
 */
public BucklingPinSupportFrame() {
    setBackground(Color.white);
    setLayout(new BorderLayout());
    this.setSize(1000,600);
  //コントロールを配置
  //panel1
    deformationCanvas.setSize(250,520);
    // Each canvas is handed the same three objects, and the moment and graph canvases below
    // receive them too.
    deformationCanvas.setDecenteringBuckling(henshin);
    deformationCanvas.setForceBuckling(force);
    deformationCanvas.setRandomValues(randomH);
    deformationCanvas.setBackground(Color.white);
    panel1.add(deformationCanvas);
    this.add(panel1, BorderLayout.CENTER);

  //panel2
    label1.setFont(new Font("Dialog", Font.BOLD, 14));
    label1.setBackground(Color.white);
    panel2.add(label1);
    this.add(panel2, BorderLayout.NORTH);

  //panel3
    label2.setFont(new Font("Dialog", Font.PLAIN, 12));
    panel3.add(label2);
    panel3.add(sbF);
    tfF.setText("0");
    panel3.add(tfF);
    label3.setFont(new Font("Dialog", Font.PLAIN, 12));
    panel3.add(label4);
    panel3.add(label3);
    panel3.add(sbE);
    tfE.setText("5");
    panel3.add(tfE);
    panel3.add(label5);
    this.add(panel3, BorderLayout.SOUTH);

  //イベントリスナ
    SymAdjustment lSymAdjustment = new SymAdjustment();
    sbF.addAdjustmentListener(lSymAdjustment);
    sbE.addAdjustmentListener(lSymAdjustment);
    // One action listener handles Enter in either text field, the reset button and the About item,
    // which are registered further down.
    SymAction lSymAction = new SymAction();
    tfF.addActionListener(lSymAction);
    tfE.addActionListener(lSymAction);

  //panel5
    momentCanvas.setSize(250,520);
    momentCanvas.setForceBuckling(force);
    momentCanvas.setDecenteringBuckling(henshin);
    momentCanvas.setRandomValues(randomH);
    momentCanvas.setBackground(Color.white);
    panel5.add(momentCanvas);
    this.add(panel5, BorderLayout.WEST);

  //panel4
    graphCanvas.setSize(390,500);
    graphCanvas.setDecenteringBuckling(henshin);
    graphCanvas.setForceBuckling(force);
    graphCanvas.setRandomValues(randomH);
    graphCanvas.setBackground(Color.white);
    panel4.add(graphCanvas);
    resetButton.setLabel("リセット");
    resetButton.setSize(200,30);
    panel4.add(resetButton);
    resetButton.addActionListener(lSymAction);
    this.add(panel4, BorderLayout.EAST);
    setTitle("両端ピン部材の座屈解析");
    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);

  //Help メニューを作成
    MenuShortcut help1 = new MenuShortcut('A');
    helpMenu = new Menu("Help");
    about = new MenuItem("About Buckling Analysis with Pin Support", help1);
    helpMenu.add(about);
    this.setMenuBar(menubar);
    menubar.setHelpMenu(helpMenu);
    about.addActionListener(lSymAction);
}
/**
 * Runs the full setup, then replaces the title that setup set.
 */
public BucklingPinSupportFrame(String title) {
    this();
    setTitle(title);
}
public static void main(String args[]) {
    BucklingPinSupportFrame frame = new BucklingPinSupportFrame();
    frame.setVisible(true);
    // This entry point is the only caller of setAppFlag in the file, so closing a frame created
    // some other way disposes it instead of exiting.
    frame.setAppFlag(true);
}
  static class SymWindow extends WindowAdapter {
      BucklingPinSupportFrame frame;
      SymWindow(BucklingPinSupportFrame frame) {
        this.frame = frame;
      }
      public void windowClosing(WindowEvent event)
      {
        Object object = event.getSource();
        // Forwards a closing event only when its source is the frame this adapter was built for.
        if (object == this.frame)
          this.frame.BucklingPinSupportFrame_WindowClosing(event);
      }
  }

  public void addNotify() {
    // The size is read before super.addNotify creates the peer, so d is the size requested in the
    // constructor. For example, 1000×600 with 4-pixel side and bottom insets and a 23-pixel top
    // inset becomes 1008×627.
    Dimension d = getSize();
    super.addNotify();
    // addNotify can run again if the peer is recreated, and this flag stops the insets from being
    // added a second time.
    if (fComponentsAdjusted)
      return;
    Insets ins = getInsets();
    setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      // Shifts each child right and down by the top-left inset so that it is not placed under the
      // title bar or the border.
      p.translate(ins.left, ins.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  boolean fComponentsAdjusted = false;
  void BucklingPinSupportFrame_WindowClosing(WindowEvent event) {
    if (appFlag) {
      System.exit(0);
    } else {
      dispose();
    }
  }

  boolean appFlag = false;
  void setAppFlag(boolean appFlag) {
    this.appFlag = appFlag;
  }

public void setVisible(boolean b) {
    if(b) {
      // Each time the frame is shown, it is moved back to screen position (30,30).
      setLocation(30,30);
    }
    super.setVisible(b);
}
  class SymAdjustment implements AdjustmentListener {
    public void adjustmentValueChanged(AdjustmentEvent e) {
        Object object = e.getSource();
        if (object == sbF)
          sbF_AdjustmentValueChanged(e);
        else if (object == sbE)
          sbE_AdjustmentValueChanged(e);
      }
  }
  void sbF_AdjustmentValueChanged(AdjustmentEvent e) {
    // The slider value, from 0 to 83, becomes the load, and the text field then echoes it so the
    // two stay in step.
    force.setForce(sbF.getValue());
    randomH.setRandomH(Math.random());
    tfF.setText(Integer.toString(sbF.getValue()));
    reflesh();
  }
    void sbE_AdjustmentValueChanged(AdjustmentEvent e) {
    // Only e changes here, and the load keeps its last value.
    henshin.setE(sbE.getValue());
    randomH.setRandomH(Math.random());
    tfE.setText(Integer.toString(sbE.getValue()));
    reflesh();
  }
  class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {
			Object object = e.getSource();
			if (object == about)
				aboutDialog_ActionPerformed(e);
      else if (object == resetButton)
        resetButton_ActionPerformed(e);
      // This runs for every source, including the About item and reset. After a reset, tfF holds
      // "0", so the load stays zero. Text that is not an integer, such as an empty field, leaves
      // that field and the ones after it unapplied. setValue clamps to the slider range while
      // force keeps the parsed number. A programmatic setValue fires no AdjustmentEvent, so the
      // sliders do not call back in here.
      try {
        force.setForce(Integer.parseInt(tfF.getText()));
        // Typing 150 gives the load 150, while the slider stops at 83 and the field still reads
        // 150.
        sbF.setValue(Integer.parseInt(tfF.getText()));
        henshin.setE(Integer.parseInt(tfE.getText()));
        sbE.setValue(Integer.parseInt(tfE.getText()));
      } catch (NumberFormatException ex) {
      }
      // Runs even when parsing failed, so the canvases still repaint with a new random value.
      randomH.setRandomH(Math.random());
      reflesh();
		}
	}
  public void resetButton_ActionPerformed(ActionEvent e){
    // The graph canvas is flagged and repainted first, and the other two canvases repaint once the
    // load is back at zero. The e slider and field are left as they are.
    graphCanvas.setReset(true);
    graphCanvas.repaint();
    force.setForce(0.0);
    sbF.setValue(0);
    tfF.setText(Integer.toString(0));
    deformationCanvas.repaint();
    momentCanvas.repaint();
  }

  /**
   * Only requests repaints; AWT paints later on its event thread and reads the shared objects as
   * they are at that time.
   */
  public void reflesh(){
    deformationCanvas.repaint();
    graphCanvas.repaint();
    momentCanvas.repaint();
  }

  void aboutDialog_ActionPerformed(ActionEvent event) {
    aboutDialog.setVisible(true);
  }
}
