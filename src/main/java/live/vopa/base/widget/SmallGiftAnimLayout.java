/*
 * Hosts three small gift banners inflated from a layout and plays a gift on a given banner.
 * showGift records the banner's start time and finds the Activity behind the banner's context.
 * Only while that Activity is alive does it build the banner text and pass it to the view's play
 * call. The layout registers itself as each banner's callback, and detaching clears the queues and
 * time maps and releases each banner.
 */
package live.vopa.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import live.vopa.base.R;
import live.vopa.base.bean.RoomGiveGiftModel;
import live.vopa.core.ui.widget.gift.GiftContent;
import live.vopa.core.ui.widget.gift.SmallGiftAnimView;

import unnamed.GiftAnimCallback;
import unnamed.GiftBeanAction;

public class SmallGiftAnimLayout extends LinearLayout implements GiftAnimCallback {
    /**
     * Both lists refer to the same fixed-size list built from the three banners. They stay null in
     * edit mode.
     */
    public List allViews;
    public List activeViews;
    public SmallGiftAnimView animView1;
    public SmallGiftAnimView animView2;
    public SmallGiftAnimView animView3;
    public boolean available = true;
    public long lastGiftTime = 0L;
    /**
     * These maps are keyed by banner view. showGift drops a banner's pending entry and records its
     * start time from elapsedRealtime, which wall-clock changes don't affect.
     */
    public final HashMap viewPending = new HashMap();
    /**
     * 20 is only the initial capacity; ArrayDeque grows as needed.
     */
    public final ArrayDeque pendingGifts = new ArrayDeque<>(20);
    public final HashMap viewStartTimes = new HashMap<>();

    public SmallGiftAnimLayout(Context context) {
        this(context, null);
    }

    public SmallGiftAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_layout_small_gift_anim, this);
        // The layout editor skips the lookups, so the banner fields stay null there, which is why
        // clearAnimations checks each one.
        if (!this.isInEditMode()) {
            animView1 = ((SmallGiftAnimView) this.findViewById(R.id.sgav1));
            animView2 = ((SmallGiftAnimView) this.findViewById(R.id.sgav2));
            animView3 = ((SmallGiftAnimView) this.findViewById(R.id.sgav3));

            final SmallGiftAnimView[] views = new SmallGiftAnimView[]{animView1, animView2, animView3};
            animView1.setCallback(this);
            animView2.setCallback(this);
            animView3.setCallback(this);
            this.allViews = Arrays.asList(views);
            this.activeViews = this.allViews;
        }
    }

    public final void clearAnimations() {
        final ArrayDeque pendingGifts = this.pendingGifts;
        if (pendingGifts != null) {
            pendingGifts.clear();
        }

        this.viewPending.clear();
        this.viewStartTimes.clear();
        final SmallGiftAnimView animView1 = this.animView1;
        if (animView1 != null) {
            animView1.release();
        }

        final SmallGiftAnimView animView2 = this.animView2;
        if (animView2 != null) {
            animView2.release();
        }

        final SmallGiftAnimView animView3 = this.animView3;
        if (animView3 != null) {
            animView3.release();
        }
    }

    public final void showGift(SmallGiftAnimView view, RoomGiveGiftModel.GiftListBean bean) {
        if (bean != null) {
            this.viewPending.remove(view);
            Long startTime = SystemClock.elapsedRealtime();
            this.viewStartTimes.put(view, (long) startTime);
            Context context = view.getContext();

            Activity activity;

            // Walk the context wrappers to find the hosting Activity
            while (true) {
                // A wrapper that isn't an Activity is unwrapped to its base context. A context
                // that isn't a wrapper, or a null base context, ends the walk with no Activity,
                // and then nothing plays.
                if (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }

                    context = ((ContextWrapper) context).getBaseContext();
                    continue;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                break;
            }

            // A destroyed or finishing Activity skips the banner, but the start time above has
            // already been recorded.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                final SmallGiftAnimView.Style style = SmallGiftAnimView.Style.NORMAL;
                String nickname = bean.getNickname_from();
                if (nickname == null) {
                    nickname = "";
                }

                // The text is the localized send_to string plus a space in one colour, followed by
                // the gift name in another. A null nickname or gift name becomes empty.
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(view.getContext().getString(R.string.send_to) + " ");
                spanUtils.setForegroundColor(Color.parseColor("#CCFFFFFF"));
                String giftName = bean.getGift_name();
                if (giftName == null) {
                    giftName = "";
                }

                spanUtils.append(giftName);
                spanUtils.setForegroundColor(Color.parseColor("#FFFFC7F6"));
                SpannableStringBuilder builder = spanUtils.create();
                final GiftContent content = new GiftContent(style, nickname, builder, String.valueOf(bean.getNumber()), null, null, null, 0, 240);
                view.play(content, new GiftBeanAction(bean, 3));
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.clearAnimations();
        super.onDetachedFromWindow();
    }
}
