/*
 * Lets a user put concentrated loads on a cantilever or a simple beam and watch the bending-moment
 * diagram change. init places AWT controls at fixed pixel positions and wires the Sym* inner
 * listeners, each of which checks the event source and forwards to a named handler; start then
 * builds the default cantilever. The fields beam and edittingLoad are shared state: handlers
 * change them and then call reflesh, which repaints the canvas that draws beam. Scrollbars write
 * their values into text fields, and the text fields' listeners parse that text into the selected
 * load or the canvas's moment scale.
 */
package ichi.cai.MomentFigure;

import ichi.structure.BendingBeam;
import ichi.structure.CantileverBeam2D;
import ichi.structure.Load2D;
import ichi.structure.SimpleBeam2D;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.TextField;

public class MomentFigureApplet extends Applet
{
  public void init()
  {
           // With a null layout each setBounds call below is the only placement: the canvas takes
           // the top 312 pixels of the 600x450 area and the controls sit below it.
           setLayout(null);
           setSize(600,450);

           add(momentFigureCanvas);
           momentFigureCanvas.setBounds(0,-0,600,312);

           addLoadButton.setLabel("\u8377\u91cd\u3092\u52a0\u3048\u308b");
           add(addLoadButton);
           addLoadButton.setBackground(java.awt.Color.lightGray);
           addLoadButton.setBounds(240,312,120,24);


           removeLoadButton.setLabel("\u9078\u629e\u8377\u91cd\u3092\u524a\u9664\u3059\u308b");
           add(removeLoadButton);
           removeLoadButton.setBackground(java.awt.Color.lightGray);
           removeLoadButton.setBounds(360,312,132,24);


           // Both checkboxes share selectBeamGroup, so they act as radio buttons; the cantilever
           // one starts selected to match the beam that start builds.
           simpleSelectButton.setCheckboxGroup(selectBeamGroup);
           simpleSelectButton.setLabel("\u5358\u7d14\u6881");
           add(simpleSelectButton);
           simpleSelectButton.setBounds(12,336,108,24);


           cantileverSelectButton.setCheckboxGroup(selectBeamGroup);
           cantileverSelectButton.setState(true);
           cantileverSelectButton.setLabel("\u7247\u6301\u6881");
           add(cantileverSelectButton);
           cantileverSelectButton.setBounds(12,312,108,24);


           add(loadScrollbar);
           // The load controls stay disabled until setEdittingLoad gives them a load to edit.
           loadScrollbar.setEnabled(false);
           loadScrollbar.setBounds(360,336,156,24);


           loadTextField.setText("10");
           loadTextField.setEnabled(false);
           add(loadTextField);
           loadTextField.setBounds(528,336,48,24);


           // Its value is used as a power of 2 by the Interaction1 handler, so one step doubles or
           // halves the scale.
           momentMagnificationScrollbar.setBlockIncrement(1);
           add(momentMagnificationScrollbar);
           momentMagnificationScrollbar.setBounds(360,396,156,24);


           momentMagnificationTextField.setText("1.0");
           add(momentMagnificationTextField);
           momentMagnificationTextField.setBounds(528,396,48,24);


           momentMagnificationLabel.setText("\u30e2\u30fc\u30e1\u30f3\u30c8\u306e\u62e1\u5927\u7387");
           add(momentMagnificationLabel);
           momentMagnificationLabel.setBounds(240,396,120,24);


           loadSizeLabel.setText("\u8377\u91cd\u306e\u5927\u304d\u3055");
           add(loadSizeLabel);
           loadSizeLabel.setBounds(240,336,120,24);


           showBeamPropertyButton.setLabel("\u6881\u306e\u8a73\u7d30\u8a2d\u5b9a");
           add(showBeamPropertyButton);
           showBeamPropertyButton.setBackground(java.awt.Color.lightGray);
           showBeamPropertyButton.setBounds(12,360,108,27);

           // Mouse listeners go on the canvas itself; the single SymAction, SymAdjustment, SymText
           // and SymItem instances are shared by several components and dispatch on getSource.
           SymMouse aSymMouse = new SymMouse(this);
           momentFigureCanvas.addMouseListener(aSymMouse);
           SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
           momentFigureCanvas.addMouseMotionListener(aSymMouseMotion);
           SymAction lSymAction = new SymAction();
           addLoadButton.addActionListener(lSymAction);
           SymAdjustment lSymAdjustment = new SymAdjustment();
           loadScrollbar.addAdjustmentListener(lSymAdjustment);
           SymText lSymText = new SymText();
           loadTextField.addTextListener(lSymText);
           removeLoadButton.addActionListener(lSymAction);
           SymItem lSymItem = new SymItem();
           cantileverSelectButton.addItemListener(lSymItem);
           simpleSelectButton.addItemListener(lSymItem);
           momentMagnificationScrollbar.addAdjustmentListener(lSymAdjustment);
           momentMagnificationTextField.addTextListener(lSymText);
           showBeamPropertyButton.addActionListener(lSymAction);


           // Created once here and reused by the property button for whatever beam is current at
           // the time.
           beamPropertyFrame = new BeamPropertyFrameForApplet(this);
  }

  public void start()
  {
    // Re-selects the cantilever option and builds a new cantilever with one load, so each start
    // replaces any earlier beam and loads.
    cantileverSelectButton.setState(true);
    newCantileverBeam();
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    // Schedules a canvas repaint so the diagram is redrawn along with the applet.
    reflesh();
  }



  MomentFigureCanvas momentFigureCanvas = new MomentFigureCanvas();
  Button addLoadButton = new Button();
  Button removeLoadButton = new Button();
  Checkbox simpleSelectButton = new Checkbox();
  CheckboxGroup selectBeamGroup = new CheckboxGroup();
  Checkbox cantileverSelectButton = new Checkbox();
  /**
   * Range -100 to 101 with a visible amount of 1 lets the value run from -100 to 100; it starts at
   * 10, the default load size.
   */
  Scrollbar loadScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, -100, 101);
  TextField loadTextField = new TextField();
  /**
   * Values -5 to 4 become scales from 2^-5 = 0.03125 up to 2^4 = 16; value 0 gives 1.0, the text
   * field's start text.
   */
  Scrollbar momentMagnificationScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -5, 5);
  TextField momentMagnificationTextField = new TextField();
  Label momentMagnificationLabel = new Label();
  Label loadSizeLabel = new Label();
  Button showBeamPropertyButton = new Button();


  class SymMouse extends java.awt.event.MouseAdapter
  {
    MomentFigureApplet adaptee;

    SymMouse(MomentFigureApplet adaptee)
    {
      this.adaptee = adaptee;
    }

    public void mouseClicked(java.awt.event.MouseEvent event)
    {
      Object object = event.getSource();
      if (object == adaptee.momentFigureCanvas)
        adaptee.momentFigureCanvas_MouseClicked(event);
    }

    public void mouseReleased(java.awt.event.MouseEvent event)
    {
    }

    public void mousePressed(java.awt.event.MouseEvent event)
    {
        Object object = event.getSource();
        if (object == adaptee.momentFigureCanvas)
            adaptee.momentFigureCanvas_MousePressed(event);
    }
  }

  void momentFigureCanvas_MousePressed(java.awt.event.MouseEvent event)
  {
      // The canvas picks the load under the press, or null, and that choice drives the controls;
      // null disables them.
      setEdittingLoad(momentFigureCanvas.mousePressed(event));

      reflesh();
  }

  class SymMouseMotion extends java.awt.event.MouseMotionAdapter
  {
    MomentFigureApplet adaptee;

    SymMouseMotion(MomentFigureApplet adaptee)
    {
      this.adaptee = adaptee;
    }

    public void mouseDragged(java.awt.event.MouseEvent event)
    {
      Object object = event.getSource();
      if (object == adaptee.momentFigureCanvas)
        adaptee.momentFigureCanvas_MouseDragged(event);
    }
  }

  void momentFigureCanvas_MouseDragged(java.awt.event.MouseEvent event)
  {
    // The canvas shifts its selected load by the drag distance, then the repaint draws the diagram
    // for the new position.
    momentFigureCanvas.mouseDragged(event);
    reflesh();
  }

  void momentFigureCanvas_MouseReleased(java.awt.event.MouseEvent event)
  {
    momentFigureCanvas.mouseReleased(event);
    reflesh();
  }

  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
      Object object = event.getSource();
      if (object == addLoadButton)
        addLoadButton_ActionPerformed(event);
      else if (object == removeLoadButton)
        removeLoadButton_ActionPerformed(event);
      else if (object == showBeamPropertyButton)
        showBeamPropertyButton_ActionPerformed(event);
    }
  }

  /**
   * Replaced by a new object each time the beam type is switched; addLoadToBeam and
   * removeLoadButton change its loads.
   */
  BendingBeam beam;
  /**
   * The load the scrollbar and text field act on; null exactly while those controls are disabled.
   */
  Load2D edittingLoad;
  BeamPropertyFrame beamPropertyFrame;

  void addLoadButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
      addLoadToBeam();
      reflesh();
  }

  /**
   * Adds a concentrated load at the free end of a cantilever or at the
   * midspan of a simple beam, and selects it for editing.
   */
  public void addLoadToBeam()
  {
      // Size 10 matches the text field's start value.
      double loadSize = 10;
      double position = 0;

      // Needs beam to be set. Example: a cantilever of length 1000 gets the load at x = 1000, a
      // simple beam of length 5000 gets it at 2500; any other beam type keeps position 0.
      if (beam instanceof CantileverBeam2D)
          position = beam.getLength();
      else if (beam instanceof SimpleBeam2D)
        position = beam.getLength()/2;

      Load2D load = new Load2D.ConcentratedLoad(0, loadSize, position, 0);

      beam.addLoad(load);
      // Selecting the new load makes the scrollbar and text field show and edit it.
      setEdittingLoad(load);
  }

  class SymAdjustment implements java.awt.event.AdjustmentListener
  {
      public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event)
      {
          Object object = event.getSource();
          if (object == loadScrollbar)
              loadScrollbar_AdjustmentValueChanged(event);
          else if (object == momentMagnificationScrollbar)
              momentMagnificationScrollbar_AdjustmentValueChanged(event);
    }
  }

  void loadScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
  {
           loadScrollbar_AdjustmentValueChanged_Interaction1(event);
  }

  void loadScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
  {
           // Only copies the integer scrollbar value into the text field; the text field's
           // listener parses that text and sets the load size.
           try
           {
                //loadScrollbar----------->loadTextField

                loadTextField.setText(String.valueOf(loadScrollbar.getValue()));

           }
           catch (Exception e)
           {
           }
  }

  class SymText implements java.awt.event.TextListener
  {
      public void textValueChanged(java.awt.event.TextEvent event)
      {
          Object object = event.getSource();
          if (object == loadTextField)
              loadTextField_TextValueChanged(event);
          else if (object == momentMagnificationTextField)
              momentMagnificationTextField_TextValueChanged(event);
    }
  }

  void loadTextField_TextValueChanged(java.awt.event.TextEvent event)
  {
    // With no selected load the text is ignored and nothing is repainted.
    if (edittingLoad == null)
        return;

    try
    {
        // Unparsable text, such as an empty field or a lone minus sign, is caught below and leaves
        // the load size unchanged, but the canvas is still repainted.
        double loadSize = Double.valueOf(loadTextField.getText()).doubleValue();

        edittingLoad.setYSize(loadSize);
    }
    catch(NumberFormatException e)
    {
    }

    reflesh();
  }

  void removeLoadButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
    // After removal the selection moves to whatever beam.nextLoad returns for the removed load; a
    // null result clears the selection and disables the controls.
    beam.removeLoad(edittingLoad);
    setEdittingLoad((Load2D)beam.nextLoad(edittingLoad));

    reflesh();
  }

  /**
   * Selects the load to edit; null clears the selection.
   */
  public void setEdittingLoad(Load2D load)
  {
      if (load == null)
      {
          removeEdittingLoad();
          return;
      }

      loadScrollbar.setEnabled(true);
      loadTextField.setEnabled(true);
      // The scrollbar gets the size truncated to an int (12.7 shows as 12), while the text field
      // gets the exact value.
      loadScrollbar.setValue((int) load.getYSize());
      loadTextField.setText(String.valueOf(load.getYSize()));

      // Stored here and handed to the canvas, so both sides agree on the selected load and the
      // canvas draws it highlighted.
      edittingLoad = load;

      momentFigureCanvas.setSelectedLoad(load);
  }

  public void reflesh()
  {
      // Only schedules a repaint; all drawing happens in the canvas's paint.
      momentFigureCanvas.repaint();
  }

  public void clean()
  {
      // Drops the selection before a new beam is built, since the old load belongs to the old
      // beam.
      removeEdittingLoad();
  }

  /**
   * Creates a cantilever beam carrying one load.
   */
  public BendingBeam newCantileverBeam()
  {
      double length = 1000;
      double area = 60.;
      double young = 2000.;
      double inertia = 3000.;
      double height = 15;
      double width = 10;

      double loadSize = 10;

      // Builds a new beam object rather than editing the current one.
      beam = new CantileverBeam2D();

      beam.setLength(length);
      beam.setArea(area);
      beam.setE(young);
      beam.setIx(inertia);
      // The length must be set before addLoadToBeam, which places the first load at the free end,
      // x = 1000.
      addLoadToBeam();
      beam.setSection(width, height);

      momentFigureCanvas.setBeam(beam);

      return beam;
  }

  /**
  * Creates a simple beam carrying one load.
  */
  public void newSimpleBeam()
  {
        double length = 5000;
        double area = 60.;
        double young = 2000.;
        double inertia = 3000.;
        double height = 15;
        double width = 10;

      double loadSize = 10;

      beam = new SimpleBeam2D();

      beam.setLength(length);
      beam.setArea(area);
      beam.setE(young);
      beam.setIx(inertia);
      // The length of 5000 is set first, so the first load lands at midspan, x = 2500.
      addLoadToBeam();
      beam.setSection(width, height);

      momentFigureCanvas.setBeam(beam);
  }

  /**
   * Clears the edited load and disables the load controls.
   */
  public void removeEdittingLoad()
  {
      edittingLoad = null;
      loadScrollbar.setEnabled(false);
      loadTextField.setEnabled(false);
  }

  class SymItem implements java.awt.event.ItemListener
  {
      public void itemStateChanged(java.awt.event.ItemEvent event)
      {
          Object object = event.getSource();
          if (object == cantileverSelectButton)
              cantileverSelectButton_ItemStateChanged(event);
          else if (object == simpleSelectButton)
              simpleSelectButton_ItemStateChanged(event);
    }
  }

  void cantileverSelectButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
       // Same order as the simple-beam handler: clear the selection, build the new beam with one
       // selected load, then repaint.
       clean();
       newCantileverBeam();
       reflesh();
  }

  void simpleSelectButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
       clean();
       newSimpleBeam();
       reflesh();
  }

  void momentFigureCanvas_MouseClicked(java.awt.event.MouseEvent event)
  {
      // The canvas draws the value straight onto the screen without reflesh, so the mark stays
      // only until the next repaint.
      momentFigureCanvas.mouseClicked(event);
  }

  void momentMagnificationScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
  {
       momentMagnificationScrollbar_AdjustmentValueChanged_Interaction1(event);
  }

  void momentMagnificationScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
  {
           try
           {
                // The scrollbar value is an exponent: value 3 gives 2^3 = 8.0. It is written as
                // text so the text field's listener applies it.
                double m = Math.pow(2.0,momentMagnificationScrollbar.getValue());
                momentMagnificationTextField.setText(String.valueOf(m));
           }
           catch (Exception e)
           {
           }
  }

  void momentMagnificationTextField_TextValueChanged(java.awt.event.TextEvent event)
  {
      try
      {
            // The typed number is passed on unchanged; the canvas divides it by 100, so 1.0 gives
            // the default scale 0.01.
            double m = Double.valueOf(momentMagnificationTextField.getText()).doubleValue();
            momentFigureCanvas.setMomentMagnification(m);
      }
      catch(NumberFormatException e)
      {
      }
      reflesh();
  }

    /**
     * Shows the property frame for the current beam.
     */
    void showBeamPropertyButton_ActionPerformed(java.awt.event.ActionEvent event)
    {
         beamPropertyFrame.showBeamProperty(beam);
    }
}
