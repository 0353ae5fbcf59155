/*
 * A beam holding a list of loads that keeps concentrated loads inside the span: after a length
 * change or a move, a load's x is clamped to the beam.
 */
package ichi.structure;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class LoadedBeam extends Beam{
    /**
     * Accepts any Load, but setLength casts every element to Load2D.
     */
    Vector loadList = new Vector();

    public void setLength(double l){
        super.setLength(l);
        Enumeration e = loadList.elements();
        while(e.hasMoreElements()){
            Load2D load = (Load2D)e.nextElement();
            if(load instanceof Load2D.ConcentratedLoad){
                // Only loads past the new end are pulled back, e.g. shortening from 10 to 6 moves
                // a load at 8 to 6.
                if(load.getX() > getLength()){
                    load.setX(getLength());
                }
            }else if(load instanceof Load2D.UniformlyDistributedLoad){

            }
        }
    }

    public void addLoad(Load load){
        if(load == null) return;
        loadList.addElement(load);
    }

    public void removeLoad(Load load){
        if(load == null) return;
        loadList.removeElement(load);
    }

    public void translateLoad(Load2D.ConcentratedLoad load, double x, double y){
        load.translate(x, y);
        // Keeps x within 0 to length, e.g. length 10, a load at 9 moved by 3 reaches 12 and is set
        // to 10; y is not limited.
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0){
            load.setX(0);
        }
    }

    public void setLocationOfLoad(Load2D.ConcentratedLoad load, double x, double y){
        load.setLocation(x, y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0){
            load.setX(0);
        }
    }

    public Vector getLoadList(){
        return loadList;
    }

    /**
     * Cycles through the list: the last load wraps to the first. For an empty list indexOf gives
     * -1, which equals size() - 1, so firstElement throws and null is returned.
     */
    public Load nextLoad(Load load){
        if(load == null) return null;
        try{
            int n = loadList.indexOf(load);
            if(n == loadList.size() -1){
                return (Load)loadList.firstElement();
            }else{
                return (Load)loadList.elementAt(n + 1);
            }
        }catch(NoSuchElementException noe){
            return null;
        }
    }
}
