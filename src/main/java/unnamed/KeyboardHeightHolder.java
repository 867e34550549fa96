package unnamed;

/** The height that MeasureLinearLayout recorded across its measure passes; 0 until the first pass. */
public final class KeyboardHeightHolder {
    public int height;
}
