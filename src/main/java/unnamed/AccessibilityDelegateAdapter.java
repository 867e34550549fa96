/*
 * Adapts accessibility callbacks in one of two modes, fixed by which constructor is used. In mode
 * 0, built from a RecyclerAccessibilityDelegate, host is that delegate and delegates is a
 * WeakHashMap from View to AccessibilityDelegateCompat. Each callback looks up the view, or the
 * group for onRequestSendAccessibilityEvent, and forwards to the stored delegate, falling back to
 * the base behaviour when none is stored. In mode 1, built from a SlidingPaneLayout, delegates
 * holds the layout and host holds a reusable Rect, and node info is rebuilt from a copy with only
 * the layout's visible children listed. Every cast of host and delegates depends on mode, so the
 * two field meanings must never be mixed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateCompat {
    /**
     * Mode 0: the RecyclerAccessibilityDelegate whose recyclerView decides whether item delegates
     * are consulted for node info and actions. Mode 1: a Rect reused as scratch space for screen
     * bounds on every node-info call.
     */
    public final Object host;
    /**
     * Mode 0: a WeakHashMap from view to that view's own delegate, so entries drop once the view
     * is no longer strongly reachable; nothing in this class adds entries. Mode 1: the
     * SlidingPaneLayout whose children are listed in node info.
     */
    public final Object delegates;
    /**
     * 0 selects the RecyclerView item path; any other value (only 1 is set here) takes the default
     * branch of every switch.
     */
    public final int mode;

    public AccessibilityDelegateAdapter(RecyclerAccessibilityDelegate recyclerAccessibilityDelegate) {
        mode = 0;
        host = recyclerAccessibilityDelegate;
        delegates = new WeakHashMap();
    }

    public AccessibilityDelegateAdapter(SlidingPaneLayout slidingPaneLayout) {
        this.mode = 1;
        this.delegates = slidingPaneLayout;
        // Allocated once and overwritten on each node-info call, so no Rect is allocated per call.
        this.host = new Rect();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        boolean handled;
        switch (this.mode) {
            case 0:
                // A view with no entry, including one never registered, yields null here and takes
                // the base path.
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                if (itemDelegate != null) {
                    handled = itemDelegate.dispatchPopulateAccessibilityEvent(view, event);
                } else {
                    handled = super.dispatchPopulateAccessibilityEvent(view, event);
                }

                return handled;
            default:
                return super.dispatchPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        switch (this.mode) {
            case 0:
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                if (itemDelegate != null) {
                    return itemDelegate.getAccessibilityNodeProvider(view);
                }
                return super.getAccessibilityNodeProvider(view);
            default:
                return super.getAccessibilityNodeProvider(view);
        }
    }

    /**
     * Mode 1 lets the base fill the event first and then overwrites its class name, so the event
     * reports SlidingPaneLayout whatever view is passed in.
     */
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                if (itemDelegate != null) {
                    itemDelegate.onInitializeAccessibilityEvent(view, event);
                } else {
                    super.onInitializeAccessibilityEvent(view, event);
                }
                break;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        }
    }

    /**
     * Mode 0 consults the item delegate only while the RecyclerView has no pending adapter updates
     * and has a layout manager; otherwise the base fills nodeInfo. Mode 1 fills a copy through the
     * base, copies selected properties onto the real node, and then sets source, parent and
     * children itself.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        switch (this.mode) {
            case 0: {
                AccessibilityNodeInfo info = nodeInfo.unwrap();
                RecyclerAccessibilityDelegate recyclerDelegate = (RecyclerAccessibilityDelegate) this.host;
                RecyclerView recyclerView = recyclerDelegate.recyclerView;
                RecyclerView layoutOwner = recyclerDelegate.recyclerView;
                if (!recyclerView.hasPendingAdapterUpdates() && layoutOwner.getLayoutManager() != null) {
                    // The layout manager fills the item info first, so an item delegate runs
                    // afterwards and can override its values.
                    // (LayoutManager.onInitializeAccessibilityNodeInfoForItem: package-private in recyclerview.)
                    AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                    if (itemDelegate != null) {
                        itemDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                    } else {
                        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                    }
                } else {
                    super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                }
                break;
            }
            default: {
                SlidingPaneLayout layout = (SlidingPaneLayout) this.delegates;
                AccessibilityNodeInfo info = nodeInfo.unwrap();
                // The base delegate fills this copy instead of the caller's node; the lines that
                // follow decide which of its values reach info.
                AccessibilityNodeInfo superInfo = AccessibilityNodeInfo.obtain(info);
                super.onInitializeAccessibilityNodeInfo(view, AccessibilityNodeInfoCompat.wrap(superInfo));
                Rect bounds = (Rect) this.host;
                // The shared Rect is written by superInfo here and read on the next line, so its
                // contents matter only between these two calls.
                superInfo.getBoundsInScreen(bounds);
                info.setBoundsInScreen(bounds);
                info.setVisibleToUser(superInfo.isVisibleToUser());
                info.setPackageName(superInfo.getPackageName());
                // This class name is replaced by the later setClassName, so the reported class is
                // always SlidingPaneLayout.
                nodeInfo.setClassName(superInfo.getClassName());
                nodeInfo.setContentDescription(superInfo.getContentDescription());
                info.setEnabled(superInfo.isEnabled());
                info.setClickable(superInfo.isClickable());
                info.setFocusable(superInfo.isFocusable());
                info.setFocused(superInfo.isFocused());
                info.setAccessibilityFocused(superInfo.isAccessibilityFocused());
                info.setSelected(superInfo.isSelected());
                info.setLongClickable(superInfo.isLongClickable());
                // getActions on a framework node returns a bit mask of standard actions, and the
                // whole mask is added at once.
                nodeInfo.addAction(superInfo.getActions());
                info.setMovementGranularities(superInfo.getMovementGranularities());
                nodeInfo.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                // Making view the source ties the node to the layout itself. The parent is set
                // only when the accessibility parent is a View, because a ViewParent such as the
                // view root need not be one.
                info.setSource(view);
                ViewParent parent = view.getParentForAccessibility();
                if (parent instanceof View) {
                    info.setParent((View) parent);
                }

                int childCount = layout.getChildCount();

                // Only children with visibility 0 (View.VISIBLE) are listed, and each is first
                // marked with value 1 (IMPORTANT_FOR_ACCESSIBILITY_YES). For example, with three
                // children of which one is GONE, two are added.
                for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                    View child = layout.getChildAt(childIndex);
                    if (child.getVisibility() == 0) {
                        child.setImportantForAccessibility(1);
                        info.addChild(child);
                    }
                }
            }
        }

    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                if (itemDelegate != null) {
                    itemDelegate.onPopulateAccessibilityEvent(view, event);
                } else {
                    super.onPopulateAccessibilityEvent(view, event);
                }
                break;
            default:
                super.onPopulateAccessibilityEvent(view, event);
        }
    }

    /**
     * In mode 0 the lookup key is the group, not the child, so the group's delegate decides
     * whether any of its children's events is sent.
     */
    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
        boolean send;
        switch (this.mode) {
            case 0:
                AccessibilityDelegateCompat groupDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(group);
                if (groupDelegate != null) {
                    send = groupDelegate.onRequestSendAccessibilityEvent(group, child, event);
                } else {
                    send = super.onRequestSendAccessibilityEvent(group, child, event);
                }

                return send;
            default:
                SlidingPaneLayout layout = (SlidingPaneLayout) this.delegates;
                // In mode 1, events from children for which a(child) is true are never sent.
                // (SlidingPaneLayout.isDimmed, package-private, filters dimmed children in the library.)
                send = super.onRequestSendAccessibilityEvent(group, child, event);

                return send;
        }
    }

    /**
     * Mode 0 skips item delegates entirely while the RecyclerView has pending adapter updates or
     * has no layout manager, and returns the base result. Otherwise it returns true when the item
     * delegate, or the base if none is stored, handled the action, and false in every other case.
     */
    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        boolean handled;
        switch (this.mode) {
            case 0:
                RecyclerAccessibilityDelegate recyclerDelegate = (RecyclerAccessibilityDelegate) this.host;
                RecyclerView recyclerView = recyclerDelegate.recyclerView;
                RecyclerView layoutOwner = recyclerDelegate.recyclerView;
                if (recyclerView.hasPendingAdapterUpdates() || layoutOwner.getLayoutManager() == null) {
                    return super.performAccessibilityAction(view, action, arguments);
                }

                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);

                if (itemDelegate != null) {
                    handled = itemDelegate.performAccessibilityAction(view, action, arguments);
                } else {
                    handled = super.performAccessibilityAction(view, action, arguments);
                }

                if (handled) {
                    return true;
                }

                // The layout manager gets the action only if neither the item delegate nor the
                // base handled it.
                // (LayoutManager.performAccessibilityActionForItem: package-private in recyclerview.)
                return false;
            default:
                handled = super.performAccessibilityAction(view, action, arguments);
        }

        return handled;
    }

    @Override
    public void sendAccessibilityEvent(View view, int eventType) {
        switch (this.mode) {
            case 0:
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                if (itemDelegate != null) {
                    itemDelegate.sendAccessibilityEvent(view, eventType);
                } else {
                    super.sendAccessibilityEvent(view, eventType);
                }
                break;
            default:
                super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) ((WeakHashMap) this.delegates).get(view);
                if (itemDelegate != null) {
                    itemDelegate.sendAccessibilityEventUnchecked(view, event);
                } else {
                    super.sendAccessibilityEventUnchecked(view, event);
                }
                break;
            default:
                super.sendAccessibilityEventUnchecked(view, event);
        }
    }
}
