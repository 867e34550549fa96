/*
 * Declares the read-only queries a class symbol answers: its kind, modality, visibility and flags,
 * its constructors and sealed subclasses, and the scopes through which its members, inner classes
 * and static members are looked up. It extends two other interfaces and redeclares several of
 * their methods with the return types used here.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassSymbol extends MediaExtractorFactory, TypeParameterHolder {
    List getContextReceivers();

    boolean isFun();

    Collection getConstructors();

    StaticScope getStaticScope();

    boolean isData();

    ConstructorSymbol getPrimaryConstructor();

    MemberScopeView getInnerClassesScope();

    /**
     * Takes a substitution for type arguments, unlike getUnsubstitutedMemberScope, which takes
     * none.
     */
    MemberScopeView getMemberScope(SubstitutionMap substitution);

    ClassSymbol getOriginal();

    ClassKind getKind();

    @Override
    Modality getModality();

    @Override
    VisibilityInfo getVisibility();

    boolean isInline();

    @Override
    SimpleTypeRef getDefaultType();

    @Override
    List getDeclaredTypeParameters();

    boolean isCompanionObject();

    MemberScopeView getUnsubstitutedMemberScope();

    ValueClassInfo getValueClassRepresentation();

    Collection getSealedSubclasses();

    boolean isExpect();

    MemberScopeView getStaticMemberScope();
}
