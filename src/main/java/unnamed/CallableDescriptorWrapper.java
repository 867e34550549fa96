/*
 * Builds one fixed descriptor at construction and answers every interface call from it. The
 * constructor creates a FunctionDescriptorImpl inside ErrorDescriptors.CONTAINER with public
 * visibility, open modality, DECLARATION kind and the special name "<Error property>", then
 * initializes it with ErrorDescriptors.RECEIVER and empty lists. Most methods read a field or
 * getter of that delegate and return the value unchanged. A few ignore the delegate's answer and
 * return constants: false, null or an empty list. The only method that changes state is
 * setOverriddenDescriptors, which writes into the delegate, so the new value is seen by anyone
 * else holding the same delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class CallableDescriptorWrapper implements CallableDescriptor {
    /**
     * Set once in the constructor and never replaced; every method below reads it, and
     * setOverriddenDescriptors also writes into it.
     */
    public final FunctionDescriptorImpl delegate;

    public CallableDescriptorWrapper() {
        ErrorDescriptors errorDescriptors = ErrorDescriptors.MODULE;
        ErrorClassDescriptor errorClassDescriptor = ErrorDescriptors.CONTAINER;
        Visibility visibility = Visibilities.PUBLIC;
        AnnotationArgumentName special = AnnotationArgumentName.special("<Error property>");
        Modality modality = Modality.OPEN;
        CallableMemberDescriptor$Kind callableMemberDescriptor$Kind = CallableMemberDescriptor$Kind.DECLARATION;
        EmptyInstanceHolder emptyInstance = DefaultInstanceHolder.EMPTY_INSTANCE;
        // The delegate is created first and initialized before it is stored in the field. As a
        // result, no method can reach a delegate that has not been initialized yet.
        FunctionDescriptorImpl create = FunctionDescriptorImpl.create(errorClassDescriptor, modality, visibility, true, special, callableMemberDescriptor$Kind, emptyInstance);
        EmptyList emptyList = EmptyList.INSTANCE;
        create.initialize(ErrorDescriptors.RECEIVER, emptyList, null, null, emptyList);
        this.delegate = create;
    }

    @Override
    public final boolean isSuspend() {
        // The getClass call fails fast with a NullPointerException on a null delegate; otherwise
        // the answer is a constant false whatever the delegate holds.
        this.delegate.getClass();
        return false;
    }

    @Override
    public final boolean isExpect() {
        return this.delegate.expect;
    }

    @Override
    public final boolean isTailrec() {
        return this.delegate.tailrec;
    }

    @Override
    public final MemberDescriptor copy(ClassDescriptor classDescriptor, Modality modality, Visibility visibility) {
        // Returns the delegate's copy directly and does not wrap it in a new instance of this
        // class.
        return this.delegate.createCopy(classDescriptor, modality, visibility);
    }

    @Override
    public final ValueHolder2 getValueHolder() {
        return this.delegate.getValueHolder();
    }

    @Override
    public final Object accept(DeclarationDescriptorVisitor declarationDescriptorVisitor, Object obj) {
        FunctionDescriptorImpl functionDescriptorImpl = this.delegate;
        functionDescriptorImpl.getClass();
        // The visitor receives the delegate itself, not this wrapper, so any identity checks the
        // visitor makes are against the delegate.
        return declarationDescriptorVisitor.visit(functionDescriptorImpl, obj);
    }

    @Override
    public final List getContextReceiverParameters() {
        // The delegate's getter runs only for its effects and its result is dropped. Callers get
        // the shared immutable Collections.EMPTY_LIST, and adding to it throws
        // UnsupportedOperationException.
        this.delegate.getContextReceiverParameters();
        return Collections.EMPTY_LIST;
    }

    @Override
    public final PropertyGetterDescriptor getGetter() {
        return this.delegate.getter;
    }

    @Override
    public final DefaultInstanceHolder getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return this.delegate.dispatchReceiverParameter;
    }

    @Override
    public final InitialSignatureDescriptor getInitialSignatureDescriptor() {
        return this.delegate.initialSignatureDescriptor;
    }

    @Override
    public final CallableDescriptor substitute(TypeSubstitutor typeSubstitutor) {
        // A null substitutor throws a NullPointerException here, before the delegate is consulted;
        // the delegate's result comes back unwrapped.
        typeSubstitutor.getClass();
        return this.delegate.substitute(typeSubstitutor);
    }

    @Override
    public final boolean isInfix() {
        return this.delegate.infix;
    }

    @Override
    public final CallableMemberDescriptor$Kind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final ReceiverParameterDescriptor getExtensionReceiverParameter() {
        return this.delegate.extensionReceiverParameter;
    }

    @Override
    public final Modality getModality() {
        return this.delegate.getModality();
    }

    @Override
    public final ContextWrapperImpl getBackingField() {
        return this.delegate.backingField;
    }

    @Override
    public final ItemCollection getAnnotations() {
        ItemCollection annotations = this.delegate.getAnnotations();
        // If the delegate returns null annotations, this throws a NullPointerException instead of
        // passing null on to the caller.
        annotations.getClass();
        return annotations;
    }

    @Override
    public final AnnotationArgumentName getName() {
        return this.delegate.getName();
    }

    @Override
    public final KotlinType getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public final KotlinType getType() {
        return this.delegate.getType();
    }

    @Override
    public final List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.delegate.getContainingDeclaration();
    }

    @Override
    public final ContextWrapperImpl getSetter2() {
        return this.delegate.setter;
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return this.delegate.getOverriddenDescriptors();
    }

    @Override
    public final List getValueParameters() {
        return this.delegate.getValueParameters();
    }

    @Override
    public final boolean isHidden() {
        return this.delegate.hidden;
    }

    @Override
    public final ArrayList getValueParameterList() {
        return this.delegate.getValueParameterList();
    }

    @Override
    public final Object getUserData(UserDataKey userDataKey) {
        this.delegate.getClass();
        // Returns null for every key; no user data is ever stored or looked up.
        return null;
    }

    @Override
    public final void setOverriddenDescriptors(Collection collection) {
        // Stores the caller's collection reference as given, without copying. Later changes to
        // that collection show through getOverriddenDescriptors.
        this.delegate.overriddenDescriptors = collection;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.inline;
    }

    @Override
    public final boolean isActual() {
        // Always false, whatever the delegate holds.
        this.delegate.getClass();
        return false;
    }

    @Override
    public final MemberDescriptor getOriginal() {
        // Both getOriginal and getOriginalCallable return the same delegate call, so the two
        // always agree.
        return this.delegate.getOriginalCallable();
    }

    @Override
    public final CallableDescriptor getOriginalCallable() {
        return this.delegate.getOriginalCallable();
    }
}
