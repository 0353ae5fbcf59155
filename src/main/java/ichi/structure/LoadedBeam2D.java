/*
 * A beam carrying only concentrated loads in a ConcentratedLoad2DList. It clamps each load's x
 * into the span after a length change or a move, and after every move it passes the load to the
 * list's sort call.
 */
package ichi.structure;

public class LoadedBeam2D extends Beam{

    ConcentratedLoad2DList loadList = new ConcentratedLoad2DList();

    public void setLength(double l){
        super.setLength(l);
        // Only loads beyond the new end are moved, and they go to the end itself.
        for(int i=0; i< loadList.size(); i++){
            ConcentratedLoad2D load = loadList.getConcentratedLoad2DAt(i);
            if(load.getX() > getLength()){
                load.setX(getLength());
            }
        }
    }

    public void addLoad(ConcentratedLoad2D load){
        if(load == null) return;
        loadList.addLoad2D(load);
    }

    public void removeLoad(ConcentratedLoad2D load){
        if(load == null) return;

        loadList.removeElement(load);
    }

    public void translateLoad(ConcentratedLoad2D load, double x, double y){
        load.translate(x, y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0){
            load.setX(0);
        }
        // Called after clamping so the list sees the final position.
        loadList.sort(load);
    }

    public void setLocationOfLoad(ConcentratedLoad2D load, double x, double y){
        load.setLocation(x, y);
        if(load.getX() > getLength()){
            load.setX(getLength());
        }else if(load.getX() < 0){
            load.setX(0);
        }
        loadList.sort(load);
    }

    public ConcentratedLoad2D[] getLoads(){
        return loadList.toConcentratedLoad2DArray();
    }

    public ConcentratedLoad2DList getLoadList(){
        return loadList;
    }

    /**
     * Which load follows is decided entirely by the list.
     */
    public ConcentratedLoad2D nextLoad(ConcentratedLoad2D load){
        return loadList.nextConcentratedLoad2D(load);
    }


}
