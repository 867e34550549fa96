package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import live.vopa.base.bean.Children;
import live.vopa.base.bean.Context;

/**
 * Clickable spans of a moment's details page. kind 0: the "@nickname" of a reply in a comment
 * thread; a tap opens the profile of the user being replied to. kind 1: a linked part of the
 * moment's text; type 2 opens the profile of the part's biz_id, type 3 joins that room, other types
 * do nothing.
 */
public final class ContextSpanClickListener extends ClickableSpan {
    public final Children comment;
    public final Context part;
    public final int kind;

    public ContextSpanClickListener(Children comment, int kind) {
        this.comment = comment;
        this.part = null;
        this.kind = kind;
    }

    public ContextSpanClickListener(Context part, int kind) {
        this.comment = null;
        this.part = part;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        if (kind == 1) {
            if (part.getType() == 2) {
                RouteUtils2.openProfile(String.valueOf(part.getBiz_id()), true);
            } else if (part.getType() == 3) {
                RouteUtils2.joinRoom(String.valueOf(part.getBiz_id()), null);
            }
            return;
        }
        RouteUtils2.openProfile(String.valueOf(this.comment.getReply_user_id()), true);
    }
}
