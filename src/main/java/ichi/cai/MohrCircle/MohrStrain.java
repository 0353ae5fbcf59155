/*
 * Holds plane strains and an angle, and evaluates the rotated strains with the same formulas as
 * MohrStress so that a strain circle can be built the same way. The stored angle is only kept,
 * since each ByTheta method takes its own argument.
 */
package ichi.cai.MohrCircle;

/**
 * 平面ひずみ εx, εy, γ と回転角 θ を保持し、θ だけ回した面のひずみを計算するクラス。
 * γ はひずみ円の縦軸にそのまま取るせん断ひずみ (テンソルの成分、工学ひずみの半分)、
 * θ は MohrStress と同じく時計回りを正とする。
 */
public class MohrStrain {
    protected double epsX;
    protected double epsY;
    protected double gamma;
    protected double theta;

    public void setEpsX(double e)   {
        epsX = e;
    }

    public double getEpsX() {
        return epsX;
    }

    public void setEpsY(double e)   {
        epsY = e;
    }

    public double getEpsY() {
        return epsY;
    }

    public void setGamma(double g)  {
        gamma = g;
    }

    public double getGamma()    {
        return gamma;
    }

    public void setTheta(double t)  {
        theta = t;
    }

    public double getTheta()    {
        return theta;
    }

    /**
     * 主ひずみの方向 (ラジアン)。θ をこの値の符号を変えたものにすると γ(θ) は 0 になる。
     */
    public double getDirectionOfPrincipalStrain()   {
        // atan2 keeps the quadrant, so the result lies in (−π/2, π/2]. With γ = 0 and εx < εy it
        // is π/2.
        return Math.atan2(2*gamma, epsX-epsY)/2;
    }

    /**
     * For example, εx = 3, εy = 1 and γ = 0 at t = π/4 give 2 for each normal strain and 1 for γ.
     */
    public double getEpsXByTheta(double t)  {
        return (epsX+epsY)/2 + (epsX-epsY)/2*Math.cos(2*t) - gamma*Math.sin(2*t);
    }

    public double getEpsYByTheta(double t)  {
        return (epsX+epsY)/2 - (epsX-epsY)/2*Math.cos(2*t) + gamma*Math.sin(2*t);
    }

    public double getGammaByTheta(double t) {
        return (epsX-epsY)/2*Math.sin(2*t) + gamma*Math.cos(2*t);
    }

    /**
     * {εx, εy, γ} at t.
     */
    public double[] getStrainByTheta(double t)  {
        // εx + εy is the same at every t, because the cosine and sine terms of the two normal
        // strains cancel.
        double s[] = {getEpsXByTheta(t), getEpsYByTheta(t), getGammaByTheta(t)};
        return s;
    }
}
