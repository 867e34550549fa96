/*
 * Builds the default camera configuration for one use-case type. It packs default session settings
 * and default capture settings, each with a mode chosen from the type's ordinal and the second
 * argument, then adds unpackers, a preview resolution limit, the display rotation and a
 * zero-shutter-lag switch. The result is FrozenConfig.copyOf of the assembled provider. Display
 * information comes from the context given at construction and is read again on every call, so the
 * rotation reflects the display when getConfig runs.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CaptureConfigFactory implements UseCaseConfigProvider {
    /**
     * Display helper looked up once from the constructor's context; it supplies the preview size
     * and the current rotation.
     */
    public final DisplayInfo mDisplayInfo;

    public CaptureConfigFactory(Context context) {
        this.mDisplayInfo = DisplayInfo.getInstance(context);
    }

    @Override
    public final Config3 getConfig(UseCaseConfigFactory$CaptureType type, int i) {
        ProviderDelegate provider = ProviderDelegate.create();
        LinkedHashSet configCaptureTypesList = new LinkedHashSet();
        HashSet requiredFlagsForPreviewImageAnalysisAndRaw = new HashSet();
        ProviderDelegate providerDelegate = ProviderDelegate.create();
        ArrayList stagesList = new ArrayList();
        ArrayMap hintsArrayMap = MutableTagBundle.create().tagMap;
        ArrayList surfaceConfigList = new ArrayList();
        ArrayList streamConfigMapList = new ArrayList();
        ArrayList zslDisablingStreamsList = new ArrayList();
        int ordinal = type.ordinal();
        // Session mode is 5 for ordinal 0 with i equal to 2 and 3 for ordinal 3; everything else,
        // including ordinal 0 with any other i, keeps 1.
        int captureMode = 1;
        if (ordinal == 0) {
            if (i == 2) {
                captureMode = 5;
            }
        } else if (ordinal == 3) {
            captureMode = 3;
        }
        ConfigOption sessionConfigOption = UseCaseKeys.DEFAULT_SESSION_CONFIG;
        Object defaultSessionSettings = SessionSettings.DEFAULT;
        // The lists, set and option provider above are created empty in this method and copied
        // into new lists here, so the settings objects do not share them.
        ArrayList configCaptureTypesCopy = new ArrayList(configCaptureTypesList);
        ArrayList surfaceConfigCopy = new ArrayList(surfaceConfigList);
        ArrayList streamConfigMapCopy = new ArrayList(streamConfigMapList);
        ArrayList zslDisablingStreamsCopy = new ArrayList(zslDisablingStreamsList);
        Object defaultCaptureSettings = CaptureSettings.DEFAULT;
        ArrayList requiredFlagsCopy = new ArrayList(requiredFlagsForPreviewImageAnalysisAndRaw);
        FrozenConfig frozenOptions = FrozenConfig.copyOf(providerDelegate);
        ArrayList stagesCopy = new ArrayList(stagesList);
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap hintsCopy = new ArrayMap();
        // Entries are copied into a new ArrayMap so the TagMap does not hold the bundle's own map.
        for (String key : (Set<String>) hintsArrayMap.keySet()) {
            hintsCopy.put(key, hintsArrayMap.get(key));
        }
        TagMap tags = new TagMap(hintsCopy);
        CaptureSettings captureSettings = new CaptureSettings(requiredFlagsCopy, frozenOptions, captureMode, false, stagesCopy, false, tags, null);
        provider.insertOption(sessionConfigOption, new SessionSettings(configCaptureTypesCopy, surfaceConfigCopy, streamConfigMapCopy, zslDisablingStreamsCopy, captureSettings, null, null, null));
        provider.insertOption(UseCaseKeys.SESSION_CONFIG_UNPACKER, DefaultSessionUnpacker.INSTANCE);
        HashSet requiredFlagsForPreviewImageAnalysisAndRaw2 = new HashSet();
        ProviderDelegate providerDelegate2 = ProviderDelegate.create();
        ArrayList stagesList2 = new ArrayList();
        ArrayMap hintsArrayMap2 = MutableTagBundle.create().tagMap;
        int ordinal2 = type.ordinal();
        // Capture mode differs from the session mode in one case: ordinal 0 with i not 2 gives 2
        // here but 1 above. Otherwise it is 5 for ordinal 0 with i 2, 3 for ordinal 3, and 1 for
        // every other type.
        int mode = 2;
        if (ordinal2 == 0) {
            if (i == 2) {
                mode = 5;
            }
        } else if (ordinal2 == 3) {
            mode = 3;
        } else {
            mode = 1;
        }
        ConfigOption captureConfigOption = UseCaseKeys.DEFAULT_CAPTURE_CONFIG;
        ArrayList requiredFlagsCopy2 = new ArrayList(requiredFlagsForPreviewImageAnalysisAndRaw2);
        FrozenConfig frozenOptions2 = FrozenConfig.copyOf(providerDelegate2);
        ArrayList stagesCopy2 = new ArrayList(stagesList2);
        TagMap emptyTags2 = TagMap.EMPTY;
        ArrayMap hintsCopy2 = new ArrayMap();
        for (String key : (Set<String>) hintsArrayMap2.keySet()) {
            hintsCopy2.put(key, hintsArrayMap2.get(key));
        }
        TagMap tags2 = new TagMap(hintsCopy2);
        provider.insertOption(captureConfigOption, new CaptureSettings(requiredFlagsCopy2, frozenOptions2, mode, false, stagesCopy2, false, tags2, null));
        // Only IMAGE_CAPTURE gets ZslOptionUpdater as its capture unpacker; every other type gets
        // DefaultCaptureUnpacker.
        provider.insertOption(UseCaseKeys.CAPTURE_CONFIG_UNPACKER, type == UseCaseConfigFactory$CaptureType.IMAGE_CAPTURE ? ZslOptionUpdater.INSTANCE : DefaultCaptureUnpacker.INSTANCE);
        if (type == UseCaseConfigFactory$CaptureType.PREVIEW) {
            // Preview output is capped at the display's preview size; other types get no
            // MAX_RESOLUTION here.
            Size previewImageResolution = this.mDisplayInfo.getPreviewSize();
            provider.insertOption(ImageOutputKeys.MAX_RESOLUTION, previewImageResolution);
        }
        int displayTargetRotation = this.mDisplayInfo.getDisplay(true).getRotation();
        provider.insertOption(ImageOutputKeys.TARGET_ROTATION, Integer.valueOf(displayTargetRotation));
        // Video capture and stream sharing always have ZSL_DISABLED set to true.
        if (type == UseCaseConfigFactory$CaptureType.VIDEO_CAPTURE || type == UseCaseConfigFactory$CaptureType.STREAM_SHARING) {
            provider.insertOption(UseCaseKeys.ZSL_DISABLED, Boolean.TRUE);
        }
        return FrozenConfig.copyOf(provider);
    }
}
