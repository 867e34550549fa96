/*
 * Lazy actions for the image preview screen, chosen by kind. Kind 0 returns the activity's image
 * URL list, or an empty list if it is unset. Any other kind finishes the activity and returns
 * Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import live.vopa.base.preview.ImagePreviewActivity;

public final class ImagePreviewAction implements Action2 {
    public final int kind;
    public final ImagePreviewActivity activity;

    public ImagePreviewAction(ImagePreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object imageUrls = activity.imageUrls;
                if (imageUrls == null) {
                    imageUrls = CollectionsKt.emptyList();
                }
                return imageUrls;
            default:
                int stability = ImagePreviewActivity.DEFAULT_INDEX;
                // Skips finish when the activity is already finishing or destroyed, so repeated
                // triggers do no harm.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }

                return Unit.INSTANCE;
        }
    }
}
