/*
 * Shows a loading message in a binding over the common_view_loading layout, taking its text and
 * text color from XML attributes at construction; setContent and setFontColor change the message
 * later.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import live.vopa.base.R;

import unnamed.CommonLoadingBinding;
import unnamed.q31;

public class CommonLoadingView extends FrameLayout {

    public final CommonLoadingBinding binding;

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = (CommonLoadingBinding) q31.c(
                LayoutInflater.from(getContext()),
                R.layout.common_view_loading,
                this,
                true
        );
        // Without attrs, as when the view is built from code, the layout's default text and color
        // remain.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLoadingView);
            String loadingText = typedArray.getString(R.styleable.CommonLoadingView_loadingText);
            int loadingColor = typedArray.getColor(R.styleable.CommonLoadingView_loadingTextColor, Color.parseColor("#B0B0B0"));
            typedArray.recycle();


            // Runs whenever attrs exist, so the message falls back to #B0B0B0 if loadingTextColor
            // is unset.
            setFontColor(loadingColor);

            // A missing or empty loadingText leaves the layout text as it is.
            if (!TextUtils.isEmpty(loadingText)) {
                setContent(loadingText);
            }

        }
    }

    public void setContent(String content) {
        this.binding.tvContent.setText(content);
    }

    public void setFontColor(int fontColor) {
        this.binding.tvContent.setTextColor(fontColor);
    }
}
