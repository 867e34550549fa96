package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Readies the VIP dialog's card layout for use as a page of the gallery's ViewPager2. */
object ItemViewSetup {
    /** ViewPager2 rejects pages that don't fill it, so the card's root is made to. */
    @JvmStatic
    fun prepare(binding: DialogBinding) {
        binding.root.layoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
