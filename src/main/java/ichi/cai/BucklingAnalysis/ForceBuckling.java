/*
 * Holds one force value, 0 until it is given through the constructor or setForce, and the canvases
 * read it with getForce.
 */
package ichi.cai.BucklingAnalysis;

public class ForceBuckling{
    
    // 荷重の大きさF[N]
    double force;

    // コンストラクタ
    public ForceBuckling(){}
    
    public ForceBuckling(double force){
        this.force = force;
    }
    
    // メソッド
    // 荷重を設定する
    public void setForce(double force){
	this.force = force;
    }

    public double getForce(){
        return force;
     }


}
