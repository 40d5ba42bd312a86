/*
 * Wraps a list of DataModel rows with a type code, which a multi-type adapter reads through
 * getItemType to pick a layout.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Tab2Model implements MultiItemEntity {
    public int flag= 0;
    public List<DataModel> mModels;

    public Tab2Model( List<DataModel> models ,int type) {
        mModels = models;
        flag = type;
    }

    @Override
    public int getItemType() {
        return flag;
    }
}
