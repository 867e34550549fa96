/*
 * Static helpers that build class identifiers, each a ParameterSet that pairs a package name with
 * a single identifier drawn from BuiltinPackages constants. The string helpers differ only in
 * which package they place the name in. arrayId and unsignedId derive the name from another
 * identifier. invertMap is a separate map helper.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ClassIds {
    static {
        new QualifiedName("java.lang").child(AnnotationArgumentName.identifier("annotation"));
    }

    public static final ParameterSet baseId(String str) {
        QualifiedName basePackage = BuiltinPackages.BASE_PACKAGE;
        QualifiedName packageName = BuiltinPackages.BASE_PACKAGE;
        AnnotationArgumentName name = AnnotationArgumentName.identifier(str);
        return new ParameterSet(packageName, name);
    }

    public static final ParameterSet secondaryId(String str) {
        QualifiedName basePackage = BuiltinPackages.BASE_PACKAGE;
        QualifiedName packageName = BuiltinPackages.SECONDARY_PACKAGE;
        AnnotationArgumentName name = AnnotationArgumentName.identifier(str);
        return new ParameterSet(packageName, name);
    }

    /**
     * Builds a value-to-key map in the source's iteration order. The capacity comes from the entry
     * count and never drops below 16. When two keys share a value, put overwrites, so the key
     * visited last is the one stored.
     */
    public static final void invertMap(LinkedHashMap linkedHashMap) {
        Iterable entrySet = linkedHashMap.entrySet();
        int capacity = kotlin.collections.b.B(CollectionUtils.collectionSizeOrDefault(entrySet, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map inverted = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            Object key = entry.getKey();
            inverted.put(entry.getValue(), key);
        }
    }

    /**
     * The name is the element's identifier followed by ARRAY_ID's short name, and the package
     * comes from ARRAY_ID, not from the element.
     */
    public static final ParameterSet arrayId(AnnotationArgumentName elementName) {
        QualifiedName basePackage = BuiltinPackages.BASE_PACKAGE;
        ParameterSet arrayClassId = BuiltinPackages.ARRAY_ID;
        QualifiedName packageName = arrayClassId.getPackageFqName();
        AnnotationArgumentName name = AnnotationArgumentName.identifier(elementName.getIdentifier().concat(arrayClassId.getShortClassName().getIdentifier()));
        return new ParameterSet(packageName, name);
    }

    public static final ParameterSet tertiaryId(String str) {
        QualifiedName basePackage = BuiltinPackages.BASE_PACKAGE;
        QualifiedName packageName = BuiltinPackages.TERTIARY_PACKAGE;
        AnnotationArgumentName name = AnnotationArgumentName.identifier(str);
        return new ParameterSet(packageName, name);
    }

    /**
     * Prefixes the short name with "U" and always uses BASE_PACKAGE, ignoring the given id's
     * package; a short name of "Int" gives "UInt".
     */
    public static final ParameterSet unsignedId(ParameterSet classId) {
        QualifiedName basePackage = BuiltinPackages.BASE_PACKAGE;
        QualifiedName packageName = BuiltinPackages.BASE_PACKAGE;
        AnnotationArgumentName name = AnnotationArgumentName.identifier("U".concat(classId.getShortClassName().getIdentifier()));
        return new ParameterSet(packageName, name);
    }
}
