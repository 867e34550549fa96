package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the Android build generates it for an app. It
 * merges the app's mapper (which pulls in the modules' and libraries' mappers) and each module's
 * mapper, all by package name: MergedDataBinderMapper loads them on the first lookup that misses
 * and skips one the build left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("live.vopa");
        for (String module : new String[] {"base", "dynamic", "game", "index", "login", "mall", "me", "news", "room"}) {
            addMapper("live.vopa." + module);
        }
    }
}
