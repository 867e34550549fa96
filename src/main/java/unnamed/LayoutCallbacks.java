package unnamed;

public interface LayoutCallbacks {
    /**
     * One shared instance for every implementer.
     */
    public static final CompanionHolder DEFAULT = new CompanionHolder();

    SampleOutput getSizeAt(int index, int type);

    void setListener(SeekTable seekTable);

    void dispose();
}
