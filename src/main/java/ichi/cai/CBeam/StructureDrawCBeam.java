/*
 * Draws the frame outline and support symbols with integer lines relative to the caller's origin,
 * negative y upward.
 */
package ichi.cai.CBeam;

import java.awt.Graphics;

public class StructureDrawCBeam {//構造線・支点描画クラス
	double ruto = Math.sqrt(3);//√3

	public StructureDrawCBeam(){
	}

	//三角支点
	public void drawSiji(Graphics g, int x, int y, int h){
		// Half-width h/√3 makes the triangle equilateral with height h: for h 10 the base spans
		// about 11.5 px.
		g.drawLine(x, y, (int)(x - h / ruto), y + h);//頂点から左へ
		g.drawLine(x, y, (int)(x + h / ruto), y + h);//頂点から右へ
		g.drawLine((int)(x - h / ruto), y + h, (int)(x + h / ruto), y + h);//左から右へ

	}

	//ローラー支点
	public void drawRoller(Graphics g, int x, int y, int h){
		g.drawLine((int)(x - h / ruto), (int)(y + h + h * 0.3), (int)(x + h / ruto), (int)(y + h + h * 0.3));
	}

	public void structureDraw(Graphics g, StructureCBeam s){
		int lengthA = (int)s.getLengthA();

		int lengthB = (int)s.getLengthB();
		int columnPoint = (int)s.getColumnPoint();
		int height = (int)s.getHeight();

		// Lower beam from 0 to lengthB, column up from columnPoint, upper beam lengthA to the
		// right of the column top; values are truncated to int.
		g.drawLine(0, 0, lengthB, 0);//水平線0
		g.drawLine(columnPoint, 0, columnPoint, -height);//柱の描画

		g.drawLine(columnPoint, -height, columnPoint + lengthA, -height);// 上梁の描画
	}
}
