/*
 * Holds app-wide helpers that read the install channel from manifest meta-data, map numeric codes
 * to tracking events and launch one-shot report coroutines. The two report flags are public and
 * are checked before every launch. The shared scope runs launches on the IO dispatcher under a
 * supervisor job, so one failing report cancels neither the scope nor other reports.
 */
package live.vopa.base.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import android.content.Context;
import live.vopa.base.net.user.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.CoroutineLauncher;
import unnamed.Log3;

public abstract class AppUtils {
    /**
     * Checked by the report methods: null and TRUE both allow a launch, and only FALSE suppresses
     * it.
     */
    public static Boolean replyRecommendReported;
    public static Boolean enterRoomReported;
    public static final UserRepository userRepository = new UserRepository();
    public static final CoroutineScope scope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Combining a SupervisorJob with Dispatchers.IO keeps the scope usable after a child
        // coroutine fails.
        scope = CoroutineScopeKt.CoroutineScope(Log3.plus(job, Dispatchers.getIO()));
    }

    public static String getChannelName(Context app) {
        String channelName;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in.
            ApplicationInfo applicationInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), 128);
            channelName = applicationInfo.metaData.getString("CHANNEL_NAME");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package and a missing CHANNEL_NAME key both return "default".
            return "default";
        }
        if (channelName == null) {
            return "default";
        }
        return channelName;
    }

    /**
     * Codes 1 to 5 each send one fixed event name, and any other code sends nothing; code 3
     * reaches the last line by falling through the checks below.
     */
    public static void reportCodeEvent(int i) {
        if (i == 1) {
            Log3.trackEvent("s6ef5s");
            return;
        }
        if (i == 2) {
            Log3.trackEvent("hn0och");
            return;
        }
        if (i != 3) {
            if (i == 4) {
                Log3.trackEvent("e98x9n");
                return;
            } else {
                if (i != 5) {
                    return;
                }
                Log3.trackEvent("wv57b4");
                return;
            }
        }
        Log3.trackEvent("muzbv5");
    }

    public static void reportEnterRoom() {
        // The launch is skipped only when the flag is explicitly FALSE.
        if (Intrinsics.areEqual(enterRoomReported, Boolean.FALSE)) {
            return;
        }
        CoroutineLauncher.launch(scope, null, null, ReportLaunches.reportEnterRoom(), 3);
    }

    public static void reportReplyRecommendAnchor() {
        if (Intrinsics.areEqual(replyRecommendReported, Boolean.FALSE)) {
            return;
        }
        CoroutineLauncher.launch(scope, null, null, ReportLaunches.reportReplyRecommendAnchor(), 3);
    }
}
