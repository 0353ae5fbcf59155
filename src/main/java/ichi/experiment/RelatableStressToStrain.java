package ichi.experiment;

/**
 * A material whose stress follows its strain (steel, concrete), as an experiment strains it.
 */
public interface RelatableStressToStrain
{
	public double getStrain();
	public double getStress();
	/**
	 * Adds a strain increment and returns the total strain.
	 */
	public double givenStrain(double anIncreaseStrain);
	/**
	 * Applies a stress increment (loading) and returns the resulting stress.
	 */
	public double stressed(double aStress);
	/**
	 * Removes a stress increment (unloading) and returns the resulting stress.
	 */
	public double unStressed(double aStress);
	// skeleton curve
	public double getStressFromStrain(double aStrain);
	public double getStrainFromStress(double aStress);
}
