package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the room manager list. bindState shows the row's current role on its two buttons:
 * role 1 selects the manager button, role 2 the super-manager button (the roles the buttons send).
 */
public final class RoomManagerViewHolder extends RecyclerView.ViewHolder {
    public final RoomManagerAdapter adapter;
    public final ItemRoomManagerBinding binding;

    public RoomManagerViewHolder(RoomManagerAdapter adapter, ItemRoomManagerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindState(ManagerItem item) {
        binding.managerButton.setSelected(item.role == 1);
        binding.superManagerButton.setSelected(item.role == 2);
    }
}
