package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * UiUtils.applyWindowInsets' listener: pads the view by the system bars on top of the padding the
 * layout gave it, the bottom only when asked.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    private final int originalPaddingTop;
    private final int originalPaddingBottom;
    private final boolean applyBottom;

    public WindowInsetsListener(int originalPaddingTop, int originalPaddingBottom, boolean applyBottom) {
        this.originalPaddingTop = originalPaddingTop;
        this.originalPaddingBottom = originalPaddingBottom;
        this.applyBottom = applyBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int bottom = applyBottom ? originalPaddingBottom + bars.bottom : v.getPaddingBottom();
        v.setPadding(v.getPaddingLeft(), originalPaddingTop + bars.top, v.getPaddingRight(), bottom);
        return insets;
    }
}
