/*
 * An empty-state block with a main text and a sub text, inflated into this FrameLayout through a
 * binding. When created from XML it reads emptyText, emptySubText and emptyTextColor from the
 * CommonEmptyView styleable, sharing those attribute names with CommonEmptyView. Instances created
 * in code keep the layout's own texts until the setters are called.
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

import unnamed.CommonViewEmptyTextBinding;
import unnamed.q31;

public class CommonEmptyTextView extends FrameLayout {
    public final CommonViewEmptyTextBinding binding;

    public CommonEmptyTextView(Context context) {
        this(context, null, -1);
    }

    public CommonEmptyTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public void setContent(String text) {
        this.binding.tvContent.setText(text);
    }

    public void setFontColor(int i) {
        this.binding.tvContent.setTextColor(i);
    }

    public void setSubContent(String text) {
        this.binding.tvSubContent.setText(text);
    }

    public CommonEmptyTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.binding = (CommonViewEmptyTextBinding) q31.c(LayoutInflater.from(getContext()), R.layout.common_view_empty_text, this, true);
        if (attributeSet != null) {
            // Attributes are read only when an AttributeSet exists.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonEmptyView);
            String string = obtainStyledAttributes.getString(R.styleable.CommonEmptyView_emptyText);
            String string2 = obtainStyledAttributes.getString(R.styleable.CommonEmptyView_emptySubText);
            // The color defaults to white when emptyTextColor is unset, and it is applied even
            // then, overriding the layout's text color.
            int color = obtainStyledAttributes.getColor(R.styleable.CommonEmptyView_emptyTextColor, Color.parseColor("#ffffff"));
            // Every value is copied out before recycle(), since the TypedArray must not be read
            // after it.
            obtainStyledAttributes.recycle();
            setFontColor(color);
            // An empty or missing text leaves the layout's default in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(string)) {
                setContent(string);
            }
            if (!TextUtils.isEmpty(string2)) {
                setSubContent(string2);
            }
        }
    }
}
