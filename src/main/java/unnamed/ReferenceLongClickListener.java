/*
 * Long-click listener that passes its view holder and the clicked view to
 * ReferenceMessageItemProvider.n for kind 0, or to m for any other kind, returning that result as
 * the consumed flag.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.feature.reference.ReferenceMessageItemProvider;
import io.rong.imkit.widget.adapter.ViewHolder;

public final class ReferenceLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ViewHolder holder;

    public ReferenceLongClickListener(ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return ReferenceMessageItemProvider.n(this.holder, view);
            default:
                return ReferenceMessageItemProvider.m(this.holder, view);
        }
    }
}
