package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Collects player settings. A builder can produce only one PlayerImpl.
 */
public final class PlayerBuilder {
    public boolean built = false;
    public final Context context;
    public final ContextSupplier renderersFactory;
    public final ContextSupplier mediaSourceFactory;
    public final ContextSupplier extractorsFactory;
    public SelectorFactory trackSelector;
    public final ContextSupplier analyticsFactory;
    public final Looper looper;
    public final MediaAttributes bandwidthMeter = MediaAttributes.DEFAULT;
    public final int priority = 1;
    public final boolean useLazyPreparation = true;
    public final SeekSettings audioAttributes = SeekSettings.DEFAULT;
    public final long seekBackIncrementMs = 5000;
    public final long seekForwardIncrementMs = 15000;
    public final TimeWindow loadControl = new TimeWindow(TimeUtil.msToUs(20), TimeUtil.msToUs(500));
    public final ClockSource clock = ClockSource.DEFAULT;
    public final long releaseTimeoutMs = 500;
    public final long detachSurfaceTimeoutMs = 2000;
    public final boolean pauseAtEndOfMediaItems = true;

    public final PlayerImpl build() {
        // A second build() fails the state check instead of creating another player from the same
        // settings.
        StateChecks.checkState(!this.built);
        this.built = true;
        return new PlayerImpl(this);
    }

    public PlayerBuilder(Context context) {
        DefaultSelectorFactory defaultSelectorFactory = new DefaultSelectorFactory(1);
        this.context = context;
        this.renderersFactory = new ContextSupplier(context, 0);
        this.mediaSourceFactory = new ContextSupplier(context, 1);
        this.extractorsFactory = new ContextSupplier(context, 2);
        this.trackSelector = defaultSelectorFactory;
        this.analyticsFactory = new ContextSupplier(context, 3);
        // Falls back to the main looper when built on a thread without one.
        Looper myLooper = Looper.myLooper();
        this.looper = myLooper != null ? myLooper : Looper.getMainLooper();
    }
}
