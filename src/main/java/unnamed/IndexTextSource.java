package unnamed;

/** A numeric picker's item: its text is the item's index. */
public final class IndexTextSource implements TextSource {
    private final int index;

    public IndexTextSource(int index) {
        this.index = index;
    }

    @Override
    public String getText() {
        return String.valueOf(index);
    }
}
