package unnamed;

import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;

/**
 * Variant 0 drives runningAnimView; every other variant drives playAnimView.
 */
public final class CrystalGameCallback implements AnimCallback {
   public final int variant;
   public final CrystalGameMainPageDialogFragment fragment;

    public CrystalGameCallback(CrystalGameMainPageDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    private final void doNothing() {}

    @Override
    public final void onFinished() {
        switch (this.variant) {
            case 0:
                this.fragment.getBinding().runningAnimView.removeAllViews();
                return;
            default:
                this.fragment.getBinding().playAnimView.removeAllViews();
                return;
        }
    }

    @Override
    public final void onFailed() {
        switch (this.variant) {
            case 0:
                this.fragment.getBinding().runningAnimView.removeAllViews();
                return;
            // For variants other than 0, a failure is logged and playAnimView is left as it is;
            // the draw's result shows all the same.
            default:
                AppLogger.log(3,"all_log", "onFailed:crystal_new_running.mp4 ");
                this.fragment.getHandler().postDelayed(new SingleGiftRunnable(this.fragment, 1), 1100L);
                return;
        }
    }

    @Override
    public final void onStart() {
        // Variant 0 ignores start. Other variants post SingleGiftRunnable on the fragment's
        // handler, 1100 ms after start.
        switch (this.variant) {
            case 0:
                return;
            default:
                CrystalGameMainPageDialogFragment gameFragment = this.fragment;
                gameFragment.getHandler().postDelayed(new SingleGiftRunnable(gameFragment, 1), 1100L);
        }
    }
}
