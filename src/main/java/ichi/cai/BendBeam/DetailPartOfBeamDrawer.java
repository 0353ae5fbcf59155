/*
 * Draws the detail part, either undeformed as a yellow box or bent according to the beam's
 * curvature. The bent shape comes from integrating the curvature twice along the part and then
 * removing the chord slope, so both ends of the axis stay at height 0.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Color;

/**
 * 詳細部分 (start から end まで) の絵。原点は詳細部分の左端の軸上。
 */
public class DetailPartOfBeamDrawer {
	/**
	 * Number of integration steps along the detail part; it also sets how many segments the bent
	 * outline has.
	 */
	static int numberOfDistribute = 10;

	/**
	 * 変形前の詳細部分: 黄色の長方形、輪郭と軸。
	 */
	public static void drawDetailPartOfBeam(ZoomableGraphics g, DrawableDetailPartOfBeam2D beam, double start, double end){
		double height = beam.getHeight();
		g.getGraphics().setColor(Color.yellow);
		g.fillRect(0, -height/2, end - start, height);
		g.getGraphics().setColor(Color.black);
		g.drawRect(0, -height/2, end - start, height);
		g.drawLine(0, 0, end - start, 0);
	}

	/**
	 * 曲率 (の mag 倍) で曲がった詳細部分を青で描く。撓みは下向きが正なので撓み角の変化は
	 * 曲率の符号を変えたもの。両端の軸の点は元の位置に置く。
	 */
	public static void drawDeformedDetailPartOfBeam(ZoomableGraphics g, DrawableDetailPartOfBeam2D beam, double start, double end, double mag){
		int n = numberOfDistribute;
		double dx = (end - start) / n;
		double[] theta = new double[n + 1];
		double[] v = new double[n + 1];
		// 台形則で左端からの撓み角と撓みを積分する
		for(int i = 1; i <= n; i++){
			// Trapezoid rule: the slope change over a step is the mean of the two end curvatures
			// times dx, scaled by mag; for curvatures 0.1 and 0.3, dx = 0.5 and mag 1, theta falls
			// by 0.1.
			theta[i] = theta[i-1] - (beam.getCurvature(start + dx*(i-1)) + beam.getCurvature(start + dx*i)) / 2 * dx * mag;
			// Deflection is the trapezoid integral of the slope, starting from 0 at the left end.
			v[i] = v[i-1] + (theta[i-1] + theta[i]) / 2 * dx;
		}
		// 右端の撓みが 0 になるように回す
		double rotation = v[n] / (end - start);
		double h = beam.getHeight() / 2;
		g.getGraphics().setColor(Color.blue);
		for(int i = 0; i <= n; i++){
			double x = dx * i;
			double t = theta[i] - rotation;
			double y = v[i] - rotation * x;
			// The end faces are drawn as lines of half-height h each side of the axis,
			// perpendicular to the local slope.
			if(i == 0 || i == n)
				g.drawLine(x - h*Math.sin(t), y + h*Math.cos(t), x + h*Math.sin(t), y - h*Math.cos(t));
			if(i > 0){
				double x0 = x - dx;
				double t0 = theta[i-1] - rotation;
				double y0 = v[i-1] - rotation * x0;
				g.drawLine(x0, y0, x, y);
				// The lower and upper edges follow the axis, offset by ±h along the normal of each
				// step, so the outline bends with the axis.
				g.drawLine(x0 - h*Math.sin(t0), y0 + h*Math.cos(t0), x - h*Math.sin(t), y + h*Math.cos(t));
				g.drawLine(x0 + h*Math.sin(t0), y0 - h*Math.cos(t0), x + h*Math.sin(t), y - h*Math.cos(t));
			}
		}
	}
}
