package ichi.structure;

/**
 * A beam whose shearing force can be evaluated along its length.
 */
public interface CalculatableStress{
    public double getShearingForceY(double x);
}
