/*
 * Draws the bending-moment diagram of the gate frame. On each paint the canvas reads column and
 * beam lengths from the shared structure and the load position from the shared force, and gets
 * three moment values from CalculationSimpleRahmen. It draws them scaled by mag into a new
 * offscreen image whose origin is moved to CommonDrawer's centre. The frame outline and loads from
 * CommonDrawer are drawn on top, and the image is copied to the screen. Both setters must be
 * called before the first paint, because paint reads structure and force without checking them.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

/**
 * 門形ラーメンのモーメント図を描画するクラスです。
 */
public class MomentSimpleRahmenCanvas extends Canvas {

        /**
         * モーメント値の倍率
         */
    double mag = 0.01;
       /**
         * モーメント値のString表現を作成するためのDecimalFormt
         */
    DecimalFormat dfM = new DecimalFormat("0.#");
        /**
         * 門形ラーメンの稜線情報クラスのインスタンスです
         * @see ichi.cai.SimpleRahmen.SimpleRahmenStructure
         */
    SimpleRahmenStructure structure;
        /**
         * 門形ラーメンの荷重情報クラスのインスタンスです
         * @see ichi.cai.SimpleRahmen.SimpleRahmenForce
         */
    SimpleRahmenForce force;
        /**
         * 門形ラーメンの計算クラスのインスタンスです
         * @see ichi.cai.SimpleRahmen.CalculationSimpleRahmen
         */
    CalculationSimpleRahmen calculation = new CalculationSimpleRahmen();
        /**
         * 門形ラーメンの共通描画クラスのインスタンスです
         * @see ichi.cai.SimpleRahmen.CommonDrawer
         */
    CommonDrawer common = new CommonDrawer();
        /**
         * offscreenImage
         */
    Image offimage = null;
        /**
         * offscreenGraphics
         */
    Graphics offg = null;

    public MomentSimpleRahmenCanvas() {}

    public void setSimpleRahmenStructure(SimpleRahmenStructure structure) {
        this.structure = structure;
    }

    public void setSimpleRahmenForce(SimpleRahmenForce force) {
        this.force = force;
    }


        /**
         * ちらつき防止のための再定義メソッドです。
         */
    public void update(Graphics g) {
        // The default update clears the canvas before painting; painting directly avoids the
        // flash, and paint fills the whole image anyway.
        paint(g);
    }

    /**
     * Canvas.paintメソッドを再定義しこのメソッドがCanvasの描画を制御します。
     */

    public void paint(Graphics g) {

        // パラメータの取り出し
        double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
        double lengthOfRightColumn = structure.getLengthOfRightColumn();
        double lengthOfBeam = structure.getLengthOfBeam();
        structure.getFlagOfPin();

        // forceYpointを取り出す（モーメント図のx描画位置）
        double forceYpoint = force.getForceYpoint();

        // A new image is made on every paint at the canvas's current size, so a resized canvas is
        // filled fully.
        Dimension d = getSize();
        offimage = createImage(d.width, d.height);
        offg = offimage.getGraphics();
        offg.setColor(Color.white);
        offg.fillRect(0, 0, d.width, d.height);

        double moment[] = new double[3];
        // moment[0] is drawn at the left beam end, moment[1] under the vertical load at x
        // forceYpoint, and moment[2] at the right beam end.
        moment = calculation.getMomentSimpleRahmen(structure, force);

        offg.translate(common.getCenterX(), common.getCenterY());
        offg.setColor(new Color(50, 190, 50));
        // With mag 0.01, a moment of -2500 Nm gives -moment[0] * mag = 25, so the left column line
        // runs from its base at (0, lengthOfLeftColumn) to 25 pixels off the top corner.
        offg.drawLine(0, (int)lengthOfLeftColumn, (int)( -moment[0] * mag), 0);
        offg.drawLine((int)( -moment[0] * mag), 0, 0, 0);
        offg.drawLine(0, 0, 0, (int)( -moment[0] * mag));
        offg.drawLine(0, (int)( -moment[0] * mag), (int)forceYpoint, (int)( -moment[1] * mag));
        // The beam's right end uses +moment[2] while the left end and the load point use the
        // negated value, so the same sign lies on opposite sides at the two ends.
        offg.drawLine((int)forceYpoint, (int)( -moment[1] * mag), (int)lengthOfBeam, (int) (moment[2] * mag));
        offg.drawLine((int)lengthOfBeam, (int)( moment[2] * mag), (int)lengthOfBeam, 0);
        offg.drawLine((int)lengthOfBeam, 0, (int)( lengthOfBeam - moment[2] * mag), 0);
        // The right column repeats the left one: the line leaves the beam line by moment[2] * mag
        // and returns to zero at the column base.
        offg.drawLine((int)( lengthOfBeam - moment[2] * mag), 0, (int)lengthOfBeam, (int)lengthOfRightColumn);
        offg.drawString(dfM.format( -moment[0]) + " Nm", -35, -10);
        offg.drawString(Integer.toString((int)moment[2]) + " Nm", (int)lengthOfBeam+10, -10);
        offg.drawLine((int)forceYpoint, 0, (int)forceYpoint, (int)( -moment[1] * mag));
        // The label goes above the beam (y -20) when the drawn value is zero or positive,
        // otherwise below (y 30). For example moment[1] = -1234.56 prints "1234.6 Nm" above, while
        // a negative drawn value is cut to an integer first.
        if ( -moment[1] >= 0)
            offg.drawString(dfM.format( -moment[1]) + " Nm", (int)forceYpoint+10, -20);
        else
            offg.drawString(dfM.format((int)( -moment[1])) + " Nm", (int)forceYpoint+10, 30);

        // Outline and loads are drawn after the diagram so they lie on top of it.
        common.structureDraw(offg, structure);
        common.forceDraw(offg, structure, force);

        g.drawImage(offimage, 0, 0, this);
        // Only the offscreen Graphics is released; offimage stays in the field until the next
        // paint replaces it.
        offg.dispose();
    }
}
