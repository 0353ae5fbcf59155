package ichi.cai.ThreeHingeFrame;

import java.awt.Graphics;

/**
 * 3ヒンジラーメンのピン支点（三角形）を描くクラス
 * <hr>
 * 頂点が(x, y)、底辺が y + size。
 */
public class ThreeHingePinTHF {
	static double ruto = Math.sqrt(3);//√3

	//三角支点
	public static void drawSankaku(Graphics g, int x, int y, int size){
		g.drawLine(x, y, (int)(x - size / ruto), y + size);//頂点から左へ
		g.drawLine(x, y, (int)(x + size / ruto), y + size);//頂点から右へ
		g.drawLine((int)(x - size / ruto), y + size, (int)(x + size / ruto), y + size);//左から右へ
	}
}
