package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the profile moment list (MultiTypeAdapter viewType 1), holding its adapter and binding. */
public final class MomentViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final SeatBinding binding;

    public MomentViewHolder(MultiTypeAdapter adapter, SeatBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
