package ichi.structure;

/**
 * Cross section of a member. It carries no properties yet; members only keep a reference to it.
 */
public class Section {
}
