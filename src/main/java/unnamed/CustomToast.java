/*
 * Wraps an Android Toast, built on the app context, together with the View it shows; subclasses
 * supply the content and show it through display(). showToast checks the first configured locale,
 * and for a right-to-left layout it swaps the view for an ImageView snapshot. captureViewImage
 * builds that snapshot from the view's drawing cache, then falls back to measuring and laying the
 * view out, and finally to drawing it straight onto a new bitmap. cancel nulls both fields, so
 * showToast must not run after it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Custom layout
 */
public abstract class CustomToast {

    /**
     * Created in the constructor and set to null by cancel; showToast uses it without a null
     * check.
     */
    public Toast toast;
    /**
     * Read by captureViewImage; when it is null the snapshot ImageView gets a null bitmap.
     * showToast replaces it with that ImageView.
     */
    public View view;

    public final ToastUtil host;

    public CustomToast(ToastUtil host) {
        this.host = host;
        toast = new Toast(ToastUtils2.getApp());
        ToastUtil shared = ToastUtil.INSTANCE;
        // Throws NullPointerException at construction when host is null.
        host.getClass();
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
        toast = null;
        view = null;
    }

    public abstract void display();

    /**
     * Constructing a screenshot
     *
     * @return ImageView
     */
    public final ImageView captureViewImage(int tag) {
        Bitmap bitmap = null;
        if (view != null) {
            // Both cache flags are saved here and put back at the end, so taking a snapshot leaves
            // the view's caching state as the caller had it.
            boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
            boolean willNotCacheDrawing = view.willNotCacheDrawing();
            //Start caching
            view.setDrawingCacheEnabled(true);
            //Allow the drawing cache to be built
            view.setWillNotCacheDrawing(false);
            Bitmap cache = view.getDrawingCache();
            // The cache can be null, for example when the view has never been laid out, so a copy
            // is only taken from a live, unrecycled bitmap.
            if (cache != null && !cache.isRecycled()) {
                bitmap = Bitmap.createBitmap(cache);
            } else {
                //Create a measurement specification
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                // Measuring with UNSPECIFIED lets the view take the size it wants, and laying it
                // out at the origin gives buildDrawingCache a size to work with.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                cache = view.getDrawingCache();
                if (cache != null && !cache.isRecycled()) {
                    bitmap = Bitmap.createBitmap(cache);
                } else {
                    // This is the last resort: the view is drawn straight into a new RGB_565
                    // bitmap of its measured size, which has no alpha channel. A measured width or
                    // height of 0 makes createBitmap throw IllegalArgumentException.
                    bitmap =
                            Bitmap.createBitmap(
                                    view.getMeasuredWidth(),
                                    view.getMeasuredHeight(),
                                    Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                }
            }
            //Restore settings
            view.setWillNotCacheDrawing(willNotCacheDrawing);
            view.setDrawingCacheEnabled(drawingCacheEnabled);
        }

        ImageView imageView = new ImageView(ToastUtils2.getApp());
        // showToast passes -1, which gives the tag "TAG_TOAST-1".
        imageView.setTag("TAG_TOAST" + tag);
        imageView.setImageBitmap(bitmap);

        return imageView;
    }

    public final void showToast() {
        //In right-to-left locales, show a snapshot of the view instead
        if (TextUtils.getLayoutDirectionFromLocale(ToastUtils2.getApp().getResources().getConfiguration().getLocales().get(0)) == View.LAYOUT_DIRECTION_RTL) {
            ImageView imageView = captureViewImage(-1);
            view = imageView;
            // Only right-to-left locales replace the toast's view; every other locale leaves it as
            // it is.
            toast.setView(imageView);
        }
    }

}
