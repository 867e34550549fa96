/*
 * Acts as a multi-role callback whose mode, fixed at construction, decides what an item click
 * does. With mode 10 the clicked item is a mall category and its title picks the screen to route
 * to; any other mode treats the item as a user entry and opens that user's profile. The same
 * object also works as a value mapper that returns its input unchanged, and as a banner binder
 * that loads rounded images. The static helpers append values to a message prefix and throw the
 * matching exception, so a caller can raise an error in one call.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;



import kotlin.NoWhenBranchMatchedException;

import live.vopa.base.bean.CategoryBean;
import live.vopa.base.bean.UrlBannerItem;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.mall.activity.MallIndexActivity;
import live.vopa.mall.adapter.MallCategoryAdapter;


public final class ModeDispatcher implements ValueMapper,
        OnItemClickListener {
    /**
     * Read only by onItemClick: 10 selects category routing, and every other value selects profile
     * opening.
     */
    public final int $mode;

    public ModeDispatcher(int i) {
        this.$mode = i;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The caller's builder already holds the message prefix and value is appended to it, so a
     * builder holding "bad index " with value 3 yields the message "bad index 3".
     */
    public static void throwIllegalArgument(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is prefix, then left, then right, with no separator added between them.
     */
    public static void throwAssertionError(Object left, Object right, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(left);
        builder.append(right);
        throw new AssertionError(builder.toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new IllegalStateException(builder.toString().toString());
    }

    /**
     * Joins the prefix and the four values in order with no separators; a null value appears as
     * the text null, as StringBuilder.append does.
     */
    public static void throwIllegalStateDetailed(
            String prefix,
            Object first,
            Object second,
            Object third,
            Object fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalStateException(builder.toString().toString());
    }

    /**
     * Like throwIllegalArgument, but appends two values to the caller's builder before throwing.
     */
    public static void throwIllegalArgumentDetailed(
            StringBuilder builder,
            Object first,
            Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateMessage(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwAssertionErrorMessage(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new AssertionError(builder.toString());
    }

    // throwReflectionError, throwReflectionErrorMessage: kotlin-reflect's KotlinReflectionInternalError helpers (library internals, merged in by R8; kotlin-reflect is not served).

    // toIndex: ExoPlayer's MediaCodecUtil decoder ranking (library internals, merged in by R8).

    @Override
    public Object apply(Object value) {
        // The merged role only checked the value's type; the value is handed back unchanged.
        return value;
    }

    /**
     * Fetches the clicked item from the adapter at index and casts it to the type the mode
     * expects. A null item leaves type null: in mode 10 this ends the click, and in other modes
     * null is passed on to openProfile.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        int mode = this.$mode;
        String type = null;
        switch (mode) {
            case 10: {
                int valid = MallCategoryAdapter.defaultPosition;

                CategoryBean item = (CategoryBean) adapter.getItem(index);
                // The serialized category becomes the data extra of whichever screen the title
                // selects.
                String data = JsonHelper.toJson(item);
                if (item != null) {
                    type = item.getTitle();
                }
                // Without a title there is no route to pick, so the click does nothing.
                if (type == null) {
                    return;
                }
                // getInstance() is called for its side effects before each static build()
                switch (type) {
                    // Titles not matched below fall through with no navigation. Three titles open
                    // the same product list screen and differ only in the type extra, and two
                    // titles share the arbitrage screen, told apart the same way.
                    case "全部":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallProductListActivity").withString("data", data).withString("type", "tag_all").navigation();
                        break;
                    case "折扣专区":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallProductListActivity").withString("data", data).withString("type", "tag_discount").navigation();
                        break;
                    case "靓号":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallBeautifulNameActivity").withString("data", data).navigation();
                        break;
                    case "套装":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallArbitrageActivity").withString("data", data).withString("type", "tag_arbitrage").navigation();
                        break;
                    case "爵位":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallProductListActivity").withString("data", data).withString("type", "tag_nobility").navigation();
                        break;
                    case "典藏":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallPreciousActivity").withString("data", data).navigation();
                        break;
                    case "活动":
                        RouteNavigator.getInstance();
                        RouteNavigator.build("/moduleMall/MallArbitrageActivity").withString("data", data).withString("type", "tag_active").navigation();
                        break;
                }
                return;
            } default: {
                // Every mode other than 10 ends up here, so for those modes the adapter must hold
                // UserHomeResp items or the cast fails.
                UserHomeResp item = (UserHomeResp) adapter.getItem(index);
                if (item != null) {
                    type = item.getUserId();
                }
                // Here type carries the user id, or null when the adapter had no item at index.
                RouteUtils2.openProfile(type, false);
            }
        }
    }

    // onObserverDisconnected: the Facebook SDK's instrument error-report upload and crash monitor start;
    // fromBundle: ExoPlayer's MediaItem/MediaMetadata Bundleable creators (library internals, merged in by R8).

    // check: ExoPlayer's Id3Decoder frame predicate; transform: a library value unwrapping (library internals, merged in by R8).

    @Override
    public void bindBannerImage(View view, int index, Object item) {
        int valid = MallIndexActivity.initialTab;
        // The item must be a UrlBannerItem; any other type fails this cast before the view is even
        // checked.
        UrlBannerItem bannerItem = (UrlBannerItem) item;

        // A view that is not an ImageView is skipped without error and gets no image.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
        if (imageView != null) {
            // 15 is passed as the corner rounding for every banner.
            ImageLoader.loadRoundedImage(imageView, bannerItem.getImageUrl(), 15);
        }
    }

    // log: RongCloud's ReLinker.Logger hand-off to NativeObject (library internals, merged in by R8).
}
