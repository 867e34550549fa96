package unnamed;

/** The listener type CountDownTimerView takes for its countdown. */
public interface OnTimeListener {
}
