/*
 * Draws an isometric view of a grid-defined section with the stress distribution under a moment
 * shown as prisms on each cell. paint copies the grid scale from the linked
 * DefineGridSectionCanvas and the neutral axis from the section into fields that the corner and
 * stress helpers read, so those helpers give meaningful results only after paint has set them.
 * Cells on the smaller-y side of the neutral axis get red stress blocks, the others blue, and
 * cells the axis cuts are split in two. Both setters must be called before the first paint.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.awt.GridDrawer;
import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

public class MomentOfSecondOrderCanvas extends Canvas {

	DefineGridSectionCanvas defineGridSectionCanvas;

	/**
	 * 変数名  :  gridDrawer<br>
	 * 内容    :  グリッド描画のためのクラス・オブジェクト<br>
	 */
	GridDrawer gridDrawer = new GridDrawer();

	/**
	 * drawMag scales the whole picture; momentMag only enlarges the stress prisms, while the
	 * printed max and min use the plain moment.
	 */
	double drawMag = 0.7;
	double moment = 10000;
	double momentMag = 20;

	int originX = 20;
	int originY = 90;

	int pixelAGrid;
	double lengthAGrid;
	double lengthAPixel;
	int neutralYPoint;
	double neutralY;

	Vector partList = new Vector();

	GridSectionWithRow section;

	public void paint(Graphics g){

		GridSectionPart part[] = defineGridSectionCanvas.getGridSectionParts();
		pixelAGrid = defineGridSectionCanvas.getPixelAGrid();
		lengthAGrid = defineGridSectionCanvas.getLengthAGrid();
		// Model length per pixel, e.g. lengthAGrid 10 over pixelAGrid 20 gives 0.5; dividing a
		// model length by it yields pixels.
		lengthAPixel = lengthAGrid/pixelAGrid;
		neutralY = section.getNeutralAxis();
		neutralYPoint = (int)(section.getNeutralAxis()/lengthAPixel);

		g.translate(originX,originY);

		// Red blocks are painted before the cells, so cells filled later cover any overlap; a cell
		// cut by the axis gets only its part before the axis here.
		for(int i=0;i<part.length;i++){
			GridSectionPart dummy = part[i];
			g.setColor(Color.red);
			if(dummy.getY()+lengthAGrid <= neutralY){
				drawStress(g,part[i],section);
			}
			if(dummy.getY()<neutralY && dummy.getY()+lengthAGrid > neutralY){
				drawStressUp(g,part[i],section);
			}
		}
		for(int i=0;i<part.length;i++){
			g.setColor(Color.lightGray);
			GridSectionPart dummy = part[i];
			drawIsometricLine(g,dummy,section);
		}

		for(int i=0;i<part.length;i++){
			GridSectionPart dummy = part[i];
			if(dummy.getY() >= neutralY){
				g.setColor(Color.darkGray);
				drawIsometricGrid(g,dummy);
			}
			if(dummy.getY()+lengthAGrid <= neutralY){
				g.setColor(Color.darkGray);
				drawIsometricGrid(g,dummy);
			}
			if(dummy.getY()<neutralY && dummy.getY()+lengthAGrid > neutralY){
				drawIsometricGrid2(g,dummy);
			}



		}
		g.setColor(new Color(0.8f,0.8f,0.8f));
		Dimension dim = defineGridSectionCanvas.getSize();
		gridDrawer.drawSlantingGrid(g,dim,defineGridSectionCanvas.getPixelAGrid(),0,0,drawMag);
		// Blue blocks are painted after the cells and grid, so they appear in front of them.
		for(int i=0;i<part.length;i++){
			GridSectionPart dummy = part[i];
			g.setColor(Color.blue);
			if(dummy.getY() >= neutralY){
				drawStress(g,part[i],section);
			}
			if(dummy.getY()<neutralY && dummy.getY()+lengthAGrid > neutralY){
				drawStressDown(g,part[i],section);
			}
		}
		if(section != null){
			g.setColor(Color.red);
			// The axis line rises half the scaled canvas width over its isometric run, the same
			// 30-degree slope as the cell edges.
			g.drawLine(0, (int)(neutralYPoint * drawMag),
						(int)(Math.sqrt(3.0)/2*dim.width*drawMag), (int)(neutralYPoint * drawMag) - (int)(dim.width/2 * drawMag));
		}

		g.setColor(Color.black);

		String dummy1 = new StringBuffer("max=").append(section.getMaximumStress(part,moment)).toString();
		// Keeps at most 8 characters, e.g. max=123.456 shows as max=123.; the min text keeps 9.
		String dummy2 = dummy1.substring(0,Math.min(8,dummy1.length()));
		g.drawString(dummy2,100,165);

		String dummy3 = new StringBuffer("min=").append(section.getMinimumStress(part,moment)).toString();
		String dummy4 = dummy3.substring(0,Math.min(9,dummy3.length()));
		g.drawString(dummy4,100,150);

	}

	public void setDefineGridSectionCanvas(DefineGridSectionCanvas defineGridSectionCanvas){
		this.defineGridSectionCanvas = defineGridSectionCanvas;
	}

	public void setGridSection(GridSectionWithRow section){
		this.section = section;
	}

	/**
	 * Returns x * drawMag * cos 30°; with getIsometricY, x=10, y=0 and drawMag 0.7 map to about
	 * (6.06, -3.5).
	 */
	public double getIsometricX(double x,double drawMag){
		double dum = x * drawMag;
		double isometricx = Math.sqrt(3.0)/2 * dum;
		return isometricx;
	}

	public double getIsometricY(double x,double y,double drawMag){
		double dum1 = x * drawMag;
		double dum2 = y * drawMag;
		double isometricy = dum2 - dum1/2;
		return isometricy;
	}

	/**
	 * Corners run top-left, top-right, bottom-right, bottom-left; the right pair lies one
	 * projected cell width further right plus one pixel, so neighbouring cells overlap by a pixel.
	 */
	public int[] getIsometricGridPointX(GridSectionPart part){
		int x[] = new int[4];
		x[0] = (int)(getIsometricX(part.getX(),drawMag)/lengthAPixel);
		x[1] = x[0]+(int)(Math.sqrt(3.0)/2*lengthAGrid*drawMag/lengthAPixel)+1;
		x[3] = x[0];
		x[2] = x[3]+(int)(Math.sqrt(3.0)/2*lengthAGrid*drawMag/lengthAPixel)+1;
		return x;
	}

	/**
	 * The right corners sit half a scaled cell higher, following the 30-degree slope, and the
	 * bottom corners a full scaled cell lower.
	 */
	public int[] getIsometricGridPointY(GridSectionPart part){
		int y[] = new int[4];
		y[0] = (int)(getIsometricY(part.getX(),part.getY(),drawMag)/lengthAPixel);
		y[1] = y[0] - (int)(lengthAGrid/2*drawMag/lengthAPixel);
		y[3] = y[0] + (int)(lengthAGrid*drawMag/lengthAPixel);
		y[2] = y[3] - (int)(lengthAGrid/2*drawMag/lengthAPixel);
		return y;
	}

	public void drawIsometricGrid(Graphics g,GridSectionPart part){
		int x[] = new int[4];
		int y[] = new int[4];
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		g.fillPolygon(x,y,4);
	}

	/**
	 * Since lengthAGrid/lengthAPixel equals pixelAGrid, the new y[3] reduces to y[0] +
	 * (neutralYPoint - part pixel y) * drawMag, e.g. (50 - 40) * 0.7 = 7 pixels, so the first
	 * polygon ends at the neutral axis and the second runs from there to the cell bottom.
	 */
	public void drawIsometricGrid2(Graphics g,GridSectionPart part){

		g.setColor(Color.darkGray);
		int x[] = new int[4];
		int y[] = new int[4];
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		y[3]	= y[0] + (int)(lengthAGrid*drawMag/lengthAPixel - (part.getY()/lengthAPixel*drawMag + pixelAGrid*drawMag - neutralYPoint*drawMag));
		y[2] = y[3] - (int)(lengthAGrid/2*drawMag/lengthAPixel);
		g.fillPolygon(x,y,4);
		g.setColor(Color.darkGray);
		int x2[] = new int[4];
		int y2[] = new int[4];
		x2 = getIsometricGridPointX(part);
		y2 = getIsometricGridPointY(part);
		y2[0] = y[3];
		y2[1] = y[2];
		g.fillPolygon(x2,y2,4);
	}

	/**
	 * Corners 0 and 1 take the stress at the cell's top edge, corners 2 and 3 the stress one cell
	 * further, both under the magnified moment.
	 */
	public double[] getStressPoint(GridSectionWithRow section,double y){
		double stressPoint[] = new double[4];
		stressPoint[0] = section.getStress(y,moment*momentMag);
		stressPoint[1] = stressPoint[0];
		stressPoint[2] = section.getStress(y+lengthAGrid,moment*momentMag);
		stressPoint[3] = stressPoint[2];

		return stressPoint;
	}

	/**
	 * Moves each corner along the isometric stress direction (cos 30°, sin 30°) by its own stress
	 * and fills the resulting face.
	 */
	public void drawStress(Graphics g,GridSectionPart part,GridSectionWithRow section){
		int x[] = new int[4];
		int y[] = new int[4];
		double stressPoint[]= new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);

		for(int i=0;i<4;i++){
			x[i] += (int)(Math.sqrt(3.0)/2 * stressPoint[i]);
			y[i] += (int)(stressPoint[i]/2);
		}
		y[1]--;
		y[2]--;
		g.fillPolygon(x,y,4);
	}

	/**
	 * The bottom edge is moved to the neutral axis as in drawIsometricGrid2 and left in place;
	 * only the top corners are offset by stress.
	 */
	public void drawStressUp(Graphics g,GridSectionPart part,GridSectionWithRow section){
		int x[] = new int[4];
		int y[] = new int[4];
		double stressPoint[]= new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		y[3]	= y[0] + (int)(lengthAGrid*drawMag/lengthAPixel - (part.getY()/lengthAPixel*drawMag + pixelAGrid*drawMag - neutralYPoint*drawMag));
		y[2] = y[3] - (int)(lengthAGrid/2 * drawMag/lengthAPixel);
		for(int i=0;i<2;i++){
			x[i] += (int)(Math.sqrt(3f)/ 2 * stressPoint[i]);
			y[i] += (int)(stressPoint[i] / 2);
		}
		g.fillPolygon(x,y,4);
	}

	/**
	 * The top edge is moved down to the neutral axis and left in place, and only the bottom
	 * corners are offset by stress.
	 */
	public void drawStressDown(Graphics g,GridSectionPart part,GridSectionWithRow section){
		int x[] = new int[4];
		int y[] = new int[4];
		double stressPoint[] = new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		y[0]	+= (int)(lengthAGrid*drawMag/lengthAPixel - (part.getY()/lengthAPixel*drawMag + pixelAGrid*drawMag - neutralYPoint*drawMag));
		y[1] = y[0] - (int)(lengthAGrid/2 * drawMag/lengthAPixel);
		for(int i=2;i<4;i++){
			x[i] += (int)(Math.sqrt(3f)/ 2 * stressPoint[i]);
			y[i] += (int)(stressPoint[i] / 2);
		}
		g.fillPolygon(x,y,4);
	}

	/**
	 * Joins each cell corner to its stress-offset point, drawing the four side edges of the prism.
	 */
	public void drawIsometricLine(Graphics g,GridSectionPart part,GridSectionWithRow section){
		int x[] = new int[4];
		int y[] = new int[4];
		double stressPoint[]= new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		for(int i=0;i<4;i++)
			g.drawLine(x[i],y[i],(int)(x[i] + Math.sqrt(3.0)/2 * stressPoint[i]),
			(int)(y[i] + stressPoint[i] / 2));
	}

	/**
	 * Sets the moment behind the printed max and min; the prisms use it times momentMag.
	 */
	public void setMoment(double moment){
		this.moment = moment;
	}

	public double getMoment(){
		return moment;
	}

}
