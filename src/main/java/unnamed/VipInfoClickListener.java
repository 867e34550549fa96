/*
 * Serves as one click listener for three VipInfoActivity controls, picked by action: 0 closes the
 * activity, 1 opens the privileges sheet, and any other value opens the VIP issue web page.
 */
package unnamed;

import android.view.View;

import live.vopa.me.R$string;
import live.vopa.me.vip.VipInfoActivity;
import live.vopa.me.vip.ui.PrivilegesFragment;

public final class VipInfoClickListener implements View.OnClickListener {
    public final int action;
    public final VipInfoActivity activity;

    public VipInfoClickListener(VipInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Integer[] topBackgrounds = VipInfoActivity.topBackgrounds;
                activity.finish();
                break;
            }

            // Shows the privileges fragment under the tag "ExclusivePrivilegesFragment", so the
            // fragment manager can find it by name.
            case 1: {
                Integer[] topBackgrounds = VipInfoActivity.topBackgrounds;
                (new PrivilegesFragment()).show(activity.getSupportFragmentManager(), "ExclusivePrivilegesFragment");
                break;
            }

            default: {
                Integer[] topBackgrounds = VipInfoActivity.topBackgrounds;
                // Navigates by route string to the H5 web screen, passing the VIP issue address
                // and the localized title as extras.
                HashUtils.build("/moduleBase/H5Activity").withString("url", H5Urls.vipIssue).withString("title", activity.getString(R$string.vip_issue_title)).navigation();
                break;
            }
        }
    }
}
