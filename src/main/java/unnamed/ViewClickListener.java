package unnamed;

import android.view.View;

/**
 * Both kinds run the same call, opening the profile for item.payload with false.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final ClickItem item;

    public ViewClickListener(ClickItem item, int i) {
        this.kind = i;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ClickItem item = this.item;
        switch (i) {
            case 0:
                ChatNavigator.navigateToProfile(item.payload, false);
                return;
            default:
                ChatNavigator.navigateToProfile(item.payload, false);
                return;
        }
    }
}
