/*
 * Records module names in a set and appends each new name to a comma-separated list string.
 */
package unnamed;

import java.util.HashSet;

public abstract class ExoLibraryRegistry{

    public static final HashSet loadedModules = new HashSet();
    public static synchronized void registerModule(String moduleName) {
        // Re-registering a name leaves the list unchanged. Registering "a" once gives
        // "goog.exo.core, a".
        if(loadedModules.add(moduleName)) {

            moduleList = moduleList + ", " + moduleName;
        }

    }

    public static String moduleList = "goog.exo.core";
}
