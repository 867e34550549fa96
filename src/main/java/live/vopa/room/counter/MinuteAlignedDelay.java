package live.vopa.room.counter;

import unnamed.Action2;

public final class MinuteAlignedDelay implements Action2 {
    public final Action2 delegate;

    public MinuteAlignedDelay(Action2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs the delegate, then returns the delay: 45300 ms into a minute gives 14700.
     */
    @Override
    public final Object invoke() {
        ((DiamondCounterDurationPickerDialogFragment$initData$1) this.delegate).invoke();
        // Milliseconds left until the next full minute.
        return Long.valueOf(60000 - (System.currentTimeMillis() % 60000));
    }
}
