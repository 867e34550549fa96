/*
 * Function descriptor backed by a serialized function proto, kept together with the name resolver,
 * type table, source and container source needed to read that proto. Apart from returning these
 * through its getters, its one piece of behavior is createSubstitutedCopy. That method builds
 * another instance sharing the same proto and context objects, so a copy with a new owner, name or
 * kind still resolves against the same metadata.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;

public final class DeserializedSimpleFunctionDescriptor extends Declaration implements DeserializedMember {
    public final ContainerSource containerSource;
    public final ProtoBuf$Function proto;
    public final NameResolver nameResolver;
    public final TypeTableSegments typeTable;
    public final OssFileClient source;

    public DeserializedSimpleFunctionDescriptor(DeclarationDescriptor declarationDescriptor, Declaration declaration, ItemCollection itemCollection, AnnotationArgumentName annotationArgumentName, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind, ProtoBuf$Function protoBuf$Function, NameResolver nameResolver, TypeTableSegments typeTableSegments, OssFileClient ossFileClient, ContainerSource containerSource, DefaultInstanceHolder defaultInstanceHolder) {
        // A null holder is replaced by DefaultInstanceHolder.EMPTY_INSTANCE, so this constructor
        // always hands the superclass a non-null value.
        super(declarationDescriptor, declaration, itemCollection, annotationArgumentName, callableMemberDescriptor$Kind, defaultInstanceHolder == null ? DefaultInstanceHolder.EMPTY_INSTANCE : defaultInstanceHolder);
        this.proto = protoBuf$Function;
        this.nameResolver = nameResolver;
        this.typeTable = typeTableSegments;
        this.source = ossFileClient;
        this.containerSource = containerSource;
    }

    @Override
    public final MessageLite getProto() {
        return this.proto;
    }

    @Override
    public final FunctionDescriptorImpl createSubstitutedCopy(ItemCollection annotations, DeclarationDescriptor newOwner, FunctionDescriptor original, AnnotationArgumentName newName, DefaultInstanceHolder containerSource, CallableMemberDescriptor$Kind kind) {
        // original is cast to Declaration, so passing any other FunctionDescriptor type throws
        // ClassCastException.
        Declaration declaration = (Declaration) original;
        AnnotationArgumentName annotationArgumentName;
        // A null newName keeps the current name from getName().
        if (newName == null) {
            annotationArgumentName = getName();
        } else {
            annotationArgumentName = newName;
        }
        // The parameter named containerSource is the DefaultInstanceHolder and fills the
        // constructor's last slot, while this.containerSource is carried over unchanged.
        FunctionDescriptorImpl copy = new DeserializedSimpleFunctionDescriptor(newOwner, declaration, annotations, annotationArgumentName, kind, this.proto, this.nameResolver, this.typeTable, this.source, this.containerSource, containerSource);
        // substitutionState is not a constructor argument, so it is copied here; without this line
        // the copy would lose it.
        copy.substitutionState = this.substitutionState;
        return copy;
    }

    @Override
    public final TypeTableSegments getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }
}
