/*
 * Makes a linked piece of a post's text clickable and routes each tap by the type of the linked
 * context. Type 1 opens the post's detail screen by the post id. Type 2 opens a profile and type 3
 * joins a room, both using the context's biz id. The mode decides which adapter class the stored
 * adapter is cast to for the callback check, and the underline is removed in every mode.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import live.vopa.base.bean.Context;
import live.vopa.base.bean.Dynamic;
import live.vopa.dynamic.adapter.DynamicListAdapter;
import live.vopa.dynamic.adapter.DynamicListHomeAdapter;

public final class DynamicLinkSpan extends ClickableSpan {

    public final Dynamic dynamic;
    public final Context context;
    public final int mode;
    public final BaseMultiItemQuickAdapter adapter;

    public DynamicLinkSpan(Context context, Dynamic dynamic, BaseMultiItemQuickAdapter adapter, int mode) {
        this.mode = mode;
        this.context = context;
        this.dynamic = dynamic;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View widget) {
        // Mode 0 expects a DynamicListAdapter and any other mode a DynamicListHomeAdapter, so an
        // adapter of the other class makes the cast below throw ClassCastException.
        switch (mode) {
            case 0: {
                // Type 1 navigates before the adapter is touched, so it works even when the
                // callback is null.
                if (context.getType() == 1) {
                    // 跳转到动态内页
                    HashUtils.build("/moduleDynamic/DynamicDetailsActivity").withInt("id", dynamic.getId()).navigation();
                    return;
                }
                // A null callback silences types 2 and 3 in this mode.
                if (((DynamicListAdapter) adapter).callback == null) return;
                int type = context.getType();
                int value = context.getBiz_id();
                // Types other than 1, 2 and 3 do nothing.
                if (type == 2) {
                    RouteUtils2.openProfile(String.valueOf(value), true);
                } else if (type == 3) {
                    RouteUtils2.joinRoom(String.valueOf(value), null);
                }
                break;
            }
            default: {
                if (context.getType() == 1) {
                    // 跳转到动态内页
                    HashUtils.build("/moduleDynamic/DynamicDetailsActivity").withInt("id", dynamic.getId()).navigation();
                    return;
                }
                if (((DynamicListHomeAdapter) adapter).callback == null) return;
                int type = context.getType();
                int value = context.getBiz_id();
                if (type == 2) {
                    RouteUtils2.openProfile(value + "", true);
                } else if (type == 3) {
                    RouteUtils2.joinRoom(value + "", null);
                }
                break;
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Both branches are identical, so the mode does not change how the link looks.
        switch (mode) {
            case 0: {
                // 去除下划线
                textPaint.setUnderlineText(false);
                break;
            }
            default: {
                // 去除下划线
                textPaint.setUnderlineText(false);
                break;
            }
        }
    }
}
