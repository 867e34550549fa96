/*
 * Wraps a TreeNode and shows it as an optional variant: the title gains a trailing "?" and
 * isExpanded always returns true. The child count, child titles, children, selection and icon all
 * come from the wrapped node. The set of names is captured once, in the constructor. Equality and
 * hashing depend only on the wrapped node.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class OptionalDescriptor implements TreeNode, NamesProvider {
    public final TreeNode delegate;
    public final String optionalName;
    public final Set names;

    public OptionalDescriptor(TreeNode treeNode) {
        // getClass() makes a null node fail here with NullPointerException before any field is
        // set.
        treeNode.getClass();
        this.delegate = treeNode;
        // For example, a node titled Foo yields Foo?.
        this.optionalName = treeNode.getTitle() + "?";
        treeNode.getClass();
        Set hashSet;
        // A node that already provides names shares its own set. Otherwise the child titles are
        // copied into a new HashSet, where duplicate titles collapse to one entry, and later
        // changes to the children are not reflected.
        if (treeNode instanceof NamesProvider) {
            hashSet = ((NamesProvider) treeNode).getNames();
        } else {
            hashSet = new HashSet(treeNode.getChildCount());
            int childCount = treeNode.getChildCount();
            for (int i = 0; i < childCount; i++) {
                hashSet.add(treeNode.getChildTitle(i));
            }
        }
        this.names = hashSet;
    }

    @Override
    public final String getTitle() {
        return this.optionalName;
    }

    @Override
    public final boolean isExpanded() {
        return true;
    }

    @Override
    public final int getChildCount() {
        return this.delegate.getChildCount();
    }

    @Override
    public final String getChildTitle(int i) {
        return this.delegate.getChildTitle(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalDescriptor)) {
            return false;
        }
        TreeNode treeNode = ((OptionalDescriptor) obj).delegate;
        if (!Equality.isEqual(this.delegate, treeNode)) {
            return false;
        }
        return true;
    }

    @Override
    public final Closer getIcon() {
        return this.delegate.getIcon();
    }

    @Override
    public final TreeNode getChild(int i) {
        return this.delegate.getChild(i);
    }

    @Override
    public final boolean isChildSelected(int i) {
        return this.delegate.isChildSelected(i);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the hash tied to the delegate alone, which matches equals, since
        // equals compares only delegates.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return this.delegate + "?";
    }

    @Override
    public final Set getNames() {
        return this.names;
    }
}
