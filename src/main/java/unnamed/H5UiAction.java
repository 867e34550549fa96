package unnamed;

import java.io.File;

import live.vopa.base.h5.H5Activity;

/**
 * A recording or service action an H5 page asked for, run on the page's UI thread. Kind 0: the
 * page's recordHandle "start" records a new WAV file (its path kept as lastValue) and tells the
 * page "start"; kind 1: "upload" uploads that file as a voice file, the page hearing the result
 * through H5UploadCallback mode 1; kind 2: the page's customer-service chat.
 */
public final class H5UiAction implements Runnable {
    public final H5Activity activity;
    public final int kind;

    public H5UiAction(H5Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        H5Activity activity = this.activity;
        switch (kind) {
            case 0: {
                String path = WavFileUtils.resolveWavPath(System.currentTimeMillis() + ".wav");
                // Without mounted storage there is nowhere to record to.
                if (path == null) {
                    activity.postToUiThread("failRecord");
                    return;
                }
                activity.lastValue = path;
                MixedStateHolder loader = new MixedStateHolder(new RecorderHolder(RecorderState.createDefault(), activity), new File(path));
                activity.loader = loader;
                loader.startWavWriting();
                activity.postToUiThread("start");
                return;
            }
            case 1: {
                String path = activity.lastValue;
                // Nothing was recorded yet: nothing to upload.
                if (path == null) return;
                File file = new File(path);
                activity.showLoading(null);
                OssFileClient.upload(OssFileClient.buildObjectKey(file, 1), file.getPath(), new H5UploadCallback(activity, 1), null);
                return;
            }
            default:
                // The customer-service chat is the MeiQia SDK's page; that SDK is not in this build.
                ErrorReporter.report("H5UiAction: no customer-service chat SDK in this build");
        }
    }
}
