/*
 * Declares an abstract class with no fields or methods.
 */
package ichi.ReinforcedConcrete;

public abstract class Reinforcement
{}
