// Stand-in for top.defaults.view.PickerView (duanhong169 picker-view, not served): a wheel picker
// view; the app only names its type in selection listeners and moves its selection.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PickerView extends View {
    private int selectedItemPosition;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedItemPosition(int position) {
        if (position == selectedItemPosition) return;
        selectedItemPosition = position;
        invalidate();
    }
}
