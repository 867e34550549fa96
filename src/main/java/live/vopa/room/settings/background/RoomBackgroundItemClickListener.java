/*
 * Handles taps on the background grid: the tapped background becomes the fragment's selected one
 * with its in-use flag set to 1, the previously selected background's flag goes back to 0, and the
 * adapter redraws with the new selected position. The listener reads and writes the fragment's
 * selectedBackground and adapter fields directly.
 */
package live.vopa.room.settings.background;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import live.vopa.base.bean.RoomBgBean;

public final class RoomBackgroundItemClickListener implements OnItemClickListener {
    public final /* synthetic */ RoomBackgroundNewDialogFragment fragment;

    public RoomBackgroundItemClickListener(RoomBackgroundNewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getClass();
        view.getClass();
        RoomBackgroundNewDialogFragment dialogFragment = this.fragment;
        RoomBgBean roomBgBean = dialogFragment.selectedBackground;
        RoomBackgroundNewDialogFragment.MyAdapter myAdapter = dialogFragment.adapter;
        // Skipped when no background is selected yet, since there is no old flag to clear.
        if (roomBgBean != null) {
            roomBgBean.setIs_use(0);
        }
        // The position is stored before the redraw, so the rows bind against the new selection.
        myAdapter.selectedPosition = position;
        myAdapter.notifyDataSetChanged();
        RoomBgBean clickedBackground = (RoomBgBean) myAdapter.getItem(position);
        dialogFragment.selectedBackground = clickedBackground;
        // If getItem yields null, the selection is left empty and no flag is set.
        if (clickedBackground != null) {
            clickedBackground.setIs_use(1);
        }
    }
}
