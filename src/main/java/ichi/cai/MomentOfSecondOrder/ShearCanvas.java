/*
 * Draws an isometric view of a grid-built cross-section with its shear stress distribution under a
 * given shear force. paint pulls the cells and grid scale from the DefineGridSectionCanvas and the
 * neutral axis from the GridSectionWithRow, so both setters must be called before the first paint.
 * Each cell is drawn as a parallelogram and then pushed sideways by the stress at its two
 * horizontal edges. Those stresses come from getShearStress, which combines getFirstMomentOfArea
 * with the section's width and second moment as tau = -QV/(bI). The pixel scale fields are
 * refreshed by each paint and read by the corner helpers.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.awt.GridDrawer;
import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSection;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

public
class ShearCanvas extends Canvas{
	DefineGridSectionCanvas defineGridSectionCanvas;
	GridSectionWithRow section;
	GridDrawer gridDrawer=new GridDrawer();
	Vector partList=new Vector();
	/**
	 * Offset applied with g.translate at the start of paint, so all drawing coordinates are
	 * relative to (20, 90).
	 */
	int originX=20;
	int originY=90;
	/**
	 * Scale factor applied to section coordinates and grid sizes before projection.
	 */
	double drawMag=0.7;
	/**
	 * Shear force used for drawing and for the printed value; replaced through setShear by the
	 * frame's controls.
	 */
	double shear=1000;
	/**
	 * Multiplier applied to shear only in getStressPoint, so the drawn offsets use ten times the
	 * shear while the printed neutral-axis value does not.
	 */
	double shearMag=10;
	int pixelAGrid;
	double lengthAGrid;
	/**
	 * Length per pixel, derived in paint as lengthAGrid / pixelAGrid; e.g. 10 / 20 gives 0.5, so a
	 * section coordinate of 4 maps to 8 pixels. The corner helpers divide by it, so they depend on
	 * paint having set it.
	 */
	double lengthAPixel;
	/**
	 * Neutral axis in unscaled pixels; paint multiplies it by drawMag when drawing the red line.
	 */
	int neutralYPoint;
    double neutralY;

    public void paint(Graphics g){
		GridSectionPart[] parts= defineGridSectionCanvas.getGridSectionParts();
		pixelAGrid=defineGridSectionCanvas.getPixelAGrid();
		lengthAGrid=defineGridSectionCanvas.getLengthAGrid();
		lengthAPixel=lengthAGrid/pixelAGrid;
		neutralY=this.section.getNeutralAxis();
		neutralYPoint=(int)(section.getNeutralAxis()/lengthAPixel);
    	g.translate(originX,originY);
		// Cells are drawn first so that the stress lines, grid and stress polygons are painted
		// over them.
		for(int i=0;i<parts.length;i++){
			GridSectionPart part=parts[i];
			g.setColor(Color.darkGray);
			drawIsometricGrid(g,part);
		}
		for(int i=0;i<parts.length;i++){
			g.setColor(Color.orange);
			GridSectionPart part=parts[i];
			drawIsometricLine(g,part,parts,section,shear);
		}
		g.setColor(new Color(0.8f,0.8f,0.8f));
  		Dimension d=defineGridSectionCanvas.getSize();
		// Light grey slanting grid across the whole input canvas area, at the same pixel pitch and
		// scale.
		gridDrawer.drawSlantingGrid(g,d,defineGridSectionCanvas.getPixelAGrid(),0,0,drawMag);
          if(this.section!=null){
              g.setColor(Color.red);
              // The red line runs along the neutral axis with the isometric slope: it rises
              // d.width/2 while moving √3/2·d.width across, both scaled by drawMag.
              g.drawLine(0,(int)(neutralYPoint*drawMag),(int)(Math.sqrt(3)/2*d.width*drawMag),(int)(neutralYPoint*drawMag)-(int)(d.width/2*drawMag));

          }
        for(int i=0;i<parts.length;i++){
			GridSectionPart part=parts[i];
            g.setColor(Color.orange);
			drawStress(g,parts[i],parts,section,shear);
		}
        g.setColor(Color.black);
        // The printed figure is the negated neutral-axis stress using the unscaled shear, cut to
        // its first five characters; e.g. "12.3456" becomes "12.34", and a shorter string is shown
        // whole.
        String maxStress=new StringBuffer(String.valueOf(-getShearStressForNeutral(parts,section,shear))).toString();
        String maxStress1=maxStress.substring(0,Math.min(5,maxStress.length()));
        g.drawString(maxStress1,150,165);

	}
	public void setDefineGridSectionCanvas(DefineGridSectionCanvas canvas){
		this.defineGridSectionCanvas=canvas;
	}
	public void setGridSection(GridSectionWithRow section){
        this.section=section;
	}
	/**
	 * Projects a horizontal coordinate onto the isometric x direction: scale by drawMag, then
	 * multiply by √3/2. With x = 10 and drawMag 0.7 the result is about 6.06.
	 */
	public double getIsometricX(double x,double drawMag){
		x=x*drawMag;
		double isometricx=Math.sqrt(3.0)/2.0*x;
		return isometricx;
	}
	/**
	 * Screen y falls by half the scaled x, so points further right rise at 30°. With x = 10, y = 4
	 * and drawMag 0.7 the result is 2.8 - 3.5 = -0.7.
	 */
	public double getIsometricY(double x,double y,double drawMag){
		x=x*drawMag;
		y=y*drawMag;
		double isometricy= y-(x/2);
		return isometricy;
	}
	/**
	 * Corner x values of a cell in pixels, ordered top-left, top-right, bottom-right, bottom-left
	 * to match getIsometricGridPointY. The right corners sit one projected grid width plus one
	 * pixel to the right; with lengthAGrid 10, drawMag 0.7 and lengthAPixel 0.5 that is (int)12.12
	 * + 1 = 13 pixels.
	 */
	public int[] getIsometricGridPointX(GridSectionPart part){
		int[] x={0,0,0,0};
		x[0]=(int)(getIsometricX(part.getX(),this.drawMag)/lengthAPixel);
		x[1]=x[0]+(int)((Math.sqrt(3)/2*this.lengthAGrid*drawMag/lengthAPixel))+1;
        x[3]=x[0];
		x[2]=x[3]+(int)((Math.sqrt(3)/2*this.lengthAGrid*drawMag/lengthAPixel))+1;
		return x;
	}
	/**
	 * Corner y values: the right corners are raised by half a scaled grid length and the bottom
	 * corners lie a full scaled grid length below the top ones; with the numbers above these are 7
	 * and 14 pixels.
	 */
	public int[] getIsometricGridPointY(GridSectionPart part){
		int[] y={0,0,0,0};
		y[0]=(int)((getIsometricY(part.getX(),part.getY(),this.drawMag)/lengthAPixel));
		y[1]=y[0]-(int)((lengthAGrid/2*drawMag/lengthAPixel));
		y[3]=y[0]+(int)((lengthAGrid*drawMag/lengthAPixel));
		y[2]=y[3]-(int)((lengthAGrid/2*drawMag/lengthAPixel));
		return y;
	}
	public void drawIsometricGrid(Graphics g,GridSectionPart part){
		int[] x={0,0,0,0};
 		int[] y={0,0,0,0};
		x=getIsometricGridPointX(part);
		y=getIsometricGridPointY(part);
		g.fillPolygon(x,y,4);
	}
	/**
	 * Gives one offset per corner: corners 0 and 1 (the edge at part.getY()) take the first
	 * stress, and corners 2 and 3 (the edge one grid length further) take the second. Signs are
	 * flipped, and the shear is multiplied by shearMag before the stresses are computed.
	 */
	public double[] getStressPoint(GridSectionPart[] parts,GridSectionPart part,GridSectionWithRow section,double shear){

		double stressPoint[]={0.0,0.0,0.0,0.0};
		double shearStress[]={0.0,0.0};
		shearStress=getShearStress(parts,part,shear*shearMag,section);
		stressPoint[0]=-shearStress[0];
		stressPoint[1]=stressPoint[0];
		stressPoint[2]=-shearStress[1];
		stressPoint[3]=stressPoint[2];
		return stressPoint;
	}
	public void drawStress(Graphics g,GridSectionPart part,GridSectionPart[] parts,GridSectionWithRow section,double shear){
		int[] x={0,0,0,0};
		int[] y={0,0,0,0};
		double[] stressPoint={0.0,0.0,0.0,0.0};
		stressPoint=getStressPoint(parts,part,section,shear);
		x=getIsometricGridPointX(part);
		y=getIsometricGridPointY(part);
    	// Each corner moves by its offset along the screen direction (√3/2, 1/2), down and to the
    	// right, so an offset of 10 shifts a corner about 8 pixels across and 5 down.
    	for(int i=0;i<4;i++){
			x[i]+=(int)(Math.sqrt(3.0)/2*stressPoint[i]);
			y[i]+=(int)(stressPoint[i]/2.0);
		}
        // The two right-hand corners are lifted one pixel after shifting.
        y[1]--;
        y[2]--;
		g.fillPolygon(x,y,4);
	}
	public void drawIsometricLine(Graphics g,GridSectionPart part,GridSectionPart[] parts,GridSectionWithRow section,double shear){
		int[] x={0,0,0,0};
		int[] y={0,0,0,0};
		double[] stressPoint={0.0,0.0,0.0,0.0};
		stressPoint=getStressPoint(parts,part,section,shear);
		x=getIsometricGridPointX(part);
		y=getIsometricGridPointY(part);
    	// Draws a line from each unshifted corner to the point drawStress moves it to, joining the
    	// cell and its stress polygon.
    	for(int i=0;i<4;i++){
			g.drawLine(x[i],y[i],(int)(x[i]+Math.sqrt(3)/2*stressPoint[i]),(int)(y[i]+stressPoint[i]/2.0));
		}
	}
	public void setShear(double shear){
		this.shear=shear;
	}
	public double getShear(){
		return this.shear;
	}
	/**
	 * Returns the first moment of area about the neutral axis of the cells beyond each horizontal
	 * edge of the given cell: index 0 for the edge at part.getY(), index 1 for the edge at
	 * part.getY() plus its height. Each cell adds width·(y2²/2 - y1²/2) for its distances y1 and
	 * y2 from the axis; e.g. width 2 spanning 1 to 3 gives 2·(4.5 - 0.5) = 8, which is the area 4
	 * times its centroid distance 2. If no branch matches, both values stay 0.
	 */
	public double[] getFirstMomentOfArea(GridSectionPart[] parts, GridSectionPart part,GridSectionWithRow section){
    	double neutralAxis=section.getNeutralAxis();
    	double[] firstMomentOfArea=new double[2];
    	// Cell at or beyond the axis in y: index 0 sums every cell whose y is at least this cell's
    	// y, its own row included, and index 1 sums only cells starting at or past its far edge.
    	if(part.getY()>=neutralAxis){
      		Vector list=new Vector();
	      	for(int i=0;i<parts.length;i++){
    	  		if(parts[i].getY()>=part.getY()){
        	  		list.addElement(parts[i]);
        		}
      		}
      		GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
      		for(int i=0;i<list.size();i++){
        		partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
      		}
    		double y1,y2;
      		for(int i=0;i<partsOfFirstMoment.length;i++){
        		y1=partsOfFirstMoment[i].getY()-neutralAxis;
        		y2=partsOfFirstMoment[i].getY()+partsOfFirstMoment[i].getHeight()-neutralAxis;
        		firstMomentOfArea[0]+=partsOfFirstMoment[i].getWidth()*((y2*y2)/2.0-(y1*y1)/2.0);
      		}
			Vector list2=new Vector();
      		for(int i=0;i<parts.length;i++){
        		if(parts[i].getY()>=part.getY()+part.getHeight()){
          			list2.addElement(parts[i]);
        		}
      		}
      		GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
      		for(int i=0;i<list2.size();i++){
        		partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
      		}
      		for(int i=0;i<partsOfFirstMoment2.length;i++){
        		y1=partsOfFirstMoment2[i].getY()-neutralAxis;
        		y2=partsOfFirstMoment2[i].getY()+partsOfFirstMoment2[i].getHeight()-neutralAxis;
        		firstMomentOfArea[1]+=partsOfFirstMoment2[i].getWidth()*((y2*y2)/2.0-(y1*y1)/2.0);
      		}
      		return firstMomentOfArea;
    	}else if(part.getY()+parts[0].getHeight()<=neutralAxis){
      		Vector list=new Vector();
      		for(int i=0;i<parts.length;i++){
        		if(parts[i].getY()<=part.getY()){
          		list.addElement(parts[i]);
        		}
      		}
      		GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
      		for(int i=0;i<list.size();i++){
        		partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
      		}
			double y1,y2;
      		for(int i=0;i<partsOfFirstMoment.length;i++){
        		y1=neutralAxis-partsOfFirstMoment[i].getY()-partsOfFirstMoment[i].getHeight();
        		y2=neutralAxis-partsOfFirstMoment[i].getY();
        		firstMomentOfArea[1]+=partsOfFirstMoment[i].getWidth()*((y2*y2)/2.0-(y1*y1)/2.0);
      		}
			Vector list2=new Vector();
      		for(int i=0;i<parts.length;i++){
        		if(parts[i].getY()+part.getHeight()<=part.getY()){
          			list2.addElement(parts[i]);
        		}
      		}
      		GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
      		for(int i=0;i<list2.size();i++){
        		partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
      		}
      		for(int i=0;i<partsOfFirstMoment2.length;i++){
        		y1=neutralAxis-partsOfFirstMoment2[i].getY()-part.getHeight();
        		y2=neutralAxis-partsOfFirstMoment2[i].getY();
        		firstMomentOfArea[0]+=partsOfFirstMoment2[i].getWidth()*((y2*y2)/2.0-(y1*y1)/2.0);
      		}
      		return firstMomentOfArea;
  		}else if((neutralAxis-parts[0].getHeight()<part.getY())&&(part.getY()<neutralAxis)){
    		Vector list=new Vector();
      		for(int i=0;i<parts.length;i++){
        		if(parts[i].getY()>=part.getY()+part.getHeight()){
          			list.addElement(parts[i]);
       			}
      		}
      		GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
      		for(int i=0;i<list.size();i++){
        		partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
      		}
      		double y1,y2;
      		for(int i=0;i<partsOfFirstMoment.length;i++){
        		y1=partsOfFirstMoment[i].getY()-neutralAxis;
        		y2=partsOfFirstMoment[i].getY()+partsOfFirstMoment[i].getHeight()-neutralAxis;
        		firstMomentOfArea[1]+=partsOfFirstMoment[i].getWidth()*((y2*y2)/2.0-(y1*y1)/2.0);
        	}
				Vector list2=new Vector();
      		for(int i=0;i<parts.length;i++){
        		if(parts[i].getY()<part.getY()){
          			list2.addElement(parts[i]);
        		}
      		}
      		GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
      		for(int i=0;i<list2.size();i++){
        		partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
      		}
      		for(int i=0;i<partsOfFirstMoment2.length;i++){
        		y1=neutralAxis-partsOfFirstMoment2[i].getY()-part.getHeight();
        		y2=neutralAxis-partsOfFirstMoment2[i].getY();
        		firstMomentOfArea[0]+=partsOfFirstMoment2[i].getWidth()*((y2*y2)/2.0-(y1*y1)/2.0);
      		}
      		return firstMomentOfArea;
  		}
  		return firstMomentOfArea;
	}
	public double[] getShearStress(GridSectionPart[] parts, GridSectionPart part,double shear,GridSectionWithRow section){
    	double[] firstMomentOfArea=new double[2];
    	firstMomentOfArea=getFirstMomentOfArea(parts,part,section);
    	double areaWidth=section.getAreaLengthWithRow(parts,part.getY());
    	double neutralAxis=section.getNeutralAxis();
    	double momentOfSecondOrder=GridSection.getMomentOfSecondOrder(parts,neutralAxis);
    	double[] shearStress=new double[2];
    	for(int i=0;i<shearStress.length;i++){
      	shearStress[i]=-(firstMomentOfArea[i]*shear)/(areaWidth*momentOfSecondOrder);
    	}
    	return shearStress;
	}
    /**
     * Computes the stress at the neutral axis itself: Q adds whole cells with y greater than the
     * axis, plus, for each cell the axis passes through, width·y3²/2 for its portion past the
     * axis; b is taken at the axis.
     */
    public double getShearStressForNeutral(GridSectionPart[] parts, GridSectionWithRow section,double shear){
        double neutralAxis=section.getNeutralAxis();
        double firstMomentOfArea=0;
        Vector list=new Vector();
		for(int i=0;i<parts.length;i++){
        	if(parts[i].getY()>neutralAxis){
          		list.addElement(parts[i]);
        	}
      	}
		GridSectionPart[] partsOfFirstMoment= new GridSectionPart[list.size()];
      	for(int i=0;i<list.size();i++){
        	partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
      	}
		double y1,y2,y3;
      	for(int i=0;i<partsOfFirstMoment.length;i++){
        	y1=partsOfFirstMoment[i].getY()-neutralAxis;
        	y2=partsOfFirstMoment[i].getY()+partsOfFirstMoment[i].getHeight()-neutralAxis;
          	firstMomentOfArea+=partsOfFirstMoment[i].getWidth()*((y2*y2)/2-(y1*y1)/2);
      	}
          double flag=0;
      	Vector list2=new Vector();
      	for(int i=0;i<parts.length;i++){
        	if((parts[i].getY()<=neutralAxis)&&(neutralAxis<parts[i].getY()+parts[i].getHeight())){
         		list2.addElement(parts[i]);
                  flag=1;
        	}
      	}
      	GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
      	for(int i=0;i<list2.size();i++){
         	partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
      	}
      	for(int i=0;i<partsOfFirstMoment2.length;i++){
          	y3=partsOfFirstMoment2[i].getY()+partsOfFirstMoment2[i].getHeight()-neutralAxis;
        	firstMomentOfArea+=partsOfFirstMoment2[i].getWidth()*((y3*y3)/2.0);
      	}
          // If no cell spans the axis, Q is replaced by 0.0001 regardless of what was summed
          // above.
          if(flag==0){
              firstMomentOfArea=0.0001;
          }
        double areaWidth=section.getAreaLengthWithRow(parts,neutralAxis);
        double momentOfSecondOrder=GridSection.getMomentOfSecondOrder(parts,neutralAxis);
        double shearStress=-(firstMomentOfArea*shear)/(areaWidth*momentOfSecondOrder);
        return shearStress;
    }
}
