/*
 * Holds three lookup maps, by key, by name and by id, kept as the same HashMap objects the caller
 * passes, so later changes to them show through.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResourceRegistry {
   public static ResourceRegistry instance;
   public static final ResourceRegistryCompanion lock = new ResourceRegistryCompanion();
   public final Map entriesByKey;
   public final Map entriesByName;
   public final Map entriesById;

   public ResourceRegistry(HashMap a, HashMap b, HashMap c, String keyColumn, String valueColumn, String nameColumn) {
      this.entriesByKey = a;
      this.entriesByName = b;
      this.entriesById = c;
   }
}
