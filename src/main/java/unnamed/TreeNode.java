/*
 * Read-only node of an expandable tree: title, icon, indexed children with titles and selection
 * state, and expansion state.
 */
package unnamed;

public interface TreeNode {
    TreeNode getChild(int index);

    int getChildCount();

    String getChildTitle(int index);

    Closer getIcon();

    String getTitle();

    boolean isChildSelected(int index);

    boolean isExpanded();
}
