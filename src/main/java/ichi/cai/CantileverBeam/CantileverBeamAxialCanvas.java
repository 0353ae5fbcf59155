/*
 * A canvas draws the axial force diagram for the cantilever beam: a shaded rectangle from the
 * origin to the load point, whose height follows the horizontal force, with the value printed
 * beside it. The beam and the horizontal load are then drawn on top. Structure and force must be
 * set before the first paint. Each paint renders into a new off-screen image and copies it to the
 * screen, and update calls paint without clearing first.
 */
package ichi.cai.CantileverBeam;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamAxialCanvas extends java.awt.Canvas {
	double mag = 1;
	DecimalFormat dfA = new DecimalFormat( "0.#" );
	CantileverBeamStructure structure;
	CantileverBeamForce force;
	CantileverBeamDrawBeam db = new CantileverBeamDrawBeam();
	Image offimage = null;
	Graphics offg = null;

	public void setCantileverBeamStructure( CantileverBeamStructure structure ) {
		this.structure = structure;
	}

	public void setCantileverBeamForce( CantileverBeamForce force ) {
		this.force = force;
	}

	public void update( Graphics g ) {
		paint( g );
	}

	public void paint( Graphics g ) {
		// データ入力
		double lengthOfBeam = structure.getLengthOfBeam();
		force.getForceY();
		double forceX = force.getForceX();
		double forcepoint = force.getForcepoint();
		structure.getE();
		structure.getI();
		// Scales the beam length to 150 pixels: a length of 3 gives 50 pixels per unit, so a load
		// point at 1.2 lands at x = 60.
		double mag1 = 150 / lengthOfBeam;
		double Mforcepoint = mag1 * forcepoint;

		Dimension d = getSize();
		offimage = createImage( d.width, d.height );
		offg = offimage.getGraphics();
		offg.setColor( Color.white );
		offg.fillRect( 0, 0, d.width, d.height );
		offg.translate( db.getCenterX(), db.getCenterY() );

		offg.setColor( new Color( 240, 250, 240 ) );
		int n = 4;
		int x1data[] = new int[n];
		int y1data[] = new int[n];
		x1data[0] = 0;
		y1data[0] = 0;
		x1data[1] = (int) Mforcepoint;
		y1data[1] = 0;
		x1data[2] = (int) Mforcepoint;
		// With mag at 1, the height is one pixel per newton, and a positive force is drawn upward
		// because screen y grows downward.
		y1data[2] = (int) ( -forceX * mag );
		x1data[3] = 0;
		y1data[3] = (int) ( -forceX * mag );
		offg.fillPolygon( x1data, y1data, n );
		offg.setColor( new Color( 80, 170, 80 ) );
		offg.drawLine( 0, (int) ( -forceX * mag ), (int) Mforcepoint, (int) ( -forceX * mag ) );
		offg.drawLine( (int) Mforcepoint, (int) ( -forceX * mag ), (int) Mforcepoint, 0 );
		offg.drawString( new StringBuffer( "N =  " ).append( dfA.format( forceX ) ).append( " N" ).toString(), 175, -20 );

		db.structureDraw( offg, structure );
		db.forceXDraw( offg, structure, force );
		g.drawImage( offimage, 0, 0, this );
		offg.dispose();
	}
}
