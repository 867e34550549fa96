/*
 * Click handler shared by the buttons of a SexPickerDialog; the variant given at construction
 * decides the action. Every branch dismisses the dialog. Variant 0 does nothing more, while 1, 2,
 * 3 and any other value report a sex code to the dialog's callback and then clear it.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final SexPickerDialog dialog;

    public DialogButtonClickListener(SexPickerDialog sexPickerDialog, int i) {
        this.variant = i;
        this.dialog = sexPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectionCallback selectionCallback;
        SexPickerDialog sexPickerDialog = this.dialog;
        // Mapping: 0 only dismisses, 1 reports 1, 2 reports 2, 3 reports 3, and any other variant,
        // for example 5 or -1, reports 4.
        switch (this.variant) {
            case 0:
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved; this branch leaves callback set.
                sexPickerDialog.dismissAllowingStateLoss();
                return;
            case 1:
                sexPickerDialog.dismissAllowingStateLoss();
                // The callback is cast to ViewDispatcher, so any other SelectionCallback
                // implementation throws ClassCastException.
                if (!(sexPickerDialog.callback == null || (selectionCallback = sexPickerDialog.callback) == null)) {
                    ((ViewDispatcher) selectionCallback).updateSex(1);
                }
                // Clearing the callback after reporting means a later click on another button of
                // the same dialog reports nothing.
                sexPickerDialog.callback = null;
                return;
            case 2:
                sexPickerDialog.dismissAllowingStateLoss();
                if (!(sexPickerDialog.callback == null || (selectionCallback = sexPickerDialog.callback) == null)) {
                    ((ViewDispatcher) selectionCallback).updateSex(2);
                }
                sexPickerDialog.callback = null;
                return;
            case 3:
                sexPickerDialog.dismissAllowingStateLoss();
                if (!(sexPickerDialog.callback == null || (selectionCallback = sexPickerDialog.callback) == null)) {
                    ((ViewDispatcher) selectionCallback).updateSex(3);
                }
                sexPickerDialog.callback = null;
                return;
            default:
                sexPickerDialog.dismissAllowingStateLoss();
                if (!(sexPickerDialog.callback == null || (selectionCallback = sexPickerDialog.callback) == null)) {
                    ((ViewDispatcher) selectionCallback).updateSex(4);
                }
                sexPickerDialog.callback = null;
                return;
        }
    }
}
