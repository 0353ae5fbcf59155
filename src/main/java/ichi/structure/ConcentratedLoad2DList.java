package ichi.structure;

import java.util.Vector;

/**
 * List of concentrated loads kept in ascending order of x. A load added at the x of others goes
 * after them.
 */
public class ConcentratedLoad2DList extends Vector{

    public void addLoad2D(ConcentratedLoad2D load){
        int i = 0;
        while(i < size() && getConcentratedLoad2DAt(i).getX() <= load.getX()){
            i++;
        }
        insertElementAt(load, i);
    }

    public ConcentratedLoad2D getConcentratedLoad2DAt(int i){
        return (ConcentratedLoad2D)elementAt(i);
    }

    public ConcentratedLoad2D[] toConcentratedLoad2DArray(){
        ConcentratedLoad2D[] loads = new ConcentratedLoad2D[size()];
        copyInto(loads);
        return loads;
    }

    /**
     * The load after the given one; the first after the last or for a load not in the list.
     * Null for null or an empty list.
     */
    public ConcentratedLoad2D nextConcentratedLoad2D(ConcentratedLoad2D load){
        if(load == null || isEmpty()) return null;
        int n = indexOf(load);
        if(n < 0 || n == size() - 1){
            return getConcentratedLoad2DAt(0);
        }
        return getConcentratedLoad2DAt(n + 1);
    }

    /**
     * Puts a moved load back in its place by x.
     */
    public void sort(ConcentratedLoad2D load){
        if(removeElement(load)){
            addLoad2D(load);
        }
    }
}
