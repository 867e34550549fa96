/*
 * An empty-state block with an image, a main text and a sub text. The layout is inflated
 * unattached, added as the only child and then bound. XML attributes from the CommonEmptyView
 * styleable can replace the image, both texts and the main text color, and code can change them
 * later through the setters.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import live.vopa.base.R;

import unnamed.CommonViewEmptyBinding;

public class CommonEmptyView extends FrameLayout {
    public final CommonViewEmptyBinding binding;

    public CommonEmptyView(Context context) {
        this(context, null, -1);
    }

    public CommonEmptyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public void setContent(String text) {
        this.binding.tvContent.setText(text);
    }

    public void setFontColor(int i) {
        this.binding.tvContent.setTextColor(i);
    }

    /**
     * Takes a drawable resource id for the empty-state image.
     */
    public void setImg(int i) {
        this.binding.ivEmpty.setImageResource(i);
    }

    public void setSubContent(String text) {
        this.binding.tvSubContent.setText(text);
    }

    public CommonEmptyView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // With attachToRoot false, inflate returns the layout root itself, which bind needs; the
        // root is then added by hand.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_empty, this, false);
        addView(view);
        this.binding = CommonViewEmptyBinding.bind(view);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonEmptyView);
            // The image replaces the layout's drawable only when emptyImageRes is set.
            Drawable drawable = obtainStyledAttributes.getDrawable(R.styleable.CommonEmptyView_emptyImageRes);
            String string = obtainStyledAttributes.getString(R.styleable.CommonEmptyView_emptyText);
            String string2 = obtainStyledAttributes.getString(R.styleable.CommonEmptyView_emptySubText);
            // The color defaults to white when emptyTextColor is unset, and only the main text
            // takes this color.
            int color = obtainStyledAttributes.getColor(R.styleable.CommonEmptyView_emptyTextColor, Color.parseColor("#ffffff"));
            obtainStyledAttributes.recycle();
            if (drawable != null) {
                this.binding.ivEmpty.setImageDrawable(drawable);
            }
            setFontColor(color);
            // An empty or missing text keeps whatever the layout defines.
            if (!TextUtils.isEmpty(string)) {
                setContent(string);
            }
            if (!TextUtils.isEmpty(string2)) {
                setSubContent(string2);
            }
        }
    }
}
