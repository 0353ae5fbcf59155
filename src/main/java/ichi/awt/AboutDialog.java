/*
 * Builds an About window that switches between a version view and a credits view. The constructor
 * places labels and two buttons at fixed positions, hides the credit labels and preloads three
 * images with a MediaTracker before the first paint. paint draws one of two of those images,
 * chosen by creditFlag. labelSet flips creditFlag and the visibility of the credit labels. The
 * Credits button calls labelSet on each press, while OK and window closing first return to the
 * version view and then dispose the window.
 */
package ichi.awt;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * アバウトボックスです。
 */
public class AboutDialog extends Frame {
    // Language Flag
    static final int JP = 0;
    static final int EN = 1;
    int lang = JP;
    // Constructor
    public AboutDialog(String title, String version) {
        // Field initializers have already built every button and label by this point, and the null
        // layout makes the absolute bounds below take effect.
        setLayout(null);
        setSize(270, 310);
        setVisible(false);
        setResizable(false);
        setBackground(Color.white);

        // ウィンドウリスナの設定
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);

        // アクションリスナの設定
        SymAction lSymAction = new SymAction();
        // Both buttons share one SymAction, which dispatches by event source.
        okButton.addActionListener(lSymAction);
        creditButton.addActionListener(lSymAction);

        // ボタン類をフレームに関連付け
        add(okButton);
        add(creditButton);
        add(copyLabel1);
        add(copyLabel2);
        add(nameArea);
        add(tagArea);
        add(creditLabel1);
        add(creditLabel2);
        add(creditLabel3);
        add(creditLabel4);
        add(creditLabel5);
        add(creditLabel6);
        add(creditLabel7);
        add(staffLabel);
        add(prodLabel);

        // [OK] ボタン
        okButton.setLabel("OK");
        okButton.setBounds(182, 270, 60, 25);

        // [Credit] ボタン
        creditButton.setLabel("Credits");
        creditButton.setBounds(112, 270, 60, 25);

        // ソフト名表示ラベル
        nameArea.setFont(new Font("SansSerif", Font.BOLD, 12));
        nameArea.setText(title);
        nameArea.setBounds(25, 240, 270, 15);

        // バージョン表記ラベル
        if (lang == EN) {
            tagArea.setText("Version " + version);
        } else {
            tagArea.setText("バージョン " + version);
        }
        tagArea.setBounds(25, 255, 220, 15);

        // [Staff] ラベル
        staffLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
        staffLabel.setText("Staff");
        staffLabel.setBounds(25, 50, 220, 15);
        // The staff heading, the producer heading and all credit labels start hidden; labelSet
        // shows them.
        staffLabel.setVisible(false);

        // コピーライトラベル
        copyLabel1.setText("(c) 1999-2006 Example Research Group.");
        copyLabel2.setText("All Rights Reserved.");
        copyLabel1.setBounds(25, 200, 220, 15);
        copyLabel2.setBounds(25, 215, 220, 15);

        // 各クレジットラベル
        creditLabel1.setText("Sora Aoki");
        creditLabel1.setBounds(25, 65, 220, 15);
        creditLabel1.setVisible(false);
        creditLabel2.setText("Ren Kato");
        creditLabel2.setBounds(25, 80, 220, 15);
        creditLabel2.setVisible(false);
        creditLabel3.setText("Mio Saito");
        creditLabel3.setBounds(25, 95, 220, 15);
        creditLabel3.setVisible(false);
        creditLabel4.setText("Yuki Ono");
        creditLabel4.setBounds(25, 110, 220, 15);
        creditLabel4.setVisible(false);
        creditLabel5.setText("Kei Mori");
        creditLabel5.setBounds(25, 125, 220, 15);
        creditLabel5.setVisible(false);
        creditLabel6.setText("Rin Ueda");
        creditLabel6.setBounds(25, 140, 220, 15);
        creditLabel6.setVisible(false);

        // [Producer] ラベル
        prodLabel.setText("Producer");
        prodLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
        prodLabel.setBounds(25, 160, 220, 15);
        prodLabel.setVisible(false);
        creditLabel7.setText("Haru Kimura");
        creditLabel7.setBounds(25, 175, 220, 15);
        creditLabel7.setVisible(false);

        if (lang == EN) {
            setTitle("About " + title);
        } else {
            setTitle(title + " について");
        }

        // 画像を先読みする
        MediaTracker tracker = new MediaTracker(this);
        Toolkit kit = Toolkit.getDefaultToolkit();
        img1 = kit.createImage(this.getClass().getResource("/ichi/cai/Image/version.gif"));
        img2 = kit.createImage(this.getClass().getResource("/ichi/cai/Image/credit_t.gif"));
        img3 = kit.createImage(this.getClass().getResource("/ichi/cai/Image/credit_b.gif"));
        tracker.addImage(img1, 0);
        tracker.addImage(img2, 0);
        tracker.addImage(img3, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException ie) {
            return;
        }
        this.repaint();
    }

    // constructor
    // 著者クレジットの有無を指定する場合に使う。
    public AboutDialog(String title, String version, boolean author) {
        this(title, version);
        this.author = author;
    }

    // ダイアログ部品
    Button okButton = new Button();
    Button creditButton = new Button();
    Label  nameArea = new Label();
    Label  tagArea  = new Label();
    Label  copyLabel1 = new Label("", Label.CENTER);
    Label  copyLabel2 = new Label("", Label.CENTER);
    Label  creditLabel1 = new Label("", Label.CENTER);
    Label  creditLabel2 = new Label("", Label.CENTER);
    Label  creditLabel3 = new Label("", Label.CENTER);
    Label  creditLabel4 = new Label("", Label.CENTER);
    Label  creditLabel5 = new Label("", Label.CENTER);
    Label  creditLabel6 = new Label("", Label.CENTER);
    Label  creditLabel7 = new Label("", Label.CENTER);
    Label staffLabel   = new Label("", Label.CENTER);
    Label prodLabel   = new Label("", Label.CENTER);
    /**
     * True while the version view shows and the credit labels are hidden; each labelSet call
     * inverts it.
     */
    boolean creditFlag = true;
    boolean author = false;

    /**
     * Creates a bare frame with no components, listeners or images; main uses this form.
     */
    public AboutDialog() {
        super();
    }

    /**
     * Always places the window at (100,100) before showing it, rather than letting the platform
     * choose.
     */
    public void setVisible(boolean show) {
        if (show) {
            this.setLocation  (100,100);
        }
        super.setVisible(show);
    }

    public static void main(String args[]) {
        new AboutDialog().setVisible(true);
    }

    /**
     * Makes the same one-time inset adjustment as the other frames. With insets 4, 23, 4, 4, the
     * 270 by 310 size becomes 278 by 337, and okButton moves from (182,270) to (186,293).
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

    boolean fComponentsAdjusted;

    Image img1, img2, img3;                             // VERSION, CREDIT の各ロゴ用
    /**
     * Draws the version image while creditFlag is true, and the credit image once labelSet has
     * cleared the flag. Both are drawn at (17,40) above the labels.
     */
    public void paint(Graphics g) {
        if(creditFlag)
            g.drawImage(img1, 17, 40, this);
        else
            g.drawImage(img2, 17, 40, this);
    }

    // ウィンドウリスナ
    static class SymWindow extends WindowAdapter {
        // Constructor
        SymWindow(AboutDialog aAboutDialog) {
            owner = aAboutDialog;
        }
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == owner)
                owner.AboutDialog_WindowClosing(event);
        }
        final AboutDialog owner;
    }

    // クローズウィンドウを呼ばれたとき
    void AboutDialog_WindowClosing(WindowEvent event) {
        creditFlag = false;
        labelSet();
        dispose();
    }

    // アクションリスナ
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == okButton)
                okButton_ActionPerformed(event);
            else if (object == creditButton)
                creditButton_ActionPerformed(event);
        }
    }

    // OK ボタンを押したとき
    void okButton_ActionPerformed(ActionEvent event) {
        // Takes the same steps as closing the window: force the version view, then dispose.
        creditFlag = false;
        labelSet();
        dispose();
    }

    // Credit/About ボタンを押したとき
    void creditButton_ActionPerformed(ActionEvent event) {
        labelSet();
    }

    // ラベルを設定する
    void labelSet(){
        // Both branches end with repaint, so paint swaps the image to match the new creditFlag.
        if(creditFlag) {
            creditFlag = false;
            creditLabel1.setVisible(true);
            creditLabel2.setVisible(true);
            creditLabel3.setVisible(true);
            creditLabel4.setVisible(true);
            creditLabel5.setVisible(true);
            // creditLabel6 changes only when author is true; otherwise it stays hidden in both
            // views.
            if (author) creditLabel6.setVisible(true);
            creditLabel7.setVisible(true);
            staffLabel.setVisible(true);
            prodLabel.setVisible(true);
            creditButton.setLabel("> About");
            repaint();
        } else {
            creditFlag = true;
            creditLabel1.setVisible(false);
            creditLabel2.setVisible(false);
            creditLabel3.setVisible(false);
            creditLabel4.setVisible(false);
            creditLabel5.setVisible(false);
            if (author) creditLabel6.setVisible(false);
            creditLabel7.setVisible(false);
            staffLabel.setVisible(false);
            prodLabel.setVisible(false);
            creditButton.setLabel("Credits");
            repaint();
        }
    }
}
