/*
 * Paints an axial-force diagram for the frame into an offscreen image and then copies that image
 * onto the canvas in one step. Both setters must run before the first paint, because paint reads
 * the structure and force objects directly. The diagram is a filled band along the column, from
 * height 0 to -h, whose width is the vertical force times mag. The value is printed above the
 * band, and the structure and a red load arrow are then drawn over it.
 */
package ichi.cai.CBeam;

import ichi.cai.Resultant.Arrow3;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class AxialCBeamCanvas extends Canvas{
    /**
     * Pixels of band width per unit of force; with 0.5, a force of 100 gives a 50-pixel band.
     */
    double mag=0.5;
    
    StructureCBeam structure;
    ForceCBeam force;
    StructureDrawCBeam sd=new StructureDrawCBeam();
    Image offimage=null;
    Graphics offg=null;
    
    public AxialCBeamCanvas() {
        
    }
    public void setStructureCBeam(StructureCBeam structure){
        this.structure=structure;
    }
    public void setForceCBeam(ForceCBeam force){
        this.force=force;
    }
    public void update(Graphics g){
        paint(g);
    }
    public void paint(Graphics g){
        double lenA=structure.getLengthA();
        double lenB=structure.getLengthB();
        double colP=structure.getColumnPoint();
        double h=structure.getHeight();
        double fV=force.getForceV();
        double fP=force.getForcePoint();
	Dimension d=getSize();
	offimage=createImage(d.width,d.height);
	offg=offimage.getGraphics();
//--------------------------------------------------------------------------------------------
//軸力図の描画
//--------------------------------------------------------------------------------------------
	offg.translate(70,150);
	offg.setColor(new Color(240,250,240));
	int na=4;
	int[] x1data=new int[na];
	int[] y1data=new int[na];
	x1data[0]=(int)colP;
	y1data[0]=0;
	x1data[1]=(int)colP;
	y1data[1]=(int)(-h);
	x1data[2]=(int)(colP-fV*mag);
	y1data[2]=(int)(-h);
	x1data[3]=(int)(colP-fV*mag);
	y1data[3]=0;
	offg.fillPolygon(x1data,y1data,na);
	offg.setColor(new Color(120,210,120));
	offg.drawLine((int)colP,(int)(-h),(int)(colP-fV*mag),(int)(-h));
	offg.drawLine((int)(colP-fV*mag),(int)(-h),(int)(colP-fV*mag),0);
	offg.drawLine((int)(colP-fV*mag),0,(int)colP,0);
	//軸力の数値表示
	if(fV>=0){
	    offg.drawString((int)(-fV)+" N", (int)colP-40,(int)(-h)-5 );
	}
	else if(fV<0){
	    offg.drawString((int)(-fV)+" N", (int)colP+5,(int)(-h)-5 );
	}
	
	offg.setColor(Color.black);
	sd.drawRoller(offg,(int)lenB,0,10);
	sd.drawSiji(offg,(int)lenB,0,10);
	sd.drawSiji(offg,0,0,10);
	sd.structureDraw(offg,structure);
	offg.setColor(Color.red);
	Arrow3.drawVArrow(offg,(int)fV,(int)(fV*mag),(int)(colP+fP),(int)(-h));
	
        g.drawImage(offimage,0,0,this);	
        offg.dispose();
    }
    
}
