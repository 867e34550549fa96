/*
 * Serves several library callbacks from one class, with the integer mode fixed at construction
 * choosing the behaviour in each. It applies window insets as view padding, builds empty
 * collection instances for Gson, labels gift page tabs and receives list item clicks. The static
 * helpers each build a message and throw, so none of them returns normally.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonIOException;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import live.vopa.base.bean.ProductDetailBean;
import live.vopa.room.R;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Page;

public final class MultiCaseDispatcher implements OnItemClickListener, OnApplyWindowInsetsListener, ObjectConstructor<Object>, TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;

    public MultiCaseDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Appends msg to the caller's builder and throws its full text, so any prefix already in sb
     * becomes part of the message.
     */
    public static void appendAndThrow(StringBuilder sb, Object msg) {
        sb.append(msg);
        String result = sb.toString();
        throw new IllegalArgumentException(result);
    }

    public static void throwAssertionError(Object arg) {
        throw new AssertionError(arg);
    }

    /**
     * Uses obj.toString(), so a null argument raises NullPointerException instead;
     * throwIllegalArgumentOf uses String.valueOf and gives "null".
     */
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalArgumentWithParts(String str, Object obj, Object obj2, Object obj3, int c) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        // The int is cast to a char: for example ("x=", 1, 2, 3, 33) throws with the message
        // "x=123!".
        sb.append((char) c);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalArgumentOf(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwJsonIOException(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj.toString());
        throw new JsonIOException(sb.toString());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.mode) {
            case 11:
                // Mode 11 replaces only the bottom padding with the bottom inset for type mask 2,
                // keeps the other three, and returns CONSUMED instead of the incoming insets.
                int bottom = insets.getInsets(2).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                return WindowInsetsCompat.CONSUMED;
            case 25:
                // Mode 25 leaves the view alone and passes the insets through unchanged.
                return insets;
            default:
                // Any other mode sets left, right and bottom padding from the type mask 647
                // insets, resets top padding to 0, and passes the insets on.
                Insets bounds = insets.getInsets(647);
                view.setPadding(bounds.left, 0, bounds.right, bounds.bottom);
                return insets;
        }
    }

    // CameraX's own SurfaceProvider that hands a detached SurfaceTexture's Surface to the camera, and
    // ExoPlayer's Cue / ColorInfo fromBundle (modes 12 and others) were merged in here by R8; the
    // served libraries run their copies.

    @Override
    public Object construct() {
        // Each call returns a new empty container chosen by mode, 14 to 21; any other mode falls
        // back to ArrayDeque.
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
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position indexes the page enum entries; ordinal 0 gets the rank tab text, 1 the upload
        // text, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = CustomizedGiftContacts$Page.entries.get(position).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throwNoWhenBranchMatched();
            } else {
                tab.setText(R.string.room_customized_upload_tab);
            }
        } else {
            tab.setText(R.string.room_customized_rank_tab);
        }
    }

    // A library callback's no-op (it only took its EventArgs) was merged in here by R8.

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ProductDetailBean.DetailBean item = (ProductDetailBean.DetailBean) baseQuickAdapter.getItem(position);
    }
}
