/*
 * Runs posted work for a DropDownPopup, chosen by kind. Kind 0 hides the list selection and lays
 * the list out again. Any other kind shows the popup again when its list holds more items than it
 * currently displays.
 */
package unnamed;

import android.view.View;

public final class PopupUpdateTask implements Runnable {

    public final int kind;
    public final DropDownPopup owner;

    public PopupUpdateTask(DropDownPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DropDownPopup owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PopupListView list = owner.listView;
                    if (list != null) {
                        list.setListSelectionHidden(true);
                        list.requestLayout();
                    }
                    return;
                }
            default:
                {
                    View anchor = owner.listView;
                    // Shows the popup again only if the list is attached, its item count is
                    // greater than its child count, and that child count is at most
                    // maxExpandItems. For example, 20 items, 5 children and a limit of 8 shows it
                    // again.
                    if (anchor != null && anchor.isAttachedToWindow() && owner.listView.getCount() > owner.listView.getChildCount() && owner.listView.getChildCount() <= owner.maxExpandItems) {
                        owner.popup.setInputMethodMode(2);
                        owner.show();
                    }
                    return;
                }
        }
    }
}
