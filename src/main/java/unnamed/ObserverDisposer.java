package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import live.vopa.base.event.ShowNativeGameEvent;
import live.vopa.biz.web.WebBridgeCallbacks;
import live.vopa.index.rank.fragment.RankingFriendDialogController;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged no-argument action: id picks the role, a and b are its captured values. Roles of other
 * callers are added by their owners.
 */
public final class ObserverDisposer implements Function0 {
    private final int id;
    private final Object a;
    private final Object b;

    public ObserverDisposer(int id, Object a, Object b) {
        this.id = id;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 8: {
                // Ranking's "Find a friend" (b) was dismissed: its controller (a) forgets it, so the
                // next open builds and shows a new dialog instead of reusing the dismissed one.
                RankingFriendDialogController controller = (RankingFriendDialogController) a;
                if (controller.friendDialog == b) {
                    controller.friendDialog = null;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // A web dialog's page posted message b to its bridge a (run on the main thread):
                // the types H5Activity's pages send (H5JsBridge.postMessage), done through the
                // bridge's own members. A message that isn't {"type", "data"} is dropped.
                WebBridgeCallbacks bridge = (WebBridgeCallbacks) a;
                FragmentActivity activity = bridge.host.requireActivity();
                String type;
                JSONObject data;
                try {
                    JSONObject message = new JSONObject((String) b);
                    type = message.getString("type");
                    data = message.getJSONObject("data");
                } catch (JSONException e) {
                    return Unit.INSTANCE;
                }
                switch (type) {
                    case "topupHandle":
                        if (!DensityUtils2.isFastClick()) {
                            CommonUtils2.showDialogFragmentOnce(i.f("/moduleMe/GameRechargeDialogFragment").navigation(), null);
                        }
                        break;
                    case "updateInfo":
                        i.f("/moduleMe/EditInfoNewActivity").navigation();
                        break;
                    case "shareToWx":
                    case "savePic":
                        // shareToWx saves silently, for the user to share it in WeChat.
                        bridge.savePicture(data.optString("picUrl"), type.equals("shareToWx"));
                        break;
                    case "openWx": {
                        Intent wx = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        if (wx != null) {
                            activity.startActivity(wx);
                        }
                        break;
                    }
                    case "recordHandle":
                        switch (data.optString("recordStatus")) {
                            case "start":
                                // EventLogger starts the recording (WebRecordAction) once the mic is granted.
                                XXPermissions.with(activity).permission(Manifest.permission.RECORD_AUDIO).request(new EventLogger(bridge, activity));
                                break;
                            case "end":
                                bridge.callJs("recordStatusHandler", "end");
                                bridge.release();
                                break;
                            case "upload":
                                // The page hears the uploaded file through its recordDataHandler.
                                if (bridge.lastMessage != null) {
                                    File file = new File(bridge.lastMessage);
                                    OssFileClient.upload(OssFileClient.buildObjectKey(file, 1), file.getPath(), new WebUploadCallback(activity, bridge, 1), null);
                                }
                                break;
                            case "play":
                                bridge.callJs("recordStatusHandler", "play");
                                bridge.voiceManager.startPlay(bridge.lastMessage);
                                break;
                            case "endPlay":
                                bridge.callJs("recordStatusHandler", "endPlay");
                                bridge.voiceManager.stopPlay();
                                break;
                        }
                        break;
                    case "onCloseBtnClick":
                        bridge.reload();
                        break;
                    case "onUserCenterBtnClick":
                        if (!StringUtils.isBlank(data.optString("userId"))) {
                            RouteUtils2.openProfile(data.optString("userId"), false);
                        }
                        break;
                    case "newGame":
                        // NativeGameOpener opens the game over the screen under the dialog, which closes.
                        EventBus.getDefault().post(new ShowNativeGameEvent(data.optString("game_id"), data.optString("path")));
                        bridge.reload();
                        break;
                    case "gotoMQLineServicePageHandler":
                        ErrorReporter.report("WebDialogFragment: no customer-service chat SDK in this build");
                        break;
                    case "onGotoLiveRoom":
                        RouteUtils2.joinRoom(data.optString("roomId"), null);
                        break;
                    // shareHandle shares only H5Activity's invite page, with the text its opener gave.
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // An overlay or pending page is shown once it has finished: the WebView is made
                // visible (an overlay's own background transparent) and loading ends.
                AssetWebViewClient client = (AssetWebViewClient) a;
                WebView view = (WebView) b;
                if (client.webContainer.isOverlay()) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
                view.setVisibility(View.VISIBLE);
                client.dispatchLoadingState();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown ObserverDisposer role " + id);
        }
    }
}
