/*
 * Holds a set of static helpers and a few view-binding callbacks. Each helper builds a message
 * from its arguments in a fixed order and throws, so none of them returns normally. The instance
 * methods bind data to views: bindBanner and loadItemImage load an image URL into an ImageView
 * with different scale types, and onConfigureTab picks a tab label from its position.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

import live.vopa.base.R$mipmap;
import live.vopa.base.bean.IndexUrlBannerItem;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.room.R$string;

public final class BannerRatingBinder
        implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, BannerBinder {
    public final int type;

    public BannerRatingBinder(int i) {
        type = i;
    }

    /**
     * Declared void rather than returning the exception, so a caller whose control flow must end
     * here needs its own return or throw after the call.
     */
    public static void failUnreachable() {
        throw new IllegalStateException();
    }

    /** A ring buffer that cannot grow further: its doubled capacity would overflow an int. */
    public static void reportOverflow() {
        throw new RuntimeException("Max array capacity exceeded");
    }

    /**
     * The message is the prefix followed by the decimal value; for example prefix "size=" and
     * value 3 give "size=3".
     */
    public static void failWithIntSuffix(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Appends the index to the caller's builder, which stays changed, and uses the whole builder
     * text as the message.
     */
    public static void failIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }


    /**
     * A null argument makes the toString call throw NullPointerException in place of the
     * IllegalStateException.
     */
    public static void failWithObject(Object o) {
        throw new IllegalStateException(o.toString());
    }


    /**
     * Concatenating with a string literal turns both objects into text, with null shown as "null";
     * for example "bad: " and 5 give "bad: 5".
     */
    public static void failIllegalArgument(Object p1, Object p2) {
        throw new IllegalArgumentException(p1 + "" + p2);
    }

    /**
     * The three values are joined into the message and the throwable is kept as the cause, so its
     * stack trace stays reachable.
     */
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
     * The number goes between the prefix and the value, not in parameter order; prefix "x", value
     * "y" and number 2 give "x2y".
     */
    public static void failIllegalArgumentWithInt(Object value, String prefix, int number) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(number).append(value).toString());
    }


    public static void failFormatted(String a, Object b, Object c, Object d) {
        throw new IllegalStateException(new StringBuilder(a).append(b).append(c).append(d).toString());
    }


    /**
     * Like failIndexOutOfBounds, this appends to and changes the caller's builder, here with three
     * values, before throwing.
     */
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

    /**
     * Throws an Error rather than an Exception, so a catch of Exception does not stop it.
     */
    public static void failAssertion(Object message, String value) {
        throw new AssertionError(new StringBuilder(value).append(message).toString());
    }

    public static void failFormattedState(String a, Object b, Object c, Object d) {
        throw new IllegalStateException(new StringBuilder(a).append(b).append(c).append(d).toString());
    }


    public static void failIntState(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }


    /**
     * Throws a plain RuntimeException, so only handlers for that type or a wider one catch it.
     */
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


    /**
     * Returns Kotlin's shared read-only empty map rather than a new one, so callers must not try
     * to add entries to it.
     */
    public Map emptyExtras() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public void bindBanner(VopaBanner banner, BannerItem entry, View view) {
        // Views that are not ImageViews are left alone, and nothing is loaded for them.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An image URL that is not a String is passed on as null, so the loader shows only the
            // placeholder.
            String str = entry.getImageUrl() instanceof String ? (String) entry.getImageUrl() : null;
            ImageLoader.loadImageWithPlaceholder(imageView, str, R$mipmap.ic_launcher_round);
        }
    }

    // fromBundle: ExoPlayer's Rating / PercentageRating Bundleable creators (library internals, merged in by R8)

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // Position 0 gets the first label and every other position gets the second.
        tab.setText(position == 0 ? R$string.room_chat_all : R$string.room_chat_only);
    }

    public void loadItemImage(View view, int position, Object data) {
        List tabOrder = RecommendRoomFragment.TAB_ORDER;
        // The data must be an IndexUrlBannerItem and the view an ImageView, or these casts throw
        // ClassCastException.
        IndexUrlBannerItem item = (IndexUrlBannerItem) data;
        ImageView banner = (ImageView) view;
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio, unlike the
        // CENTER_CROP in bindBanner.
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageWithPlaceholder(banner, item.getImageUrl(), null);
    }

    // onCapture: RongCloud's crash-capture log callback (RongCoreClientImpl / RongService, library internals)
}
