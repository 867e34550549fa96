/*
 * Tracks one key of a disk LRU store: the length of each value, the current editor, a ready flag,
 * and the committed and temporary file for each value index. Committed files are named key.i and
 * in-progress files key.i.tmp. When the store asks for eager paths these are built once here;
 * otherwise each getter creates them on demand.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
  public boolean ready;
  public EntryEditor editor;
  public final LruDiskStore cache;
  public final String key;
  public final long[] lengths;
  public File[] cleanFiles;
  public File[] dirtyFiles;

  public CacheEntry(final LruDiskStore _cache, final String _key) {
    cache = _cache;
    key = _key;
    final int valueCount = _cache.valueCount;
    final File directory = _cache.directory;
    lengths = new long[valueCount];
    if(_cache.eagerFilePaths) {
      cleanFiles = new File[valueCount];
      dirtyFiles = new File[valueCount];
      final StringBuilder builder = new StringBuilder(_key);
      builder.append('.');
      // Cutting the builder back to "key." after each index stops names from piling up; key "a"
      // gives a.0, a.0.tmp, a.1, a.1.tmp.
      final int truncateTo = builder.length();
      for(int i = 0; i < valueCount; ++i) {
        builder.append(i);
        cleanFiles[i] = new File(directory, builder.toString());
        builder.append(".tmp");
        dirtyFiles[i] = new File(directory, builder.toString());
        builder.setLength(truncateTo);
      }
    }
  }

  public final File getCleanFile(final int i) {
    final File[] files = cleanFiles;
    if(files != null) {
      return files[i];
    }
    return new File(cache.directory, key + "." + i);
  }

  public final File getDirtyFile(final int i) {
    final File[] files = dirtyFiles;
    if(files != null) {
      return files[i];
    }
    return new File(cache.directory, key + "." + i + ".tmp");
  }

  /**
   * Prefixes each length with a space, so lengths {3, 10} give " 3 10".
   */
  public final String getLengths() {
    final StringBuilder sb = new StringBuilder();
    for(final long value : lengths) {
      sb.append(' ');
      sb.append(value);
    }
    return sb.toString();
  }
}
