package unnamed;

import kotlin.Unit;

import live.vopa.biz.web.WebBridgeCallbacks;

/**
 * The web page's "save picture" step that runs on the main thread once the storage permission is
 * granted (ComponentHolder.onGranted): writes the page's base64 image to the album under the
 * given file name.
 */
public final class PictureSaveTask implements Action2 {
    public final int kind;
    public final WebBridgeCallbacks bridge;
    public final String base64;
    public final String fileName;

    public PictureSaveTask(int kind, WebBridgeCallbacks bridge, String base64, String fileName) {
        this.kind = kind;
        this.bridge = bridge;
        this.base64 = base64;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        bridge.writeBase64ToAlbum(base64, fileName);
        return Unit.INSTANCE;
    }
}
