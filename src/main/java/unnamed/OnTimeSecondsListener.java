package unnamed;

/** The listener type CountDownTimerViewSeconds takes for its countdown in seconds. */
public interface OnTimeSecondsListener {
}
