package ichi.structure;

/**
 * Base of all members: holds the section, null until set.
 */
public class Member {
    protected Section section;

    public Member(){
    }
    public Member(Section s){
        setSection(s);
    }
    public void setSection(Section s){
        this.section = s;
    }
    public Section getSection(){
        return section;
    }
}
