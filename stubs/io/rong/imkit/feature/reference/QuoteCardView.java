// Stand-in for the RongCloud IM SDK (not served by any registry): the card a reply shows of the message it quotes.
package io.rong.imkit.feature.reference;

import android.content.Context;
import android.widget.LinearLayout;

public class QuoteCardView extends LinearLayout {
    public QuoteCardView(Context context) { super(context); }
}
