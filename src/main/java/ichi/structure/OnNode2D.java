package ichi.structure;

/**
 * Something placed on a node, whose position is that of the node.
 */
public interface OnNode2D {
    public void setNode(Node2D node);
    public Node2D getNode();
}
