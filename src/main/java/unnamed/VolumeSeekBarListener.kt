package unnamed

import android.widget.SeekBar
import live.vopa.base.manager.RtcManager

/**
 * Volume slider listeners by [kind]. 0: the music window's slider; a user's move sets the music
 * volume (RtcManager saves it under "VOLUME", which the slider starts from).
 */
class VolumeSeekBarListener(private val owner: Any, private val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (kind == 0 && fromUser) RtcManager.setMusicVolume(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
