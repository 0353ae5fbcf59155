package ichi.structure;

/**
 * Structure that can compute its own response to the loads it holds.
 */
public interface AnalyzableStructure {
    public void analyze();
}
