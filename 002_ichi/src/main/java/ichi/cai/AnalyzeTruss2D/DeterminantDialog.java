/*
 * Builds a small warning window with one message label and an OK button, placed with absolute
 * bounds and no layout manager. changeLabel picks the message and title by a language code.
 * addNotify shifts the components once by the frame insets when the native window is created. The
 * OK button only hides the window, while closing it from the title bar disposes it.
 */
package ichi.cai.AnalyzeTruss2D;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DeterminantDialog extends Frame {
    public DeterminantDialog() {
        super();
        setLayout(null);
        setSize(284, 60);
        // label1 and button1 already exist here, because field initializers run before the
        // constructor body even though the fields are declared further down.
        add(label1);
        add(button1);
        setResizable(false);
        setBackground(new Color(229, 77, 30));
        // label1
        label1.setBounds(4, 4, 284, 24);
        label1.setForeground(Color.WHITE);
        label1.setText("\u30c8\u30e9\u30b9\u304c\u4e0d\u5b89\u5b9a\u3042\u308b\u3044\u306f\u30e2\u30c7\u30eb\u306e\u8a2d\u5b9a\u304c\u4e0d\u9069\u5207\u3067\u3059");
        // button1
        button1.setBounds(204, 28, 72, 24);
        button1.setLabel("OK");
        // Frame
        setTitle("警告");

        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        this.addWindowListener(aSymWindow);
        button1.addActionListener(lSymAction);
    }

    Label label1 = new Label();
    Button button1 = new Button();

    public DeterminantDialog(MainPanel maindialog) {
        this();
        mainPanel = maindialog;
    }

    public static void main(String args[]) {
        DeterminantDialog det = new DeterminantDialog();

        det.setVisible(true);
    }

    /**
     * Lets the platform choose the position; if that call throws, the window goes to (50,50)
     * instead. Hiding skips positioning.
     */
    public void setVisible(boolean show) {
        if (show) {
            try {
                this.setLocationByPlatform(true);
            } catch (Exception e) {
                this.setLocation(50,50);
            }
        }
        super.setVisible(show);
    }

    /**
     * The size is read before super.addNotify, so it is the constructor's size. On the first call
     * only, it grows by the insets and every child moves by the left and top inset. With insets 8,
     * 30, 8, 8, the 284 by 60 frame becomes 300 by 98 and label1 moves from (4,4) to (12,34).
     * fComponentsAdjusted blocks a second shift.
     */
    public void addNotify() {
        Dimension size = getSize();
        super.addNotify();

        if (fComponentsAdjusted)
            return;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }

        fComponentsAdjusted = true;
    }

    // 国情報を得て文字列を変更する
    public void changeLabel(int lang) {
        // Only code 2 selects the escaped message and the constructor's title; every other value,
        // including 0 and negatives, gives the English text.
        if (lang == 2) {
            label1.setText("\u30c8\u30e9\u30b9\u304c\u4e0d\u5b89\u5b9a\u3042\u308b\u3044\u306f\u30e2\u30c7\u30eb\u306e\u8a2d\u5b9a\u304c\u4e0d\u9069\u5207\u306a\u305f\u3081\uff0c\u89e3\u6790\u3067\u304d\u307e\u305b\u3093\u3002");
            setTitle("警告");
        } else {
            label1.setText("THE TRUSS IS UNSTABLE. Check the truss form.");
            setTitle("ERROR");
        }
    }

    boolean fComponentsAdjusted;

    // 呼び出し元パネル
    MainPanel mainPanel;

    // ウィンドウリスナ（閉じる）
    static class SymWindow extends WindowAdapter {
        SymWindow(DeterminantDialog aDeterminantDialog) {
            owner = aDeterminantDialog;
        }
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == owner) {
                owner.dispose();
            }
        }
        final DeterminantDialog owner;
    }

    // アクションリスナ
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == button1) {
                // OK ボタンを押したとき
                setVisible(false);
            }
        }
    }
}
