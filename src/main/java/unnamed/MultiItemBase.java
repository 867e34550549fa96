/*
 * Base for list entries whose view type, fixed when the entry is built, is reported to
 * BaseRecyclerViewAdapterHelper's multi-type adapters.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多样式基类
 */
public abstract class MultiItemBase implements MultiItemEntity {

    public final int itemType;

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }

    public MultiItemBase(int itemType) {
        this.itemType = itemType;
    }
}
