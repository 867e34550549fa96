package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the user action list (MultiTypeAdapter viewType 2), holding its adapter and binding. */
public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter listAdapter;
    public final UserActionBinding binding;

    public UserViewHolder(MultiTypeAdapter listAdapter, UserActionBinding binding) {
        super(binding.getRoot());
        this.listAdapter = listAdapter;
        this.binding = binding;
    }
}
