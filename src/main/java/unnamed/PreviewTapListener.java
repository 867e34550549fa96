package unnamed;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import kotlin.jvm.functions.Function0;

/**
 * A tap on the previewed photo or beside it runs the preview adapter's callback (the preview
 * screen's close action, ImagePreviewAction kind 1).
 */
public final class PreviewTapListener implements OnPhotoTapListener, OnOutsidePhotoTapListener {
    public final GiftAndPreviewAdapter adapter;

    public PreviewTapListener(GiftAndPreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((Function0) adapter.loader).invoke();
    }

    @Override
    public void onOutsidePhotoTap(ImageView view) {
        ((Function0) adapter.loader).invoke();
    }
}
