package ichi.cai.MomentOfSecondOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The section frame as the user drives it: cells of 10 mm toggled on the grid, the bending and
 * shear windows, the language switch.
 */
class SectionAppletFrameTest {
	SectionAppletFrame frame = new SectionAppletFrame();

	@AfterEach
	void close() {
		frame.stressFrame.dispose();
		frame.shearFrame.dispose();
		frame.dispose();
	}

	void click(int col, int row) {
		frame.defineGridSectionCanvas_MouseClicked(new MouseEvent(frame.defineGridSectionCanvas,
				MouseEvent.MOUSE_CLICKED, 0, 0, col * 30 + 15, row * 30 + 15, 1, false));
	}

	/** Default rectangle b 30 x h 40 mm at y 20..60, then a T: flange 50 x 10, web 10 x 30. */
	void makeT() {
		click(2, 2);
		click(6, 2);
		for (int row = 3; row <= 5; row++) {
			click(3, row);
			click(5, row);
		}
	}

	@Test
	void sectionValuesAndWindows() {
		frame.setVisible(true);
		// I = 30 * 40^3 / 12 = 160000 mm4, Z = I / 20 = 8000 mm3
		assertEquals("160", frame.valueTextField.getText());
		assertEquals("8000", frame.modulusTextField.getText());
		assertEquals(40, frame.stressCanvas.section.getNeutralAxis(), 1e-9);

		makeT();
		// yn = (500 * 25 + 300 * 45) / 800 = 32.5
		// I = 50*10^3/12 + 500*7.5^2 + 10*30^3/12 + 300*12.5^2 = 101666.7, Z = I / 27.5
		assertEquals(32.5, frame.stressCanvas.section.getNeutralAxis(), 1e-9);
		assertEquals("102", frame.valueTextField.getText());
		assertEquals("3697", frame.modulusTextField.getText());
		// flange row: 4166.7 + 28125
		assertEquals("32", frame.valueOfPartTextField[2].getText());

		// bending window: 16 x 10^3 N mm, sigma at the bottom fibre = M * 27.5 / I
		frame.bendingButton_ActionPerformed(null);
		assertEquals("10", frame.stressFrame.stressTextField.getText());
		frame.stressFrame.stressScrollbar.setValue(16);
		frame.stressFrame.stressScrollbar_AdjustmentValueChanged(null);
		assertEquals(16000, frame.stressCanvas.getMoment());
		GridSectionWithRow section = frame.stressCanvas.section;
		GridSectionPart[] parts = frame.defineGridSectionCanvas.getGridSectionParts();
		assertEquals(16000 * 27.5 / 101666.667, section.getMaximumStress(parts, 16000), 1e-6);
		assertEquals(-16000 * 12.5 / 101666.667, section.getMinimumStress(parts, 16000), 1e-6);

		frame.shearButton_ActionPerformed(null);
		frame.changeLanguage();
		assertEquals("Moment of Inertia", frame.getTitle());
		assertEquals("Bending Stress Distribution", frame.stressFrame.getTitle());
		assertEquals("Shear Stress Distribution", frame.shearFrame.getTitle());
		frame.changeLanguage();
		assertEquals("曲げ応力度分布", frame.stressFrame.getTitle());
	}

	@Test
	void shearStressAtNeutralAxis() {
		ShearCanvas canvas = frame.shearCanvas;
		GridSectionPart[] parts = frame.defineGridSectionCanvas.getGridSectionParts();
		GridSectionWithRow section = new GridSectionWithRow(parts);
		// axis on a cell boundary: tau = V S / (I b) = 1000 * (30 * 20 * 10) / (160000 * 30)
		assertEquals(1.25, -canvas.getShearStressForNeutral(parts, section, 1000), 1e-9);
		makeT();
		parts = frame.defineGridSectionCanvas.getGridSectionParts();
		section = new GridSectionWithRow(parts);
		// axis inside a web cell: S = 10 * 27.5^2 / 2, b = 10
		assertEquals(1000 * 3781.25 / (101666.667 * 10),
				-canvas.getShearStressForNeutral(parts, section, 1000), 1e-6);
	}

	@Test
	void emptySection() {
		for (int col = 3; col <= 5; col++)
			for (int row = 2; row <= 5; row++)
				click(col, row);
		assertEquals(0, frame.defineGridSectionCanvas.getGridSectionParts().length);
		assertEquals("0", frame.valueTextField.getText());
		assertEquals("0", frame.modulusTextField.getText());
		assertEquals("0", frame.valueOfPartTextField[3].getText());
		frame.bendingButton_ActionPerformed(null);
		frame.shearButton_ActionPerformed(null);
		BufferedImage image = new BufferedImage(250, 300, BufferedImage.TYPE_INT_RGB);
		frame.defineGridSectionCanvas.paint(image.createGraphics());
		frame.stressCanvas.paint(image.createGraphics());
		frame.shearCanvas.paint(image.createGraphics());
	}
}
