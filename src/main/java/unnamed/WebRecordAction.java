/*
 * Web bridge action chosen by mode: 0 closes the hosting web page, and any other mode starts
 * recording to a new WAV file and reports the start to the page. The WAV path is built from the
 * current time in milliseconds and stored in lastMessage before the recorder is created.
 */
package unnamed;

import java.io.File;

import live.vopa.biz.web.WebBridgeCallbacks;

public final class WebRecordAction implements Action2 {
    public final int mode;
    public final WebBridgeCallbacks webBridge;

    public WebRecordAction(WebBridgeCallbacks webBridgeCallbacks, int mode) {
        this.mode = mode;
        this.webBridge = webBridgeCallbacks;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.webBridge.host.closeWebPage();
                return unit;
            default:
                WebBridgeCallbacks webBridgeCallbacks = this.webBridge;
                // For example, a millisecond time of 123456 gives the file name 123456.wav, which
                // WavFileUtils turns into a path.
                webBridgeCallbacks.lastMessage = WavFileUtils.resolveWavPath(System.currentTimeMillis() + ".wav");
                RecorderState params = RecorderState.createDefault();
                RecorderHolder session = new RecorderHolder(params, webBridgeCallbacks);
                String str = webBridgeCallbacks.lastMessage;
                // The path is read back from the field. If it is null, Logger3.fail is called and
                // null is returned instead of Unit.
                if (str != null) {
                    File file = new File(str);
                    (webBridgeCallbacks.player = new MixedStateHolder(session, file)).startWavWriting();
                    // The page's recordStatusHandler is told start only after writing has begun.
                    webBridgeCallbacks.callJs("recordStatusHandler", "start");
                    return unit;
                }
                Logger3.fail("Required value was null.");
                return null;
        }
    }
}
