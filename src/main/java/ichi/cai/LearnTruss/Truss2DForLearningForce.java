package ichi.cai.LearnTruss;

/**
 * The type of the pickers' truss field, which is never used.
 */
public class Truss2DForLearningForce {
}
