package unnamed;

import android.view.View;

import live.vopa.base.bean.UserHomeResp;

/**
 * A tap on a user search result opens that user's profile. viewType is the adapter's row type,
 * kept with the user but not used to choose anything.
 */
public final class UserResultClickListener implements View.OnClickListener {
    public final UserHomeResp user;
    public final int viewType;

    public UserResultClickListener(UserHomeResp user, int viewType) {
        this.user = user;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View view) {
        RouteUtils2.openProfile(this.user.getUserId(), false);
    }
}
