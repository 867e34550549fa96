/*
 * Returns one of two things for a backpack pendant list fragment each time it is invoked, chosen
 * by the type fixed at construction. Type 0 builds a list adapter over the fragment's items, and
 * any other type asks the fragment's view model to load the backpack for the fragment's category.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import live.vopa.base.bean.BackpackBean;
import live.vopa.mall.R$id;
import live.vopa.mall.R$layout;
import live.vopa.mall.adapter.BackpackCategoryPendantInfoAdapter;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import live.vopa.mall.viewmodel.BackPickFragmentViewModel;

public final class BackpackPendantProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int type;
    public final BackpackPendantListFragment fragment;

    public BackpackPendantProvider(final BackpackPendantListFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return createAdapter();
            default:
                return loadBackpack();
        }
    }

    private Object createAdapter() {
        // The adapter is given the fragment's own list object, so it is built over whatever that
        // list holds when invoke runs.
        ArrayList items = this.fragment.items;
        int layoutId = R$layout.mall_new_backpack_pendant_item_view;
        BaseQuickAdapter<BackpackBean, BaseViewHolder> adapter = new BackpackCategoryPendantInfoAdapter(layoutId, items);
        // Registers the wear button as a child-click view, so taps on it reach the adapter's child
        // click listener instead of the item click.
        adapter.addChildClickViewIds(R$id.tvWearAction);
        return adapter;
    }

    private Object loadBackpack() {
        final BackpackPendantListFragment backpackPendantListFragment = this.fragment;
        backpackPendantListFragment.getViewModel()
                .loadBackpack(String.valueOf(backpackPendantListFragment.categoryId));
        // Loading runs only for its side effect, but invoke must return something, so the unit
        // value is returned.
        return UnitValue.INSTANCE;
    }
}
