/*
 * Represents one value parameter of a callable declaration, located by its index in the owner's
 * parameter list. Each instance links to an original, and getOriginal follows that chain to its
 * root. copyWith builds a new root for another owner, carrying over annotations, type, flags and
 * receiver type. Overridden parameters are found by taking the parameter at the same index from
 * each callable the owner overrides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public class CallableDescriptorImpl extends ValueDescriptorBase implements ValueParameterDecl {

    /**
     * Position in the owner's value parameter list, used by getOverriddenDescriptors to pick the
     * matching parameter in each overridden callable.
     */
    public final int index;
    /**
     * Never null after construction: it is this instance itself when the descriptor is a root.
     */
    public final CallableDescriptorImpl original;
    /**
     * Only a request: isRealMember returns true when this is set and the owner is not a fake
     * override.
     */
    public final boolean checkRealKind;
    public final boolean isSuspend;
    public final boolean isInline;
    public final ValueType receiverType;

    public CallableDescriptorImpl(
            CallableDecl containingDeclaration,
            CallableDescriptorImpl original,
            int index,
            ItemCollection annotations,
            AnnotationArgumentName name,
            ValueType returnType,
            boolean checkRealKind,
            boolean isSuspend,
            boolean isInline,
            ValueType receiverType,
            DefaultInstanceHolder source
    ) {
        super(containingDeclaration, annotations, name, returnType, source);
        // getClass on each required argument throws NullPointerException for null.
        containingDeclaration.getClass();
        annotations.getClass();
        name.getClass();
        returnType.getClass();
        source.getClass();
        this.index = index;
        this.checkRealKind = checkRealKind;
        this.isSuspend = isSuspend;
        this.isInline = isInline;
        this.receiverType = receiverType;
        // A null original makes this descriptor its own root, which is what ends the recursion in
        // getRootOriginal.
        this.original = original == null ? this : original;
    }

    public CallableDescriptorImpl copyWith(
            CallableOwner newOwner,
            AnnotationArgumentName name,
            int index
    ) {
        ItemCollection annotations = Objects.requireNonNull(getAnnotations());
        ValueType returnType = Objects.requireNonNull(getType());
        // The copy gets the computed isRealMember result rather than the raw checkRealKind, so a
        // copy taken while the owner is a fake override loses the flag.
        boolean realMember = isRealMember();
        ValueType receiverType = this.receiverType;

        // Passing null as original makes the copy a new root instead of linking back to this
        // descriptor.
        EmptyInstanceHolder source = DefaultInstanceHolder.EMPTY_INSTANCE;
        return new CallableDescriptorImpl(newOwner, null, index, annotations, name, returnType, realMember, this.isSuspend, this.isInline, receiverType, source);
    }

    public final boolean isRealMember() {
        if (this.checkRealKind) {
            // Assumes the containing declaration is a MemberDecl; any other CallableDecl throws
            // ClassCastException here when checkRealKind is set.
            CallableMemberDescriptor$Kind kind = ((MemberDecl) getContainingDeclaration()).getKind();
            kind.getClass();
            if (kind != CallableMemberDescriptor$Kind.FAKE_OVERRIDE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final CallableDecl getContainingDeclaration() {
        DeclarationNode containing = super.getContainingDeclaration();
        containing.getClass();
        return (CallableDecl) containing;
    }

    @Override
    public final CallableDescriptorImpl getRootOriginal() {
        CallableDescriptorImpl original = this.original;
        // Recurses until it reaches a descriptor whose original is itself; for links A to B and B
        // to B it returns B.
        return original == this ? this : original.getRootOriginal();
    }

    @Override
    public final ValueHolder2 getValueHolder() {
        return null;
    }

    @Override
    public final Object accept(DeclVisitor visitor, Object data) {
        return visitor.visitValueParameter(this, data);
    }

    @Override
    public final CallableDecl getOriginal() {
        return getRootOriginal();
    }

    @Override
    public final SubstitutableDecl substitute(kotlin.reflect.jvm.internal.impl.types.h substitutor) {
        substitutor.getClass();
        // Substitution is not supported: this returns the same instance when the substitutor's
        // check passes and throws otherwise.
        if (!substitutor.a_3.e()) {
            throw new UnsupportedOperationException();
        }
        return this;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final VisibilityKind getVisibility() {
        VisibilityKind visibility = Visibilities.LOCAL;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Collection collection = getContainingDeclaration().getOverriddenDescriptors();
        collection.getClass();
        // The list is presized from the overridden collection, with 10 passed as the fallback
        // capacity.
        List list = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable<?>) collection, 10));
        Iterator overridden = ((Iterable) collection).iterator();
        while (overridden.hasNext()) {
            CallableDecl overriddenDescriptor = (CallableDecl) overridden.next();
            // An overridden callable with fewer parameters than this index throws
            // IndexOutOfBoundsException.
            list.add((CallableDescriptorImpl) overriddenDescriptor.getValueParameters().get(this.index));
        }
        return list;
    }
}
