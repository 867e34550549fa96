package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import live.vopa.base.widget.ChatBubbleLayout;

/**
 * Receives a chat bubble's image (loaded from the bubble JSON) and makes it the bubble's
 * background with the image-bubble padding; when the image fails, the bubble falls back to the
 * drawable resource it was given.
 */
public final class BubbleImageTarget extends CustomTarget<Drawable> {
    private final ChatBubbleLayout layout;
    private final int fallbackRes;

    public BubbleImageTarget(ChatBubbleLayout layout, int fallbackRes) {
        this.layout = layout;
        this.fallbackRes = fallbackRes;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        layout.binding.bubbleContainer.setBackground(resource);
        layout.applyDefaultPadding();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Glide does not allow clearing a load from its own callback, so the resource is set here
        // rather than through setData.
        layout.binding.bubbleContainer.setBackgroundResource(fallbackRes);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The cleared image may still be drawn as the background, so it is dropped.
        layout.binding.bubbleContainer.setBackground(placeholder);
    }
}
