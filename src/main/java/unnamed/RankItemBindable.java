package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/**
 * A customized-gift rank row. Its sender's avatar frame (binding.firstView) may animate only while
 * the row is attached with the list showing and the rank page is active; when either ends, the
 * frame's playback is suspended until the row is bound again.
 */
public final class RankItemBindable extends RecyclerView.ViewHolder {
    public final ItemBinding2 binding;
    private boolean attached;
    private boolean active = true;

    public RankItemBindable(ItemBinding2 binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public final void setAttached(boolean attached) {
        this.attached = attached;
        updatePlayback();
    }

    public final void setActive(boolean active) {
        this.active = active;
        updatePlayback();
    }

    private void updatePlayback() {
        if (!(attached && active) && binding.firstView instanceof AvatarFrameView) {
            ((AvatarFrameView) binding.firstView).suspendPlayback();
        }
    }
}
