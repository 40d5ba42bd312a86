/*
 * A mutable tag holding a display name and a clicked flag, with accessors and a debug string.
 */
package tai.mengzhu.circle.entity;

public class class_tagitem {
    String name;
    /**
     * Changed only through setIsclick after construction.
     */
    boolean isclick;

    public class_tagitem(String name, boolean isclick) {
        this.name = name;
        this.isclick = isclick;
    }

    public String getName() {
        return name;
    }

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Both fields are printed, with the name in single quotes, e.g. class_tagitem{name='A',
        // isclick=true}.
        return "class_tagitem{" +
                "name='" + name + '\'' +
                ", isclick=" + isclick +
                '}';
    }
}
