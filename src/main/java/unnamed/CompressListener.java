package unnamed;

import java.io.File;

/** Result of compressing one image: the compressed file for the source path, or the failure. */
public interface CompressListener {
    void onSuccess(File file, String source);

    void onError(String source, Throwable throwable);
}
