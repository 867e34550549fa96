/*
 * Keeps the label read from a FoldState when constructed; a null FoldState throws
 * NullPointerException.
 */
package unnamed;

public final class TextHolder {
    public final String value;

    public TextHolder(FoldState foldState) {
        this.value = foldState.label;
    }
}
