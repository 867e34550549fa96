/*
 * Supplies the pages of a mall view pager from a list of MallChildBean entries. The constructor
 * used fixes mode for the adapter's life. The FragmentActivity constructor sets 0 and builds a
 * BackpackPendantListFragment per entry. The MallPreciousActivity constructor sets 1 and builds a
 * PreciousFragment per entry. In both modes the page count is the list size.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.MallChildBean;
import live.vopa.mall.activity.MallPreciousActivity;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import live.vopa.mall.fragment.PreciousFragment;

public final class MallPagerAdapter extends BaseFragmentAdapter {
    public final int mode;
    public final List items;

    public MallPagerAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(fragmentActivity);
        this.mode = 0;
        this.items = arrayList;
    }

    @Override
    public final Fragment createFragment(int i) {
        MallChildBean mallChildBean;
        int i2;
        int i3;
        // Each page receives its values as a Bundle set through setArguments before the fragment
        // is returned, so they travel with the fragment if it is recreated.
        switch (this.mode) {
            case 0:
                int id = ((MallChildBean) this.items.get(i)).getId();
                BackpackPendantListFragment backpackPendantListFragment = new BackpackPendantListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", id);
                backpackPendantListFragment.setArguments(bundle);
                return backpackPendantListFragment;
            default:
                List list = this.items;
                mallChildBean = (MallChildBean) list.get(i);
                // A null entry still yields a page: its id and parent_id fall back to 0, while
                // position stays the pager index. For example, index 2 holding null gives position
                // 2, id 0, parent_id 0.
                if (mallChildBean != null) {
                    i2 = mallChildBean.getId();
                } else {
                    i2 = 0;
                }
                mallChildBean = (MallChildBean) list.get(i);
                if (mallChildBean != null) {
                    i3 = mallChildBean.getParent_id();
                } else {
                    i3 = 0;
                }
                Bundle arguments = new Bundle();
                arguments.putInt("position", i);
                arguments.putInt("id", i2);
                arguments.putInt("parent_id", i3);
                PreciousFragment preciousFragment = new PreciousFragment();
                preciousFragment.setArguments(arguments);
                return preciousFragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    public MallPagerAdapter(MallPreciousActivity mallPreciousActivity, List list) {
        super(mallPreciousActivity);
        this.mode = 1;
        this.items = list;
    }
}
