/*
 * Walks one level of a directory. It returns the root File first, then lists the root's children
 * lazily on the first later call and returns them one by one. childFiles, childIndex and
 * rootVisited carry the position between calls.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends FileWalkNode {

    public File[] childFiles;
    public int childIndex;
    public boolean rootVisited;

    // Returns the root first, then each of its direct children; null once exhausted.
    @Override
    public final File next() {
      if (!rootVisited) {
        rootVisited = true;
        return root;
      } else if (childFiles != null && childIndex >= childFiles.length) {
        return null;
      } else {
        if (childFiles == null) {
          // listFiles gives null when the root is not a readable directory, and an empty array for
          // an empty one; in both cases the walk ends after the root.
          childFiles = root.listFiles();
          if (childFiles == null || childFiles.length == 0) {
            return null;
          }
        }
        // The post-increment moves the cursor after reading, so the next call returns the
        // following child or hits the end check.
        return childFiles[childIndex++];
      }
    }

    public DirectoryFileIterator(File file) {
      super(file);
    }
}
