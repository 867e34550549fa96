package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function3;

import live.vopa.core.ui.widget.MultimediaGridView;

/**
 * Click listener of the app's merged click-listener class; kind 2 is a MultimediaGridView cell tap,
 * handed to the grid's item click callback with (is video, cell position, view).
 */
public final class WearClickListener implements View.OnClickListener {
    private final int kind;
    private final MultimediaGridItemView cell;
    private final MultimediaGridView gridView;
    private final boolean isVideo;

    public WearClickListener(int kind, MultimediaGridItemView cell, MultimediaGridView gridView, boolean isVideo) {
        this.kind = kind;
        this.cell = cell;
        this.gridView = gridView;
        this.isVideo = isVideo;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("unknown click kind " + kind);
        }
        Function3<Boolean, Integer, View, kotlin.Unit> callback = gridView.getItemClickListener();
        if (callback != null) {
            callback.invoke(isVideo, cell.position, view);
        }
    }
}
