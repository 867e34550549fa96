package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the received CP invitation list (MultiTypeAdapter viewType 0), holding its binding. */
public final class InvitationViewHolder extends RecyclerView.ViewHolder {
    public final ItemRoomManagerBinding binding;

    public InvitationViewHolder(ItemRoomManagerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
