package unnamed;

/** Something driven by an animated progress (AnimationUpdateListener mode 13). */
public interface ProgressAnimatable {
    void setProgress(float progress);
}
