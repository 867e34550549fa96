/*
 * Maps a key and an optional file extension to a file inside an animation_media directory under
 * the app cache, and keeps that directory the one place for such files. cacheFile hashes the key,
 * appends a checked extension and asks the shared FileCacheManager to resolve the name. cleanCache
 * holds cacheLock while it first sweeps files in the cache root whose names match
 * CACHE_FILE_PATTERN into animation_media, and only then lets the manager clear. Because the sweep
 * runs first, the files it moves are part of what gets cleared.
 */
package unnamed;

import kotlin.Lazy;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public abstract class AnimationCacheUtils {
   /**
    * Matches exactly 32 hexadecimal characters, optionally followed by .mp4, .pag or .mp3. The
    * anchors reject anything longer, so a name with 33 hex digits or with a .png extension is left
    * where it is.
    */
   public static final Regex CACHE_FILE_PATTERN = new Regex("^[A-Fa-f0-9]{32}(?:\\.(?:mp4|pag|mp3))?$");
   public static final Object cacheLock = new Object();
   /**
    * Built on the first getValue call, not when the class loads. Kotlin's default lazy is
    * synchronized, so concurrent first calls still share one manager, rooted at the same
    * animation_media folder that the sweep fills.
    */
   public static final Lazy<FileCacheManager> cacheStore = kotlin.LazyKt.lazy(() -> new FileCacheManager(new File(ToastUtils2.getContext().getCacheDir(), "animation_media")));

   public static final File cacheFile(String key, String extension) {
      String fileSuffix = "";
      // Throws NullPointerException for a null key before any other work.
      key.getClass();
      String trimmed = StringUtils.trim(extension).toString();
      String suffix = null;
      String cleanExtension;
      if (trimmed != null) {
         cleanExtension = StringUtils.substringAfterLast(trimmed, ".");
      } else {
         cleanExtension = null;
      }

      if (cleanExtension == null) {
         cleanExtension = "";
      }

      // Any character in the part after the last dot that is not a letter or digit, such as a
      // space or dash, aborts with a log line and a null result instead of a file.
      for(int i = 0; i < cleanExtension.length(); ++i) {
         char c = cleanExtension.charAt(i);
         if (!Character.isLetterOrDigit(c)) {
            Logger3.log("invalid cache extension");
            return null;
         }
      }

      // An empty extension yields no suffix, so the file name is the bare hash.
      if (cleanExtension.length() <= 0) {
         cleanExtension = null;
      }

      if (cleanExtension != null) {
         suffix = ".".concat(cleanExtension);
      }

      if (suffix != null) {
         fileSuffix = suffix;
      }

      FileCacheManager store = cacheStore.getValue();
      // For a key whose hash is h and an extension whose part after the last dot is mp4, the
      // resolved name is h.mp4. With no extension it is just h.
      String hashedName = FileNameHasher.hash(key);
      return store.resolve(hashedName.concat(fileSuffix));
   }

   // Moves hashed media files left in the cache root into the animation_media folder.
   public static void migrateAnimationCache() {
      int sdkLevel = android.os.Build.VERSION.SDK_INT;
      File cacheDir = ToastUtils2.getContext().getCacheDir();
      String cachePath;
      if (cacheDir == null) {
         cachePath = "";
      } else {
         cachePath = cacheDir.getAbsolutePath();
      }

      // Only the top level of the cache root is scanned. A null from listFiles becomes an empty
      // list below, which makes the sweep do nothing.
      File[] files = new File(cachePath).listFiles();
      List matches;
      if (files != null) {
         ArrayList found = new ArrayList();

         for(File file : files) {
            if (file.isFile()) {
               String name = file.getName();
               name.getClass();
               if (CACHE_FILE_PATTERN.matches(name)) {
                  found.add(file);
               }
            }
         }

         matches = found;
      } else {
         matches = null;
      }

      if (matches == null) {
         matches = EmptyList.INSTANCE;
      }

      if (!matches.isEmpty()) {
         sdkLevel = android.os.Build.VERSION.SDK_INT;
         File mediaCacheDir = ToastUtils2.getContext().getCacheDir();
         String mediaCachePath;
         if (mediaCacheDir != null) {
            mediaCachePath = mediaCacheDir.getAbsolutePath();
         } else {
            mediaCachePath = "";
         }

         File targetDir = new File(mediaCachePath, "animation_media");
         // The results of mkdirs and of each rename or delete below are not checked. A source file
         // that is not moved stays in the cache root, where the next sweep finds it again.
         targetDir.mkdirs();
         Iterator iterator = matches.iterator();

         while(iterator.hasNext()) {
            File source = (File)iterator.next();
            String name = source.getName();
            File destination = new File(targetDir, name);
            // When a file of the same name already sits in animation_media, the copy in the root
            // is deleted instead of replacing it, so the existing copy is kept.
            if (destination.isFile()) {
               source.delete();
            } else {
               source.renameTo(destination);
            }
         }
      }

   }

   public static final void cleanCache(boolean force) {
      // Holding cacheLock keeps two cleanCache calls from sweeping and clearing at the same time.
      synchronized(cacheLock) {
         migrateAnimationCache();
         FileCacheManager store = cacheStore.getValue();
         store.clear(force);
      }
   }
}
