/*
 * A window that holds a DetailPartOfBeamCanvas above a row of three grouped checkboxes, which
 * choose whether the canvas shows force, stress or strain. Each checkbox's item event sets the
 * matching showing type on the canvas and repaints it. The picture and the detail part to draw are
 * passed through to the canvas by the two setters. Closing the window only hides it, so the frame
 * keeps its canvas and state for the next showing. Two string arrays hold the title and the
 * checkbox labels, which the language methods swap in as a set while recording the choice in
 * language.
 */
package ichi.cai.BendBeam;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class  DetailFrame extends Frame
{
	public DetailFrame()
	{
	    setLayout(new BorderLayout(0,0));
	    setSize(298,259);
	    setVisible(false);
	    buttonPanel.setLayout(new GridLayout(1,3,0,0));
	    add("South", buttonPanel);
	    // Grouping makes the three checkboxes act as radio buttons; force starts selected, which
	    // matches the canvas default of FORCE_TYPE.
	    forceShowButton.setCheckboxGroup(showSectionGroup);
	    forceShowButton.setState(true);
	    forceShowButton.setLabel("\u96c6\u4e2d\u529b\u3067\u8868\u793a");
	    buttonPanel.add(forceShowButton);
	    stressShowButton.setCheckboxGroup(showSectionGroup);
	    stressShowButton.setLabel("\u5fdc\u529b\u3067\u8868\u793a");
	    buttonPanel.add(stressShowButton);
	    strainShowButton.setCheckboxGroup(showSectionGroup);
	    strainShowButton.setLabel("\u3072\u305a\u307f\u3092\u8868\u793a");
	    buttonPanel.add(strainShowButton);
	    add("Center", detailCanvas);
	    setTitle("\u8a73\u7d30\u9818\u57df");

	    SymWindow aSymWindow = new SymWindow(this);
	    this.addWindowListener(aSymWindow);

	    SymItem lSymItem = new SymItem();
	    stressShowButton.addItemListener(lSymItem);
	    strainShowButton.addItemListener(lSymItem);
	    forceShowButton.addItemListener(lSymItem);
	}

	public DetailFrame(String title)
	{
		this();
		this.setTitle(title);
	}

	/**
	 * Only forwards to Frame.setVisible.
	 */
	public void setVisible(boolean b)
	{
	    super.setVisible(b);
	}

	/**
	 * Standalone entry point that only shows a new frame; no picture or detail part is set on its
	 * canvas.
	 */
	public static void main(String args[])
	{
		(new DetailFrame()).setVisible(true);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// The flag ensures the growth and the shift happen only once, even if addNotify runs
		// again.
		if (fComponentsAdjusted)
		return;
		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
		// Each child is shifted by the top-left inset so positions set for a borderless area land
		// inside the border.
		Point p = components[i].getLocation();
		p.translate(insets.left, insets.top);
		components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;


		Panel buttonPanel = new Panel();
		Checkbox forceShowButton = new Checkbox();
		CheckboxGroup showSectionGroup = new CheckboxGroup();
		Checkbox stressShowButton = new Checkbox();
		Checkbox strainShowButton = new Checkbox();
		DetailPartOfBeamCanvas detailCanvas = new DetailPartOfBeamCanvas();

	/**
	 * These constants are instance fields rather than static, so they are reached through a frame
	 * instance.
	 */
	public final int ENGLISH = 1;
	public final int JAPANESE = 2;	
	int language = this.JAPANESE;
	
	class SymWindow extends WindowAdapter
	{
		SymWindow(DetailFrame adaptee)
		{
			this.adaptee = adaptee;
		}
		
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			// Only closing events from this frame hide it.
			if (object == adaptee)
			adaptee.DetailFrame_WindowClosing(event);
		}
		
		DetailFrame adaptee;
	}

	public DetailPartOfBeamCanvas getDetailCanvas()
	{
		return detailCanvas;
	}

	void DetailFrame_WindowClosing(WindowEvent event)
	{
		this.setVisible(false);
	}

	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
		    Object object = event.getSource();
		    // One listener serves all three checkboxes, and the event source decides which showing
		    // type is set.
		    if (object == stressShowButton)
		        stressShowButton_ItemStateChanged(event);
		    else if (object == strainShowButton)
			strainShowButton_ItemStateChanged(event);
		    else if (object == forceShowButton)
			forceShowButton_ItemStateChanged(event);
		}
	}
	
	void stressShowButton_ItemStateChanged(ItemEvent event)
	{
		detailCanvas.setShowingType( DetailPartOfBeamCanvas.STRESS_TYPE );
		detailCanvas.repaint();
	}
	
	void strainShowButton_ItemStateChanged(ItemEvent event)
	{
		detailCanvas.setShowingType( DetailPartOfBeamCanvas.STRAIN_TYPE );
		detailCanvas.repaint();
	}
	
	void forceShowButton_ItemStateChanged(ItemEvent event)
	{
		detailCanvas.setShowingType(DetailPartOfBeamCanvas.FORCE_TYPE );
		detailCanvas.repaint();
	}

	public void setDetailPartOfBeamPicture(DetailPartOfBeamPicture detail )
	{
		detailCanvas.setDetailPartOfBeamPicture( detail );
	}

	public void setDetailPartOfBeam(DetailPartOfBeam part )
	{
		detailCanvas.setDetailPartOfBeam(part);	
	}
	
	/**
	 * Indexes match the japanese array: 0 is the title, and 1 to 3 are the force, stress and
	 * strain labels in the order the checkboxes are added.
	 */
	String [] english = new String[]
	{
		"Yellow zone"
		,"Show force"
		,"Show stress"
		,"Show strain"
	};
	
	String [] japanese = new String[]
	{
		"詳細領域"
		,"集中力で表示"
		,"応力で表示"
		,"ひずみを表示"
	};
	
	/**
	 * Only the title and labels change; the canvas is not repainted.
	 */
	public void changeLanguageToEnglish()
	{
		this.setTitle( english[0] );
		this.forceShowButton.setLabel( english[1] );
		this.stressShowButton.setLabel( english[2] );
		this.strainShowButton.setLabel( english[3] );
		
		language = ENGLISH;
	}
	
	public void changeLanguageToJapanese()
	{
		this.setTitle( japanese[0] );
		this.forceShowButton.setLabel( japanese[1] );
		this.stressShowButton.setLabel( japanese[2] );
		this.strainShowButton.setLabel( japanese[3] );
		
		language = JAPANESE;
	}
}
