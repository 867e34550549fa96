/*
 * A list cell for a picked media item that adds an edit marker and a format tag label on top of
 * the base holder's binding.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.R$id;
import com.luck.picture.lib.R$string;
import com.luck.picture.lib.entity.LocalMedia;

public final class MediaTagViewHolder extends ItemHolder3 {
    public final TextView tagView;
    public final ImageView editorView;

    public MediaTagViewHolder(View view, PictureSelectionConfig pictureSelectionConfig) {
        super(view, pictureSelectionConfig);
        this.tagView = (TextView) view.findViewById(R$id.tv_media_tag);
        this.editorView = (ImageView) view.findViewById(R$id.ivEditor);
        this.config.uiStyle.getStyle();
    }

    @Override // unnamed.ItemHolder3
    public final void bindData(LocalMedia localMedia, int position) {
        super.bindData(localMedia, position);
        boolean edited = localMedia.e();
        ImageView imageView = this.editorView;
        // 8 is View.GONE and 0 is View.VISIBLE; the editor icon shows only when both e() and d()
        // return true.
        if (!edited || !localMedia.d()) {
            imageView.setVisibility(8);
        } else {
            imageView.setVisibility(0);
        }
        TextView textView = this.tagView;
        // Visibility is reset to visible on every bind, so a recycled holder that an earlier item
        // hid can show a label again.
        textView.setVisibility(0);
        boolean gif = ActivityStack.isGif(localMedia.o);
        Context context = this.context;
        // The checks run in priority order: GIF, then a case-insensitive "image/webp" match on o,
        // then the aspect-ratio test on s and t. The first match wins, and the label is hidden
        // when none applies.
        if (gif) {
            textView.setText(context.getString(R$string.ps_gif_tag));
            return;
        }
        String str = localMedia.o;
        if (str != null && str.equalsIgnoreCase("image/webp")) {
            textView.setText(context.getString(R$string.ps_webp_tag));
        } else if (MediaUtils.isAspectRatioExceeded(localMedia.s, localMedia.t)) {
            textView.setText(context.getString(R$string.ps_long_chart));
        } else {
            textView.setVisibility(8);
        }
    }
}
