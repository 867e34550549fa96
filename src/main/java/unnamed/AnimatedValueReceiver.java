package unnamed;

/** Receives each animated float value (AnimationUpdateListener mode 14). */
public interface AnimatedValueReceiver {
    void onAnimatedValue(Float value);
}
