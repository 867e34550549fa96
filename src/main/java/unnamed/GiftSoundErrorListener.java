/*
 * Handles a gift-effect sound decode failure by logging the error codes and file path, then
 * deleting the cached sound file. It then resets the player and closes any pending download, and
 * clears both shared static fields on GiftEffectSoundPlayer.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.File;

import live.vopa.base.utils.GiftEffectSoundPlayer;

public final class GiftSoundErrorListener implements MediaPlayer.OnErrorListener {
  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
    File file = GiftEffectSoundPlayer.currentSoundFile;
    String absolutePath = file != null ? file.getAbsolutePath() : null;
    String logTag = "GiftEffectSound";
    AppLogger.d(logTag,
        FragmentTransactions.messageBuilder(i, "音效解码失败 what=", " extra=", " file=", i2).append(absolutePath).toString());
    File file2 = GiftEffectSoundPlayer.currentSoundFile;
    // A failed delete is only logged at level 5, and the reset and cleanup still run.
    if (file2 != null && !file2.delete()) {
      AppLogger.log(5, logTag, FragmentTransactions.concat("删除损坏的音效缓存失败: ", file2.getAbsolutePath()));
    }
    GiftEffectSoundPlayer.currentSoundFile = null;
    mediaPlayer.reset();
    Closeable2 closeable = GiftEffectSoundPlayer.pendingDownload;
    if (closeable != null) {
      closeable.close();
    }
    GiftEffectSoundPlayer.pendingDownload = null;
    // Returning true tells MediaPlayer the error is handled, so it does not go on to call its
    // completion listener.
    return true;
  }
}
