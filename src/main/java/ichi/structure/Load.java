package ichi.structure;

/**
 * Base of every load put on a structure.
 */
public abstract class Load{
}
