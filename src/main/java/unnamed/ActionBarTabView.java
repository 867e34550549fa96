/*
 * Lays out one tab of a ScrollingTabContainerView as a horizontal LinearLayout styled from the
 * theme's actionBarTabStyle. The constructor takes only the background from that style. onMeasure
 * narrows the tab to the container's e limit. The accessibility overrides and setSelected make the
 * view report itself as an ActionBar tab and announce when it becomes selected.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.appcompat.R$attr;
import androidx.appcompat.widget.ScrollingTabContainerView;

public final class ActionBarTabView extends LinearLayout {
    /**
     * Read on every measure pass, so the width limit follows the container's current e value.
     */
    public final ScrollingTabContainerView tabContainer;

    public ActionBarTabView(ScrollingTabContainerView scrollingTabContainerView, Context context) {
        super(context, null, R$attr.actionBarTabStyle);
        this.tabContainer = scrollingTabContainerView;
        int[] iArr = {android.R.attr.background};
        int i = R$attr.actionBarTabStyle;
        ObjectHolder objectHolder = ObjectHolder.obtainStyledAttributesWithStyle(i, 0, context, null, iArr);
        // Index 0 refers to the only requested attribute, the background; without a value the view
        // keeps its current background.
        if (((TypedArray) objectHolder.payload).hasValue(0)) {
            setBackgroundDrawable(objectHolder.getDrawable(0));
        }
        // Recycling gives back the attribute array, so the drawable has to be read before this
        // call.
        objectHolder.recycleAttributes();
        setGravity(8388627);
        throw null;
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        accessibilityEvent.setClassName("androidx.appcompat.app.ActionBar$Tab");
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName("androidx.appcompat.app.ActionBar$Tab");
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        ScrollingTabContainerView scrollingTabContainerView = this.tabContainer;
        // A zero or negative e means no limit. Otherwise a tab measured wider than e is measured
        // again at exactly e (1073741824 is MeasureSpec.EXACTLY), with the height spec unchanged;
        // for example, 300 px measured against e = 240 ends at 240.
        if (scrollingTabContainerView.e > 0) {
            int measuredWidth = getMeasuredWidth();
            int i3 = scrollingTabContainerView.e;
            if (measuredWidth > i3) {
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(i3, 1073741824), i2);
            }
        }
    }

    @Override // android.view.View
    public final void setSelected(boolean z) {
        // z2 is true only for a real change, so the selection event (type 4) goes out once when
        // the tab turns selected, and not on a repeated setSelected(true) or on deselection.
        boolean z2 = isSelected() != z;
        super.setSelected(z);
        if (z2 && z) {
            sendAccessibilityEvent(4);
        }
    }
}
