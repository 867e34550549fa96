package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import live.vopa.biz.cp.CpCreationGift;
import live.vopa.me.vip.router.dialog.MyFollowDialog;
import live.vopa.me.vip.router.dialog.VipDialog;
import live.vopa.me.vip.router.dialog.VipGalleryDialog;
import live.vopa.me.vip.ui.VipDetailFragment;

/**
 * Static helpers only; the abstract class is never instantiated here. R8 merged library helpers
 * into it too; those are the one-line comments below.
 */
public abstract class AppUtils {
    /** A short toast with the message. */
    public static void showToastMsg(CharSequence msg) {
        ToastUtils2.show(msg);
    }

    /** The whole display's width in pixels, system bars included. */
    public static int getRealScreenWidth() {
        return realScreenSize().x;
    }

    /** The whole display's height in pixels, system bars included. */
    public static int getRealScreenHeight() {
        return realScreenSize().y;
    }

    private static android.graphics.Point realScreenSize() {
        android.graphics.Point point = new android.graphics.Point();
        android.view.WindowManager wm = (android.view.WindowManager) ToastUtils2.i().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }

    // RESUME_TOKEN: kotlinx.coroutines' CancellableContinuationImpl resume token symbol (library internals, merged in by R8)

    // getCompanionDescriptor, getOuterDescriptor, isValueClassCompatible, toTypeVariance: kotlin-reflect's flexible-type bounds, inline-class mangling rules and type-variance mapping (library internals, merged in by R8)

    /**
     * The getClass calls throw NullPointerException on a null argument before the block runs.
     */
    public static final Object invokeBlock(kotlin.jvm.functions.Function0 block, kotlin.reflect.KProperty fieldAccessor) {
        block.getClass();
        fieldAccessor.getClass();
        return block.invoke();
    }

    /**
     * Returns the index of the first cheapest gift, because only a strictly lower cost replaces
     * the current one. Costs [5, 3, 3] give 1. An empty list gives 0, the same as a cheapest first
     * element.
     */
    public static final int findIndexOfMinCost(List list) {
        Iterator iterator = ArrayHelper.indices((Collection) list).iterator();
        Object minIndex;
        if (!iterator.hasNext()) {
            minIndex = null;
        } else {
            minIndex = iterator.next();
            if (iterator.hasNext()) {
                long minCost = ((CpCreationGift) list.get(((Number) minIndex).intValue())).getPrice();
                do {
                    Object index = iterator.next();
                    long cost = ((CpCreationGift) list.get(((Number) index).intValue())).getPrice();
                    if (minCost > cost) {
                        minIndex = index;
                        minCost = cost;
                    }
                } while (iterator.hasNext());
            }
        }
        Integer result = (Integer) minIndex;
        if (result != null) {
            return result;
        }
        return 0;
    }

    // hasMatch, findFirstByDescriptor: kotlin-reflect's Annotations.hasAnnotation/findAnnotation (library internals, merged in by R8)

    // checkTrue ... checkTrueWithMessage, checkOnLooper, failIfMainThread: Play services' com.google.android.gms.common.internal.Preconditions (library internals, merged in by R8)

    // resolveLensFacingId, cameraFacingCount, cameraIdCount: CameraX's camera2 CameraSelectionOptimizer (library internals, merged in by R8)

    // getSystemProperty, getRomInfo, containsAnyBrand and the brand lists: UtilCode's com.blankj.utilcode.util.RomUtils (library internals, merged in by R8; callers use RomUtils.getRomInfo())

    // isWatchDevice, isCnGoogleSupported and their caches: Play services' com.google.android.gms.common.util.DeviceProperties (library internals, merged in by R8)

    /**
     * Each route shows its dialog only if no fragment with its tag exists. Because showNow commits
     * immediately, a repeated call finds the first one and adds nothing. Unrecognised routes do
     * nothing.
     */
    public static void showVipDialogFor(FragmentActivity activity, VipRoute type) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The gallery and gallery-entry routes both open the same VipGalleryDialog under one tag.
        if (!type.equals(GalleryRoute.INSTANCE) && !type.equals(GalleryEntryRoute.INSTANCE)) {
            if (type.equals(VipDialogRoute.INSTANCE)) {
                // VipDialog
                if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()
                        && fragmentManager.findFragmentByTag("VipDialog") == null) {
                    new VipDialog().showNow(fragmentManager, "VipDialog");
                }
            } else if (type.equals(VipGiveRoute.INSTANCE)) {
                // VipGiveDialog
                if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()
                        && fragmentManager.findFragmentByTag("VipGiveDialog") == null) {
                    // Same dialog class as the VipDialog route, but its own tag means each route's
                    // guard only sees its own instance.
                    new VipDialog().showNow(fragmentManager, "VipGiveDialog");
                }
            } else if (type.equals(VipDetailRoute.INSTANCE)) {
                // VipDetailFragment
                if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()
                        && fragmentManager.findFragmentByTag("VipDetailFragment") == null) {
                    new VipDetailFragment().showNow(fragmentManager, "VipDetailFragment");
                }
            } else if (type.equals(MyFollowRoute.INSTANCE)) {
                // VipMyFollowDialog
                if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()
                        && fragmentManager.findFragmentByTag("VipMyFollowDialog") == null) {
                    new MyFollowDialog().showNow(fragmentManager, "VipMyFollowDialog");
                }
            } else if (type.equals(CloseGalleryRoute.INSTANCE)) {
                // VipGalleryDialog
                var existingFragment = fragmentManager.findFragmentByTag("VipGalleryDialog");
                if (existingFragment != null) {
                    DialogFragment dialog = null;
                    if (existingFragment instanceof VipGalleryDialog) {
                        dialog = (VipGalleryDialog) existingFragment;
                    }
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
            }
        } else if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()
                && fragmentManager.findFragmentByTag("VipGalleryDialog") == null) {
            new VipGalleryDialog().showNow(fragmentManager, "VipGalleryDialog");
        }
    }

    // toImmutableBundles: Media3's BundleCollectionUtil.fromBundleList (library internals, merged in by R8)

    // parseGlideModule, throwInstantiationError: Glide's ManifestParser (library internals, merged in by R8)

    /**
     * Starts a picture pick from the fragment through its launcher, whose contract was registered
     * with these options. requireContext throws IllegalStateException when the fragment is not
     * attached, before the launcher runs.
     */
    public static void startPickerFromFragment(
            androidx.fragment.app.Fragment fragment,
            live.vopa.biz.media.SelectPicOptions options,
            kotlin.jvm.functions.Function0<kotlin.Unit> launcher
    ) {
        fragment.requireContext();
        options.getClass();
        launcher.invoke();
    }

}
