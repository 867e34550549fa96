/*
 * Accessibility delegate for a RecyclerView that adds the layout manager's event details, node
 * info and actions on top of the default handling. It forwards nothing when recyclerView.R() is
 * true or no layout manager is set. It builds an item-level delegate adapter that refers back to
 * this object.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AccessibilityDelegateAdapter itemDelegate;
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new AccessibilityDelegateAdapter(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The view argument must be a RecyclerView, but R() is checked on the stored view.
        if ((view instanceof RecyclerView) && !recyclerView.R()) {
            RecyclerView recyclerView2 = (RecyclerView) view;
            if (recyclerView2.getLayoutManager() != null) {
                recyclerView2.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo2(View view, NodeInfoWrapper nodeInfo) {
        // The default delegate fills the wrapped info first; the layout manager then adds to the
        // same node.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        RecyclerView recyclerView2 = this.recyclerView;
        if (!recyclerView2.R() && recyclerView2.getLayoutManager() != null) {
            recyclerView2.getLayoutManager().onInitializeAccessibilityNodeInfo(nodeInfo);
        }
    }

    @Override
    public final boolean performAccessibilityAction2(View view, int i, Bundle bundle) {
        // The layout manager is tried only when the base handling declines; without one, or when
        // R() is true, the result is false.
        if (super.performAccessibilityAction2(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.R() && recyclerView.getLayoutManager() != null) {
            return recyclerView.getLayoutManager().performAccessibilityAction(i, bundle);
        }
        return false;
    }
}
