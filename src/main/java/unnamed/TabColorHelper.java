package unnamed;

import android.graphics.Color;
import android.widget.TextView;

/** Tab colouring of the pretty-number shop's level tabs. */
public final class TabColorHelper {
    private TabColorHelper() {
    }

    /**
     * Sets the tab's text colour (a "#AARRGGBB" or "#RRGGBB" string) and hands back the fragment's
     * binding, so the caller can set the tab's marker next.
     */
    public static Object tint(String color, TextView tab, BaseFragment<?> fragment) {
        tab.setTextColor(Color.parseColor(color));
        return fragment.getBinding();
    }
}
