package ichi.cai.MomentOfSecondOrder;

/**
 * 曲げ応力度の分布を表示するキャンバスです。StressOfSectionCanvas を StressFrame と断面の
 * フレームが使う名前で呼ぶものです。
 */
public class StressCanvas extends StressOfSectionCanvas {
}
