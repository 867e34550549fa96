package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

import live.vopa.news.R;

/**
 * Draws image messages in the app's row: the picture (the thumbnail, else the local file) without
 * a bubble, and the image summary in the conversation list.
 */
public final class ImageMessageItemProvider2 extends MyMessageItemProvider {
    /** The picture's bounds in px (150dp and 210dp), set by the first loaded image (ImageLoadListener mode 1). */
    public Integer minSize;
    public Integer maxSize;

    public ImageMessageItemProvider2() {
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                             UiMessage message, int position, List<UiMessage> list,
                                             IViewProviderListener<UiMessage> listener) {
        ImageMessage image = (ImageMessage) content;
        Uri uri = image.getThumUri() != null ? image.getThumUri() : image.getLocalPath();
        ImageView view = holder.getView(R.id.rc_image);
        // The row is sized to the picture once it has loaded.
        Glide.with(view).load(uri).listener(new ImageLoadListener(1, this, holder)).into(view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return new SpannableString(CoroutineLauncher.getString(live.vopa.base.R.string.image_type));
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof ImageMessage && !content.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_image_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage message, int position,
                               List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
