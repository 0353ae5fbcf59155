/*
 * Opens a white frame with one centred label, in Japanese and English, asking the user to wait
 * while loading.
 */
package ichi.awt;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;

/**
 * 読み込み中であることを知らせるウィンドウです。
 */
public class LoadingFrame extends Frame {
	public LoadingFrame() {
		setTitle("Loading");
		setBackground(Color.white);
		add(new Label("読み込み中です。しばらくお待ちください... (Loading...)", Label.CENTER));
		setSize(360, 80);
	}
}
