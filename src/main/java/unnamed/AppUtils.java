package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import live.vopa.biz.cp.CpCreationGift;
import live.vopa.me.vip.router.dialog.MyFollowDialog;
import live.vopa.me.vip.router.dialog.VipDialog;
import live.vopa.me.vip.router.dialog.VipGalleryDialog;
import live.vopa.me.vip.ui.VipDetailFragment;

/**
 * Static helpers only; the abstract class is never instantiated here. RESUME_TOKEN is created
 * once, when the class loads.
 */
public abstract class AppUtils {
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

    public static final Easing RESUME_TOKEN = new Easing("RESUME_TOKEN", 4);

    /**
     * Collapses a flexible type to its upper bound and returns a simple type unchanged. Any other
     * kind of type goes to WhenErrors.noBranchMatched.
     */
    public static final SimpleKotlinType getCompanionDescriptor(KotlinTypeRef kotlinType) {
        KotlinTypeProjection kotlinTypeProjection = kotlinType.unwrap();
        if (kotlinTypeProjection instanceof FlexibleKotlinType) {
            return ((FlexibleKotlinType) kotlinTypeProjection).upperBound;
        }
        if (kotlinTypeProjection instanceof SimpleKotlinType) {
            return (SimpleKotlinType) kotlinTypeProjection;
        }
        WhenErrors.noBranchMatched();
        return null;
    }

    /**
     * Mirror of getCompanionDescriptor that takes the lower bound of a flexible type instead of
     * the upper one.
     */
    public static final SimpleKotlinType getOuterDescriptor(KotlinTypeRef kotlinType) {
        KotlinTypeProjection kotlinTypeProjection = kotlinType.unwrap();
        if (kotlinTypeProjection instanceof FlexibleKotlinType) {
            return ((FlexibleKotlinType) kotlinTypeProjection).lowerBound;
        }
        if (kotlinTypeProjection instanceof SimpleKotlinType) {
            return (SimpleKotlinType) kotlinTypeProjection;
        }
        WhenErrors.noBranchMatched();
        return null;
    }

    /**
     * True when the classifier is an inline class other than MANGLING_EXEMPT_CLASS. Otherwise a
     * type parameter is checked recursively, and every other type, including a null classifier,
     * gives false.
     */
    public static final boolean isValueClassCompatible(KotlinTypeRef type) {
        ClassifierDecl classifier = type.getConstructor().getDeclaration();
        if (classifier == null || !InlineClasses.isInlineClass(classifier)
                || kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDecl) classifier).equals(BuiltinNames.MANGLING_EXEMPT_CLASS)) {
            ClassifierDecl declaration = type.getConstructor().getDeclaration();
            TypeParameter typeParameter;
            if (declaration instanceof TypeParameter) {
                typeParameter = (TypeParameter) declaration;
            } else {
                typeParameter = null;
            }
            // A type parameter is checked through the type the library derives from it
            if (typeParameter == null ? true : !isValueClassCompatible(kotlin.reflect.jvm.internal.impl.types.typeUtil.a.f(typeParameter))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mapping relies on Variance ordinals 0, 1 and 2 being INV, IN and OUT in that order.
     * Reordering the enum silently changes the result; a fourth constant reaches noBranchMatched.
     */
    public static final TypeVariance toTypeVariance(Variance variance) {
        int ordinal = variance.ordinal();
        if (ordinal == 0) {
            return TypeVariance.INV;
        }
        if (ordinal == 1) {
            return TypeVariance.IN;
        }
        if (ordinal == 2) {
            return TypeVariance.OUT;
        }
        WhenErrors.noBranchMatched();
        return null;
    }

    /**
     * The getClass calls throw NullPointerException on a null argument before the block runs.
     */
    public static final Object invokeBlock(Producer block, FieldAccessor fieldAccessor) {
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
                long minCost = ((CpCreationGift) list.get(((Number) minIndex).intValue())).cost;
                do {
                    Object index = iterator.next();
                    long cost = ((CpCreationGift) list.get(((Number) index).intValue())).cost;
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

    /**
     * Relies on find returning null when nothing matches.
     */
    public static boolean hasMatch(ItemCollection itemCollection, QualifiedName name) {
        return itemCollection.find(name) != null;
    }

    /**
     * Returns the first match in iteration order, or null when none match. A null name throws
     * before iterating.
     */
    public static DescribedItem findFirstByDescriptor(ItemCollection itemCollection, QualifiedName name) {
        name.getClass();
        Iterator<DescribedItem> it = itemCollection.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            DescribedItem item = (DescribedItem) it.next();
            QualifiedName itemName = item.getQualifiedName();
            if (Equality.areEqual(itemName, name)) {
                return item;
            }
        }
    }

    public static void checkTrue(String str, boolean z) {
        if (z) {
            return;
        }
        Logger3.failArgument(str);
    }

    public static void checkTrueOrFail(boolean z) {
        if (z) {
            return;
        }
        ErrorLogger.failArgument();
    }

    /**
     * The message names both threads so a wrong-thread call is identifiable; a thread without a
     * looper is reported as "null current looper".
     */
    public static void checkOnLooper(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            StateFailures.failState("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + (looper != null ? looper.getThread().getName() : "null current looper") + ".");
        }
    }

    public static void checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger3.failArgument("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            Logger3.failArgument(str2);
        }
    }

    /**
     * Fails only on the main looper; any background thread passes, with or without its own looper.
     */
    public static void failIfMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            StateFailures.failState(str);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            ErrorLogger.failNull("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            ErrorLogger.failNull(str);
        }
    }

    public static void checkTrueWithMessage(String str, boolean z) {
        if (!z) {
            StateFailures.failState(str);
        }
    }

    /**
     * Returns null unless a facing is requested and both camera ids "0" and "1" are listed. Each
     * branch reads the characteristics of only one camera.
     */
    public static String resolveLensFacingId(CameraLookup cameraLookup, Integer num, List list) throws CameraAccessExceptionCompat {
        if (num == null) return null;
        if (!list.contains("0") || !list.contains("1")) return null;
        if (num.intValue() == 1 && ((Integer) cameraLookup.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            return "1";
        }
        if (num.intValue() != 0) return null;
        return ((Integer) cameraLookup.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0 ? "0" : null;
    }

    /**
     * Lookup order: getprop output, then build.prop, then reflection. An empty or "unknown" result
     * is replaced by the lowercased Build.DISPLAY. The method never returns null or an empty
     * string, and reports "unknown" when every source is empty.
     */
    public static String getSystemProperty(String propName) {
        String result = "";
        if (!TextUtils.isEmpty(propName)) {
            String propertyCommand;
            BufferedReader input = null;
            try {
                Process p = Runtime.getRuntime().exec("getprop ".concat(propName));
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                // Only the first output line is used; a missing line counts as empty.
                propertyCommand = input.readLine();
            } catch (IOException ex) {
                propertyCommand = null;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }
            if (propertyCommand == null) {
                propertyCommand = "";
            }
            if (TextUtils.isEmpty(propertyCommand)) {
                // Fall back to build.prop, then to SystemProperties on older releases
                String propertyProp = "";
                try {
                    FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                    Properties prop = new Properties();
                    prop.load(fis);
                    propertyProp = prop.getProperty(propName, "");
                } catch (Exception e) {
                }
                // Reflection runs only below P and only when build.prop gave nothing. From P on,
                // the build.prop value is used even when empty.
                if (TextUtils.isEmpty(propertyProp) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    try {
                        Class<?> spCls = Class.forName("android.os.SystemProperties");
                        Method getMethod = spCls.getMethod("get", String.class, String.class);
                        result = (String) getMethod.invoke(spCls, propName, "");
                    } catch (Exception e) {
                    }
                } else {
                    result = propertyProp;
                }
            } else {
                result = propertyCommand;
            }
        }
        // Applies also to an empty propName, which skips every lookup above.
        if (TextUtils.isEmpty(result) || result.equals("unknown")) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    result = display.toLowerCase();
                }
            } catch (Throwable t) {
            }
        }
        if (TextUtils.isEmpty(result)) {
            return "unknown";
        }
        return result;
    }

    public static FormatHolder cachedRomInfo = null;
    public static int cameraFacingCount;
    public static int cameraIdCount;
    public static Boolean watchFeatureCache;
    public static Boolean googleCnFeatureCache;
    public static Boolean cachedFeatureFlag;
    public static Boolean cachedDeviceFlag;

    /**
     * The feature is read once per process, so the first context's answer is reused for all later
     * calls.
     */
    public static boolean isWatchDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeatureCache == null) {
            watchFeatureCache =
                    packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }
        return watchFeatureCache;
    }

    public static boolean isCnGoogleSupported(Context context) {
        isWatchDevice(context);
        if (googleCnFeatureCache == null) {
            googleCnFeatureCache =
                    context.getPackageManager().hasSystemFeature("cn.google");
        }
        // Requires the "cn.google" feature, and is then true only below O or from R upward; O
        // through Q always give false.
        if (googleCnFeatureCache) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.O || sdkInt >= Build.VERSION_CODES.R) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entries are lowercase because getRomInfo lowercases brand and manufacturer before matching.
     */
    public static final String[] huaweiBrands = new String[]{"huawei"};
    public static final String[] vivoBrands = new String[]{"vivo"};
    public static final String[] xiaomiBrands = new String[]{"xiaomi"};
    public static final String[] oppoBrands = new String[]{"oppo"};
    public static final String[] leecoBrands = new String[]{"leeco", "letv"};
    public static final String[] qikuBrands = new String[]{"360", "qiku"};
    public static final String[] zteBrands = new String[]{"zte"};
    public static final String[] oneplusBrands = new String[]{"oneplus"};
    public static final String[] nubiaBrands = new String[]{"nubia"};
    public static final String[] coolpadBrands = new String[]{"coolpad", "yulong"};
    public static final String[] lgBrands = new String[]{"lg", "lge"};
    public static final String[] googleBrands = new String[]{"google"};
    public static final String[] samsungBrands = new String[]{"samsung"};
    public static final String[] meizuBrands = new String[]{"meizu"};
    public static final String[] lenovoBrands = new String[]{"lenovo"};
    public static final String[] smartisanBrands = new String[]{"smartisan", "deltainno"};
    public static final String[] htcBrands = new String[]{"htc"};
    public static final String[] sonyBrands = new String[]{"sony"};
    public static final String[] gioneeBrands = new String[]{"gionee", "amigo"};
    public static final String[] motorolaBrands = new String[]{"motorola"};

    /**
     * Substring match on either field, so "lge" in a manufacturer also matches "lg". An empty
     * entry would match everything.
     */
    public static boolean containsAnyBrand(String brand, String manufacturer, String... brands) {
        for (String b : brands) {
            if (brand.contains(b) || manufacturer.contains(b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Built once and cached; later calls return the same object without rereading Build or
     * properties.
     */
    public static FormatHolder getRomInfo() {
        if (cachedRomInfo != null) {
            return cachedRomInfo;
        }
        cachedRomInfo = new FormatHolder(25, false);
        String brand = "unknown";
        try {
            String buildBrand = Build.BRAND;
            if (!TextUtils.isEmpty(buildBrand)) {
                brand = buildBrand.toLowerCase();
            }
        } catch (Throwable ignored) {}
        String manufacturer = "unknown";
        try {
            String buildManufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(buildManufacturer)) {
                manufacturer = buildManufacturer.toLowerCase();
            }
        } catch (Throwable ignored) {}

        // Groups are tested in order and the first hit wins. A device matching two groups is
        // reported as the earlier one.
        if (containsAnyBrand(brand, manufacturer, huaweiBrands)) {
            cachedRomInfo.name = huaweiBrands[0];
            String version = getSystemProperty("ro.build.version.emui");
            // Keeps only the second underscore-separated part: "a_b" gives "b" and "a_b_c" also
            // gives "b". A value without an underscore is kept whole.
            String[] parts = version.split("_");
            if (parts.length > 1) {
                cachedRomInfo.version = parts[1];
            } else {
                cachedRomInfo.version = version;
            }
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, vivoBrands)) {
            cachedRomInfo.name = vivoBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.vivo.os.build.display.id");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, xiaomiBrands)) {
            cachedRomInfo.name = xiaomiBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.build.version.incremental");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, oppoBrands)) {
            cachedRomInfo.name = oppoBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.build.version.opporom");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, leecoBrands)) {
            cachedRomInfo.name = leecoBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.letv.release.version");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, qikuBrands)) {
            cachedRomInfo.name = qikuBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.build.uiversion");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, zteBrands)) {
            cachedRomInfo.name = zteBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.build.MiFavor_version");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, oneplusBrands)) {
            cachedRomInfo.name = oneplusBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.rom.version");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, nubiaBrands)) {
            cachedRomInfo.name = nubiaBrands[0];
            cachedRomInfo.version = getSystemProperty("ro.build.rom.id");
            return cachedRomInfo;
        } else if (containsAnyBrand(brand, manufacturer, coolpadBrands)) {
            cachedRomInfo.name = coolpadBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, lgBrands)) {
            cachedRomInfo.name = lgBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, googleBrands)) {
            cachedRomInfo.name = googleBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, samsungBrands)) {
            cachedRomInfo.name = samsungBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, meizuBrands)) {
            cachedRomInfo.name = meizuBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, lenovoBrands)) {
            cachedRomInfo.name = lenovoBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, smartisanBrands)) {
            cachedRomInfo.name = smartisanBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, htcBrands)) {
            cachedRomInfo.name = htcBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, sonyBrands)) {
            cachedRomInfo.name = sonyBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, gioneeBrands)) {
            cachedRomInfo.name = gioneeBrands[0];
        } else if (containsAnyBrand(brand, manufacturer, motorolaBrands)) {
            cachedRomInfo.name = motorolaBrands[0];
        } else {
            // An unmatched device is named by its lowercased manufacturer, or "unknown".
            cachedRomInfo.name = manufacturer;
        }
        // With an empty name getSystemProperty skips every lookup, so this is the lowercased
        // Build.DISPLAY or "unknown".
        cachedRomInfo.version = getSystemProperty("");
        return cachedRomInfo;
    }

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
                if (!fragmentManager.K && !fragmentManager.Q()
                        && fragmentManager.E("VipDialog") == null) {
                    new VipDialog().showNow(fragmentManager, "VipDialog");
                }
            } else if (type.equals(VipGiveRoute.INSTANCE)) {
                // VipGiveDialog
                if (!fragmentManager.K && !fragmentManager.Q()
                        && fragmentManager.E("VipGiveDialog") == null) {
                    // Same dialog class as the VipDialog route, but its own tag means each route's
                    // guard only sees its own instance.
                    new VipDialog().showNow(fragmentManager, "VipGiveDialog");
                }
            } else if (type.equals(VipDetailRoute.INSTANCE)) {
                // VipDetailFragment
                if (!fragmentManager.K && !fragmentManager.Q()
                        && fragmentManager.E("VipDetailFragment") == null) {
                    new VipDetailFragment().showNow(fragmentManager, "VipDetailFragment");
                }
            } else if (type.equals(MyFollowRoute.INSTANCE)) {
                // VipMyFollowDialog
                if (!fragmentManager.K && !fragmentManager.Q()
                        && fragmentManager.E("VipMyFollowDialog") == null) {
                    new MyFollowDialog().showNow(fragmentManager, "VipMyFollowDialog");
                }
            } else if (type.equals(CloseGalleryRoute.INSTANCE)) {
                // VipGalleryDialog
                var existingFragment = fragmentManager.E("VipGalleryDialog");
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
        } else if (!fragmentManager.K && !fragmentManager.Q()
                && fragmentManager.E("VipGalleryDialog") == null) {
            new VipGalleryDialog().showNow(fragmentManager, "VipGalleryDialog");
        }
    }

    /**
     * Output keeps input order. A bundle that decodes to null throws through getClass, so the list
     * never holds nulls.
     */
    public static ImmutableList toImmutableBundles(BundleDecoder bundleDecoder, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RestoredState restoredStateFromBundle = bundleDecoder.fromBundle((Bundle) it.next());
            restoredStateFromBundle.getClass();
            arrayList2.add(restoredStateFromBundle);
        }
        return ImmutableList.s(arrayList2.size(), arrayList2.toArray());
    }

    /**
     * Loads the class by name and requires a public no-argument constructor. A missing class
     * becomes IllegalArgumentException and any reflective failure becomes RuntimeException.
     */
    public static ManifestGlideModule parseGlideModule(String className) {
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            module = moduleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(moduleClass, e);
            // throwInstantiationError always throws; throw null only lets module count as
            // definitely assigned.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        }
        if (module instanceof ManifestGlideModule) {
            return (ManifestGlideModule) module;
        }
        RuntimeFailures.fail(ValueFormat.withValue(module, "Expected instanceof GlideModule, but found: "));
        return null;
    }

    /**
     * Always throws; the reflective cause is kept on the new exception.
     */
    public static void throwInstantiationError(Class moduleClass, ReflectiveOperationException e) {
        throw new RuntimeException(TextFormat.withClass(moduleClass, "Unable to instantiate GlideModule implementation for "), e);
    }
}
