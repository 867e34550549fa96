package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import live.vopa.base.bean.Children;

/**
 * The "@nickname" span of a reply in a moment's comment thread: a tap opens the profile of the user
 * being replied to. kind tells the spans apart; 0, the only one used, is the reply target.
 */
public final class ContextSpanClickListener extends ClickableSpan {
    public final Children comment;
    public final int kind;

    public ContextSpanClickListener(Children comment, int kind) {
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        RouteUtils2.openProfile(String.valueOf(this.comment.getReply_user_id()), true);
    }
}
