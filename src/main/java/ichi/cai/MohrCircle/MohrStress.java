package ichi.cai.MohrCircle;

/**
 * 平面応力 σx, σy, τxy と回転角 θ を保持し、θ だけ回した面の応力を計算するクラス。
 * θ は要素を時計回りに回す向きを正とする (StressCanvas は -θ で回して描く)。
 */
public class MohrStress {

	/*
	 * 応力と回転角
	 */
	protected double sigmaX;
	protected double sigmaY;
	protected double tauXY;
	protected double theta;

	public void setSigmaX(double s) {
		sigmaX = s;
	}

	public double getSigmaX() {
		return sigmaX;
	}

	public void setSigmaY(double s) {
		sigmaY = s;
	}

	public double getSigmaY() {
		return sigmaY;
	}

	public void setTauXY(double t) {
		tauXY = t;
	}

	public double getTauXY() {
		return tauXY;
	}

	public void setTheta(double t) {
		theta = t;
	}

	public double getTheta() {
		return theta;
	}

	/*
	 * 主応力の方向 (ラジアン)。θ をこの値の符号を変えたものにすると τxy(θ) は 0、σx(θ) は最大主応力になる。
	 */
	public double getDirectionOfPrincipalStress() {
		return Math.atan2(2 * tauXY, sigmaX - sigmaY) / 2;
	}

	/*
	 * θ だけ回した面の応力を返すメソッド
	 */
	public double getSigmaXByTheta(double t) {
		return (sigmaX + sigmaY) / 2 + (sigmaX - sigmaY) / 2 * Math.cos(2 * t) - tauXY * Math.sin(2 * t);
	}

	public double getSigmaYByTheta(double t) {
		return (sigmaX + sigmaY) / 2 - (sigmaX - sigmaY) / 2 * Math.cos(2 * t) + tauXY * Math.sin(2 * t);
	}

	public double getTauXYByTheta(double t) {
		return (sigmaX - sigmaY) / 2 * Math.sin(2 * t) + tauXY * Math.cos(2 * t);
	}
}
