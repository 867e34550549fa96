/*
 * Builds a horizontal row of three PickerViews, each bound to its own PickerAdapter, with all
 * three sharing one MultiCallbackHolder as item listener. Each column gets an equal share of the
 * width, and the first two pickers are kept in fields for callers.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.PickerAdapter;
import unnamed.MultiCallbackHolder;

/**
 * Three side-by-side pickers over the division tree (e.g. province, city, district). Picking in
 * one column refills the columns to its right (MultiCallbackHolder.onPickerSelected).
 */
public class DivisionPickerView extends LinearLayout {
    public final PickerAdapter firstAdapter = new PickerAdapter();
    public final PickerAdapter secondAdapter = new PickerAdapter();
    public final PickerAdapter thirdAdapter = new PickerAdapter();
    public final PickerView firstPicker;
    public final PickerView secondPicker;

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // One holder serves all columns; PickerView passes itself to onPickerSelected, so the
        // holder can tell which column changed.
        MultiCallbackHolder listener = new MultiCallbackHolder((Object) this);
        firstPicker = addPicker(context, firstAdapter, listener);
        secondPicker = addPicker(context, secondAdapter, listener);
        addPicker(context, thirdAdapter, listener);
    }

    private PickerView addPicker(Context context, PickerAdapter adapter, MultiCallbackHolder listener) {
        PickerView picker = new PickerView(context);
        // setAdapter also points the adapter back at this picker and settles its scroll.
        picker.setAdapter(adapter);
        picker.listener = listener;
        // A zero width with weight 1 splits the row into equal thirds, whatever the item texts
        // measure.
        addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return picker;
    }
}
