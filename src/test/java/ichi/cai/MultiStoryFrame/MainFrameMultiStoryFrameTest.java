package ichi.cai.MultiStoryFrame;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainFrameMultiStoryFrameTest {
	MainFrameMultiStoryFrame f;
	BufferedImage img;

	@BeforeEach
	void open() {
		f = new MainFrameMultiStoryFrame();	// storeys 100, span 150, E 100, I 2812.5
		f.setVisible(true);
	}

	@AfterEach
	void close() {
		f.propertyFrame.dispose();
		f.dispose();
	}

	void enter(TextField t, String s) {
		t.setText(s);
		t.dispatchEvent(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
	}

	// rightmost pixel of colour c in row y of the deformation picture
	int rightEnd(Color c, int y) {
		for (int x = img.getWidth() - 1; x >= 0; x--)
			if (img.getRGB(x, y) == c.getRGB()) return x;
		return -1;
	}

	@Test
	void storeyDriftsFromStoreyShear() {
		f.propertyFrame.setMultiStoryFrame(f.structure, f.force);
		f.propertyFrame.lengthOfColumn1TextField.setText("150");
		f.propertyFrame.propertyButton_ActionPerformed(null);
		enter(f.firstTextField, "100");
		enter(f.secondTextField, "50");
		enter(f.thirdTextField, "-20");
		f.deformationCanvas.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
		img = (BufferedImage) f.deformationCanvas.offimage;
		double EI = 100 * 2812.5;
		double d1 = 130 * 150 * 150 * 150 / (24 * EI);	// Q1 = P1+P2+P3: 65 mm
		double d2 = 30 * 100 * 100 * 100 / (24 * EI);	// Q2 = P2+P3
		// dimension lines start at the right column (120+150) and end at the drifted floor
		assertEquals(120 + (int)(150 + d1), rightEnd(Color.red, 380 - 150 - 15));
		assertEquals(120 + (int)(150 + d1 + d2), rightEnd(Color.blue, 380 - 250 - 15));
	}
}
