/*
 * Builds the upload form binder when given a lifecycle owner. The owner is only null-checked; the
 * binding, view model, media picker states and preview callbacks all come from the fragment.
 */
package live.vopa.room.gift.customized.upload;

import androidx.lifecycle.LifecycleOwner;

import unnamed.CustomizedGiftFormBinder;
import unnamed.CustomizedGiftFormBinding;
import unnamed.FieldAccessor;
import unnamed.MediaPickerState;
import kotlin.jvm.functions.Function1;

public final class CustomizedUploadRendererProvider implements Function1 {
    public final CustomizedUploadFragment fragment;

    public CustomizedUploadRendererProvider(CustomizedUploadFragment customizedUploadFragment) {
        this.fragment = customizedUploadFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomizedUploadFragment customizedUploadFragment;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        FieldAccessor[] delegates = CustomizedUploadFragment.delegates;
        lifecycleOwner.getClass();
        customizedUploadFragment = this.fragment;
        // Two media picker states are created for the fragment with the arguments 1 and 2. Both
        // trailing callbacks are bound to the fragment's showMediaPreview, so either preview
        // action opens the same preview.
        return new CustomizedGiftFormBinder((CustomizedGiftFormBinding) customizedUploadFragment.binding, customizedUploadFragment.getViewModel(), new MediaPickerState(customizedUploadFragment, 1), new MediaPickerState(customizedUploadFragment, 2), new CustomizedUploadFragment$renderer$2$3(1, customizedUploadFragment, CustomizedUploadFragment.class, "showMediaPreview", "showMediaPreview(Llive/vopa/room/gift/customized/presentation/CustomizedGiftContacts$UploadMedia;)V", 0), new CustomizedUploadFragment$renderer$2$4(1, customizedUploadFragment, CustomizedUploadFragment.class, "showMediaPreview", "showMediaPreview(Llive/vopa/room/gift/customized/presentation/CustomizedGiftContacts$UploadMedia;)V", 0));
    }
}
