/*
 * Gathers unrelated helpers over six Object slots whose runtime types depend on which constructor
 * built the instance. The no-argument constructor fills the slots with arrays of appcompat
 * drawable ids, and getTintForDrawable matches ids against them to pick a tint. The six-argument
 * constructor stores whatever the caller passes, and the other instance methods cast the slots to
 * encoder fields, media browser and broadcast handles, linked sets, reflective classes and
 * methods, or weak references. Calling a method on an instance whose slots hold other types fails
 * with a ClassCastException. The static helpers build tint lists, tinted drawables and a star
 * rating drawable without touching any slot.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.R;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.Timebase;

import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.luck.lib.camerax.widget.CaptureLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Holds six untyped slots; each member reads them in the role it needs.
 */
public final class DrawableTintHelper
{
    public static DrawableTintHelper instance;
    public static final BanDialogs lock = new BanDialogs();
    public Object mimeType;
    public Object aacProfile;
    public Object inputTimebase;
    public Object bitrate;
    public Object sampleRate;
    public Object channelCount;

    public DrawableTintHelper()
    {
        // Each array lists drawable ids of one tint group; getTintForDrawable checks aacProfile
        // against colorControlNormal, sampleRate against the default tint and channelCount against
        // the checkable button tint.
        this.mimeType = new int[]{ R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha };
        this.aacProfile = new int[]{ R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha };
        this.inputTimebase = new int[]{ R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl };
        this.bitrate = new int[]{ R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult };
        this.sampleRate = new int[]{ R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material };
        this.channelCount = new int[]{ R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim };
    }

    /**
     * Linear scan that returns true at the first equal id, and false for an empty array or no
     * match.
     */
    public static boolean containsResId(int[] ids, int id)
    {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state list from a base color: disabled uses the disabled colorButtonNormal,
     * pressed and focused use colorControlHighlight composited with the base, and every other
     * state gets the base itself.
     */
    public static ColorStateList createTintList(int colorId, Context context)
    {
        int[] colors = new int[4];
        int c = ThemeColors.resolveColor(R.attr.colorControlHighlight, context);
        colors[0] = ThemeColors.resolveDisabledColor(R.attr.colorButtonNormal, context);
        // Order matters because ColorStateList returns the color of the first state set that
        // matches; EMPTY_STATES matches anything, so it has to come last.
        int[][] states = new int[4][];
        states[0] = ThemeColors.DISABLED_STATES;
        colors[1] = ColorBlender.composite(c, colorId);
        states[1] = ThemeColors.PRESSED_STATES;
        colors[2] = ColorBlender.composite(c, colorId);
        states[2] = ThemeColors.FOCUSED_STATES;
        colors[3] = colorId;
        states[3] = ThemeColors.EMPTY_STATES;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer rating drawable of square stars whose side in pixels comes from the
     * dimension resource n: a full star, a half star, then a full star tiled sideways.
     */
    public static LayerDrawable createRatingDrawable(final DrawableLoader drawableLoader, final Context context, final int n) {
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(n);
        Drawable mtrl_star_black_48dp = drawableLoader.getDrawable(R.drawable.abc_star_black_48dp, context);
        final Drawable mtrl_star_half_black_48dp = drawableLoader.getDrawable(R.drawable.abc_star_half_black_48dp, context);
        BitmapDrawable bitmapDrawable2;
        BitmapDrawable bitmapDrawable3;
        // A bitmap star already at the target size is reused as the first layer, and its bitmap is
        // wrapped in a second BitmapDrawable so the tile mode set below applies only to the top
        // layer.
        if (mtrl_star_black_48dp instanceof BitmapDrawable && mtrl_star_black_48dp.getIntrinsicWidth() == dimensionPixelSize && mtrl_star_black_48dp.getIntrinsicHeight() == dimensionPixelSize) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)mtrl_star_black_48dp;
            bitmapDrawable2 = bitmapDrawable;
            bitmapDrawable3 = new BitmapDrawable(bitmapDrawable.getBitmap());
        }
        else {
            // Any other drawable, or a bitmap of another size, is drawn once into a square
            // ARGB_8888 bitmap of the resolved size, which both full-star layers then share.
            final Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            mtrl_star_black_48dp.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            mtrl_star_black_48dp.draw(canvas);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
            bitmapDrawable3 = new BitmapDrawable(bitmap);
        }
        // REPEAT on X repeats the star across the layer's width; only this top layer tiles.
        bitmapDrawable3.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable4;
        if (mtrl_star_half_black_48dp instanceof BitmapDrawable && mtrl_star_half_black_48dp.getIntrinsicWidth() == dimensionPixelSize && mtrl_star_half_black_48dp.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable4 = (BitmapDrawable)mtrl_star_half_black_48dp;
        }
        else {
            final Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            final Canvas canvas2 = new Canvas(bitmap2);
            mtrl_star_half_black_48dp.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            mtrl_star_half_black_48dp.draw(canvas2);
            bitmapDrawable4 = new BitmapDrawable(bitmap2);
        }
        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { bitmapDrawable2, bitmapDrawable4, bitmapDrawable3 });
        layerDrawable.setId(0, 16908288);
        layerDrawable.setId(1, 16908303);
        layerDrawable.setId(2, 16908301);
        return layerDrawable;
    }

    /**
     * mutate() comes first so the color filter lands on this drawable's own state rather than on
     * state it may share with other drawables loaded from the same resource; a null mode falls
     * back to PorterDuffFilters.DEFAULT_MODE.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable = drawable.mutate();
        if (mode == null) {
            mode = PorterDuffFilters.DEFAULT_MODE;
        }
        drawable.setColorFilter(PorterDuffFilters.create(color, mode));
    }

    /**
     * Reads the slots as a String mime type, an Integer profile, a Timebase and three Integers.
     * Each null required slot adds its name, so a null mimeType and bitrate give "Missing required
     * properties: mimeType bitrate"; aacProfile is not part of that check.
     */
    public AudioEncoderSettings buildConfig() {
       String concat = "";
        if (this.mimeType == null) {
            concat = " mimeType";
        }
        if (this.inputTimebase == null) {
            concat += " inputTimebase";
        }
        if (this.bitrate == null) {
            concat += " bitrate";
        }
        if (this.sampleRate == null) {
            concat += " sampleRate";
        }
        if (this.channelCount == null) {
            concat += " channelCount";
        }
        if (!concat.isEmpty()) {
            MultiCaseDispatcher.throwIllegalState("Missing required properties:" + concat);
            return null;
        }
        final String mimeType = (String)this.mimeType;
        final int profile = (Integer)this.aacProfile;
        final AudioEncoderSettings settings = new AudioEncoderSettings(mimeType, profile, (Timebase)this.inputTimebase, (Integer)this.bitrate, (Integer)this.sampleRate, (Integer)this.channelCount);
        // An AAC mime type needs a real profile, so audio/mp4a-latm with profile -1 is rejected
        // even though the settings object was already built.
        if (Objects.equals(mimeType, "audio/mp4a-latm") && profile == -1) {
            Logger3.throwIllegalArgument("Encoder mime set to AAC, but no AAC profile was provided.");
            return null;
        }
        return settings;
    }

    /**
     * Here channelCount holds the media browser connector and sampleRate the broadcast
     * PendingResult.
     */
    public void disconnect() {
        final MediaBrowserImpl impl = ((MediaBrowserConnector)this.channelCount).impl;
        final ServiceBinderWrapper serviceWrapper = impl.serviceWrapper;
        // The unregister message goes out only when both the service wrapper and the callbacks
        // messenger exist; it carries code 7, arg1 1, no data, and the callbacks messenger as
        // replyTo.
        if (serviceWrapper != null) {
            final Messenger callbacksMessenger = impl.callbacksMessenger;
            if (callbacksMessenger != null) {
                try {
                    final Message obtain = Message.obtain();
                    obtain.what = 7;
                    obtain.arg1 = 1;
                    obtain.setData(null);
                    obtain.replyTo = callbacksMessenger;
                    ((Messenger)serviceWrapper.owner).send(obtain);
                }
                catch (RemoteException ex) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                }
            }
        }
        // Runs whether the message was sent, skipped or failed with a RemoteException, so the
        // browser disconnects and the PendingResult is finished on every path.
        impl.browser.disconnect();
        ((BroadcastReceiver.PendingResult)this.sampleRate).finish();
    }

    /**
     * aacProfile serves as the lock, and the LinkedHashSet in inputTimebase is copied into a new
     * list in insertion order so callers can iterate after the lock is released.
     */
    public ArrayList getLinkedSnapshot() {
        synchronized (this.aacProfile) {
            return new ArrayList<>((LinkedHashSet)this.inputTimebase);
        }
    }

    /**
     * Returns the inputTimebase items followed by the sampleRate items, each in insertion order;
     * an item held in both sets appears twice.
     */
    public ArrayList getAllItems() {
        synchronized (this.aacProfile) {
            final ArrayList list = new ArrayList<>();
            list.addAll(this.getLinkedSnapshot());
            // Taking the same monitor again does not block, since Java monitors are reentrant.
            synchronized (this.aacProfile) {
                list.addAll(new ArrayList<>((LinkedHashSet)this.sampleRate));
                return list;
            }
        }
    }

    /**
     * Walks a reflective call chain: the static method in inputTimebase on class mimeType yields a
     * receiver, then the methods in bitrate with productType.a, sampleRate with list and
     * channelCount with no argument are invoked in turn through class aacProfile.
     */
    public Object queryPurchases(final InAppPurchaseUtils.IAPProductType productType, final ArrayList list) {
        final Class cls = (Class)this.aacProfile;
        // An instance already listed in CrashGuard.crashedObjects returns null at once without
        // making any call.
        if (CrashGuard.crashedObjects.contains(this)) {
            return null;
        }
        try {
            Object o = null;
            final Object invokeMethodSafely = AppUtils2.invokeMethodSafely((Class)this.mimeType, null, (Method)this.inputTimebase);
            // The chain stops with null as soon as a call yields null, so a later method never
            // gets a null receiver.
            if (invokeMethodSafely == null) {
                return null;
            }
            final Object invokeMethodSafely2 = AppUtils2.invokeMethodSafely(cls, invokeMethodSafely, (Method)this.bitrate, productType.a);
            if (invokeMethodSafely2 == null) {
                return null;
            }
            final Object invokeMethodSafely3 = AppUtils2.invokeMethodSafely(cls, invokeMethodSafely2, (Method)this.sampleRate, list);
            if (invokeMethodSafely3 == null) {
                return null;
            }
            o = AppUtils2.invokeMethodSafely(cls, invokeMethodSafely3, (Method)this.channelCount);
            return o;
        }
        catch (Throwable e) {
            // Any Throwable, errors included, is handed to CrashGuard with this instance and turns
            // into a null result.
            CrashGuard.handleThrowable(e, this);
            return null;
        }
    }

    /**
     * Checks the id against single drawables and then the slot arrays in a fixed order and returns
     * the tint of the first match, or null for an id no branch knows.
     */
    public ColorStateList getTintForDrawable(final int n, final Context context) {
        if (n == R.drawable.abc_edit_text_material) {
            return TintResources.getColorStateList(R.color.abc_tint_edittext, context);
        }
        if (n == R.drawable.abc_switch_track_mtrl_alpha) {
            return TintResources.getColorStateList(R.color.abc_tint_switch_track, context);
        }
        if (n == R.drawable.abc_switch_thumb_material) {
            final int[][] array = new int[3][];
            final int[] array2 = new int[3];
            final ColorStateList d = ThemeColors.resolveColorStateList(R.attr.colorSwitchThumbNormal, context);
            // Without a stateful theme list the three colors are derived from attributes; with
            // one, its disabled and default colors are kept and only the checked color comes from
            // colorControlActivated.
            if (d == null || !d.isStateful()) {
                array[0] = ThemeColors.DISABLED_STATES;
                array2[0] = ThemeColors.resolveDisabledColor(R.attr.colorSwitchThumbNormal, context);
                array[1] = ThemeColors.CHECKED_STATES;
                array2[1] = ThemeColors.resolveColor(R.attr.colorControlActivated, context);
                array[2] = ThemeColors.EMPTY_STATES;
                array2[2] = ThemeColors.resolveColor(R.attr.colorSwitchThumbNormal, context);
            }
            else {
                array[0] = ThemeColors.DISABLED_STATES;
                array2[0] = d.getColorForState(array[0], 0);
                array[1] = ThemeColors.CHECKED_STATES;
                array2[1] = ThemeColors.resolveColor(R.attr.colorControlActivated, context);
                array[2] = ThemeColors.EMPTY_STATES;
                array2[2] = d.getDefaultColor();
            }
            return new ColorStateList(array, array2);
        }
        if (n == R.drawable.abc_btn_default_mtrl_shape) {
            return createTintList(ThemeColors.resolveColor(R.attr.colorButtonNormal, context), context);
        }
        if (n == R.drawable.abc_btn_borderless_material) {
            return createTintList(0, context);
        }
        if (n == R.drawable.abc_btn_colored_material) {
            return createTintList(ThemeColors.resolveColor(R.attr.colorAccent, context), context);
        }
        if (n == R.drawable.abc_spinner_mtrl_am_alpha || n == R.drawable.abc_spinner_textfield_background_material) {
            return TintResources.getColorStateList(R.color.abc_tint_spinner, context);
        }
        if (containsResId((int[])this.aacProfile, n)) {
            return ThemeColors.resolveColorStateList(R.attr.colorControlNormal, context);
        }
        if (containsResId((int[])this.sampleRate, n)) {
            return TintResources.getColorStateList(R.color.abc_tint_default, context);
        }
        if (containsResId((int[])this.channelCount, n)) {
            return TintResources.getColorStateList(R.color.abc_tint_btn_checkable, context);
        }
        if (n == R.drawable.abc_seekbar_thumb_material) {
            return TintResources.getColorStateList(R.color.abc_tint_seek_thumb, context);
        }
        return null;
    }

    public void onCaptureError(final ImageCaptureException ex) {
        // sampleRate holds a weak reference to the result callback and inputTimebase one to the
        // capture layout; either may already be cleared, hence the null checks.
        final WeakReference weakReference = (WeakReference)this.sampleRate;
        final WeakReference weakReference2 = (WeakReference)this.inputTimebase;
        // The capture button is re-enabled so another shot can be taken after the failure.
        if (weakReference2.get() != null) {
            ((CaptureLayout)weakReference2.get()).setButtonCaptureEnabled(true);
        }
        if (weakReference.get() != null) {
            final CameraResultCallback callback = (CameraResultCallback)weakReference.get();
            final String message = ex.getMessage();
            ex.getCause();
            Toast.makeText(((CaptureResultHandler)callback).activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the six arguments in declaration order, mimeType through channelCount, with no
     * checks; the caller decides what each slot holds.
     */
    public DrawableTintHelper(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6) {
        this.mimeType = o;
        this.aacProfile = o2;
        this.inputTimebase = o3;
        this.bitrate = o4;
        this.sampleRate = o5;
        this.channelCount = o6;
    }

    public DrawableTintHelper(final int i) {}
}
