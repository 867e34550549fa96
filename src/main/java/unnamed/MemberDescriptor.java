/*
 * Describes a callable member that also has a modality. It can report its original descriptor and
 * kind, hold the descriptors it overrides, and be copied into a new owner with a new modality and
 * visibility.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptor extends CallableDescriptor, ModalMemberDescriptor {
    MemberDescriptor getOriginal();

    CallableMemberDescriptor$Kind getKind();

    @Override
    Collection<? extends MemberDescriptor> getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection<? extends MemberDescriptor> overriddenDescriptor);

    MemberDescriptor copy(
            ClassDescriptor newOwner,
            Modality modality,
            MemberVisibility visibility);
}
