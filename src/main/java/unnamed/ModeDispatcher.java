package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.carousel.MaskableFrameLayout;

import io.rong.imlib.NativeObject;
import io.rong.imlib.relinker.ReLinker;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import live.vopa.base.bean.CategoryBean;
import live.vopa.base.bean.UrlBannerItem;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.mall.activity.MallIndexActivity;
import live.vopa.mall.adapter.MallCategoryAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single class whose behaviour is picked by $mode, so one instance can serve as several callback
 * types. Each method switches on $mode, and any mode it does not name falls to the default branch.
 */
public final class ModeDispatcher implements ValueMapper,
        OnItemClickListener,
        ValueSupplier,
        ValueTransformer,
        ValueToIndex,
        BundleDecoder,
        ValueCheckListener,
        ValueObserver,
        ReLinker.Logger {
    public final int $mode;

    public ModeDispatcher(int i) {
        this.$mode = i;
    }

    /**
     * All throw helpers below always throw and never return normally.
     */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Appends value to the caller's builder, so that builder is changed before the exception is
     * thrown.
     */
    public static void throwIllegalArgument(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is prefix, then left, then right, with no separator, e.g. "x", 1, 2 gives "x12".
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

    public static void throwReflectionError(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String message = builder.toString();
        throw new KotlinReflectionInternalError(message);
    }

    public static void throwReflectionErrorMessage(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String message = builder.toString();
        throw new KotlinReflectionInternalError(message);
    }

    @Override
    public int toIndex(Object value) {
        // Mode 13 ranks codecs as 1 (preferred), 0 (neutral) or -1 (avoid). Every other mode ranks
        // only the "OMX.google" prefix as 1.
        int mode = this.$mode;
        CodecInfo codecInfo = (CodecInfo) value;
        switch (mode) {
            case 13: {
                String codecName = codecInfo.name;
                boolean allowed = codecName.startsWith("OMX.google")
                        || codecName.startsWith("c2.android");
                if (!allowed) {
                    // This codec name is ranked -1 only while BinarySearch.sdkInt is below 26.
                    // From 26 up it drops to the neutral 0.
                    if (BinarySearch.sdkInt < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return -1;
                    }
                    return 0;
                }
                return 1;
            }
            default:
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public Object apply(Object value) {
        // This only casts. A value that is not a ValueHolder throws ClassCastException here.
        return (ValueHolder) value;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        int mode = this.$mode;
        String type = null;
        switch (mode) {
            case 10: {
                int valid = MallCategoryAdapter.defaultPosition;

                // getItem may give null, and then type stays null and the click does nothing.
                CategoryBean item = (CategoryBean) adapter.getItem(index);
                String data = JsonHelper.toJson(item);
                if (item != null) {
                    type = item.getTitle();
                }
                if (type == null) {
                    return;
                }
                // getInstance() is called for its side effects before each static build()
                switch (type) {
                    // Titles must match exactly. A title not listed here falls through and the
                    // click does nothing.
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
                // If no item exists at index, openProfile is called with a null user id.
                UserHomeResp item = (UserHomeResp) adapter.getItem(index);
                if (item != null) {
                    type = item.getUserId();
                }
                RouteUtils2.openProfile(type, false);
            }
        }
    }

    @Override
    public void onObserverDisconnected(boolean disconnected) {
        switch (this.$mode) {
            case 0: {
                // Upload runs only on a true flag, with the feature gate on and JsonUtils not
                // restricted. Otherwise nothing is read or sent.
                if (disconnected) {
                    AppContextProvider appContextProvider = AppContextProvider.instance;
                    boolean enabled = LogFeatureGate.isEnabled();
                    if (enabled && !JsonUtils.isRestricted()) {
                        File cacheDirectory = CommonHelper.getCacheDirectory();
                        // A null cache directory gives an empty array, so the loop and the upload
                        // still run with no entries.
                        File[] files = cacheDirectory == null ?
                                new File[0] :
                                cacheDirectory.listFiles(new ErrorFileFilter(0));

                        ArrayList entries = new ArrayList();
                        for (File file : files) {
                            ErrorLog errorLog = new ErrorLog();
                            String name = file.getName();
                            errorLog.fileName = name;
                            JSONObject cached = CommonHelper.readCachedJson(name);
                            // optLong defaults to 0, so any readable cache file sets a timestamp.
                            // A file with no readable JSON keeps both fields unset and is dropped
                            // below.
                            if (cached != null) {
                                errorLog.timestamp = cached.optLong("timestamp", 0L);
                                errorLog.errorMessage = cached.optString("error_message", null);
                            }

                            if (errorLog.errorMessage != null && errorLog.timestamp != null) {
                                entries.add(errorLog);
                            }
                        }

                        // Sorting happens before the cap, so the comparator decides which entries
                        // fall inside the first 1000.
                        CollectionSorter.sort(entries, new SortComparator(14));

                        JSONArray payload = new JSONArray();
                        int index = 0;
                        // The payload is capped at 1000 entries, e.g. 1500 entries gives 1000
                        // sent. The callback below still gets the full list.
                        while (index < entries.size() && index < 1000) {
                            payload.put(entries.get(index));
                            index += 1;
                        }

                        CommonHelper.postInstruments(
                                "error_reports",
                                payload,
                                new UploadCallback(entries, 1));
                    }
                }
                break;
            }
            default: {
                if (disconnected) {
                    AtomicBoolean started = Scheduler.started;
                    Class<Scheduler> owner = Scheduler.class;
                    // Locking on Scheduler.class makes this block run one caller at a time.
                    // getAndSet then lets only the first disconnect start anything for the life of
                    // the process.
                    synchronized (owner) {
                        // A class already recorded by CrashGuard is skipped, and every Throwable
                        // here is recorded against it instead of being rethrown.
                        if (!CrashGuard.guarded.contains(owner)) {
                            try {
                                AtomicBoolean startedFlag = Scheduler.started;
                                if (!startedFlag.getAndSet(true)) {
                                    AppContextProvider appContextProvider = AppContextProvider.instance;
                                    if (LogFeatureGate.isEnabled()) {
                                        Scheduler.start();
                                    }

                                    // static read that initializes Monitor
                                    int monitorState = Monitor.state;
                                    Class<Monitor> monitorOwner = Monitor.class;
                                    if (!CrashGuard.guarded.contains(monitorOwner)) {
                                        try {
                                            // First run starts at once, then repeats 500 ms after
                                            // each run ends.
                                            Monitor.executor.scheduleWithFixedDelay(
                                                    Monitor.task,
                                                    0L,
                                                    500L,
                                                    TimeUnit.MILLISECONDS);
                                        } catch (Throwable throwable) {
                                            CrashGuard.record(throwable, monitorOwner);
                                        }
                                    }
                                }
                            } catch (Throwable throwable) {
                                CrashGuard.record(throwable, owner);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public RestoredState fromBundle(Bundle bundle) {
        int mode = this.$mode;
        boolean valid = true;
        switch (mode) {
            case 15: {
                // Keys are indices written in base 36, e.g. 0 gives "0", 10 gives "a", 29 gives
                // "t" and 1000 gives "rs". The writer must use the same keys.
                String mediaId = bundle.getString(Integer.toString(0, 36), "");
                Bundle windowBundle = bundle.getBundle(Integer.toString(1, 36));
                TimeWindow timeWindow = windowBundle == null
                        ? TimeWindow.UNSET
                        : new TimeWindow(
                                windowBundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                                windowBundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                                windowBundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                                windowBundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                                windowBundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
                Bundle metadataBundle = bundle.getBundle(Integer.toString(2, 36));
                // A missing nested bundle gives the shared EMPTY or UNSET object instead of null.
                MetadataInfo mediaMetadata = metadataBundle == null
                        ? MetadataInfo.EMPTY
                        : (MetadataInfo) MetadataInfo.DECODER.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(Integer.toString(3, 36));
                ClippingConfiguration clipping = clippingBundle == null
                        ? ClippingConfiguration.UNSET
                        : (ClippingConfiguration) ClippingConfigurationBundler.DECODER.fromBundle(clippingBundle);
                Bundle adsBundle = bundle.getBundle(Integer.toString(4, 36));
                AdsConfiguration ads = adsBundle == null
                        ? AdsConfiguration.UNSET
                        : (AdsConfiguration) AdsConfiguration.DECODER.fromBundle(adsBundle);
                return new MediaItems(mediaId, clipping, null, timeWindow, mediaMetadata, ads);
            }
            case 16: {
                ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder();
                long startMs = bundle.getLong(Integer.toString(0, 36), 0L);
                // A negative start fails this check.
                Preconditions.checkArgument(startMs >= 0L);
                builder.startMs = startMs;
                // The default is Long.MIN_VALUE. An end is accepted only if it is that value or 0
                // or more, so e.g. -5 fails the check.
                long endMs = bundle.getLong(Integer.toString(1, 36), 0x8000000000000000L);
                if (endMs != 0x8000000000000000L && endMs < 0L) {
                    valid = false;
                }
                Preconditions.checkArgument(valid);
                builder.endMs = endMs;
                builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(2, 36), false);
                builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(3, 36), false);
                builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(4, 36), false);
                return new ClippingConfiguration(builder);
            }
            case 17: {
                return new TimeWindow(
                        bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                        bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                        bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                        bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                        bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            }
            case 18: {
                Clock clock = new Clock(11);
                clock.uri = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                clock.label = bundle.getString(Integer.toString(1, 36));
                clock.extras = bundle.getBundle(Integer.toString(2, 36));
                return new AdsConfiguration(clock);
            }
            default: {
                BannerRatingBinder decoder = LoadState.DECODER;
                MediaMetadataBuilder builder = new MediaMetadataBuilder();
                builder.title = bundle.getCharSequence(Integer.toString(0, 36));
                builder.artist = bundle.getCharSequence(Integer.toString(1, 36));
                builder.albumTitle = bundle.getCharSequence(Integer.toString(2, 36));
                builder.albumArtist = bundle.getCharSequence(Integer.toString(3, 36));
                builder.displayTitle = bundle.getCharSequence(Integer.toString(4, 36));
                builder.subtitle = bundle.getCharSequence(Integer.toString(5, 36));
                builder.description = bundle.getCharSequence(Integer.toString(6, 36));
                byte[] artwork = bundle.getByteArray(Integer.toString(10, 36));
                // The containsKey check keeps an absent type as null, because getInt alone would
                // give 0.
                Integer artworkType = bundle.containsKey(Integer.toString(29, 36))
                        ? bundle.getInt(Integer.toString(29, 36))
                        : null;
                // The bytes are copied, so later changes to the bundle's array do not reach the
                // builder.
                builder.artworkData = artwork == null ? null : artwork.clone();
                builder.artworkDataType = artworkType;
                builder.artworkUri = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                builder.composer = bundle.getCharSequence(Integer.toString(22, 36));
                builder.conductor = bundle.getCharSequence(Integer.toString(23, 36));
                builder.writer = bundle.getCharSequence(Integer.toString(24, 36));
                builder.genre = bundle.getCharSequence(Integer.toString(27, 36));
                builder.compilation = bundle.getCharSequence(Integer.toString(28, 36));
                builder.station = bundle.getCharSequence(Integer.toString(30, 36));
                builder.extras = bundle.getBundle(Integer.toString(1000, 36));
                // Nested state is decoded only when the key exists and holds a non-null bundle.
                // Otherwise the builder keeps its default.
                if (bundle.containsKey(Integer.toString(8, 36))) {
                    Bundle stateBundle = bundle.getBundle(Integer.toString(8, 36));
                    if (stateBundle != null) {
                        builder.titleState = (LoadState) decoder.fromBundle(stateBundle);
                    }
                }
                if (bundle.containsKey(Integer.toString(9, 36))) {
                    Bundle stateBundle = bundle.getBundle(Integer.toString(9, 36));
                    if (stateBundle != null) {
                        builder.artworkState = (LoadState) decoder.fromBundle(stateBundle);
                    }
                }
                // Each int or boolean is set only when its key exists, because a plain get would
                // turn an absent value into 0 or false.
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder.trackNumber = bundle.getInt(Integer.toString(12, 36));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.totalTrackCount = bundle.getInt(Integer.toString(13, 36));
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    builder.folderType = bundle.getInt(Integer.toString(14, 36));
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder.isBrowsable = bundle.getBoolean(Integer.toString(15, 36));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder.recordingYear = bundle.getInt(Integer.toString(16, 36));
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    builder.recordingMonth = bundle.getInt(Integer.toString(17, 36));
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    builder.recordingDay = bundle.getInt(Integer.toString(18, 36));
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    builder.releaseYear = bundle.getInt(Integer.toString(19, 36));
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    builder.releaseMonth = bundle.getInt(Integer.toString(20, 36));
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    builder.releaseDay = bundle.getInt(Integer.toString(21, 36));
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    builder.discNumber = bundle.getInt(Integer.toString(25, 36));
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    builder.totalDiscCount = bundle.getInt(Integer.toString(26, 36));
                }
                return new MetadataInfo(builder);
            }
        }
    }

    @Override
    public boolean check(int requestCode, int dataSize, int data, int type, int lastChar) {
        // Returns true only for these two exact dataSize, data and type combinations. In each,
        // lastChar must match or requestCode must be 2. Every other input gives false.
        if (dataSize == 67 && data == 79 && type == 77) {
            return lastChar == 77 || requestCode == 2;
        }
        if (dataSize == 77 && data == 76 && type == 76) {
            return lastChar == 84 || requestCode == 2;
        }
        return false;
    }

    @Override
    public ValueItem transform(ValueItem value) {
        int valid = MaskableFrameLayout.i;
        // A PacketItem is replaced by a wrapper around its payload. Any other item is returned
        // unchanged.
        if (value instanceof PacketItem) {
            return new WrappedValue(((PacketItem) value).payload);
        }
        return value;
    }

    @Override
    public void bindBannerImage(View view, int index, Object item) {
        int valid = MallIndexActivity.initialTab;
        UrlBannerItem bannerItem = (UrlBannerItem) item;

        // A view that is not an ImageView is left as it is and no image is loaded.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
        if (imageView != null) {
            // 15 is passed as the rounding amount for the corners.
            ImageLoader.loadRoundedImage(imageView, bannerItem.getImageUrl(), 15);
        }
    }

    @Override
    public void log(String msg) {
        // Forwards each ReLinker log line to NativeObject.a.
        NativeObject.a(msg);
    }
}
