/*
 * Immutable value holder grouping a name resolver, a class proto message, a metadata version and a
 * source element, with equality, hashing and text built from all four fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

public final class ClassData {
    public final NameResolver nameResolver;
    public final ProtoBuf$Class classProto;
    public final MetadataVersion metadataVersion;
    public final DefaultInstanceHolder sourceElement;

    /**
     * The getClass calls throw NullPointerException as soon as the resolver, proto or source
     * element argument is null.
     */
    public ClassData(NameResolver nameResolver, ProtoBuf$Class protoBuf$Class, MetadataVersion metadataVersion, DefaultInstanceHolder defaultInstanceHolder) {
        nameResolver.getClass();
        protoBuf$Class.getClass();
        defaultInstanceHolder.getClass();
        this.nameResolver = nameResolver;
        this.classProto = protoBuf$Class;
        this.metadataVersion = metadataVersion;
        this.sourceElement = defaultInstanceHolder;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity returns true at once; otherwise the other object must be a ClassData whose
            // four fields all compare equal.
            return (obj instanceof ClassData) && Equality.areEqual(this.nameResolver, ((ClassData) obj).nameResolver) && Equality.areEqual(this.classProto, ((ClassData) obj).classProto) && this.metadataVersion.equals(((ClassData) obj).metadataVersion) && Equality.areEqual(this.sourceElement, ((ClassData) obj).sourceElement);
        }
        return true;
    }

    public final int hashCode() {
        // Combines field hashes as ((resolver*31 + proto)*31 + version)*31 + source; with hashes
        // 1, 2, 3 and 4 this gives 31810.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
