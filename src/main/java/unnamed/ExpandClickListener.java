/*
 * Click handler that expands a truncated text block: it lifts the content view's line limit and
 * removes the collapse and detail views from the layout. The variant given at construction picks
 * the switch branch, and both branches do the same three steps.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ExpandClickListener implements View.OnClickListener {

    public final int variant;

    public final TextView contentView;
    public final TextView collapseView;
    public final TextView detailView;

    public ExpandClickListener(TextView contentView, TextView collapseView, TextView detailView, int variant) {
        this.variant = variant;
        this.contentView = contentView;
        this.collapseView = collapseView;
        this.detailView = detailView;
    }

    @Override
    public final void onClick(View view) {
        // Both list adapters expand the text the same way.
        switch (this.variant) {
            case 0:
                // Integer.MAX_VALUE acts as no limit, so the full text is shown.
                this.contentView.setMaxLines(Integer.MAX_VALUE);
                this.collapseView.setVisibility(View.GONE);
                this.detailView.setVisibility(View.GONE);
                return;
            default:
                this.contentView.setMaxLines(Integer.MAX_VALUE);
                this.collapseView.setVisibility(View.GONE);
                this.detailView.setVisibility(View.GONE);
                return;
        }
    }
}
