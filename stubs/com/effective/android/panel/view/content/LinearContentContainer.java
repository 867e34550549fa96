// Stand-in for PanelSwitchHelper (com.effective.android.panel, not served): the content part
// (messages and input bar) above the panels.
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {
    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
