package unnamed;

import java.io.File;

/**
 * Key-to-file store: getFile looks up, saveFile stores through the given Cache writer.
 */
public interface FileStore {
  File getFile(DiskCacheStrategy key);

  void saveFile(DiskCacheStrategy key, Cache writer);

  void clear();
}
