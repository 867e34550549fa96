/*
 * A grab-bag of static helpers: OpenGL ES texture setup and error draining, direct float buffers,
 * zoom-order checks, screen-size queries, a releasable hold on a cached file, saturating updates
 * to an AtomicLong request counter, launching a media picker, and naming camera use-case flags.
 * The GL helpers must run on a thread with a current GL context. setDefaultTextureParams calls
 * checkGlError after every GL call, so each error is logged next to the step that caused it. The
 * two counter helpers share one rule: Long.MAX_VALUE means unbounded and is never changed by them.
 */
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

    // getDescriptionIfAbsent: kotlin-reflect's modifier-check description (library internals)

    public static void setDefaultTextureParams(int textureTarget, int texture) {
        // glTexParameteri acts on whatever texture is bound to textureTarget, so binding first is
        // what makes the parameters land on this texture rather than on the one bound before.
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

        // Clamp-to-edge on both axes, together with non-mipmap linear filtering, keeps a
        // non-power-of-two texture complete under OpenGL ES 2.0.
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
     * glGetError returns one flag per call and several can be pending, so the loop drains them all
     * and logs each one. The last error is kept in res and logged a second time after the loop.
     * Nothing is thrown, so callers carry on after an error.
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
     * Each float takes 4 bytes, so an 8-float array allocates 32 bytes. Native byte order is what
     * GL reads vertex data in. After put the position is at the end; flip resets it to 0 with
     * limit 8, so GL reads from the start.
     */
    public static FloatBuffer toFloatBuffer(float[] array) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(array.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(array))
                .flip();
    }

    /**
     * Checks min < mid < max but only logs; it never throws or adjusts values. Only the first
     * failed check is reported: (1, 1, 3) logs the minimum message, and (1, 3, 3) logs the medium
     * message.
     */
    public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            Logger3.f("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (midZoom >= maxZoom) {
            Logger3.f("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * TYPE_NULL marks a field that takes no text input; any other input type counts as having one.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    /**
     * Returns -1 when no WindowManager is available. getSize gives the area available to the app,
     * which can leave out system bars, so it can be smaller than getRealScreenHeight.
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

    // checkHeaderName: okhttp's Headers name check (library internals)

    // checkHeaderValue: okhttp's Headers value check (library internals)

    // addHeaderLine: okhttp's Headers.Builder addLenient (library internals)

    // isPercentEncodedAt, percentDecode, percentEncodeImpl, percentEncode: okhttp's HttpUrl percent coding (library internals)

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * The caller owns the returned Closeable2 and must close it to release the hold. Null comes
     * back when the file has no parent, no manager is found or acquire returns null. Passing a
     * null file throws NullPointerException from getClass.
     */
    public static Closeable2 acquireFileReference(
            File file
    ) {
        file.getClass();

        FileCacheManager cm = getParentCacheEntry(file);
        if (cm != null) {
            // FileCacheManager counts the holds on the file; closing releases this one.
            FileLease lease = FileCacheManager.Companion.acquire(file);
            if (lease != null) {
                return new Closeable2(() -> {
                    lease.close();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        return null;
    }

    /**
     * Any file with a parent gets the same manager from FileCacheManagerKt, whatever that parent
     * is. A bare name such as "a.txt" has no parent file and yields null.
     */
    public static FileCacheManager getParentCacheEntry(File file) {
        File parentFile = file.getParentFile();
        String path;

        if (parentFile == null || (path = parentFile.getAbsolutePath()) == null) {
            return null;
        }

        return FileCacheManagerKt.getFileCacheManager();
    }

    /**
     * Adds with a compare-and-set retry, so a change by another thread between get and
     * compareAndSet causes a fresh attempt. A sum that overflows is clamped: MAX_VALUE - 5 plus 10
     * wraps negative, so MAX_VALUE is stored instead.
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
     * Takes one request per produced item. Going below zero means more was produced than
     * requested: from 0, minus is -1, an IllegalStateException is reported through
     * CommonUtils2.reportUncaught, and 0 is stored rather than -1.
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
     * requireContext throws IllegalStateException when the fragment isn't attached, so call this
     * only while it is.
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
                new SelectorAction(
                        new PictureSelectorHelper(frag.getActivity(), frag),
                        1
                ),
                opt,
                callback);
    }

    /**
     * Failures are delivered through callback.onError instead of being thrown. With a null
     * callback a failure is dropped without notice.
     */
    public static void startPicker(
            Context context,
            SelectorAction builder,
            SelectPicOptions opt,
            ResultCallback3 callback
    ) {

        int maxCount = opt.maxCount;

        Object outcome;

        try {

            // MediaPicker applies the options (selection mode, count, compression) to the album
            // pick and delivers the pictures to the picker result adapter (kind 23).
            MediaPicker.startPicker(context, builder, opt, new VersatileAdapter(callback, 23));

            outcome = kj6.a;
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }

        // Only a Result.Failure carries an exception; the success value kj6.a yields null here, so
        // onError is skipped.
        Throwable exception = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;

        if (exception != null && callback != null) {
            callback.onError(exception);
        }
    }

    // createRequest, helper: a library's request factory (library internals, merged in by R8)

    public abstract double[] getKnots();

    public abstract void evaluateAll(double t, double[] v);

    public abstract void evaluateAllFloat(double t, float[] v);

    public abstract double evaluate(double t);

    public abstract double derivative(double v);

    public abstract void derivativeAll(double v, double[] d);

    // createSpline: ConstraintLayout's CurveFit.get (library internals)

    // getAnnotationClassId, wrapAnnotations, findAnnotation, getPrimitiveClass, getWrapperClass: kotlin-reflect internals (library)

    public static final Class getJavaClass(kotlin.reflect.KClass kClass) {
        // A KClass that isn't a ClassBasedDeclarationContainer fails this cast with
        // ClassCastException.
        kClass.getClass();
        Class c = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        c.getClass();

        return c;
    }

    /**
     * The output follows a fixed name order, not bit order, and bits other than 1, 2 and 4 are
     * ignored. For example, 5 gives "IMAGE_CAPTURE|PREVIEW" and 0 gives "".
     */
    public static String flagsToString(int flag) {
        ArrayList contents = new ArrayList();
        if ((flag & 4) != 0) contents.add("IMAGE_CAPTURE");
        if ((flag & 1) != 0) contents.add("PREVIEW");
        if ((flag & 2) != 0) contents.add("VIDEO_CAPTURE");

        StringBuilder stringBuilder = new StringBuilder();

        Iterator it = contents.iterator();

        // Appending "|" only when another entry follows puts separators between names and none at
        // the end.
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
