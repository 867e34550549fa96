package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Exposes a declaration's modality and visibility along with its expect, actual and external
 * flags.
 */
public interface ModalMemberDescriptor extends DeclarationDescriptorBase, DescriptorWithVisibility {
    Modality getModality();

    @Override
    kb1 getVisibility();

    boolean isExpect();

    boolean isExternal();

    boolean isActual();
}
