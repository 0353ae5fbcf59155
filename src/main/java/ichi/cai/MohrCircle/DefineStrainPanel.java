package ichi.cai.MohrCircle;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * 歪みの範囲数を表示する式を
 * イメ－ジ画像を使って表示する
 * クラス。
 */

public class DefineStrainPanel extends Panel {
//■■■■■インスタンスのメンバ■■■■■■■■■■■■■■■■
    Image    exImg;	     // ｘ歪成分
    Image    eyImg;	     // ｙ歪成分
    Image    ganmmaImg;  // xy面内のせん断歪成分
//■■■■■インスタンスのメンバ■■■■■■■■■■■■■■■■
//■■■■■■■■■■■■■■■インスタンスメソッド■■■■■■■■■■■■■■■

    public void setImages(Image xImg, Image yImg,Image ganmma)
    {
	    // The arguments map in order to the x, y and shear strain images.
	    exImg = xImg;
	    eyImg = yImg;
  	    ganmmaImg    = ganmma;
    }

    /**
     * 描画
     * @param g Graphics context for this applet.
     * @see java.awt.Graphics
     */
    public void paint(Graphics g) {
	// Rows are 24 px apart at x = 7, one row per strain component.
	g.drawImage(exImg,7,24,this);  // ｘ歪成分
	g.drawImage(eyImg,7,48,this);  // ｙ歪成分
	g.drawImage(ganmmaImg,7,72,this);  // xy面内のせん断歪成分
    }
}
