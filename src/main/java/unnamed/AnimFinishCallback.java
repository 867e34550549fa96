package unnamed;

import com.tencent.qgame.animplayer.AnimView;

/**
 * The end of one gift mp4 that GiftAnimController.playAnimation started: once it finishes or
 * fails, its view is taken down, unless the controller was stopped or cleared since (epoch and
 * generation are the values captured at start).
 */
public final class AnimFinishCallback implements AnimCallback {
    public final GiftAnimController controller;
    public final AnimView view;
    public final int epoch;
    public final Long generation;

    public AnimFinishCallback(GiftAnimController controller, AnimView view, int epoch, Long generation) {
        this.controller = controller;
        this.view = view;
        this.epoch = epoch;
        this.generation = generation;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinished() {
        GiftAnimController.removeFinishedView(controller, view, epoch, generation);
    }

    @Override
    public void onFailed() {
        GiftAnimController.removeFinishedView(controller, view, epoch, generation);
    }

    @Override
    public void onAnimError() {
        GiftAnimController.removeFinishedView(controller, view, epoch, generation);
    }
}
