package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.listitem.ListItemLayout;
import com.luck.lib.camerax.CustomCameraView;
import com.yalantis.ucrop.view.GestureCropImageView;

import live.vopa.base.widget.TransparentPickerView;


/**
 * One listener shared by several widgets. kind decides how target is cast: 0
 * BottomSheetDragHandleView, 1 TouchGestureHost, 2 GestureCropImageView, 3 ListItemLayout, 4
 * PhotoZoomer, 5 ImageZoomer, 6 top.defaults PickerView, 7 live.vopa PickerView, 8
 * TransparentPickerView. A target of another type throws ClassCastException in that kind's
 * branches.
 */
public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int kind;

    public MultiGestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void handleMotionEvent(MotionEvent event) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (this.kind) {
            case 0:
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                BottomSheetBehavior<?> parentBottomSheetBehavior = bottomSheetDragHandleView.e;
                // Without a behavior, or when its Z flag is off, the default double-tap handling
                // runs instead.
                if (parentBottomSheetBehavior == null || !parentBottomSheetBehavior.Z) {
                    return super.onDoubleTap(event);
                }
                parentBottomSheetBehavior.O(5);
                return true;
            case 1:
                CameraGestureCallback gestureCallback = ((TouchGestureHost) this.target).callback;
                if (gestureCallback != null) {
                    float x = event.getX();
                    float y = event.getY();
                    LiveData liveData = (LiveData) gestureCallback.liveData;
                    CustomCameraView customCameraView = (CustomCameraView) gestureCallback.cameraView;
                    if (customCameraView.u && liveData.getValue() != null) {
                        // Double tap toggles zoom. Above the minimum ratio it resets linear zoom
                        // to 0, otherwise it jumps to 0.5. This needs flag u and a present zoom
                        // value.
                        if (((ZoomLevels) liveData.getValue()).currentRatio() > ((ZoomLevels) liveData.getValue()).minRatio()) {
                            customCameraView.D0.setLinearZoom(0.0f);
                        } else {
                            customCameraView.D0.setLinearZoom(0.5f);
                        }
                    }
                }

                // The double tap is consumed even when no callback is attached.
                return true;
            case 2:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) this.target;
                float doubleTapTargetScale = gestureCropImageView.getDoubleTapTargetScale();
                float x2 = event.getX();
                float y2 = event.getY();
                // Clamps the target to the max scale. Example: current 1.0, target 3.0 and max 2.5
                // give an animation delta of 1.5.
                if (doubleTapTargetScale > gestureCropImageView.getMaxScale()) {
                    doubleTapTargetScale = gestureCropImageView.getMaxScale();
                }
                float currentScale = gestureCropImageView.getCurrentScale();
                // The animation is stored in field B before it is posted.
                gestureCropImageView.post(gestureCropImageView.B = new ZoomAnimation(gestureCropImageView, currentScale, doubleTapTargetScale - currentScale, x2, y2));
                // Returns the default result rather than true.
                return super.onDoubleTap(event);
            case 9:
                // Kind 9 consumes the double tap, and the coordinates are not used.
                event.getX();
                event.getY();
                return true;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        switch (this.kind) {
            case 0:
                // The result follows the handle's clickability.
                return ((BottomSheetDragHandleView) this.target).isClickable();
            default:
                return super.onDown(event);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float vX, float vY) {
        switch (this.kind) {
            case 1:
                return true;
            // Kinds 4 and 5 decline flings, while kind 1 consumes them.
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                // top.defaults.view.PickerView's own fling handling (library internals, merged in by R8)
                return true;
            case 7:
                live.vopa.base.widget.PickerView pickerView2 = (live.vopa.base.widget.PickerView) target;
                // Same logic as kind 6. Example: offsetY 30, selectedIndex 2 and itemHeight 40
                // give 30 - 80 = -50.
                int i2 = (pickerView2.offsetY - (pickerView2.selectedIndex * pickerView2.itemHeight));
                if (i2 > pickerView2.minScrollY && i2 < pickerView2.maxScrollY) {
                    pickerView2.scroller.fling(0, i2, 0, (int) vY, 0, 0, pickerView2.minScrollY, pickerView2.maxScrollY, 0, pickerView2.overflingDistance);
                    int currY = pickerView2.scroller.getCurrY();
                    pickerView2.lastScrollY = currY;
                    pickerView2.flinging = true;
                    return true;
                }

                pickerView2.settle(1000);
                return true;
            case 8:
                TransparentPickerView transparentPickerView = (TransparentPickerView) target;
                int i3 = (transparentPickerView.offsetY - (transparentPickerView.selectedIndex * transparentPickerView.itemHeight));
                if (i3 > transparentPickerView.minScrollY && i3 < transparentPickerView.maxScrollY) {
                    transparentPickerView.scroller.fling(0, i3, 0, (int) vY, 0, 0, transparentPickerView.minScrollY, transparentPickerView.maxScrollY, 0, transparentPickerView.overflingDistance);
                    int currY2 = transparentPickerView.scroller.getCurrY();
                    transparentPickerView.lastScrollY = currY2;
                    transparentPickerView.flinging = true;
                    return true;
                }

                transparentPickerView.settle(1000);
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, vX, vY);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ((BottomSheetDragHandleView) this.target).performLongClick(motionEvent.getX(), motionEvent.getY());
                return;
            case 1:
                return;
            case 4:
                // Forwards the long press to the zoomer's listener with its target view, and does
                // nothing when no listener is set.
                PhotoZoomer photoZoomer = (PhotoZoomer) this.target;
                View.OnLongClickListener onLongClickListener = photoZoomer.onLongClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(photoZoomer.targetView);
                    return;
                }

                return;
            case 5:
                ImageZoomer imageZoomer = (ImageZoomer) this.target;
                View.OnLongClickListener onLongClickListener2 = imageZoomer.onLongClickListener;
                if (onLongClickListener2 != null) {
                    onLongClickListener2.onLongClick(imageZoomer.targetView);
                    return;
                }

                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 2:
                ((GestureCropImageView) this.target).f(-distanceX, -distanceY);
                return true;
            case 3:
                ListItemLayout listItemLayout = (ListItemLayout) this.target;
                // Stops the parent from intercepting once a scroll starts. Returns false so the
                // scroll itself is not consumed here.
                if (listItemLayout.getParent() != null) {
                    listItemLayout.getParent().requestDisallowInterceptTouchEvent(true);
                }

                return false;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                int i = BottomSheetDragHandleView.n;
                return bottomSheetDragHandleView.c();
            case 1:
                CameraGestureCallback gestureCallback = ((TouchGestureHost) this.target).callback;
                if (gestureCallback != null) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    CustomCameraView customCameraView = (CustomCameraView) gestureCallback.cameraView;
                    // Tap-to-focus runs only while flag t is set.
                    if (customCameraView.t) {
                        FocusPointFactory pointFactory = customCameraView.b.getMeteringPointFactory();
                        pointFactory.getClass();
                        PreviewFocusPointFactory previewFactory = (PreviewFocusPointFactory) pointFactory;
                        PointF pointF;
                        // Maps the tap under the factory's lock. With no matrix, DEFAULT_POINT is
                        // used instead of the tap position.
                        synchronized (previewFactory) {
                            float[] coords = {x, y};
                            Matrix matrix = previewFactory.matrix;
                            if (matrix == null) {
                                pointF = PreviewFocusPointFactory.DEFAULT_POINT;
                            } else {
                                matrix.mapPoints(coords);
                                pointF = new PointF(coords[0], coords[1]);
                            }
                        }

                        float f = pointF.x;
                        float f2 = pointF.y;
                        Rational rational = pointFactory.aspectRatio;
                        FocusPoint focusPoint = new FocusPoint();
                        focusPoint.x = f;
                        focusPoint.y = f2;
                        focusPoint.aspectRatio = rational;
                        FocusRequest requestBuilder = new FocusRequest(focusPoint);
                        // The focus request auto-cancels after 3000 ms.
                        requestBuilder.autoCancelMs = 3000L;
                        FocusRequest focusRequest = new FocusRequest(requestBuilder);
                        // Only when f accepts the request is earlier focus cancelled and focus
                        // started. The indicator uses the raw tap pixels truncated to int, not the
                        // mapped point.
                        if (((CustomCameraView) gestureCallback.cameraView).C0.b.f(focusRequest)) {
                            ((CustomCameraView) gestureCallback.cameraView).D0.cancelFocus();
                            ((CustomCameraView) gestureCallback.cameraView).E0.setDisappear(false);
                            ((CustomCameraView) gestureCallback.cameraView).E0.e(new Point((int) x, (int) y));
                            PendingFuture future = ((FocusController) ((CustomCameraView) gestureCallback.cameraView).D0.controller).startFocus(focusRequest);
                            // The focus result listener runs on executor F0.
                            future.addListener(new DispatchRunnable(9, gestureCallback, future, false), ((CustomCameraView) gestureCallback.cameraView).F0);
                        }
                    }
                }
                // Consumed even when there is no callback or no focus is started.
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

}
