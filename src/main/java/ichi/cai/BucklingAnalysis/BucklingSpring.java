/*
 * Holds one spring constant, which the constructor or setK writes and getK reads.
 */
package ichi.cai.BucklingAnalysis;

//ばねクラス
public class BucklingSpring{
  double bane;
  public BucklingSpring(){
  }
  public BucklingSpring(double bane){
    this.bane = bane;
  }

  public void setK(double bane){
    this.bane = bane;
  }
  public double getK(){
    return bane;
  }
}
