package ichi.structure;

/**
 * Base of all nodes: a named point whose coordinates are given by the subclass.
 */
public abstract class Node {
    protected String name;

    public abstract double getX();
    public abstract double getY();

    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
}
