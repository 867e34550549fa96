package unnamed;

import android.view.View;

import java.io.File;

import live.vopa.base.widget.SvgaAnimView;

import org.libpag.PAGFile;

/**
 * A downloaded animation of SvgaAnimView's queue. Kind 1 plays the file as PAG, kind 0 as MP4 on
 * the VAP view; their end callbacks move the queue on. A failed download drops the URL from the
 * queue and starts the next one.
 */
public final class AnimDownloadCallback extends FileDownloadCallback {
    public final SvgaAnimView view;
    public final String url;
    public final int kind;

    public AnimDownloadCallback(SvgaAnimView view, String url, int kind) {
        this.view = view;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onCompleted(File file) {
        if (kind == 1) {
            view.pagView.setVisibility(View.VISIBLE);
            view.pagView.setComposition(PAGFile.Load(file.getAbsolutePath()));
            // 0 repeats a PAG forever.
            view.pagView.setRepeatCount(view.looping ? 0 : 1);
            view.pagView.play();
        } else {
            view.svgaView.setVisibility(View.VISIBLE);
            view.svgaView.setLoop(view.looping ? Integer.MAX_VALUE : 1);
            view.svgaView.startPlay(file);
        }
    }

    @Override
    public void onError(Throwable error) {
        AppLogger.log("animation", "download error " + error.getMessage());
        view.queue.remove(url);
        view.playing = false;
        view.playNext();
    }
}
