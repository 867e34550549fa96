/*
 * Chooses a start destination from the stored session token and user info, then navigates to the
 * main activity route, passing the routing activity and a callback built from it. Only the Login
 * destination adds a router_target extra, so Profile and Home produce the same navigation.
 */
package live.vopa.login.activity;

import com.alibaba.android.arouter.facade.Postcard;

import live.vopa.base.bean.AuthLoginUserInfo;

import unnamed.AuthSession;
import unnamed.FinishOnArrivalCallback;
import unnamed.Router;

public final class RoutingNavigator implements Runnable {
    public final RoutingActivity activity;

    public RoutingNavigator(RoutingActivity routingActivity) {
        this.activity = routingActivity;
    }

    @Override
    public final void run() {
        RoutingActivity.StartDestination startDestination;
        Integer guest;
        Integer profileCompleted;
        Integer needCompleteProfile;
        int activityState = RoutingActivity.classState;
        AuthLoginUserInfo userInfo = AuthSession.getUserInfo();
        String token = AuthSession.getToken();
        // A session needs both a non-empty token and user info; otherwise the destination is
        // Login.
        if(token != null && token.length() != 0 && userInfo != null) {
            // A guest (isGuest equal to 1) is sent to Login even when a token exists.
            if((guest = userInfo.isGuest()) != null && guest == 1) {
                startDestination = RoutingActivity.StartDestination.Login;
            }
            else if((profileCompleted = userInfo.getProfileCompleted()) == null ||
            profileCompleted != 1) {
                // A null or non-1 profileCompleted counts as incomplete.
                startDestination = RoutingActivity.StartDestination.Profile;
            }
            else {
                // Example: guest 0, profileCompleted 1, needCompleteProfile null gives Home, while
                // needCompleteProfile 1 gives Profile.
                startDestination = (needCompleteProfile = userInfo.getNeedCompleteProfile()) == null ||
                needCompleteProfile != 1 ? RoutingActivity.StartDestination.Home : RoutingActivity.StartDestination.Profile;
            }
        }
        else {
            startDestination = RoutingActivity.StartDestination.Login;
        }
        Router.getInstance();
        Postcard postcard = Router.build("/moduleApp/MainActivity").addFlags(0x24000000);
        // Only the Login case tells the main activity which screen to route on to.
        if(startDestination == RoutingActivity.StartDestination.Login) {
            postcard.withString("router_target", "app://login");
        }
        postcard.navigation(this.activity, new FinishOnArrivalCallback(this.activity, 1));
    }
}
