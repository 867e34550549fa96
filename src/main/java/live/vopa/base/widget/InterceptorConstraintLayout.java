/*
 * Consumes every touch that reaches the layout itself and is not handled by a child, so the touch
 * stops here instead of passing to views behind it. The constructors only forward to
 * ConstraintLayout.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class InterceptorConstraintLayout extends ConstraintLayout
{
    public InterceptorConstraintLayout(Context paramContext)
    {
        super(paramContext);
    }

    public InterceptorConstraintLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public InterceptorConstraintLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * Returning true on ACTION_DOWN makes this view the gesture's target, so the later events of
     * that stream also arrive here. Being final, subclasses cannot change this.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
        return true;
    }
}
