/*
 * Glide module base whose applyOptions leaves the builder as it is and which keeps manifest module
 * parsing on by returning true.
 */
package unnamed;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;

public abstract class AppGlideModuleBase extends LibraryGlideModule {

  public void applyOptions(Context context, GlideBuilder builder) {}

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
