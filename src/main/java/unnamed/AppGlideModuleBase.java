package unnamed;

import android.content.Context;

public abstract class AppGlideModuleBase extends GlideModuleBase {

  public void applyOptions(Context context, GlideOptionsBuilder builder) {}

  /**
   * Manifest parsing stays on unless a subclass overrides this; applyOptions does nothing by
   * default.
   */
  public boolean isManifestParsingEnabled() {
    return true;
  }
}
