package unnamed;

import android.app.Activity;
import android.app.Service;
import android.os.Process;

import live.vopa.base.manager.RtcManager;

/**
 * A deferred action on its target, chosen by kind: the kinds of MediaCacheTask.kt that the built
 * callers post, until that file (whose other kinds need MainActivity, RoomJoinActivity and more)
 * compiles and replaces this one. Kind 1: a zoomed preview image goes back to its full view. Kind 15: a loaded user profile refreshes the IM user cache.
 * Kind 23: the grace period after the room task was removed has passed, so the room service stops
 * and the app process ends. Kind 24: the room screen (RoomJoinActivity) warms up RTC while the
 * join runs, if it is still alive.
 */
public final class MediaCacheTask implements Runnable {
    public final Object target;
    public final int kind;

    public MediaCacheTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((com.github.chrisbanes.photoview.PhotoView) target).setScale(1.0f, false);
        } else if (kind == 15) {
            io.rong.imlib.model.UserInfo info = BundleReader.toUserInfo((live.vopa.base.bean.UserHomeResp) target);
            if (info != null) io.rong.imkit.userinfo.RongUserInfoManager.getInstance().refreshUserInfoCache(info);
        } else if (kind == 23) {
            AppLogger.log(5, "RoomForegroundService", "task removed grace period elapsed, killing process");
            ((Service) target).stopSelf();
            Process.killProcess(Process.myPid());
        } else if (kind == 24) {
            Activity activity = (Activity) target;
            if (!activity.isFinishing() && !activity.isDestroyed()) RtcManager.INSTANCE.warmUp();
        }
    }
}
