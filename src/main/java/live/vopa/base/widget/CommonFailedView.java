/*
 * Shows a failure state made of an image, a message and a retry label, held in a binding over the
 * common_view_failed layout. XML attributes are applied once, at construction. Callers change the
 * parts later through the setters, and setOnRetryClickListener sends taps on both the retry label
 * and the whole view to one listener.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import live.vopa.base.R;

import unnamed.ItemBindingImpl;
import unnamed.q31;

public class CommonFailedView extends FrameLayout {

    /**
     * Holds the child views that every setter uses; it is assigned once in the constructor, before
     * any attribute is applied.
     */
    public final ItemBindingImpl binding;

    public CommonFailedView(Context context) {
        this(context, null);
    }

    public CommonFailedView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonFailedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = (ItemBindingImpl) q31.c(
                LayoutInflater.from(getContext()),
                R.layout.common_view_failed,
                this,
                true
        );
        // Views built from code have no attributes, so the layout's own image, text and color
        // stay.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonFailedView);
            Drawable drawable = typedArray.getDrawable(R.styleable.CommonFailedView_failedImageRes);
            String failedText = typedArray.getString(R.styleable.CommonFailedView_failedText);
            String failedRetryText = typedArray.getString(R.styleable.CommonFailedView_failedRetryText);
            int failedColor = typedArray.getColor(R.styleable.CommonFailedView_failedTextColor, Color.parseColor("#B0B0B0"));
            // Recycled only after every value is copied into locals, which stay valid.
            typedArray.recycle();

            if (drawable != null) {
                this.binding.ivImage.setImageDrawable(drawable);
            }

            // Runs even without a failedTextColor attribute, so a view declared in XML gets the
            // #B0B0B0 fallback on its message.
            setFontColor(failedColor);

            // A missing or empty string keeps the layout's default text instead of blanking it.
            if (!TextUtils.isEmpty(failedText)) {
                setContent(failedText);
            }
            if (!TextUtils.isEmpty(failedRetryText)) {
                setRetryText(failedRetryText);
            }


        }
    }

    public void setContent(String content) {
        this.binding.tvContent.setText(content);
    }

    public void setFontColor(int fontColor) {
        this.binding.tvContent.setTextColor(fontColor);
    }

    public void setImg(int img) {
        this.binding.ivImage.setImageResource(img);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.binding.tvRetry.setOnClickListener(onRetryClickListener);
        // Setting the same listener on the view itself makes a tap anywhere on it retry, not only
        // a tap on the label.
        this.setOnClickListener(onRetryClickListener);
    }

    public void setRetryText(String content) {
        this.binding.tvRetry.setText(content);
    }
}
