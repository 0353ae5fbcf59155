/*
 * Builds a fixed-size window for a bar with a spring at its foot, in which a load slider and an e
 * slider, each paired with a text field, drive a deformation canvas in the centre and a graph
 * canvas with a reset button on the right. The frame creates one ForceBuckling, one
 * DecenteringBuckling and one RandomValues and gives the same instances to both canvases. Every
 * input change writes these shared objects, stores a fresh random value, keeps slider and field in
 * step and repaints both canvases through reflesh. When started through main, closing the window
 * ends the JVM; otherwise the window is only disposed.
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

public class BucklingSpringOnBottomFrame extends Frame {
  Panel panel1 = new Panel(new FlowLayout());
  Panel panel2 = new Panel(new FlowLayout());
  /**
   * Eight cells in two rows, filled in add order: load label, slider, field and unit, then the e
   * label, slider, field and unit.
   */
  Panel panel3 = new Panel(new GridLayout(2, 4));
  Panel panel4 = new Panel(new FlowLayout());
  Label label1 = new Label("脚部にバネを持つ棒の座屈解析");
  Label label2 = new Label("荷重 (N):");
  Label label3 = new Label("偏心 e (mm):");
  Label label4 = new Label("（単位：N）");
  Label label5 = new Label("（単位：mm）");
  /**
   * Load values run from 0 to 100, which is the maximum 101 minus the visible amount 1.
   */
  Scrollbar sbF = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 101);
  /**
   * Starts at 5, the same as henshin's constructor value and tfE's initial text, and spans −10 to
   * 10.
   */
  Scrollbar sbE = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, -10, 11);
  Button resetButton = new Button();
  DeformationCanvasBucklingSpringOnBottom deformationCanvas = new DeformationCanvasBucklingSpringOnBottom();
  GraphCanvasBucklingSpringOnBottom graphCanvas = new GraphCanvasBucklingSpringOnBottom();
  ForceBuckling force = new ForceBuckling();
  DecenteringBuckling henshin = new DecenteringBuckling(5.0);
  RandomValues randomH = new RandomValues();
  TextField tfF = new TextField();
  TextField tfE = new TextField();
  MenuBar menubar = new MenuBar();
  Menu helpMenu;
  MenuItem about;
  MenuItem hint;
  AboutDialog aboutDialog = new AboutDialog("Buckling Analysis with Spring on Bottom", "1.2", true);
public BucklingSpringOnBottomFrame() {
    setBackground(Color.white);
    setLayout(new BorderLayout());
    // The requested size is the client area, which addNotify later enlarges by the insets;
    // setResizable(false) then stops the user from changing it.
    this.setSize(700,400);
    setResizable(false);
  //コントロールを配置
  //panel1
    deformationCanvas.setSize(200,290);
    // Both canvases receive the same three objects, so one setter call reaches both.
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
    label4.setFont(new Font("Dialog", Font.PLAIN, 12));
    panel3.add(label4);
    label3.setFont(new Font("Dialog", Font.PLAIN, 12));
    panel3.add(label3);
    panel3.add(sbE);
    tfE.setText("5");
    panel3.add(tfE);
    label5.setFont(new Font("Dialog", Font.PLAIN, 12));
    panel3.add(label5);
    this.add(panel3, BorderLayout.SOUTH);

  //イベントリスナ
    SymAdjustment lSymAdjustment = new SymAdjustment();
    // One listener instance serves both sliders and picks the handler by the event source.
    sbF.addAdjustmentListener(lSymAdjustment);
    sbE.addAdjustmentListener(lSymAdjustment);
    SymAction lSymAction = new SymAction();
    tfF.addActionListener(lSymAction);
    tfE.addActionListener(lSymAction);

  //panel4
    graphCanvas.setSize(420,290);
    graphCanvas.setDecenteringBuckling(henshin);
    graphCanvas.setForceBuckling(force);
    graphCanvas.setRandomValues(randomH);
    graphCanvas.setBackground(Color.white);
    panel4.add(graphCanvas);
    resetButton.setLabel("リセット");
    resetButton.setSize(200,30);
    panel4.add(resetButton);
    // The reset button shares the text fields' action listener, so the field parsing in SymAction
    // also runs after a reset.
    resetButton.addActionListener(lSymAction);
    this.add(panel4, BorderLayout.EAST);
    setTitle("脚部にバネをもつ棒の座屈解析");
    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);

  //Help メニューを作成
    MenuShortcut help1 = new MenuShortcut('A');
    helpMenu = new Menu("Help");
    about = new MenuItem("About Buckling Analysis with Spring on Bottom", help1);
    helpMenu.add(about);
    this.setMenuBar(menubar);
    menubar.setHelpMenu(helpMenu);
    about.addActionListener(lSymAction);
}
/**
 * Runs the full setup, then replaces the title that setup set.
 */
public BucklingSpringOnBottomFrame(String title) {
    this();
    setTitle(title);
}
public static void main(String args[]) {
    BucklingSpringOnBottomFrame frame = new BucklingSpringOnBottomFrame();
    frame.setVisible(true);
    // appFlag is set only here, so closing a frame created elsewhere disposes the window and
    // leaves the JVM running.
    frame.setAppFlag(true);
}
  static class SymWindow extends WindowAdapter {
      BucklingSpringOnBottomFrame frame;
      SymWindow(BucklingSpringOnBottomFrame frame) {
        this.frame = frame;
      }
      public void windowClosing(WindowEvent event)
      {
        Object object = event.getSource();
        // Forwards a closing event only when it comes from the frame given to the constructor.
        if (object == this.frame)
          this.frame.BucklingSpringOnBottomFrame_WindowClosing(event);
      }
  }

  public void addNotify() {
    // d is read before the peer exists, so it is the 700×400 requested in the constructor, to
    // which the insets are then added.
    Dimension d = getSize();
    super.addNotify();
    // The flag limits the size growth and child shift to the first addNotify call.
    if (fComponentsAdjusted)
      return;
    Insets ins = getInsets();
    setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      // Shifts each child right and down by the top-left inset so that it clears the title bar and
      // border.
      p.translate(ins.left, ins.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  boolean fComponentsAdjusted = false;
  void BucklingSpringOnBottomFrame_WindowClosing(WindowEvent event) {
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
      // Showing the frame always places it at screen position (30,30).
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
    // The slider value, from 0 to 100, becomes the load, and tfF is rewritten to match.
    force.setForce(sbF.getValue());
    randomH.setRandomH(Math.random());
    tfF.setText(Integer.toString(sbF.getValue()));
    reflesh();
  }
    void sbE_AdjustmentValueChanged(AdjustmentEvent e) {
    // Only e is updated, and the load keeps its current value.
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
      // This runs after About and reset as well. After a reset, tfF holds "0", so the load stays
      // zero. Non-integer text leaves that field and the ones after it unapplied.
      // setValue clamps to the slider range, but force keeps the parsed value.
      try {
        force.setForce(Integer.parseInt(tfF.getText()));
        // Typing 250 sets the load to 250, but the slider stops at 100 while the field keeps 250.
        sbF.setValue(Integer.parseInt(tfF.getText()));
        henshin.setE(Integer.parseInt(tfE.getText()));
        sbE.setValue(Integer.parseInt(tfE.getText()));
      } catch (NumberFormatException ex) {
      }
      // Runs even when parsing failed, so a repaint with a new random value always follows.
      randomH.setRandomH(Math.random());
      reflesh();
		}
	}
    public void resetButton_ActionPerformed(ActionEvent e){
      // Flags the graph canvas, then zeroes the load in the model, the slider and the field before
      // repainting both canvases; e is not touched.
      graphCanvas.setReset(true);
      force.setForce(0.0);
      // Scrollbar.setValue fires no AdjustmentEvent, so sbF_AdjustmentValueChanged does not run
      // here.
      sbF.setValue(0);
      tfF.setText(Integer.toString(0));
      reflesh();
    }

    /**
     * Queues repaints of both canvases, which read the shared objects when AWT paints them.
     */
    public void reflesh(){
      deformationCanvas.repaint();
      graphCanvas.repaint();
    }

  void aboutDialog_ActionPerformed(ActionEvent event) {
    aboutDialog.setVisible(true);
  }
}
