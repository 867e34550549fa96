package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;

import okio.ByteString;

public abstract class UiUtils {

    /**
     * Bit 2 of edge turns on handling of the bottom inset. The current padding is captured first
     * so the listener has the layout's own padding as its base.
     */
    public static void applyWindowInsets(ViewGroup group, int edge) {
        boolean applyBottom = (edge & 2) != 0;
        int originalPaddingTop = group.getPaddingTop();
        int originalPaddingBottom = group.getPaddingBottom();
        WindowInsetsListener listener = new WindowInsetsListener(originalPaddingTop, originalPaddingBottom, applyBottom);
        WeakHashMap viewMap = ViewCompatRegistry.viewMap;
        ViewCompatInsets.setWindowInsetsListener(group, listener);
        // Insets are dispatched only to attached views, so a detached group defers the request
        // until it is attached.
        if (group.isAttachedToWindow()) {
            group.requestApplyInsets();
        } else {
            group.addOnAttachStateChangeListener(new AttachListener(2));
        }
    }

    public static void setupEdgeToEdge(Window window, Window fromWindow) {
        int TRANSPARENT = Color.TRANSPARENT;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(TRANSPARENT);
        // Navigation bar contrast settings exist only from Android Q onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowContrastUtils.disableNavigationBarContrast(window);
        }
        // When fromWindow is null the status bar appearance falls back to not light.
        boolean isLightNavigationBar = false;
        if (fromWindow != null) {
            View view = fromWindow.getDecorView();
            InsetsControllerCompat insets = new InsetsControllerCompat(fromWindow, view);
            isLightNavigationBar = insets.impl.isLightNavigationBars();
        }
        {
            View view = window.getDecorView();
            InsetsControllerCompat insets = new InsetsControllerCompat(window, view);
            insets.setAppearanceLightStatusBars(isLightNavigationBar);
        }
    }

    /**
     * The loop stops at the first null, so one call reports at most once. An empty array reports
     * nothing.
     */
    public static void requireNoNulls(Object... objectArr) {
        for (int i = 0, length = objectArr.length; i < length; i++) {
            if (objectArr[i] == null){
                String message = ListHashUtils.formatIndex(20, i, "at index ");
                ErrorLogger.report(message);
                break;
            }
        }
    }

    /**
     * Math.round saturates infinities to Long.MIN_VALUE or Long.MAX_VALUE. It rounds halves
     * upward, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static long roundToLong(double v) {
        if (Double.isNaN(v)) {
            Logger3.warn("Cannot round NaN value.");
            return 0l;
        }
        return Math.round(v);
    }

    /**
     * NaN gives 0 with a warning rather than throwing.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            Logger3.warn("Cannot round NaN value.");
            return 0;
        }
        // The clamping happens before the cast because narrowing the long from Math.round wraps
        // around. For example, 3e9 would become -1294967296.
        if (value > 2.147483647E9) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9) {
            return Integer.MIN_VALUE;
        }
        return (int)Math.round(value);
    }

    /**
     * This returns the same instance when there is no uppercase ASCII letter and copies only from
     * the first one onward. XOR 32 flips the case bit ('A' 65 becomes 'a' 97). Non-ASCII
     * characters are never changed, so the result does not depend on locale.
     */
    public static String toLowerAscii(String str) {
        for (int i = 0, length = str.length(); i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'A' && c <= 'Z'){
                char[] arr = str.toCharArray();
                for (; i < length; i++) {
                    char c2 = arr[i];
                    if (c2 >= 'A' && c2 <= 'Z'){
                        arr[i] = (char) (c2 ^ 32);
                    }
                }
                return String.valueOf(arr);
            }
        }
        return str;
    }

    /**
     * Mirror of toLowerAscii: it returns the input untouched unless an ASCII lowercase letter
     * occurs, and XOR 32 turns 'a' (97) into 'A' (65).
     */
    public static String toUpperAscii(String str) {
        for (int i = 0, length = str.length(); i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'a' && c <= 'z'){
                char[] arr = str.toCharArray();
                for (; i < length; i++) {
                    char c2 = arr[i];
                    if (c2 >= 'a' && c2 <= 'z'){
                        arr[i] = (char) (c2 ^ 32);
                    }
                }
                return String.valueOf(arr);
            }
        }
        return str;
    }

    public static long lastTimestamp;
    public static TaggedHolder defaultFactory;
    public static final NoPoolBitmapPool noPool = new NoPoolBitmapPool();
    public static final LruCache2 lruCache = new LruCache2(5);

    public static BitmapResource drawableToBitmap(
            BitmapPool bitmapPool,
            Drawable drawable,
            int requestedWidth,
            int requestedDesiredHeight) {

        boolean mustCreateBitmap = false;
        Drawable currentDrawable = drawable.getCurrent();
        Bitmap toReuse = null;
        // Bitmap drawables hand back their existing bitmap. Animatable drawables are never
        // rasterized and leave toReuse null.
        if (currentDrawable instanceof BitmapDrawable) {
            toReuse = ((BitmapDrawable) currentDrawable).getBitmap();
        } else if (!(currentDrawable instanceof Animatable)) {
            mustCreateBitmap = true;
            // Integer.MIN_VALUE asks for the drawable's own size. With no intrinsic size nothing
            // is drawn and toReuse stays null.
            if (requestedWidth == Integer.MIN_VALUE && currentDrawable.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + currentDrawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
            } else if (requestedDesiredHeight == Integer.MIN_VALUE && currentDrawable.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + currentDrawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
            } else {
                // A positive intrinsic size overrides the requested one on each axis
                // independently. Example: requested 100x100 with intrinsic 48x-1 gives 48x100.
                int width = requestedWidth;
                int height = requestedDesiredHeight;
                if (currentDrawable.getIntrinsicWidth() > 0) {
                    width = currentDrawable.getIntrinsicWidth();
                }
                if (currentDrawable.getIntrinsicHeight() > 0) {
                    height = currentDrawable.getIntrinsicHeight();
                }
                // The lock is held across taking the bitmap from the pool and drawing into it, and
                // it is released in finally even if drawing throws.
                Lock lock = BitmapLocks.LOCK;
                lock.lock();
                Bitmap newBitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(newBitmap);
                    currentDrawable.setBounds(0, 0, width, height);
                    currentDrawable.draw(canvas);
                    // This detaches the bitmap from the canvas so the canvas holds no reference to
                    // it once drawing is done.
                    canvas.setBitmap(null);
                    toReuse = newBitmap;
                } finally {
                    lock.unlock();
                }
            }
        }
        // Bitmaps not drawn here are not owned by the pool
        bitmapPool = mustCreateBitmap ? bitmapPool : noPool;
        return BitmapResource.obtain(bitmapPool, toReuse);
    }

    public static final RenderedKotlinType createFunctionType(
            BuiltInsBase builtIns,
            Annotations annotations,
            KotlinType receiverType,
            List<KotlinType> parameterTypes,
            ArrayList<KotlinType> valueParameterTypes,
            KotlinType returnType,
            boolean isSuspend
    ) {
        Annotations annotations2 = AnnotationsHolder.EMPTY;
        // The argument list is built in a fixed order: leading parameters, then the optional
        // receiver, then value parameters, then the return type last. The capacity adds 1 for the
        // return type.
        ArrayList list = new ArrayList(valueParameterTypes.size() + parameterTypes.size() + (receiverType != null ? 1:0) + 1);

        List<UserIdentityWrapper> userIdentityWrappers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameterTypes, 10));
        for (KotlinType type : parameterTypes) {
            Objects.requireNonNull(type);
            userIdentityWrappers.add(new UserIdentityWrapper(type));
        }
        list.addAll(userIdentityWrappers);

        UserIdentityWrapper receiverWrapper = receiverType != null ? new UserIdentityWrapper(receiverType) : null;
        if (receiverWrapper != null) {
            list.add(receiverWrapper);
        }

        int index = 0;
        for (KotlinType valueParameterType : valueParameterTypes) {
            // Guards against the counter overflowing int.
            if (index < 0) {
                ArrayHelper.throwIndexOverflow();
            }
            KotlinType type = valueParameterType;
            Objects.requireNonNull(type);
            list.add(new UserIdentityWrapper(type));

            index++;
        }
        list.add(new UserIdentityWrapper(returnType));

        // The arity counts every argument except the return type. Example: 1 leading parameter, a
        // receiver and 2 value parameters give arity 4, the class "Function4", and a list of 5
        // types.
        int functionArity = valueParameterTypes.size() + parameterTypes.size() + (receiverType != null ? 1:0);
        ClassDescriptor classDescriptor;
        if (isSuspend) {
            classDescriptor = builtIns.getSuspendFunction(functionArity);
        } else {
            AnnotationArgumentName defaultName = BuiltInNames.DEFAULT_NAME;
            classDescriptor = builtIns.getBuiltInClassByName("Function" + functionArity);
        }

        // Mark the type as an extension function type
        if (receiverType != null) {
            QualifiedName extensionAnnotation = BuiltInAnnotations.EXTENSION_FUNCTION_TYPE;
            // The annotation is added only when it is absent, so repeated calls never duplicate
            // it. An empty result falls back to the shared EMPTY annotations.
            if (!annotations.containsItem(extensionAnnotation)) {
                Map map = kotlin.collections.b.y();
                ArrayList newAnnotations = kotlin.collections.a.q0(annotations,
                        new kotlin.reflect.jvm.internal.impl.descriptors.annotations.b(builtIns, extensionAnnotation, map));
                annotations = newAnnotations.isEmpty() ? annotations2 : new AnnotationList(newAnnotations);
            }
        }
        // Record how many leading parameters the type carries
        if (!parameterTypes.isEmpty()) {
            // getArity reads this count back to find where the receiver and value parameters start
            // in the argument list.
            int parameterCount = parameterTypes.size();
            QualifiedName arityAnnotation = BuiltInAnnotations.ARITY;
            if (!annotations.containsItem(arityAnnotation)) {
                AnnotationArgumentName valueName = BuiltInNames.VALUE;
                IntValue arityValue = new IntValue(parameterCount);
                Map map = kotlin.collections.b.C(new Pair<>(valueName, arityValue));
                ArrayList newAnnotations = kotlin.collections.a.q0(annotations,
                        new kotlin.reflect.jvm.internal.impl.descriptors.annotations.b(builtIns, arityAnnotation, map));
                annotations = !newAnnotations.isEmpty() ? new AnnotationList(newAnnotations) : annotations2;
            }
        }
        return kotlin.reflect.jvm.internal.impl.types.d.b(ViewFinder.wrap(annotations), classDescriptor, list);
    }

    public static final List getFirstParameters(KotlinType kotlinType) {
        Objects.requireNonNull(kotlinType);
        isFunctionOrSuspendFunction(kotlinType);
        int arity = getArity(kotlinType);
        // Arity 0 returns the shared empty list. Otherwise the result is a fresh list holding the
        // leading type arguments.
        if (arity == 0) {
            return EmptyList.a;
        }
        List typeArguments = kotlinType.getArguments().subList(0, arity);
        ArrayList copy = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeArguments, 10));
        for (Object next : typeArguments) {
            KotlinType obj = ((TypeSubstitutionResult) next).getType();
            Objects.requireNonNull(obj);
            copy.add(obj);
        }
        return copy;
    }

    /**
     * Only built-in class descriptors are classified. Anything else, or a name that matches no
     * function kind, gives null.
     */
    public static final FunctionClassKind getFunctionClassKind(Annotated annotated) {
        if (annotated instanceof ClassDescriptor && BuiltInsBase.isBuiltIn(annotated)) {
            int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
            ClassId annotations2 = VisibilityUtils.getClassId(annotated);
            Objects.requireNonNull(annotations2);
            if (annotations2.isSafe() && (!annotations2.segments.isEmpty())) {
                FunctionKindLookup companion = FunctionClassKind.c;
                String str = annotations2.getPackageFqName().asString();
                Objects.requireNonNull(str);
                QualifiedName className = annotations2.getRelativeClassName().toFqName();
                Objects.requireNonNull(companion);
                FunctionClassMatch pair = FunctionKindLookup.parseFunctionClass(str, className);
                if (pair != null) {
                    return pair.kind;
                }
            }
        }
        return null;
    }

    public static final KotlinType getExtensionReceiverParameter(KotlinType kotlinType) {
        Objects.requireNonNull(kotlinType);
        isFunctionOrSuspendFunction(kotlinType);
        // The receiver sits directly after the leading parameters, at index arity. Without the
        // extension annotation this returns null.
        return kotlinType.getAnnotations().findItem(BuiltInAnnotations.EXTENSION_FUNCTION_TYPE) != null ? ((TypeSubstitutionResult) kotlinType.getArguments().get(getArity(kotlinType))).getType():null;
    }

    public static final int getArity(KotlinType kotlinType) {
        Objects.requireNonNull(kotlinType);
        // With no arity annotation there are no leading parameters, so the result is 0. A
        // non-integer value in the annotation fails the IntValue cast.
        AnnotationDescriptor obj = kotlinType.getAnnotations().findItem(BuiltInAnnotations.ARITY);
        if (obj == null) {
            return 0;
        }
        Map all = obj.getAllValues();
        ConstantValue value = (ConstantValue) kotlin.collections.b.z(all, BuiltInNames.VALUE);
        Objects.requireNonNull(value);
        IntValue holder2 = (IntValue) value;
        return ((Number) holder2.value).intValue();
    }

    public static final DescriptorVisibility mapVisibility(ProtoBuf$Visibility visibility) {
        // kindIndex maps enum ordinals to case numbers. A null visibility, or one with no case,
        // falls back to PRIVATE.
        switch (visibility == null ? -1 : VisibilityMaps.kindIndex[visibility.ordinal()]) {
            case 1:
                DescriptorVisibility internalVisibility = DescriptorVisibilities.INTERNAL;
                Objects.requireNonNull(internalVisibility);
                return internalVisibility;
            case 2:
                DescriptorVisibility privateVisibility = DescriptorVisibilities.PRIVATE;
                Objects.requireNonNull(privateVisibility);
                return privateVisibility;
            case 3:
                DescriptorVisibility privateToThisVisibility = DescriptorVisibilities.PRIVATE_TO_THIS;
                Objects.requireNonNull(privateToThisVisibility);
                return privateToThisVisibility;
            case 4:
                DescriptorVisibility protectedVisibility = DescriptorVisibilities.PROTECTED;
                Objects.requireNonNull(protectedVisibility);
                return protectedVisibility;
            case 5:
                DescriptorVisibility publicVisibility = DescriptorVisibilities.PUBLIC;
                Objects.requireNonNull(publicVisibility);
                return publicVisibility;
            case 6:
                DescriptorVisibility localVisibility = DescriptorVisibilities.LOCAL;
                Objects.requireNonNull(localVisibility);
                return localVisibility;
            default:
                DescriptorVisibility defaultVisibility = DescriptorVisibilities.PRIVATE;
                Objects.requireNonNull(defaultVisibility);
                return defaultVisibility;
        }
    }

    /**
     * This always throws and includes the key in the message.
     */
    public static final void throwMissingSavedState(String key) {
        Objects.requireNonNull(key);
        throw new IllegalArgumentException(HashUtils.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static final AnnotationArgumentName getJvmName(KotlinType kotlinType) {
        // Only the first argument of the parameter-name annotation is read. The result is null
        // unless it is a string that forms a valid identifier.
        AnnotationDescriptor annotation = kotlinType.getAnnotations().findItem(BuiltInAnnotations.PARAMETER_NAME);
        if (annotation == null) {
            return null;
        }
        Object firstValue = kotlin.collections.a.w0(annotation.getAllValues().values());
        StringValue stringValue = firstValue instanceof StringValue ? (StringValue) firstValue:null;
        if (stringValue != null) {
            String outputText = (String) stringValue.value;
            if (outputText != null) {
                String message = AnnotationArgumentName.isValidIdentifier(outputText) ? outputText:null;
                if (message != null) {
                    return AnnotationArgumentName.identifier(message);
                }
            }
        }
        return null;
    }

    public static List getValueParametersWithoutReceiver(KotlinType kotlinType) {
        Objects.requireNonNull(kotlinType);
        isFunctionOrSuspendFunction(kotlinType);
        List<TypeSubstitutionResult> arguments = kotlinType.getArguments();
        int arity = getArity(kotlinType);
        // The receiver slot exists only when the extension annotation is present. Example:
        // arguments [P, R, A, B, Ret] with arity 1 and a receiver give subList(2, 4) = [A, B]. The
        // last argument is always left out as the return type, and the result is a view backed by
        // the arguments list.
        boolean hasExtensionReceiver = isFunctionOrSuspendFunction(kotlinType) &&
                kotlinType.getAnnotations().findItem(BuiltInAnnotations.EXTENSION_FUNCTION_TYPE) != null;
        int parameterCount = arity + (hasExtensionReceiver ? 1:0);
        int returnTypeIndex = arguments.size() - 1;
        return arguments.subList(parameterCount, returnTypeIndex);
    }

    public static final boolean isSuspendFunction(KotlinType kotlinType) {
        Objects.requireNonNull(kotlinType);
        Annotated descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        // A type with no declaration descriptor is never a suspend function.
        return (descriptor == null ? null:getFunctionClassKind(descriptor)) == FunctionClassKind.SuspendFunction;
    }

    public static final boolean isFunctionOrSuspendFunction(KotlinType kotlinType) {
        Objects.requireNonNull(kotlinType);
        Annotated descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        FunctionClassKind functionClassKind = descriptor == null ? null:getFunctionClassKind(descriptor);
        if (functionClassKind == FunctionClassKind.Function) {
            return true;
        }
        return functionClassKind == FunctionClassKind.SuspendFunction;
    }

    public static boolean equalsIgnoreCaseAscii(String string1, String string2) {
        int i = string1.length();
        // Identical references return true before any per-character work, and a length mismatch
        // returns false. string1 must not be null, because its length is read first.
        if (string1 != string2) {
            if (i == string2.length()) {
                int i2 = 0;
                while (i2 < i) {
                    char c = string1.charAt(i2);
                    char c2 = string2.charAt(i2);
                    if (c != c2) {
                        // OR-ing with 0x20 folds 'A'-'Z' onto 'a'-'z', and the char cast wraps
                        // anything below 'a' to a large value, so only ASCII letters land below
                        // 26. For example, 'G' (71) becomes 103 - 97 = 6, while '@' (64) becomes
                        // 96 - 97, which wraps to 65535.
                        char lowerCase = (char) ((c | ' ') - 'a');
                        if (lowerCase < 26) {
                            if (lowerCase != (char) ((c2 | ' ') - 'a')){
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                    i2++;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static String sha256Pin(X509Certificate certificate) throws NoSuchAlgorithmException {
        ByteString byteString = ByteString.d;
        // The digest covers the certificate's encoded public key, not the whole certificate, so
        // reissued certificates with the same key give the same pin.
        byte[] publicKeyBytes = certificate.getPublicKey().getEncoded();
        Objects.requireNonNull(publicKeyBytes);
        ByteString publicKeyByteArray = RemoteServiceHelper.bytesToByteString(publicKeyBytes);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(publicKeyByteArray.a_3, 0, publicKeyByteArray.b());
        byte[] hash = digest.digest();
        String digestedString = new ByteString(Objects.requireNonNull(hash)).a();
        return "sha256/".concat(digestedString);
    }

    public static float scaleDimension(float currentDim, int unit, int v1, int v2) {
        // -Float.MAX_VALUE acts as the "no value" marker. It passes through unchanged, and an
        // unknown unit also produces it.
        float NO_VALUE = -3.4028235E38F;
        if (currentDim == NO_VALUE) {
            return NO_VALUE;
        }
        switch (unit) {
            case 0:
                return currentDim * v2;
            case 1:
                return currentDim * v1;
            case 2:
                return currentDim;
            default:
                return NO_VALUE;
        }
    }
    /**
     * Math.round(float) already saturates to the int range, so only NaN needs special handling.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            Logger3.warn("Cannot round NaN value.");
            return 0;
        }
        return Math.round(value);
    }
    public static void clearSizeSpans(TextSizeHolder textSizeHolder) {
        // These use the same "no value" markers that scaleDimension checks for.
        textSizeHolder.fontSize = -3.4028235E38F;
        textSizeHolder.sizeUnit = Integer.MIN_VALUE;

        CharSequence text1 = textSizeHolder.text;
        if (text1 instanceof Spanned) {
            // Text that is Spanned but not Spannable is copied into a SpannableString so its spans
            // can be removed. Plain CharSequence text is left as is.
            if (!(text1 instanceof Spannable)) {
                textSizeHolder.text = SpannableString.valueOf(text1);
            }
            text1 = textSizeHolder.text;
            Objects.requireNonNull(text1);
            Spannable spannable = (Spannable) text1;
            int length = spannable.length();
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    public static boolean hasVisibleFragment(FragmentManager fragmentManager) {
        FragmentManager childFragmentManager;
        List fragments = fragmentManager.c.f();
        Objects.requireNonNull(fragments);
        for (Object next : (List) fragments) {
            Fragment fragment = (Fragment) next;
            // Instances of i count as a match with no further checks. Other fragments count only
            // if they are added and, recursively, their child manager has a match, so an added
            // fragment with no children returns false.
            if (!(fragment instanceof androidx.fragment.app.i)) {
                if (!fragment.isAdded()) {
                    continue;
                }
                childFragmentManager = fragment.getChildFragmentManager();
                Objects.requireNonNull(childFragmentManager);
                if (!hasVisibleFragment(childFragmentManager)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    public static ArrayList findTextViewsByText(MaterialToolbar materialToolbar, CharSequence text) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View child = materialToolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                // TextUtils.equals compares content and accepts nulls. Only direct children of the
                // toolbar are searched.
                if (TextUtils.equals(textView.getText(), text)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    public static String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        // A missing package surfaces here as a NullPointerException after the stack trace is
        // printed.
        Objects.requireNonNull(packageInfo);
        return packageInfo.versionName;
    }

    /**
     * Only direct children are searched, and the first ActionMenuView wins.
     */
    public static ActionMenuView findActionMenuView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) child;
                return actionMenuView;
            }
        }
        return null;
    }

    /**
     * Returns null when the toolbar has no navigation icon. Otherwise the button is matched by
     * drawable identity, not by equality.
     */
    public static ImageButton findNavigationButton(Toolbar toolbar) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) child;
                if (imageButton.getDrawable() == navigationIcon) {
                    return imageButton;
                }
            }
        }
        return null;
    }

}
