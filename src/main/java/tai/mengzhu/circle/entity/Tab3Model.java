/*
 * A LitePal-persisted record that pairs a type label with a list of strings; the empty constructor
 * lets LitePal create instances when loading rows.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class Tab3Model extends LitePalSupport {
    public long id;
    public String type;
    public List<String> mModels;
    public Tab3Model() {
    }
    public Tab3Model(String type, List<String> models) {
        this.type = type;
        mModels = models;
    }

}
