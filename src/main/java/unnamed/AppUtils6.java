package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.text.InputType;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;

import live.vopa.biz.media.SelectPicOptions;

public abstract class AppUtils6 {

    /**
     * Returns the filter's description when the candidate fails the filter, and null when it
     * passes.
     */
    public static String getDescriptionIfAbsent(
            r90 filter,
            kotlin.reflect.jvm.internal.impl.load.java.descriptors.a candidate
    ) {
        if (!filter.a(candidate)) {
            return filter.getDescription();
        }
        return null;
    }

    /**
     * The bind has to come first, because glTexParameteri acts on whatever texture is bound to the
     * target. This sets linear filtering and clamp-to-edge wrapping on both axes, and checks for
     * errors after every call.
     */
    public static void setDefaultTextureParams(int textureTarget, int texture) {
        GLES20.glBindTexture(textureTarget, texture);
        checkGlError();

        GLES20.glTexParameteri(
                textureTarget,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        checkGlError();

        GLES20.glTexParameteri(
                textureTarget,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR);
        checkGlError();

        GLES20.glTexParameteri(
                textureTarget,
                GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();

        GLES20.glTexParameteri(
                textureTarget,
                GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
    }

    /**
     * glGetError returns one flag per call, so the loop drains and logs all pending flags. The
     * last flag seen is logged once more after the loop.
     */
    public static void checkGlError() {
        int glError;
        int res = GLES20.GL_NO_ERROR;
        while ((glError = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("GlUtil", "glError: " + GLU.gluErrorString(glError));
            res = glError;
        }
        if (res != GLES20.GL_NO_ERROR) {
            Log.e("GlUtil", "glError: " + GLU.gluErrorString(res));
        }
    }

    /**
     * Copies the array into a direct native-order buffer at 4 bytes per float, so 3 floats take 12
     * bytes. flip() then resets position to 0 with limit at the end, ready to read. The cast binds
     * flip() to Buffer's own signature.
     */
    public static FloatBuffer toFloatBuffer(float[] array) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(array.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(array))
                .flip();
    }

    /**
     * Zooms must be strictly increasing. Only the first ordering that fails is reported.
     */
    public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            Logger3.f("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (midZoom >= maxZoom) {
            Logger3.f("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * TYPE_NULL means the field takes no text input.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    /**
     * Returns -1 without a WindowManager. getSize leaves out system decoration areas, while
     * getRealSize below includes them.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) ToastUtils2.i().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getRealScreenHeight() {
        WindowManager wm = (WindowManager) ToastUtils2.i().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getRealScreenWidth() {
        WindowManager wm = (WindowManager) ToastUtils2.i().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Names may hold only '!' (0x21) through '~' (0x7E), so space, control chars and DEL are
     * rejected. An empty name is passed to Logger3.f before the scan.
     */
    public static void checkHeaderName(String name) {

        name.getClass();

        if (name.length() <= 0) {
            Logger3.f("name is empty");
        }

        int length = name.length();
        int i = 0;

        while (i < length) {
            char c = name.charAt(i);
            if ('!' <= c && c < '\u007F') {
                i++;
            } else {

                StringBuilder builder = new StringBuilder();
                builder.append("Unexpected char 0x");
                kw2.a(16);
                String hexString = Integer.toString(c, 16);
                hexString.getClass();

                // Pads to two digits, so a tab reads 0x09 rather than 0x9.
                if (hexString.length() < 2) {
                    hexString = "0".concat(hexString);
                }

                FragmentTransactions.r(i, hexString, " at ", " in header name: ", builder);

                String message = builder.append(name).toString();

                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Every scanned char must be a tab or lie in ' ' through '~'. Any other char throws
     * IllegalArgumentException with its hex code and index.
     */
    public static void checkHeaderValue(String name, String value) {

        name.getClass();
        value.getClass();

        int length = name.length();

        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);

            if (c == '\t' || (' ' <= c && c < '\u007F')) {
                continue;
            }

            StringBuilder builder = new StringBuilder();
            builder.append("Unexpected char 0x");
            kw2.a(16);
            String hexString = Integer.toString(c, 16);
            hexString.getClass();

            if (hexString.length() < 2) {
                hexString = "0".concat(hexString);
            }

            FragmentTransactions.r(i, hexString, " at ", " in ", builder);

            builder.append(value);
            builder.append(" value");


            String notEmpty = i37.j(value) ? "" : ": ".concat(name);
            String message = builder.append(notEmpty).toString();
            throw new IllegalArgumentException(message.toString());
        }

    }

    /**
     * Name and value go in as consecutive entries, so a_3 alternates name, value. The value passes
     * through t36.w0 first.
     */
    public static final void addHeaderLine(am2 analytics, String name, String value) {
        analytics.getClass();
        name.getClass();
        value.getClass();
        ArrayList analyticsList = analytics.a_3;

        analyticsList.add(name);
        analyticsList.add(t36.w0(value).toString());
    }


    /**
     * Needs a '%' at pos and two following chars that i37.k maps to a value other than -1, with
     * pos+2 below limit. At pos 1, limit must be at least 4.
     */
    public static final boolean isPercentEncodedAt(int pos, int limit, String encoded) {
        encoded.getClass();
        int percentNum = pos + 2;
        return percentNum < limit && encoded.charAt(pos) == '%'
                && i37.k(encoded.charAt(pos + 1)) != -1 && i37.k(encoded.charAt(percentNum)) != -1;
    }

    /**
     * Flag bit 1 moves start to 0, bit 2 moves end to the string's length, and bit 4 stops '+'
     * from becoming a space. Input with no '%' and no active '+' is returned as a plain substring,
     * with no buffer built.
     */
    public static String percentDecode(
            int pos, int limit, int encodeFlag, String encoded
    ) {
        boolean plusIsSpace;
        int start = (encodeFlag & 1) != 0 ? 0 : pos;
        int end = (encodeFlag & 2) != 0 ? encoded.length() : limit;

        plusIsSpace = (encodeFlag & 4) == 0;

        encoded.getClass();

        int i = start;
        while (i < end) {
            char charAt = encoded.charAt(i);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i++;
                continue;
            }
            dw buffer = new dw();
            // Copies the untouched prefix, then decodes from the first special char on.
            buffer.r0(start, i, encoded);

            while (i < end) {
                int c = encoded.codePointAt(i);
                int hexEnd;
                // A '%' that is too near end, or whose next two chars i37.k rejects, falls through
                // and is copied as is.
                if (c == '%' && (hexEnd = i + 2) < end) {
                    int k = i37.k(encoded.charAt(i + 1));
                    int k2 = i37.k(encoded.charAt(hexEnd));
                    if (k != -1 && k2 != -1) {
                        // Two digits combine as high*16+low, so values 2 and 15 give byte 47.
                        buffer.e0((k << 4) + k2);
                        // c is '%', whose charCount is 1, so this moves i past the '%' and both
                        // digits, to i+3.
                        i = Character.charCount(c) + hexEnd;
                        continue;
                    }
                } else if (c == '+' && plusIsSpace) {
                    buffer.e0(32);
                    i++;
                    continue;
                }
                buffer.u0(c);

                i += Character.charCount(c);
            }

            return buffer.Q();
        }
        return encoded.substring(start, end);
    }

    /**
     * Bits 1 and 2 widen the range as in percentDecode. Bits 8, 16 and 64 clear alreadyEncoded,
     * strict and unicodeAllowed. No flag touches plusIsSpace here.
     */
    public static String percentEncodeImpl(String encoded, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int encodeFlag) {
        if ((encodeFlag & 1) != 0) {
            pos = 0;
        }
        if ((encodeFlag & 2) != 0) {
            limit = encoded.length();
        }
        if ((encodeFlag & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((encodeFlag & 16) != 0) {
            strict = false;
        }
        if ((encodeFlag & 64) != 0) {
            unicodeAllowed = false;
        }

        int i = limit;

        encoded.getClass();

        int pos2 = pos;

        while (pos2 < i) {
            int c = encoded.codePointAt(pos2);
            // The outer scan only looks for the first code point that needs escaping. If none is
            // found, the substring comes back unchanged.
            if (c < 32 || c == 127 ||
                    (c >= 128 && !unicodeAllowed) ||
                    t36.V(encodeSet, (char) c) || (c == 37 &&
                    (!alreadyEncoded || (strict && !isPercentEncodedAt(pos2, i, encoded)))) ||
                    (c == 43 && plusIsSpace)) {
                dw buffer2 = new dw();
                buffer2.r0(pos, pos2, encoded);


                dw buffer22 = null;

                while (pos2 < i) {
                    int c2 = encoded.codePointAt(pos2);
                    // With alreadyEncoded set, tab, LF, FF and CR are dropped from the output.
                    if (!alreadyEncoded || (c2 != 9 && c2 != 10 && c2 != 12 && c2 != 13)) {
                        // This is a reference comparison. It matches only this same interned
                        // literal, not an equal string built at runtime.
                        if (c2 == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                            buffer2.t0("+");
                        } else if (c2 == 43 && plusIsSpace) {
                            // An already-encoded '+' is kept as is, while a raw one becomes %2B.
                            buffer2.t0(alreadyEncoded ? "+" : "%2B");
                        } else if (c2 < 32 || c2 == 127 || (c2 >= 128 && !unicodeAllowed) ||
                                t36.V(encodeSet, (char) c2) || (c2 == 37 &&
                                (!alreadyEncoded || (strict && !isPercentEncodedAt(pos2, i, encoded))))) {
                            if (buffer22 == null) {
                                buffer22 = new dw();
                            }
                            // Each byte of the code point is written as %XX in uppercase hex. The
                            // mask handles negative bytes: -61 gives (-61>>4)&15 = 12 and -61&15 =
                            // 3, so "%C3".
                            buffer22.u0(c2);
                            while (!buffer22.y()) {
                                byte readByte = buffer22.readByte();
                                buffer2.e0(37);
                                buffer2.e0(HEX_DIGITS[(readByte >> 4) & 15]);
                                buffer2.e0(HEX_DIGITS[readByte & 15]);
                            }
                        } else {
                            buffer2.u0(c2);
                        }
                    }
                    pos2 += Character.charCount(c2);
                }
                return buffer2.Q();
            }
            pos2 += Character.charCount(c);
        }
        return encoded.substring(pos, i);
    }

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Flags here work the opposite way to percentEncodeImpl: a set bit 8, 16, 32 or 64 turns that
     * option off. The call passes flag 128, which sets none of bits 1–64, so the values resolved
     * here reach the encoder unchanged.
     */
    public static String percentEncode(String encoded, int pos, int limit, String encodeSet, int encodeFlag) {
        int pos2;

        boolean alreadyEncoded;
        boolean strict;
        boolean plusIsSpace;
        boolean unicodeAllowed;

        pos2 = (encodeFlag & 1) != 0 ? 0 : pos;
        limit = (encodeFlag & 2) != 0 ? encoded.length() : limit;

        alreadyEncoded = (encodeFlag & 8) == 0;
        strict = (encodeFlag & 16) == 0;
        plusIsSpace = (encodeFlag & 32) == 0;
        unicodeAllowed = (encodeFlag & 64) == 0;

        encoded.getClass();
        return percentEncodeImpl(encoded, pos2, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    /**
     * Calls cm.h(name), then bumps the per-name count in cm.i, all under cm.e's lock. Returns null
     * when the parent directory has no FileCacheManager.
     */
    public static Closeable2 acquireFileReference(
            File file
    ) {
        file.getClass();

        FileCacheManager cm = getParentCacheEntry(file);
        if (cm != null) {
            String name = file.getName();
            name.getClass();

            synchronized (cm.e) {
                cm.h(name);

                HashMap map = cm.i;

                Integer number = (Integer) map.get(name);
                // A missing entry counts as 0, so the first reference stores 1.
                int i = number != null ? number.intValue() : 0;
                i++;
                map.put(name, i);
            }
            return new Closeable2(new ObserverDisposer(6, cm, name));
        }
        return null;
    }

    /**
     * Looks the manager up by the parent's absolute path. A file with no parent gives null.
     */
    public static FileCacheManager getParentCacheEntry(File file) {
        File parentFile = file.getParentFile();
        String path;

        if (parentFile == null || (path = parentFile.getAbsolutePath()) == null) {
            return null;
        }

        return (FileCacheManager) FileCacheManager.p.get(path);
    }

    /**
     * Long.MAX_VALUE means unbounded demand, and once reached it never changes. A sum that
     * overflows turns negative and is capped at MAX, so MAX-1 plus 5 gives MAX. The compareAndSet
     * retries whenever another thread changed the value in between.
     */
    public static void addRequested(
            AtomicLong requested,
            long add
    ) {
        long get;
        long addTo;

        do {
            get = requested.get();
            if (get == Long.MAX_VALUE) {
                return;
            }

            addTo = get + add;

            if (addTo < 0L) {
                addTo = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(get, addTo));
    }

    /**
     * Takes one unit of demand and leaves MAX as is. Dropping below zero is reported through
     * CommonUtils2.reportUncaught and clamped to 0 instead of thrown.
     */
    public static void decrementRequested(
            AtomicLong requested
    ) {
        long get;
        long minus;

        do {
            get = requested.get();

            if (get == Long.MAX_VALUE) {
                return;
            }

            minus = get - 1L;

            if (minus < 0L) {
                CommonUtils2.reportUncaught(new IllegalStateException(
                        HashUtils.i(minus, "More produced than requested: "))
                );
                minus = 0L;
            }
        } while (!requested.compareAndSet(get, minus));
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public static void startPickerFromFragment(
            androidx.fragment.app.Fragment frag,
            SelectPicOptions opt,
            ResultCallback3 callback
    ) {

        frag.getClass();
        Context context = frag.requireContext();
        context.getClass();
        startPicker(
                context,
                new kf4(
                        new TaggedHolder(frag.getActivity(), frag),
                        1
                ),
                opt,
                callback);
    }

    /**
     * Any throwable raised while configuring or launching is passed to callback.onError. With a
     * null callback it is dropped.
     */
    public static void startPicker(
            Context context,
            kf4 builder,
            SelectPicOptions opt,
            ResultCallback3 callback
    ) {

        int maxCount = opt.maxCount;

        Object outcome;

        try {

            MixedStateHolder holder = ViewFinder.g(context);
            yq5 config = builder.a;
            config.h0 = holder;
            config.i0 = pe2.a_3.o();

            // A maxCount above 1 selects 2, otherwise 1. The limit passed to b is at least 1, so
            // maxCount 0 gives 1 and 9 gives 9.
            builder.d(maxCount > 1 ? 2 : 1);
            builder.b(maxCount >= 1 ? maxCount : 1);

            config.u = false;
            config.v = false;
            config.w = true;
            config.x = true;
            config.y = true;
            config.t = false;

            zo1 crop = opt.enableCrop ? new zo1(opt, 11) : null;

            if (crop != null) {
                config.k0 = crop;
            }

            au2 compress = opt.enableCompress ? new au2(11) : null;

            if (compress != null) {
                config.j0 = compress;
                config.a0 = true;
            }

            VersatileAdapter adapter = new VersatileAdapter(callback, 23);
            builder.forResult(adapter);

            outcome = kj6.a;
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }

        Throwable exception = Result.a(outcome);

        if (exception != null && callback != null) {
            callback.onError(exception);
        }
    }


    public static Cache createRequest(
            int sizeRes, MessageInfoFactory factory
    ) {
        ui4 req = new ui4(sizeRes);
        return new Cache(29, req, factory, helper, false);
    }

    public static final WindowBoundsUtils helper = new WindowBoundsUtils();

    public abstract double[] getKnots();

    public abstract void evaluateAll(double t, double[] v);

    public abstract void evaluateAllFloat(double t, float[] v);

    public abstract double evaluate(double t);

    public abstract double derivative(double v);

    public abstract void derivativeAll(double v, double[] d);

    /**
     * A single sample forces mode 2. Mode 0 builds rs3, mode 2 builds fy0 from x[0] and vals[0],
     * and every other mode builds r63. Any mode but 0 reads vals[0], so vals must not be empty.
     */
    public static AppUtils6 createSpline(int mode, double[] x, double[][] vals) {

        // A single sample point always uses the fixed-value fit
        if (x.length == 1) {
            mode = 2;
        }

        AppUtils6 evi = null;

        if (mode == 0) {
            return new rs3(x, vals);
        }
        if (mode != 2) {
            r63 m = new r63();
            int d = vals[0].length;
            m.e = new double[d];
            m.c = x;
            m.d = vals;
            evi = m;
            if (d > 2) {
                double last_x = 0;
                for (int i = 0; i < x.length; i++) {
                    double v = vals[i][0];
                    if (i > 0) {
                        double dv = v - last_x;
                        double dx = v - last_x;
                        double dist = Math.hypot(dv, dx);
                    }
                    last_x = v;
                }
            }
        }
        else {
            final double[] x_ = x;
            final double[] vals_ = vals[0];
            fy0 constant = new fy0();
            constant.c = x_[0];
            constant.d = vals_;
            evi = constant;
        }
        return evi;
    }

    public static final c23 getAnnotationClassId(Annotation annotation) {
        annotation.getClass();
        Class<? extends Annotation> annotationType = annotation.annotationType();
        annotationType.getClass();
        return cx4.a.b(annotationType);
    }

    public static final Class getJavaClass(c23 kClass) {
        kClass.getClass();
        Class c = ((qb0) kClass).c();
        c.getClass();

        return c;
    }

    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        annotations.getClass();
        ArrayList arrayList = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            arrayList.add(new cw4(annotation));
        }
        return arrayList;
    }

    /**
     * Scans in array order and returns the first annotation whose type resolves to fqName, wrapped
     * in cw4. Returns null when none matches.
     */
    public static final cw4 findAnnotation(Annotation[] annotations, p42 fqName) {
        annotations.getClass();
        fqName.getClass();
        Annotation annotation = null;
        for (Annotation annotation2 : annotations) {
            if (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a
                    .a(getJavaClass(getAnnotationClassId(annotation2))).b().equals(fqName)) {
                annotation = annotation2;
                break;
            }
        }
        Annotation annotation3 = annotation;
        cw4 wrapped = annotation3 == null ? null : new cw4(annotation3);
        return wrapped;
    }

    /**
     * A wrapper maps to its primitive (Integer gives int), and a primitive is returned as is.
     * Every other class gives null.
     */
    public static final Class getPrimitiveClass(c23 kClass) {
        kClass.getClass();
        Class c = ((qb0) kClass).c();
        if (c.isPrimitive()) {
            return c;
        }

        switch (c.getName()) {
            case "java.lang.Integer":
                return Integer.TYPE;
            case "java.lang.Float":
                return Float.TYPE;
            case "java.lang.Short":
                return Short.TYPE;
            case "java.lang.Character":
                return Character.TYPE;
            case "java.lang.Boolean":
                return Boolean.TYPE;
            case "java.lang.Byte":
                return Byte.TYPE;
            case "java.lang.Long":
                return Long.TYPE;
            case "java.lang.Void":
                return Void.TYPE;
            case "java.lang.Double":
                return Double.TYPE;
            default:
                return null;
        }
    }

    /**
     * A primitive maps to its wrapper. Unlike getPrimitiveClass, any other class is returned
     * unchanged rather than null.
     */
    public static final Class getWrapperClass(c23 kClass) {

        kClass.getClass();
        Class c = ((qb0) kClass).c();

        if (!c.isPrimitive()) {
            return c;
        }

        String name = c.getName();

        switch (name) {
            case "void":
                return Void.class;
            case "float":
                return Float.class;
            case "int":
                return Integer.class;
            case "double":
                return Double.class;
            case "short":
                return Short.class;
            case "long":
                return Long.class;
            case "char":
                return Character.class;
            case "boolean":
                return Boolean.class;
            case "byte":
                return Byte.class;
            default:
                return c;

        }
    }

    /**
     * Joins the set flag names with '|' in a fixed order and ignores other bits. For example, 5
     * gives "IMAGE_CAPTURE|PREVIEW" and 0 gives "".
     */
    public static String flagsToString(int flag) {
        ArrayList contents = new ArrayList();
        if ((flag & 4) != 0) contents.add("IMAGE_CAPTURE");
        if ((flag & 1) != 0) contents.add("PREVIEW");
        if ((flag & 2) != 0) contents.add("VIDEO_CAPTURE");

        StringBuilder stringBuilder = new StringBuilder();

        Iterator it = contents.iterator();

        if (it.hasNext()) {
            while (true) {
                CharSequence charSequence = (CharSequence) it.next();
                stringBuilder.append(charSequence);
                if (!it.hasNext()) {
                    break;
                }
                stringBuilder.append("|");
            }
        }
        return stringBuilder.toString();
    }
}
