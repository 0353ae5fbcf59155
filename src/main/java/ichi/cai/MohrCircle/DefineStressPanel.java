package ichi.cai.MohrCircle;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * 応力の範囲数を表示する式を
 * イメ－ジ画像を使って表示する
 * クラス。
 */

public class DefineStressPanel extends Panel {
//■■■■■インスタンスのメンバ■■■■■■■■■■■■■■■■
    Image    sigmaxImg;	  // ｘ垂直応力成分
    Image    sigmayImg;	  // ｙ垂直応力成分
    Image    tauxyImg;	  // xy面内のせん断応力成分
    Image    nmm2Img;     // 応力単位 N/mm^2
//■■■■■インスタンスのメンバ■■■■■■■■■■■■■■■■
//■■■■■■■■■■■■■■■インスタンスメソッド■■■■■■■■■■■■■■■

    public void setImages(Image xImg, Image yImg,Image txy,Image nmm)
    {
        // The arguments map in order to x stress, y stress, shear stress and the unit image.
        sigmaxImg = xImg;
        sigmayImg = yImg;
        tauxyImg = txy;
        nmm2Img  = nmm;
    }
    /**
     * 描画
     * @param g Graphics context for this applet.
     * @see java.awt.Graphics
     */
    public void paint(Graphics g) {
        g.drawImage(sigmaxImg,7,24,this);  // ｘ垂直応力
        // One unit image is drawn three times at x = 90, on the same row as each stress component.
        g.drawImage(nmm2Img,90,24,this);   // 応力単位
        g.drawImage(sigmayImg,7,48,this);  // ｙ垂直応力
        g.drawImage(nmm2Img,90,48,this);   // 応力単位
        g.drawImage(tauxyImg,7,72,this);   // xy面内のせん断応力
        g.drawImage(nmm2Img,90,72,this);   // 応力単位
    }
}
