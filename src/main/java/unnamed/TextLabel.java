/*
 * Immutable holder of a single String, stored without a null check.
 */
package unnamed;

public final class TextLabel {

    public final String text;

    public TextLabel(String str) {
        this.text = str;
    }
}
