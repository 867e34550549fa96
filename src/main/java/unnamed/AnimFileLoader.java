/*
 * Plays MP4 animations in an AnimView from a local cache file and prefetches PAG files into the
 * same cache. downloadAndPlay derives the cache file from the URL: a hit goes straight to
 * playFile, a miss hands the URL and path to FileDownloadManager with an AnimFileCallback carrying
 * the same view, guard and error callback. playFile consults the AnimPlaybackGuard before doing
 * anything. preloadPag uses the shared pendingDownloads set so that a URL already in it starts no
 * second download.
 */
package unnamed;

import com.tencent.qgame.animplayer.AnimView;

import live.vopa.base.download.FileDownloadManager;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AnimFileLoader {

    /**
     * preloadPag adds each URL here before downloading, and add returns false for a URL already
     * present, which skips the download.
     */
    public static final ConcurrentHashMap.KeySetView pendingDownloads = ConcurrentHashMap.newKeySet();

    /**
     * A null guard counts as allowing playback, so isComplete(null) is true.
     */
    public static boolean isComplete(AnimPlaybackGuard onAnimationDone) {
        return onAnimationDone == null || onAnimationDone.canPlay();
    }


    public static void downloadAndPlay(String url, AnimView anim, AnimErrorCallback onErrorAnimationDone, AnimPlaybackGuard onAnimationDone) {
        File cacheFile = AnimationCacheUtils.cacheFile(url, "mp4");
        String path = cacheFile.getAbsolutePath();

        if (cacheFile.exists()) {
            playFile(cacheFile, anim, onErrorAnimationDone, onAnimationDone);
        } else {
            FileDownloadManager.download(url, path, true, new AnimFileCallback(onAnimationDone, anim, onErrorAnimationDone));
        }
    }


    public static void playFromAssets(String assetName, AnimView anim, AnimErrorCallback onErrorAnimationDone) {
        anim.setAnimListener(new VersatileAdapter(onErrorAnimationDone, 21));
        anim.startPlay(anim.getContext().getAssets(), assetName);
    }


    public static void playFile(File file, AnimView anim, AnimErrorCallback onErrorAnimationDone, AnimPlaybackGuard onAnimationDone) {
        // When the guard refuses, any current playback is stopped and no error is reported.
        if (!isComplete(onAnimationDone)) {
            anim.stopPlay();
            return;
        }
        // A null or missing file is reported only through the error callback.
        if (file == null || !file.exists()) {
            if (isComplete(onAnimationDone)) {
                onErrorAnimationDone.onAnimError();
            }
            return;
        }
        MediaFileLease fileLease = new MediaFileLease(anim, file);
        // The listener is set before startPlay so that it receives the events of this playback.
        anim.setAnimListener(new SessionHolder(onAnimationDone, anim, onErrorAnimationDone, fileLease, 11, false));
        anim.startPlay(file);
    }


    public static void preloadPag(String url) {
        // A blank URL such as "  " is ignored, while a null URL throws at trim.
        if (url.trim().isEmpty()) return;

        File cacheFile = AnimationCacheUtils.cacheFile(url, "pag");
        // Only a non-empty cached file counts as present, so a zero-length file is downloaded
        // again.
        if (cacheFile.exists() && cacheFile.length() > 0) return;

        if (pendingDownloads.add(url)) {
            FileDownloadManager.download(url, cacheFile.getAbsolutePath(), false, new DownloadCallback(url));
        }
    }
}
