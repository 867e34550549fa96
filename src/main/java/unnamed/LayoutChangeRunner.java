/*
 * A layout-change listener that tells a RewardViewHolder its host view was laid out again. For
 * every kind, it calls onHostLayoutChanged without reading the old or new bounds it is given.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeRunner implements View.OnLayoutChangeListener {
    /**
     * Chooses the switch branch below; both branches make the same call.
     */
    public final int kind;
    public final RewardViewHolder target;

    public LayoutChangeRunner(RewardViewHolder rewardViewHolder, int i) {
        this.kind = i;
        this.target = rewardViewHolder;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        RewardViewHolder rewardViewHolder = this.target;
        switch (this.kind) {
            case 0:
                rewardViewHolder.onHostLayoutChanged();
                return;
            default:
                rewardViewHolder.onHostLayoutChanged();
                return;
        }
    }
}
