/*
 * RecyclerView adapter with two modes, fixed by the constructor. Mode 0 comes from the no-argument
 * constructor and shows a gift wall of GiftWallItem rows whose images go through a two-argument
 * loader function. Mode 1 shows zoomable full images from a list of URL strings, loaded with
 * Glide. Every adapter callback switches on mode, so items, view holders and loader must all match
 * the mode the constructor chose.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import live.vopa.core.ui.R$layout;
import kotlin.jvm.functions.Function2;

public final class GiftAndPreviewAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final int mode;
    /**
     * Holds GiftWallItem objects in mode 0 and String image URLs in mode 1. In mode 0 it starts as
     * an empty ArrayList.
     */
    public final List items;
    /**
     * In mode 0 this must be a Function2 taking the ImageView and the picture, because
     * onBindViewHolder casts it. Mode 1 stores the preview action, but binding never calls it.
     */
    public kotlin.Function loader;

    public GiftAndPreviewAdapter() {
        super();
        this.mode = 0;
        this.items = new ArrayList();
        this.loader = new MultiCaseFunction(1);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                GiftWallViewHolder itemViewHolder = (GiftWallViewHolder) holder;
                GiftWallItem item = (GiftWallItem) ((ArrayList) this.items).get(i);
                Function2 imageLoader = (Function2) this.loader;
                CoreUiItemGiftWallBinding binding = itemViewHolder.host;
                ImageView imageView = binding.ivGift;
                TextView tvName = binding.tvName;
                // A recycled holder keeps the previous image and filter, so both are cleared
                // before the new load starts.
                imageView.setImageDrawable(null);
                ImageView imageView2 = binding.ivGift;
                imageView2.clearColorFilter();
                imageLoader.invoke(imageView2, item.picture);
                long count = item.count;
                // Gifts not received yet are shown in grayscale.
                if (count <= 0) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    imageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    imageView2.clearColorFilter();
                }
                tvName.setText(item.name);
                tvName.setSelected(true);
                // The count is prefixed with x, so a count of 3 reads x3 and an unreceived gift
                // reads x0.
                binding.tvCount.setText("x".concat(String.valueOf(count)));
                break;
            default:
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) holder;
                PhotoView photoView = previewViewHolder.photoView;
                // Zoom bounds are 1x, 2x and 4x. The scale is reset to 1 without animation so a
                // recycled page does not keep the previous page's zoom.
                photoView.setZoomable(true);
                photoView.setMinimumScale(1.0f);
                photoView.setMediumScale(2.0f);
                photoView.setMaximumScale(4.0f);
                photoView.setScale(1.0f, false);
                // Taps on the photo and taps outside it both go to a PreviewTapListener bound to
                // this adapter.
                photoView.setOnPhotoTapListener(new PreviewTapListener(this));
                photoView.setOnOutsidePhotoTapListener(new PreviewTapListener(this));
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(photoView).load((String) this.items.get(i)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).listener(new ImageRequestListener(photoView, 2)).into(photoView);
                break;
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored; the layout is chosen by mode alone.
        switch (this.mode) {
            case 0:
                CoreUiItemGiftWallBinding binding = CoreUiItemGiftWallBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.core_ui_item_gift_wall, viewGroup, false));
                return new GiftWallViewHolder(binding);
            default:
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(live.vopa.base.R$layout.base_item_preview_image, viewGroup, false);
                PhotoView photoView = (PhotoView) viewInflate;
                return new PreviewViewHolder(photoView);
        }
    }

    public GiftAndPreviewAdapter(List list, ImagePreviewAction imagePreviewAction) {
        super();
        // Preview mode stores the caller's list as-is, so later changes to that list show through
        // items.
        this.mode = 1;
        this.items = list;
        this.loader = imagePreviewAction;
    }
}
