/*
 * Holds the list of underlying property entries for a multi-field value class and refuses
 * construction when kotlin.collections.b.I returns a collection of a different size from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueRepresentation extends ValueRepresentation
{
    public final ArrayList underlyingPropertyNamesToTypes;

    public MultiFieldValueRepresentation(final ArrayList underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        // Equal sizes finish construction; otherwise the throw below leaves no instance.
        if (kotlin.collections.b.I(underlyingPropertyNamesToTypes).size() == underlyingPropertyNamesToTypes.size()) {
            return;
        }
        Logger3.throwIllegalArgument("Some properties have the same names");
        throw null;
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }
}
