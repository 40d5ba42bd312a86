/*
 * Plain record of a title, five image strings and content; a loader may leave some null.
 */
package tai.mengzhu.circle.entity;

public class DataModel {
    public String title;
    public String img;
    public String img1;
    public String img2;
    public String img3;
    public String img4;
    public String content;
}
