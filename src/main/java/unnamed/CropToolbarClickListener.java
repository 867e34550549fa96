/*
 * Handles clicks on the crop screen's controls by one of four actions, chosen by the kind code
 * fixed at construction: set an aspect ratio, undo the current rotation, rotate by 90 degrees, or
 * otherwise pass the clicked view's id to the activity. Each action that changes the crop view
 * refits the image to the crop bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public final class CropToolbarClickListener implements View.OnClickListener {
    public final UCropActivity activity;
    public final int kind;

    public CropToolbarClickListener(UCropActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UCropActivity activity = this.activity;
        int kind = this.kind;
        switch (kind) {
            // The clicked view is a group whose first child is the ratio label; its h method gets
            // the view's selected state, and what it returns becomes the target ratio.
            case 0:
                activity.q.setTargetAspectRatio(((AspectRatioTextView) ((ViewGroup) v).getChildAt(0)).h(v.isSelected()));
                activity.q.setImageToWrapCropBounds();
                // Selection moves only when the view was not already selected; every other ratio
                // view in the list is then deselected.
                if (!v.isSelected()) {
                    for (ViewGroup cropAspectRatioView : activity.y) {
                        cropAspectRatioView.setSelected(cropAspectRatioView == v);
                    }
                }
                break;
            case 1:
                // Rotating by the negative of the current angle brings the image back to zero
                // rotation, e.g. 30 degrees rotates by -30.
                activity.q.l(-activity.q.getCurrentAngle());
                activity.q.setImageToWrapCropBounds();
                break;
            case 2:
                activity.q.l(90.0f);
                activity.q.setImageToWrapCropBounds();
                break;
            default:
                // A click on a view that is already selected does nothing.
                if (!v.isSelected()) {
                    Bitmap.CompressFormat format = UCropActivity.Y;
                    activity.j(v.getId());
                }
                break;
        }
    }
}
