// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): an ImageView that zooms
// between a minimum and a maximum scale (pinch, double tap) and reports taps on or beside the photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo is zoomed by scaling the whole view about its centre with scaleX and scaleY, not
 * through an image matrix as in PhotoView, so a zoomed photo can't be dragged or flung.
 */
public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private boolean zoomable = true;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsideTapListener;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable drawable = getDrawable();
                RectF rect = new RectF();
                if (drawable != null) {
                    rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    getImageMatrix().mapRect(rect);
                    rect.offset(getPaddingLeft(), getPaddingTop());
                }
                // With no drawable, a tap goes to the outside-tap listener here, while PhotoView
                // reports no tap at all then.
                if (drawable != null && rect.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                                (e.getY() - rect.top) / rect.height());
                    }
                } else if (outsideTapListener != null) {
                    outsideTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomable) return false;
                float scale = getScaleX();
                setScale(scale < mediumScale ? mediumScale : scale < maximumScale ? maximumScale : minimumScale, true);
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomable) return false;
                setScale(getScaleX() * detector.getScaleFactor(), false);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed without calling super, so click and long-click listeners set on
        // the view never fire, while PhotoView passes single taps and long presses on to them.
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) setScale(minimumScale, false);
    }

    public void setMinimumScale(float scale) {
        checkOrder(scale, mediumScale, maximumScale);
        minimumScale = scale;
    }

    public void setMediumScale(float scale) {
        checkOrder(minimumScale, scale, maximumScale);
        mediumScale = scale;
    }

    public void setMaximumScale(float scale) {
        checkOrder(minimumScale, mediumScale, scale);
        maximumScale = scale;
    }

    /** Zooms the photo about the view's centre, kept within the minimum and maximum scale. */
    public void setScale(float scale, boolean animate) {
        // A scale outside the range is clamped here, while PhotoView throws
        // IllegalArgumentException for it.
        float target = Math.max(minimumScale, Math.min(maximumScale, scale));
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        if (animate) {
            animate().scaleX(target).scaleY(target).setDuration(200).start();
        } else {
            setScaleX(target);
            setScaleY(target);
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsideTapListener = listener;
    }

    private static void checkOrder(float min, float medium, float max) {
        if (min >= medium || medium >= max) {
            throw new IllegalArgumentException("Scales must be ascending: minimum < medium < maximum");
        }
    }
}
