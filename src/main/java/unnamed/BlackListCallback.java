/*
 * Adapts a BlackListActivity to a one-argument callback whose branch is picked by kind. Kind 0
 * takes a Boolean and shows or dismisses the activity's loading indicator. Any other kind takes an
 * Integer position, removes that row from the activity's adapter, and drops the section header
 * before it if that header now has no items. Both branches return the unit value.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import live.vopa.base.bean.BlackSectionBean;
import live.vopa.me.activity.BlackListActivity;

public final class BlackListCallback implements OneArgFunction {

    public final int kind;

    public final BlackListActivity activity;

    public BlackListCallback(BlackListActivity blackListActivity, int kind) {
        this.kind = kind;
        this.activity = blackListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        BlackListActivity blackListActivity = this.activity;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int defaultValue = BlackListActivity.DEFAULT_VALUE;
                if (bool.booleanValue()) {
                    blackListActivity.showLoading(null);
                } else {
                    blackListActivity.dismissLoading();
                }
                break;
            default:
                Integer position = (Integer) obj;
                int unusedDefault = BlackListActivity.DEFAULT_VALUE;
                try {
                    BaseQuickAdapter adapter = blackListActivity.adapter;
                    adapter.removeAt(position.intValue());
                    // After removeAt, position - 1 is the row before the removed one and position
                    // now holds the row that followed it. Example: header at 3, item at 4, next
                    // header at 5. Removing 4 shifts that header to 4, so rows 3 and 4 are both
                    // headers and row 3 is removed too.
                    BlackSectionBean blackSectionBean = (BlackSectionBean) adapter.getItem(position.intValue() - 1);
                    BlackSectionBean nextBean = (BlackSectionBean) adapter.getItemOrNull(position.intValue());
                    // drop the section header too when it directly precedes the removed item
                    // and no item of its section follows
                    if (blackSectionBean != null && blackSectionBean.isHeader()
                            && (nextBean == null || nextBean.isHeader())) {
                        adapter.removeAt(position.intValue() - 1);
                        break;
                    }
                } catch (Exception e2) {
                    // Any exception thrown by the removal steps is only printed, and the callback
                    // still returns unit.
                    e2.printStackTrace();
                }
                break;
        }
        return unit;
    }
}
