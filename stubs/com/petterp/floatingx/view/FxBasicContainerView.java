// Stand-in for FloatingX (com.petterp.floatingx, not served): the container a floating window's
// content is put in.
package com.petterp.floatingx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FxBasicContainerView extends FrameLayout {
    public FxBasicContainerView(Context context) {
        super(context);
    }

    public FxBasicContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
