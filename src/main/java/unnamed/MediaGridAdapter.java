/*
 * RecyclerView adapter for a media picker grid with an optional leading camera cell. Item count
 * and positions shift by one when showCamera is set, and the view type chosen from each item's
 * mime value selects both the layout to inflate and the holder class. Camera cells get a click
 * dispatcher bound to this adapter; other cells bind their media item at its list index and
 * receive the shared item click listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R$id;
import com.luck.picture.lib.R$layout;
import com.luck.picture.lib.R$string;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class MediaGridAdapter extends RecyclerView.Adapter {
    public final MediaClickListener selectionManager;
    public MediaItemClickListener itemClickListener;
    public boolean showCamera;
    /**
     * Media shown in the grid; with the camera cell present, adapter position p maps to index p
     * minus one here.
     */
    public ArrayList medias = new ArrayList<>();

    public void setOnItemClickListener(MediaItemClickListener aVar) {
        this.itemClickListener = aVar;
    }

    public MediaGridAdapter(Context context, MediaClickListener mediaClickListener) {
        this.selectionManager = mediaClickListener;
    }

    @Override
    public final int getItemCount() {
        // For example three items with the camera cell shown give a count of four.
        return this.showCamera ? this.medias.size() + 1 : this.medias.size();
    }

    // 1 is the camera cell, 3 video, 4 audio, 2 any other media.
    @Override
    public final int getItemViewType(int n) {
        // With the camera shown, position 2 reads medias index 1 before the video and audio
        // checks.
        return this.showCamera && n == 0 ? 1 : (MimeTypeUtil.isVideo(((LocalMedia) this.medias.get(this.showCamera ? n - 1 : n)).o) ? 3 : (MimeTypeUtil.isAudio(((LocalMedia) this.medias.get(this.showCamera ? n - 1 : n)).o) ? 4 : 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(n != 1 ? (n != 3 ? (n != 4 ? R$layout.ps_item_grid_image : R$layout.ps_item_grid_audio) : R$layout.ps_item_grid_video) : R$layout.ps_item_grid_camera, viewGroup, false);
        // Video and audio share one holder class, told apart by the last argument; any other
        // non-camera type gets the tag holder.
        if (n != 1) {
            MediaClickListener mediaClickListener = this.selectionManager;
            if (n != 3) {
                if (n != 4) {
                    return new MediaTagViewHolder(view, mediaClickListener);
                }
                return new MediaTypeViewHolder(view, mediaClickListener, 0);
            }
            return new MediaTypeViewHolder(view, mediaClickListener, 1);
        }
        ItemHolder viewHolder = new CameraViewHolder(view);
        TextView textView = (TextView) view.findViewById(R$id.tvCamera);
        // The camera cell styles itself from the global config when it is created, not when it is
        // bound.
        viewHolder.config = ConfigProvider.getInstance().getConfig();
        SourceMarker iBridgePictureStyle = viewHolder.config.style.getMainStyle();
        int cameraBackgroundColor = iBridgePictureStyle.cameraBackgroundColor;
        // Zero values leave the layout's own background and icon in place.
        if (cameraBackgroundColor != 0) {
            textView.setBackgroundColor(cameraBackgroundColor);
        }
        int cameraDrawableTop = iBridgePictureStyle.cameraDrawableTop;
        if (cameraDrawableTop != 0) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, cameraDrawableTop, 0, 0);
        }
        String string = iBridgePictureStyle.cameraText;
        if (SlotIndexUtil.hasText(string)) {
            textView.setText(string);
        } else if (viewHolder.config.chooseMode == 3) {
            textView.setText(view.getContext().getString(R$string.ps_tape));
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ItemHolder viewHolder2 = (ItemHolder) viewHolder;
        if (this.getItemViewType(n) == 1) {
            viewHolder2.itemView.setOnClickListener(new ClickDispatcher3(this, 12));
            return;
        }
        // The adjusted index is also passed to bind, so holders see the list index rather than the
        // adapter position.
        n = this.showCamera ? n - 1 : n;
        viewHolder2.bind((LocalMedia) this.medias.get(n), n);
        viewHolder2.setOnItemClickListener(this.itemClickListener);
    }
}
