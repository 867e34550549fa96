package unnamed;

/**
 * The end action of an effect's fade-out (EffectFadeRunnable kind 0): the effect has finished, so
 * the player's listener hears onComplete.
 */
public final class EffectEndAction implements Runnable {
    public final PlaybackListener listener;
    public final int kind;

    public EffectEndAction(PlaybackListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            listener.onComplete();
        }
    }
}
