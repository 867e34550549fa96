package unnamed

import org.libpag.PAGImageView

/** Gives a PAG view's cached file back ([lease]) once the animation has ended or been cancelled. */
class PagLeaseListener(private val lease: MediaFileLease) : PAGImageView.PAGImageViewListener {
    override fun onAnimationStart(view: PAGImageView) = kotlin.Unit
    override fun onAnimationEnd(view: PAGImageView) = lease.release()
    override fun onAnimationCancel(view: PAGImageView) = lease.release()
    override fun onAnimationRepeat(view: PAGImageView) = kotlin.Unit
    override fun onAnimationUpdate(view: PAGImageView) = kotlin.Unit
}
