/*
 * Shows a titled dialog with a one-line message centred above an OK button. The dialog is laid
 * out, sized and centred over its owner inside the constructor, so the caller only has to make it
 * visible.
 */
package ichi.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 注意を表示するダイアログ。OK かウインドウを閉じると消える。
 */
public class AttentionDialog extends Dialog
{
	Label messageLabel = new Label();
	Button okButton = new Button("OK");

	public AttentionDialog(Frame owner, boolean modal, String message)
	{
		super(owner, modal);
		setTitle("Attention");
		messageLabel.setText(message);
		messageLabel.setAlignment(Label.CENTER);
		add(messageLabel, BorderLayout.CENTER);
		Panel p = new Panel();
		p.add(okButton);
		add(p, BorderLayout.SOUTH);
		setSize(260, 120);
		// Centring runs after setSize so the final size is used to place the dialog.
		setLocationRelativeTo(owner);
		// Pressing OK and closing the window both call dispose, so the dialog's window resources
		// are released either way instead of the dialog only being hidden.
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				dispose();
			}
		});
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent event)
			{
				dispose();
			}
		});
	}
}
