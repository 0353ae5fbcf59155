/*
 * Draws the axes, the tick marks, the Mohr circle of a MohrStress and the diameter for its current
 * angle, and turns a pointer position into a new angle. The axis origin sits at (centerx,
 * centery), which paint applies through translate before drawing. setDirectionOfStress measures
 * from the same origin with the same zoomLevel, so the drawing and the picking stay in step.
 * Nothing about the circle is drawn until setMohrStress is given a stress.
 */
package ichi.cai.MohrCircle;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

/**
 * モールの応力円を描くキャンバス。横軸は垂直応力、縦軸はせん断応力 (下向きが反時計回り) で、
 * 与えた応力の直径を赤、θ だけ回した面の直径を青で描く。円上を押すとその点の θ になる。
 */
public class MohrCircleCanvas extends Canvas {
	DecimalFormat df = new DecimalFormat("0.0");

	/*
	 * 応力を保持する変数
	 */
	protected MohrStress stress;

	/*
	 * キャンバスの大きさ、軸の原点、円の中心 (画素)
	 */
	int height = 300;
	int width = 300;
	int centerx = width/2;
	int centery = height/2;

	/*
	 * 1 N/mm^2 あたりの画素数 (StressCanvas の矢印の倍率と合わせて変える)
	 */
	double zoomLevel = 1.0;

	public void setMohrStress(MohrStress stress) {
		this.stress = stress;
	}

	/**
	 * The origin moves opposite to the arguments, so translate(10, 0) shifts the axes 10 pixels
	 * left on the next paint.
	 */
	public void translate(int x, int y) {
		centerx -= x;
		centery -= y;
	}

	public void paint(Graphics g) {
		g.translate(centerx, centery);
		// Stress values go through ZoomableGraphics scaled by zoomLevel, while the axes and ticks
		// use the raw pixel Graphics.
		ZoomableGraphics zg = new ZoomableGraphics(g, zoomLevel);
		drawXY(g);
		drawGauge(g);
		if(stress != null) {
			drawMohrCircle(zg);
			g.setColor(Color.blue);
			drawSectionStressLine(zg);
		}
	}

	/*
	 * 座標軸を描くメソッド
	 */
	protected void drawXY(Graphics g) {
		g.setColor(Color.black);
		// The horizontal axis spans the full canvas width wherever the origin is, and ends in an
		// arrow head at the right edge.
		g.drawLine(-centerx, 0, -centerx + width, 0);
		g.drawLine(-centerx + width, 0, -centerx + width - 10, -5);
		g.drawLine(-centerx + width, 0, -centerx + width - 10, 5);
		g.drawLine(0, -height/2, 0, height/2);
		g.drawLine(0, -height/2, -5, -height/2 + 10);
		g.drawLine(0, -height/2, 5, -height/2 + 10);
		g.drawString("Clockwise", 8, -height/2 + 13);
		g.drawLine(0, height/2, 5, height/2 - 10);
		g.drawLine(0, height/2, -5, height/2 - 10);
		g.drawString("Counterclockwise", 8, height/2 - 3);
	}

	/*
	 * 20 画素ごとの目盛りを描くメソッド
	 */
	protected void drawGauge(Graphics g) {
		// Ticks fall every 20 pixels out to each edge. With the default size of 300 and centre of
		// 150, that makes seven ticks on each side.
		for(int x = 20; x <= width - centerx; x += 20)
			g.drawLine(x, 3, x, -3);
		for(int x = -20; x >= -centerx; x -= 20)
			g.drawLine(x, 3, x, -3);
		for(int y = 20; y <= height/2; y += 20) {
			g.drawLine(-3, -y, 3, -y);
			g.drawLine(-3, y, 3, y);
		}
	}

	/*
	 * 円と与えた応力の直径 (x 面 (σx, τxy) と y 面 (σy, -τxy) を結ぶ) を描くメソッド
	 */
	protected void drawMohrCircle(ZoomableGraphics zg) {
		zg.getGraphics().setColor(Color.green);
		double sx = stress.getSigmaX();
		double sy = stress.getSigmaY();
		double t = stress.getTauXY();
		// The centre is (σx+σy)/2 and the radius is sqrt(((σx−σy)/2)² + τ²). For example, σx =
		// 100, σy = 20 and τ = 30 give a centre of 60 and a radius of 50.
		double mx = (sx + sy)/2;
		double cx = (sx - sy)/2;
		double R = Math.sqrt(cx*cx + t*t);
		// The oval is given as its bounding square, hence the corner (mx−R, −R) and the size 2R.
		zg.drawOval(mx - R, -R, R*2, R*2);
		zg.getGraphics().setColor(Color.red);
		// The y face is plotted with the opposite shear sign, so the line's midpoint is
		// ((σx+σy)/2, 0), a diameter through the centre.
		zg.drawLine(sx, t, sy, -t);
	}

	/*
	 * θ だけ回した面の直径と座標を描くメソッド
	 */
	protected void drawSectionStressLine(ZoomableGraphics zg) {
		double th = stress.getTheta();
		double x1 = stress.getSigmaXByTheta(th);
		double y1 = stress.getTauXYByTheta(th);
		double x2 = stress.getSigmaYByTheta(th);
		// This is the same construction as drawMohrCircle on the rotated faces, and it also passes
		// through the centre for any θ.
		zg.drawLine(x1, y1, x2, -y1);
		// せん断応力の向きは縦軸の上下 (時計回り・反時計回り) で示すので、大きさだけを書く。
		zg.drawString("(" + df.format(x1) + ", " + df.format(Math.abs(y1)) + ")", x1, y1);
		zg.drawString("(" + df.format(x2) + ", " + df.format(Math.abs(y1)) + ")", x2, -y1);
	}

	public void mousePressed(MouseEvent event) {
		setDirectionOfStress(event);
	}

	public void mouseDragged(MouseEvent event) {
		setDirectionOfStress(event);
	}

	/*
	 * 押した点の円の中心からの角度の半分を面の角度として θ を決めるメソッド
	 */
	protected void setDirectionOfStress(MouseEvent event) {
		// 画面の y は下向きなので符号を変える。円の中心は軸の原点から (σx + σy)/2 の所。
		double middlex = (stress.getSigmaX() + stress.getSigmaY())/2*zoomLevel;
		// The angle is halved because the circle shows twice the rotation of the face. A point
		// straight right of the centre gives a = 0, so θ becomes the negated principal direction,
		// the principal face.
		double a = Math.atan2(-(event.getY() - centery), event.getX() - centerx - middlex)/2;
		stress.setTheta(-a - stress.getDirectionOfPrincipalStress());
	}

	public void setZoomLevel(double z) {
		zoomLevel = z;
	}

	public double getZoomLevel() {
		return zoomLevel;
	}
}
