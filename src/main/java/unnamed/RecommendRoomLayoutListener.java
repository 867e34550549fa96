/*
 * Reacts when a view's width changes by calling back into a RecommendRoomFragment; mode picks the
 * reaction. Mode 0 re-adjusts the hot-room layout of the RecyclerView that changed. Any other mode
 * refreshes the big-shot list, but only if the view already had a positive width. Height changes
 * are ignored in both modes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.vopa.index.fragment.RecommendRoomFragment;

public final class RecommendRoomLayoutListener implements View.OnLayoutChangeListener {

    public final int mode;

    public final RecommendRoomFragment fragment;

    public RecommendRoomLayoutListener(RecommendRoomFragment recommendRoomFragment, int i) {
        this.mode = i;
        this.fragment = recommendRoomFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                RecommendRoomFragment.Companion companion = RecommendRoomFragment.Companion;
                int width = right - left;
                int oldWidth = oldRight - oldLeft;
                if (width != oldWidth) {
                    // The cast requires a listener in mode 0 to be attached to a RecyclerView.
                    this.fragment.adjustHotRoomLayout((RecyclerView) view);
                }
                return;
            }
            default: {
                RecommendRoomFragment.Companion companion2 = RecommendRoomFragment.Companion;
                // Skips the first layout, when the old bounds are empty, e.g. oldLeft = oldRight =
                // 0.
                if (oldRight > oldLeft) {
                    int width = right - left;
                    int oldWidth = oldRight - oldLeft;
                    if (width != oldWidth) {
                        this.fragment.updateBigShotList();
                    }
                }
                return;
            }
        }
    }
}
