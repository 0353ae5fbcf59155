/*
 * Edits the length, section and Young's modulus of a Beam in an AWT window. showBeamProperty
 * stores the beam and fills the fields from it. setPropertyButton and updateButton both run
 * setPropertyToBeam, which parses the fields, derives area and Ix for a rectangular section and
 * writes everything to the beam. setPropertyButton then hides the frame, while updateButton keeps
 * it open and refreshes the derived fields; a parse failure shows an AttentionDialog instead. Two
 * methods relabel the controls from parallel string arrays.
 */
package ichi.cai.MomentFigure;

import ichi.awt.AttentionDialog;
import ichi.structure.Beam;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.text.DecimalFormat;

public class BeamPropertyFrame extends Frame {
	/**
	 * With a null layout each control is placed by setBounds, without counting the window borders;
	 * addNotify shifts them later. The area row is added but hidden, although its field is still
	 * filled.
	 */
	public BeamPropertyFrame() {
		super();
		setLayout(null);
		setSize(280,240);
		setVisible(false);
		lengthLabel.setText("\u6881\u306e\u9577\u3055");
		add(lengthLabel);
		lengthLabel.setBounds(12,12,85,24);
		youngsModulusLabel.setText("\u30e4\u30f3\u30b0\u4fc2\u6570");
		add(youngsModulusLabel);
		youngsModulusLabel.setBounds(12,108,120,24);
		IxLabel.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8");
		add(IxLabel);
		IxLabel.setBounds(12,144,120,24);
		add(lengthField);
		lengthField.setBounds(144,12,60,24);
		add(youngsModulusField);
		youngsModulusField.setBounds(144,108,60,24);
		// Ix and area are derived in setPropertyToBeam, which is why their fields are read-only.
		IxField.setEditable(false);
		add(IxField);
		IxField.setBounds(144,144,60,24);
		setPropertyButton.setLabel("\u6c7a\u5b9a");
		add(setPropertyButton);
		setPropertyButton.setBounds(20,192,72,24);
		CancelButton.setLabel("\u53d6\u6d88");
		add(CancelButton);
		CancelButton.setBounds(96,192,72,24);
		updateButton.setLabel("\u66f4\u65b0");
		add(updateButton);
		updateButton.setBounds(172,192,72,24);
		areaLabel.setText("\u65ad\u9762\u7a4d");
		add(areaLabel);
		areaLabel.setBounds(12,180,120,24);
		areaLabel.setVisible(false);
		areaField.setEditable(false);
		add(areaField);
		areaField.setBounds(144,180,60,24);
		areaField.setVisible(false);
		lengthUnitLabel.setText("mm");
		add(lengthUnitLabel);
		lengthUnitLabel.setBounds(204,12,36,24);
		areaUnitLabel.setText("mm2");
		add(areaUnitLabel);
		areaUnitLabel.setBounds(204,180,48,24);
		areaUnitLabel.setVisible(false);
		youngsModulusUnitLabel.setText("N/mm2");
		add(youngsModulusUnitLabel);
		youngsModulusUnitLabel.setBounds(204,108,60,24);
		IxUnitLabel.setText("mm4");
		add(IxUnitLabel);
		IxUnitLabel.setBounds(204,144,72,24);
		heightLabel.setText("\u305b\u3044");
		add(heightLabel);
		heightLabel.setBounds(48,72,45,24);
		add(heightField);
		heightField.setBounds(144,72,60,24);
		widthLabel.setText("\u5e45");
		add(widthLabel);
		widthLabel.setBounds(48,48,45,24);
		add(widthField);
		widthField.setBounds(144,48,60,24);
		widthUnitLabel.setText("mm");
		add(widthUnitLabel);
		widthUnitLabel.setBounds(204,48,36,24);
		heightUnitLabel.setText("mm");
		add(heightUnitLabel);
		heightUnitLabel.setBounds(204,72,36,24);
		setTitle("\u6881\u306e\u8a73\u7d30");

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		// Closing the window only hides it, so the same frame can be shown again for another beam.
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		setPropertyButton.addActionListener(lSymAction);
		CancelButton.addActionListener(lSymAction);
		updateButton.addActionListener(lSymAction);
		//}}

	}
	public BeamPropertyFrame(String title) {
		this();
		setTitle(title);
	}

	/**
	 * BeamPropertyFrame.main()
	 *
	 * @param args The command line arguments
	 */
	 public static void main(String args[]) {
		(new BeamPropertyFrame()).setVisible(true);
	 }

	/**
	 * BeamPropertyFrame.addNotify()
	 *
	 * Enlarges the frame by its insets and shifts the components accordingly.
	 */
	 public void addNotify() {
		// The size is read before super.addNotify because insets are known only once the native
		// peer exists. With insets left 4 and top 23, lengthLabel moves from (12,12) to (16,35).
		// The flag keeps this to one time if addNotify runs again.
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	 }
	 // Used by addnotify

	boolean fComponentsAdjusted = false;

	//{{DECLARE_CONTROLS
	java.awt.Label lengthLabel = new java.awt.Label();
	java.awt.Label youngsModulusLabel = new java.awt.Label();
	java.awt.Label IxLabel = new java.awt.Label();
	java.awt.TextField lengthField = new java.awt.TextField();
	java.awt.TextField youngsModulusField = new java.awt.TextField();
	java.awt.TextField IxField = new java.awt.TextField();
	java.awt.Button setPropertyButton = new java.awt.Button();
	java.awt.Button CancelButton = new java.awt.Button();
	java.awt.Button updateButton = new java.awt.Button();
	java.awt.Label areaLabel = new java.awt.Label();
	java.awt.TextField areaField = new java.awt.TextField();
	java.awt.Label lengthUnitLabel = new java.awt.Label();
	java.awt.Label areaUnitLabel = new java.awt.Label();
	java.awt.Label youngsModulusUnitLabel = new java.awt.Label();
	java.awt.Label IxUnitLabel = new java.awt.Label();
	java.awt.Label heightLabel = new java.awt.Label();
	java.awt.TextField heightField = new java.awt.TextField();
	java.awt.Label widthLabel = new java.awt.Label();
	java.awt.TextField widthField = new java.awt.TextField();
	java.awt.Label widthUnitLabel = new java.awt.Label();
	java.awt.Label heightUnitLabel = new java.awt.Label();
	//}}
	
	/*
	 * 梁を保持する変数
	 */
	Beam beam;

	/*
	 * 書式を指定する変数
	 */
	DecimalFormat intFormat = new DecimalFormat("0");
	DecimalFormat doubleFormat = new DecimalFormat("0.0");
	DecimalFormat floatFormat = new DecimalFormat("0.00");
	
	static class SymWindow extends java.awt.event.WindowAdapter {
		final BeamPropertyFrame frame;
		SymWindow(BeamPropertyFrame frame) {
			this.frame = frame;
		}
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == frame)
				frame.BeamPropertyFrame_WindowClosing(event);
		}
	}

	void BeamPropertyFrame_WindowClosing(java.awt.event.WindowEvent event) {
		setVisible(false);
	}

	/**
	 * beam must be given here before any button is pressed, because setPropertyToBeam writes to it
	 * without a null check.
	 */
	public void showBeamProperty(Beam beam) {
		setVisible(true);
		this.beam = beam;
		setPropertyField();
	}	
	
	public void setPropertyField() {
		// Values are rounded to whole numbers, so a length of 2500.6 shows as 2501.
		lengthField.setText(intFormat.format(beam.getLength()));
		widthField.setText(intFormat.format(beam.getWidth()));
		heightField.setText(intFormat.format(beam.getHeight()));		
		areaField.setText(intFormat.format(beam.getArea()));
		youngsModulusField.setText(intFormat.format(beam.getE()));
		// Below 100, Ix shows two decimals (42.5 → 42.50); from 100 up it shows one (1500.27 →
		// 1500.3).
		if(beam.getIx() < 100)
		IxField.setText(floatFormat.format(beam.getIx()));
		else
		IxField.setText(doubleFormat.format(beam.getIx()));
	}
	
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			// Dispatches on the identity of the source button, and events from any other source
			// are ignored.
			if (object == setPropertyButton)
				setPropertyButton_ActionPerformed(event);
			else if (object == CancelButton)
				CancelButton_ActionPerformed(event);
			else if(object == updateButton)
				updateButton_ActionPerformed(event);
		}
	}
	
	void setPropertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
		boolean success;
		// On success the values are already in beam and the frame hides. On failure beam is left
		// unchanged and a dialog reports the error.
		success = setPropertyToBeam();
		if(success)
			setVisible(false);
		else {
			String message = "値が正確ではありません。";
			(new AttentionDialog(this,true,message)).setVisible(true);
		}
	}
	
	void CancelButton_ActionPerformed(java.awt.event.ActionEvent event) {
		setVisible(false);
	}

	protected boolean setPropertyToBeam() {
		double l,w,h,a,y,i;
		
		try {
			// Every field is parsed before any setter runs, so text that Double.valueOf rejects,
			// such as empty text or letters, throws before beam is touched and the method returns
			// false. Zero and negative values pass.
			l = Double.valueOf(lengthField.getText()).doubleValue();
			w = Double.valueOf(widthField.getText()).doubleValue();
			h = Double.valueOf(heightField.getText()).doubleValue();
			a = w*h;
			y = Double.valueOf(youngsModulusField.getText()).doubleValue();
			// For a rectangular section, w = 100 and h = 200 give a = 20000 mm² and Ix =
			// 100·200³/12 ≈ 66,666,667 mm⁴.
			i = w*h*h*h/12;
			
			beam.setLength(l);
			// Area and Ix are written after setSection, so the values computed here are the last
			// ones set on beam.
			beam.setSection(w,h);
			beam.setArea(a);
			beam.setE(y);
			beam.setIx(i);
					
		}catch(NumberFormatException e ) { return false; }
		
		return true;
	}
	
	/*
	 * 値を更新するボタンを押したときに呼ばれるメソッド
	 */
	void updateButton_ActionPerformed(java.awt.event.ActionEvent event) {
		boolean success;
		
		success = setPropertyToBeam();
		
		if(success) {
			// The frame stays open and only the derived fields are refreshed; here Ix gets two
			// decimals below 10.
			areaField.setText(intFormat.format(beam.getArea()));
			if(beam.getIx() < 10)
			IxField.setText(floatFormat.format(beam.getIx()));
			else
			IxField.setText(doubleFormat.format(beam.getIx()));
			System.out.println(beam.getIx());
		}else {
			String message = "値が正確ではありません。";
			(new AttentionDialog(this,true,message)).setVisible(true);	
		}
		
	}
	
	
	/*
	 * 表示言語の切り替えに使う文字列
	 */
		String[] english = {
			"Details of Beam",		//0
			"Beam Length",			//1
			"Young's Modulus",		//2
			"Moment of Inertia",	//3
			"OK",					//4
			"Cancel",				//5
			"Update",				//6
			"Area",					//7
			"Height",				//8
			"Width"					//9
		};
	
		/**
		 * Both arrays are read by position, using the indices in their trailing comments, so they
		 * must keep the same order.
		 */
		String[] japanese = {
			"梁の詳細",			//0
			"梁の長さ",			//1
			"ヤング係数",			//2
			"断面2次モーメント",	//3
			"決定",				//4
			"取消",				//5
			"更新",				//6
			"断面積",				//7
			"せい",				//8
			"幅"					//9
		};
		
	/**
	 * Only the title, labels and buttons change, and the unit labels keep their text.
	 */
	public void changeLanguageToEnglish() {
		setTitle(english[0]);
		lengthLabel.setText(english[1]);
		youngsModulusLabel.setText(english[2]);
		IxLabel.setText(english[3]);
		setPropertyButton.setLabel(english[4]);
		CancelButton.setLabel(english[5]);
		updateButton.setLabel(english[6]);
		areaLabel.setText(english[7]);
		heightLabel.setText(english[8]);
		widthLabel.setText(english[9]);
	}
	
	public void changeLanguageToJapanese() {
		setTitle(japanese[0]);
		lengthLabel.setText(japanese[1]);
		youngsModulusLabel.setText(japanese[2]);
		IxLabel.setText(japanese[3]);
		setPropertyButton.setLabel(japanese[4]);
		CancelButton.setLabel(japanese[5]);
		updateButton.setLabel(japanese[6]);
		areaLabel.setText(japanese[7]);
		heightLabel.setText(japanese[8]);
		widthLabel.setText(japanese[9]);
	}
	
}
