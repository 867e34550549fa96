/*
 * Inflates a chat bubble around a content area and picks its background from an optional JSON
 * config. When the JSON is empty, unparsable or parses to null, setData falls back to a drawable
 * resource with tight padding. When the JSON names a leftTopImage, the image is loaded through
 * Glide into a BubbleImageTarget kept in bubbleTarget; without one, only the wider default padding
 * is applied. Both background paths first call clearBubbleTarget, so an earlier load still in
 * flight is cancelled.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import live.vopa.base.R;

import unnamed.BubbleImageTarget;
import unnamed.CommonViewChatBubbleLayoutBinding;
import unnamed.CoroutineLauncher;
import androidx.core.content.ContextCompat;
import unnamed.GsonUtils;
import unnamed.q31;
import com.google.gson.annotations.SerializedName;

public class ChatBubbleLayout extends ConstraintLayout {
    public static final int DEFAULT_STYLE;
    public final CommonViewChatBubbleLayoutBinding binding;
    /**
     * Holds the pending or finished image load so that it can be cleared later; it is null when no
     * image bubble is in use.
     */
    public BubbleImageTarget bubbleTarget;

    /**
     * Gson fills all four fields by their JSON keys, e.g. {"leftTopImage":"a.png"}, but the layout
     * reads only leftTopImage.
     */
    public static class BubbleImages {
        @SerializedName("leftBottomImage")
        private String leftBottomImage;

        @SerializedName("leftTopImage")
        private String leftTopImage;

        @SerializedName("rightBottomImage")
        private String rightBottomImage;

        @SerializedName("rightTopImage")
        private String rightTopImage;

        private BubbleImages() {
        }

        public final String getLeftTopImage() {
            return this.leftTopImage;
        }
    }

    static {
        DEFAULT_STYLE = 0;
    }

    public ChatBubbleLayout(Context context) {
        this(context, null, -1);
    }

    /**
     * Used when the config has no leftTopImage: 33 dp on the sides, 18 dp top and bottom, and a
     * minimum width from chat_bubble_min_width; the background is left as it was.
     */
    public final void applyDefaultPadding() {
        int horizontal = CoroutineLauncher.dpToPx(33.0f);
        int top = CoroutineLauncher.dpToPx(18.0f);
        int bottom = CoroutineLauncher.dpToPx(18.0f);
        CommonViewChatBubbleLayoutBinding bubbleBinding = this.binding;
        bubbleBinding.bubbleContainer.setPadding(horizontal, top, horizontal, bottom);
        bubbleBinding.bubbleContainer.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.chat_bubble_min_width));
    }

    public final void clearBubbleTarget() {
        if (this.bubbleTarget != null) {
            try {
                // Glide.with can throw, for instance when the hosting activity is already
                // destroyed; the reference is dropped either way, so it is never cleared twice.
                Glide.with(getContext()).clear(this.bubbleTarget);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.bubbleTarget = null;
        }
    }

    private void setDefaultBubble(int i) {
        // Cancelling a pending image load first stops it from replacing the resource background
        // when it finishes.
        clearBubbleTarget();
        CommonViewChatBubbleLayoutBinding bubbleBinding = this.binding;
        bubbleBinding.bubbleContainer.setBackgroundResource(i);
        // Default bubbles use 10 dp on the sides and 6 dp top and bottom, and drop any minimum
        // width left over from an image bubble.
        int horizontal = CoroutineLauncher.dpToPx(10.0f);
        int vertical = CoroutineLauncher.dpToPx(6.0f);
        bubbleBinding.bubbleContainer.setPadding(horizontal, vertical, horizontal, vertical);
        bubbleBinding.bubbleContainer.setMinimumWidth(0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        Drawable loadDrawable = ContextCompat.getDrawable(getContext(), i);
        if (loadDrawable == null) {
            loadDrawable = gradientDrawable2;
        }
        new LayerDrawable(new Drawable[]{gradientDrawable, loadDrawable}).setLayerInset(1, CoroutineLauncher.dpToPx(1.5f), CoroutineLauncher.dpToPx(1.5f), CoroutineLauncher.dpToPx(1.5f), CoroutineLauncher.dpToPx(1.5f));
    }

    public View getBubbleContentView() {
        if (this.binding.contentLayout.getChildCount() > 0) {
            return this.binding.contentLayout.getChildAt(0);
        }
        return null;
    }

    /**
     * i is the drawable resource used on every fallback path; it is also passed to the image
     * target.
     */
    public void setData(String json, int i) {
        if (TextUtils.isEmpty(json)) {
            setDefaultBubble(i);
            return;
        }
        BubbleImages bubbleImages = null;
        try {
            // A JSON syntax error is caught here and handled the same way as an empty config.
            bubbleImages = (BubbleImages) GsonUtils.fromJson(BubbleImages.class, json);
        } catch (Exception e) {
            setDefaultBubble(i);
            return;
        }
        if (bubbleImages == null) {
            setDefaultBubble(i);
            return;
        }
        if (!TextUtils.isEmpty(bubbleImages.getLeftTopImage())) {
            String leftTopImage = bubbleImages.getLeftTopImage();
            clearBubbleTarget();
            this.bubbleTarget = new BubbleImageTarget(this, i);
            // The image is decoded at 94 × 85 dp, whatever the view's size.
            Glide.with(this).asDrawable().load(leftTopImage).override(CoroutineLauncher.dpToPx(94.0f), CoroutineLauncher.dpToPx(85.0f)).into(this.bubbleTarget);
            return;
        }
        applyDefaultPadding();
    }

    public void setText(CharSequence charSequence) {
        // Visibility 0 is View.VISIBLE, so setting text always shows the text view.
        this.binding.tvContent.setVisibility(0);
        this.binding.tvContent.setText(charSequence);
    }

    public void setTextSize(int i) {
        this.binding.tvContent.setTextSize(i);
    }

    public ChatBubbleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    /**
     * The shorter constructors pass -1 on as defStyleAttr; the binding attaches the inflated
     * layout to this view.
     */
    public ChatBubbleLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.binding = (CommonViewChatBubbleLayoutBinding) q31.c(LayoutInflater.from(context), R.layout.common_view_chat_bubble_layout, this, true);
    }
}
