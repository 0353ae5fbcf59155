package ichi.cai.MohrCircle;

import java.awt.Panel;

/**
 * 応力の要素の図と応力度の設定をまとめて置くパネル。
 */
public class ControlPanel extends Panel {
}
