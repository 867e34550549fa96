package unnamed;

import live.vopa.base.widget.PickerView;

/**
 * Told by a live.vopa PickerView when its wheel comes to rest on another item.
 */
public interface PickerItemListener {
    void onPickerSelected(PickerView picker, int position);
}
