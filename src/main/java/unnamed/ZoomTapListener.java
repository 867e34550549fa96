/*
 * Tap handling for one of two zoom controllers: mode 0 casts target to PhotoZoomer, any other
 * value to ImageZoomer. A double tap steps the zoom through mid, max and min around the tap point.
 * A single tap first notifies the click listener and stops any animation. It then maps the
 * drawable's bounds through the display matrix into the controller's shared displayRect to test
 * whether the tap hit the image.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ZoomTapListener implements GestureDetector.OnDoubleTapListener {
    public final int mode;
    public final Object target;

    public ZoomTapListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0:
                PhotoZoomer photoZoomer = (PhotoZoomer) target;
                try {
                    float scale = photoZoomer.getScale();
                    float x = event.getX();
                    float y = event.getY();
                    if (scale < photoZoomer.midScale) {
                        photoZoomer.zoomTo(photoZoomer.midScale, x, y, true);
                    } else if (scale < photoZoomer.midScale || scale >= photoZoomer.maxScale) {
                        photoZoomer.zoomTo(photoZoomer.minScale, x, y, true);
                    } else {
                        photoZoomer.zoomTo(photoZoomer.maxScale, x, y, true);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
                return true;
            default:
                ImageZoomer imageZoomer = (ImageZoomer) target;
                try {
                    float scale2 = imageZoomer.getScale();
                    float x2 = event.getX();
                    float y2 = event.getY();
                    if (scale2 < imageZoomer.midScale) {
                        imageZoomer.zoomTo(imageZoomer.midScale, x2, y2, true);
                    } else if (scale2 < imageZoomer.midScale || scale2 >= imageZoomer.maxScale) {
                        imageZoomer.zoomTo(imageZoomer.minScale, x2, y2, true);
                    } else {
                        imageZoomer.zoomTo(imageZoomer.maxScale, x2, y2, true);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
                return true;
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        RectF rect;
        switch (mode) {
            case 0:
                PhotoZoomer photoZoomer = (PhotoZoomer) target;
                ImageView imageView = photoZoomer.imageView;
                View.OnClickListener clickListener = photoZoomer.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(imageView);
                }
                photoZoomer.stopAnimation();
                Matrix matrix = photoZoomer.getDisplayMatrix();
                RectF rectF = photoZoomer.displayRect;
                Drawable drawable = imageView.getDrawable();
                if (drawable == null) {
                    rect = null;
                } else {
                    // displayRect is overwritten on every tap: the drawable's intrinsic bounds are
                    // mapped into view coordinates.
                    rectF.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    matrix.mapRect(rectF);
                    rect = rectF;
                }
                // With no drawable, mode 0 returns false without calling either listener.
                if (rect == null) {
                    return false;
                }
                // A tap outside the drawn image fires the optional tap listener and returns false.
                // A tap inside fires the optional scale listener and returns true.
                if (!rect.contains(event.getX(), event.getY())) {
                    TapListener tapListener = photoZoomer.tapListener;
                    if (tapListener == null) {
                        return false;
                    }
                    ((ImagePreviewAction) ((ActionHolder2) tapListener).action.callback).invoke();
                    return false;
                }
                rect.width();
                rect.height();
                ScaleListener scaleListener = photoZoomer.scaleListener;
                if (scaleListener == null) {
                    return true;
                }
                ((ImagePreviewAction) ((ActionHolder2) scaleListener).action.callback).invoke();
                return true;
            default:
                ImageZoomer imageZoomer = (ImageZoomer) target;
                ImageView imageView2 = imageZoomer.imageView;
                View.OnClickListener clickListener2 = imageZoomer.clickListener;
                if (clickListener2 != null) {
                    clickListener2.onClick(imageView2);
                }
                imageZoomer.stopAnimation();
                Matrix matrix2 = imageZoomer.getDisplayMatrix();
                RectF rectF2 = imageZoomer.displayRect;
                Drawable drawable2 = imageView2.getDrawable();
                if (drawable2 != null) {
                    rectF2.set(0.0f, 0.0f, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                    matrix2.mapRect(rectF2);
                    rect = rectF2;
                } else {
                    rect = null;
                }
                float x = event.getX();
                float y = event.getY();
                // This mode calls the view listener on every tap, before the bounds check. It
                // returns true only when the tap lands inside the drawn image.
                ViewListener viewTapListener = imageZoomer.viewListener;
                if (viewTapListener != null) {
                    viewTapListener.onTap();
                }
                if (rect != null && rect.contains(x, y)) {
                    rect.width();
                    rect.height();
                    return true;
                }
                return false;
        }
    }
}
