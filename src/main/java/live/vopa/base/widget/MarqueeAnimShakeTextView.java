/*
 * Subtype of MarqueeAnimTextView with no behaviour of its own. The one-argument constructor passes
 * null attributes to the two-argument one.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MarqueeAnimShakeTextView extends MarqueeAnimTextView
{
    public MarqueeAnimShakeTextView(Context context)
    {
        this(context, (AttributeSet)null);
    }

    public MarqueeAnimShakeTextView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }
}
