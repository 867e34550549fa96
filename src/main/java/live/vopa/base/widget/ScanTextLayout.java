/*
 * Shows one text through two ScanTextView children inflated from a layout. One child is painted
 * with a list of gradient colors, the other with a sparse list carrying a single shimmer color.
 * The constructor and the setters apply each text, size, color, typeface, drawable and width
 * change to both children so they stay matched. setData can take JSON color data, read through
 * GsonUtils into a ColorBean, and falls back to default colors with the shimmer child hidden when
 * that data is empty or yields nothing usable.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.R;
import live.vopa.base.bean.ColorBean;
import live.vopa.base.bean.ColorsBean;

import unnamed.GsonUtils;

public class ScanTextLayout extends RelativeLayout {
    public ScanTextLayout(Context context) {
        this(context, null, 0);
    }

    public ScanTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final ScanTextView gradientView;
    public final ScanTextView scanView;

    public ScanTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_view_scan_text_layout, this);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanTextLayout);
        // The 15 sp default is converted to pixels to match the COMPLEX_UNIT_PX used when it is
        // applied below.
        final float textSize = typedArray.getDimension(R.styleable.ScanTextLayout_scanTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        final int textColor = typedArray.getColor(R.styleable.ScanTextLayout_scanTextColor, Color.BLACK);
        final boolean textBold = typedArray.getBoolean(R.styleable.ScanTextLayout_scanTextBold, false);
        // Zero, the default, means no width cap, as handled in setMaxTextWidth.
        final int maxTextWidth = (int) typedArray.getDimension(R.styleable.ScanTextLayout_scanTextMaxWidth, 0.f);
        typedArray.recycle();

        gradientView = (ScanTextView) findViewById(R.id.tv_gradient);
        scanView = (ScanTextView) findViewById(R.id.tv_scan);

        gradientView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        scanView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        gradientView.setTextColor(textColor);
        scanView.setTextColor(textColor);

        if (textBold) {
            gradientView.setTypeface(Typeface.DEFAULT_BOLD);
            scanView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        setMaxTextWidth(maxTextWidth);
    }

    public void setColors(List<Integer> colors, int shimmerColor) {
        gradientView.setColors(colors, false);

        List<Integer> list = new ArrayList<>();

        // One slot per character plus two, all 0, with the shimmer color at index 1: text "abc"
        // gives [0, shimmer, 0, 0, 0], and the two extra slots let index 1 exist even for empty
        // text.
        for (int i = 0; i < scanView.getText().toString().length() + 2; i++) {
            list.add(0);
        }

        list.set(1, shimmerColor);

        scanView.setColors(list, true);
    }

    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        scanView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        gradientView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public void setData(String text, int maxCount, String extra, int textSize) {
        // A maxCount of -1 turns truncation off, and "Hello world" with maxCount 5 becomes
        // "Hello...".
        if (!TextUtils.isEmpty(text) && text.length() > maxCount && -1 != maxCount) {
            String tempStr = text.substring(0, maxCount) + "...";
            gradientView.setText(tempStr);
            scanView.setText(tempStr);
        } else {
            gradientView.setText(text);
            scanView.setText(text);
        }

        // Zero keeps the current size; other values are read as sp, whereas the constructor sets
        // pixels.
        if (0 != textSize) {
            gradientView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            scanView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }

        if (TextUtils.isEmpty(extra)) {
            gradientView.setDefaultColors();
            scanView.setVisibility(INVISIBLE);
        } else {
            // Any failure that reaches the outer catch leaves the colors and visibility as they
            // were, while the new text stays set.
            try {
                ColorBean JsonToObject = GsonUtils.fromJson(ColorBean.class, extra);
                if (null != JsonToObject) {
                    ArrayList<Integer> colors = new ArrayList<>();

                    if (null != JsonToObject.getColors() && JsonToObject.getColors().size() > 0) {
                        for (ColorsBean colorsBean : JsonToObject.getColors()) {
                            try {
                                // Each entry is parsed on its own, so one bad color string is
                                // skipped without dropping the rest.
                                colors.add(Color.parseColor(colorsBean.getColor()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (colors.size() > 0) {
                        gradientView.setColors(colors, false);
                    } else {
                        gradientView.setDefaultColors();
                    }

                    if (!TextUtils.isEmpty(JsonToObject.getShimmerColor())) {
                        try {
                            List<Integer> list = new ArrayList<>();

                            // The list is built after setText, so its length follows the text now
                            // shown, including any added "...".
                            for (int i = 0; i < scanView.getText().toString().length() + 2; i++) {
                                list.add(0);
                            }

                            list.set(1, Color.parseColor(JsonToObject.getShimmerColor()));

                            scanView.setColors(list, true);
                            scanView.setVisibility(VISIBLE);
                        } catch (Exception e) {
                            // An unparsable shimmer color hides the shimmer child, and the
                            // gradient colors set above stay in place.
                            scanView.setVisibility(INVISIBLE);
                            e.printStackTrace();
                        }
                    } else {
                        scanView.setVisibility(INVISIBLE);
                    }
                } else {
                    gradientView.setDefaultColors();
                    scanView.setVisibility(INVISIBLE);
                }
            } catch (Exception e) {
                // malformed color data is ignored
            }
        }
    }

    /**
     * Zero or less lifts the cap by using Integer.MAX_VALUE, and setSelected on this layout also
     * passes the selected state down to both children.
     */
    public void setMaxTextWidth(int maxTextWidth) {
        if (0 >= maxTextWidth) {
            gradientView.setMaxWidth(Integer.MAX_VALUE);
            scanView.setMaxWidth(Integer.MAX_VALUE);
            setSelected(false);
        } else {
            gradientView.setMaxWidth(maxTextWidth);
            scanView.setMaxWidth(maxTextWidth);
            setSelected(true);
        }
    }

    /**
     * Plain text always resets the gradient child to its default colors and hides the shimmer
     * child.
     */
    public void setText(String text) {
        gradientView.setText(text);
        scanView.setText(text);
        gradientView.setDefaultColors();
        scanView.setVisibility(INVISIBLE);
    }

    public void setTextColor(int textColor) {
        gradientView.setTextColor(textColor);
        scanView.setTextColor(textColor);
    }
}
