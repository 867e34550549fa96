/*
 * Collects category load states and, on a successful non-empty result, refreshes the activity's
 * category screen. The first category's children, with nulls dropped, go as a new list to the type
 * adapter and replace the pager adapter's items. The middle child then becomes the selected
 * position, and the scroll state is updated from the child count. Other states leave the screen
 * untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.CategoryBean;
import live.vopa.base.bean.ChildBean;
import live.vopa.base.net.State;
import live.vopa.mall.activity.MallMainActivity;
import live.vopa.mall.adapter.MallTypeAdapter;

public final class CategoryFlowCollector implements ValueEmitter
{
    public final MallMainActivity activity;


    public CategoryFlowCollector(MallMainActivity mallMainActivity)
    {
        this.activity = mallMainActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State result = (State)obj;
        if(result instanceof State.Success){
            AppLogger.log("GsonUtils", com.blankj.utilcode.util.GsonUtils.toJson(((State.Success<?>) result).getData()));
            if (((State.Success<?>) result).getData() != null && !((Collection<?>) ((State.Success<?>) result).getData()).isEmpty()){
                List categoryBeans = (List<CategoryBean>) ((State.Success<?>) result).getData();
                CategoryBean firstCategory;
                List<ChildBean> children;
                // A null first category or a null children list gives an empty list rather than
                // failing.
                List childList = categoryBeans != null && (firstCategory = (CategoryBean)(categoryBeans.get(0))) != null && (children = firstCategory.getChildren()) != null ? kotlin.collections.CollectionsKt.filterNotNull((Iterable)children) : EmptyList.INSTANCE;

                this.activity.getTypeAdapter().setNewData((List)(new ArrayList((Collection)childList)));
                CategoryPageAdapter pagerAdapter = this.activity.getPagerAdapter();
                ArrayList items = pagerAdapter.items;
                items.clear();
                items.addAll((Collection)childList);
                pagerAdapter.notifyDataSetChanged();
                // Middle index by integer division: 5 children select position 2, 4 select 2, and
                // none select 0.
                int count = childList.size() / 2;
                this.activity.getDataModel().setSelectedPosition(count);
                this.activity.getDataModel().updateScrollState(childList.size(), count);
            }
        }



        return UnitValue.INSTANCE;
    }
}
