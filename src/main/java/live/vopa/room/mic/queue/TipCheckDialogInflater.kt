/*
 * Adapts CommonTipCheckDialogBinding.inflate to a three-argument function, shared through
 * INSTANCE, so that it can be passed as an inflater object.
 */
package live.vopa.room.mic.queue

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.CommonTipCheckDialogBinding

internal class TipCheckDialogInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CommonTipCheckDialogBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        CommonTipCheckDialogBinding.inflate(p1, p2, p3)

    companion object {
        @JvmField val INSTANCE = TipCheckDialogInflater()
    }
}
