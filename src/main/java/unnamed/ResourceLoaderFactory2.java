/*
 * Builds a loader for one data class, InputStream by default, by combining the registry's File
 * loader and Uri loader for that class with the context. The factory holds nothing of its own to
 * release, so teardown is empty.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class ResourceLoaderFactory2 implements LoaderFactory {
   public final Context context;
   public final Class dataClass;

   public ResourceLoaderFactory2(Context context) {
      this(context, InputStream.class);
   }

   public ResourceLoaderFactory2(Context context, Class dataClass) {
      this.context = context;
      this.dataClass = dataClass;
   }

   @Override
   public final DataLoader build(DataLoaderRegistry registry) {
      Class dataClass = this.dataClass;
      DataLoader fileLoader = registry.build(File.class, dataClass);
      DataLoader uriLoader = registry.build(Uri.class, dataClass);
      return new CompositeDataLoader(this.context, fileLoader, uriLoader, dataClass);
   }

   @Override
   public final void teardown() {
   }
}
