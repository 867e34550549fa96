/*
 * A second chat bubble layout, with four decoration image views around a background view. setData
 * only checks whether the JSON parses. In every case the bubble ends in the default state, which
 * empties all four decorations and sets the given drawable resource as the background. Text and
 * content access work like ChatBubbleLayout's, with the content taken as the first child of
 * contentContainer.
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

import live.vopa.base.R;

import unnamed.BubbleImageSet;
import unnamed.ChatCommonViewChatBubbleLayoutBinding;
import unnamed.CoroutineLauncher;
import unnamed.GsonUtils;
import unnamed.q31;

public class ChatChatBubbleLayout extends ConstraintLayout {
    public final ChatCommonViewChatBubbleLayoutBinding binding;

    public ChatChatBubbleLayout(Context context) {
        this(context, null, -1);
    }

    private void setDefaultBubble(int i) {
        ChatCommonViewChatBubbleLayoutBinding bubbleBinding = this.binding;
        // Resource 0 removes any image from a decoration, so no earlier decoration survives a
        // reset.
        bubbleBinding.ivTopDecor.setImageResource(0);
        bubbleBinding.ivBottomDecor.setImageResource(0);
        bubbleBinding.ivLeftDecor.setImageResource(0);
        bubbleBinding.ivRightDecor.setImageResource(0);
        bubbleBinding.bubbleBackground.setBackgroundResource(i);
        GradientDrawable gradientDrawable = new GradientDrawable();
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        Drawable drawable = getResources().getDrawable(i);
        if (drawable == null) {
            drawable = gradientDrawable2;
        }
        new LayerDrawable(new Drawable[]{gradientDrawable, drawable}).setLayerInset(1, CoroutineLauncher.dpToPx(8.0f), CoroutineLauncher.dpToPx(8.0f), CoroutineLauncher.dpToPx(8.0f), CoroutineLauncher.dpToPx(8.0f));
    }

    /**
     * Returns null while contentContainer has no children.
     */
    public View getBubbleContentView() {
        if (this.binding.contentContainer.getChildCount() > 0) {
            return this.binding.contentContainer.getChildAt(0);
        }
        return null;
    }

    public void setData(String json, int i) {
        // TextUtils.isEmpty treats null and "" alike, so both skip parsing.
        if (TextUtils.isEmpty(json)) {
            setDefaultBubble(i);
            return;
        }
        // A parsed bubble config is never applied; every path ends in the default bubble
        try {
            if (GsonUtils.fromJson(BubbleImageSet.class, json) != null) {
                throw new ClassCastException();
            }
        } catch (Exception e) {
            setDefaultBubble(i);
            return;
        }
        setDefaultBubble(i);
    }

    public void setText(CharSequence charSequence) {
        // Setting text also makes tvContent visible.
        this.binding.tvContent.setVisibility(0);
        this.binding.tvContent.setText(charSequence);
    }

    public void setTextSize(int i) {
        this.binding.tvContent.setTextSize(i);
    }

    public ChatChatBubbleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public ChatChatBubbleLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Attaches the inflated chat_common_view_chat_bubble_layout to this view and keeps its
        // binding.
        this.binding = (ChatCommonViewChatBubbleLayoutBinding) q31.c(LayoutInflater.from(context), R.layout.chat_common_view_chat_bubble_layout, this, true);
    }
}
