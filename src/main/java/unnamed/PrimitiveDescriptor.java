/*
 * Tree node for a primitive serial descriptor: a leaf with a title and a kind, and no children.
 * Child count is zero and the node is never expanded. Any request for a child, its title or its
 * selection throws IllegalStateException. Equality and hashing use serialName and kind.
 */
package unnamed;

public final class PrimitiveDescriptor implements TreeNode {
    public final String serialName;
    public final AbstractRequestBase kind;

    public PrimitiveDescriptor(String str, AbstractRequestBase abstractRequestBase) {
        this.serialName = str;
        this.kind = abstractRequestBase;
    }

    @Override // unnamed.TreeNode
    public final String getTitle() {
        return this.serialName;
    }

    @Override // unnamed.TreeNode
    public final boolean isExpanded() {
        return false;
    }

    @Override // unnamed.TreeNode
    public final int getChildCount() {
        return 0;
    }

    /**
     * Callers must check getChildCount, which is 0, before asking for a child. Each child accessor
     * throws for every index.
     */
    @Override // unnamed.TreeNode
    public final String getChildTitle(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
                if (this.serialName.equals(primitiveDescriptor.serialName) && this.kind.equals(primitiveDescriptor.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.TreeNode
    public final DescriptorKind getIcon() {
        // The stored kind serves as the icon, so the kind passed to the constructor must also be a
        // DescriptorKind.
        return this.kind;
    }

    @Override // unnamed.TreeNode
    public final TreeNode getChild(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override // unnamed.TreeNode
    public final boolean isChildSelected(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serialName.hashCode();
        // The hash is kind's hash times 31 plus serialName's hash. Both fields must be non-null,
        // as they must be in equals.
        return this.kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // Builds the text by passing a builder that already holds "PrimitiveDescriptor(",
        // serialName and a closing parenthesis to StringBuilders.wrap.
        return StringBuilders.wrap(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
