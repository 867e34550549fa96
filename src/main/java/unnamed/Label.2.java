package unnamed;

/**
 * Holds one text string, fixed at construction.
 */
public final class Label {

    public final String text;

    public Label(String str) {
        this.text = str;
    }
}
