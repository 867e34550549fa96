package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.rongcloud.wrapper.capture.RongCrashCaptureCallback;

import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.ipc.RongService;

import java.util.List;
import java.util.Map;

import live.vopa.base.R$mipmap;
import live.vopa.base.bean.IndexUrlBannerItem;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.room.R$string;

/**
 * Implements several unrelated callbacks. type picks the branch only in fromBundle (8) and
 * onCapture (25); the other methods ignore it.
 */
public final class BannerRatingBinder
        implements TabTitleConfigurator, BundleDecoder, BannerBinder, ExtrasProvider, RongCrashCaptureCallback,
        OnItemClickListener3 {
    public final int type;

    public BannerRatingBinder(int i) {
        type = i;
    }

    /**
     * Every fail* helper throws and never returns. Messages are the prefix followed by the
     * arguments, concatenated with no separator.
     */
    public static void failUnreachable() {
        throw new IllegalStateException();
    }

    public static void failWithIntSuffix(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The caller's builder is changed in place before the throw.
     */
    public static void failIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }


    public static void failWithObject(Object o) {
        // A null o throws NullPointerException here instead of IllegalStateException.
        throw new IllegalStateException(o.toString());
    }


    public static void failIllegalArgument(Object p1, Object p2) {
        // The empty string forces string concatenation, so a null argument prints as "null".
        throw new IllegalArgumentException(p1 + "" + p2);
    }

    public static void failWithCause(Object a, Object b, Object c, Throwable throwable) {
        throw new IllegalStateException(a + "" + b + c, throwable);
    }

    public static void failWithPrefixTwo(Object value, Object extra, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(extra).toString());
    }

    public static void failWithPrefix(Object arg, String value) {
        throw new IllegalStateException(new StringBuilder(value).append(arg).toString());
    }


    /**
     * Message order is prefix, then number, then value.
     */
    public static void failIllegalArgumentWithInt(Object value, String prefix, int number) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(number).append(value).toString());
    }


    public static void failFormatted(String a, Object b, Object c, Object d) {
        throw new IllegalStateException(new StringBuilder(a).append(b).append(c).append(d).toString());
    }


    public static void failBuilderArgs(StringBuilder builder, Object p1, Object p2, Object p3) {
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void failWithIntMessage(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }


    public static void failWithTwoArgs(Object a, Object b, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(a).append(b).toString());
    }

    public static void failAssertion(Object message, String value) {
        throw new AssertionError(new StringBuilder(value).append(message).toString());
    }

    public static void failFormattedState(String a, Object b, Object c, Object d) {
        throw new IllegalStateException(new StringBuilder(a).append(b).append(c).append(d).toString());
    }


    public static void failIntState(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }


    public static void failRuntime(Object message, String value) {
        throw new RuntimeException(new StringBuilder(value).append(message).toString());
    }

    public static void failIllegalArgumentMessage(Object message, String value) {
        throw new IllegalArgumentException(new StringBuilder(value).append(message).toString());
    }

    public static void failArgumentMessage(Object message, String value) {
        throw new IllegalArgumentException(new StringBuilder(value).append(message).toString());
    }

    public static void failStateMessage(Object message, String value) {
        throw new IllegalStateException(new StringBuilder(value).append(message).toString());
    }


    @Override
    public Map emptyExtras() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public void bindBanner(VopaBanner banner, BannerItem entry, View view) {
        // Views that are not an ImageView are skipped. A non-String entry value is passed to the
        // loader as null.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String str = entry.getImageUrl() instanceof String ? (String) entry.getImageUrl() : null;
            ImageLoader.loadImageWithPlaceholder(imageView, str, R$mipmap.ic_launcher_round);
        }
    }

    @Override
    public RestoredState fromBundle(Bundle bundle) {
        int type = this.type;
        switch (type) {
            // Keys are Integer.toString(n, 36), which is "0", "1" and "2" for these n. Type 8
            // reads only a float rating, and requireTrue checks that key "0" holds 1.
            case 8: {
                Preconditions.requireTrue(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float value = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                // -1.0F is both the missing-key default and the unrated marker, so a stored -1
                // reads as no rating.
                return value == -1.0F ? new FloatRating() : new FloatRating(value);
            }
            default: {
                // the first key holds the rating type, the following keys its values
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                BaseRating rating;
                if (ratingType == 0) {
                    // This repeats the test that chose the branch, on the same bundle.
                    Preconditions.requireTrue(
                            (bundle.getInt(Integer.toString(0, 36), -1) == 0));
                    // Key "1" says whether a value was stored. Key "2" is read only then,
                    // defaulting to false.
                    boolean z = bundle.getBoolean(Integer.toString(1, 36), false);
                    rating = z
                            ? new FlagRating(bundle.getBoolean(Integer.toString(2, 36), false))
                            : new FlagRating();
                } else if (ratingType == 1) {
                    Preconditions.requireTrue(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float value = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                    rating = value == -1.0F ? new FloatRating() : new FloatRating(value);
                } else if (ratingType == 2) {
                    Preconditions.requireTrue(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                    // max defaults to 5 when key "1" is missing. A value of -1 means unrated.
                    int max = bundle.getInt(Integer.toString(1, 36), 5);
                    float value = bundle.getFloat(Integer.toString(2, 36), -1.0F);
                    rating = value == -1.0F ? new LevelRating(max) : new LevelRating(max, value);
                } else if (ratingType == 3) {
                    Preconditions.requireTrue(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                    boolean z = bundle.getBoolean(Integer.toString(1, 36), false);
                    rating = z
                            ? new SwitchRating(bundle.getBoolean(Integer.toString(2, 36), false))
                            : new SwitchRating();
                } else {
                    // An unknown type is reported, not thrown, and null is returned, so callers
                    // must accept null.
                    ErrorReporter.report(TextUtil.appendNumber(ratingType, "Unknown RatingType: "));
                    rating = null;
                }
                return rating;
            }
        }
    }

    @Override
    public void setTabTitle(com.google.android.material.tabs.b tab, int position) {
        // Position 0 gets room_chat_all; every other position gets room_chat_only.
        tab.c(position == 0 ? R$string.room_chat_all : R$string.room_chat_only);
    }

    @Override
    public void loadItemImage(View view, int position, Object data) {
        List tabOrder = RecommendRoomFragment.tabOrder;
        // data must be an IndexUrlBannerItem and view an ImageView, or a ClassCastException
        // follows. FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        IndexUrlBannerItem item = (IndexUrlBannerItem) data;
        ImageView banner = (ImageView) view;
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageWithPlaceholder(banner, item.getImageUrl(), null);
    }

    @Override
    public void onCapture(int level, String message, String buffer, Object[] args) {
        // Only type 25 goes to RongCoreClientImpl. Every other type, including 8, goes to
        // RongService.
        switch (type) {
            case 25:
                RongCoreClientImpl.b(level, message, buffer, args);
                return;
            default:
                RongService.a(level, message, buffer, args);
                return;
        }
    }
}
