/*
 * Listener that takes a Boolean change value and hands it, together with the component and refresh
 * layout stored at construction, to one of two static CommonListComponent handlers chosen by the
 * stored type.
 */
package unnamed;

import io.rong.imkit.usermanage.component.CommonListComponent;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.widget.refresh.api.RefreshLayout;

public final class CommonListDataObserver implements OnDataChangeListener {
    public final int type;
    public final CommonListComponent component;
    public final RefreshLayout layout;

    public CommonListDataObserver(CommonListComponent component, RefreshLayout layout, int type) {
        this.type = type;
        this.component = component;
        this.layout = layout;
    }

    @Override
    public final void onDataChange(Object value) {
        int type = this.type;
        RefreshLayout layout = this.layout;
        CommonListComponent component = this.component;
        // A value that is not a Boolean throws ClassCastException here, and a null value is passed
        // on as null.
        Boolean enabled = (Boolean) value;
        // Only type 0 goes to c; every other value, such as 1 or -1, goes to a.
        switch (type) {
            case 0:
                CommonListComponent.c(component, layout, enabled);
                return;
            default:
                CommonListComponent.a(component, layout, enabled);
                return;
        }
    }
}
