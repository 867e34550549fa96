/*
 * Completion listener with two behaviors. With type 0 it clears the gift effect player's current
 * sound and closes and clears its audio handle. With any other type it stops, resets and releases
 * the finished player and clears SoundOrVibrateUtils.player.
 */
package unnamed;

import android.media.MediaPlayer;

import live.vopa.base.utils.GiftEffectSoundPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

   public final int type;

   public SoundCompletionListener(int type) {
      this.type = type;
   }

   @Override 
   public final void onCompletion(MediaPlayer mp) {
      switch(this.type) {
      case 0: {
         GiftEffectSoundPlayer.currentSound = null;
         AudioHandle handle = GiftEffectSoundPlayer.audioHandle;
         if(handle != null) {
            handle.close();
         }
         GiftEffectSoundPlayer.audioHandle = null;
         return;
      }
      default:
         // Errors from stop, reset or release are logged only, and the shared player field is
         // cleared afterwards either way.
         if(mp != null) {
            try {
               mp.stop();
               mp.reset();
               mp.release();
            } catch (Exception e) {
               AppLogger.d("SoundOrVibrateUtils", "sound", e);
            }
         }
         if(SoundOrVibrateUtils.player != null) {
            SoundOrVibrateUtils.player = null;
         }
         return;
      }
   }
}
