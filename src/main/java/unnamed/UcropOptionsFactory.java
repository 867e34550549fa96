/*
 * Builds crop settings from picture-selection options: bottom controls hidden, free-style crop
 * off, scale multiplier 100, and toolbar and status bar sharing one parsed color. Circle crop
 * turns on the dimmed circle layer and hides the frame and grid; otherwise the frame and grid are
 * shown.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import live.vopa.biz.media.SelectPicOptions;

public abstract class UcropOptionsFactory {
    public static final int toolbarColor = Color.parseColor("#393A3E");

    public static final ViewHelper buildCropOptions(SelectPicOptions options) {
        // getClass makes null options fail fast with NullPointerException.
        options.getClass();
        ViewHelper helper = new ViewHelper(18);
        Bundle bundle = (Bundle) helper.delegate;
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100.0f);
        int color = toolbarColor;
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        // -1 is the color int for opaque white.
        bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", -1);
        boolean circleCrop = options.circleCrop;
        bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circleCrop);
        boolean showFrame = !circleCrop;
        bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", showFrame);
        bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", showFrame);
        return helper;
    }
}
