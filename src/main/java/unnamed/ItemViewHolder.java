package unnamed;

/**
 * Keeps the binding whose root view is handed to the superclass.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.l {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
