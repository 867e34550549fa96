/*
 * Builds and shows a one-entry bottom menu for a moment's more button, choosing delete or report
 * by whether the moment is the viewer's own. The chosen entry and the moment go to a
 * MomentMenuAction. The dialog is shown through the fragment's child fragment manager.
 */
package live.vopa.feature.profile.content.detail;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import live.vopa.base.R$string;
import live.vopa.core.ui.dialog.BottomMenuDialogFragment;
import live.vopa.core.ui.dialog.model.BottomMenuItem;
import live.vopa.core.ui.dialog.model.CoreBottomMenuItemStyle;

import unnamed.MomentItem;

/**
 * The "more" button of one moment: the viewer's own moment offers "delete_dynamic", anyone else's
 * "report"; the picked entry is handled by MomentMenuAction.
 */
public final class MomentMoreClickListener implements View.OnClickListener {
    public final MomentFragment fragment;
    public final MomentItem target;
    public final boolean isCurrentUser;

    public MomentMoreClickListener(MomentFragment fragment, MomentItem target, boolean isCurrentUser) {
        this.fragment = fragment;
        this.target = target;
        this.isCurrentUser = isCurrentUser;
    }

    @Override
    public final void onClick(View view) {
        // A detached or saved fragment cannot show a dialog.
        if (!this.fragment.isAdded() || this.fragment.getChildFragmentManager().isStateSaved()) {
            return;
        }
        // The list always holds exactly one entry, so the menu shows either delete or report,
        // never both.
        ArrayList<BottomMenuItem> items = new ArrayList<>();
        if (this.isCurrentUser) {
            items.add(new BottomMenuItem("delete_dynamic", this.fragment.getString(R$string.delete), CoreBottomMenuItemStyle.Highlight, true));
        } else {
            items.add(new BottomMenuItem("report", this.fragment.getString(R$string.report), CoreBottomMenuItemStyle.NORMAL, true));
        }
        // Items and cancelability are passed as fragment arguments, which Android keeps if the
        // dialog is recreated.
        Bundle args = new Bundle();
        args.putSerializable("CoreBottomMenuDialogFragment.ARG_ITEMS", items);
        args.putBoolean("CoreBottomMenuDialogFragment.ARG_CANCELABLE", true);
        BottomMenuDialogFragment menuDialog = new BottomMenuDialogFragment();
        menuDialog.setArguments(args);
        menuDialog.setOnItemClick(new MomentMenuAction(this.fragment, this.target));
        // This is the same child manager checked at the top, so show is not called after its state
        // is saved.
        menuDialog.show(this.fragment.getChildFragmentManager(), "moment_more_menu");
    }
}
