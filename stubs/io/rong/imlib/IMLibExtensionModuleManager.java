// Stand-in for RongCloud IMLib's io.rong.imlib.IMLibExtensionModuleManager (IMLib is not served):
// asks whether a hardware resource is taken by a call before IM uses it.
package io.rong.imlib;

import android.content.Context;
import android.media.AudioManager;
import com.blankj.utilcode.util.Utils;
import io.rong.imlib.model.HardwareResource;

public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when a voice or video call (this app's or another's) holds the audio route, so
     * microphone and camera must be left alone.
     */
    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        AudioManager audio = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) return false;
        int mode = audio.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }
}
