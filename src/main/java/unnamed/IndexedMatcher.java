/*
 * Substitutes type parameters by position: keys and values are parallel arrays, and a type whose
 * declaration is a type parameter gets the value stored at that parameter's index.
 */
package unnamed;

public final class IndexedMatcher extends SubstitutionRule {
    public final TypeParameter[] keys;
    public final TypeSubstitutionResult[] values;
    public final boolean enabled;

    public IndexedMatcher(TypeParameter[] keys, TypeSubstitutionResult[] values, boolean enabled) {
        keys.getClass();
        values.getClass();
        this.keys = keys;
        this.values = values;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final TypeSubstitutionResult get(TypeRef typeRef) {
        TypeParameter typeParameter;
        TypeDeclaration a = typeRef.getConstructor().getDeclaration();
        if (a instanceof TypeParameter) {
            typeParameter = (TypeParameter) a;
        } else {
            typeParameter = null;
        }
        if (typeParameter != null) {
            int index = typeParameter.getIndex();
            TypeParameter[] typeParameterArr = this.keys;
            // Index alone is not enough, because the key at that index must have an equal typeKey.
            // For keys [T, U], a parameter with index 1 yields values[1] only if it matches U.
            // Out-of-range indexes and non-parameter types give null.
            if (index < typeParameterArr.length && Equality.areEqual(typeParameterArr[index].typeKey(), typeParameter.typeKey())) {
                return this.values[index];
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }
}
