package unnamed;

/**
 * One picked picture as the picker hands it to a ResultCallback3: the file to use, and the
 * cropped and compressed copies when the picker made them.
 */
public final class MediaResult {
    public final String path;
    public final String cropPath;
    public final String compressPath;

    public MediaResult(String path, String cropPath, String compressPath) {
        this.path = path;
        this.cropPath = cropPath;
        this.compressPath = compressPath;
    }
}
