/*
 * Builds a popup menu anchored to a view. It creates an ActionMode menu whose callback is a
 * FragmentTag pointing back to this object, then shows that menu through a PopupMenuHelper with
 * gravity 17 and a PopupDismissListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OverflowMenu {
    public final View anchor;
    public final ActionMode menu;
    public final PopupMenuHelper popup;


    public OverflowMenu(Context context, View view, int resMenu) {
        this.anchor = view;
        this.menu = new ActionMode(context);
        this.menu.callback = new FragmentTag(this);
        PopupMenuHelper overflowMenu = new PopupMenuHelper(0, resMenu,
                this.menu, context, view,
                false);
        overflowMenu.gravity = 17;
        overflowMenu.setOnDismissListener(new PopupDismissListener());
        this.popup = overflowMenu;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
    }
}
