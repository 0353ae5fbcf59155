/*
 * A beam that keeps a list of loads and keeps concentrated loads inside its length when the beam
 * or a load changes. The move methods clamp a load's x to the range from 0 to the length.
 * setLength pulls back only loads beyond the new end. nextLoad walks the list cyclically, which
 * lets a caller step through the loads one by one.
 */
package ichi.structure;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class LoadedBeam extends Beam{
	

	
	/**
	 * setLength casts every element to Load2D, so any other Load stored here causes a
	 * ClassCastException there.
	 */
	Vector loadList=new Vector();

	/**
	 *	集中荷重が梁の長さを超えないよう手直し
	 */
	public void setLength(double l){
		super.setLength(l);
		Enumeration e=loadList.elements();
		while(e.hasMoreElements()){
			Load2D load=(Load2D)e.nextElement();
			if(load instanceof Load2D.ConcentratedLoad){
				// Shortening the beam pulls far loads to the end; for example, a load at x = 8
				// goes to x = 5 when the length is set to 5.
				if(load.getX() > getLength()) load.setX(getLength());
				continue;
			}
			if(load instanceof Load2D.UniformlyDistributedLoad){
				// これについてはまだ未定
				continue;
			}
		}
	}
	/**
	 *	荷重の追加
	 */
	public void addLoad(Load load){
        if( load == null ) return;
		// Duplicates are accepted, and removeElement removes only the first equal entry.
		loadList.addElement(load);
	}
	/**
	 *	荷重を消去
	 */
	public void removeLoad(Load load){
        if( load == null ) return;
		loadList.removeElement(load);
	}
	/**
	 *	集中荷重(Load2D.ConcentratedLoad load)を（x,y）移動させる。
	 */
	public void translateLoad(Load2D.ConcentratedLoad load,double x,double y){
		load.translate(x,y);
		// For example, with length 10, a load at x = 9 translated by 3 reaches 12 and is clamped
		// back to 10.
		if(load.getX() > getLength()) load.setX(getLength());
		else if(load.getX()<0)	load.setX(0);
	}

	/**
	 *	集中荷重(Load2D.ConcentratedLoad load)を（x,y）の位置に移動させる。
	 */
	public void setLocationOfLoad(Load2D.ConcentratedLoad load,double x,double y){
		load.setLocation(x,y);
		if(load.getX()>getLength())load.setX(getLength());
		else if(load.getX()<0)	load.setX(0);
	}

	/**
	 *	荷重返還
	 */
	public Load[] getLoads(){
		// Returns a new array, so changes to it do not alter the list; getLoadList, by contrast,
		// hands out the live Vector itself.
		return (Load[])loadList.toArray(new Load[0]);
	}

	/**
	 *	荷重返還
	 */
	public Vector getLoadList() {
		return loadList;
	}

	/**
	 *	次の荷重返還
	 */
	public Load nextLoad(Load load){
        if( load == null ) { return null; }
        try
        {
            // A load not in the list gives -1, so the first element is returned; on an empty list,
            // -1 equals size-1 and firstElement throws, which the catch turns into null.
            int n=loadList.indexOf(load);
            // The last load wraps around, so for the list [a,b,c], the load after c is a.
            if(n==loadList.size()-1) return (Load)loadList.firstElement();
            return (Load)loadList.elementAt(n+1);            
        }
        catch( NoSuchElementException noe )
        {
            return null;
        }
	}

}
