/*
 * Exposes native functions to JavaScript running in an H5Activity web view. Simple getters and a
 * picture picker are called directly. postMessage takes a JSON string whose type field picks an
 * action and whose data object carries its arguments. Actions work on the owning activity: routing
 * to other screens, saving or sharing pictures, driving voice recording and playback through its
 * loader and voiceManager, sharing an invite text, or finishing the page. Parse failures and
 * errors thrown by an action are printed and swallowed, so no exception reaches the page.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import java.util.Objects;

import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.event.ShowNativeGameEvent;
import live.vopa.base.h5.H5Activity;
import live.vopa.base.manager.VoiceManager;

import org.json.JSONObject;

public final class H5JsBridge {
    /**
     * The activity that owns the web view; every action reads from or acts on it.
     */
    public final H5Activity activity;

    public H5JsBridge(H5Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final String getToken() {
        // Hands the current session token to page script.
        return AuthSession.getToken();
    }

    @JavascriptInterface
    public final int getStatusBarHeight() {
        // Converts the status bar height from pixels to dp by dividing by display density, then
        // truncates; e.g. 72 px at density 3.0 gives 24.
        return (int) (ReflectionUtils.getStatusBarHeight() / activity.getResources().getDisplayMetrics().density);
    }

    @JavascriptInterface
    public final void pictureSelector() {
        H5Activity.openPictureSelector(activity);
    }

    @JavascriptInterface
    public final void postMessage(String value) {
        // Forces a NullPointerException on a null message before parsing.
        value.getClass();
        H5Activity activity = this.activity;
        JSONObject obj;
        String action;
        JSONObject data;
        // Both the type string and the data object are required: a message missing either, or not
        // valid JSON, is printed and dropped before any action runs.
        try {
            obj = new JSONObject(value);
            action = obj.getString("type");
            action.getClass();
            data = obj.getJSONObject("data");
            data.getClass();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            switch (action) {
                case "topupHandle":
                    // Rapid repeat messages return early, before the router is touched.
                    if (DensityUtils2.isFastClick()) {
                        return;
                    }
                    i.j().getClass();
                    // The route path resolves to a dialog fragment object that the helper then
                    // shows.
                    Object dialog = i.f("/moduleMe/GameRechargeDialogFragment").navigation();
                    CommonUtils2.showDialogFragmentOnce(dialog, null);
                    break;
                case "updateInfo":
                    i.j().getClass();
                    i.f("/moduleMe/EditInfoNewActivity").navigation();
                    break;
                case "shareToWx":
                    // 保存图片并分享微信
                    String picUrl = data.getString("picUrl");
                    picUrl.getClass();
                    int shareInitialCode = H5Activity.initialCode;
                    // shareToWx and savePic both save the picture at data.picUrl; true marks the
                    // share variant and false a plain save.
                    activity.savePic(picUrl, true);
                    break;
                case "savePic":
                    String picUrl1 = data.getString("picUrl");
                    picUrl1.getClass();
                    int saveInitialCode = H5Activity.initialCode;
                    activity.savePic(picUrl1, false);
                    break;
                case "openWx":
                    // 打开微信
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    Intent mainIntent = new Intent("android.intent.action.MAIN");
                    mainIntent.addCategory("android.intent.category.LAUNCHER");
                    mainIntent.addFlags(268435456);
                    ComponentName componentName = null;
                    if (launchIntent != null) {
                        componentName = launchIntent.getComponent();
                    }
                    mainIntent.setComponent(componentName);
                    activity.startActivity(mainIntent);
                    break;
                case "shareHandle":
                    // 分享指定页面的指定链接
                    boolean contains = activity.url != null && StringUtils.contains(activity.url, "invite-landing", false);
                    if (!contains) {
                        return;
                    }

                    final String EXTRA_TEXT_TITLE = "Streamora";
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    String tag = activity.tag;
                    AuthLoginUserInfo info = AuthSession.getUserInfo();
                    // The shared text is the activity tag followed by the logged-in user's code.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, tag + (info != null ? info.getUserCode() : null));
                    shareIntent.putExtra(Intent.EXTRA_TITLE, EXTRA_TEXT_TITLE);
                    shareIntent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(shareIntent, null));
                    break;
                case "recordHandle":
                    // recordStatus selects a recording or playback step; values outside the listed
                    // cases do nothing.
                    String recordStatus = data.getString("recordStatus");
                    if (recordStatus != null) {
                        switch (recordStatus) {
                            case "end":
                                int endInitialCode = H5Activity.initialCode;
                                try {
                                    // Any exception while stopping is reported to the page as
                                    // failRecord, and then the loader reference is not cleared,
                                    // since clearing follows a successful stop.
                                    activity.postToUiThread("end");

                                    MixedStateHolder loader = activity.loader;
                                    if (loader != null) loader.stopRecording();
                                    activity.loader = null;
                                } catch (Exception e) {
                                    activity.postToUiThread("failRecord");
                                    e.printStackTrace();
                                }
                                break;

                            case "start":
                                // Steps that touch views are posted with runOnUiThread because
                                // JavascriptInterface methods run off the main thread; the int
                                // passed to H5UiAction is its tag.
                                activity.runOnUiThread(new H5UiAction(activity, 0));
                                break;

                            case "upload":
                                // 语音上传
                                activity.runOnUiThread(new H5UiAction(activity, 1));
                                break;

                            case "play":
                                int playInitialCode = H5Activity.initialCode;
                                activity.postToUiThread("play");
                                VoiceManager playVoiceManager = activity.voiceManager;
                                // Plays activity.lastValue through the voice manager, skipped when
                                // there is none.
                                if (playVoiceManager != null) playVoiceManager.startPlay(activity.lastValue);
                                break;

                            case "endPlay":
                                int endPlayInitialCode = H5Activity.initialCode;
                                activity.postToUiThread("endPlay");
                                VoiceManager stopVoiceManager = activity.voiceManager;
                                if (stopVoiceManager != null) {
                                    stopVoiceManager.stopPlay();
                                }
                        }
                    }
                    break;
                case "onCloseBtnClick":
                    // 关闭页面
                    activity.finish();
                    break;
                case "onUserCenterBtnClick":
                    // 用户个人主页
                    String userId = data.optString("userId");
                    userId.getClass();
                    if (StringUtils.isBlank(userId)) return;
                    activity.runOnUiThread(new H5UserAction(activity, userId, 2));
                    break;
                case "newGame":
                    // Posts a ShowNativeGameEvent built from game_id and path, then closes the
                    // page; a missing key throws first, so neither the event nor finish happens.
                    bt1.b().f(new ShowNativeGameEvent(
                            Objects.requireNonNull(data.getString("game_id")),
                            Objects.requireNonNull(data.getString("path"))
                    ));
                    activity.finish();
                    break;
                case "gotoMQLineServicePageHandler":
                    // 打开美恰聊天
                    activity.runOnUiThread(new H5UiAction(activity, 2));
                    break;
                case "onGotoLiveRoom":
                    // 打开直播间
                    RouteUtils2.joinRoom(
                            data.getString("roomId"),
                            null
                    );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
