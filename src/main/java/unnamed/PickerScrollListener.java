/*
 * Callback that receives a PickerView together with its previous and new picked index.
 */
package unnamed;

import top.defaults.view.PickerView;

public interface PickerScrollListener {
    void onValueChanged(PickerView picker, int oldPickedIndex, int newPickedIndex);
}
