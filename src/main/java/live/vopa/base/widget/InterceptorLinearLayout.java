/*
 * Intercepts every touch event, so its children never receive touches. The constructors only
 * forward to LinearLayout.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptorLinearLayout extends LinearLayout
{
    public InterceptorLinearLayout(Context paramContext)
    {
        super(paramContext);
    }

    public InterceptorLinearLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public InterceptorLinearLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * Returning true from ACTION_DOWN onward sends the whole gesture to this layout's own
     * onTouchEvent instead of to any child.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
    {
        return true;
    }
}
