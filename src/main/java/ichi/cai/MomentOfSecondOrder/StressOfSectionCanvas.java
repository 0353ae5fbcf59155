/*
 * Draws an isometric view of a grid cross-section, with the bending stress of each cell shown as a
 * slanted prism rising from the section face, plus a neutral-axis line and the maximum and minimum
 * stress. The cell array, grid size and canvas size come from defineGridSectionCanvas, and the
 * neutral axis and stresses come from section, so both setters must be called before the first
 * paint. paint draws in layers, and later layers cover earlier ones. Red prisms for cells on the
 * smaller-y side of the neutral axis come first, then edge lines, section faces and the slanted
 * grid. Blue prisms for the other cells come last, followed by the axis line and the text.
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

/**
 * 断面の応力の分布を表示するキャンバスです
 */
public class StressOfSectionCanvas extends Canvas{
  /**
   * Provides the cell array, pixelAGrid, lengthAGrid and size; paint dereferences it without a
   * check.
   */
  DefineGridSectionCanvas defineGridSectionCanvas;

  //グリッドを描画できる
  GridDrawer gridDrawer = new GridDrawer();

  //縮小率
  double drawMag = 0.7;
  //モーメント
  double moment = 10000;
  //モーメントを歪み量に変換する係数です
  double momentMag = 20;
  //アプレットの原点を定めます
   int originX = 20;
   int originY = 90;




//断面に関するデータを用意します
   int pixelAGrid;
   /**
    * lengthAPixel is data length per pixel; e.g. lengthAGrid 10 and pixelAGrid 20 give 0.5, so a
    * data y of 5 maps to pixel 10.
    */
   double lengthAGrid;
   double lengthAPixel;

   /**
    * Unscaled pixel position; callers multiply by drawMag where needed.
    */
   int neutralYPoint;//中立軸の位置を表現するint座標
   double neutralY;//中立軸のデータ上の位置


   //データ用のVectorです
   Vector partList = new Vector();

  /**
   * paint reads the neutral axis from this before the null check further down, so a null section
   * fails on that first read.
   */
  GridSectionWithRow section;


  /**
   * 応力の分布を書き込みます
   * @param g
   */
  public void paint(Graphics g) {
    //断面partの配列を得ます
 GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();

    // Re-read on every paint so changes to the grid scale in the defining canvas take effect on
    // the next repaint.
    pixelAGrid = defineGridSectionCanvas.getPixelAGrid();
    lengthAGrid = defineGridSectionCanvas.getLengthAGrid();
    lengthAPixel = lengthAGrid / pixelAGrid;

    //中立軸の位置を計算します
    neutralY = section.getNeutralAxis();
    // Truncates, e.g. neutralY 12.3 with lengthAPixel 0.5 gives 24.
    neutralYPoint = (int)(section.getNeutralAxis()/lengthAPixel);

    // Shifts everything drawn afterwards, including the stress text.
    g.translate(originX,originY);


//a.ある条件のもとでの応力の図
    //(中立軸の下の部分をはっきりさせたいなら塗るべき(その場合は、色を変えないといけない)
    for(int i=0;i<parts.length;i++){
      GridSectionPart part = parts[i];
      g.setColor(Color.red);

      // Cell lies entirely on the smaller-y side of the axis; the next test catches a cell that
      // straddles it.
      if(part.getY()+lengthAGrid <= neutralY)
        drawStress(g,parts[i],section);
      if(part.getY()<neutralY&&part.getY()+lengthAGrid>neutralY)
        drawStressUp(g,parts[i],section);
    }


    //b.アイソメ図を書いてしまいます(立ち上がりの部分から)
    for(int i=0;i<parts.length;i++){
      // Edge lines go from each cell corner to its stress-offset position before faces are filled
      // over them.
      g.setColor(Color.lightGray);
      GridSectionPart part = parts[i];
      drawIsometricLine(g,part,section);
    }

//c.アイソメ図
    for(int i=0;i<parts.length;i++){
      GridSectionPart part = parts[i];

      // This test and the next are each exclusive of the straddle case, so every cell is filled
      // exactly once.
      if(part.getY() >= neutralY){
        g.setColor(Color.darkGray);//べたぬり
        drawIsometricGrid(g,part);
      }

      if(part.getY()+lengthAGrid <= neutralY){
        g.setColor(Color.darkGray);//べたぬり
        drawIsometricGrid(g,part);
      }

      if(part.getY()<neutralY&&part.getY()+lengthAGrid>neutralY)
        drawIsometricGrid2(g,part);

    }

//d.アイソメ図に格子を描きます

    g.setColor(new Color(0.8f,0.8f,0.8f));

    Dimension d = defineGridSectionCanvas.getSize();
    // Slanted grid overlays the filled faces at the same drawMag scale.
    gridDrawer.drawSlantingGrid(g,d,defineGridSectionCanvas.getPixelAGrid(),0,0,drawMag);

//b'.アイソメ図上に立ち上がる部分の応力の図を書いてしまいます
    for(int i=0;i<parts.length;i++){
      GridSectionPart part = parts[i];
      g.setColor(Color.blue);
      // Blue prisms are drawn after the faces so they stay in front.
      if(part.getY()>=neutralY)
         drawStress(g,parts[i],section);
         if(part.getY()<neutralY&&part.getY()+lengthAGrid>neutralY)
         drawStressDown(g,parts[i],section);
      }

//e.中立軸の位置(応力が0の位置)を線分にて示します

      if(section!=null){
        g.setColor(Color.red);
        // Line slopes by half the width against sqrt(3)/2 of it, matching the isometric projection
        // used for the cells.
        g.drawLine(0,(int)(neutralYPoint*drawMag),
                   (int)(Math.sqrt(3.)/2*d.width*drawMag),
                   (int)(neutralYPoint*drawMag)-(int)(d.width/2*drawMag));
      }

//F.応力の最大値・最小値を表示します
      g.setColor(Color.black);
      // Uses the unscaled moment, whereas the drawn prisms use moment times momentMag.
      String strStress = "max=" + section.getMaximumStress(parts,moment);
      // E.g. "max=123.456" becomes "max=123.".
      strStress = strStress.substring(0,Math.min(8,strStress.length()));//文字数を制限して異次元表示を抑止します
      g.drawString(strStress,100,165);

      String strStresss = "min=" + section.getMinimumStress(parts,moment);
      strStresss = strStresss.substring(0,Math.min(9,strStresss.length()));//文字数を制限して異次元表示を抑止します
      g.drawString(strStresss,100,150);
  }


 /**
  * DefineGridSectionCanvasを設定します
  * @param DefineGridSectionCanvas
  */
  public void setDefineGridSectionCanvas(DefineGridSectionCanvas defineGridSectionCanvas){
    this.defineGridSectionCanvas = defineGridSectionCanvas;
  }

  /**
   * 処理の主役となるGridSectionWithRowをセットします/
   * @param GridSectionWithRow section
   */
   public void setGridSection(GridSectionWithRow section){
     this.section = section;
   }


/**
 * isometricgX
 */
 public double getIsometricX(double x,double drawMag){
   // Scales by drawMag, then by cos 30°; x 10 with drawMag 0.7 gives 7, then about 6.06.
   x *= drawMag;
   double isometricx = Math.sqrt(3.)/2*x;
   return isometricx;
 }

/**
 * isometricgY
 */
 public double getIsometricY(double x,double y,double drawMag){
   x *= drawMag;
   y *= drawMag;
   // E.g. x 10, y 20, drawMag 0.7: 14 − 3.5 = 10.5.
   double isometricy = y - x / 2.;
  return isometricy;
 }


/**
* グリッドのx座標配列を得ます
* グリッドの頂点の4座標です
*/
 public int[] getIsometricGridPointX(GridSectionPart part){
   int[] x = new int[4];

   // Corner order is top-left, top-right, bottom-right, bottom-left; right corners extend one
   // pixel past the truncated width.
   x[0] = (int)(getIsometricX(part.getX(),drawMag)/lengthAPixel);
   x[1] = x[0] + (int)((Math.sqrt(3.)/2*lengthAGrid*drawMag)/lengthAPixel) + 1;
   x[3] = x[0];
   x[2] = x[3] + (int)((Math.sqrt(3.)/2*lengthAGrid*drawMag)/lengthAPixel) + 1;

   return x;
 }
/**
 * グリッドのy座標配列を得ます
 の4座標点です*/
 public int[] getIsometricGridPointY(GridSectionPart part){
   int[] y = new int[4];
   y[0] = (int)(getIsometricY(part.getX(),part.getY(),drawMag)/lengthAPixel);
   // Right corners rise by half a cell to follow the isometric slope, and bottom corners sit one
   // scaled cell below the top ones.
   y[1] = y[0] - (int)((lengthAGrid/2*drawMag)/lengthAPixel);
   y[3] = y[0] + (int)((lengthAGrid*drawMag)/lengthAPixel);
   y[2] = y[3] - (int)((lengthAGrid/2*drawMag)/lengthAPixel);

   return y;
 }

/**
 * 断面を書いてしまいます
 */
 public void drawIsometricGrid(Graphics g,GridSectionPart part){
   int[] x = new int[4];
   int[] y = new int[4];
     x = getIsometricGridPointX(part);
     y = getIsometricGridPointY(part);
     g.fillPolygon(x,y,4);
   }

/**
 *中立軸では面が書けるように改造
 */
 public void drawIsometricGrid2(Graphics g,GridSectionPart part){
   g.setColor(Color.darkGray);
   int[] x = new int[4];
   int[] y = new int[4];
   x = getIsometricGridPointX(part);
   // y[3] is moved to the neutral axis: scaled cell height minus the scaled distance from cell
   // bottom to axis. E.g. pixelAGrid 20, drawMag 0.7, cell top pixel 40, axis pixel 50: 14 − (28 +
   // 14 − 35) = 7.
   y = getIsometricGridPointY(part);
   //y[3]を変更(ついでに2も)
   y[3] = y[0] +
          (int)( (lengthAGrid*drawMag) / lengthAPixel -
                 ( (part.getY()/lengthAPixel*drawMag + pixelAGrid*drawMag) - neutralYPoint*drawMag ));
   y[2] = y[3] - (int)( ( lengthAGrid / 2 * drawMag) / lengthAPixel);
   g.fillPolygon(x,y,4);


   //中立軸の下の部分を描きます
   g.setColor(Color.darkGray);
   int[] x1 = new int[4];
   int[] y1 = new int[4];
   x1 = getIsometricGridPointX(part);
   y1 = getIsometricGridPointY(part);
   // Lower part keeps the full-height bottom corners and starts at the cut corners of the upper
   // part.
   y1[0] = y[3];
   y1[1] = y[2];
   g.fillPolygon(x1,y1,4);
 }


 /**
  * stressを変換して返すメソッドです
  */
/**
 * 歪みの位置を返します
 */
  public double[] getStressPoint(GridSectionWithRow section,double y){
    // Entries 0 and 1 hold the stress at the cell top and entries 2 and 3 the stress at its
    // bottom, matching corner order; the moment is scaled, e.g. 10000 × 20 = 200000.
    double[] stressPoint = new double[4];
    stressPoint[0]= section.getStress(y,moment*momentMag);
    stressPoint[1]= stressPoint[0];
    stressPoint[2]= section.getStress(y+lengthAGrid,moment*momentMag);
    stressPoint[3]= stressPoint[2];

    return stressPoint;
  }

/**
 * 立ち上がりを描きます
 * @param Graphics g, GripSectionWithRow section
 */
  public void drawStress(Graphics g,GridSectionPart part,GridSectionWithRow section){
    int[] x = new int[4];
    int[] y = new int[4];
    double[] stressPoint = new double[4];
    stressPoint = getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);

    //応力を座標に加えます
    for(int i=0;i<4;i++){
      // Stress is added directly in pixels along the isometric x direction; a stress of 10 shifts
      // by about 8 in x and 5 in y.
      x[i] += (int)( ( Math.sqrt(3.)/2*( stressPoint[i]*1 ) ) );
      y[i] += (int)( ( stressPoint[i]/2*1 ) );
    }
    //ちょっと辻褄合わせ!
    y[1]--;
    y[2]--;

    g.fillPolygon(x,y,4);
  }
/**
 * 立ち上がり(中立軸周辺)用のメソッドです
 * drawIsometricGrid2()とセットで用いられるメソッドです
 */
  public void drawStressUp(Graphics g,GridSectionPart part,GridSectionWithRow section){
    int[] x = new int[4];
    int[] y = new int[4];
    double[] stressPoint = new double[4];
    stressPoint = getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);

    //y[3]を変更(ついでに2も)drawIsometricGrid2とセット!!
    y[3] = y[0] +
           (int)( (lengthAGrid*drawMag) / lengthAPixel -
                  ( (part.getY()/lengthAPixel*drawMag + pixelAGrid*drawMag) - neutralYPoint*drawMag ));
    // The bottom edge is cut at the neutral axis as in drawIsometricGrid2, and only the top
    // corners get a stress offset below.
    y[2] = y[3] - (int)( ( lengthAGrid / 2 * drawMag) / lengthAPixel);

    //応力を座標に加えます
    for(int i=0;i<2;i++){
      x[i] += (int)( ( Math.sqrt(3.)/2*( stressPoint[i]*1 ) ) );
      y[i] += (int)( ( stressPoint[i]/2*1 ) );
    }
    g.fillPolygon(x,y,4);
  }

/**
 * 立ち上がり(中立軸周辺)用のメソッドです
 * drawIsometricGrid2()とセットで用いられるメソッドです
 */
  public void drawStressDown(Graphics g,GridSectionPart part,GridSectionWithRow section){
    int[] x = new int[4];
    int[] y = new int[4];
    double[] stressPoint = new double[4];
    stressPoint = getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);
    // Top corners move down to the neutral axis, and only the bottom corners 2 and 3 are offset by
    // stress.
    y[0] += (int)( ( lengthAGrid*drawMag ) / lengthAPixel -
                   ( part.getY() / lengthAPixel * drawMag + pixelAGrid * drawMag - neutralYPoint * drawMag ) );
    y[1] = y[0] - (int)( ( lengthAGrid/2*drawMag ) / lengthAPixel);
    //応力を座標に加えます
    for(int i=2;i<4;i++){
      x[i] += (int)( ( Math.sqrt(3.)/2*( stressPoint[i]*1 ) ) );
      y[i] += (int)( ( stressPoint[i]/2*1 ) );
    }
    g.fillPolygon(x,y,4);
  }

/**
 * 端に線を入れてしまいます
 * 上下の端は行ないません
 */
  public void drawIsometricLine(Graphics g,GridSectionPart part,GridSectionWithRow section){
    int[] x = new int[4];
    int[] y = new int[4];
    double[] stressPoint = new double[4];
    stressPoint = getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);

    // One line per corner, from the face to the stress-offset point.
    for(int i=0;i<4;i++){
      g.drawLine(x[i],y[i],
                 (int)(x[i]+Math.sqrt(3.)/2*stressPoint[i]),
                 (int)(y[i]+stressPoint[i]/2));
    }
  }

  /**
   * Does not repaint; the caller must trigger a repaint to show the new moment.
   */
  public void setMoment(double moment){
    this.moment = moment;
  }

  public double getMoment(){
    return moment;
  }

}
