/*
 * Draws a square element with arrows for the normal and shear stresses held by a MohrStress, and
 * optionally a smaller square rotated by the stress angle θ with arrows for the stresses
 * transformed to that angle. paint always draws the body. It adds the stress arrows only once a
 * stress has been set, and the rotated sample only when the flag is also on. Every arrow length is
 * scaled by arrowMagnification, and the rotated sample also divides by 3 to fit around its smaller
 * square.
 */
package ichi.cai.MohrCircle;

import ichi.awt.RotatableGraphics;
import ichi.shape.Arrow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class StressCanvas extends Canvas {
	
	/*
	 * 応力を保持する変数
	 */
	protected MohrStress stress;
	
	/*
	 * 本体の位置と大きさ
	 */
	protected int bx = 100;
	protected int by = 100;
	protected int bsize = 100;
	
	/*
	 * 本体の中心座標
	 */
	protected int centerx = bx + bsize/2;
	/**
	 * centerx and centery are computed once, from the initial bx, by and bsize, giving (150, 150),
	 * so changing those three later leaves the centre where it was.
	 */
	protected int centery = by + bsize/2;
	
	/*
	 * 微小な長方形を回転させて応力の方向を知りたい人にあげる画面で使用する変数
	 */
	protected int dbsize = 40;
	protected int dbx = 130;
	protected int dby = 130;
	
	/*
	 * 応力の値に対する矢印の倍率
	 */
	protected double arrowMagnification = 1.0;
	
	/*
	 * 応力の方向サンプルを描くかどうかのフラグ
	 */
	protected boolean drawDirFlag = false;
	
	/*
	 * 応力を設定するメソッド
	 */
	public void setMohrStress(MohrStress stress) {
		this.stress = stress;
	}
	
	/*
	 * 応力の方向サンプルの描画を行うかどうかを設定するメソッド
	 */
	public void setDrawADrectionOfStress(boolean f) {
		drawDirFlag = f;
	}
	
	/*
	 * 描画メソッド
	 */
	public void paint(Graphics g) {
		/*
		 * 本体を描く
		 */
		drawBody(g);
		
		/*
		 * 応力の情報があれば応力を描く
		 */
		if(stress != null) {
			
			/*
			 * 応力を描く
			 */
			drawStress(g);
			
			/*
			 * 方向を指定して微小な長方形を回転させて方向サンプルを描く
			 */
			if(drawDirFlag) {
				drawADirectionOfStress(g);
			}
			
		}
	}
	
	/*
	 * 本体を描画するメソッド
	 */
	protected void drawBody(Graphics g) {
		g.drawRect(bx,by,bsize,bsize);
	}
	
	/*
	 * 応力を描画するメソッド
	 */
	protected void drawStress(Graphics g) {
		// Each pair of arrow calls inherits the colour set just before it: red for the x faces and
		// magenta for the y faces.
		g.setColor(Color.red);
		drawSigmaX(g);
		drawTauXY(g);
		
		g.setColor(new Color(1.0f,0.0f,1.0f));
		drawSigmaY(g);
		drawTauYX(g);		
	}
	
	/*
	 * x方向の応力を表す矢印を描くメソッド
	 */
	protected void drawSigmaX(Graphics g) {
		// For positive σx both anchors are pushed outward by the scaled value. With σx = 50 and
		// magnification 1, the right anchor is at 100+100+10+50 = 260 and the left one at
		// 100-10-50 = 40, both at y = 150. Negative σx keeps the anchors 10 pixels off the faces
		// and passes a negative length, and zero draws nothing.
		if(stress.getSigmaX() > 0) {
			int x = (int)(stress.getSigmaX() * arrowMagnification);
			Arrow.drawArrow(g,bx + bsize + 10 + x, centery, 
							stress.getSigmaX() * arrowMagnification,
							Arrow.RIGHT);
			Arrow.drawArrow(g,bx - 10 - x, centery,
							stress.getSigmaX() * arrowMagnification,
							Arrow.LEFT);
		} else if(stress.getSigmaX() < 0) {
			Arrow.drawArrow(g,bx + bsize + 10, centery, 
							stress.getSigmaX() * arrowMagnification,
							Arrow.RIGHT);
			Arrow.drawArrow(g,bx - 10, centery,
							stress.getSigmaX() * arrowMagnification,
							Arrow.LEFT);
		}
	}
	
	/*
	 * y方向の応力を表す矢印を描くメソッド
	 */
	protected void drawSigmaY(Graphics g) {
		if(stress.getSigmaY() > 0) {
			int y = (int)(stress.getSigmaY() * arrowMagnification);
			Arrow.drawArrow(g,centerx, by - 10 - y,
							stress.getSigmaY() * arrowMagnification,
							Arrow.TOP);
			Arrow.drawArrow(g,centerx, by + bsize + 10 + y,
							stress.getSigmaY() * arrowMagnification,
							Arrow.BOTTOM);
		} else if(stress.getSigmaY() < 0) {		
			Arrow.drawArrow(g,centerx, by - 10,
							stress.getSigmaY() * arrowMagnification,
							Arrow.TOP);
			Arrow.drawArrow(g,centerx, by + bsize + 10,
							stress.getSigmaY() * arrowMagnification,
							Arrow.BOTTOM);
		}
	}
	
	/*
	 * xy方向の応力を表す矢印を描くメソッド
	 */
	protected void drawTauXY(Graphics g) {
		// Half the scaled shear shifts the two anchors in opposite directions, 30 pixels outside
		// the faces. τxy = 40 gives y = 20, so the anchors are at (230, 130) and (70, 170). These
		// arrows are drawn even when τxy is 0.
		int y = (int)(stress.getTauXY()/2 * arrowMagnification);
		
		Arrow.drawArrow(g,bx + bsize + 30, centery - y,
						stress.getTauXY() * arrowMagnification,
						Arrow.TOP);
		Arrow.drawArrow(g,bx - 30, centery + y,
						stress.getTauXY() * arrowMagnification,
						Arrow.BOTTOM);				
	}
	
	/*
	 * yx方向の応力を表す矢印を描くメソッド
	 */
	protected void drawTauYX(Graphics g) {
		int x = (int)(stress.getTauXY()/2 * arrowMagnification);
		Arrow.drawArrow(g,centerx + x, by - 30,
						stress.getTauXY() * arrowMagnification,
						Arrow.RIGHT);
		Arrow.drawArrow(g,centerx - x, by + bsize + 30,
						stress.getTauXY() * arrowMagnification,
						Arrow.LEFT);
	}
	
	/*
	 * 方向を確認するために微小な長方形を回転させて応力の方向サンプルを描画するメソッド
	 */
	protected void drawADirectionOfStress(Graphics grp) {
		// Moves the origin to the body centre so the rotated square and its arrows are laid out
		// around (0, 0); the translation stays on grp after this returns.
		grp.translate(bx + bsize/2,by + bsize/2);
		// The rotated shapes go through this wrapper, but the angle label below is drawn on grp
		// directly.
		RotatableGraphics g = new RotatableGraphics(grp,-stress.getTheta());
		
		grp.setColor(Color.black);
		
		drawDBody(g);	
		drawDStress(g);	
		
		// θ is in radians and is truncated to whole degrees, so θ = 0.5 gives 28.6 and shows θ=28.
		int r = (int)(stress.getTheta()/Math.PI*180);
		grp.drawString("θ="+r,bsize/2,bsize/2+10);

	}
	
	/*
	 * 回転させた微小な長方形を描画するメソッド
	 */
	protected void drawDBody(RotatableGraphics rg) {
		
		// These are the corners of a dbsize square centred on the origin, at ±20 with dbsize = 40,
		// taken in order round the edge.
		int[] xPoints = {-dbsize/2,dbsize/2,dbsize/2,-dbsize/2};
		int[] yPoints = {-dbsize/2,-dbsize/2,dbsize/2,dbsize/2};
		
		rg.drawPolygon(xPoints,yPoints,xPoints.length);
		
	}
	
	/*
	 * 方向を確認するために応力の方向サンプルを描く
	 */
	protected void drawDStress(RotatableGraphics g) {
		g.getGraphics().setColor(Color.blue);
		drawSigmaXt(g);
		drawTauXYt(g);
		
		g.getGraphics().setColor(new Color(0f,0.5f,0.2f));
		
		drawSigmaYt(g);
		drawTauYXt(g);		
	}
	
	/*
	 * x方向の応力を表す矢印を描くメソッド
	 */
	protected void drawSigmaXt(RotatableGraphics g) {
		// With sx = 60 and magnification 1, the length and the extra offset are both 20, so the
		// right anchor sits at x = 20+5+20 = 45.
		double sx = stress.getSigmaXByTheta(stress.getTheta());
		if(sx > 0) {
			int x = (int)(sx / 3.0 * arrowMagnification);
			Arrow.drawArrow(g,dbsize/2 + 5 + x, 0, 
							sx / 3.0 * arrowMagnification,
							Arrow.RIGHT);
			Arrow.drawArrow(g,-dbsize/2 - 5 - x, 0,
							sx / 3.0 * arrowMagnification,
							Arrow.LEFT);
		} else if(sx < 0) {
			Arrow.drawArrow(g,dbsize/2 + 5, 0, 
							sx / 3.0 * arrowMagnification,
							Arrow.RIGHT);
			Arrow.drawArrow(g,-dbsize/2 - 5, 0,
							sx / 3.0 * arrowMagnification,
							Arrow.LEFT);
		}
	}
	
	/*
	 * y方向の応力を表す矢印を描くメソッド
	 */
	protected void drawSigmaYt(RotatableGraphics g) {
		double sy = stress.getSigmaYByTheta(stress.getTheta());
		if(sy > 0) {
			int y = (int)(sy / 3.0 * arrowMagnification);
			Arrow.drawArrow(g,0,-dbsize/2 - 5 - y,
							sy / 3.0 * arrowMagnification,
							Arrow.TOP);
			Arrow.drawArrow(g,0, dbsize/2 + 5 + y,
							sy / 3.0 * arrowMagnification,
							Arrow.BOTTOM);
		} else if(sy < 0) {		
			Arrow.drawArrow(g,0,-dbsize/2 - 5,
							sy / 3.0 * arrowMagnification,
							Arrow.TOP);
			Arrow.drawArrow(g,0, dbsize/2 + 5,
							sy / 3.0 * arrowMagnification,
							Arrow.BOTTOM);
		}
	}
	
	/*
	 * xy方向の応力を表す矢印を描くメソッド
	 */
	protected void drawTauXYt(RotatableGraphics g) {
		double t = stress.getTauXYByTheta(stress.getTheta());
		// The offset is half the arrow length (t/6 against t/3), so t = 30 gives a length of 10
		// and an offset of 5.
		int y = (int)(t / 6.0 * arrowMagnification);
		
		Arrow.drawArrow(g,dbsize/2 + 10,-y,
						t/3.0 * arrowMagnification,
						Arrow.TOP);
		Arrow.drawArrow(g,-dbsize/2 - 10,y,
						t/3.0 * arrowMagnification,
						Arrow.BOTTOM);				
	}
	
	/*
	 * yx方向の応力を表す矢印を描くメソッド
	 */
	protected void drawTauYXt(RotatableGraphics g) {
		double t = stress.getTauXYByTheta(stress.getTheta());
		int x = (int)(t / 6.0 * arrowMagnification);
		Arrow.drawArrow(g,x,-dbsize/2 - 10,
						t/3.0 * arrowMagnification,
						Arrow.RIGHT);
		Arrow.drawArrow(g,-x,dbsize/2 + 10,
						t/3.0 * arrowMagnification,
						Arrow.LEFT);
	}

	/*
	 * 矢印の倍率を設定するメソッド
	 */
	public void setArrowMagnification(double m) {
		// The new factor takes effect only on the next paint, because this setter does not
		// repaint.
		arrowMagnification = m;
	}
	
	/*
	 * 矢印の倍率を返すメソッド
	 */
	public double getArrowMagnification() {
		return arrowMagnification;
	}
	
}
