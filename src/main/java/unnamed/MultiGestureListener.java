package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;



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
            // 0: material BottomSheetDragHandleView's own double tap (expand/collapse its sheet); the served library runs its copy.
            // 1: PictureSelector camerax CustomCameraView's double-tap zoom (com.luck.lib.camerax); the library runs its copy.
            // 2: uCrop GestureCropImageView's double-tap zoom (com.yalantis.ucrop); the library runs its copy.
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
            // 0: material BottomSheetDragHandleView's own onDown; the served library runs its copy.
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
            // 0: material BottomSheetDragHandleView's own long press; 1: camerax CustomCameraView (nothing);
            // 4, 5: PhotoView's PhotoViewAttacher and PictureSelector's copy of it forwarding the long
            // press to their listener. The served libraries run their copies.
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.kind) {
            // 2: uCrop GestureCropImageView's drag; 3: material ListItemLayout's own scroll (keeps the
            // parent from intercepting). The served libraries run their copies.
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            // 0: material BottomSheetDragHandleView's own tap; 1: PictureSelector camerax
            // CustomCameraView's tap to focus (com.luck.lib.camerax). The served libraries run their copies.
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

}
