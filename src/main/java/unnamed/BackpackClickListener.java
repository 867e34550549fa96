/*
 * Click handler shared by two buttons of a WearBackpackDialog, chosen by the action code given at
 * construction. Action 0 opens a preview dialog built from the dialog's category id, special JSON
 * and title. Any other action toggles the selected backpack item through the activity's view model
 * and then dismisses the dialog. Both paths first ask AppUtils2.isFastClick and drop the click
 * when it returns true.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import live.vopa.base.bean.BackpackBean;
import live.vopa.mall.R;
import live.vopa.mall.activity.MallNewBackPackActivity;

public final class BackpackClickListener implements View.OnClickListener {
    /**
     * 0 selects the preview path; every other value selects the confirm path.
     */
    public final int action;
    public final WearBackpackDialog dialog;

    public BackpackClickListener(WearBackpackDialog wearBackpackDialog, int action) {
        this.action = action;
        this.dialog = wearBackpackDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WearBackpackDialog dialog = this.dialog;
        switch (action) {
            case 0:
                if (AppUtils2.isFastClick(R.id.ll_preview)) {
                    return;
                }
                int categoryId = dialog.categoryId;
                String specialJson = dialog.specialJson;
                String goodNumber = dialog.title;
                MallPreviewDialogFragment mallPreviewDialogFragment = new MallPreviewDialogFragment();
                Bundle bundle = new Bundle();
                // These keys must match what MallPreviewDialogFragment reads; the dialog title
                // travels under "good_number".
                bundle.putInt("category_id", categoryId);
                bundle.putString("special_json", specialJson);
                bundle.putString("good_number", goodNumber);
                mallPreviewDialogFragment.setArguments(bundle);
                // The preview is shown on the dialog's parent manager, tagged with the fragment
                // class's simple name.
                FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                String simpleName = MallPreviewDialogFragment.class.getSimpleName();
                mallPreviewDialogFragment.show(parentFragmentManager, simpleName);
                return;
            default:
                if (AppUtils2.isFastClick(R.id.tv_confirm)) {
                    return;
                }
                BackpackActionListener backpackActionCallback = dialog.listener;
                if (backpackActionCallback != null) {
                    // The listener must be a MallNewBackPackActivity, otherwise this cast throws
                    // ClassCastException.
                    MallNewBackPackActivity mallNewBackPackActivity = (MallNewBackPackActivity) backpackActionCallback;
                    BackpackBean backpackBean = mallNewBackPackActivity.getSelectedBackpack();
                    if (backpackBean != null) {
                        // State 1 calls downProduct and any other state calls upProduct, both with
                        // the id as text; for example, id 42 is sent as "42".
                        if (backpackBean.getState() == 1) {
                            mallNewBackPackActivity.getViewModel().downProduct(String.valueOf(backpackBean.getId()));
                        } else {
                            mallNewBackPackActivity.getViewModel().upProduct(String.valueOf(backpackBean.getId()));
                        }
                    }
                }
                // This runs even when there is no listener or no selected item, so confirm closes
                // the dialog whenever the click is not dropped.
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
