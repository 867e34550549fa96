package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * itemView is the binding's root, and the binding stays with the holder across reuse.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
	public final ItemBinding binding;

	public BindingViewHolder(ItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
