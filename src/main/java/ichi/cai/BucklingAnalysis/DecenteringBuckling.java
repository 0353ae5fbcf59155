package ichi.cai.BucklingAnalysis;

/**
 * Holds the eccentricity e of the load in millimetres. It defaults to 0.
 */
public class DecenteringBuckling{

    // 偏心量e[mm]
    double e;

    // コンストラクタ
    public DecenteringBuckling(){}

    public DecenteringBuckling(double e){
        this.e = e;
    }

    // メソッド
    // 偏心量を設定する
    public void setE(double e){
        this.e = e;
    }

    public double getE(){
        return e;
    }
}
