/*
 * Wraps an ItemCollection by passing it to ContextWrapperBase, and adds no state of its own.
 */
package unnamed;

public final class ContextWrapperImpl extends ContextWrapperBase {

    public ContextWrapperImpl(ItemCollection itemcollection, FunctionDescriptorImpl functions) {
            super(itemcollection);
    }

    public ContextWrapperImpl(ItemCollection itemcollection) {
        super(itemcollection);
    }
}
