/*
 * Opens an image picker from the create-room fragment and routes the result to a
 * CreateRoomCoverCallback. The mode given at construction picks the path. Mode 0 builds a
 * single-selection gallery picker with fixed settings. Any other value builds a simpler selector
 * with previewing enabled. The callback receives 1 on the first path and 0 on the second. Both
 * paths return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import live.vopa.me.dialogfragment.CreateRoomCoverCallback;
import live.vopa.me.dialogfragment.CreateRoomFragment;

public final class ImagePickerLauncher implements Action2 {
    public final int mode;
    public final CreateRoomFragment fragment;

    public ImagePickerLauncher(CreateRoomFragment createRoomFragment, int sdkInt) {
        this.mode = sdkInt;
        this.fragment = createRoomFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CreateRoomFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // Pick a single image from the gallery
                TaggedHolder storeContainer = new TaggedHolder(fragment.getActivity(), fragment);
                PictureSelectorBuilder selectorBuilder = new PictureSelectorBuilder(storeContainer, 1);
                // requireContext throws if the fragment is not attached, so this only works while
                // it is.
                Context requireContext = fragment.requireContext();
                requireContext.getClass();
                MixedStateHolder stateHolder = ViewFinder.find(requireContext);
                PictureSelectionCallbacks config = selectorBuilder.config;
                config.mixedStateHolder = stateHolder;
                // The selection mode and both count limits are all set to 1, so only one picture
                // can be chosen.
                selectorBuilder.setSelectMode(1);
                config.maxSelectNum = 1;
                selectorBuilder.setMaxCount(1);
                config.banDialogs = new BanDialogs();
                config.callbacks = ImageLoader.getInstance();
                // Compression and the extra option are turned off, and results go under the fixed
                // output directory.
                config.isCompress = false;
                config.extraOptionEnabled = false;
                config.outputDirectory = "/ExampleApp";
                selectorBuilder.forResult(new CreateRoomCoverCallback(fragment, 1));
                return unit;
            }
            default: {
                // Any mode other than 0 lands here, with no count limits set.
                TaggedHolder storeContainer2 = new TaggedHolder(fragment.getActivity(), fragment);
                SimplePictureSelectorBuilder previewBuilder = new SimplePictureSelectorBuilder(storeContainer2);
                BanDialogs banDialogs = new BanDialogs();
                PictureSelectionCallbacks config = previewBuilder.config;
                config.banDialogs = banDialogs;
                config.pickerEngine = new PickerEngine();
                config.previewEnabled = true;
                previewBuilder.forResult(new CreateRoomCoverCallback(fragment, 0));
                return unit;
            }
        }
    }
}
