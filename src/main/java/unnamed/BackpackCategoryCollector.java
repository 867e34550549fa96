/*
 * Collects a flow of State values for the backpack page's categories and drives
 * MallNewBackPackActivity's state layout, type adapter, view pager and page state. The activity's
 * tab list is the shared store. Success replaces its contents, while Loading and Error change the
 * layout only when the list is still empty, so a reload or failure keeps categories already shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.MallCategoryBean;
import live.vopa.base.bean.MallChildBean;
import live.vopa.base.net.State;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.adapter.BackpackTypeAdapter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class BackpackCategoryCollector implements FlowCollector {

    public final MallNewBackPackActivity activity;

    public BackpackCategoryCollector(MallNewBackPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List children;
        State state = (State) value;
        MallNewBackPackActivity mallNewBackPackActivity = this.activity;
        ArrayList tabFragments = mallNewBackPackActivity.getTabFragments();
        if (state instanceof State.Loading) {
            // showLoading is called only when the show flag is set and no categories are held yet.
            if (((State.Loading) state).getShow() && tabFragments.isEmpty()) {
                ((MallBackpackBinding) mallNewBackPackActivity.getBinding()).stateLayout.showLoading();
            }
        } else if (state instanceof State.Success) {
            MallCategoryBean mallCategoryBean = (MallCategoryBean) ((State.Success) state).getData();
            List categories;
            // A null bean or a null children list counts as empty, and null entries inside the
            // list are dropped.
            if (mallCategoryBean != null && (children = mallCategoryBean.getChildren()) != null) {
                categories = kotlin.collections.CollectionsKt.filterNotNull((Iterable) children);
            } else {
                categories = EmptyList.INSTANCE;
            }
            // The list is refilled in place, so MallPagerAdapter below receives the activity's own
            // list instance, while the type adapter gets a separate mutable copy.
            tabFragments.clear();
            tabFragments.addAll(categories);
            if (tabFragments.isEmpty()) {
                ((MallBackpackBinding) mallNewBackPackActivity.getBinding()).stateLayout.showEmpty();
            } else {
                ((MallBackpackBinding) mallNewBackPackActivity.getBinding()).stateLayout.showContent();
                mallNewBackPackActivity.getTypeAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(tabFragments));
                ((MallBackpackBinding) mallNewBackPackActivity.getBinding()).viewPager.setAdapter(new MallPagerAdapter(mallNewBackPackActivity, tabFragments));
                // Finds the position whose id equals initialCategoryId, or -1 if there is none.
                // For example, with ids [3, 7, 9] and initial id 9 the result is 2.
                Iterator it = tabFragments.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((MallChildBean) it.next()).getId() == mallNewBackPackActivity.initialCategoryId) {
                        break;
                    }
                    i++;
                }
                Integer num = new Integer(i);
                if (num.intValue() < 0) {
                    num = null;
                }
                // Fall back to the middle category when the initial one is not present
                int intValue = num != null ? num.intValue() : tabFragments.size() / 2;
                // With five categories and no match, the fallback is 5 / 2 = 2, and both
                // selectedIndex and updateScrollState receive that index.
                mallNewBackPackActivity.getPageState().selectedIndex = intValue;
                mallNewBackPackActivity.getPageState().updateScrollState(tabFragments.size(), intValue);
            }
        } else if (state instanceof State.Error) {
            // The error view appears only when no categories were loaded before.
            if (tabFragments.isEmpty()) {
                ((MallBackpackBinding) mallNewBackPackActivity.getBinding()).stateLayout.showError();
            }
        } else if (!(state instanceof State.Init)) {
            // This is reached only for a State that is none of Loading, Success, Error or Init.
            // Init falls through to return Unit with nothing changed.
            ModeDispatcher.throwNoWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
