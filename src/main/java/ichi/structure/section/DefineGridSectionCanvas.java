/*
 * Holds an 8x8 on/off grid that clicks toggle, and paints it. The filled cells become square
 * GridSectionParts, each lengthAGrid on a side, for building a section. Once a section is given
 * through setGridSection, paint also draws its neutral axis, scaled from section lengths to
 * pixels. cells is indexed [col][row].
 */
package ichi.structure.section;

import ichi.awt.GridDrawer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * 8x8 の格子の区画をクリックで塗ったり消したりして断面を作るキャンバスです。
 * 一区画は画面で 30 画素、断面で 10 mm です。
 */
public class DefineGridSectionCanvas extends Canvas {
	static final int GRIDS = 8;
	int pixelAGrid = 30;
	double lengthAGrid = 10;
	boolean[][] cells = new boolean[GRIDS][GRIDS];
	GridSectionWithRow section;

	public DefineGridSectionCanvas() {
		setBackground(Color.white);
	}

	/**
	 * 左から col 番目、上から row 番目の区画を断面に加えます。
	 */
	public void addGridSectionPart(int col, int row) {
		// There is no range check, so a col or row outside 0..7 throws
		// ArrayIndexOutOfBoundsException.
		cells[col][row] = true;
	}

	/**
	 * 塗られた区画を上の行から順に返します。
	 */
	public GridSectionPart[] getGridSectionParts() {
		// Counts the filled cells first to size the array, then fills it in the same order. Part n
		// is therefore the n-th filled cell, scanning rows top to bottom and each row left to
		// right.
		int n = 0;
		for (int row = 0; row < GRIDS; row++)
			for (int col = 0; col < GRIDS; col++)
				if (cells[col][row]) n++;
		GridSectionPart[] parts = new GridSectionPart[n];
		n = 0;
		for (int row = 0; row < GRIDS; row++)
			for (int col = 0; col < GRIDS; col++)
				if (cells[col][row])
					parts[n++] = new GridSectionPart(col * lengthAGrid, row * lengthAGrid, lengthAGrid, lengthAGrid);
		return parts;
	}

	public int getPixelAGrid() {
		return pixelAGrid;
	}

	public double getLengthAGrid() {
		return lengthAGrid;
	}

	/**
	 * ポインタの下の区画を塗る/消すの切り替えをします。格子の外は無視します。
	 */
	public void mouseClicked(MouseEvent event) {
		// The signs are checked separately because integer division truncates toward zero: x = -10
		// gives col 0, which would otherwise toggle a cell.
		int col = event.getX() / pixelAGrid;
		int row = event.getY() / pixelAGrid;
		if (event.getX() >= 0 && event.getY() >= 0 && col < GRIDS && row < GRIDS)
			cells[col][row] = !cells[col][row];
	}

	public void setGridSection(GridSectionWithRow section) {
		this.section = section;
	}

	public void paint(Graphics g) {
		g.setColor(Color.darkGray);
		for (int col = 0; col < GRIDS; col++)
			for (int row = 0; row < GRIDS; row++)
				if (cells[col][row])
					g.fillRect(col * pixelAGrid, row * pixelAGrid, pixelAGrid, pixelAGrid);
		g.setColor(Color.lightGray);
		GridDrawer.drawGridLine(g, getSize(), pixelAGrid);
		// 中立軸
		if (section != null) {
			// Converts mm to pixels: an axis at 35 mm gives 35 / 10 * 30 = 105 pixels.
			int y = (int)(section.getNeutralAxis() / lengthAGrid * pixelAGrid);
			g.setColor(Color.red);
			g.drawLine(0, y, GRIDS * pixelAGrid, y);
		}
	}
}
