package unnamed;

/** One media item handed back by a picker; callers read only its file path. */
public final class PickedMedia {
    public final String path;

    public PickedMedia(String path) {
        this.path = path;
    }
}
