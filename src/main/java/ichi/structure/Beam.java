package ichi.structure;

/**
 * Straight beam: its length, section (width b and height h), area, Young's modulus and second
 * moment of area. The section setter does not recompute area or Ix; callers set those.
 */
public class Beam{
    protected double length;
    protected double Ix;
    protected double width;
    protected double height;
    protected double area;
    protected double E;

    public double getLength(){
        return length;
    }
    public void setLength(double l){
        length = l;
    }
    public void setSection(double width, double height){
        this.width = width;
        this.height = height;
    }
    public double getWidth(){
        return width;
    }
    public double getHeight(){
        return height;
    }
    public double getArea(){
        return area;
    }
    public void setArea(double a){
        area = a;
    }
    public double getE(){
        return E;
    }
    public void setE(double e){
        E = e;
    }
    public double getIx(){
        return Ix;
    }
    public void setIx(double i){
        Ix = i;
    }
    public double getI(){
        return Ix;
    }
}
