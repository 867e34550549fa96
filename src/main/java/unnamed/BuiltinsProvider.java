/*
 * Builds one shared instance at class load and maps a qualified name to a ".kotlin_builtins"
 * resource path. The static block fills a new EntryRegistry through ww.a and then passes it,
 * together with twelve ww tables, to the superclass. getBuiltinsFileName turns dots into slashes
 * and ends the path with the last segment, or with "default-package" when fqName.d() is true.
 */
package unnamed;

import java.util.Objects;

public final class BuiltinsProvider extends ur5 {

    public static final BuiltinsProvider INSTANCE;

    public static String getBuiltinsFileName(p42 fqName) {

        StringBuilder builder = new StringBuilder();
        String name = fqName.b();

        // If fqName.b() gives "kotlin.collections" and fqName.f().b() gives "collections", the
        // result is "kotlin/collections/collections.kotlin_builtins".
        String replace = name.replace('.', '/');
        replace.getClass();

        builder.append(replace).append('/');

        String str;

        if (fqName.d()) {
            str = "default-package";
        } else {

            String lastSegment = fqName.f().b();
            lastSegment.getClass();
            str = lastSegment;
        }

        builder.append(str.concat(".kotlin_builtins"));
        return builder.toString();
    }

    static {
        // ww.a must fill the registry before the constructor receives it. The ww fields aren't
        // passed in letter order: each position feeds the constructor parameter in the same slot,
        // so reordering them would swap tables. A null field makes class initialisation fail with
        // NullPointerException.
        EntryRegistry entryRegistry = new EntryRegistry();
        ww.a(entryRegistry);
        INSTANCE = new BuiltinsProvider(
                entryRegistry,
                (fb2) Objects.requireNonNull(ww.a),
                (fb2) Objects.requireNonNull(ww.c),
                (fb2) Objects.requireNonNull(ww.b),
                (fb2) Objects.requireNonNull(ww.d),
                (fb2) Objects.requireNonNull(ww.e),
                (fb2) Objects.requireNonNull(ww.f),
                (fb2) Objects.requireNonNull(ww.g),
                (fb2) Objects.requireNonNull(ww.i),
                (fb2) Objects.requireNonNull(ww.h),
                (fb2) Objects.requireNonNull(ww.j),
                (fb2) Objects.requireNonNull(ww.k),
                (fb2) Objects.requireNonNull(ww.l)
        );
    }

    public BuiltinsProvider(EntryRegistry registry, fb2 stringTable, fb2 qualifiedNames,
            fb2 packages, fb2 functions, fb2 properties, fb2 typeAliases, fb2 classes,
            fb2 typeParameters, fb2 types, fb2 versionRequirements,
            fb2 annotations, fb2 constants) {
        super(registry, stringTable, qualifiedNames, packages, functions, properties,
                typeAliases, classes, typeParameters, types, versionRequirements,
                annotations, constants);
    }
}
