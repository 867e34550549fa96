package unnamed;

import android.view.View;

import live.vopa.base.widget.StateLayout;

/**
 * The retry button of a failed view a page added to its StateLayout itself: a click runs the
 * layout's retry listener.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StateLayout stateLayout;
    public final int kind;

    public RetryClickListener(StateLayout stateLayout, int kind) {
        this.stateLayout = stateLayout;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.stateLayout.retry();
    }
}
