/*
 * Draws a multi-story frame and its horizontal load arrows onto a Graphics, one story per method,
 * from beam and column lengths read out of StructureMultiStoryFrame and loads from
 * ForceMultiStoryFrame. The left column's foot sits at the Graphics origin, and heights are drawn
 * as negative y so the frame rises upward. Every beam is three stacked 1-pixel lines, so each
 * story starts 2 pixels higher than the plain sum of the column lengths below it. The class keeps
 * no state; each method rereads the lengths it needs and truncates them to int pixels.
 */
package ichi.cai.MultiStoryFrame;

import java.awt.Graphics;

public class DrawFrameMultiStoryFrame {

	/**
	 * Draws the base as three lines at y = 0, 1 and 2, running from x = 0 to the beam length
	 * truncated to int.
	 */
	public void zeroFloorDraw(Graphics g, StructureMultiStoryFrame structure){      //ラーメン橋脚の0層目を描く
		double lengthOfBeam = structure.getLengthOfBeam();                  //スパン長さの情報
		
		g.drawLine(  0,  0, (int)lengthOfBeam,  0);
		g.drawLine(  0,  1, (int)lengthOfBeam,  1);
		g.drawLine(  0,  2, (int)lengthOfBeam,  2);
		
	}
	
	/**
	 * Both columns run from y = 0 up to -lengthOfColumn1, and the beam fills -lengthOfColumn1 down
	 * to -lengthOfColumn1 - 2. The hinges are outlined, not filled, triangles with their apex at y
	 * = 2 (the bottom line of the base) spreading to x ±8 at y = 10.
	 */
	public void firstFloorDraw(Graphics g, StructureMultiStoryFrame structure){      //ラーメン橋脚の1層目を描く
		double lengthOfBeam = structure.getLengthOfBeam();                  //スパン長さの情報
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		
		g.drawLine(  0,  0,  0, (int)-lengthOfColumn1);
		g.drawLine((int)lengthOfBeam, (int)-lengthOfColumn1, (int)lengthOfBeam, 0);
		g.drawLine(  0, (int)-lengthOfColumn1, (int)lengthOfBeam, (int)-lengthOfColumn1);
		g.drawLine(  0, (int)-lengthOfColumn1 - 1, (int)lengthOfBeam, (int)-lengthOfColumn1 - 1);
		g.drawLine(  0, (int)-lengthOfColumn1 - 2, (int)lengthOfBeam, (int)-lengthOfColumn1 - 2);
		
		//左端外ヒンジ
		g.drawLine(   0, 2,           -8,           10);
		g.drawLine(  -8,  10,          8,           10);
		g.drawLine(   8,  10,          0,            2); 
		//右端外ヒンジ
		g.drawLine((int)lengthOfBeam, 2, (int)lengthOfBeam + -8,  10);
		g.drawLine((int)lengthOfBeam + -8,  10, (int)lengthOfBeam + 8,   10);
		g.drawLine((int)lengthOfBeam + 8,   10, (int)lengthOfBeam,   2);
		
	}

	/**
	 * Columns start at -lengthOfColumn1 - 2, the top line of the first beam, so they rise from
	 * above it. For example, column lengths 200 and 150 give columns from y = -202 to -352 and
	 * beam lines at -352, -353 and -354.
	 */
	public void secondFloorDraw(Graphics g, StructureMultiStoryFrame structure){      //ラーメン橋脚の2層目を描く
		double lengthOfBeam = structure.getLengthOfBeam();                  //スパン長さの情報
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		
		g.drawLine(  0, (int)-lengthOfColumn1 - 2,  0,            (int)(-lengthOfColumn1 - lengthOfColumn2 - 2));
		g.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2), (int)lengthOfBeam, (int)-lengthOfColumn1 - 2);
		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 2));
		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 3), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 3));
		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4));
		
	}

	/**
	 * Follows the second story with a 4-pixel offset, which covers the two beams below. For
	 * example, column lengths 200, 150 and 100 give columns from -354 to -454 and beam lines at
	 * -454 to -456.
	 */
	public void thirdFloorDraw(Graphics g, StructureMultiStoryFrame structure){      //ラーメン橋脚の3層目を描く
		double lengthOfBeam = structure.getLengthOfBeam();                  //スパン長さの情報
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		double lengthOfColumn3 = structure.getLengthOfColumn3();

		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4),  0,            (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4));
		g.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - 4), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4));
		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 4));
		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 5), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 5));
		g.drawLine(  0, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 6), (int)lengthOfBeam, (int)(-lengthOfColumn1 - lengthOfColumn2 - lengthOfColumn3 - 6));
		
	}
	
	/**
	 * Puts the arrow at y = -lengthOfColumn1 - 1, the middle line of the first beam. The sign of
	 * the load picks the side: positive pushes from the left, negative from the right, and zero
	 * draws nothing.
	 */
	public void forceX1Draw(Graphics g, StructureMultiStoryFrame structure, ForceMultiStoryFrame force){
		double lengthOfBeam = structure.getLengthOfBeam();
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		
		// For example, a load of 100 gives an arrow shaft 70 pixels long.
		double magf = 0.7;               //力の倍率＝力にこの倍率を掛けた数だけ矢印の長さが伸びる
		
		double forceX1 = force.getForceX1();       //第1層に加えられた水平荷重
		
		if (forceX1>0){
			// The shaft ends at the left column (x = 0), so the arrow points right into the frame.
			g.drawLine((int)-(forceX1 * magf),  (int)-lengthOfColumn1 - 1, 0, (int)-lengthOfColumn1 - 1);
			//矢印の右向きのやじりを書く。
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			
			// The head's tip is at the shaft's end and its base is 10 pixels back, 3 pixels above
			// and below the shaft. For example, lengthOfColumn1 = 200 gives (-10, -204), (0, -201)
			// and (-10, -198).
			x1data[0] = -10;
			y1data[0] = (int)-(lengthOfColumn1 + 4);
			x1data[1] = 0;
			y1data[1] = (int)-lengthOfColumn1 - 1;
			x1data[2] = -10;
			y1data[2] = (int)-lengthOfColumn1 + 2;
			g.fillPolygon(x1data, y1data, n);
			
		}else if(forceX1<0){
			// Negating the load makes the offset positive, so the shaft starts right of the right
			// column. For example, a load of -100 with a beam length of 300 runs from x = 370 to
			// 300.
			g.drawLine((int)(lengthOfBeam + -forceX1 * magf),  (int)-lengthOfColumn1 - 1, (int)lengthOfBeam, (int)-lengthOfColumn1 - 1);
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			
			// The head mirrors the left case: its base is 10 pixels right of the beam end, so the
			// tip points left.
			x1data[0] = (int)(lengthOfBeam + 10);
			y1data[0] = (int)-(lengthOfColumn1 + 4);
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = (int)-lengthOfColumn1 - 1;
			x1data[2] = (int)(lengthOfBeam + 10);
			y1data[2] = (int)-lengthOfColumn1 + 2;
			g.fillPolygon(x1data, y1data, n);
		}
		
	}

	/**
	 * Same as forceX1Draw, but at y = -(lengthOfColumn1 + lengthOfColumn2 + 3), the middle line of
	 * the second beam. The head spans 3 pixels above and below that line.
	 */
	public void forceX2Draw(Graphics g, StructureMultiStoryFrame structure, ForceMultiStoryFrame force){
		double lengthOfBeam = structure.getLengthOfBeam();
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		double lengthOfColumn = lengthOfColumn1 + lengthOfColumn2;
		
		double magf = 0.7;               //力の倍率＝力にこの倍率を掛けた数だけ矢印の長さが伸びる
		
		double forceX2 = force.getForceX2();       //第2層に加えられた水平荷重
		
		if (forceX2>0){
			g.drawLine((int)-(forceX2 * magf),  (int)-(lengthOfColumn1 + lengthOfColumn2 + 3), 0, (int)-(lengthOfColumn1 + lengthOfColumn2 + 3));
			//矢印の右向きのやじりを書く。
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			
			x1data[0] = -10;
			y1data[0] = (int)-(lengthOfColumn1 + lengthOfColumn2 + 6);
			x1data[1] = 0;
			y1data[1] = (int)-(lengthOfColumn1 + lengthOfColumn2 + 3);
			x1data[2] = -10;
			y1data[2] = (int)-(lengthOfColumn1 + lengthOfColumn2);
			g.fillPolygon(x1data, y1data, n);
			
		}else if(forceX2<0){
			g.drawLine((int)(lengthOfBeam + -forceX2 * magf),  (int)-(lengthOfColumn1 + lengthOfColumn2 + 3), (int)lengthOfBeam, (int)-(lengthOfColumn1 + lengthOfColumn2 + 3));
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			
			x1data[0] = (int)(lengthOfBeam + 10);
			y1data[0] = (int)-(lengthOfColumn1 + lengthOfColumn2 + 6);
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = (int)-(lengthOfColumn1 + lengthOfColumn2 + 3);
			x1data[2] = (int)(lengthOfBeam + 10);
			y1data[2] = (int)-(lengthOfColumn1 + lengthOfColumn2);
			g.fillPolygon(x1data, y1data, n);
		}
		
	}

	/**
	 * Same as forceX1Draw, but at y = -(sum of the three column lengths + 5), the middle line of
	 * the third beam. The head again spans 3 pixels either side, at +8 and +2.
	 */
	public void forceX3Draw(Graphics g, StructureMultiStoryFrame structure, ForceMultiStoryFrame force){
		double lengthOfBeam = structure.getLengthOfBeam();
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		double lengthOfColumn3 = structure.getLengthOfColumn3();
		double lengthOfColumn = lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3;
		
		double magf = 0.7;               //力の倍率＝力にこの倍率を掛けた数だけ矢印の長さが伸びる
		
		double forceX3 = force.getForceX3();       //第3層に加えられた水平荷重
		
		if (forceX3>0){
			g.drawLine((int)-(forceX3 * magf),  (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 5), 0, (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 5));
			//矢印の右向きのやじりを書く。
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			
			x1data[0] = -10;
			y1data[0] = (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 8);
			x1data[1] = 0;
			y1data[1] = (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 5);
			x1data[2] = -10;
			y1data[2] = (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 2);
			g.fillPolygon(x1data, y1data, n);
			
		}else if(forceX3<0){
			g.drawLine((int)(lengthOfBeam + -forceX3 * magf),  (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 5), (int)lengthOfBeam, (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 5));
			int n = 3;
			int x1data[] = new int[n];
			int y1data[] = new int[n];
			
			x1data[0] = (int)(lengthOfBeam + 10);
			y1data[0] = (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 8);
			x1data[1] = (int)lengthOfBeam;
			y1data[1] = (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 5);
			x1data[2] = (int)(lengthOfBeam + 10);
			y1data[2] = (int)-(lengthOfColumn1 + lengthOfColumn2 + lengthOfColumn3 + 2);
			g.fillPolygon(x1data, y1data, n);
		}
		
	}
	
}
