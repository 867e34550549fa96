package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.Layout;
import android.view.Surface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import live.vopa.base.bean.ProductDetailBean;
import live.vopa.news.activity.ChatActivity;
import live.vopa.room.R;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Page;

/**
 * One object serves several interfaces. Methods that switch on mode pick their branch by it; the
 * other methods ignore it.
 */
public final class MultiCaseDispatcher implements OnItemClickListener, Callback1, InsetsListener, BundleDecoder, ObjectFactory, OnItemClickListener3, ArgumentHandler {
    public final int mode;

    public MultiCaseDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * None of these helpers returns normally; each always throws.
     */
    public static void appendAndThrow(StringBuilder sb, Object msg) {
        sb.append(msg);
        String result = sb.toString();
        throw new IllegalArgumentException(result);
    }

    public static void throwAssertionError(Object arg) {
        throw new AssertionError(arg);
    }

    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalArgumentWithParts(String str, Object obj, Object obj2, Object obj3, int c) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        // The int is appended as one character, so 41 adds ')'.
        sb.append((char) c);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * The message is str followed by obj.toString(), so obj must not be null.
     */
    public static void throwJsonIOException(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj.toString());
        throw new JsonIOException(sb.toString());
    }

    @Override
    public ViewInsets applyWindowInsets(View view, ViewInsets insets) {
        switch (this.mode) {
            // Mode 11 pads the bottom by the inset type 2 and consumes the insets so that children
            // do not get them.
            case 11:
                int bottom = insets.impl.getInsets(2).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                return ViewInsets.CONSUMED;
            // Mode 25 passes the insets on untouched.
            case 25:
                return insets;
            // Other modes pad left, right and bottom from the type mask 647, always set top
            // padding to zero, and pass the insets on.
            default:
                InsetBounds bounds = insets.impl.getInsets(647);
                view.setPadding(bounds.left, 0, bounds.right, bounds.bottom);
                return insets;
        }
    }

    @Override
    public void setupSurfaceTexture(ViewfinderSize size) {
        // The buffer size is set before the Surface is made, and the texture is detached from the
        // current GL context so it can be attached elsewhere later.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(size.resolution.getWidth(), size.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        size.provideSurface(surface, CommonUtils2.getFirstSharedInstance(), new SurfaceCallback(0, surface, surfaceTexture));
    }

    @Override
    public RestoredState fromBundle(Bundle bundle) {
        // Every key is its index written in base 36: 0 to 9 give "0" to "9", 10 gives "a" and 16
        // gives "g".
        switch (this.mode) {
            case 12:
                // In mode 12 a missing int reads as -1 and a missing byte array as null.
                return new RestoredPayload(
                        bundle.getInt(Integer.toString(0, 36), -1),
                        bundle.getInt(Integer.toString(1, 36), -1),
                        bundle.getInt(Integer.toString(2, 36), -1),
                        bundle.getByteArray(Integer.toString(3, 36)));
            default:
                CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
                float line;
                int lineType;
                // The line and its type are read only as a pair. If either key is missing, both
                // get the unset markers -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                    line = bundle.getFloat(Integer.toString(4, 36));
                    lineType = bundle.getInt(Integer.toString(5, 36));
                } else {
                    line = -Float.MAX_VALUE;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(Integer.toString(6, 36))
                        ? bundle.getInt(Integer.toString(6, 36)) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Integer.toString(7, 36))
                        ? bundle.getFloat(Integer.toString(7, 36)) : -Float.MAX_VALUE;
                int positionAnchor = bundle.containsKey(Integer.toString(8, 36))
                        ? bundle.getInt(Integer.toString(8, 36)) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // The text size follows the same pair rule, with key "a" holding the size and key
                // "9" holding its type.
                if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                    textSize = bundle.getFloat(Integer.toString(10, 36));
                    textSizeType = bundle.getInt(Integer.toString(9, 36));
                } else {
                    textSize = -Float.MAX_VALUE;
                    textSizeType = Integer.MIN_VALUE;
                }
                float size = bundle.containsKey(Integer.toString(11, 36))
                        ? bundle.getFloat(Integer.toString(11, 36)) : -Float.MAX_VALUE;
                float bitmapHeight = bundle.containsKey(Integer.toString(12, 36))
                        ? bundle.getFloat(Integer.toString(12, 36)) : -Float.MAX_VALUE;
                boolean hasWindowColor = true;
                int windowColor;
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    windowColor = bundle.getInt(Integer.toString(13, 36));
                } else {
                    // -16777216 is 0xFF000000, opaque black, used when no color was stored.
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                // The flag only counts when a color was stored as well
                boolean windowColorSet = bundle.getBoolean(Integer.toString(14, 36), false) && hasWindowColor;
                int verticalType = bundle.containsKey(Integer.toString(15, 36))
                        ? bundle.getInt(Integer.toString(15, 36)) : Integer.MIN_VALUE;
                // A missing shear reads as 0, not as the unset marker.
                float shearDegrees = bundle.containsKey(Integer.toString(16, 36))
                        ? bundle.getFloat(Integer.toString(16, 36)) : 0.0F;
                // textSizeType comes before textSize here, the reverse of the order they are read
                // above.
                return new TextCue(
                        text,
                        textAlignment,
                        multiRowAlignment,
                        bitmap,
                        line,
                        lineType,
                        lineAnchor,
                        position,
                        positionAnchor,
                        textSizeType,
                        textSize,
                        size,
                        bitmapHeight,
                        windowColorSet,
                        windowColor,
                        verticalType,
                        shearDegrees);
        }
    }

    @Override
    public Object construct() {
        // The mode picks which empty container to build; any mode outside 14 to 21 gives an
        // ArrayDeque.
        switch (this.mode) {
            case 14:
                return new LinkedTreeMap<>(true);
            case 15:
                return new LinkedHashMap();
            case 16:
                return new TreeMap();
            case 17:
                return new ConcurrentHashMap();
            case 18:
                return new ConcurrentSkipListMap();
            case 19:
                return new ArrayList();
            case 20:
                return new LinkedHashSet();
            case 21:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public void configureTab(com.google.android.material.tabs.b tab, int position) {
        // The position indexes Page.ENTRIES. Ordinal 0 gets the rank title and 1 the upload title;
        // any other ordinal throws.
        int ordinal = ((CustomizedGiftContacts$Page) CustomizedGiftContacts$Page.entries.get(position)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ModeDispatcher.throwNoWhenBranchMatched();
            } else {
                tab.c(R.string.room_customized_upload_tab);
            }
        } else {
            tab.c(R.string.room_customized_rank_tab);
        }
    }

    @Override
    public void invoke(Object object) {
        // Every mode only takes the argument; there is nothing further to handle
        EventArgs args = (EventArgs) object;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ProductDetailBean.DetailBean item = (ProductDetailBean.DetailBean) baseQuickAdapter.getItem(position);
    }
}
