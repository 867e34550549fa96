/*
 * Contract for a file-backed cache: look up a file by CacheKey, store one by running a
 * DiskCache.Writer, and clear the store.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface FileStore {
  File getFile(CacheKey key);

  void saveFile(CacheKey key, DiskCache.Writer writer);

  void clear();
}
