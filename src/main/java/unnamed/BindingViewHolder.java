package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * itemView is the binding's root, and the binding stays with the holder across reuse.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
	public final ItemBinding binding;
	/** The row binding of a CP intimacy records row (CpIntimacyAdapter); null for an ItemBinding row. */
	public final RootViewHolder rootViewHolder;

	public BindingViewHolder(ItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.rootViewHolder = null;
	}

	public BindingViewHolder(RootViewHolder rootViewHolder) {
		super(rootViewHolder.getRoot());
		this.binding = null;
		this.rootViewHolder = rootViewHolder;
	}
}
